/*
 * Shows a user's profile as a header (avatar, name, tags, verification, location, chat and follow
 * buttons) above a view pager that holds one PersonalCenterFragment page, plus a bottom-sheet
 * comment panel and an inline sheet-music video player. Callback methods such as onUserInfoUpdate,
 * upDateUserFollowState, updateCircles and updatecircleNums fill the header. Header clicks for
 * follow, more and circle follow are forwarded to page 0 when it implements
 * PersonalCenterContract.View. The isChat flag, set from the follow state, decides what the chat
 * button does. initView must run before hideRefresh can act, and onUserInfoUpdate must run before
 * isOwner.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.commonconfig.utils.AndroidBug5497Workaround;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.CustomerServiceActivity;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterContract;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.MineCircleView;
import com.evratix.thinksnsplus.widget.coordinatorlayout.PersonalCenterBehavior;
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Acts as the comment opener for dynamic lists, the hide listener for the comment sheet, the
 * receiver of user-info updates and the event sink for the embedded SheetPlayerContainer.
 */
public class PersonalCenterContainerFragment extends TSViewPagerFragment<IBasePresenter> implements DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener, OnUserInfoChangeLisener, SheetPlayerContainer.OnSheetPlayerLisener {

    /**
     * Pager index of the only page that initFragments creates.
     */
    private static final int TAB_POSITION_DYNAMIC = 0;
    /**
     * Pager index used by selectGoodsTab; selectThirdTab uses this value plus one.
     */
    private static final int TAB_POSITION_GOODS = 1;
    /**
     * Set by playVideo and read by fullVedio when the video is opened full screen.
     */
    private String playUrl;
    private String title;

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_share)
    public ImageView mIvShare;
    @BindView(R.id.iv_more)
    public ImageView mIvMore;
    @BindView(R.id.tv_address)
    public TextView mTvAddres;
    @BindView(R.id.tv_name)
    public TextView mTvToolbarCenter;
    @BindView(R.id.rl_toolbar)
    public View mRlToolbar;
    @BindView(R.id.v_line_toolbar)
    public View mVLineToolbar;
    @BindView(R.id.fl_deleted)
    public View mFlDeleted;
    @BindView(R.id.iv_refresh)
    public ImageView mIvRefresh;
    @BindView(R.id.contraint1)
    public ConstraintLayout contraint1;
    @BindView(R.id.tv_name_line1)
    public TextView tv_name_line;
    @BindView(R.id.contraint2)
    public ConstraintLayout contraint2;
    @BindView(R.id.tv_name_line2)
    public TextView tv_name_line2;
    @BindView(R.id.contraint3)
    public ConstraintLayout contraint3;
    @BindView(R.id.tv_name_line3)
    public TextView tv_name_line3;
    @BindView(R.id.tv_name1)
    public TextView tv_name1;
    @BindView(R.id.tv_name2)
    public TextView tv_name2;
    @BindView(R.id.tv_name3)
    public TextView tv_name3;
    /**
     * Bean from the latest onUserInfoUpdate; null until then, so isOwner needs that call first.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Bean passed in the fragment arguments under "personal_center_data", read once in
     * initFragments.
     */
    private UserInfoBean userInfoBean;
    /**
     * Taken from the argument bean's user id, or from the "personal_center_id" long when no bean
     * was passed.
     */
    private Long userId;
    /**
     * Comment panel created on first use in showCommentView and reused after that; released in
     * onDestroyView.
     */
    private DynamicCommentFragment mCommentFragment;
    /**
     * Id of the dynamic last shown in the comment panel, so that showCommentView only reloads it
     * when the id changes; starts at 0.
     */
    private long mLastDynamicId;
    /**
     * Behavior of the app bar, fetched in initListener; while it is null, hideRefresh does
     * nothing.
     */
    private PersonalCenterBehavior myAppBarLayoutBehavoir;
    @BindView(R.id.al_appbar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_head_icon)
    public UserAvatarView mIvHeadIcon;
    @BindView(R.id.iv_verify_icon)
    public ImageView mIvCertify;
    @BindView(R.id.bt_chat)
    public TextView mBtChat;
    @BindView(R.id.bt_follow)
    public TextView mBtFollow;
    @BindView(R.id.ll_dynamic_count_container)
    public View mLlDynamicCountContainer;
    @BindView(R.id.tv_dynamic_count)
    public TextView mTvDynamicCount;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_verify)
    public TextView mTvCertify;
    @BindView(R.id.ll_verify)
    public LinearLayout mLlCertify;
    @BindView(R.id.tv_user_intro)
    public TextView mTvUserIntro;
    @BindView(R.id.ll_address)
    public LinearLayout mLlAddress;
    @BindView(R.id.ll_user_tags)
    public LinearLayout mLlUserTags;
    @BindView(R.id.ll_line)
    public View mLlineView;
    @BindView(R.id.mine_mcv_view)
    public MineCircleView mMineCircleView;
    @BindView(R.id.tv_circle_count)
    public TextView mTvUserCircleCount;
    @BindView(R.id.ll_chat_container)
    public View mLlChatContainer;
    @BindView(R.id.personal_player_layout)
    public SheetPlayerContainer personal_player_layout;


    @Override
    public int getTabChoosedTextSize() {
        return R.dimen.size_content_assist;
    }

    public interface RefreshListener {
        void onRefresh();
    }

    @Override
    public int getTabNormalTextSize() {
        return R.dimen.size_content_assist;
    }

    @Override
    public int getYOffset() {
        return 15;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_personal_center_container;
    }

    /**
     * Runs the base pager setup, then clears the left image of the tab strip and turns off both
     * its scroll bars.
     */
    @Override
    public void initViewPager(View rootView) {
        super.initViewPager(rootView);
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setHorizontalScrollBarEnabled(false);
        mTsvToolbar.setVerticalScrollBarEnabled(false);
    }

    /**
     * True only after upDateUserFollowState saw isFollower(); decides whether the chat button
     * opens a conversation or shows the no-chat hint.
     */
    private boolean isChat = false;

    /**
     * With chat allowed, opens the customer-service conversation for the user's id and name. If
     * the IM login status is not 3, it only fetches a token and logs in, so the user has to tap
     * again once login finishes.
     */
    private void onChatButtonClick(UserInfoBean bean, View view) {
        if (isChat) {
            // IM 未登录完成时先获取 token 重新登录
            if (OpenIMClient.getInstance().getLoginStatus() != 3) {
                ToastUtils.showShort("IM登录中...");
                // On success, a non-null token starts the IM setup and login in openImInit; a null
                // token does nothing.
                AppApplication.getContext().getUserInfoRepository().getUserToken().subscribe(new BaseSubscribeForV2<UserTokenBean>() {

                    @Override
                    public void onSuccess(UserTokenBean data) {
                        if (data != null) {
                            openImInit(data);
                        }
                    }
                });
                return;
            }
            // The user id is turned into a string by appending "" before it is passed on.
            CustomerServiceActivity.startActivitys(getActivity(), bean.getUser_id() + "", bean.getName());
        } else {
            initTaskIntegrationPopwindow(getString(R.string.no_chat_hint), 0);
        }
    }

    /**
     * Forwards the follow click and the profile bean to page 0. It does nothing when the list is
     * empty or page 0 lacks the contract.
     */
    private void onFollowButtonClick(UserInfoBean bean, View view) {
        if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(0) instanceof PersonalCenterContract.View) {
            ((PersonalCenterContract.View) mFragmentList.get(0)).onUserFollowClick(view, bean);
        }
    }

    private void locateUserNameOnScreen() {
        int[] location = new int[2];
        if (tv_user_name != null) {
            tv_user_name.getLocationOnScreen(location);
        }
    }

    /**
     * Does nothing until the avatar image has a drawable loaded. A bean with no avatar gives an
     * empty path to the preview pop-up.
     */
    private void onAvatarClick(UserInfoBean bean, View view) {
        if (mIvHeadIcon.getIvAvatar().getDrawable() == null) {
            return;
        }
        String path = bean.getAvatar() == null ? "" : bean.getAvatar().getUrl();
        TSShowImageListPop.Companion.showOneImage(mActivity, path, mIvHeadIcon.getIvAvatar());
    }

    /**
     * 头部数据初始化
     *
     * @param data
     * @param create true 时不更新动态数量
     */
    private void initHeaderData(UserInfoBean data, boolean create) {
        // When create is false, the dynamic count is refreshed. The feeds count is turned into a
        // string and parsed back, and a count of 0 or less hides the count row.
        if (!create) {
            int dynamicsCount = 0;
            String dynamics_tv = String.valueOf(data.getExtra().getFeeds_count());
            if (!TextUtils.isEmpty(dynamics_tv)) {
                dynamicsCount = Integer.parseInt(dynamics_tv);
            }

            // Container whose bottom padding is spacing_normal while the count row is hidden, and
            // 0 while it is shown.
            View view = getView().findViewById(R.id.ll_coantinaer);
            if (dynamicsCount <= 0) {
                mLlDynamicCountContainer.setVisibility(View.GONE);
                view.setPadding(view.getPaddingLeft(), view.getPaddingBottom(), view.getPaddingRight(), getResources().getDimensionPixelOffset(R.dimen.spacing_normal));
            } else {
                mLlDynamicCountContainer.setVisibility(View.VISIBLE);
                mTvDynamicCount.setText(mActivity.getString(R.string.dynamic_count, String.valueOf(dynamicsCount)));
                view.setPadding(view.getPaddingLeft(), view.getPaddingBottom(), view.getPaddingRight(), 0);
            }
        }
        // 屏蔽自己
        mLlChatContainer.setVisibility(AppApplication.getMyUserIdWithdefault() != data.getUser_id() ? View.VISIBLE : View.INVISIBLE);
        // Listeners are bound again on every call, so they always capture the newest bean.
        mBtChat.setOnClickListener(v -> onChatButtonClick(data, v));
        mBtFollow.setOnClickListener(v -> onFollowButtonClick(data, v));
        ImageUtils.loadUserHead(data, mIvHeadIcon, false);
        mIvHeadIcon.setVerifyVisible(View.GONE);

        tv_user_name.setText(data.getName());
        // Posted so that the screen position is read after the name view has been laid out.
        tv_user_name.post(() -> locateUserNameOnScreen());

        // Sex 1 puts the ic_tags_boy icon to the right of the name and 2 puts ic_tags_girl there.
        // Any other value clears the compound drawables.
        switch (data.getSex()) {
            case 1:
                tv_user_name.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(getContext(), R.mipmap.ic_tags_boy), null);
                break;
            case 2:
                tv_user_name.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(getContext(), R.mipmap.ic_tags_girl), null);
                break;
            default:
                tv_user_name.setCompoundDrawables(null, null, null, null);
                break;
        }
        mTvToolbarCenter.setText(data.getName());
        mTvUserIntro.setText(data.getIntro());
        String.valueOf(data.getExtra().getFeeds_count());
        mIvHeadIcon.setOnClickListener(view -> onAvatarClick(data, view));
        // Tags are built only while the tag container is empty, so later updates keep the first
        // set of tags even if the bean's tags change.
        if (data.getTags() != null && mLlUserTags.getChildCount() == 0) {
            int verPadding = getResources().getDimensionPixelOffset(R.dimen.personal_tag_paddingTop);
            int horPadding = getResources().getDimensionPixelOffset(R.dimen.personal_tag_paddingLeft);
            int margin = getResources().getDimensionPixelOffset(R.dimen.personal_tag_margin);
            float width = 0;
            // Space available for one row of tags: screen width minus eight times spacing_normal.
            // For example, 1080 px with a 30 px spacing gives 840 px.
            int allWidth = DeviceUtils.getScreenWidth(mIvHeadIcon.getContext()) - getResources().getDimensionPixelOffset(R.dimen.spacing_normal) * 8;
            mLlUserTags.setOrientation(LinearLayout.HORIZONTAL);

            List<TextView> textViews = new ArrayList<>();
            // Each tag becomes a 10sp gray pill with the same padding, and the pills are collected
            // before any of them is measured or added.
            for (UserTagBean userTag : data.getTags()) {
                TextView tv = new TextView(mIvHeadIcon.getContext());
                tv.setText(userTag.getTagName());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv.setPadding(horPadding, verPadding, horPadding, verPadding);
                tv.setTextColor(ContextCompat.getColor(mIvHeadIcon.getContext(), R.color.important_for_content));
                tv.setBackgroundResource(R.drawable.item_react_bg_gray);
                textViews.add(tv);
            }

            // 第一行放不下时开始换行的位置
            int firstRowNum = -1;
            // Adds up text width plus both horizontal paddings; margins are not counted. With tag
            // widths 300, 300 and 300 against 840, the sums are 300, 600 and 900, so firstRowNum
            // becomes 2.
            for (int i = 0; i < textViews.size(); i++) {
                width = width + TextViewUtils.getTextWith(textViews.get(i).getText().toString(), textViews.get(i).getPaint()) + horPadding * 2;
                if (width > allWidth) {
                    firstRowNum = i;
                    break;
                }
            }

            // Every tag fits, so all of them go into one horizontal row.
            if (firstRowNum == -1) {
                for (int i = 0; i < textViews.size(); i++) {
                    mLlUserTags.setOrientation(LinearLayout.HORIZONTAL);
                    // The view is added first because the LinearLayout.LayoutParams cast on the
                    // next lines only works once addView has given the tag those params.
                    mLlUserTags.addView(textViews.get(i));
                    ((LinearLayout.LayoutParams) textViews.get(i).getLayoutParams()).setMarginEnd(margin);
                    ((LinearLayout.LayoutParams) textViews.get(i).getLayoutParams()).setMarginStart(margin);
                }
            } else {
                // At most two centered rows are built. Tags before firstRowNum go in the first row
                // and every tag from firstRowNum on goes in the second, however wide it is.
                mLlUserTags.setOrientation(LinearLayout.VERTICAL);
                LinearLayout firstRow = new LinearLayout(mLlUserTags.getContext());
                firstRow.setOrientation(LinearLayout.HORIZONTAL);
                firstRow.setGravity(Gravity.CENTER_HORIZONTAL);

                LinearLayout secondRow = new LinearLayout(mLlUserTags.getContext());
                secondRow.setOrientation(LinearLayout.HORIZONTAL);
                secondRow.setGravity(Gravity.CENTER_HORIZONTAL);
                // Only the second row gets top padding, which spaces it below the first.
                secondRow.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp), 0, 0);

                for (int i = 0; i < firstRowNum; i++) {
                    firstRow.addView(textViews.get(i));
                    ((LinearLayout.LayoutParams) textViews.get(i).getLayoutParams()).setMarginEnd(margin);
                    ((LinearLayout.LayoutParams) textViews.get(i).getLayoutParams()).setMarginStart(margin);
                }

                for (int i = firstRowNum; i < textViews.size(); i++) {
                    secondRow.addView(textViews.get(i));
                    ((LinearLayout.LayoutParams) textViews.get(i).getLayoutParams()).setMarginEnd(margin);
                    ((LinearLayout.LayoutParams) textViews.get(i).getLayoutParams()).setMarginStart(margin);
                }

                mLlUserTags.addView(firstRow);
                mLlUserTags.addView(secondRow);
            }
        }
        //认证与地区
        if (data.getVerified() != null && data.getVerified().getStatus() == 1) {
            mLlCertify.setVisibility(View.VISIBLE);
            mTvCertify.setText(data.getVerified().getSlogan());
            mIvCertify.setImageResource(ImageUtils.getVerifyResourceIdForHome(data.getVerified().getType()));
        } else {
            mLlCertify.setVisibility(View.GONE);
        }
        // An empty or null location hides the address row.
        if (TextUtils.isEmpty(data.getLocation())) {
            mLlAddress.setVisibility(View.GONE);
        } else {
            mLlAddress.setVisibility(View.VISIBLE);
            mTvAddres.setText(data.getLocation());
        }
    }

    public void deal5497Bug() {
        AndroidBug5497Workaround.assistActivity(mActivity);
    }

    /**
     * Each click stream keeps the first click in any one-second window and is bound to the
     * fragment lifecycle, so double taps fire once and subscriptions end with the view.
     */
    private void initListener() {
        RxView.clicks(mIvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> {
                    onBackClick(aVoid);
                });

        RxView.clicks(tv_name1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> {
                    selectDynamicTab(aVoid);
                });

        RxView.clicks(tv_name2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> {
                    selectGoodsTab(aVoid);
                });
        RxView.clicks(tv_name3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> {
                    selectThirdTab(aVoid);
                });
        RxView.clicks(mIvMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> {
                    onMoreClick(aVoid);
                });

        // Needs the layout to give the app bar a PersonalCenterBehavior. Otherwise the cast fails,
        // or the listener call on a null behavior throws.
        myAppBarLayoutBehavoir = (PersonalCenterBehavior)
                ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        myAppBarLayoutBehavoir.setOnRefreshChangeListener(new PersonalCenterBehavior.onRefreshChangeListener() {
            @Override
            public void alphaChange(float alpha, int textColor, int bgColor, int absOffset) {
                mTvToolbarCenter.setTextColor(textColor);
                // Above 0.4 the toolbar becomes solid white with its divider. At or below that, it
                // takes the behavior's color and hides the divider.
                if (alpha > 0.4) {
                    mRlToolbar.setBackgroundResource(R.color.white);
                    mVLineToolbar.setVisibility(View.VISIBLE);
                } else {
                    mVLineToolbar.setVisibility(View.GONE);
                    mRlToolbar.setBackgroundColor(bgColor);
                }

            }

            @Override
            public void doRefresh() {
                // Only the page now shown is refreshed, and only if it implements RefreshListener.
                // The indicator is then hidden right away instead of waiting for the page to load.
                Fragment fragment = mFragmentList.get(mVpFragment.getCurrentItem());
                if (fragment instanceof RefreshListener) {
                    ((RefreshListener) fragment).onRefresh();
                }
                hideRefresh();
            }

            @Override
            public void onRefreshShow() {
            }

            @Override
            public void stopRefresh() {
                ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
                mIvRefresh.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Because setUseSatusbar returns true, the toolbar is always made taller by the status-bar
     * height and pushed down by the same top padding.
     */
    private void initToolBar() {
        if (setUseSatusbar()) {
            mRlToolbar.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.toolbar_height)
                    + DeviceUtils.getStatuBarHeight(mActivity);
            mRlToolbar.setPadding(mRlToolbar.getPaddingLeft(), DeviceUtils.getStatuBarHeight(mActivity),
                    mRlToolbar.getPaddingBottom(), mRlToolbar.getPaddingBottom());
        }
    }

    private void onBackClick(Void aVoid) {
        // Posts the string "PERSONAL" under the tag "PERSONAL" on the default EventBus before the
        // normal left-button handling runs.
        EventBus.getDefault().post("PERSONAL", "PERSONAL");
        setLeftClick();
    }

    /**
     * Each tab selector shows its own underline, hides the other two and moves the pager to its
     * page.
     */
    private void selectDynamicTab(Void aVoid) {
        tv_name_line.setVisibility(View.VISIBLE);
        tv_name_line2.setVisibility(View.INVISIBLE);
        tv_name_line3.setVisibility(View.INVISIBLE);
        mVpFragment.setCurrentItem(TAB_POSITION_DYNAMIC);
    }

    private void selectGoodsTab(Void aVoid) {
        tv_name_line2.setVisibility(View.VISIBLE);
        tv_name_line.setVisibility(View.INVISIBLE);
        tv_name_line3.setVisibility(View.INVISIBLE);
        mVpFragment.setCurrentItem(TAB_POSITION_GOODS);
    }

    /**
     * Arguments are read later in initFragments, so callers put "personal_center_data" or
     * "personal_center_id" in this bundle.
     */
    public static PersonalCenterContainerFragment newInstance(Bundle bundle) {
        PersonalCenterContainerFragment fragment = new PersonalCenterContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Calls the manager in a fixed order: init, connection listener, message listeners, then login
     * with the IM user id and token. The connection callbacks only write log lines.
     */
    private void openImInit(UserTokenBean tokenBean) {
        OpenIMManage.getInstance().init();
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnectFailed(long errCode, String errMsg) {
                Log.d(TAG, "连接服务器失败(" + errMsg + ")");
            }

            @Override
            public void onConnectSuccess() {
                Log.d(TAG, "已经成功连接到服务器");
            }

            @Override
            public void onConnecting() {
                Log.d(TAG, "正在连接到服务器...");
            }

            @Override
            public void onKickedOffline() {
                Log.d(TAG, "当前用户被踢下线");
            }

            @Override
            public void onUserTokenExpired() {
                Log.d(TAG, "登录票据已经过期");
            }

            @Override
            public void onNewConversation(List<ConversationInfo> newConList) {

            }
        });
        //sdk回调
        OpenIMManage.getInstance().initListener();//初始化自定义消息回调
        Log.d(TAG, "===" + tokenBean.getIm_user_id());
        OpenIMManage.getInstance().login(tokenBean.getIm_user_id(), tokenBean.getIm_token());
    }

    private void selectThirdTab(Void aVoid) {
        tv_name_line3.setVisibility(View.VISIBLE);
        tv_name_line2.setVisibility(View.INVISIBLE);
        tv_name_line.setVisibility(View.INVISIBLE);
        mVpFragment.setCurrentItem(TAB_POSITION_GOODS + 1);
    }

    /**
     * Asks page 0 to show the top-bar more menu when it implements the contract.
     */
    private void onMoreClick(Void aVoid) {
        if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(0) instanceof PersonalCenterContract.View) {
            ((PersonalCenterContract.View) mFragmentList.get(0)).showTopBarMorePopWindow();
        }
    }


    /**
     * Bound in initView as the circle view's follow-click handler, and forwarded to page 0.
     */
    private void onCircleFollowClick(View view, CircleListBean circleListBean) {
        if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(0) instanceof PersonalCenterContract.View) {
            ((PersonalCenterContract.View) mFragmentList.get(0)).onFollowClick(view, circleListBean);
        }
    }

    /**
     * The open comment panel takes the back press first. Otherwise page 0 decides when it is a
     * PersonalCenterFragment, and in all other cases the press is not consumed.
     */
    public boolean backPressed() {
        boolean isCommentVisible = mCommentFragment != null && mCommentFragment.isAdded() && mCommentFragment.isVisible();
        if (isCommentVisible) {
            mCommentFragment.hide();
            return true;
        }
        if (mFragmentList != null && !mFragmentList.isEmpty() && mFragmentList.get(0) instanceof PersonalCenterFragment) {
            return ((PersonalCenterFragment) mFragmentList.get(0)).backPressed();
        } else {
            return false;
        }
    }

    /**
     * Builds the page list only once, so later calls return the same list. The same arguments
     * bundle is passed on to the PersonalCenterFragment page.
     */
    @Override
    public List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(PersonalCenterFragment.initFragment(getArguments()));
            if (getArguments() != null) {
                userInfoBean = getArguments().getParcelable("personal_center_data");
                if (userInfoBean != null) {
                    userId = userInfoBean.getUser_id();
                } else {
                    // getLong returns 0 when the key is missing.
                    userId = getArguments().getLong("personal_center_id");
                }
            }
        }
        return mFragmentList;
    }

    @Override
    public List<String> initTitles() {
        // One title matches the single page that initFragments creates.
        ArrayList<String> mStringArrayList = new ArrayList<>();
        mStringArrayList.add(getString(R.string.rank_dynamic));
        return mStringArrayList;
    }

    /**
     * Compares the loaded profile's user id with the current user's id, using the app's default id
     * when none is known.
     */
    public Boolean isOwner() {
        return mUserInfoBean.getUser_id().longValue() == AppApplication.getMyUserIdWithdefault();
    }

    public void contentHasBeDeleted() {
        mFlDeleted.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the dynamic count and the circle view until data arrives. It then wires listeners and
     * toolbar size, and sets the deleted overlay's top margin to the full toolbar height so the
     * overlay sits below it.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        deal5497Bug();
        mLlDynamicCountContainer.setVisibility(View.GONE);

        int toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity);
        mTvToolbarCenter.setTextColor(Color.BLACK);

        mMineCircleView.setCurrentStyleType(1);
        mMineCircleView.setOnMineCircleFollowClickListener(this::onCircleFollowClick);
        mMineCircleView.setVisibility(View.GONE);
        personal_player_layout.setOnSheetPlayerLisener(this);
        initListener();
        initToolBar();
        ((RelativeLayout.LayoutParams) mFlDeleted.getLayoutParams()).setMargins(0, toolbarHeight, 0, 0);
    }

    @Override
    public void onDestroyView() {
        // Removes the bottom-sheet callback and drops the panel, so no new view is built on a
        // stale one. The player is destroyed before the base teardown.
        if (mCommentFragment != null) {
            mCommentFragment.setBottomSheetCallback(null);
            mCommentFragment = null;
        }
        personal_player_layout.destory();
        super.onDestroyView();
    }

    @Override
    public int tabSpacing() {
        return getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
    }

    @Override
    public int setDefaultTabLineHeight() {
        return R.integer.line_height;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * Sends back presses to the page now shown, which must be a TSFragment.
     */
    @Override
    public boolean onBackPressed() {
        return ((TSFragment) mFragmentList.get(mVpFragment.getCurrentItem())).onBackPressed();
    }

    @Override
    public void onCommentHide() {
    }

    @Override
    public void close() {
    }

    /**
     * Runs the base click setup and then the same setup on page 0, which is cast to
     * PersonalCenterFragment.
     */
    @Override
    public void setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick();
        ((PersonalCenterFragment) mFragmentList.get(0)).setLoadingViewHolderClick();
    }

    /**
     * Closes the loading view, keeps the bean and binds the single tab to the adapter again. With
     * one title the off-screen limit asked for is 0.
     */
    @Override
    public void onUserInfoUpdate(UserInfoBean userInfoBean, boolean userCover, boolean userHead) {
        closeLoadingView();
        mUserInfoBean = userInfoBean;
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.rank_dynamic));
        mTsvToolbar.notifyDataSetChanged(list);
        tsViewPagerAdapter.bindData(mFragmentList, list.toArray(new String[]{}));
        mVpFragment.setOffscreenPageLimit(list.size() - 1);

        // userCover is passed as the create flag, so an update with userCover true leaves the
        // dynamic count row as it is.
        initHeaderData(userInfoBean, userCover);
    }

    @Override
    public void upDateUserCover(UserInfoBean data) {

    }

    @Override
    public void onLoadError() {
        showLoadViewLoadError();
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseRewardSuccessView() {
        return true;
    }

    /**
     * Ends the behavior's refresh and the spinner, leaving the icon INVISIBLE; the other stop
     * paths set it to GONE.
     */
    public void hideRefresh() {
        if (myAppBarLayoutBehavoir != null) {
            myAppBarLayoutBehavoir.stopRefreshing();
            ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
            mIvRefresh.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * A null dynamic is ignored. The panel is created once and then fed each new dynamic, and the
     * count listener, hide listener and a new sheet callback are set again on every call.
     */
    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int rootPosition, CommentFragment.OnCommentCountUpdateListener listener) {
        if (dynamicDetailBean == null) {
            return;
        }
        if (mCommentFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic", dynamicDetailBean);
            mCommentFragment = DynamicCommentFragment.newInstance(bundle);
        } else {
            mCommentFragment.setCurrentDynamicDetailBean(dynamicDetailBean);
        }
        mCommentFragment.setOnCommentCountUpdateListener(listener);
        mCommentFragment.setOnCommentHideListener(this);
        mCommentFragment.setBottomSheetCallback(new BottomSheetCallback());
        FragmentManager fragmentManager = getFragmentManager();
        // Returning here skips the mLastDynamicId update, so the next call still compares with the
        // older id.
        if (fragmentManager == null) {
            return;
        }
        // The first time, the panel is added into comment_content. Later calls show it again and
        // reload content only for a new id; opening dynamic 12 twice reloads once, then opening 15
        // reloads.
        if (!mCommentFragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.comment_content, mCommentFragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(mCommentFragment);
            transaction.commit();
            if (mLastDynamicId != dynamicDetailBean.getId()) {
                mCommentFragment.updateDynamic(dynamicDetailBean);
            }
            mCommentFragment.show();
        }
        mLastDynamicId = dynamicDetailBean.getId();
    }

    @Override
    public void showLeftTopLoading() {
        // The icon's drawable must be an AnimationDrawable for start and stop to work.
        mIvRefresh.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).start();
    }

    @Override
    public void hideLeftTopLoading() {
        mIvRefresh.setVisibility(View.GONE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
    }

    @Override
    public void upDateUserFollowState(UserInfoBean followFasBean) {
        // When the profile follows the viewer, chat is enabled and the follow button shows either
        // mutual-follow text or followed text, depending on isFollowing. Otherwise chat is
        // disabled and the follow button always shows the add-follow text.
        if (followFasBean.isFollower()) {
            isChat = true;
            mBtChat.setBackground(getResources().getDrawable(R.drawable.bg_user_follow_unselece));
            mBtChat.setTextColor(getResources().getColor(R.color.c_FFFFFF));
            if (followFasBean.isFollowing()) {
                mBtFollow.setBackgroundResource(R.drawable.bg_user_follow_selece);
                mBtFollow.setText(R.string.followed_eachother);
                mBtFollow.setTextColor(SkinUtils.getColor(R.color.c_36464d));
            } else {
                mBtFollow.setBackgroundResource(R.drawable.bg_user_follow_selece);
                mBtFollow.setText(R.string.followed);
                mBtFollow.setTextColor(SkinUtils.getColor(R.color.c_36464d));
            }
        } else {
            isChat = false;
            mBtChat.setBackground(getResources().getDrawable(R.drawable.bg_user_follow_selece));
            mBtChat.setTextColor(getResources().getColor(R.color.c_36464d));
            mBtFollow.setBackgroundResource(R.drawable.bg_user_follow_unselece);
            mBtFollow.setText(R.string.add_follow);
            mBtFollow.setTextColor(SkinUtils.getColor(R.color.c_FFFFFF));
        }
    }

    /**
     * A null or empty list hides the divider and removes the circle view's top padding. The view
     * is still made visible, and initData is given that list.
     */
    @Override
    public void updateCircles(List<CircleListBean> circleList, boolean isMine, UserInfoBean userInfoBean, boolean needAddMine) {
        mMineCircleView.setNeedBtAddMine(needAddMine);
        if (circleList == null || circleList.isEmpty()) {
            mLlineView.setVisibility(View.GONE);
            mMineCircleView.setPadding(mMineCircleView.getPaddingLeft(), 0, mMineCircleView.getPaddingRight(), mMineCircleView.getPaddingBottom());
        }

        mMineCircleView.setVisibility(View.VISIBLE);
        mMineCircleView.initData(circleList, isMine, userInfoBean, null);

    }

    @Override
    public void updatecircleNums(int count) {
        // The count is wrapped in the "<>" separator, so ColorPhrase gives it the inner color and
        // the rest of the sentence the outer color. A count of 5 becomes "<5>" inside the
        // formatted string.
        String tvCircleNum = "<" + count + ">";
        CharSequence cs = ColorPhrase.from(mActivity.getString(R.string.user_has_circle_count, tvCircleNum))
                .withSeparator("<>")
                .innerColor(ContextCompat.getColor(mActivity, R.color.important_for_content))
                .outerColor(ContextCompat.getColor(mActivity, R.color.color8080))
                .format();
        mTvUserCircleCount.setText(cs);
    }

    /**
     * 评论弹窗的 bottomSheet 回调
     */
    public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        /**
         * When the sheet is fully hidden, the panel fragment is hidden as well, using
         * commitAllowingStateLoss so the call does not throw after state has been saved.
         */
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (mCommentFragment != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager == null) {
                    return;
                }
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(mCommentFragment);
                transaction.commitAllowingStateLoss();
            }
        }

        /**
         * Exact float checks act only at the two ends of the slide. At 0 the shadow is hidden and
         * onCommentHide runs; at 1 the shadow is shown.
         */
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            if (slideOffset == 0) {

                onCommentHide();
                if (mCommentFragment != null) {
                    mCommentFragment.hideShadow();
                }
            } else if (slideOffset == 1) {
                if (mCommentFragment != null) {
                    mCommentFragment.showShadow();
                }
            }
        }
    }

    /**
     * Only an OK result for SHEETMUSICVIDEOFLAG is handled. A position extra that is missing or 0
     * leaves the inline player where it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int process = data.getIntExtra("process", 0);
            if (process > 0) {
                personal_player_layout.setProcess(process);
            }
        }

    }

    /**
     * Returns null when there is no avatar image view. Otherwise it turns the avatar drawable into
     * a bitmap on a white background, passing R.mipmap.icon along with it.
     */
    @Override
    public Bitmap getUserHeadPic() {
        if (null == mIvHeadIcon.getIvAvatar()) {
            return null;
        }
        return ConvertUtils.drawable2BitmapWithWhiteBg(getContext(),
                mIvHeadIcon.getIvAvatar().getDrawable(), R.mipmap.icon);
    }

    @Override
    public void playerPause() {
    }

    @Override
    public void playerPlay() {

    }

    /**
     * Saves the URL and title for fullVedio, then shows the inline player and starts it on that
     * URL.
     */
    public void playVideo(String playUrl, String title) {
        this.playUrl = playUrl;
        this.title = title;
        personal_player_layout.setVisibility(View.VISIBLE);
        personal_player_layout.startPlayUrl(playUrl);
    }

    /**
     * Opens the full-screen activity at the current position, using the URL and title saved by
     * playVideo.
     */
    @Override
    public void fullVedio(int process) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), process, playUrl, title);
    }

    /**
     * Resumes playback and shows the player's controls.
     */
    @Override
    public void playerEvt() {
        personal_player_layout.resume();
        personal_player_layout.showCtrl();
    }

    @Override
    public void playLoading(int evtMsg) {
    }

    @Override
    public void playLoadingEnd(int evtMsg) {
    }

    @Override
    public void playstart(int evtMsg) {
    }

    @Override
    public void playingEnd(int evtMsg) {
    }

    /**
     * Pauses the inline player whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        personal_player_layout.pause();
    }

    /**
     * The toolbar setters map left to the back icon, right to the more icon and right-left to the
     * share icon. The two-argument forms also pass the second resource to
     * UIUtils.getCompoundDrawables.
     */
    @Override
    public void setToolBarLeftImage(int left) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), left));

    }

    @Override
    public void setToolBarLeftImage(int left, int rightClick) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), left, rightClick));
    }

    @Override
    public void setToolBarRightImage(int rightNomal) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), rightNomal));
    }

    @Override
    public void setToolBarRightImage(int rightNomal, int rightClick) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), rightNomal,
                rightClick));
    }

    @Override
    public void setToolBarRightLeftImage(int rightLeftNormal) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), rightLeftNormal));
    }

    @Override
    public void setToolBarRightLeftImage(int rightNormal, int rightClick) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), rightNormal,
                rightClick));
    }

    @Override
    public void setPresenter(IBasePresenter presenter) {

    }

}
