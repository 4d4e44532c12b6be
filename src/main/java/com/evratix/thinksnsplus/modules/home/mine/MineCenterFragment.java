/*
 * Runs the logged-in user's own profile screen. It shows a header with avatar, cover, name,
 * signature, counts and badges, a horizontal row of three promotion cards, a tabbed pager of the
 * user's content, and an inline video player. Dagger injection runs on a computation thread in
 * initComponent, and initData is then posted to the main thread, so the presenter can still be
 * null when early callbacks arrive; several paths check for that. The presenter pushes data back
 * through view callbacks such as setUserInfo, which caches the user in the static mUserInfoBean
 * and builds the tabs once. Refreshes come from onResume and setUserVisibleHint through
 * reLoadUserInfo, throttled to once per five seconds, and cover changes go from a photo popup
 * through the photo selector to the presenter's upload.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.baseproject.impl.imageloader.glide.transformation.GlideCircleTransform;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailActivity;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListActivity;
import com.evratix.thinksnsplus.modules.home.message.likeandvideo.LikeAndVideoActivity;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentActivity;
import com.evratix.thinksnsplus.modules.home.mine.adapter.MineScrollAdapter;
import com.evratix.thinksnsplus.modules.home.mine.adapter.MineScrollBean;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListFragment;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterActivity;
import com.evratix.thinksnsplus.modules.memberPoints.membered.MemberedActivity;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.ExchangeRecordActivity;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.PointsCenterActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.personal_center.videos.MineVideoListFragment;
import com.evratix.thinksnsplus.modules.settings.SettingsActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.utils.VipUtils;
import com.evratix.thinksnsplus.widget.MineCircleView;
import com.evratix.thinksnsplus.widget.popwindow.OnlySharePopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.RecyclerViewPopForCertify;
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.simple.eventbus.EventBus;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 我的界面
 */
