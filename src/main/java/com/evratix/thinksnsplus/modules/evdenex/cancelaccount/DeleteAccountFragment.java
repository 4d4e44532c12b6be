/*
 * Drives a single-choice list of eight account-deletion reasons and forwards the chosen one to the
 * next screen. Each reason button has a click handler that marks its own image as selected and
 * resets the previous one, which is held in currentIv. The handler also records a type number from
 * 1 to 8 and a fixed title, and shows the free-text panel only for type 7 or type 8. Text watchers
 * on the two panels update a character counter and recolor the next button while their type is
 * selected. goToNextStep reads the shared type, title and detail state and starts
 * UserDetailActivity only when a reason is chosen and, for types 7 and 8, its text is non-empty.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail.UserDetailActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class DeleteAccountFragment extends TSFragment<DeleteAccountContract.Presenter>
        implements DeleteAccountContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.iv1)
    public ImageView iv1;
    @BindView(R.id.iv2)
    public ImageView iv2;
    @BindView(R.id.iv3)
    public ImageView iv3;
    @BindView(R.id.iv4)
    public ImageView iv4;
    @BindView(R.id.iv5)
    public ImageView iv5;
    @BindView(R.id.iv6)
    public ImageView iv6;
    @BindView(R.id.iv7)
    public ImageView iv7;
    @BindView(R.id.iv8)
    public ImageView iv8;
    @BindView(R.id.ll_other)
    public LinearLayout ll_other;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.et_no)
    public EditText et_no;
    @BindView(R.id.et_other)
    public EditText et_other;
    @BindView(R.id.tv_no_num)
    public TextView tv_no_num;
    @BindView(R.id.tv_other_num)
    public TextView tv_other_num;
    /**
     * Image currently marked as selected. Every handler first resets this one to the unselected
     * image, then marks its own image and stores it here.
     */
    public ImageView currentIv;
    /**
     * -1 means no reason has been chosen yet. Values 1 to 8 match iv1 to iv8, and only 7 and 8
     * require text before goToNextStep proceeds.
     */
    private int currentNumType = -1;
    /**
     * Title of the chosen reason. Each handler sets it, and goToNextStep passes it to
     * UserDetailActivity.
     */
    private String title;
    /**
     * Extra text sent with the title. The handlers for types 1 to 6 set it to null, and for types
     * 7 and 8 it is refreshed from the matching EditText in goToNextStep.
     */
    private String detail;

    public static DeleteAccountFragment getInstance() {
        return new DeleteAccountFragment();
    }

    @Override
    public void setPresenter(DeleteAccountContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_deleteaccount;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // iv1 serves as the starting previous selection, so the first reason clicked, whichever it
        // is, resets iv1 to the unselected image before marking itself.
        currentIv = iv1;
        // Listener setup reads the bound view fields, so it runs here after super.initView.
        initListener();
    }

    public void initListener() {
        et_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 300; for example, 12 typed characters display
                // as "（12/300）". This code only displays the count and does not cap the input.
                tv_no_num.setText("（" + s.length() + "/300）");
                // The button is recolored only while reason 7 is selected, so typing into this
                // panel has no effect while another reason is active. An empty field gets
                // bg_bt_delete, which is the same emptiness check goToNextStep uses to block.
                if (currentNumType == 7) {
                    if (TextUtils.isEmpty(et_no.getText().toString())) {
                        tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_delete));
                    } else {
                        tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
                    }
                }
            }
        });
        et_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter as for et_no, but for the "other" panel.
                tv_other_num.setText("（" + s.length() + "/300）");
                // Only reacts while reason 8 is selected, mirroring the et_no watcher for type 7.
                if (currentNumType == 8) {
                    if (TextUtils.isEmpty(et_other.getText().toString())) {
                        tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_delete));
                    } else {
                        tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
                    }
                }
            }
        });
        // Back and next clicks are throttled by only 1 millisecond, so nearly every tap passes.
        // The reason buttons below use 1 second, so a second tap within a second of the first is
        // dropped.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::finishActivity);
        RxView.clicks(tv_next)
                .throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::goToNextStep);
        RxView.clicks(iv1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::selectReasonMultipleAccounts);
        RxView.clicks(iv2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::selectReasonNoCourse);
        RxView.clicks(iv3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::selectReasonNoScore);
        RxView.clicks(iv4)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::selectReasonNoFeature);
        RxView.clicks(iv5)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::selectReasonDeviceError);
        RxView.clicks(iv6)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::selectReasonNoSimilarApp);
        RxView.clicks(iv7)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::selectReasonIncompatible);
        RxView.clicks(iv8)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::selectReasonOther);
    }

    /**
     * 关闭页面
     */
    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }

    /**
     * 下一步
     */
    private void goToNextStep(Void aVoid) {
        // Three guards return silently: no reason chosen, type 7 with empty et_no, and type 8 with
        // empty et_other. Nothing is shown to the user in any of these cases.
        if (currentNumType == -1) {
            return;
        } else if (currentNumType == 7 && TextUtils.isEmpty(et_no.getText().toString())) {
            return;
        } else if (currentNumType == 8 && TextUtils.isEmpty(et_other.getText().toString())) {
            return;
        } else {
            // the text may have been typed after the reason was selected
            if (currentNumType == 7) {
                detail = et_no.getText().toString();
            } else if (currentNumType == 8) {
                detail = et_other.getText().toString();
            }
            // For types 1 to 6, detail is null here because their handlers cleared it.
            UserDetailActivity.startActivitys(getActivity(), title, detail);
        }
    }

    /**
     * 注销原因
     */
    private void selectReasonMultipleAccounts(Void aVoid) {
        // The old selection is reset before the new one is marked. If the same button is tapped
        // again, its image goes to unselected and then back to selected, so it stays selected.
        currentIv.setImageResource(R.mipmap.ic_batch_type_false);
        iv1.setImageResource(R.mipmap.ic_batch_type_true);
        currentIv = iv1;
        // Both text panels are hidden because this reason needs no text. For the same reason the
        // next button is enabled at once.
        ll_no.setVisibility(View.GONE);
        ll_other.setVisibility(View.GONE);
        currentNumType = 1;
        tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
        title = "有多个账号/账号不用了";
        // Clearing detail keeps text from an earlier type 7 or type 8 selection from being sent
        // with this reason.
        detail = null;
    }

    /**
     * 注销原因
     */
    private void selectReasonNoCourse(Void aVoid) {
        // Same steps as selectReasonMultipleAccounts, using type 2 and iv2.
        currentIv.setImageResource(R.mipmap.ic_batch_type_false);
        iv2.setImageResource(R.mipmap.ic_batch_type_true);
        currentIv = iv2;
        ll_no.setVisibility(View.GONE);
        ll_other.setVisibility(View.GONE);
        currentNumType = 2;
        tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
        title = "没有想要课程";
        detail = null;
    }

    /**
     * 注销原因
     */
    private void selectReasonNoScore(Void aVoid) {
        // Same steps, using type 3 and iv3.
        currentIv.setImageResource(R.mipmap.ic_batch_type_false);
        iv3.setImageResource(R.mipmap.ic_batch_type_true);
        currentIv = iv3;
        ll_no.setVisibility(View.GONE);
        ll_other.setVisibility(View.GONE);
        currentNumType = 3;
        tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
        title = "没有想要乐谱";
        detail = null;
    }

    /**
     * 注销原因
     */
    private void selectReasonNoFeature(Void aVoid) {
        // Same steps, using type 4 and iv4.
        currentIv.setImageResource(R.mipmap.ic_batch_type_false);
        iv4.setImageResource(R.mipmap.ic_batch_type_true);
        currentIv = iv4;
        ll_no.setVisibility(View.GONE);
        ll_other.setVisibility(View.GONE);
        currentNumType = 4;
        tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
        title = "没有想要的功能";
        detail = null;
    }

    /**
     * 注销原因
     */
    private void selectReasonDeviceError(Void aVoid) {
        // Same steps, using type 5 and iv5.
        currentIv.setImageResource(R.mipmap.ic_batch_type_false);
        iv5.setImageResource(R.mipmap.ic_batch_type_true);
        currentIv = iv5;
        ll_no.setVisibility(View.GONE);
        ll_other.setVisibility(View.GONE);
        currentNumType = 5;
        tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
        title = "设备连接出现异常";
        detail = null;
    }

    /**
     * 注销原因
     */
    private void selectReasonNoSimilarApp(Void aVoid) {
        // Same steps, using type 6 and iv6.
        currentIv.setImageResource(R.mipmap.ic_batch_type_false);
        iv6.setImageResource(R.mipmap.ic_batch_type_true);
        currentIv = iv6;
        ll_no.setVisibility(View.GONE);
        ll_other.setVisibility(View.GONE);
        currentNumType = 6;
        tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
        title = "没有其他同类型的软件好用";
        detail = null;
    }

    /**
     * 注销原因
     */
    private void selectReasonIncompatible(Void aVoid) {
        currentIv.setImageResource(R.mipmap.ic_batch_type_false);
        iv7.setImageResource(R.mipmap.ic_batch_type_true);
        currentIv = iv7;
        // Only the et_no panel is shown. Text typed there earlier is kept, because switching
        // reasons only hides the panel.
        ll_no.setVisibility(View.VISIBLE);
        ll_other.setVisibility(View.GONE);
        currentNumType = 7;
        // The button color reflects any text left over from a previous visit to this reason. For
        // example, "abc" typed earlier enables the button immediately.
        if (TextUtils.isEmpty(et_no.getText().toString())) {
            tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_delete));
        } else {
            tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
        }
        title = "改版完全不适应";
        // An empty field is stored as null rather than an empty string.
        detail = TextUtils.isEmpty(et_no.getText().toString()) ? null : et_no.getText().toString();
    }

    /**
     * 注销原因
     */
    private void selectReasonOther(Void aVoid) {
        currentIv.setImageResource(R.mipmap.ic_batch_type_false);
        iv8.setImageResource(R.mipmap.ic_batch_type_true);
        currentIv = iv8;
        ll_no.setVisibility(View.GONE);
        // Only the et_other panel is shown, and any text it held is kept.
        ll_other.setVisibility(View.VISIBLE);
        currentNumType = 8;
        // Same color rule as for type 7, applied to et_other.
        if (TextUtils.isEmpty(et_other.getText().toString())) {
            tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_delete));
        } else {
            tv_next.setBackground(getActivity().getDrawable(R.drawable.bg_bt_bx2));
        }
        title = "其他原因";
        detail = TextUtils.isEmpty(et_other.getText().toString()) ? null : et_other.getText().toString();
    }

    @Override
    public void onSucess(Object data) {
    }

    @Override
    public void onErrors(String message) {
        // Errors from the presenter are shown as a toast with the given message.
        ToastUtil.showToast(message);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


}
