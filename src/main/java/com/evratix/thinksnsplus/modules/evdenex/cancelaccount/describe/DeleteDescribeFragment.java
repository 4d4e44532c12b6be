/*
 * Shows the deletion description page, colors parts of two notice texts, and gates the next step
 * on an agreement result. Tapping the description opens DeleteAgreementActivity for a result. A
 * result code of 1141 sets isAgree and shows the check icon, and only then does the next button
 * start ConfirmCancelActivity with the title and detail read from the host activity's intent.
 * Tapping the check icon clears the agreement again, and the presenter callbacks and refresh
 * callbacks do nothing.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel.ConfirmCancelActivity;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement.DeleteAgreementActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeleteDescribeFragment extends TSFragment<DeleteDescribeContract.Presenter>
        implements DeleteDescribeContract.View, OnRefreshLoadMoreListener {

    /**
     * This id comes from com.jalsaren.mp.R, unlike the other fields. The binder uses the same R
     * class, so keep the two in step.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.evratix.thinksnsplus.R.id.tv5)
    public TextView tv5;

    @BindView(com.evratix.thinksnsplus.R.id.tv6)
    public TextView tv6;

    @BindView(com.evratix.thinksnsplus.R.id.tv_next)
    public TextView tv_next;

    @BindView(com.evratix.thinksnsplus.R.id.tv_describe)
    public TextView tv_describe;

    @BindView(com.evratix.thinksnsplus.R.id.iv_select)
    public ImageView iv_select;

    /**
     * Copied from the host intent in initView and forwarded unchanged to ConfirmCancelActivity;
     * either may be null if the extra was absent.
     */
    private String title;
    private String detail;


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_delete_describe;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    public static DeleteDescribeFragment getInstance() {
        DeleteDescribeFragment fragment = new DeleteDescribeFragment();
        return fragment;
    }

    @Override
    public void onSucess(List<TiXianBean> tiXianBeans) {

    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void onErrors(String errorMsg) {

    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The bound views must already be set, or RxView.clicks fails. A throttleFirst window of 1 ms
     * only drops taps that land within one millisecond of the previous one.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishPage(aVoid));
        RxView.clicks(iv_select)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> resetAgreement(aVoid));
        RxView.clicks(tv_next)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onNextClick(aVoid));
        RxView.clicks(tv_describe)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openDeleteAgreement(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // Reads the extras written by DeleteDescribeActivity.startActivitys under the same keys.
        title = getActivity().getIntent().getStringExtra("title");
        detail = getActivity().getIntent().getStringExtra("detail");
        String tvs5 = "特殊身份：已经认证过的个人、机构，目前暂不支持 注销账号";
        // Span offsets are UTF-16 indices into tvs5, and setSpan throws IndexOutOfBoundsException
        // if an end passes the text length. This string has 28 characters, so the second span ends
        // exactly at its end, and index 4 stays in the default color. Any edit to the text needs
        // the offsets rechecked.
        SpannableString tv5_s = new SpannableString(tvs5);
        tv5_s.setSpan(new ForegroundColorSpan(Color.parseColor("#838E93")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv5_s.setSpan(new ForegroundColorSpan(Color.parseColor("#F58181")), 5, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv5.setText(tv5_s);
        String tv6s = "提交注销后有7天的犹豫期，犹豫期不支持跳过";
        // tv6s has 21 characters, so the offsets below stay within range. Gaps between spans, such
        // as index 5 and index 20, keep the TextView's default color.
        SpannableString tv6_s = new SpannableString(tv6s);
        tv6_s.setSpan(new ForegroundColorSpan(Color.parseColor("#838E93")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv6_s.setSpan(new ForegroundColorSpan(Color.parseColor("#F58181")), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv6_s.setSpan(new ForegroundColorSpan(Color.parseColor("#838E93")), 12, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv6.setText(tv6_s);
    }

    private void finishPage(Void u) {

        getActivity().finish();
    }

    /**
     * Clears the agreement and hides the check icon, so the next tap on tv_next returns early
     * until another 1141 result arrives.
     */
    private void resetAgreement(Void u) {
        isAgree= false;
        iv_select.setVisibility(View.GONE);
        tv_next.setBackground(getActivity().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_delete));
    }

    /**
     * False by default. It becomes true only through onActivityResult, and resetAgreement sets it
     * false again.
     */
    public boolean isAgree = false;

    /**
     * Does nothing until the agreement result has been received; otherwise it forwards title and
     * detail to the confirmation screen.
     */
    private void onNextClick(Void u) {
        if (!isAgree) {
            return;
        }
        ConfirmCancelActivity.startActivitys(getActivity(),title,detail);
    }

    private void openDeleteAgreement(Void u) {
        Intent intent = new Intent(getActivity(), DeleteAgreementActivity.class);
        // Request code 1137 is sent, but onActivityResult checks only the result code, not the
        // request code.
        startActivityForResult(intent, 1137);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result returning 1141, whatever its request code, counts as agreement. It shows the
        // check icon and swaps the next button's background to the enabled drawable.
        if(resultCode==1141){
            isAgree = true;
            iv_select.setVisibility(View.VISIBLE);
            tv_next.setBackground(getActivity().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_bx2));
        }
    }

    @Override
    public void setPresenter(DeleteDescribeContract.Presenter presenter) {
        mPresenter=presenter;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }
}
