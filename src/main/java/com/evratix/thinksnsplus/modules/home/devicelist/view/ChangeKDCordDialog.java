/*
 * Shows a bottom-anchored, screen-wide dialog in which the user edits a list of express-number
 * strings held by AddKdCodeAdapter and confirms them. setData loads the numbers from ExpressBean
 * items, and the add row appends a new entry while the list holds fewer than 30. The sure button
 * validates the adapter's list, hands it to ChangeKDCordListiner and closes. Validation reports
 * only one problem, in this order: an empty entry, then an entry with CJK ideographs or a space,
 * then any duplicate.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.AddKdCodeAdapter;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChangeKDCordDialog extends Dialog {
    private Context context;
    public ChangeKDCordListiner changeKDCordListiner;
    private AddKdCodeAdapter addKdCodeAdapter;
    /**
     * Kept as a field so setName can change the heading after init.
     */
    private TextView tv_name;

    public ChangeKDCordDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ChangeKDCordDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public ChangeKDCordDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_changekdcode, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        LinearLayout ll_add = view.findViewById(R.id.ll_add);
        RecyclerView recycleview = view.findViewById(R.id.recycleview);
        recycleview.setLayoutManager(new LinearLayoutManager(context));
        addKdCodeAdapter = new AddKdCodeAdapter(context);
        recycleview.setAdapter(addKdCodeAdapter);
        tv_name = view.findViewById(com.jalsaren.mp.R.id.tv_name);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> resultData = getResultData();
                // A null or empty list does nothing and leaves the dialog open without a message.
                if (resultData!=null&&resultData.size()!=0){
                    boolean isNull=false;
                    boolean containsChinese=false;
                    // Both flags scan every entry before any message is picked, so the empty-entry
                    // message wins even when a later entry contains a space.
                    for (int i = 0; i < resultData.size(); i++) {
                        if (TextUtils.isEmpty(resultData.get(i))){
                            isNull=true;
                        }
                        if (containsChineseAndSpace(resultData.get(i))){
                            containsChinese=true;
                        }
                    }
                    if (isNull){
                        ToastUtil.showToast("请填写快递单号");
                    }else if (containsChinese){
                        ToastUtil.showToast("请勿填中文和空格！");
                    }else if(hasDuplicate(getResultData())){
                        ToastUtil.showToast("请勿输入相同快递单号！");
                    }else{
                        // A missing listener still lets the dialog close; the validated list is
                        // simply not delivered.
                        if (getChangeKDCordListiner() != null) {
                            getChangeKDCordListiner().sureClick(resultData);
                        }
                        dismiss();
                    }
                }

            }
        });

        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit counts the current entries: with 29 entries one more is added, and
                // with 30 the add is refused with a message.
                if (getResultData().size()>=30){
                    ToastUtil.showToast("最多添加30条，已达到限制");
                }else{
                    addKdCodeAdapter.addNewItem();
                }

            }
        });
        setContentView(view);
    }
    /**
     * Compares the list's size with that of a HashSet copy, where equal strings collapse. For
     * example, [a, b, a] gives 2 < 3 and returns true, while an empty list returns false.
     */
    public static boolean hasDuplicate(List<String> list) {
        Set<String> set = new HashSet<>(list);
        return set.size() < list.size();
    }
    /**
     * Null and empty input return false, leaving emptiness to the TextUtils.isEmpty check in the
     * sure handler. Otherwise the first char inside the listed ideograph ranges returns true.
     * Failing that, the result depends only on a plain space, so "ab 1" returns true, while a tab
     * is not looked for.
     */
    public boolean containsChineseAndSpace(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }

        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if ((c >= 0x4E00 && c <= 0x9FA5) || // 常见汉字
                    (c >= 0x3400 && c <= 0x4DBF) || // 扩展A
                    (c >= 0x20000 && c <= 0x2FFFF)) { // 扩展B
                return true;
            }
        }

        return str.contains(" ");
    }
    /**
     * Returns whatever list AddKdCodeAdapter holds, so each call reflects the user's current
     * edits.
     */
    private List<String> getResultData() {
        return addKdCodeAdapter.getData();
    }



    /**
     * Gives the first view the highlighted text and background colours and resets the other two to
     * the plain ones.
     */
    private void setTvState(TextView left, TextView center, TextView right) {
        left.setTextColor(Color.parseColor("#16AE80"));
        left.setBackgroundColor(Color.parseColor("#F0FCF4"));

        center.setTextColor(Color.parseColor("#36464D"));
        center.setBackgroundColor(Color.parseColor("#FFFFFFFF"));

        right.setTextColor(Color.parseColor("#36464D"));
        right.setBackgroundColor(Color.parseColor("#FFFFFFFF"));

    }

    public ChangeKDCordListiner getChangeKDCordListiner() {
        return changeKDCordListiner;
    }
    /**
     * Does nothing when the layout had no view with that id.
     */
    public void setName(String name){
        if (tv_name!=null){
            tv_name.setText(name);
        }
    }

    public void setChangeKDCordListiner(ChangeKDCordListiner changeKDCordListiner) {
        this.changeKDCordListiner = changeKDCordListiner;
    }

    /**
     * Restyles the window after showing: the background becomes transparent, the window sits at
     * the bottom at full screen width, and its height wraps the content.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width= ScreenUtils.getScreenWidth();
        layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    public interface ChangeKDCordListiner {
        void sureClick(List<String> list);
    }

    /**
     * Copies only each bean's express number, in order, into a new list. position is passed
     * straight to the adapter, and a null express list throws at the size call.
     */
    public void setData(int position, List<AfterScalesBean.ExpressBean> express) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < express.size(); i++) {
            list.add(express.get(i).getExpress_number());
        }
        addKdCodeAdapter.setCurrentPosition(position);
        addKdCodeAdapter.setData(list);
    }
}
