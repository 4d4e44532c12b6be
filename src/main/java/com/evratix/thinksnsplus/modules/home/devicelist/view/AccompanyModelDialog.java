/*
 * Shows a bottom-anchored, screen-wide dialog for picking one sound name from either the short
 * changyongArray list or the longer guzuArray list, and reports the pick to a listener. Two tab
 * rows switch chooseTypeNum between 0 and 1 and hand the matching array to the single MyAdapter.
 * The adapter highlights the row whose name equals chooseType, and in list 0 also requires that
 * row's index to equal currentPosition. Tapping a row moves the highlight and updates chooseType,
 * and the sure button passes chooseType to AccompanyGuzuChooseListiner and closes the dialog.
 * Callers set the starting selection with setChooseType after construction, because init has
 * already built the adapter by then.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class AccompanyModelDialog extends Dialog {
    private Context context;
    private MyAdapter myAdapter;
    private String sureType = "";

    public AccompanyGuzuChooseListiner getAccompanyGuzuChooseListiner() {
        return AccompanyGuzuChooseListiner;
    }

    public void setAccompanyGuzuChooseListiner(AccompanyGuzuChooseListiner accompanyGuzuChooseListiner) {
        AccompanyGuzuChooseListiner = accompanyGuzuChooseListiner;
    }

    /**
     * The field is public and is also reachable through the getter and setter. While it is null,
     * onSureClick only dismisses the dialog.
     */
    public AccompanyGuzuChooseListiner AccompanyGuzuChooseListiner;
    /**
     * List shown for chooseTypeNum 0 and shown first; setChooseType replaces it with the caller's
     * items.
     */
    private String[] changyongArray = {
            "底鼓",
            "原声军鼓",
            "闭合镲",
            "开镲",
            "低中音tom鼓",
            "高音tom鼓",
            "吊镲1"
    };
    /**
     * Fixed list shown for chooseTypeNum 1; setChooseType never replaces it.
     */
    private String[] guzuArray = {
            "激光枪声",
            "拍打声",
            "特效处理推音",
            "特效处理拉音",
            "鼓棒敲击声",
            "敲方板",
            "节拍器击打",
            "节拍器铃声",
            "原声底鼓",
            "底鼓",
            "敲鼓边",
            "原声军鼓",
            "拍手",
            "电子军鼓",
            "低音落地tom鼓",
            "闭合镲",
            "高音落地tom鼓",
            "踩镲",
            "低音tom鼓",
            "开镲",
            "低中音tom鼓",
            "高中音tom鼓",
            "吊镲1",
            "高音tom鼓",
            "高架镲1",
            "中国镲",
            "钟铃",
            "手鼓",
            "水镲",
            "牛铃",
            "吊镲2",
            "颤击",
            "高架镲2",
            "高音邦加鼓",
            "低音邦加鼓",
            "闷音高音康加鼓",
            "开放音高音康加鼓",
            "低音康加鼓",
            "高音定音鼓",
            "低音定音鼓",
            "高音撞铃",
            "低音撞铃",
            "卡巴沙",
            "砂槌",
            "哨子（短）",
            "哨子（长）",
            "刮板（短音）",
            "刮板（长音）",
            "击棒",
            "高音木鱼",
            "低音木鱼",
            "闷音鸟鸣桶",
            "开音鸟鸣桶",
            "闷音三角铁",
            "开音三角铁",
            "金属沙铃",
            "铃铛",
            "铃树",
            "响板",
            "闷音苏多鼓",
            "开音苏多鼓",
    };
    /**
     * Index of the selected row in list 0. The binder compares it with each row's position, so
     * only that one row lights up even if the same name appears elsewhere in the list.
     */
    private int currentPosition ;

    public AccompanyModelDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AccompanyModelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public AccompanyModelDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * 0 while the changyong list is shown, 1 while the guzu list is shown; setChooseType,
     * onBindViewHolder and onItemClick all branch on it.
     */
    private int chooseTypeNum = 0;

    /**
     * Runs from every constructor, so the view tree, the adapter and the click streams exist
     * before any setter is called.
     */
    private void init() {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_accompany_model, null);

        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts on changyongArray to match the initial chooseTypeNum of 0.
        myAdapter = new MyAdapter(changyongArray);
        recyclerView.setAdapter(myAdapter);

        LinearLayout ll_changyong = root.findViewById(R.id.ll_changyong);
        TextView tv_changyong_v = root.findViewById(R.id.tv_changyong_v);
        TextView tv_changyong = root.findViewById(R.id.tv_changyong);
        LinearLayout ll_all = root.findViewById(com.jalsaren.mp.R.id.ll_all);
        TextView tv_all_v = root.findViewById(R.id.tv_all_v);
        TextView tv_all = root.findViewById(R.id.tv_all);
        // Each button keeps only the first click within 400 ms, so a quick double tap runs its
        // handler once.
        RxView.clicks(root.findViewById(R.id.ll_changyong))
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onChangyongClick(ll_changyong, tv_changyong_v, tv_all_v, ll_all, aVoid));

        // The all-tab views go into the first two slots, so selectGuzu styles this tapped tab as
        // the active one even though its parameter names say otherwise.
        RxView.clicks(root.findViewById(com.jalsaren.mp.R.id.ll_all))
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectGuzu(ll_all, tv_all_v, tv_changyong_v, ll_changyong, aVoid));

        RxView.clicks(root.findViewById(R.id.tv_cancel))
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onCancelClick(aVoid));

        RxView.clicks(root.findViewById(R.id.tv_sure))
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onSureClick(aVoid));

        setContentView(root);
    }

    /**
     * Marks the row passed first as the active tab: it is whitened and shows its marker, while the
     * other marker is hidden and the other row is greyed.
     */
    private void selectChangyong(LinearLayout ll_changyong, TextView tv_changyong_v, TextView tv_all_v, LinearLayout ll_all, Void aVoid) {
        chooseTypeNum = 0;
        myAdapter.setData(changyongArray);
        ll_changyong.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        tv_changyong_v.setVisibility(View.VISIBLE);
        tv_all_v.setVisibility(View.INVISIBLE);
        ll_all.setBackgroundColor(Color.parseColor("#F4F6FA"));
    }

    /**
     * Applies the same styling as selectChangyong to whatever views it is given. Init passes the
     * all-tab views first, so here ll_changyong is actually the all row and ll_all is the common
     * row.
     */
    private void selectGuzu(LinearLayout ll_changyong, TextView tv_changyong_v, TextView tv_all_v, LinearLayout ll_all, Void aVoid) {
        chooseTypeNum = 1;
        myAdapter.setData(guzuArray);
        ll_changyong.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        tv_changyong_v.setVisibility(View.VISIBLE);
        tv_all_v.setVisibility(View.INVISIBLE);
        ll_all.setBackgroundColor(Color.parseColor("#F4F6FA"));
    }

    /**
     * Sets the selection to restore when rows are drawn: chooseType is matched by name, and
     * currentPosition by index while list 0 is active. items replaces changyongArray, so every
     * later switch to the first tab shows items. Only the active tab is rebound now; for example,
     * with chooseTypeNum 1 the guzu list is refreshed, and items appear at the next tab switch.
     */
    public void setChooseType(int currentPosition,String chooseType,String[] items) {
        this.chooseType = chooseType;
        this.currentPosition = currentPosition;
        this.changyongArray = items;
        if (chooseTypeNum == 0) {
            myAdapter.setData(items);
        } else {
            myAdapter.setData(guzuArray);
        }
    }

    public void onChangyongClick(LinearLayout changyongcongInes, TextView shadow, TextView shudow2, LinearLayout inse2, Void aVoid) {
        selectChangyong(changyongcongInes, shadow, shudow2, inse2, aVoid);

    }


    /**
     * chooseType is sent as it stands, so if no row was tapped and setChooseType was never called,
     * the listener receives the field's initial value.
     */
    private void onSureClick(Void aVoid) {
        if (getAccompanyGuzuChooseListiner() != null) {
            getAccompanyGuzuChooseListiner().chooseCurrentType(chooseType);
        }
        dismiss();
    }

    private void onCancelClick(Void aVoid) {
        dismiss();
    }

    /**
     * Restyles the window each time it is shown: the background becomes transparent, the window is
     * pinned to the bottom at full screen width, and its height wraps the content.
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

    /**
     * One adapter serves both lists, and setData swaps the array it shows. currentIv and
     * currentTVName hold the views last drawn as selected, so a tap can un-highlight them without
     * a rebind.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private ImageView currentIv;
        private TextView currentTVName;

        /**
         * Shadows the outer guzuArray and holds whichever array is currently displayed.
         */
        private String[] guzuArray;

        public MyAdapter(String[] changYong) {
            this.guzuArray = changYong;
        }

        /**
         * Rebinding every row reapplies the highlight rule against the new array and the current
         * chooseTypeNum.
         */
        private void setData(String[] items) {
            this.guzuArray = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return guzuArray.length;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            // Example: in list 0, with chooseType matching rows 1 and 4 and currentPosition 4,
            // only row 4 lights up. In list 1 both rows would light, and currentIv ends on
            // whichever of them was bound last.
            myViewHolder.tv_name.setText(guzuArray[i]);
            if (chooseType.equals(guzuArray[i])) {
                if (chooseTypeNum == 0) {
                    if (currentPosition == i) {
                        myViewHolder.iv_choose.setImageResource(R.mipmap.full_holo);
                        myViewHolder.tv_name.setTextColor(Color.parseColor("#16AE80"));
                        currentIv = myViewHolder.iv_choose;
                        currentTVName = myViewHolder.tv_name;
                    } else {
                        myViewHolder.iv_choose.setImageResource(R.mipmap.ico_logistics);
                        myViewHolder.tv_name.setTextColor(Color.parseColor("#36464D"));
                    }
                } else {
                    myViewHolder.iv_choose.setImageResource(R.mipmap.full_holo);
                    myViewHolder.tv_name.setTextColor(Color.parseColor("#16AE80"));
                    currentIv = myViewHolder.iv_choose;
                    currentTVName = myViewHolder.tv_name;
                }

            } else {
                myViewHolder.iv_choose.setImageResource(R.mipmap.ico_logistics);
                myViewHolder.tv_name.setTextColor(Color.parseColor("#36464D"));
            }

            // A click stream is subscribed at every bind. The 1 ms throttle drops only repeats
            // that arrive within the same millisecond.
            RxView.clicks(myViewHolder.ll)
                    .throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onItemClick(myViewHolder, i, aVoid));

        }

        /**
         * Moves the highlight by hand instead of rebinding: the previously remembered views are
         * reset, then the tapped row is styled and remembered.
         */
        private void onItemClick(MyViewHolder myViewHolder, int i, Void aVoid) {
            // nothing is highlighted yet when no bound item matched the chosen type
            if (currentIv != null) {
                currentIv.setImageResource(R.mipmap.ico_logistics);
                currentTVName.setTextColor(Color.parseColor("#36464D"));
            }
            myViewHolder.iv_choose.setImageResource(R.mipmap.full_holo);
            myViewHolder.tv_name.setTextColor(Color.parseColor("#16AE80"));

            currentIv = myViewHolder.iv_choose;
            currentTVName = myViewHolder.tv_name;
            // In list 1 only chooseType changes, and currentPosition keeps its last list-0 value.
            chooseType = guzuArray[i];
            if (chooseTypeNum == 0) {
                currentPosition = i;
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_guzu_dialog, viewGroup, false);
            return new MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private ImageView iv_choose;
            private LinearLayout ll;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                iv_choose = itemView.findViewById(R.id.iv_choose);
                ll = (LinearLayout) itemView.findViewById(R.id.ll);
            }
        }
    }

    /**
     * Selected name shared by the adapter and onSureClick. The binder calls equals on it, so it is
     * expected to be non-null; setChooseType can replace it.
     */
    private String chooseType = "";

    /**
     * Receives the chosen name once, when the sure button is tapped.
     */
    public interface AccompanyGuzuChooseListiner {
        void chooseCurrentType(String chooseType);
    }
}