public class MineCenterFragment extends TSFragment<MineContract.Presenter> implements MineContract.View,
        MineCircleView.OnMineCircleShareClickListener, DynamicFragment.OnCommentClickListener, CommentFragment.OnCommentHideListener,
        DynamicFragment.OnRefreshStateChangeLisenler, PhotoSelectorImpl.IPhotoBackListener, QrCodePopup.OnSaveImageToGallery,
        SheetPlayerContainer.OnSheetPlayerLisener
{
    @BindView(R.id.mine_toolbar)
    public TabSelectView mTsvToolbar;
    @BindView(R.id.mine_fragment)
    public ViewPager mMineviewPager;
    @BindView(R.id.tv_minebg_cover)
    public ImageView mIvbgCover;//背景图封面
    @BindView(com.jalsaren.mp.R.id.iv_head_icon)
    public UserAvatarView mIvHeadIcon;
    @BindView(com.jalsaren.mp.R.id.tv_user_name)
    public TextView mTvUserName;
    @BindView(R.id.tv_user_signature)
    public TextView mTvUserSignature;//签名
    @BindView(R.id.tv_fans_count)
    public TextView mTvFansCount;//粉丝
    @BindView(R.id.tv_follow_count)
    public TextView mTvFollowCount;//关注
    @BindView(R.id.tv_invite_count)
    public TextView mTvLikesCount;//喜欢数量
    @BindView(R.id.tv_comment_count)
    public TextView mTvCommentCount;//评论数量
    @BindView(R.id.iv_right_arrow)
    public Button mbtnsystem;
    @BindView(R.id.bv_fans_new_count)
    public BadgeView mVvFansNewCount;//新粉丝数量
    @BindView(R.id.message_count_bv)
    public BadgeView message_count_bv;//消息总数
    @BindView(R.id.bv_zan_new_count)
    public BadgeView mVvZanNewCount;//新点赞数量
    @BindView(R.id.bv_comment_new_count)
    public BadgeView mVvCommentNewCount;//新评论数量

    @BindView(R.id.QR_code_iv)
    public ImageView QR_code_iv;//二维码
    @BindView(R.id.hongbao_la)
    public LottieAnimationView hongbao_la;//红包动画


    @BindView(R.id.integral_ll)
    public LinearLayout integral_ll; //积分区域

    @BindView(R.id.vip_logo)
    public ImageView vip_logo;//vip图标
    @BindView(R.id.member_into_ll)
    public LinearLayout member_into_ll;
    @BindView(R.id.iv_integral_count)
    public ImageView iv_integral_count;
    @BindView(R.id.tv_integral_count)
    public TextView tv_integral_count;

    @BindView(R.id.prize_reward_ll)
    public LinearLayout prize_reward_ll;

    @BindView(R.id.score_ll)
    public LinearLayout score_ll;

    @BindView(com.jalsaren.mp.R.id.tv_setting)
    public TextView mTvsetting;

    @BindView(com.jalsaren.mp.R.id.al_appbar)
    public AppBarLayout al_appbar;

    @BindView(R.id.zan_wei_view)
    public View zan_wei_view;

    @Inject
    public MinePresenter mMinePresenter;

    /**
     * Static, so every instance of this fragment shares it and it outlives one view. setUserInfo
     * replaces it, updateUserCircles creates a placeholder when it is null, and onDestroyView
     * clears it. Handlers such as showAvatarImage, goCerifyDetail and the tab builder read it
     * without a null check, so one of those two callbacks must have run first.
     */
    public static UserInfoBean mUserInfoBean;
    private long mLastDynamicId;

    /**
     * The title and fragment lists are created together, only on the first setUserInfo call. Their
     * being non-null is the only thing that stops the tabs from being built again.
     */
    private List<Fragment> mFragmentList;
    private List<String> mTitles;
    /**
     * 动态详情评论数据
     */
    private DynamicCommentFragment mCommentFragment;
    private RecyclerViewPopForCertify mCertifiTypePop;
    /*分享话题的弹窗*/
    private OnlySharePopWindwow mOnlySharePopWindwow;
    //本地选择图片
    private ActionPopupWindow mPhotoPopupWindow;
    private PhotoSelectorImpl mPhotoSelector;

    /**
     * Millisecond timestamp of the last full refresh in reLoadUserInfo. Starting at zero lets the
     * first visible call through at once.
     */
    private long lastUserVisiableRequstTime = 0;
    public TSViewPagerAdapter tsViewPagerAdapter;
    public DynamicFragment.OnCommentClickListener mOnCommentClickListener;
    private QrCodePopup qrPopup;
    /**
     * True while this fragment has a cover photo request open. initPhotoPopupWindow sets it and a
     * true main_mine_selece event clears it. getPhotoSuccess and onActivityResult check it so that
     * results aimed at another page are ignored.
     */
    private boolean isSelece = false;

    /**
     * These four parallel arrays are read by the same index in initRecycle, and names.length
     * drives that loop. They must stay the same length, and the index order must match the cases
     * in onMineScrollItemClick.
     */
    private String[] names = {"会员中心", "幸运大转盘", "中奖记录"};

    private String[] contents = {"畅享海量 课程曲谱", "幸运抽奖 每日10次", "关注我的奖励"};
    private String[] types = {"VIP会员 尊享特权", "钢琴 现金等你拿", "奖品 礼包别错过"};
    private int[] imagevs = {R.mipmap.icon_minecenter_member, R.mipmap.icon_minecenter_score, R.mipmap.ic_mine_redpaper};
    /**
     * The last target given to the list's smoothScrollToPosition override. scrollHorizontal reads
     * it to swing between the first and the last card.
     */
    private int currentPosition;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private int imgnum = 0;
    /**
     * Static copy of the local path of the most recently picked cover image, written by
     * getPhotoSuccess.
     */
    private  static String  imgUrlstr="";
    @BindView(R.id.mine_player_layout)
    public SheetPlayerContainer mine_player_layout;
    /**
     * The url and title of the clip last started by playVideo, kept so that fullVedio can hand
     * both to the full-screen activity.
     */
    private String playUrl;
    private String title;

    /**
     * Subscriber for the prize_reward_ll click stream. The Void parameter exists only to match the
     * item type RxView emits for clicks.
     */
    private void openExchangeRecord(Void v) {
        ExchangeRecordActivity.startActivitys(getActivity());
    }

    /**
     * Called by the share popup with the chosen share item position. It hides the popup, stamps
     * the current user as the circle's creator, and turns the image view's drawable into a bitmap
     * on a white background before the presenter shares it. The position is passed through
     * unchanged.
     */
    private void shareCircleFromPopup(CircleListBean circleListBean, ImageView imageView, int position, View imag) {
        mOnlySharePopWindwow.hide();
        circleListBean.setCreator_user(mUserInfoBean);
        mPresenter.shareCircle(circleListBean, ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, imageView.getDrawable(),
                R.mipmap.icon), position);
    }

    /**
     * Receives the combined storage permission answer requested in saveImage. Only a grant writes
     * the bitmap; a denial just shows a toast explaining that file read/write access is needed.
     */
    private  void onSaveImagePermissionResult(Bitmap bitmap, Boolean result) {
        if (result) {
            saveBitmapToGallery(getContext(), bitmap);
        } else {
            ToastUtil.showToast("保存二维码到相册需要开启文件的读写权限!");
        }
    }

    /**
     * Runs on the computation scheduler. Building the component and injecting fills this
     * fragment's injected fields, and onCompleted then signals the subscriber in initComponent to
     * continue on the main thread.
     */
    private void injectPresenter(Emitter emitter) {
        DaggerMinePresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .minePresenterModule(new MinePresenterModule(this))
                .build()
                .inject(this);
        emitter.onCompleted();
    }

    private void initComponent() {
        // Injection is moved off the main thread. Completion is observed on the main thread, and
        // initData is then posted to the root view, so it runs in a later message after pending
        // view work.
        Observable.create(emitter -> injectPresenter(emitter), Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    private void initDataOnMain() {
                        initData();
                    }

                    @Override
                    public void onCompleted() {
                        // getView() returns null once the view has been destroyed. The empty catch
                        // drops initData in that case instead of crashing.
                        try {
                            getView().post(() -> initDataOnMain());
                        } catch (NullPointerException e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_mine_centerv2;
    }

    @Override
    public boolean autoLoadInitData() {
        // Returns false because this class starts initData itself from initComponent, once
        // injection has finished.
        return false;
    }

    @Override
    public boolean useEventBus() {
        // Returns true; the tagged @Subscriber methods below depend on event bus delivery to this
        // fragment.
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseShadowView() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.mine);
    }

    @Override
    public int setRightImg() {
        return super.setRightImg();
    }

    @Override
    public void setRightClick() {

    }

    @Override
    public String setRightTitle() {
        return " ";
    }

    @Override
    public String setRightLeftTitle() {
        return super.setRightLeftTitle();
    }

    @Override
    public void setRightLeftClick() {
        // Opens the same settings screen as the throttled tv_setting click.
        startActivity(new Intent(mActivity, SettingsActivity.class));
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.white;
    }

    @Override
    public int setLeftImg() {
        return 0;
    }

    @Override
    public boolean usePermisson() {

        return true;

    }

    @Override
    public void initData() {
        super.initData();
        // mPresenter is still null if asynchronous injection has not completed, and nothing is
        // loaded in that case.
        if (mPresenter != null) {
            mPresenter.updateUserCircles();
            SystemConfigBean systemConfigBean = mPresenter.getSystemConfigBean();
            if (systemConfigBean != null && systemConfigBean.getInvite() != null) {
                systemConfigBean.getInvite().isEnable();
            }
        }
    }

    @Override
    public void initView(View rootView) {
        // Each of the three cards is half the screen width minus 50 pixels, so about two fit side
        // by side in the horizontal list. For example, a 1080-pixel screen gives 490 pixels per
        // card.
        member_into_ll.getLayoutParams().width = DeviceUtils.getScreenWidth(getContext()) / 2 - 50;
        score_ll.getLayoutParams().width = DeviceUtils.getScreenWidth(getContext()) / 2 - 50;
        prize_reward_ll.getLayoutParams().width = DeviceUtils.getScreenWidth(getContext()) / 2 - 50;
        AppApplication.getTOKEN();

        // The strip is exactly as tall as the status bar and is hidden until the app bar listener
        // below shows it.
        zan_wei_view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getStatuBarHeight(getContext())));
        // Passing this fragment as the OnSaveImageToGallery listener routes the popup's save
        // action to saveImage.
        qrPopup = new QrCodePopup(getActivity(),this);

        zan_wei_view.setBackgroundColor(getColor(R.color.FFFFFF));
        zan_wei_view.setVisibility(View.GONE);
        mine_player_layout.setOnSheetPlayerLisener(this);
        // The offset i is zero when the app bar is fully expanded and grows negative as it
        // collapses. The strip shows only when the absolute offset reaches the app bar's full
        // height: with a height of 600, an offset of -600 shows it and -599 hides it. The
        // visibility checks skip redundant calls on every scroll frame.
        al_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (Math.abs(i) < al_appbar.getHeight()) {
                    if (zan_wei_view.getVisibility() == View.VISIBLE) {
                        zan_wei_view.setVisibility(View.GONE);
                    }
                } else {
                    if (zan_wei_view.getVisibility() == View.GONE) {
                        zan_wei_view.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        setToolbarPaddingTopStatusBar();
        mVvFansNewCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        message_count_bv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        mVvZanNewCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mVvCommentNewCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_sub_title);

        mTsvToolbar.setTabNormalTextSize(R.dimen.share_text_size_content);
        mTsvToolbar.showDivider(false);
        // Every click target wired with throttleFirst handles only the first click in each 400 ms
        // window, so a quick double tap does not open two activities.
        RxView.clicks(mTvsetting).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::openSettings);
        RxView.clicks(hongbao_la).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::openMyCode);
        RxView.clicks(member_into_ll).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::openMemberCenter);
        RxView.clicks(integral_ll).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::openPointsCenter);
        RxView.clicks(score_ll).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::openLotteryPage);
        RxView.clicks(QR_code_iv).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::showQrPopup);
        // The avatar uses a plain listener, so unlike the targets around it, it is not throttled.
        mIvHeadIcon.setOnClickListener(x -> showAvatarImage(x));
        RxView.clicks(prize_reward_ll).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::openExchangeRecord);
        initRecycle();
    }

    private void initRecycle() {
        // A single scroller instance is reused for every request, and its target position is reset
        // each time.
        TopLinearSmoothScroller scroller = new TopLinearSmoothScroller(recyclerView.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                               int position) {
                // The super call starts the default smooth scroll. Starting the custom scroller
                // with the same target then stops that running scroller, so the slower
                // start-aligned one takes over. currentPosition records the target for
                // scrollHorizontal.
                super.smoothScrollToPosition(recyclerView, state, position);
                currentPosition = position;
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        List<MineScrollBean> mineScrollBeans = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            MineScrollBean mineScrollBean = new MineScrollBean();
            mineScrollBean.setName(names[i]);
            mineScrollBean.setContent(contents[i]);
            mineScrollBean.setImagev(imagevs[i]);
            mineScrollBean.setType(types[i]);
            mineScrollBeans.add(mineScrollBean);
        }

        recyclerView.setLayoutManager(layoutManager);
        MineScrollAdapter adapterRe = new MineScrollAdapter(getContext(), mineScrollBeans);
        // The adapter reports the tapped card's index, which is dispatched by
        // onMineScrollItemClick.
        adapterRe.setMineScrollClick(x -> onMineScrollItemClick(x));
        recyclerView.setAdapter(adapterRe);

    }

    /**
     * A smooth scroller that aligns its target to the start of the list and moves at a fixed
     * speed.
     */
    public class TopLinearSmoothScroller extends LinearSmoothScroller {
        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        public TopLinearSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The value is milliseconds per pixel and is fixed regardless of screen density. A
            // 490-pixel card therefore takes about 1960 ms to scroll across.
            return 4f;
        }
    }

    /**
     * The indexes follow the order of names: 0 opens the member flow, 1 the lottery web page, and
     * 2 the exchange records. Any other value does nothing.
     */
    private void onMineScrollItemClick(int position) {
        switch (position) {
            case 0:
                startMmeber();
                break;
            case 1:
                // The current login token is passed to the web page together with the lottery URL
                // and the page title, so getmCurrentLoginAuth must return a login here.
                H5PageActivity.startH5Page(requireActivity(),
                        AppApplication.getmCurrentLoginAuth().getToken(),
                        ApiConfig.H5_LOTTERY, "积分抽奖");
                break;
            case 2:
                ExchangeRecordActivity.startActivitys(getActivity());
                break;
            default:
                break;
        }
    }

    private void openSettings(Void v) {
        startActivity(new Intent(mActivity, SettingsActivity.class));
    }

    private void openMyCode(Void v) {
        MyCodeActivity.startMyCode(getContext());
    }

    /**
     * Factory for the host. It stores the comment-click listener that showCommentView forwards to
     * and attaches an empty argument bundle.
     */
    public static MineCenterFragment newInstance(DynamicFragment.OnCommentClickListener OnCommentListener) {
        MineCenterFragment fragment = new MineCenterFragment();
        fragment.setOnImageClickListener(OnCommentListener);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openMemberCenter(Void v) {
        startMmeber();
    }

    private void openPointsCenter(Void v) {
        PointsCenterActivity.startPointsCenter(getActivity(), mUserInfoBean);
    }

    /**
     * 重新加载用户信息,并处理圈子
     */
    private void reLoadUserInfo(boolean isSelect) {
        // Runs only when the page is visible and the presenter exists, and at most once per 5000
        // ms. onResume and setUserVisibleHint can fire close together, and the timestamp turns the
        // second call into a no-op. For example, after a refresh at 8000 ms, a call at 12000 ms is
        // skipped and one at 13001 ms runs.
        if (isSelect && mPresenter != null) {
            if (System.currentTimeMillis() - lastUserVisiableRequstTime > 5000) {
                //这个是消息处理的状态
                setMessageTipVisable();
                mPresenter.getUserInfoFromDB();
                mPresenter.updateUserInfo();
                mPresenter.updateUserCircles();
                mPresenter.updateUserNewMessage();
                mPresenter.getCircleNotification();
                //签到状态
                mPresenter.getSingStatus();
                // The timestamp is taken after the requests are issued, not when they complete, so
                // a slow response does not widen the window.
                lastUserVisiableRequstTime = System.currentTimeMillis();
                // Each accepted refresh swings the promotion list between its first and last card.
                scrollHorizontal();
            }
        }
    }


    /**
     * 保存图片
     *
     * @param context Context上下文环境
     * @param bitmap  需要保存的图片
     * @return 是否保存成功
     */
    private boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        String savePath;
        savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdir();
        } else {
            file.delete();
            file.mkdir();
        }
        // The file name is the current millisecond count followed by qr_code.jpg, so repeated
        // saves never overwrite each other.
        String fileName = System.currentTimeMillis() + "qr_code.jpg";
        File saveFile = new File(file, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(saveFile);
            // The bitmap is encoded as PNG, and Android ignores the quality argument for that
            // lossless format.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            //通知系统相册刷新
            Uri uri = Uri.fromFile(saveFile);
            // The media scanner broadcast lets gallery apps pick up the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtil.showToast("保存成功!");
            // The QR popup closes only on this path. On an IOException it stays open and false is
            // returned.
            qrPopup.dismiss();
            return isSuccess;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 将内容写入SD卡文件
     *
     * @param path    SD文件路径
     * @param context 内容
     * @param append  追加/覆盖
     * @param openOn  是否另起一行开始
     */
    public static void saveToSDCard(String path, String context, boolean append, boolean openOn) {

        // Does nothing at all unless external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断sd卡是否挂载

            File file = new File(path);
            RandomAccessFile raf = null;
            FileOutputStream out = null;

            try {
                // Append mode seeks to the current file length before writing, and adds a newline
                // only when openOn is true. Overwrite mode truncates the file and always ends with
                // a newline, whatever openOn says. Text is encoded with the platform default
                // charset.
                if (append) {//文件内容可以进行追加

                    raf = new RandomAccessFile(file, "rw");
                    raf.seek(file.length());//指向文件末尾
                    raf.write(context.getBytes());

                    if (openOn) {

                        raf.write("\n".getBytes());
                    }
                    raf.close();
                } else {

                    out = new FileOutputStream(file);
                    out.write(context.getBytes());
                    out.write("\n".getBytes());
                    out.flush();

                }
            } catch (IOException e) {
                e.printStackTrace();

            } finally {
                // Closes whichever stream was opened. Calling close again on an already closed
                // RandomAccessFile returns without effect.
                try {
                    if (raf != null) {
                        raf.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void scrollHorizontal() {
        // Swings between indexes 0 and 2: from 2 it goes to 0, and from 0 or 1 it goes to 2.
        // currentPosition starts at 0, so the first refresh scrolls to the last card.
        if (currentPosition == 2) {
            recyclerView.smoothScrollToPosition(0);
        } else {
            recyclerView.smoothScrollToPosition(2);
        }
    }

    public void setMessageTip(int messageCount) {
        // The converted text is parsed back to an int, so messageNumberConvert must yield a plain
        // integer string; otherwise Integer.parseInt throws NumberFormatException.
        message_count_bv.setBadgeCount(Integer.parseInt(ConvertUtils.messageNumberConvert(messageCount)));
    }

    public void setMessageTipVisable() {
        if (mPresenter != null) {
            // Asks the presenter to recompute the message counts, and is skipped before injection
            // finishes.
            mPresenter.handleFlushMessage();
        }
    }

    @Override
    public void setNewFollowTip(int followCount) {
        mVvFansNewCount.setBadgeCount(Integer.parseInt(ConvertUtils.messageNumberConvert(followCount)));
    }

    @Override
    public void setNewFriendsTip(int followCount) {
    }

    @Override
    public void setNewSystemInfo(boolean isHaveSystemInfo) {
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBeans) {
        // A null bean is ignored, so the header keeps its previous data.
        if (userInfoBeans == null) {
            return;
        }
        // The avatar is reloaded on the first call, or when something it renders changes. That
        // means a new non-null avatar, or a verification status going from none to 1, from -1 to
        // 1, or from 1 to -1. For example, old status -1 with new status 1 reloads, while status 1
        // on both sides with the same avatar does not.
        if (mUserInfoBean == null) {
            ImageUtils.loadCircleUserHeadPic(userInfoBeans, mIvHeadIcon);
        } else {
            boolean isAvatarChange = userInfoBeans.getAvatar() != null
                    && (mUserInfoBean.getAvatar() == null || !userInfoBeans.getAvatar().equals(mUserInfoBean.getAvatar()));

            boolean isCertificateNull = mUserInfoBean.getVerified() == null && userInfoBeans.getVerified() != null
                    && userInfoBeans.getVerified().getStatus() == 1;
            boolean isCertificateingToSuccess = mUserInfoBean.getVerified() != null && mUserInfoBean.getVerified().getStatus() == -1 &&
                    userInfoBeans.getVerified() != null && userInfoBeans.getVerified().getStatus() == 1;

            boolean isCertificateSuccessToFailed = mUserInfoBean.getVerified() != null && mUserInfoBean.getVerified().getStatus() == 1 &&
                    userInfoBeans.getVerified() != null && userInfoBeans.getVerified().getStatus() == -1;

            if (isAvatarChange || (isCertificateNull || isCertificateingToSuccess || isCertificateSuccessToFailed)) {
                ImageUtils.loadCircleUserHeadPic(userInfoBeans, mIvHeadIcon);
            }
        }

        // The static cache is replaced before the tabs are built, so the first tab's bundle and
        // the list fragments receive this user's data and id.
        mUserInfoBean = userInfoBeans;
        mIvHeadIcon.setVerifyVisible(View.VISIBLE);
        if (VipUtils.checkIsMember(userInfoBeans.getVip())) {
            vip_logo.setVisibility(View.VISIBLE);
            mIvHeadIcon.setMemberVisible(View.VISIBLE);
            mIvHeadIcon.setMemberImageResouce(ImageUtils.getMemberResId(userInfoBeans.getVip()));
        } else {
            vip_logo.setVisibility(View.GONE);

            mIvHeadIcon.setMemberVisible(View.GONE);
        }
        //背景封面
        if (userInfoBeans.getCover() != null)
            ImageUtils.loadImageDefault(mIvbgCover, userInfoBeans.getCover().getUrl());

        mTvUserName.setText(userInfoBeans.getName());
        mTvUserSignature.setText(TextUtils.isEmpty(userInfoBeans.getIntro()) ? getString(R.string.intro_default) : userInfoBeans.getIntro());
        // Each count goes through String.valueOf and back through Integer.parseInt before
        // numberConvert formats it. getExtra() must be non-null here.
        String mineFans = String.valueOf(userInfoBeans.getExtra().getFollowers_count());//粉丝
        mTvFansCount.setText(ConvertUtils.numberConvert(Integer.parseInt(mineFans)));//粉丝转化
        String mineFollow = String.valueOf(userInfoBeans.getExtra().getFollowings_count());//我的关注
        mTvFollowCount.setText(ConvertUtils.numberConvert(Integer.parseInt(mineFollow)));//我的关注
        String mineinvite = String.valueOf(userInfoBeans.getExtra().getLikes_count());//我的喜欢
        String commentcound = String.valueOf(userInfoBeans.getExtra().getComments_count());//*评论数
        mTvLikesCount.setText(ConvertUtils.numberConvert(Integer.parseInt(mineinvite)));
        mTvCommentCount.setText(ConvertUtils.numberConvert(Integer.parseInt(commentcound)));

        // The tabs are built only the first time; later calls refresh just the header. The
        // knowledge-publishing permission adds an extra tab, giving three or four tabs. Titles and
        // fragments are appended under the same condition in the same order, so their indexes line
        // up.
        if (mTitles == null && mFragmentList == null) {
            mTitles = new ArrayList<>();
            mFragmentList = new ArrayList<>();
            mTitles.add(getString(R.string.rank_dynamic));
            mTitles.add("视频");
            if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
                mTitles.add(getString(R.string.drarolio));
            }
            mTitles.add(getResources().getString(R.string.dynamic_list_collect_dynamic));
            Bundle bundle = new Bundle();
            bundle.putParcelable("personal_center_data", mUserInfoBean);
            mFragmentList.add(PersonalCenterFragment.initFragment(bundle));


            mFragmentList.add(MineVideoListFragment.getInstance());

            if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
                mFragmentList.add(DrarolioListFragment.Companion.initFragment(null,
                        4, mUserInfoBean.getUser_id(), true, false));
            }

            // The last tab's trial-video callback plays the clip inline through playVideo instead
            // of leaving the page.
            DrarolioListFragment knowledgeListFragment =
                    DrarolioListFragment.Companion.initFragment(null,
                            2, mUserInfoBean.getUser_id(), false, true);
            knowledgeListFragment.setSeeTryVideoListener(new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String url, String title) {
                    playVideo(url,title);
                    return null;
                }
            });

            mFragmentList.add(knowledgeListFragment);
            mTsvToolbar.setLeftImg(0);
            mTsvToolbar.initTabView(mMineviewPager, mTitles);

            tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
            tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[]{}));

            // Keeps every page alive. With four tabs the limit is 3, so no page is destroyed while
            // swiping.
            mMineviewPager.setOffscreenPageLimit(mTitles.size() - 1);
            mMineviewPager.setAdapter(tsViewPagerAdapter);
        }

        imgnum = 1;
        // getFormatCurrencyNum is cast to int before formatting, which drops any fraction: 12.9 is
        // shown as 12.
        tv_integral_count.setText(ConvertUtils.numberConvert((int) mUserInfoBean.getFormatCurrencyNum()));
        updateVipInfo();

        // Falls back to the bundled background image when there is no cover or no cover URL.
        if (userInfoBeans.getCover() == null || userInfoBeans.getCover().getUrl() == null)
            mIvbgCover.setImageResource(R.mipmap.ig_background_image);

        else
            ImageUtils.loadImageDefault(mIvbgCover, userInfoBeans.getCover().getUrl());
    }

    public void setmLikesCount() {

    }

    public void setmCommentCount() {

    }

    private void updateVipInfo() {

    }

    /**
     * The verification record travels inside a nested Bundle rather than directly as an extra, so
     * the receiver unwraps it in two steps. mUserInfoBean must be set.
     */
    private void goCerifyDetail() {
        Intent intent = new Intent(getActivity(), CertificationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_detail_data", mUserInfoBean.getVerified());
        intent.putExtra("bundle_detail_type", bundle);
        startActivity(intent);
    }

    private void showCertiTypePop() {
        // The popup is built lazily once and then reused. Its two entries map by position to the
        // certification types "user" and "org", and any other index maps to an empty string.
        if (mCertifiTypePop == null) {
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.certification_personage));
            list.add(getString(R.string.certification_company));
            mCertifiTypePop = RecyclerViewPopForCertify.builder()
                    .isOutsideTouch(true)
                    .asGrid(list.size())// 这里可以传入列数
                    .itemSpacing(getResources().getDimensionPixelSize(R.dimen.spacing_large))
                    .iFocus(false)
                    .with(mActivity)
                    .adapter(new CommonAdapter<String>(mActivity, R.layout.item_certify_type_choose_item, list) {
                        @Override
                        public void convert(ViewHolder holder, final String data, final int position) {
                            switch (position) {
                                case 0:
                                    holder.setImageResource(R.id.iv_image, R.mipmap.ico_type_individual2);
                                    break;
                                case 1:
                                    holder.setImageResource(R.id.iv_image, R.mipmap.ico_type_institutions2);
                                    break;
                                default:
                                    holder.setImageResource(R.id.iv_image, R.mipmap.ico_type_individual2);
                                    break;

                            }
                            holder.setText(R.id.iv_name, data);

                            // Each bound row subscribes a throttled click stream. Errors are
                            // printed instead of crashing, and the popup is dismissed before the
                            // input activity opens.
                            RxView.clicks(holder.getConvertView())
                                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                                    .subscribe(aVoid -> {
                                        String certification;
                                        switch (position) {
                                            case 0:
                                                certification = "user";
                                                break;
                                            case 1:
                                                certification = "org";
                                                break;
                                            default:
                                                certification = "";
                                                break;

                                        }
                                        mCertifiTypePop.dismiss();
                                        Intent intent = new Intent(mActivity, CertificationInputActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("bundle_type", certification);
                                        intent.putExtra("bundle_certification_type", bundle);
                                        startActivity(intent);
                                    }, Throwable::printStackTrace);
                        }
                    })
                    .iFocus(true)
                    .build();
        }
        mCertifiTypePop.show();
    }




    /**
     * Opens the same lottery page as the second promotion card.
     */
    private void openLotteryPage(Void v) {
        H5PageActivity.startH5Page(requireActivity(),
                AppApplication.getmCurrentLoginAuth().getToken(),
                ApiConfig.H5_LOTTERY, "积分抽奖");
    }

    @Override
    public void updateUserCircles(List<CircleListBean> circleList, CircleNewJoinerTipBean tipTime) {
        // The circle data itself is not used. The method only makes sure a placeholder user
        // exists, carrying the stored user id and, when the login has a user, its topic count, so
        // later handlers have an object before setUserInfo runs.
        if (mUserInfoBean == null) {
            mUserInfoBean = new UserInfoBean();
            mUserInfoBean.setUser_id(AppApplication.getMyUserIdWithdefault());
            if (AppApplication.getmCurrentLoginAuth().getUser() != null) {
                mUserInfoBean.setFeed_topics_count(AppApplication.getmCurrentLoginAuth().getUser().getFeed_topics_count());
            }
        }

    }

    @Override
    public void updateCircleNotificaitonState(Integer integer) {
        if (integer == null) {
            return;
        }
        if (integer > 0) {
        } else {
        }
    }

    @Override
    public void updateQAAdoptedState(Integer integer) {
        if (integer == null) {
            return;
        }
    }

    @Override
    public void updateCheckInInfo(CheckInBean checkInBean) {
        // The sign-in marker is shown while the user has not signed in and hidden once they have.
        // checkInBean must not be null.
        if (checkInBean.isIs_sign()) {
            iv_integral_count.setVisibility(View.GONE);
        } else {
            iv_integral_count.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void close() {

    }


    private void showQrPopup(Void v) {

        qrPopup.show();
    }


    private void showAvatarImage(View view) {
        // Does nothing until an avatar drawable is on screen. A user without an avatar passes an
        // empty URL, and the avatar image view is handed to the preview popup as its source.
        if (mIvHeadIcon.getIvAvatar().getDrawable() == null) {
            return;
        }
        String headUrl = mUserInfoBean.getAvatar() == null ? "" : mUserInfoBean.getAvatar().getUrl();
        TSShowImageListPop.Companion.showOneImage(mActivity, headUrl, mIvHeadIcon.getIvAvatar());
    }

    public void playVideo(String url, String title) {
        // Stores the url and title for fullVedio, then shows the inline player in non-fullscreen
        // mode and starts playback.
        this.playUrl = url;
        this.title = title;
        mine_player_layout.setFull(false);
        mine_player_layout.setVisibility(View.VISIBLE);
        mine_player_layout.startPlayUrl(url);
    }

    @Override
    public void updataTip() {
        setmLikesCount();
        setmCommentCount();
    }

    @Override
    public void onShareClick(ImageView bgView, CircleListBean bean) {
        String shareTip = getString(R.string.share_circle_tip);
        // A new share popup is built on every call, replacing the reference to the previous one.
        // The chosen item is forwarded to shareCircleFromPopup with the circle and its image view.
        mOnlySharePopWindwow = OnlySharePopWindwow.builder()
                .tip(shareTip)
                .animationStyle(R.style.style_actionPopupAnimation)
                .onShareItemClickLisener((position, popupWindow) -> shareCircleFromPopup(bean, bgView, position, popupWindow))
                .with(mActivity).build();
        mOnlySharePopWindwow.show();
    }

    @Override
    public void onRefreshClosed() {

    }

    @Override
    public void onCommentHide() {

    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @OnClick({R.id.edit_info_ll, R.id.tv_minebg_cover, R.id.ll_invite_container,
            R.id.ll_fans_container, R.id.ll_follow_container, R.id.ll_comment_container, R.id.tv_user_signature,
            2131364048})
    public void onClick(View view) {
        // ButterKnife binds every listed id to this method. Any listed id without a matching case
        // reaches default and does nothing.
        switch (view.getId()) {

            case R.id.edit_info_ll:
            case R.id.tv_user_signature:
                startActivity(new Intent(mActivity, UserInfoActivity.class));
                break;

            case R.id.tv_minebg_cover:
                initPhotoPopupWindow();
                mPhotoPopupWindow.show();
                break;

            case R.id.ll_invite_container:
                LikeAndVideoActivity.startActivitys(getActivity());
                break;
            case R.id.ll_fans_container:
                // The follower and following entries open the same list activity, with 1 or 2
                // choosing the list, always for the logged-in user's id.
                long itemId = AppApplication.getmCurrentLoginAuth().getUser_id();
                FollowFansListActivity.startFollowFansList(getContext(), 1, itemId);
                break;
            case R.id.ll_follow_container:
                long UserId = AppApplication.getmCurrentLoginAuth().getUser_id();
                FollowFansListActivity.startFollowFansList(getContext(), 2, UserId);
                break;
            case R.id.ll_comment_container:
                Intent intent = new Intent(getActivity(), MessageCommentActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    public void setOnImageClickListener(DynamicFragment.OnCommentClickListener onCommentListener) {
        mOnCommentClickListener = onCommentListener;
    }

    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBeanV2, int commentLevel, CommentFragment.OnCommentCountUpdateListener onCommentCountUpdateListener) {
        // Forwards to the listener given in newInstance. Without one, the request is silently
        // dropped.
        if (mOnCommentClickListener != null) {
            mOnCommentClickListener.showCommentView(dynamicDetailBeanV2, commentLevel, onCommentCountUpdateListener);
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // Acts only while this fragment owns the photo request. The first picked image is shown
        // with Glide, then loaded again through the app image loader with a circle transform, and
        // its path is uploaded with the current user. photoList must hold at least one item.
        if (isSelece) {
            Glide.with(mActivity).load(photoList.get(0).getImgUrl()).into(mIvbgCover);
            imgUrlstr = photoList.get(0).getImgUrl();
            AppApplication.AppComponentHolder.getComponent()
                    .imageLoader().loadImage(getContext(), GlideImageConfig.builder().url(photoList.get(0).getImgUrl()).imagerView(mIvbgCover).transformation(new GlideCircleTransform(getContext())).build());

            mPresenter.uploadUserCover(photoList.get(0).getImgUrl(), mUserInfoBean);
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the visible hint, so only the page the user is looking at refreshes when it
        // resumes.
        reLoadUserInfo(getUserVisibleHint());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the inline player whenever the fragment leaves the foreground.
        mine_player_layout.pause();
    }


    @org.simple.eventbus.Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent intent) {
        // Replays a photo result that arrived over the event bus as request code 1000 with
        // RESULT_OK. This happens only when a selector exists and the last photo request came from
        // this class, matched by simple class name.
        if (mPhotoSelector != null && MineCenterFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            mPhotoSelector.onActivityResult(1000, Activity.RESULT_OK, intent);
        }
    }

    @org.simple.eventbus.Subscriber(tag = "main_mine_selece")
    public void imageSelece(boolean isSelece) {
        // Only a true event clears the flag, and false leaves it unchanged. initPhotoPopupWindow
        // posts true under the mirrored tag mine_main_selece.
        if (isSelece) {
            this.isSelece = false;
        }
    }

    private void takePhotoWithCamera() {
        // With camera permission the camera opens at once. Otherwise an explanation dialog
        // appears, and permission is requested only after the user confirms. The popup is hidden
        // right away in both cases, even while the dialog is still pending.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            mPhotoSelector.getPhotoFromCamera(null);
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/相机权限说明", "用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions = new RxPermissions(getActivity());
                    mRxPermissions.setLogging(true);
                    mRxPermissions.request(Manifest.permission.CAMERA)
                            .subscribe(isCameraPermissionGranted -> {
                                if (isCameraPermissionGranted) {
                                    mPhotoSelector.getPhotoFromCamera(null);
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_permisssion));
                                }
                            });
                }
            });
            hintDialog.show();
        }
        mPhotoPopupWindow.hide();
    }

    /**
     * 初始化头像 popupwindow
     */
    private void initPhotoPopupWindow() {
        // The selector is rebuilt on every cover tap, before the early return, so each request
        // gets a fresh one. The popup itself is built only on the first call and then reused.
        mPhotoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 2))
                .build().photoSelectorImpl();
        isSelece = true;
        EventBus.getDefault().post(true, "mine_main_selece");
        if (mPhotoPopupWindow != null) {
            return;
        }
        mPhotoPopupWindow = ActionPopupWindow.builder()
                .item1Str(mActivity.getString(R.string.choose_from_photo))
                .item2Str(mActivity.getString(R.string.choose_from_camera))
                .bottomStr(mActivity.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(() -> pickPhotoFromAlbum())
                .item2ClickListener(() -> takePhotoWithCamera())
                .bottomClickListener(() -> dismissPhotoPopup())
                .build();
    }

    private void pickPhotoFromAlbum() {
        // Without read permission, an explanation dialog is shown and confirming opens the
        // selector directly. No separate permission request is made on this path.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            mPhotoSelector.getPhotoListFromSelector(1, null);
            mPhotoPopupWindow.hide();
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mPhotoSelector.getPhotoListFromSelector(1, null);
                    mPhotoPopupWindow.hide();
                }
            });
            hintDialog.show();
        }

    }


    private void dismissPhotoPopup() {
        mPhotoPopupWindow.hide();
    }

    private String imageTranslateUri(int imgID) {
        Resources r = getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(imgID) + "/"
                + r.getResourceTypeName(imgID) + "/"
                + r.getResourceEntryName(imgID));
        return uri.toString();
    }

    @org.simple.eventbus.Subscriber(tag = "pay_success")
    public void paySuccess(boolean paySuccess) {
        // A successful payment event triggers a fresh user fetch, so the membership badge and
        // points update. A false event is ignored.
        if (paySuccess) {
            mPresenter.updateUserInfo();
        }
    }

    /**
     * 网络可用时读取文件第一行
     */
    public String readFileData(String filename) {
        // Reads only the first line of the file, and only while a network is active. It returns
        // null when there is no network, when the file is empty, or when reading fails.
        // getContext() must be non-null.
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if(info != null && info.isAvailable()) { // 网络是否可用
            String result  = null;
            try {
                FileInputStream fileInputStream = new FileInputStream(filename);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
                result = bufferedReader.readLine();
                fileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        return null;
    }

    @Override
    public void saveImage(Bitmap mBitmap) {
        // Both storage permissions are requested together, and RxPermissions emits a single true
        // only if all of them are granted.
        if (mBitmap == null) {
            ToastUtil.showToast("保存失败，请重试!");
            return;
        }
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe( result -> onSaveImagePermissionResult(mBitmap, result));

    }

    @Override
    public void fullVedio(int position) {
        // Hands the player's current position along with the stored url and title to the
        // full-screen activity.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(),position,playUrl,title);
    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerEvt() {
        // Resumes playback and shows the controls again when the player reports an event.
        mine_player_layout.resume();
        mine_player_layout.showCtrl();
    }

    @Override
    public void playLoading(int percentDouble) {
    }

    @Override
    public void playLoadingEnd(int percentDouble) {

    }

    @Override
    public void playstart(int percentDouble) {

    }

    @Override
    public void playingEnd(int percentDouble) {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection starts here, after the activity exists, so the presenter only becomes
        // available some time later on the main thread.
        initComponent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are forwarded only while a cover pick is in progress. A full-screen video
        // result returns the position it reached, and a positive value moves the inline player
        // there. For this request, data must be non-null on RESULT_OK.
        if (mPhotoSelector != null && isSelece) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }

        if(resultCode == Activity.RESULT_OK && requestCode==SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG){
            int process = data.getIntExtra("process",0);
            if(process>0){
                mine_player_layout.setProcess(process);
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Clears the static user, so the next setUserInfo takes the first-load avatar path. The
        // popups are dismissed and the player released before the base class tears down the view.
        mUserInfoBean = null;
        dismissPop(mCertifiTypePop);
        dismissPop(mOnlySharePopWindwow);
        mine_player_layout.destory();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Detaches the sheet callback so the comment fragment no longer calls back into this one.
        if (mCommentFragment != null) {
            mCommentFragment.setBottomSheetCallback(null);
            mCommentFragment = null;
        }
        super.onDestroy();
    }

    public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // When the comment sheet is fully hidden, its fragment is hidden as well.
            // commitAllowingStateLoss avoids an exception if the state has already been saved.
            if (mCommentFragment != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.hide(mCommentFragment);
                    transaction.commitAllowingStateLoss();
                }
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Only the exact end offsets matter: 0 hides the shadow and 1 shows it, while
            // intermediate slide values change nothing.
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

    public void startMmeber() {
        // Needs a user. Members and non-members open different activities, each given the same
        // user.
        if (mUserInfoBean == null) {
            return;
        }
        if (VipUtils.checkIsMember(mUserInfoBean.getVip())) {
            MemberedActivity.startMembered(getContext(), mUserInfoBean);
        } else {
            MemberCenterActivity.startMemberCenter(getContext(), mUserInfoBean);
        }
    }

    public void updataUserInfo() {
        // There is no null check on the presenter, so callers must wait until injection has
        // finished.
        mPresenter.updateUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager calls this when visibility changes, possibly before the view exists. In that
        // case the presenter check in reLoadUserInfo makes the call return early.
        super.setUserVisibleHint(isVisibleToUser);
        reLoadUserInfo(isVisibleToUser);
    }
}
