/*
 * Shows one topic's header and, below it, two child lists of that topic's dynamics, newest and
 * hottest, switched by tabs. initView reads the topic from the arguments and shows its title at
 * once. initData may cache the dynamic the screen came from, then asks the presenter to resolve
 * the topic. The presenter answers with updateQATopic, which creates both child lists on the first
 * call and shows the newest, or with showTopicDeleted. Tab clicks hide the current list and show
 * the other; mCurrentFragment tracks which list is shown, and the refresh button reloads it.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

import java.util.concurrent.TimeUnit;

/**
 * 问答话题详情：头部是话题，下面是话题下的动态（最新 / 最热两个标签）。
 * Extras: "bundle_qa_topic_data" the topic, "bundle_dynamicBean_data" the dynamic it was opened from,
 * "bundle_huati_id_data" 1 when opened from a dynamic.
 */
public class QATopicDetailContainerFragment extends TSFragment<QATopicDetailContanerContract.Presenter>
        implements QATopicDetailContanerContract.View {

    public static final String BUNDLE_QA_TOPIC_DATA = "bundle_qa_topic_data";
    public static final String BUNDLE_DYNAMIC_BEAN_DATA = "bundle_dynamicBean_data";
    /**
     * Only the value 1 marks an opening from a dynamic; a missing key reads as 0.
     */
    public static final String BUNDLE_HUATI_ID_DATA = "bundle_huati_id_data";

    /**
     * Passed to each child as its BUNDLE_DYNAMIC_TYPE, choosing which list it loads.
     */
    private static final String TYPE_NEW = "new";
    private static final String TYPE_HOT = "hot";

    View mFlDeleted;
    View mShadowView;
    View mLlTabContaner;
    UserAvatarView mIvQaTopicSenderAvatar;
    TextView mTvQaTopicSenderName;
    ImageView mIvQaTopicSenderMore;
    ImageView mIvTopicBg;
    ImageView iv_qixi_content;
    TextView mTvLargeTitle;
    ImageView iv_text_qi;
    TextView mTvQaDes;
    TextView mTvContentDiscuss;
    TextView mTvQaJoinNum;
    TextView mTvTabNew;
    TextView mTvTabHot;
    ImageView mIvRefresh;
    TextView mTvToolbarCenter;
    ImageView mTvToolbarLeft;
    TextView mTvDiscuss;
    Toolbar mToolbar;
    AppBarLayout mAppBarLayout;
    View mVToolbarLine;
    View mRlQaDetailCoanter;

    private QATopicListBean mQATopicListBean;
    private TopicDynamicListFragment mNewFragment;
    private TopicDynamicListFragment mHotFragment;
    /**
     * Null until the topic is first resolved. It gates child creation, tab switching and refresh,
     * and after that point it holds either mNewFragment or mHotFragment.
     */
    private TopicDynamicListFragment mCurrentFragment;

    /**
     * A page of the topic's list that the container can ask to reload.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    public static QATopicDetailContainerFragment newInstance(Bundle bundle) {
        QATopicDetailContainerFragment fragment = new QATopicDetailContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_qa_topic_detail_container;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The passed topic may carry only an id or only a title; updateQATopic later replaces it
        // with the matched entry.
        mQATopicListBean = getArguments() == null ? null : getArguments().getParcelable(BUNDLE_QA_TOPIC_DATA);
        showTitle(mQATopicListBean);
        // Each click stream drops repeat taps within 400 ms, so a double tap acts once.
        RxView.clicks(mTvToolbarLeft).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> mActivity.finish());
        RxView.clicks(mTvTabNew).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectTab(true));
        RxView.clicks(mTvTabHot).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectTab(false));
        // Before the topic loads there is no current list, and the button does nothing.
        RxView.clicks(mIvRefresh).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (mCurrentFragment != null) {
                mCurrentFragment.onRefresh();
            }
        });
        // 折叠后标题显示在 toolbar 上
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Collapsed means scrolled by the full range: with a range of 300 px, an offset of
            // -300 shows the toolbar title and line, and -299 hides them. The title goes
            // INVISIBLE, keeping its space, while the line goes GONE.
            boolean collapsed = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
            mTvToolbarCenter.setVisibility(collapsed ? View.VISIBLE : View.INVISIBLE);
            mVToolbarLine.setVisibility(collapsed ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Only when the flag is 1 is the originating dynamic written to the local cache, and that
        // happens before the topic is requested.
        if (getArguments() != null && getArguments().getInt(BUNDLE_HUATI_ID_DATA) == 1) {
            DynamicDetailBean dynamicDetailBean = getArguments().getParcelable(BUNDLE_DYNAMIC_BEAN_DATA);
            mPresenter.saveDynamic(dynamicDetailBean);
        }
        // A null topic makes the presenter show the deleted state right away.
        mPresenter.requestQATopic(mQATopicListBean);
    }

    private void showTitle(QATopicListBean topic) {
        // Wraps the title in # marks, so Travel becomes #Travel#. A null topic or an empty title
        // gives an empty string rather than ##.
        String title = topic == null || TextUtils.isEmpty(topic.getTitle()) ? "" : "#" + topic.getTitle() + "#";
        mTvLargeTitle.setText(title);
        mTvToolbarCenter.setText(title);
    }

    @Override
    public void updateQATopic(QATopicListBean qaTopicListBean) {
        mQATopicListBean = qaTopicListBean;
        // Clears a deleted state shown earlier, since the deleted view and the tabs are always
        // toggled opposite each other.
        mFlDeleted.setVisibility(View.GONE);
        mLlTabContaner.setVisibility(View.VISIBLE);
        showTitle(qaTopicListBean);
        // The child lists are built only on the first update. Later updates change the title, but
        // the lists keep the first topic's id.
        if (mCurrentFragment == null) {
            mNewFragment = TopicDynamicListFragment.newInstance(TYPE_NEW, qaTopicListBean.getId());
            mHotFragment = TopicDynamicListFragment.newInstance(TYPE_HOT, qaTopicListBean.getId());
            // Both children are added to the same container with hot hidden, so switching tabs
            // keeps each list's loaded state instead of recreating it.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_cotainer, mNewFragment)
                    .add(R.id.fl_cotainer, mHotFragment)
                    .hide(mHotFragment)
                    .commit();
            mCurrentFragment = mNewFragment;
            mTvTabNew.setSelected(true);
            mTvTabHot.setSelected(false);
        }
    }

    @Override
    public void showTopicDeleted() {
        mFlDeleted.setVisibility(View.VISIBLE);
        mLlTabContaner.setVisibility(View.GONE);
    }

    private void selectTab(boolean isNew) {
        // Ignores taps until the children exist.
        if (mCurrentFragment == null) {
            return;
        }
        TopicDynamicListFragment target = isNew ? mNewFragment : mHotFragment;
        // The tab highlight is set even when the target list is already shown.
        mTvTabNew.setSelected(isNew);
        mTvTabHot.setSelected(!isNew);
        if (target == mCurrentFragment) {
            return;
        }
        // Hide and show happen in one transaction, so exactly one list is visible after the
        // commit.
        getChildFragmentManager().beginTransaction().hide(mCurrentFragment).show(target).commit();
        mCurrentFragment = target;
    }

    /**
     * 话题下的动态列表（type "new" 或 "hot"）
     */
    public static class TopicDynamicListFragment extends DynamicFragment implements RefreshListener {
        private static final String BUNDLE_QA_TOPIC_ID = "bundle_qa_topic_id";

        /**
         * Each child is keyed by its list type and topic id; BUNDLE_DYNAMIC_TYPE comes from
         * DynamicFragment.
         */
        public static TopicDynamicListFragment newInstance(String dynamicType, long qaTopicId) {
            TopicDynamicListFragment fragment = new TopicDynamicListFragment();
            Bundle args = new Bundle();
            args.putString(BUNDLE_DYNAMIC_TYPE, dynamicType);
            args.putLong(BUNDLE_QA_TOPIC_ID, qaTopicId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public boolean showToolbar() {
            return false;
        }

        @Override
        public long getQATopicId() {
            // Returns 0 when there are no arguments or no id was stored.
            return getArguments() == null ? 0 : getArguments().getLong(BUNDLE_QA_TOPIC_ID, 0);
        }

        @Override
        public void onRefresh() {
            // Requests the list again starting from TSListFragment.DEFAULT_PAGE_MAX_ID, with the
            // second flag false.
            mPresenter.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false);
        }
    }
}
