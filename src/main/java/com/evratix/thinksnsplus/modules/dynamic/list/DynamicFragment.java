/*
 * A fragment that shows a paged list of feed posts, with the list kind chosen by its bundle
 * arguments. In onCreate it builds its Dagger component, which injects the presenter it then
 * registers. The adapter it builds is backed directly by mListDatas and filled with the shared
 * feed rows from DynamicListBaseItem. The rows get the user-click handler and the presenter
 * through withUserClick. Rows and popups send their actions to the presenter. Delete and follow
 * changes edit mListDatas in place and then call refreshData. Comment taps and the end of a
 * refresh are passed to an optional container listener.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.Meta;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 动态列表：new、hot、newFollow、same_city …… 由 type 决定
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBean>
        implements DynamicContract.View<DynamicContract.Presenter> {

    /**
     * Bundle key for the list type. DynamicVideoListFragment reads the same key.
     */
    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";
    public static final String BUNDLE_ONLY_VIDEO = "only_video";

    @Inject
    DynamicPresenter mDynamicPresenter;

    /**
     * Set only through newInstance or the setter. It may stay null, and then comment clicks do
     * nothing.
     */
    protected OnCommentClickListener mOnCommentClickListener;
    /**
     * Non-null only when the comment listener given to newInstance also implements this interface.
     */
    protected OnRefreshStateChangeLisenler mOnRefreshStateChangeLisenler;
    protected Long mMaxId;

    /**
     * One listener object can serve both roles. It is always stored as the comment listener, and
     * the instanceof check also stores it as the refresh listener when it implements that
     * interface.
     */
    public static DynamicFragment newInstance(String dynamicType, OnCommentClickListener l, boolean onlyVideo) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_DYNAMIC_TYPE, dynamicType);
        args.putBoolean(BUNDLE_ONLY_VIDEO, onlyVideo);
        fragment.setArguments(args);
        fragment.setOnCommentClickListener(l);
        if (l instanceof OnRefreshStateChangeLisenler) {
            fragment.mOnRefreshStateChangeLisenler = (OnRefreshStateChangeLisenler) l;
        }
        return fragment;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before setPresenter, because mDynamicPresenter stays null until
        // inject(this) fills it.
        DaggerDynamicComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .dynamicPresenterModule(new DynamicPresenterModule(this))
                .shareModule(new ShareModule(getActivity()))
                .build()
                .inject(this);
        setPresenter(mDynamicPresenter);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter holds a reference to mListDatas itself, so removals and edits made elsewhere
        // in this class appear once refreshData runs.
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        // Here the QA topic and activity ids are 0 and the info id comes from the bundle. Only the
        // recording row receives these ids.
        DynamicListBaseItem.addFeedRows(adapter, getContext(), getQATopicId(), getInfoId(), getActivityId(), this::withUserClick);
        return adapter;
    }

    /**
     * 点头像、名字去用户主页；点赞、更多交给列表的 presenter
     */
    private void withUserClick(DynamicListBaseItem item) {
        // Tapping a row's avatar or name opens that user's personal center page.
        item.setOnUserInfoClickListener(user -> PersonalCenterFragment.startToPersonalCenter(getContext(), user));
        // A row without a presenter ignores like and more taps.
        item.setPresenter(mPresenter);
    }

    /**
     * 本地只存发送中 / 发送失败的动态，进来时向服务器取列表
     */
    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    /**
     * 列表下方“看到这里”的提示
     */
    public boolean isNeedReadHereView() {
        return true;
    }

    public void setRvListBg() {
    }

    /**
     * 进入详情页时带上的来源
     */
    public String detailPageFrom() {
        return "";
    }

    public boolean isNeedShowInfoTag() {
        return true;
    }

    public boolean isNeedShowGoodsTag() {
        return true;
    }

    public boolean showAdvert() {
        return true;
    }

    public boolean isNeedShowKownTag() {
        return true;
    }

    public boolean isShowTime() {
        return false;
    }

    /**
     * 条目之间是否画分割线
     */
    public boolean isShowLine() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // isShowLine returns false here, so the base decoration is used unless a subclass
        // overrides isShowLine.
        return isShowLine() ? new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL) : super.getItemDecoration();
    }

    /**
     * 列表还空时第一页请求用的 maxId
     */
    public void setmMaxId(long maxId) {
        // Read only while mListDatas is empty, as the first-page cursor in getMaxId.
        mMaxId = maxId;
    }

    public void setEmptyViewVisiable(boolean visiable) {
        mEmptyView.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * 评论课程动态：交给容器弹出评论
     */
    public void drarolioComment(DynamicDetailBean dynamicBean) {
        if (mOnCommentClickListener != null) {
            // indexOf gives -1 when the post is no longer in the list. No comment-count listener
            // is passed.
            mOnCommentClickListener.showCommentView(dynamicBean, mListDatas.indexOf(dynamicBean), null);
        }
    }

    /**
     * 列表接口返回的分页信息
     */
    public void setMate(Meta mate) {
    }

    /**
     * 删除动态：先从列表移除，再交给 presenter
     */
    public void doDeleteDynamic(DynamicDetailBean dynamicDetailBean, int position) {
        // Removal goes by object equality. The list is redrawn before the presenter is called, so
        // the row disappears right away.
        mListDatas.remove(dynamicDetailBean);
        refreshData();
        mPresenter.deleteDynamic(dynamicDetailBean);
    }

    @Override
    public void onNetResponseSuccess(List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Only a fresh load closes the container's refresh state. Loading more pages leaves it
        // alone.
        if (!isLoadMore && mOnRefreshStateChangeLisenler != null) {
            mOnRefreshStateChangeLisenler.onRefreshClosed();
        }
    }

    @Override
    public String getDynamicType() {
        // With no arguments the type is the empty string, not null.
        return getArguments() == null ? "" : getArguments().getString(BUNDLE_DYNAMIC_TYPE, "");
    }

    @Override
    public Integer onlyVideo() {
        // Returns 1 when the only-video flag is true and null otherwise. For example,
        // newInstance("new", l, true) gives 1, while false gives null.
        return getArguments() != null && getArguments().getBoolean(BUNDLE_ONLY_VIDEO) ? 1 : null;
    }

    @Override
    public String getKeyWord() {
        return null;
    }

    @Override
    public String getRecommendedAt() {
        return null;
    }

    @Override
    public long getQATopicId() {
        return 0;
    }

    @Override
    public long getInfoId() {
        // The key is read as a literal string. A missing key or missing arguments both give 0.
        return getArguments() == null ? 0 : getArguments().getLong("bundle_info_id", 0);
    }

    @Override
    public long getActivityId() {
        return 0;
    }

    @Override
    public Long getMaxId() {
        // The preset cursor applies only to the first page. After that the cursor comes from the
        // inherited helper over the loaded posts.
        return mListDatas.isEmpty() ? mMaxId : getMaxId(mListDatas);
    }

    @Override
    public void updateUserFollowState(UserInfoBean userInfoBean) {
        for (DynamicDetailBean bean : mListDatas) {
            // Matches posts by the author's user id and replaces their user bean, so every post by
            // that user shows the new follow state. The id of the incoming user must be non-null
            // for equals to run.
            if (bean.getUserInfoBean() != null && userInfoBean.getUser_id().equals(bean.getUserInfoBean().getUser_id())) {
                bean.setUserInfoBean(userInfoBean);
            }
        }
        refreshData();
    }

    @Override
    public void initAdvert(List<RealAdvertListBean> data) {
    }

    @Override
    public int getPageoffset() {
        return mListDatas.size();
    }

    @Override
    public String getcommentOrder() {
        return null;
    }

    @Override
    public long getSourceId() {
        return getArguments() == null ? 0 : getArguments().getLong("bundle_application_source_id");
    }

    @Override
    public void showBottomView(boolean show) {
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean) {
        // The delete happens only after the popup is confirmed. The post's position is looked up
        // at that moment, not when the popup opens.
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic),
                () -> doDeleteDynamic(dynamicBean, mListDatas.indexOf(dynamicBean)), true);
    }

    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean) {
    }

    @Override
    public void initAdoptQAPopWindwow(DynamicDetailBean dynamicBean) {
        // Adoption goes straight to the presenter with no confirmation popup.
        mPresenter.adoptQAAnswer(dynamicBean);
    }

    @Override
    public void initUserInfo(UserInfoBean userInfoBean, String userName, String sex, String signature) {
    }

    /**
     * 新发的动态插入后滚到它
     */
    @Override
    public void showNewDynamic(int position, boolean isLetter, boolean hasData) {
        // Redraws first so the new row exists. A negative position means there is nothing to
        // scroll to.
        refreshData();
        if (position >= 0) {
            mRvList.scrollToPosition(position);
        }
    }

    @Override
    public void download(String url) {
        mPresenter.downloadFiles(url);
    }

    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    public void closeInputView() {
    }

    @Override
    public void refreshDataWithNoAnimation() {
        refreshData();
    }

    /**
     * 点评论时交给容器显示评论框
     */
    public interface OnCommentClickListener {
        /**
         * position is the post's index in the list, and the update listener may be null.
         */
        void showCommentView(DynamicDetailBean dynamicDetailBean, int position, CommentFragment.OnCommentCountUpdateListener onCommentCountUpdateListener);
    }

    /**
     * 列表刷新结束时通知容器
     */
    public interface OnRefreshStateChangeLisenler {
        /**
         * Called after a fresh, non-paged response succeeds.
         */
        void onRefreshClosed();
    }
}
