/*
 * Runs a full-screen vertical feed of video posts in which the user swipes one page per post.
 * Posts passed in the arguments seed the list, and the list jumps to the entry position. A paging
 * layout manager reports each page change: the fragment releases the playing video, refreshes that
 * row and updates mCurrentPosition, and ScrollCalculatorHelper then picks the player to start.
 * Taps from the adapter arrive as integer action codes and are routed to like, reward, a comment
 * bottom sheet, share or more sheets, or follow. Most of these act on mCurrentPosition, which is
 * shared state that getCurrentDynamic, the share thumbnail and delete handling all index into
 * mListDatas with.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.Meta;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.layoutmanager.VideoListLayoutManager;
import com.evratix.thinksnsplus.modules.shortvideo.list.preload.RecyclerViewPreloader;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.PutCategoryPopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.RewardPopWindwow;
import com.evratix.thinksnsplus.widget.video.TSVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * Serves as the contract view, the adapter's click listener and the comment sheet's count
 * listener. mListDatas, inherited from the base list fragment, is the backing list for every index
 * used here.
 */
public class VideoListFragment extends TSListFragmentForDownload<VideoListContract.Presenter, DynamicDetailBean> implements VideoListContract.View, VideoListAdapter.OnClickEventListener,
    CommentFragment.OnCommentCountUpdateListener {
    /**
     * Argument key read by getDynamicType and isLoadingMoreEnable; the value "dynamicdetail" turns
     * loading more off.
     */
    public static final String DYNAMIC_TYPE = "dynamic_type";
    public static final int FEED_REQUEST_CODE = 1993;
    public static final String FEED_DATA = "feed_data";
    /**
     * Built in getAdapter and driven from the page listener in getLayoutManager, so those
     * callbacks rely on getAdapter having already run.
     */
    public ScrollCalculatorHelper scrollCalculatorHelper;
    private PutCategoryPopWindwow mPutCategoryPopWindwow;
    /**
     * Created on the first comment action, reused for later ones, and cleared in onDestroyView.
     */
    private CommentFragment mCommentFragment;
    private VideoListAdapter adapter;
    public static final String PAGE_FROM_TAG_QA_DETAIL = "from_qa_detial";

    /**
     * 从资讯进入
     */
    public static final String PAGE_FROM_TAG_INFO_DETAIL = "from_info_detial";
    /**
     * 从活动进入
     */
    public static final String PAGE_FROM_TAG_ACTIVITY_DETAIL = "from_activity_detial";
    /**
     * 从商品进入
     */
    public static final String PAGE_FROM_TAG_GOODS_DETAIL = "from_goods_detial";
    /**
     * 圈子进入
     */
    public static final String PAGE_FROM_TAG_CIRLE_DETAIL = "from_cirlce_detial";
    /**
     * 知识标签进入
     */
    public static final String PAGE_FROM_TAG_KOWN_DETAIL = "from_kown_detial";
    /**
     * Overwritten from "bundle_page_from" and handed to the adapter through getPageFrom.
     */
    private String mPageFrom = "";
    /**
     * 进入时的位置
     */
    private int mPosition = 0;
    /**
     * 当前位置
     */
    private int mCurrentPosition = 0;
    /**
     * Posts passed in under "dynamic". They are appended to mListDatas in getAdapter, and their
     * count decides isNeedRequestNetDataWhenCacheDataNull.
     */
    private List<DynamicDetailBean> mDynamicBeans;
    private long mQATopicId;
    private long mInfoId;
    private long mActivityId;
    private RewardPopWindwow mRewardPopWindwow;
    /**
     * Index recorded when a share or more sheet opens; onSucess later removes the row at this
     * index.
     */
    private int currentDeletePosition;
    /**
     * Compared with the current post's id when the comment sheet reopens, so the sheet is updated
     * only when the post changed.
     */
    private long isLastDynamicId; // 上次进入评论详情的动态 ID， 如果不是同一个动态列表，需要刷新条目
    /**
     * Read from "videoType"; a value of 1 makes deleteDynamic ask the presenter to delete the
     * video, any other value broadcasts the deletion on EventBus.
     */
    private int videoType = 0;


    /**
     * Action codes are 0 like, 1 reward, 2 comment, 3 share, 4 more and 5 follow. Tourists are
     * stopped first. Each code then acts on the post at mCurrentPosition, not on an index passed
     * with the tap.
     */
    private void handleItemAction(int type) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // 动态是否正常
        int position = getDataPosition();
        // A post whose state is not 2, or a missing post, ignores every action.
        if (mListDatas.get(position) == null || mListDatas.get(position).getState() != 2) {
            return; // 不正常不做操作
        }
        switch (type) {
            case 0:
                // 点赞
                handleLike(position);
                break;
            case 1:
                // 打赏
                initRewardPopWindow(getCurrentDynamic());
                break;
            case 2:
                // 评论
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager == null) {
                    return;
                }
                // The first comment action builds the sheet from a bundle holding the post under
                // "dynamic"; later actions only swap in the current post.
                if (mCommentFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("dynamic", getCurrentDynamic());
                    mCommentFragment = DynamicCommentFragment.newInstance(bundle);
                } else {
                    mCommentFragment.setCurrentDynamicDetailBean(getCurrentDynamic());
                }

                // The count listener and sheet callback are set again on every open, so a reused
                // sheet still reports to this fragment.
                mCommentFragment.setOnCommentCountUpdateListener(this);
                mCommentFragment.setBottomSheetCallback(new BottomSheetCallback());
                // If the sheet is not yet attached, it replaces the comment_content container.
                // Otherwise it is shown again and receives the new post only when the id differs
                // from the last one opened.
                if (!mCommentFragment.isAdded()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.comment_content, mCommentFragment);
                    transaction.commit();
                } else {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.show(mCommentFragment);
                    transaction.commit();
                    if (isLastDynamicId != getCurrentDynamic().getId()) {
                        mCommentFragment.updateDynamic(getCurrentDynamic());
                    }
                    mCommentFragment.show();
                }
                isLastDynamicId = getCurrentDynamic().getId();
                break;
            case 3:
            case 4:
                // 分享 or 更多
                currentDeletePosition = position;
                // The thumbnail may be null when the row's view cannot be found; the presenter
                // receives it either way.
                mPresenter.shareDynamic(getCurrentDynamic(), getSharBitmap(), getShareBeans(getCurrentDynamic(), type));
                break;
            case 5:
                // 头像+关注
                mPresenter.handleUserFollowState(getCurrentDynamic().getUserInfoBean());
                break;
            default:
                break;
        }
    }

    /**
     * Hands the chosen categories to the permission helper, which reports the result through a
     * snackbar. The popup is hidden right after the call, before the callback arrives.
     */
    private void pushToCategory(DynamicDetailBean dynamicDetailBean, List multiDataFromServer, List multiDataFromCache) {
        TSUerPerMissonUtil.getInstance().pushFeedToCategory(mActivity, dynamicDetailBean.getId(), multiDataFromServer, multiDataFromCache, new TSUerPerMissonUtil.TaskListener() {
            @Override
            public void onSuccess(Object data) {
                showSnackSuccessMessage(getString(R.string.add_black_list_success));
            }

            @Override
            public void onFailure(String data, int errNum) {
                showSnackErrorMessage(data);
            }
        });
        mPutCategoryPopWindwow.hide();
    }

    /**
     * 获取当前数据位置
     *
     * @return
     */
    private int getDataPosition() {
        return mCurrentPosition;
    }

    /**
     * Finds the visible row view at the data position plus the wrapper's header count, reads the
     * player's thumbnail drawable and converts it to a bitmap on a white background. Any
     * exception, for example when the row is not laid out, yields null.
     */
    private Bitmap getSharBitmap() {
        Bitmap sharBitmap = null;
        try {
            TSVideoPlayer videoPlayer = mRvList.getLayoutManager().findViewByPosition(getDataPosition() + mHeaderAndFooterWrapper.getHeadersCount()).findViewById(com.jalsaren.mp.R.id.videoplayer);
            ImageView thumbImageView = videoPlayer.getThumbImageView();
            sharBitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), thumbImageView.getDrawable(), R.mipmap.icon);

        } catch (Exception e) {

        }
        return sharBitmap;
    }

    /**
     * Type 3 yields a list holding at most a download entry, added when the current post has a
     * video. Type 4 starts with a null entry, then adds delete or report, then disable or
     * blacklist for others' posts, then recommend when permitted. For example, a non-owner without
     * admin rights viewing an unblacklisted author gets [null, report, blacklist].
     */
    private List<UmengSharePolicyImpl.ShareBean> getShareBeans(DynamicDetailBean dynamicBean, int type) {
        if (dynamicBean == null) {
            return null;
        }
        boolean isOwner = AppApplication.getMyUserIdWithdefault() == dynamicBean.getUser_id();

        boolean isBalckUser = dynamicBean.getUserInfoBean().getBlacked();
        List<UmengSharePolicyImpl.ShareBean> shareBeanList = new ArrayList<>();
        switch (type) {
            case 3:
                // 有视频时包含下载
                if (getCurrentDynamic().getVideo() != null) {
                    shareBeanList.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
                }
                break;

            case 4:
                shareBeanList.add(null); // 空白行
                if (isOwner || TSUerPerMissonUtil.getInstance().canDeleteFeed()) {
                    shareBeanList.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE));
                } else {
                    shareBeanList.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, getString(R.string.share_report), Share.REPORT));
                }
                if (!isOwner) {
                    // The label is disable when the user may disable accounts, otherwise cancel
                    // for an already blacklisted author, otherwise blacklist. The action is
                    // DISABLEUSER or BLACKLIST to match.
                    shareBeanList.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_blacklist, getString(TSUerPerMissonUtil.getInstance().canDisableUser() ? R.string.ts_disable : isBalckUser ? R.string.cancel : R.string.ts_blacklist),
                            TSUerPerMissonUtil.getInstance().canDisableUser() ? Share.DISABLEUSER : Share.BLACKLIST));
                }
                if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
                    shareBeanList.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_recommend, getString(R.string.ts_recommend), Share.CLASSIFY));
                }
                break;
            default:

        }
        return shareBeanList;
    }

    /**
     * Only the first gift's id, name, price and effect icon are used; the list size is sent as the
     * count, so three entries send a count of 3. A circle reward goes to the first topic's circle
     * id; a gift without an effect icon sends an empty string.
     */
    private void handleReward(boolean isCircleReward, DynamicDetailBean dynamicBean, List rewards) {
        GiftBean giftBean = (GiftBean) rewards.get(0);
        String name = giftBean.getName();
        int amount = giftBean.getPrice();
        if (isCircleReward) {
            mPresenter.rewardCircle(((CircleListBean) dynamicBean.getTopics().get(0)).getId(),
                giftBean.getId(),
                giftBean.getEffect_icon() != null ? ImageUtils.getImageResizeUrl(giftBean.getEffect_icon().getVendor(),
                    giftBean.getEffect_icon().getUrl(), 0, 0, 100) : ""
                , name, amount, rewards.size());
        } else {
            mPresenter.rewardDynamic(dynamicBean.getId(), giftBean.getId(),
                giftBean.getEffect_icon() != null ? ImageUtils.getImageResizeUrl(giftBean.getEffect_icon().getVendor(),
                    giftBean.getEffect_icon().getUrl(), 0, 0, 100) : ""
                , name, amount, rewards.size());
        }
        mRewardPopWindwow.hide();
    }

    /**
     * Optimistic toggle: the flag flips first, then the count moves by one in the matching
     * direction, then the presenter is told the new state. For example, unliked with 10 likes
     * becomes liked with 11.
     */
    private void handleLike(int position) {
        mListDatas.get(position).setHas_digg(!mListDatas.get(position).isHas_digg());
        mListDatas.get(position).setFeed_digg_count(mListDatas.get(position).isHas_digg() ? mListDatas.get(position).getFeed_digg_count() + 1 :
            mListDatas.get(position).getFeed_digg_count() - 1);
        mPresenter.handleLike(mListDatas.get(position).isHas_digg(), mListDatas.get(position).getId(), position);
    }

    private void initListener() {
        mockScrollList();
    }

    /**
     * 打赏气泡相关
     *
     * @param dynamic 当前动态
     */
    private void initRewardPopWindow(DynamicDetailBean dynamic) {
        // 如果打赏的是自己不显示
        boolean isMine = dynamic.getUser_id().longValue() == AppApplication.getMyUserIdWithdefault();
        if (isMine) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward_self));
            return;
        }

        // A post with topics is a circle reward and needs only the site reward switch. A plain
        // post needs both the site switch and the feed reward switch.
        boolean isCircleReward = dynamic.getTopics() != null && !dynamic.getTopics().isEmpty();// 圈子打赏
        boolean dynamicReward = mPresenter.getSystemConfigBean().getSite().getReward().hasStatus();
        boolean feedReward = dynamicReward && mPresenter.getSystemConfigBean().getFeed().hasReward();
        if (isCircleReward && !dynamicReward) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        }

        if (!isCircleReward && !feedReward) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        }
        // A new popup is built on each call; its confirm button passes the chosen gifts to
        // handleReward.
        if (!mPresenter.handleTouristControl()) {
            mRewardPopWindwow = RewardPopWindwow.builder().with(mActivity)
                .isFocus(false)
                .isOutsideTouch(true)
                .goldName(mPresenter.getGoldName())
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .setOnSureClickListener(rewards -> handleReward(isCircleReward, dynamic, rewards))
                .build();
            mRewardPopWindwow.show();
        }
    }

    /**
     * Scrolls one pixel down and back, so the list ends where it started but scroll listeners
     * still fire. Skipped once the fragment has no activity.
     */
    private void nudgeList() {
        if (getActivity() != null) {
            mRvList.scrollBy(0, 1);
            mRvList.scrollBy(0, -1);
        }
    }

    @Override
    public float getItemDecorationSpacing() {
        return 0;
    }

    @Override
    public Long getMaxId() {
        return getMaxId(mListDatas);
    }

    /**
     * Every player is released before the post is removed, in both branches.
     */
    private void deleteDynamic(DynamicDetailBean dynamicBean) {
        if (videoType == 1) {
            GSYVideoManager.releaseAllVideos();
            mPresenter.deleteVideo("" + dynamicBean.getId());
            showBottomView(true);
        } else {
            GSYVideoManager.releaseAllVideos();
            EventBus.getDefault().post(dynamicBean, "dynamic_list_delete_update");
            showBottomView(true);
        }

    }

    private void mockScrollList() {
        // Posting queues the nudge behind work already on the view's message queue, such as the
        // pending layout.
        mRvList.post(() -> nudgeList());
    }

    @Override
    public void setMate(Meta mate) {

    }


    public static VideoListFragment newInstance(Bundle bundle) {
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Detaches nothing; it only hides the comment fragment once the sheet reaches the hidden
     * state.
     */
    public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (mCommentFragment != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager == null) {
                    return;
                }
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(mCommentFragment);
                // The state change can arrive after the fragment state was saved, which a plain
                // commit would reject.
                transaction.commitAllowingStateLoss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // The shadow changes only at the fully collapsed (0) and fully expanded (1) offsets;
            // offsets in between leave it as it is.
            if (slideOffset == 0) {
                mCommentFragment.hideShadow();
            } else if (slideOffset == 1) {
                mCommentFragment.showShadow();
            }
        }

    }

    @Override
    public boolean backPressed() {
        // Returns false only when neither the base class handled back nor a comment sheet was
        // open; an open sheet is hidden and counts as handled.
        boolean result = true;
        boolean isCommentVisiable = mCommentFragment != null && mCommentFragment.isAdded() && mCommentFragment.isVisible();
        if (isCommentVisiable) {
            mCommentFragment.hide();
        }
        if (!super.backPressed() && !isCommentVisiable) {
            result = false;
        }
        return result;
    }

    @Override
    public void refreshDataWithNoAnimation() {
        onRefresh(mRefreshlayout);
    }

    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean feedBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // Pre-selects the post's current categories against the feed types held in the local
        // cache.
        mPutCategoryPopWindwow = PutCategoryPopWindwow.builder().with(mActivity)
            .isFocus(false)
            .isOutsideTouch(true)
            .bindChooseFeedTypes(feedBean.getCategories())
            .bindFeedTypes(AppApplication.getContext().getAuthRepository().getFeedTypeBeanDao().getMultiDataFromCache())
            .animationStyle(R.style.style_actionPopupAnimation)
            .backgroundAlpha(0.8f)
            .setOnSureClickListener((multiDataFromServer, multiDataFromCache) -> {
                pushToCategory(feedBean, multiDataFromServer, multiDataFromCache);
            })
            .build();
        mPutCategoryPopWindwow.show();
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            // Each value comes from its own argument key; missing numeric keys read as 0 and
            // missing strings as null.
            mDynamicBeans = getArguments().getParcelableArrayList("dynamic");
            mQATopicId = getArguments().getLong("bundle_qa_topic_id");
            mInfoId = getArguments().getLong("bundle_info_id");
            mActivityId = getArguments().getLong("bundle_activity_id");
            mPageFrom = getArguments().getString("bundle_page_from");
            mPosition = getArguments().getInt("bundle_position");
            videoType = getArguments().getInt("videoType");
        }
        super.initView(rootView);

        // Entry position 0 needs no jump because the list already starts there.
        if (mPosition != 0) {
            mCurrentPosition = mPosition;
            mRvList.scrollToPosition(mPosition);
        }

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_video_list;
    }

    /**
     * 是否可以加载更多
     *
     * @return
     */
    @Override
    public boolean isLoadingMoreEnable() {
        // Requires the current post to be in state 2, "dynamic_video_state" to be 0 or less (a
        // missing key reads 0), and the type not to be "dynamicdetail". Arguments must be present
        // here.
        return getCurrentDynamic().getState() == 2
            && getArguments().getInt("dynamic_video_state") <= 0
            && !"dynamicdetail".equals(getArguments().getString(DYNAMIC_TYPE));
    }

    @Override
    public View getFooterView() {
        // No footer is attached when loading more is off.
        return isLoadingMoreEnable() ? super.getFooterView() : null;
    }

    @Override
    public boolean showNoMoreData() {
        return false;
    }

    @Override
    public boolean noMoreDataCanLoadMore() {
        ((TSRefreshFooter) mRefreshlayout.getChildAt(2)).setTvtip(getString(R.string.no_more_data));
        mRefreshlayout.finishLoadMore(50);
        return true;
    }

    @Override
    public boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    public boolean sethasFixedSize() {
        return true;
    }

    @Override
    public int setItemCacheSize() {
        return 3;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two items are prefetched, so the next pages are built ahead of a swipe.
        VideoListLayoutManager layoutManager = new VideoListLayoutManager(mActivity, RecyclerView.VERTICAL);
        layoutManager.setItemPrefetchEnabled(true);
        layoutManager.setInitialPrefetchItemCount(2);
        layoutManager.setOnViewPagerListener(new VideoListLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // After the first layout, the helper is asked to pick a player with state 0,
                // RecyclerView's idle value.
                scrollCalculatorHelper.onScrollStateChanged(mRvList, 0, -1);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                // Reselecting the same page does nothing, which keeps the current video playing.
                if (mCurrentPosition == position) {
                    return;
                }
                // The playing index is read before releaseAllVideos clears it, so that row can be
                // refreshed back to its idle look.
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                GSYVideoManager.releaseAllVideos();
                refreshData(playPosition);
                // mCurrentPosition must be updated before the helper runs so that later actions
                // target the new page.
                mCurrentPosition = position;
                scrollCalculatorHelper.onScrollStateChanged(mRvList, 0, -1);
            }
        });

        return layoutManager;
    }


    @Override
    public RecyclerView.Adapter getAdapter() {

        if (mDynamicBeans != null) {
            // Appends on every call, so the seeded posts are added once per adapter build.
            mListDatas.addAll(mDynamicBeans);
        }

        // These are screen middle minus and plus 180 dp. For example, on a 1920 px screen at
        // density 3 (540 px) they are 960 - 540 = 420 and 960 + 540 = 1500.
        int listItemHeight = CommonUtil.getScreenHeight(getContext())/2 - CommonUtil.dip2px(getContext(), 180);
        int listItemBottomLocation = CommonUtil.getScreenHeight(getContext())/2 + CommonUtil.dip2px(getContext(), 180);


        scrollCalculatorHelper = new ScrollCalculatorHelper(com.jalsaren.mp.R.id.videoplayer, listItemHeight, listItemBottomLocation);

        RequestManager glide = Glide.with(this);
        // The anonymous subclass exposes the entry position and source tag to the rows.
        adapter = new VideoListAdapter(mActivity, mListDatas, glide) {
            @Override
            public int getComeInPosition() {
                return mPosition;
            }

            @Override
            public String getPageFrom() {
                return mPageFrom;
            }
        };

        // 添加预加载(数据驱动)
        mRvList.addOnScrollListener(new RecyclerViewPreloader<>(glide, adapter, adapter, 6));

        adapter.setOnClickEventListener(this);
        // Row taps carry only an action code; handleItemAction resolves the post from
        // mCurrentPosition.
        adapter.setOnItemClickListener(type -> handleItemAction(type));
        return adapter;
    }

    @Override
    public void initData() {
        super.initData();
        // The nudge runs after base setup, once the list is in place.
        initListener();
    }

    @Override
    public boolean setUseShadowView() {
        return true;
    }

    @Override
    public void onShadowViewClick() {
        super.onShadowViewClick();
        showCommentView(false);
    }

    @Override
    public boolean setUseInputCommentView() {
        return true;
    }

    @Override
    public boolean setUseRewardSuccessView() {
        return true;
    }


    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        // Fetches from the network when no posts were passed in or only one was.
        return mDynamicBeans == null || mDynamicBeans.size() <= 1;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // When loading more is disabled, the request is dropped and the base class is never
        // called.
        if (isLoadingMoreEnable()) {
            super.requestNetData(maxId, isLoadMore);
        }
    }

    @Override
    public void closeInputView() {

    }


    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        if (!isLoadMore) {
            // On a refresh, the current posts are put in front of the fetched ones. For example, 3
            // local plus 10 fetched gives 13 items in that order.
            data.addAll(0, mListDatas);
        }
        super.onNetResponseSuccess(data, isLoadMore);

    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void refreshNoDataShowTip() {

    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initAdvert(List<RealAdvertListBean> data) {
    }

    @Override
    public void initUserInfo(UserInfoBean userInfoBeans, String tab, String orderType, String authorId) {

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
    public int getPageoffset() {
        return 0;
    }

    @Override
    public void initAdoptQAPopWindwow(DynamicDetailBean atAdoptFeedPosition) {

    }

    @Override
    public Long getMaxId(@NotNull List<DynamicDetailBean> data) {
        // For hot and same_city, the cursor is the last item's hot score (null when it has none).
        // For topic_dynamic, it is the id of the last entry in data when mListDatas is not empty.
        // Either branch falls back to the default id for an empty list.
        if ("hot".equals(getDynamicType()) || "same_city".equals(getDynamicType())) {
            return mListDatas.size() > 0 ? (mListDatas.get(mListDatas.size() - 1).getHot() == null ? null : mListDatas.get(mListDatas.size() - 1).getHot().longValue()) : TSListFragment.DEFAULT_PAGE_MAX_ID;
        } else if ("topic_dynamic".equals(getDynamicType())) {
            return mListDatas.size() > 0 ? data.get(data.size() - 1).getId() : TSListFragment.DEFAULT_PAGE_MAX_ID;
        }
        return super.getMaxId(data);
    }


    @Override
    public String getcommentOrder() {
        return null;
    }

    @Override
    public String getDynamicType() {
        // Returns an empty string when there are no arguments.
        return getArguments() != null ? getArguments().getString(DYNAMIC_TYPE) : "";
    }

    @Override
    public Integer onlyVideo() {
        return DynamicClient.DYNAMIC_TYPE_ONLY_VIDEO;
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean) {
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () -> deleteDynamic(dynamicBean), true);

    }

    @Override
    public DynamicDetailBean getCurrentDynamic() {
        // Throws if mCurrentPosition is outside mListDatas.
        return mListDatas.get(getDataPosition());
    }

    @Override
    public void showBottomView(boolean show) {
    }

    @Override
    public void onLikeClicked(DynamicDetailBean dynamicBean) {
        // Toggles the like on the current page rather than the passed bean, then redraws.
        handleLike(getDataPosition());
        refreshData();
    }

    @Override
    public void onCommentClick(DynamicDetailBean dynamicBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        showCommentView(true);
    }

    @Override
    public void onCatFollowClick(CircleListBean circleListBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        mPresenter.handleCatFollowState(circleListBean.getId(), circleListBean.isHas_followed());

    }

    @Override
    public void onShareClicked(DynamicDetailBean dynamicBean) {
        DynamicDetailBean currentDynamic = getCurrentDynamic();
        // Same as the share action code, with the sheet built for type 3.
        currentDeletePosition = getDataPosition();
        mPresenter.shareDynamic(currentDynamic, getSharBitmap(), getShareBeans(currentDynamic, 3));
    }

    @Override
    public void onCommentCountUpdate(int allCommentCount) {
        // Stores the count reported by the comment sheet on the current post and redraws.
        getCurrentDynamic().setFeed_comment_count(allCommentCount);
        refreshData();
    }

    @Override
    public void onDestroyView() {
        // Popups are dismissed so they do not outlive the view; the comment fragment is dropped so
        // the next view creates a fresh one.
        dismissPop(mPutCategoryPopWindwow);
        dismissPop(mRewardPopWindwow);
        if (mCommentFragment != null) {
            mCommentFragment = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSucess(Object data) {
        // Removes the post at the index saved when its sheet opened, pushes the list back into the
        // adapter, and announces the deletion under "VIDEO_LIST_DELETE_SUCCESS".
        if (mListDatas.contains(mListDatas.get(currentDeletePosition))) {
            DynamicDetailBean dynamicBean = mListDatas.get(currentDeletePosition);
            // 已经存在
            mListDatas.remove(dynamicBean);
        }
        adapter.setData(mListDatas);
        EventBus.getDefault().post("success","VIDEO_LIST_DELETE_SUCCESS");

    }

    @Override
    public void onCloseClick() {
        onBackPressed();

    }

    @Override
    public boolean onBackPressed() {
        // A player in window full-screen exits that first and the activity stays; otherwise the
        // activity finishes. The method always returns true.
        super.onBackPressed();
        if (GSYVideoManager.backFromWindowFull(getContext())) {
            return true;
        }
        mActivity.finish();
        return true;
    }


    @Override
    public long getActivityId() {
        return mActivityId;
    }

    @Override
    public long getInfoId() {
        return mInfoId;
    }

    @Override
    public long getQATopicId() {
        return mQATopicId;
    }

    @Override
    public long getSourceId() {
        return 0;
    }

    @Override
    public void showNewDynamic(int filterType, boolean frist, boolean hasData) {
        // Passes a null cache result to the base class, then redraws.
        onCacheResponseSuccess(null, false);
        refreshData();
    }

    @Override
    public void updateUserFollowState(UserInfoBean followedUserId) {
        refreshDataWithType(IITSListView.REFRESH_USERFOLLOW);
    }

    @Override
    public void setRewardData(String extra, int rewardAmount, int rewardCount, String toWhoName) {
        // For circle posts, the reward is added locally as amount times count, for example 5 × 3 =
        // 15, then the list is redrawn and the presenter asked to update.
        super.setRewardData(extra, rewardAmount, rewardCount, toWhoName);
        DynamicDetailBean needRewardDynamic = getCurrentDynamic();
        if (needRewardDynamic.getTopics() != null && !needRewardDynamic.getTopics().isEmpty()) {
            // 圈子动态时把打赏的数量累计到本地， 并刷新
            ((CircleListBean) needRewardDynamic.getTopics().get(0)).setReward_amount_count(
                ((CircleListBean) needRewardDynamic.getTopics().get(0)).getReward_amount_count() + rewardAmount * rewardCount);
            refreshData();
            mPresenter.updateList();
        }

    }

    @Override
    public boolean setEnableScrollContentWhenLoaded() {
        return false;
    }

    @Override
    public void download(String original) {
        // With storage permissions granted, the download starts at once. Otherwise an explanation
        // dialog is shown, its confirm button requests both permissions, and a denial shows a
        // toast instead of downloading.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            mPresenter.downloadFiles(original);
        } else {
            HintDialog mHintDialog = new HintDialog(getActivity());
            mHintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            mHintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.setLogging(true);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                mPresenter.downloadFiles(original);
                            } else {
                                ToastUtils.showLong("下载视频到相册需要开启文件的读写权限!");
                            }
                        });
                }
            });
            mHintDialog.show();
        }
    }

}
