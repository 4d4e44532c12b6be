/*
 * Hosts the app's main screen: a five-page view pager driven by a custom bottom tab bar, a comment
 * bottom sheet, a full-screen image overlay and a floating music-player window. The device type
 * stored in the "midiplusdata" preferences JSON picks the fragment on page 0 and which tabs are
 * visible. EventBus subscribers, keyed by tag, switch tabs, swap page 0, play scroll animations
 * and update badges. initView wires the views, selects a tab through chooseDevice and starts
 * InitThread, which loads cache, remote data and SDK setup off the main thread and posts UI work
 * back to it. A received user token starts the OpenIM login.
 */
package com.evratix.thinksnsplus.modules.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.hjq.xtoast.XToast;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.photoview.PhotoView;
import com.evratix.appupdate.AppUpdateManager;
import com.evratix.appupdate.AppUtils;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.jpush.TagAliasOperatorHelper;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.newdynamic.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.home.newwind.NewWindFragment;
import com.evratix.thinksnsplus.modules.home.satisfaction.dialog.SatisfactionDialog;
import com.evratix.thinksnsplus.modules.home.util.TimerRedPaperUtils;
import com.evratix.thinksnsplus.modules.home.view.DragLottieView;
import com.evratix.thinksnsplus.modules.home.view.MyLinearlayout;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.evdenex.wind.WindMineFragment;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.NewMainFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.MusicScoreFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.showcase.ShowCaseFragment;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.SoundPlayUtils;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeFragment extends TSFragment<HomeContract.Presenter> implements DynamicFragment.OnCommentClickListener, HomeContract.View, PhotoSelectorImpl.IPhotoBackListener, CommentFragment.OnCommentHideListener, MyLinearlayout.DragLottieViewListener {


    /**
     * With five pages, an offscreen limit of 5 keeps every page fragment alive when the user
     * switches tabs.
     */
    public static final int PAGE_NUMS = 5;

    /**
     * Each of these four arrays has one entry per tab position 0..4 and is indexed by
     * currentSelected in scrollAnimation; positions 1 and 3 use the same assets.
     */
    private static final String[] TOP_ANIMATIONS_IMAGE = {"images_top", "mainscroll_yuepu_top_images", "mainscroll_sq_top_images", "mainscroll_yuepu_top_images", "mainscroll_collect_top_images"};
    private static final String[] TOP_ANIMATIONS = {"totop.json", "mainscroll_yuepu_top.json", "mainscroll_sq_top.json", "mainscroll_yuepu_top.json", "totop.json"};
    private static final String[] BOOTOM_ANIMATIONS_IMAGE = {"images_bottom", "mainscroll_yuepu_bottom_images", "mainscroll_sq_bottom_images", "mainscroll_yuepu_bottom_images", "mainscroll_collect_bottom_images"};
    private static final String[] BOOTOM_ANIMATIONS = {"tobottom.json", "mainscroll_yuepu_bottom.json", "mainscroll_sq_bottom.json", "mainscroll_yuepu_bottom.json", "tobottom.json"};

    /**
     * Played once on the newly selected tab by handleTabClick, indexed by tab position.
     */
    private static final String[] CLICK_ANIMATIONS = {"mainclick_home.json", "mainclick_yuepu.json", "mainclick_sq.json", "mainclick_chuc.json", "mainclick_mine.json"};

    @Inject
    public HomePresenter homePresenter;

    @BindView(R.id.action_button)
    public DragLottieView action_button;
    @BindView(R.id.vp_home)
    public NoPullViewPager mVpHome;
    /**
     * Shows the total unread count from ONTOTALUNREADMESSAGECOUNTCHANGED; its text size is set to
     * 7sp in the delayed runnable in initView.
     */
    @BindView(R.id.v_mine_tip5)
    public BadgeView v_mine_tip5;

    /**
     * ll_big is the image overlay container: LOOKBIGIMAGE makes it visible, and a click on ll_big,
     * iv_big or iv_back hides it again.
     */
    @BindView(R.id.ll_big)
    public LinearLayout ll_big;
    @BindView(R.id.iv_big)
    public PhotoView iv_big;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    /**
     * 记住最后一个动态 id
     */
    private long mLastDynamicId;
    /**
     * 评论
     */
    private DynamicCommentFragment mCommentFragment;


    /**
     * Created in initViewPager; chooseDeviceUpdata later replaces only its page 0.
     */
    private TSViewPagerAdapter mHomePager;
    /**
     * List order is page order, and the same list is used to forward onActivityResult to each
     * page.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private int mCurrenPage;
    /**
     * Starts at 4, the same default getDeviceType uses; initView and addDeviceSuccess overwrite it
     * from the saved preferences.
     */
    private int deviceType = 4;

    /**
     * Filled in initView by resource-name lookup; index i holds the views of tab i, whose ids end
     * in i + 1.
     */
    private LottieAnimationView[] lottieViews = new LottieAnimationView[5];
    private ImageView[] imageViews = new ImageView[5];
    private TextView[] textViews = new TextView[5];
    private LinearLayout[] llViews = new LinearLayout[5];
    /**
     * Stays -1 until the first handleTabClick, so the first selection has no previous tab to
     * reset.
     */
    private int currentSelected = -1;
    private int pagetype = -1;

    private CountDownTimer countDownTimer;
    private Handler handler;
    private Timer timer;
    private TimerTask timerTask;
    private boolean timeState;


    /**
     * The bundle becomes the fragment's arguments, so it is kept when the system recreates the
     * fragment.
     */
    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscriber(tag = "CHOOSEDEVICEINSTRUMENT")
    private void chooseDevice(int deviceType) {
        // Before initView has looked up the tab views the array holds nulls, so an early event
        // returns without touching them.
        if (llViews[0] == null) {
            return;
        }

        // Every tab is made visible first, so tabs hidden for an earlier device type come back
        // before the new type hides its own. Type 1 hides tabs 0 and 1 and selects tab 2; types 3
        // and 4 hide tab 1 and select tab 0; every other type selects tab 0.
        llViews[0].setVisibility(View.VISIBLE);
        llViews[1].setVisibility(View.VISIBLE);
        llViews[2].setVisibility(View.VISIBLE);
        llViews[3].setVisibility(View.VISIBLE);
        llViews[4].setVisibility(View.VISIBLE);
        if (deviceType == 1) {//清空了主页和乐谱
            llViews[0].setVisibility(View.GONE);
            llViews[1].setVisibility(View.GONE);
            onTabItemClick(2, null);
        } else if (deviceType == 3) { //不显示乐谱
            llViews[1].setVisibility(View.GONE);
            onTabItemClick(0, null);
        } else if (deviceType == 4) { //不显示乐谱
            llViews[1].setVisibility(View.GONE);
            onTabItemClick(0, null);
        } else {
            onTabItemClick(0, null);
        }
    }


    @Subscriber(tag = "CHOOSEDEVICEHOME")
    private void chooseDeviceUpdata(int deviceType) {
        // Only page 0 changes: type 4 gets NewWindFragment and every other type, 1 included, gets
        // NewMainFragment.
        if (mVpHome == null) {
            return;
        }
        if (deviceType == 3) {
            mHomePager.replaceFragment(0, NewMainFragment.newInstance());
        } else if (deviceType == 4) {
            mHomePager.replaceFragment(0, NewWindFragment.nweInstance());
        } else {
            mHomePager.replaceFragment(0, NewMainFragment.newInstance());
        }
    }

    @Subscriber(tag = "SETVOLUME")
    private void SETVOLUME(int volume) {
        setVolumeTo70Percent(volume);
    }

    /**
     * The value goes to setStreamVolume as an absolute index on the music stream without scaling;
     * flag 0 shows no volume UI.
     */
    public void setVolumeTo70Percent(int volume) {
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    @Subscriber(tag = "HomeFragmentTimer")
    private void timerBtVisibility(boolean isTiming) {
    }

    @Subscriber(tag = "HomeFragmentTimer")
    private void timerBtTextState(String timerText) {
    }

    @Subscriber(tag = "ADDDEVICESUCCESSCHANGEDEVICETYPE")
    private void addDeviceSuccess(String suc) {
        // Page 0 is replaced before chooseDevice selects a tab, so the selection lands on the
        // fragment that matches the new type.
        int deviceType = getDeviceType();
        this.deviceType = deviceType;
        chooseDeviceUpdata(deviceType);
        chooseDevice(deviceType);

    }

    private int getDeviceType() {

        // When no SaveBean is stored, getSaveMessage gives null and the default of 4 is returned.
        // getSaveMessage parses the preferences JSON on each call, so the stored JSON is read
        // twice here.
        int deviceType = 4;
        if (getSaveMessage() != null) {
            deviceType = getSaveMessage().getChooseDeviceType();
        }
        return deviceType;
    }

    /**
     * The clicked view is not used; tab clicks, device changes and the initial selection all go
     * through handleTabClick.
     */
    private void onTabItemClick(int position, View view) {
        handleTabClick(position);

    }

    private void handleTabClick(int position) {
        // The previous tab is put back in its idle state: the animation stops and rewinds, the
        // Lottie view is hidden, the static icon returns and the label turns grey.
        if (currentSelected != -1) {
            lottieViews[currentSelected].cancelAnimation();
            lottieViews[currentSelected].setProgress(0.0f);
            lottieViews[currentSelected].setVisibility(View.GONE);

            imageViews[currentSelected].setVisibility(View.VISIBLE);
            textViews[currentSelected].setTextColor(ContextCompat.getColor(getContext(), R.color.colorW3));

        }

        // The static icon is swapped for the Lottie view, which plays the click animation for this
        // position; selecting the current tab again resets it and replays the animation.
        imageViews[position].setVisibility(View.GONE);
        lottieViews[position].setVisibility(View.VISIBLE);
        lottieViews[position].setAnimation(CLICK_ANIMATIONS[position]);
        lottieViews[position].playAnimation();

        textViews[position].setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_home));

        // The page switch has no smooth scroll, and two events announce the new position to other
        // screens under the TANGOHOME and CLICKMAINBUTTON tags.
        mVpHome.setCurrentItem(position, false);
        EventBus.getDefault().post(position, "TANGOHOME");
        EventBus.getDefault().post(position, "CLICKMAINBUTTON");

        // Assigned last so that the reset step above still sees the old tab.
        currentSelected = position;
    }

    /**
     * 动画
     *
     * @param type 1 向上滑动，2 向下滑动
     */
    private void scrollAnimation(int type) {
        // The asset folder is set before the animation so the animation's images resolve from that
        // folder; any type other than 1 or 2 plays nothing. Callers only pass through while tab 1
        // or 2 is selected, so the index is never -1 here.
        if (type == 2) {
            lottieViews[currentSelected].setImageAssetsFolder(BOOTOM_ANIMATIONS_IMAGE[currentSelected]);
            lottieViews[currentSelected].setAnimation(BOOTOM_ANIMATIONS[currentSelected]);
            lottieViews[currentSelected].playAnimation();
        } else if (type == 1) {
            lottieViews[currentSelected].setImageAssetsFolder(TOP_ANIMATIONS_IMAGE[currentSelected]);
            lottieViews[currentSelected].setAnimation(TOP_ANIMATIONS[currentSelected]);
            lottieViews[currentSelected].playAnimation();
        }
    }

    private void initListener() {

        // throttleFirst passes the first click and drops further clicks in the next 400 ms; each
        // of the three sources hides the image overlay.
        RxView.clicks(ll_big)
                .throttleFirst(400, TimeUnit.MILLISECONDS)

                .subscribe(aVoid -> hideLlBig(aVoid));
        RxView.clicks(iv_big)
                .throttleFirst(400, TimeUnit.MILLISECONDS)

                .subscribe(aVoid -> hideBigPhotoView(aVoid));
        RxView.clicks(iv_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)

                .subscribe(aVoid -> hideBigImageOnBack(aVoid));
    }

    private void initViewPager() {
        // Must run before chooseDevice, because selecting a tab calls setCurrentItem on this
        // pager.
        mVpHome.setOffscreenPageLimit(PAGE_NUMS);
        mHomePager = new TSViewPagerAdapter(getChildFragmentManager());

        // The list is cleared so that a second call does not add a second set of pages.
        mFragmentList.clear();

        // Page 0 depends on the device type: 4 gets NewWindFragment, 1 gets NewDynamicFragment,
        // others NewMainFragment. Pages 1 to 4 are fixed, and page 2 is a NewDynamicFragment for
        // every type.
        if (deviceType == 4) {
            mFragmentList.add(NewWindFragment.nweInstance());
        } else if (deviceType == 1) {//无主页和乐谱
            mFragmentList.add(NewDynamicFragment.nweInstance());
        } else {
            mFragmentList.add(NewMainFragment.newInstance());
        }
        mFragmentList.add(MusicScoreFragment.newInstance());
        mFragmentList.add(NewDynamicFragment.nweInstance());
        mFragmentList.add(ShowCaseFragment.getInstance());

        mFragmentList.add(WindMineFragment.newInstance());

        mHomePager.bindData(mFragmentList);
        mVpHome.setAdapter(mHomePager);
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume with no floating window builds it. Later resumes only reshow the player
        // view when the saved play message says it was visible, and restart music if the app-wide
        // play flag is set.
        if (xToast == null) {
            initXFC();
        } else {
            if (AppApplication.getContext().getCurrentMusicPlayMessage() != null && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
                MusicPlayMIDView.getInstance().showWindowView();
                if (AppApplication.isPlayMusic) {
                    MusicPlayMIDView.getInstance().startMusic(); //开始播放音乐
                }
            }
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on InitThread. The bootstrap config is loaded there, and the version check is posted to
     * the main looper so that it runs on the UI thread. Any exception is printed and the check is
     * skipped.
     */
    private void ppostInitData() {
        try {


            mSystemConfigBean = SystemRepository.getBootstrappers(getContext());
            if (mSystemConfigBean != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        checkAppVersion();
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 检查版本更新
     */
    private void checkAppVersion() {
        // The check URL is the API domain plus the appversion endpoint, with the installed version
        // code and type=android as query parameters.
        AppUpdateManager.getInstance(getActivity(), ApiConfig.APP_DOMAIN + "api/v2/plus-appversion?version_code="
                + DeviceUtils.getVersionCode(getActivity()) + "&type=android").startVersionCheck();
    }

    private void initWindowView() {
        // With overlay permission the window is built at once. Without it a dialog is shown whose
        // confirm listener asks for the permission; only a grant builds the window, and a denial
        // leaves it unbuilt.
        if (PermissionUtils.isGrantedDrawOverlays()) {
            initXFC(); //已经获取权限
        } else {
            XFCPessionDialog xfcPessionDialog = new XFCPessionDialog(getActivity());
            xfcPessionDialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
                @Override
                public void deleteSong() {
                    PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            initXFC();
                        }

                        @Override
                        public void onDenied() {
                        }
                    });

                }
            });
            xfcPessionDialog.show();
        }
    }

    /**
     * Null until initXFC runs; the CLEAR event sets it back to null so the next onResume builds a
     * new one.
     */
    private XToast xToast;

    private void initXFC() {

        // The window is built from the Application rather than the Activity, at full screen width,
        // 700 px down and draggable. Building it does not show it; the check at the end decides
        // that.
        xToast = new XToast<>(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))

                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(700)
                .setOnClickListener(R.id.music_avater_iv, (XToast.OnClickListener<View>) (toast, view) -> {
                    // A tap on the avatar shows the window again.
                    toast.show();

                })
                .setOnClickListener(R.id.iv_close_musicview, (XToast.OnClickListener<View>) (toast, view) -> {
                    // The close button posts -1 under UPDATAPLAYIDUI, stores the hidden flag in
                    // the saved play message, stops playback and dismisses the window, so onResume
                    // will not reshow it.
                    EventBus.getDefault().post(-1, "UPDATAPLAYIDUI");
                    MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();

                    if (musicPlayMessageBean != null) {
                        musicPlayMessageBean.setViewShowOrHide(false);
                        AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
                    }
                    MusicPlayMIDView.getInstance().stopPlyay();//停止音乐
                    toast.cancel();

                })
                .setOnClickListener(R.id.ll_left, (XToast.OnClickListener<View>) (toast, view) -> {
                    // ll_left only dismisses the window; the saved visible flag is left as it was,
                    // unlike the close button.
                    toast.cancel();
                });
        // The window is shown at once only when there is music data, the saved state says it
        // was visible and overlay permission is granted.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            if (AppApplication.getContext().getCurrentMusicPlayMessage() != null && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide() && PermissionUtils.isGrantedDrawOverlays()) {
                xToast.show();

            }

        }
    }

    /**
     * Runs on InitThread. The dialog shows only when the config, its survey switch and the
     * satisfaction flag are all present and true. It is built on the UI thread through
     * runOnUiThread.
     */
    private void isShowSatisfation() {
        mSystemConfigBean = SystemRepository.getBootstrappers(getContext());
        if (mSystemConfigBean != null && mSystemConfigBean.getApp_wenjuan_switch() != null && mSystemConfigBean.getApp_wenjuan_switch().isSatisfaction_survey_status()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 弹框提示
                    SatisfactionDialog dialog = new SatisfactionDialog(getActivity());
                    dialog.show();
                }
            });

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Uses the pager's default smooth scroll, unlike checkBottomItem, which switches without
     * animation.
     */
    public void setPagerSelection(int index) {
        mVpHome.setCurrentItem(index);
    }

    @Override
    public void checkBottomItem(int position) {
        mVpHome.setCurrentItem(position, false);

    }


    public boolean backPressed() {
        // The currency pop-up is checked first and swallows the back press by returning true. An
        // open comment sheet is hidden and false is returned. Otherwise the result of
        // hideRewardSuccessView is returned.
        boolean showComment = mCommentFragment != null && mCommentFragment.isAdded() && mCommentFragment.isVisible();

        boolean isShowingPop = mCurrencyNotEnouphPop != null && mCurrencyNotEnouphPop.isShowing();
        if (isShowingPop) {
            mCurrencyNotEnouphPop.dismiss();
            return true;
        }

        if (showComment) {
            mCommentFragment.hide();
            return false;
        } else {
            return hideRewardSuccessView();
        }
    }

    /**
     * The parameter named commentCount is the dynamic whose comments are shown; null does nothing.
     */
    @Override
    public void showCommentView(DynamicDetailBean commentCount, int size, CommentFragment.OnCommentCountUpdateListener commentCountUpdateAction) {
        if (commentCount == null) {
            return;
        }
        // The comment fragment is created once and reused: the first call passes the dynamic in
        // its arguments, and later calls set it directly.
        if (mCommentFragment == null) {
            Bundle data = new Bundle();
            data.putParcelable("dynamic", commentCount);
            mCommentFragment = DynamicCommentFragment.newInstance(data);
        } else {
            mCommentFragment.setCurrentDynamicDetailBean(commentCount);
        }
        // Listeners and the sheet callback are set again on every call, so the newest count-update
        // callback is the one used.
        mCommentFragment.setOnCommentCountUpdateListener(commentCountUpdateAction);
        mCommentFragment.setOnCommentHideListener(this);
        mCommentFragment.setBottomSheetCallback(new BottomSheetCallback());
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // The first time, the fragment is added to comment_home_content. Later it is already
        // added, since the sheet only hides it, so it is shown again instead.
        if (!mCommentFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.comment_home_content, mCommentFragment);
            fragmentTransaction.commit();
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(mCommentFragment);
            fragmentTransaction.commit();
            // Reloads only when the id changed. Example: opening dynamic 42 twice reuses the
            // loaded data; opening 57 next calls updateDynamic because 57 differs from the stored
            // 42.
            if (commentCount.getId() != null && mLastDynamicId != commentCount.getId()) {
                mCommentFragment.updateDynamic(commentCount);
            }
            mCommentFragment.show();
        }

        // Remembered only when the id is non-null, so a bean without an id leaves the previous id
        // in place.
        if (commentCount.getId() != null) {
            mLastDynamicId = commentCount.getId();
        }
    }


    /**
     * 点击图片
     */
    private void hideLlBig(Void o) {
        ll_big.setVisibility(View.GONE);
    }

    /**
     * Same effect as hideLlBig; each of the three click sources in initListener has its own
     * handler.
     */
    private void hideBigPhotoView(Void aVoid) {
        ll_big.setVisibility(View.GONE);
    }

    private void hideBigImageOnBack(Void aVoid) {
        ll_big.setVisibility(View.GONE);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // The selected photos are passed on as preset images of a new dynamic, with belong and
        // type both 0, and the compose screen opens.
        SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
        sendDynamicDataBean.setDynamicBelong(0);
        sendDynamicDataBean.setDynamicPrePhotos(photoList);
        sendDynamicDataBean.setDynamicType(0);
        SendDynamicActivity.startToSendDynamicActivity(getContext(), sendDynamicDataBean);
    }


    private void openImInit(UserTokenBean data) {
        // The connection listener is registered before login, so callbacks raised while connecting
        // reach it.
        OpenIMManage.getInstance().init();
        // 设置 IM 的连接状态回调
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnectFailed(long l, String s) {
                Log.d(TAG, "连接服务器失败(" + s + ")");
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
                // A new token is requested from the presenter; onSuccessUserToken is where a
                // received token enters openImInit again.
                if (mPresenter != null) {
                    mPresenter.getUserToken();
                }
            }

            @Override
            public void onNewConversation(List<ConversationInfo> list) {

            }
        });

        OpenIMManage.getInstance().initListener();
        // 登录
        OpenIMManage.getInstance().login(data.getIm_user_id(), data.getIm_token());
    }


    @Override
    public void getPhotoFailure(String photo) {

    }

    @Override
    public void initView(View rootView) {
        // Order matters here: the device type is read first, then the pager is built, then the tab
        // views are looked up, and only then does chooseDevice hide tabs and select the first one.
        pagetype = getActivity().getIntent().getIntExtra("pagetype", -1);
        deviceType = getDeviceType();
        initViewPager();

        // 动态获取对照
        for (int i = 0; i < 5; i++) {
            // Ids are found by name, so for each i the layout must define lottie_, iv_, tv_ and
            // ll_ followed by i + 1, for ids 1 to 5.
            int id = getResources().getIdentifier("lottie_" + (i + 1), "id", getActivity().getPackageName());
            lottieViews[i] = (LottieAnimationView) rootView.findViewById(id);
            int iv_id = getResources().getIdentifier("iv_" + (i + 1), "id", getActivity().getPackageName());
            imageViews[i] = (ImageView) rootView.findViewById(iv_id);
            int tv_id = getResources().getIdentifier("tv_" + (i + 1), "id", getActivity().getPackageName());
            textViews[i] = (TextView) rootView.findViewById(tv_id);
            int ll_id = getResources().getIdentifier("ll_" + (i + 1), "id", getActivity().getPackageName());
            llViews[i] = (LinearLayout) rootView.findViewById(ll_id);

            // A copy is taken because the lambda can only capture an effectively final variable,
            // and the loop counter i changes.
            int currentI = i;
            llViews[currentI].setOnClickListener((v) -> {
                onTabItemClick(currentI, v);
            });
        }

        // Runs once all four arrays are filled, because chooseDevice returns early while
        // llViews[0] is still null.
        chooseDevice(deviceType);

        // Runs on the UI thread 200 ms after posting: it sets the badge text size, initialises the
        // WebView, sets the push alias, and when a presenter exists requests a chat token and
        // refreshes user info.
        llViews[0].postDelayed(new Runnable() {
            @Override
            public void run() {
                v_mine_tip5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                AppApplication.getContext().initWebview();

                setJpushAlias();
                if (mPresenter != null) {
                    //每次进入重新生成聊天Token
                    mPresenter.getUserToken();
                    //每次登录进来更新用户信息
                    mPresenter.updateUserInfo();
                }
            }
        }, 200);

        // 耗时操作
        new InitThread().start();
        // The overlay click handlers need ll_big, iv_big and iv_back, which are bound by the time
        // initView runs.
        initListener();
        // The floating player, and any request for overlay permission, happen only when music data
        // already exists.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            initWindowView();
        }


    }

    /**
     * Background thread started from initView. run does three steps in order: local cache, remote
     * requests, then SDK setup. Work that needs the UI thread is posted back by the methods it
     * calls.
     */
    public class InitThread extends Thread {

        private InitThread() {
        }

        @Override
        public void run() {
            loadLocalCache();
            fetchRemoteData();
            initThirdPartySDK();


        }

        private void loadLocalCache() {// 加载本地数据
            // The WebView databases are cleared when no version is cached, or when the cached
            // version is lower. Example: cached "35" with installed 36 clears them; cached "36"
            // leaves them. clearSuccess is what writes the current version into this key.
            String versionCache = ACache.get(getContext()).getAsString("CRUUNT_VERSION");
            if (versionCache.isEmpty()) {
                clearWebview(); // 清除webview缓存
            } else {
                // 根据版本号判断当前版本
                int stringVersion = Integer.parseInt(versionCache); //之前安装的版本
                int versionCode = AppUtils.getVersionCode(getContext());//当前版本号

                if (stringVersion < versionCode) {  // 当前版本大于存储的版本
                    clearWebview();
                }
            }
            //初始化声音播放service
            SoundPlayUtils.init(AppApplication.getContext());
            // Starts the red-paper timer and calls track on it once the sound player is
            // initialised.
            TimerRedPaperUtils.getInstance().startRedPaperTimer().track();
            Log.d(TAG, "加载本地缓存...");
        }

        private void fetchRemoteData() { // 获取远程数据

            // Each request has its own callback: advertising results come back through
            // onAdvertisingspace and onAdvertisingspaceHome, and the version check is posted to
            // the main looper.
            isShowSatisfation();
            if (mPresenter != null) {
                mPresenter.getAdvertisingspace();
            }
            ppostInitData();

            AppApplication.getContext().getSystemRepository().getEmojiData().subscribe(new BaseSubscribeForV2<List<EmojiBean>>() {
                @Override
                public void onSuccess(List<EmojiBean> data) {
                    // A non-empty emoji list is stored as JSON in its own preferences file. commit
                    // writes synchronously, which is acceptable on this callback's thread.
                    if (data != null && data.size() > 0) {
                        SharedPreferences preferences = getActivity().getSharedPreferences("SP_MediaplusEmoji_List", Context.MODE_PRIVATE);
                        String groupData = new Gson().toJson(data);

                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("SP_MediaplusEmoji_List", groupData);
                        editor.commit();
                    }
                }
            });
        }

        private void initThirdPartySDK() {
            // The flag is set before the analytics SDK is initialised, so later runs skip the init
            // while the flag stays true.
            if (!AppApplication.isAgree) {
                AppApplication.isAgree = true;
                // 初始化umsdk
                AppApplication.getContext().initUmconfig();
            }
            Log.d(TAG, "第三方SDK初始化完成");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every page fragment receives each result, whatever its requestCode; each page decides
        // for itself whether the result applies to it.
        for (int i = 0; i < mFragmentList.size(); i++) {
            mFragmentList.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean needShowChatNotofication() {

        // Chat notifications are suppressed only while page 2 is the current page.
        if (mVpHome.getCurrentItem() == 2) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The floating window is cancelled and recycled, but the field keeps the object, unlike
        // the CLEAR handler.
        if (xToast != null) {
            xToast.cancel();
            xToast.recycle(); //取消窗

        }
    }


    private void setJpushAlias() {
        // The alias is the IM prefix followed by the user id. It is sent only when logged in and
        // when it differs from the alias stored under "JpushAlias", so an unchanged alias is not
        // sent again. The user id, cast to int, is passed to handleAction together with the bean.
        String alias = ApiConfig.IMIDPREFIX + String.valueOf(AppApplication.getMyUserIdWithdefault());
        if (mPresenter != null && mPresenter.isLogin() && !alias.equals(SharePreferenceUtils.getString(getContext().getApplicationContext(), "JpushAlias"))) {
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            tagAliasBean.action = 2;
            tagAliasBean.aliasAction = true;
            tagAliasBean.alias = alias;
            TagAliasOperatorHelper.getInstance().handleAction(getContext().getApplicationContext(), (int) AppApplication.getMyUserIdWithdefault(), tagAliasBean);
        }
    }

    public void clearWebview() {

        // Deletes the two WebView database files through the hosting activity; loadLocalCache
        // calls this after a version change.
        getActivity().deleteDatabase("webview.db");
        getActivity().deleteDatabase("webviewCache.db");
    }

    /**
     * 评论弹窗的滑动回调
     */
    public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onSlide(@NonNull View view, float offset) {
            // Offset is compared exactly: 0 means the sheet is collapsed, which hides the shadow
            // and calls onCommentHide, and 1 means it is fully expanded, which shows the shadow;
            // offsets in between change nothing.
            if (offset == 0) {
                onCommentHide();
                if (mCommentFragment != null) {
                    mCommentFragment.hideShadow();
                }
            } else if (offset == 1 && mCommentFragment != null) {
                mCommentFragment.showShadow();
            }
        }

        @Override
        public void onStateChanged(@NonNull View view, int state) {
            // On STATE_HIDDEN the fragment is only hidden, not removed, so showCommentView later
            // takes its isAdded branch. commitAllowingStateLoss lets this run after the state has
            // been saved.
            if (mCommentFragment != null && state == BottomSheetBehavior.STATE_HIDDEN) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.hide(mCommentFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onCommentHide() {

    }

    @Override
    public void setMessageTipVisable() {

    }

    @Override
    public boolean setUseRewardSuccessView() {
        return true;
    }

    @Override
    public void clearSuccess() {
        // Stores the installed version code as a string under CRUUNT_VERSION, the key
        // loadLocalCache compares against.
        ACache.get(getContext()).put("CRUUNT_VERSION", String.valueOf(AppUtils.getVersionCode(getContext()))); // 清缓存成功更新

    }

    @Override
    public void onAdvertisingspace(List<AllAdverListBean2> list) {
        // 保存数据
        saveAdvertsingspaceList(list);
    }

    @Subscriber(tag = "YUEPUSCROLL")
    private void yuepuscroll(int type) {
        if (mVpHome == null) {
            return;
        }
        // Acts only while tab 1 is selected and passes the scroll direction, 1 or 2, on to
        // scrollAnimation.
        if (currentSelected != 1) {
            return;
        }
        scrollAnimation(type);
    }

    @Subscriber(tag = "QUESTIONSCROLL")
    private void questionscroll(int type) {
        if (mVpHome == null) {
            return;
        }
        // Acts only while tab 2 is selected and passes the scroll direction on to scrollAnimation.
        if (currentSelected != 2) {
            return;
        }
        scrollAnimation(type);
    }

    @Subscriber(tag = "ONTOTALUNREADMESSAGECOUNTCHANGED")
    private void onTotalUnreadMessageCountChanged(int count) {
        // The in-app badge and the launcher badge get the count only once the badge view is bound;
        // a count of 0 also removes the launcher badge, even before binding.
        if (v_mine_tip5 != null) {
            v_mine_tip5.setBadgeCount(count);
            ShortcutBadger.applyCount(getActivity(), count);
        }
        if (count == 0) {
            ShortcutBadger.removeCount(getActivity());
        }
    }


    public void saveAdvertsingspaceList(List<AllAdverListBean2> list) {
        // Read-modify-write of the whole SaveBean JSON: the stored bean is loaded and its advert
        // list replaced, so other fields such as the chosen device type are kept. It only runs
        // while the fragment is attached to an activity.
        if (getActivity() != null) {
            SharedPreferences preferences = (AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE));
            SharedPreferences.Editor editor = preferences.edit();
            SaveBean saveBean;
            if (getSaveMessage() != null) {
                saveBean = getSaveMessage();
                saveBean.setAdverList(list);
            } else {
                saveBean = new SaveBean();
                saveBean.setAdverList(list);
            }
            String msg = new Gson().toJson(saveBean);
            editor.putString("midiplusdata", msg);
            editor.commit();
        }
    }

    @Override
    public void onAdvertisingspaceHome(List<AllAdverListBean2> list) {
        // 保存数据
        saveAdvertsingspaceListHome(list);
    }

    public void saveAdvertsingspaceListHome(List<AllAdverListBean2> list) {

        // Same read-modify-write as saveAdvertsingspaceList but for the home advert list, and
        // without the activity check.
        SharedPreferences preferences = (AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE));
        SharedPreferences.Editor editor = preferences.edit();
        SaveBean saveBean;
        if (getSaveMessage() != null) {
            saveBean = getSaveMessage();
            saveBean.setAdverHomeList(list);
        } else {
            saveBean = new SaveBean();
            saveBean.setAdverHomeList(list);
        }
        String msg = new Gson().toJson(saveBean);
        editor.putString("midiplusdata", msg);
        editor.commit();
    }

    // 获取广告数据
    public SaveBean getSaveMessage() {
        // Parsed anew on every call with no cache. Gson returns null for the empty default, which
        // callers treat as no saved data.
        SharedPreferences preferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String data = preferences.getString("midiplusdata", "");
        SaveBean saveBean = new Gson().fromJson(data, SaveBean.class);
        return saveBean;
    }

    @Subscriber(tag = "LOOKBIGIMAGE")
    private void lookBigImage(String data) {
        // Shows the overlay and loads the given address into iv_big with Glide; the handlers from
        // initListener hide it again.
        if (ll_big != null) {
            ll_big.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(data).into(iv_big);

        }
    }

    @Subscriber(tag = "PERMISSION")
    private void permission(String data) {
        // Runs the overlay permission flow again, showing the dialog if permission is still
        // missing.
        initWindowView();
    }

    @Subscriber(tag = "CLEAR")
    private void clear(String data) {
        if (xToast == null) {
            return;
        }
        // After cancel and recycle the field is cleared, so the next onResume builds a new window
        // through initXFC.
        xToast.cancel();
        xToast.recycle(); //取消窗
        xToast = null;
    }


    @Subscriber(tag = "LOOKQUPU")
    private void lookQUpu(String data) {
        // Switches to page 1 with smooth scroll; it does not go through handleTabClick.
        mVpHome.setCurrentItem(1);
    }

    @Subscriber(tag = "event_home_tool")
    private void jumpTool(String data) {
        if (data.equals("tool")) {
        }
    }

    @Override
    public void onSuccessUserToken(UserTokenBean o) {
        // A null token is ignored; otherwise the token starts the OpenIM setup and login.
        if (o != null) {
            openImInit(o);
        }

    }

    @Override
    public void onActionClick() {
        // The floating player is hidden and stopped first, then an H5 page opens with the current
        // login token as its token and as a token query parameter.
        MusicPlayMIDView.getInstance().hideWindowView();
        MusicPlayMIDView.getInstance().stopPlyay(); //播放结束暂停
        H5PageActivity.startH5Page(getActivity(), AppApplication.getmCurrentLoginAuth().getToken(), ApiConfig.H5_QIXI + "?token=" + AppApplication.getmCurrentLoginAuth().getToken(), "");

    }
}
