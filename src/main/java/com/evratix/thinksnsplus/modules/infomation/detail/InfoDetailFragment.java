/*
 * Shows one info. It reads the InfoBean from its arguments, adds InfoDynamicFragment for that
 * info's id below the text, and asks the presenter for the full detail. updateInfoDetail replaces
 * the bean with the server's copy and fills the views. The comment count lives in mInfoBean, so
 * the send and delete callbacks adjust it by one and redraw the label. With no InfoBean in the
 * arguments, neither the child list nor the request is started.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ActivityUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

/**
 * 资讯详情：标题、作者与时间、正文，下方为资讯下的动态
 */
public class InfoDetailFragment extends TSFragment<InfoDetailContract.Presenter>
        implements InfoDetailContract.View, DynamicFragment.OnCommentClickListener {

    public static final String BUNDLE_INFO_DATA = "bundle_info_data";

    private TextView mTvTitle;
    private TextView mTvFrom;
    private TextView mTvContent;
    private TextView mTvCommentCount;

    /**
     * Starts as the bean passed in the arguments and is replaced by the server copy once loaded;
     * the comment count label is always rebuilt from it.
     */
    private InfoBean mInfoBean;

    public static InfoDetailFragment newInstance(Bundle bundle) {
        InfoDetailFragment fragment = new InfoDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_info_detail;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.info_detail_title);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Missing arguments and a missing key both give null.
        mInfoBean = getArguments() == null ? null : (InfoBean) getArguments().getSerializable(BUNDLE_INFO_DATA);
        mTvTitle = rootView.findViewById(R.id.tv_info_title);
        mTvFrom = rootView.findViewById(R.id.tv_info_from);
        mTvContent = rootView.findViewById(R.id.tv_info_content);
        mTvCommentCount = rootView.findViewById(R.id.tv_info_comment_count);
        if (mInfoBean != null) {
            // The child list goes into fl_info_comment_container and receives this fragment as
            // well as the info id.
            ActivityUtils.addFragmentToActivity(((FragmentActivity) mActivity).getSupportFragmentManager(),
                    InfoDynamicFragment.newInstance(mInfoBean.getId(), this), R.id.fl_info_comment_container);
        }
    }

    @Override
    public void initData() {
        if (mInfoBean == null) {
            return;
        }
        // The loading view stays until updateInfoDetail closes it or onResponseError switches to
        // the error view.
        showLoadingView();
        mPresenter.getInfoDetail(mInfoBean.getId());
    }

    @Override
    public void updateInfoDetail(InfoBean infoBean) {
        closeLoadingView();
        mInfoBean = infoBean;
        mTvTitle.setText(infoBean.getTitle());
        // The from line is filled with the author's name, which is blank when there is no author,
        // and with created_at.
        mTvFrom.setText(getString(R.string.info_detail_from_format,
                infoBean.getAuthor() == null ? "" : infoBean.getAuthor().getName(), infoBean.getCreated_at()));
        mTvContent.setText(infoBean.getContent());
        updateCommentCount();
    }

    private void updateCommentCount() {
        mTvCommentCount.setText(getString(R.string.info_detail_comment_count_format, mInfoBean.getComments_count()));
    }

    @Override
    public void onResponseError(Throwable throwable) {
        showLoadViewLoadError();
    }

    @Override
    public void deleteDynamicCommentSuccess() {
        // Example: a count of 5 becomes 4, and the label is rebuilt from the bean.
        mInfoBean.setComments_count(mInfoBean.getComments_count() - 1);
        updateCommentCount();
    }

    @Override
    public void sendDynamicCommentSuccess() {
        mInfoBean.setComments_count(mInfoBean.getComments_count() + 1);
        updateCommentCount();
    }

    /**
     * 评论在动态详情页里发
     */
    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int position,
                                CommentFragment.OnCommentCountUpdateListener onCommentCountUpdateListener) {
        // Only the dynamic's id is used; the position and the count listener are not passed on, so
        // the dynamic detail page opens instead of an inline comment view.
        DynamicDetailActivity.startDynamicDetailActivity(mActivity, dynamicDetailBean.getId());
    }
}
