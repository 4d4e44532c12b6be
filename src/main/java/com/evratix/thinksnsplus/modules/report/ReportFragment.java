/*
 * Shows a summary of the reported resource, taken from the arguments, and sends the typed reason
 * to the presenter. The presenter answers through showReporting while the request runs and through
 * reportSuccess when it succeeds, which closes the activity.
 */
package com.evratix.thinksnsplus.modules.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.imageview.SquareImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 举报：显示被举报的内容，填写举报理由后提交
 */
public class ReportFragment extends TSFragment<ReportContract.Presenter> implements ReportContract.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_resource_title)
    TextView mTvResourceTitle;
    @BindView(R.id.tv_resource_des)
    TextView mTvResourceDes;
    @BindView(R.id.iv_img)
    SquareImageView mIvImg;
    @BindView(R.id.ll_resource_contianer)
    View mLlResourceContianer;
    @BindView(R.id.et_report_content)
    UserInfoInroduceInputView mEtReportContent;
    @BindView(R.id.bt_report)
    LoadingButton mBtReport;

    private ReportResourceBean mReportResourceBean;

    public static ReportFragment newInstance(Bundle bundle) {
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.report);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The arguments must carry a ReportResourceBean, because the next line dereferences it.
        mReportResourceBean = (ReportResourceBean) getArguments().getSerializable(ReportActivity.BUNDLE_REPORT_RESOURCE_DATA);
        // Without a user, the title view is left as it is.
        if (mReportResourceBean.getUser() != null) {
            mTvTitle.setText(mReportResourceBean.getUser().getName());
        }
        mTvResourceTitle.setText(mReportResourceBean.getTitle());
        // An empty or null title hides the row instead of leaving a blank line.
        mTvResourceTitle.setVisibility(TextUtils.isEmpty(mReportResourceBean.getTitle()) ? View.GONE : View.VISIBLE);
        // 付费未购买的内容不显示描述
        mTvResourceDes.setText(mReportResourceBean.isDesCanlook() ? mReportResourceBean.getDes() : "");
        // With no image URL, the image view is hidden rather than loaded.
        if (TextUtils.isEmpty(mReportResourceBean.getImg())) {
            mIvImg.setVisibility(View.GONE);
        } else {
            ImageUtils.loadImageDefault(mIvImg, mReportResourceBean.getImg());
        }
        // Only the first tap in each second is handled; an empty reason shows an error and sends
        // nothing.
        RxView.clicks(mBtReport)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> {
                    String reason = mEtReportContent.getInputContent();
                    if (TextUtils.isEmpty(reason)) {
                        showSnackErrorMessage(getString(R.string.report_reason_empty));
                        return;
                    }
                    mPresenter.report(reason, mReportResourceBean);
                });
    }

    @Override
    public void initData() {
    }

    @Override
    public void reportSuccess() {
        // Closing the activity is the only response to success; no message is shown here.
        mActivity.finish();
    }

    @Override
    public void showReporting(boolean isReporting) {
        // The animation and the enabled state change together, so the button cannot be tapped
        // again while a report is being sent.
        mBtReport.handleAnimation(isReporting);
        mBtReport.setEnabled(!isReporting);
    }
}
