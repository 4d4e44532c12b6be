/*
 * Bottom dialog that collects a 0–10 recommendation score and a written reason, then posts them as
 * a form. Every constructor calls init, which builds the view once: a grid of SatisfactionAdapter
 * cells and a first commit button that reveals the reason area only after a score is picked. It
 * also wires a second commit button that checks the reason, wraps score and text in
 * UninstrumentCommitBean3 with form type 2, and sends it as JSON through the user-info repository.
 * The dialog closes through the close icon, which also calls the listener's cancel, or after a
 * successful submission. show resizes the window once it is on screen.
 */
package com.evratix.thinksnsplus.modules.home.satisfaction.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.modules.home.satisfaction.SatisfactionAdapter;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.uninstrument.UninstrumentCommitBean2;
import com.evratix.thinksnsplus.modules.uninstrument.UninstrumentCommitBean3;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SatisfactionDialog extends Dialog {
    private Context context;

    public SatisfactionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SatisfactionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public SatisfactionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();

    }

    /**
     * The listener is optional; dismiss runs whether or not one is set.
     */
    private void onCancelClicked(Void aVoid) {
        if (getOnListener() != null) {
            getOnListener().cancel();
        }
        this.dismiss();
    }
    private void init() {
        // Back presses and outside taps do not close it, so the close icon and a successful submit
        // are the only exits.
        setCancelable(false);
        // Inflated with no parent, so the root's own layout params are not applied; show sets the
        // window size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_satisfaction, null);


        TextView tv_num = view.findViewById(R.id.tv_num);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        TextView tv_commit2 = view.findViewById(R.id.tv_commit2);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        RecyclerView recycleview = view.findViewById(R.id.recycleview);
        EditText et_content = view.findViewById(com.jalsaren.mp.R.id.et_content);

        // Eleven columns match the adapter's eleven items, putting all scores on one row.
        GridLayoutManager Layoutmanager = new GridLayoutManager(context, 11);
        recycleview.setLayoutManager(Layoutmanager);
        SatisfactionAdapter satisfactionAdapter = new SatisfactionAdapter(context);
        satisfactionAdapter.setSatisfactionListiner(new SatisfactionAdapter.SatisfactionListiner() {
            @Override
            public void itemClick(int position) {

            }
        });
        recycleview.setAdapter(satisfactionAdapter);

        // throttleFirst passes the first click in each 400 ms window and drops the rest, so a
        // quick double tap cannot act twice.
        RxView.clicks(view.findViewById(R.id.iv_close))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCancelClicked(aVoid));

        RxView.clicks(view.findViewById(R.id.tv_commit))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // -1 is the adapter's no-choice value. Once a score exists the reason area is
                    // shown and this button is hidden so it cannot be pressed again.
                    if (satisfactionAdapter.getCurrentChoolsePosition() != -1) {
                        ll_content.setVisibility(View.VISIBLE);
                        tv_commit.setVisibility(View.GONE);
                    }else {
                        ToastUtil.showToast("请选择您愿意推荐的程度");
                    }

                });
        RxView.clicks(view.findViewById(R.id.tv_commit2))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                    // Whitespace-only input counts as empty, but the untrimmed text is what gets
                    // sent.
                    if (TextUtils.isEmpty(et_content.getText().toString().trim())){
                        ToastUtil.showToast("请输入原因");
                        return;
                    }

                    UninstrumentCommitBean3 uninstrumentCommitBean3  = new UninstrumentCommitBean3();
                    UninstrumentCommitBean3.TextBean textBean = new  UninstrumentCommitBean3.TextBean();
                    textBean.setContent(et_content.getText().toString());
                    // The score is sent as the position in string form; tapping cell 8 sends
                    // option "8". It cannot be -1 here because the reason area only appears after
                    // a choice, and the adapter offers no way to clear one.
                    textBean.setOption(satisfactionAdapter.getCurrentChoolsePosition() + "");
                    uninstrumentCommitBean3.setText(textBean);
                    uninstrumentCommitBean3.setForm_type(2);

                    Gson gson = new Gson();
                    // The body is Gson's JSON form of the bean, labelled as UTF-8 JSON so OkHttp
                    // encodes the string with that charset.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(uninstrumentCommitBean3));
                    // Only success dismisses. On failure the base handler runs first, then the
                    // server message is shown as a toast, leaving the dialog open with its input
                    // intact for another attempt.
                    AppApplication.getContext().getUserInfoRepository().formService(requestBody).subscribe(new BaseSubscribeForV2<UninstrumentCommitBean2>() {
                        @Override
                        public void onSuccess(UninstrumentCommitBean2 data) {
                            dismiss();
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            ToastUtil.showToast(message);
                        }
                    });



                });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter turns the warning colour only when the length is exactly 300, and
                // always shows the current length as its text.
                if (s.length() == 300) {
                    tv_num.setTextColor(Color.parseColor("#E76874"));
                }else {
                    tv_num.setTextColor(Color.parseColor("#70CBAA"));
                }
                tv_num.setText(s.length()+"");
            }
        });
        setContentView(view);
    }

    public onListener getOnListener() {
        return onListener;
    }

    public void setOnListener(onListener onListener) {
        this.onListener = onListener;
    }

    /**
     * May be null; onCancelClicked checks it before calling cancel.
     */
    public onListener onListener;

    public interface onListener {
        void sureClick();

        void cancel();
    }

    @Override
    public void show() {
        super.show();
        // A transparent window background means only the layout's own background shows. The window
        // is then anchored to the bottom, its width set from ScreenUtils.getScreenWidth() and its height
        // wrapped to the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }
}
