/*
 * Builds each screen's view tree in getContentView, starting from a frame layout. It adds an
 * optional status bar placeholder, an inflated toolbar, the subclass body at index 0 of the body
 * frame, and optional loading and comment overlays. Subclasses steer the build by overriding the
 * boolean and resource hooks, which getContentView reads while building, so a hook that later
 * answers differently does not change views already built. onCreate registers with EventBus and
 * loads the bootstrap config; onDestroy unregisters under the same useEventBus check. The popups
 * and the snack bar are kept in fields so onDestroyView and dismissSnackBar can close them.
 */
package com.evratix.baseproject.base;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.evratix.baseproject.R;
import com.evratix.baseproject.widget.InputLimitView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

import org.simple.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Base of the app's screens: status bar placeholder, toolbar (left / center / right / right-left),
 * the body from getBodyLayoutId(), an optional full-body loading view (setUseCenterLoading), a
 * center loading, a shadow view, an optional comment input and the snack messages.
 */
public abstract class TSFragment<P extends IBasePresenter> extends BaseFragment<P> implements IBaseView<P> {

    /**
     * How long a snack message stays, after which snackViewDismissWhenTimeOut is told.
     */
    private static final int SNACK_SHOW_TIME = 1500;

    /**
     * Looked up for every screen, but sized and shown only when both setUseSatusbar and
     * setUseStatusView return true.
     */
    protected View mStatusPlaceholderView;
    /**
     * Null when showToolbar() is false, and so are the five toolbar views below. The toolbar
     * setters and setToolbarPaddingTopStatusBar check for null before using them.
     */
    protected View mToolbarContainer;
    protected TextView mToolbarLeft;
    protected TextView mToolbarCenter;
    protected TextView mToolbarRight;
    protected TextView mToolbarRightLeft;
    protected ImageView mIvRefresh;
    protected View mDriver;
    /**
     * The body frame. It holds the inflated body and the comment input, and the snack bar is
     * anchored to it.
     */
    protected ViewGroup mSnackRootView;
    protected View mVShadow;
    protected View mCenterLoadingView;
    /**
     * Created only when setUseInputCommentView() is true; showCommentView returns without doing
     * anything while it is null.
     */
    protected InputLimitView mIlvComment;
    /**
     * Not assigned in this class, so hideRewardSuccessView returns false unless a subclass sets
     * this view.
     */
    protected View mRewardSuccessView;
    /**
     * Created in onCreate only when usePermisson() is true, and null otherwise.
     */
    protected RxPermissions mRxPermissions;
    /**
     * Read once in onCreate and not refreshed for as long as the screen lives.
     */
    protected SystemConfigBean mSystemConfigBean;
    /**
     * Each popup field is replaced on every show call and, if still showing, dismissed in
     * onDestroyView.
     */
    protected ActionPopupWindow mCurrencyNotEnouphPop;
    protected ActionPopupWindow mDeleteTipPopupWindow;
    protected ActionPopupWindow mAuditTipPopupWindow;
    protected ActionPopupWindow mTaskIntegrationPopWindow;
    protected ActionPopupWindow mLoginPopWindow;

    private View mLoadingView;
    private ImageView mIvLoading;
    private TextView mTvLoadingTip;
    private TextView mTvCenterLoading;
    /**
     * At most one snack bar is kept. Every new snack message dismisses the previous one before
     * showing its own.
     */
    private TSnackbar mSnackBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (usePermisson()) {
            mRxPermissions = new RxPermissions(getActivity());
        }
        if (useEventBus()) {
            // Paired with the unregister call in onDestroy, which uses the same hook. If
            // useEventBus answers differently at the two times, the fragment either stays
            // registered or unregisters without ever having registered.
            EventBus.getDefault().register(this);
        }
        // Loaded before any view is built, so hooks and initView can already read
        // mSystemConfigBean.
        mSystemConfigBean = SystemRepository.getBootstrappers(getContext());
    }

    @Override
    public View getContentView() {
        // Inflated without a parent, so the frame's root layout attributes are not applied while
        // inflating here.
        View root = mLayoutInflater.inflate(R.layout.ts_fragment_frame, null);
        mStatusPlaceholderView = root.findViewById(R.id.ts_v_status_placeholder);
        if (showToolbar()) {
            // only a shown toolbar is added, so a body with its own toolbar ids is bound to those
            ViewGroup toolbarFrame = root.findViewById(R.id.ts_fl_toolbar_container);
            // Inflating with attachToRoot set to false still gives the toolbar layout params from
            // toolbarFrame. Adding it explicitly afterwards keeps mToolbarContainer pointing at
            // the toolbar itself rather than at the frame, which is what inflate returns when it
            // attaches.
            mToolbarContainer = mLayoutInflater.inflate(getToolBarLayoutId(), toolbarFrame, false);
            toolbarFrame.addView(mToolbarContainer);
            // Any of these may be null if a custom toolbar layout leaves out the id; initToolbar
            // and the setters check each one.
            mToolbarLeft = mToolbarContainer.findViewById(R.id.tv_toolbar_left);
            mToolbarCenter = mToolbarContainer.findViewById(R.id.tv_toolbar_center);
            mToolbarRight = mToolbarContainer.findViewById(R.id.tv_toolbar_right);
            mToolbarRightLeft = mToolbarContainer.findViewById(R.id.tv_toolbar_right_left);
            mIvRefresh = mToolbarContainer.findViewById(R.id.iv_refresh);
        }
        mDriver = root.findViewById(R.id.ts_v_toolbar_divider);
        mSnackRootView = root.findViewById(R.id.ts_fl_body);
        mVShadow = root.findViewById(R.id.ts_v_shadow);
        mLoadingView = root.findViewById(R.id.ts_ll_loading);
        mIvLoading = root.findViewById(R.id.ts_iv_loading);
        mTvLoadingTip = root.findViewById(R.id.ts_tv_loading_tip);
        mCenterLoadingView = root.findViewById(R.id.ts_ll_center_loading);
        mTvCenterLoading = root.findViewById(R.id.ts_tv_center_loading);

        // status bar
        if (setUseSatusbar()) {
            // Must run before setStatusBarDarkText. setImmersiveStatusBar replaces all system UI
            // flags, while setStatusBarDarkText ORs its flag into the current ones, so the
            // opposite order would erase the dark-text flag.
            setImmersiveStatusBar();
        }
        if (setStatusbarGrey()) {
            setStatusBarDarkText();
        }
        if (setUseSatusbar() && setUseStatusView()) {
            // Uses the platform status_bar_height dimension, or 0 if it is missing, in which case
            // the placeholder is visible but takes no room.
            mStatusPlaceholderView.getLayoutParams().height = getStatusBarHeight();
            // Same colour as the toolbar, so the placeholder and the toolbar read as one bar.
            mStatusPlaceholderView.setBackgroundColor(getColor(setToolBarBackgroud()));
            mStatusPlaceholderView.setVisibility(View.VISIBLE);
        }
        // toolbar
        if (showToolbar()) {
            initToolbar();
        }
        // The divider shows only together with a toolbar; showToolBarDivider alone cannot show it
        // on a screen without one.
        mDriver.setVisibility(showToolbar() && showToolBarDivider() ? View.VISIBLE : View.GONE);

        // body, under the shadow and loading views
        View body = mLayoutInflater.inflate(getBodyLayoutId(), mSnackRootView, false);
        // Index 0 puts the body first in the frame, so views declared in the frame and the comment
        // input added below are drawn above it.
        mSnackRootView.addView(body, 0);

        if (setUseShadowView() && setNeedShadowViewClick()) {
            // Taps on the shadow are wired only when both hooks allow it. Showing and hiding the
            // shadow happens in showCommentView.
            mVShadow.setOnClickListener(v -> onShadowViewClick());
        }
        if (setUseCenterLoading()) {
            // This listener can later be replaced, or cleared with null, by
            // showLoadViewLoadErrorDisableClick.
            mLoadingView.setOnClickListener(v -> setLoadingViewHolderClick());
            // The body starts covered. The subclass must call closeLoadingView or hideLoading once
            // its data arrives, or the cover stays.
            showLoadingView();
        }
        if (setUseInputCommentView()) {
            mIlvComment = new InputLimitView(getContext());
            // Bottom gravity pins the input to the bottom edge of the body frame, over the body.
            // It starts GONE until showCommentView(true).
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
            mIlvComment.setVisibility(View.GONE);
            mSnackRootView.addView(mIlvComment, params);
        }
        return root;
    }

    /**
     * Fills the toolbar; a toolbar layout of a subclass (getToolBarLayoutId) may leave out any of
     * the four texts.
     */
    private void initToolbar() {
        mToolbarContainer.setBackgroundColor(getColor(setToolBarBackgroud()));
        if (mToolbarCenter != null) {
            mToolbarCenter.setText(setCenterTitle());
        }
        if (mToolbarLeft != null) {
            mToolbarLeft.setText(setLeftTitle());
            // A 0 from setLeftImg skips the drawable. The default returns the back shape, so a
            // screen has to override setLeftImg to show no back icon.
            if (setLeftImg() != 0) {
                setToolBarLeftImage(setLeftImg());
            }
            // The listener is set even when the text is empty, so the left area stays tappable and
            // by default finishes the activity.
            mToolbarLeft.setOnClickListener(v -> setLeftClick());
        }
        if (mToolbarRight != null) {
            mToolbarRight.setText(setRightTitle());
            if (setRightImg() != 0) {
                setToolBarRightImage(setRightImg());
            }
            mToolbarRight.setOnClickListener(v -> setRightClick());
        }
        if (mToolbarRightLeft != null) {
            mToolbarRightLeft.setText(setRightLeftTitle());
            // No image is set for the right-left text here; a screen adds one through
            // setToolBarRightLeftImage.
            mToolbarRightLeft.setOnClickListener(v -> setRightLeftClick());
        }
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        // Each popup was built with mActivity and may still be on screen when the view goes, so
        // the ones still showing are closed here first.
        dismissPop(mDeleteTipPopupWindow);
        dismissPop(mAuditTipPopupWindow);
        dismissPop(mCurrencyNotEnouphPop);
        dismissPop(mTaskIntegrationPopWindow);
        dismissPop(mLoginPopWindow);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Must give the same answer as the check in onCreate; see the registration there.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /*-------------------- hooks --------------------*/

    /**
     * @return the layout of the body under the toolbar
     */
    public abstract int getBodyLayoutId();

    public boolean showToolbar() {
        return true;
    }

    public boolean showToolBarDivider() {
        return true;
    }

    /**
     * @return the layout of the toolbar; it uses the ids rl_toolbar, tv_toolbar_left,
     * tv_toolbar_center, tv_toolbar_right, tv_toolbar_right_left and iv_refresh
     */
    public int getToolBarLayoutId() {
        return R.layout.ts_toolbar;
    }

    /**
     * @return true for dark status bar icons (on a light toolbar)
     */
    public boolean setStatusbarGrey() {
        return false;
    }

    /**
     * @return true to lay the screen out under a transparent status bar
     */
    public boolean setUseSatusbar() {
        return false;
    }

    /**
     * @return true to put a status-bar-high placeholder above the toolbar (with setUseSatusbar)
     */
    public boolean setUseStatusView() {
        return true;
    }

    /**
     * @return true to cover the body with the loading view until closeLoadingView()
     */
    public boolean setUseCenterLoading() {
        return false;
    }

    public boolean setUseShadowView() {
        return false;
    }

    /**
     * @return false to leave taps on the shadow view unhandled
     */
    public boolean setNeedShadowViewClick() {
        return true;
    }

    public boolean setUseInputCommentView() {
        return false;
    }

    public boolean setUseRewardSuccessView() {
        return false;
    }

    public boolean usePermisson() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    /**
     * Whether the host activity may pass its touch events on to this screen; screens shown as a
     * sheet over another (InvitedUsersFragment) return false.
     */
    public boolean userActivityDispatchTouchEvent() {
        return true;
    }

    /**
     * Touch events the host activity passes on while userActivityDispatchTouchEvent() is true.
     *
     * @return true when the screen consumed the event
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public boolean needMusicWindowView() {
        return false;
    }

    /**
     * Told whether the floating music player is playing; screens with their own player override
     * it to resume or hold their playback.
     */
    public void AudioPlay(boolean playing) {
    }

    public String setCenterTitle() {
        return "";
    }

    public String setLeftTitle() {
        return "";
    }

    public String setRightTitle() {
        return "";
    }

    public String setRightLeftTitle() {
        return "";
    }

    public int setLeftImg() {
        // The default back icon, which initToolbar applies to the left text.
        return R.drawable.ts_shape_toolbar_back;
    }

    public int setRightImg() {
        return 0;
    }

    /**
     * @return colour resource of the toolbar (and status placeholder)
     */
    public int setToolBarBackgroud() {
        return R.color.ts_toolbar_bg;
    }

    /**
     * The toolbar's back: closes the screen.
     */
    public void setLeftClick() {
        // getActivity() is null once the fragment is detached; a tap then does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The activity hands its back press here.
     *
     * @return true when the back press was handled (by default the screen is closed)
     */
    public boolean onBackPressed() {
        // Returns true even when detached, so the activity treats the back press as handled either
        // way.
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }

    /**
     * A key press the activity hands to its fragment.
     *
     * @return true when the fragment handled the key (by default it does not)
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void setRightClick() {
    }

    public void setRightLeftClick() {
    }

    public void onShadowViewClick() {
    }

    /**
     * The loading view was tapped after a load error; by default it shows loading again.
     */
    public void setLoadingViewHolderClick() {
        // Only brings back the spinner and the loading text. A subclass that wants a reload must
        // override this and start the request itself.
        showLoadingView();
    }

    public void snackViewDismissWhenTimeOut(Prompt prompt) {
    }

    public void snackViewDismissWhenTimeOut(Prompt prompt, String message) {
        // The two-argument form passes to the one-argument form, so a subclass may override
        // either. showSnackMessage calls this form.
        snackViewDismissWhenTimeOut(prompt);
    }

    /*-------------------- toolbar --------------------*/

    public void setCenterText(String centerText) {
        if (mToolbarCenter != null) {
            mToolbarCenter.setText(centerText);
        }
    }

    public void setRightText(String rightText) {
        if (mToolbarRight != null) {
            mToolbarRight.setText(rightText);
        }
    }

    public void setLeftTextColor(int colorRes) {
        if (mToolbarLeft != null) {
            mToolbarLeft.setTextColor(getColor(colorRes));
        }
    }

    public void setToolBarLeftImage(int resImg) {
        // A colour of 0 means no tint in getToolbarDrawable.
        setToolBarLeftImage(resImg, 0);
    }

    public void setToolBarLeftImage(int resImg, int color) {
        if (mToolbarLeft != null) {
            mToolbarLeft.setCompoundDrawables(getToolbarDrawable(resImg, color), null, null, null);
        }
    }

    public void setToolBarRightImage(int resImg) {
        setToolBarRightImage(resImg, 0);
    }

    public void setToolBarRightImage(int resImg, int color) {
        if (mToolbarRight != null) {
            mToolbarRight.setCompoundDrawables(null, null, getToolbarDrawable(resImg, color), null);
        }
    }

    public void setToolBarRightLeftImage(int resImg) {
        setToolBarRightLeftImage(resImg, 0);
    }

    public void setToolBarRightLeftImage(int resImg, int color) {
        if (mToolbarRightLeft != null) {
            mToolbarRightLeft.setCompoundDrawables(null, null, getToolbarDrawable(resImg, color), null);
        }
    }

    /**
     * @param color colour resource to tint with, 0 for none
     */
    private Drawable getToolbarDrawable(int resImg, int color) {
        // A 0 resource gives null, which setCompoundDrawables takes as removing the existing icon
        // on that side.
        if (resImg == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), resImg);
        if (drawable == null) {
            return null;
        }
        if (color != 0) {
            // The drawable is mutated before tinting so the tint does not spread to other users of
            // the same cached drawable state.
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, getColor(color));
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the intrinsic size here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public void setStatusPlaceholderViewBackgroundColor(int colorRes) {
        if (mStatusPlaceholderView != null) {
            mStatusPlaceholderView.setBackgroundColor(getColor(colorRes));
        }
    }

    /**
     * Moves the toolbar below the status bar when the screen draws under it without placeholder.
     */
    public void setToolbarPaddingTopStatusBar() {
        if (mToolbarContainer != null) {
            int statusBarHeight = getStatusBarHeight();
            // Adds to the current height, so each call adds the status bar once more. For example,
            // a 48px toolbar with a 24px status bar becomes 72px after one call and 96px after
            // two.
            mToolbarContainer.getLayoutParams().height += statusBarHeight;
            mToolbarContainer.setPadding(mToolbarContainer.getPaddingLeft(), statusBarHeight,
                    mToolbarContainer.getPaddingRight(), mToolbarContainer.getPaddingBottom());
        }
    }

    private void setImmersiveStatusBar() {
        // Returns without changes before Lollipop or when detached, because the status bar colour
        // call below needs both.
        if (getActivity() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The translucent flag is cleared because it would draw its own scrim instead of the
        // transparent colour set below.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getActivity().getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * @return height of the status bar plus the toolbar, in px
     */
    public int getstatusbarAndToolbarHeight() {
        // For example, a 24px status bar plus a ts_toolbar_height of 48px gives 72px; the status
        // bar part is 0 where the platform dimension is missing.
        return getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.ts_toolbar_height);
    }

    private void setStatusBarDarkText() {
        // The light status bar flag exists only from Marshmallow on. It is ORed in, so the
        // immersive layout flags set earlier are kept.
        if (getActivity() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = getActivity().getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private int getStatusBarHeight() {
        // getIdentifier returns 0 when the name is not found, and the check below turns that into
        // a height of 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /*-------------------- loading views --------------------*/

    public void showLoadingView() {
        // Null before getContentView has run; every loading method returns early in that case.
        if (mLoadingView == null) {
            return;
        }
        mLoadingView.setVisibility(View.VISIBLE);
        // Clickable, so taps meant for the covered body are taken by the loading view instead.
        mLoadingView.setClickable(true);
        mIvLoading.setVisibility(View.VISIBLE);
        // Resets the text, which an earlier error state may have changed.
        mTvLoadingTip.setText(R.string.ts_loading);
        startLoadingAnimation();
    }

    @Override
    public void closeLoadingView() {
        // Skips when the view is missing or already hidden, so a repeated call does not touch the
        // animation again.
        if (mLoadingView == null || mLoadingView.getVisibility() != View.VISIBLE) {
            return;
        }
        stopLoadingAnimation();
        mLoadingView.setVisibility(View.GONE);
    }

    /**
     * Shows the load error on the loading view; a tap calls setLoadingViewHolderClick().
     */
    public void showLoadViewLoadError() {
        showLoadViewLoadErrorDisableClick(true);
    }

    public void showLoadViewLoadErrorDisableClick() {
        showLoadViewLoadErrorDisableClick(false);
    }

    /**
     * @param canClick whether a tap on the error view retries
     */
    public void showLoadViewLoadErrorDisableClick(boolean canClick) {
        if (mLoadingView == null) {
            return;
        }
        stopLoadingAnimation();
        mLoadingView.setVisibility(View.VISIBLE);
        // With canClick false the listener is removed, but the next line keeps the view clickable.
        // The error cover then still blocks taps to the body without retrying.
        mLoadingView.setOnClickListener(canClick ? v -> setLoadingViewHolderClick() : null);
        mLoadingView.setClickable(true);
        mTvLoadingTip.setText(canClick ? R.string.ts_load_error : R.string.ts_load_error_no_click);
    }

    public void showNetErrorRefresh() {
        showLoadViewLoadError();
    }

    private void startLoadingAnimation() {
        // Only an AnimationDrawable in the loading image is animated; any other drawable is shown
        // still.
        Drawable drawable = mIvLoading.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    private void stopLoadingAnimation() {
        Drawable drawable = mIvLoading.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }

    /**
     * @return true when the reward success view was showing and is now hidden
     */
    public boolean hideRewardSuccessView() {
        if (mRewardSuccessView != null && mRewardSuccessView.getVisibility() == View.VISIBLE) {
            mRewardSuccessView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * 打赏成功的提示
     *
     * @param extra        礼物特效图
     * @param rewardAmount 单个礼物的积分
     * @param rewardCount  礼物个数
     * @param toWhoName    被打赏的人
     */
    public void setRewardData(String extra, int rewardAmount, int rewardCount, String toWhoName) {
        // The shown total is the per-gift amount times the count; for example, 10 points times 3
        // gifts gives 30.
        showSnackSuccessMessage(getString(R.string.reward_success, toWhoName, rewardAmount * rewardCount));
    }

    /*-------------------- popups --------------------*/

    public void dismissPop(PopupWindow popupWindow) {
        // Accepts null and popups that are already closed, so callers need no checks of their own.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Asks before deleting: one red item with the given tip, and cancel.
     */
    public void showDeleteTipPopupWindow(String tipStr, ActionPopupWindow.ItemClickListener listener, boolean isFocus) {
        mDeleteTipPopupWindow = ActionPopupWindow.builder()
                .item1Str(tipStr)
                .bottomStr(getString(R.string.ts_cancel))
                .isOutsideTouch(true)
                .isFocus(isFocus)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(() -> {
                    // Dismisses before running the listener, so a popup the listener opens is not
                    // covered by this one.
                    mDeleteTipPopupWindow.dismiss();
                    listener.onItemClicked();
                })
                .bottomClickListener(() -> mDeleteTipPopupWindow.dismiss())
                .build();
        mDeleteTipPopupWindow.show();
    }

    public void showAuditTipPopupWindow(String tipStr) {
        mAuditTipPopupWindow = ActionPopupWindow.builder()
                .item1Str(tipStr)
                .bottomStr(getString(R.string.ts_cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(() -> mAuditTipPopupWindow.dismiss())
                .bottomClickListener(() -> mAuditTipPopupWindow.dismiss())
                .build();
        mAuditTipPopupWindow.show();
    }

    /**
     * Shows (with the shadow) or hides the comment input at the bottom.
     */
    public void showCommentView(boolean isShow) {
        if (mIlvComment == null) {
            return;
        }
        mIlvComment.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (setUseShadowView()) {
            mVShadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (isShow) {
            mIlvComment.getFocus();
            DeviceUtils.showSoftKeyboard(mActivity, mIlvComment.getEtContent());
        } else {
            DeviceUtils.hideSoftKeyboard(mActivity, mIlvComment.getEtContent());
        }
    }

    /**
     * Tells the user about a finished task, with the points it earned (0 for none).
     */
    public void initTaskIntegrationPopwindow(String message, int integration) {
        // For example, a message of 'Sign in' with 5 points shows 'Sign in +5'. With 0 or a
        // negative count, only the message is shown.
        mTaskIntegrationPopWindow = ActionPopupWindow.builder()
                .item1Str(integration > 0 ? message + " +" + integration : message)
                .bottomStr(getString(R.string.ts_cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(() -> mTaskIntegrationPopWindow.dismiss())
                .bottomClickListener(() -> mTaskIntegrationPopWindow.dismiss())
                .build();
        mTaskIntegrationPopWindow.show();
    }

    @Override
    public void showGoldNotEnouphPop(String goldName, String coinsActivity, String rechargeActivity) {
        mCurrencyNotEnouphPop = ActionPopupWindow.builder()
                .desStr(getString(R.string.ts_gold_not_enough_format, goldName))
                .item1Str(getString(R.string.ts_go_recharge))
                .item2Str(getString(R.string.ts_look_my_gold_format, goldName))
                .bottomStr(getString(R.string.ts_cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(() -> {
                    mCurrencyNotEnouphPop.dismiss();
                    // Both activity names are class names resolved inside this app's package
                    // through setClassName(Context, String).
                    startActivity(new Intent().setClassName(mActivity, rechargeActivity));
                })
                .item2ClickListener(() -> {
                    mCurrencyNotEnouphPop.dismiss();
                    startActivity(new Intent().setClassName(mActivity, coinsActivity));
                })
                .bottomClickListener(() -> mCurrencyNotEnouphPop.dismiss())
                .build();
        mCurrencyNotEnouphPop.show();
    }

    /**
     * Asks a user who is only looking around to log in.
     */
    public void showLoginPop() {
        mLoginPopWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.ts_need_login))
                .item1Str(getString(R.string.ts_go_login))
                .bottomStr(getString(R.string.ts_cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(() -> {
                    mLoginPopWindow.dismiss();
                    // Opens the login screen on top of the current one, which stays in the back
                    // stack.
                    startActivity(new Intent(mActivity, LoginActivity.class));
                })
                .bottomClickListener(() -> mLoginPopWindow.dismiss())
                .build();
        mLoginPopWindow.show();
    }

    /**
     * Current time in Asia/Shanghai, for the log upload entries.
     */
    public String getCurrentTime() {
        // A new SimpleDateFormat is made on each call, since the class is not thread-safe. The
        // fixed Asia/Shanghai zone makes 'Z' always print +0800, whatever zone the device uses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return sdf.format(new Date());
    }

    /*-------------------- IBaseView --------------------*/

    @Override
    public void setPresenter(P presenter) {
        // Stores the presenter in the field the base class reads, so the view's presenter calls go
        // to this instance.
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        closeLoadingView();
    }

    @Override
    public void showMessage(String message) {
        // An empty message, or a fragment that is no longer attached, shows nothing.
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            ToastUtils.showToast(getContext(), message);
        }
    }

    @Override
    public void showCenterLoading(String message) {
        if (mCenterLoadingView == null) {
            return;
        }
        mTvCenterLoading.setText(message);
        mCenterLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCenterLoading() {
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSnackMessage(String message, Prompt prompt) {
        // Before the view is built there is no anchor, so the message falls back to a toast.
        if (mSnackRootView == null) {
            showMessage(message);
            return;
        }
        dismissSnackBar();
        mSnackBar = TSnackbar.make(mSnackRootView, message, TSnackbar.LENGTH_SHORT)
                .setPromptThemBackground(prompt);
        mSnackBar.show();
        // Fires 1500 ms later with this call's prompt and message, even if a newer snack bar
        // replaced this one in the meantime.
        mSnackRootView.postDelayed(() -> snackViewDismissWhenTimeOut(prompt, message), SNACK_SHOW_TIME);
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        showSnackMessage(message, Prompt.SUCCESS);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showSnackMessage(message, Prompt.ERROR);
    }

    @Override
    public void showSnackWarningMessage(String message) {
        showSnackMessage(message, Prompt.WARNING);
    }

    @Override
    public void showSnackBlueErrorMessage(String message) {
        showSnackMessage(message, Prompt.ERROR);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        if (mSnackRootView == null) {
            return;
        }
        dismissSnackBar();
        // LENGTH_INDEFINITE keeps it up until dismissSnackBar or the next snack message. Unlike
        // showSnackMessage, it has no toast fallback and no timeout callback.
        mSnackBar = TSnackbar.make(mSnackRootView, message, TSnackbar.LENGTH_INDEFINITE)
                .setPromptThemBackground(Prompt.SUCCESS)
                .addIconProgressLoading(0, true, false);
        mSnackBar.show();
    }

    @Override
    public void dismissSnackBar() {
        if (mSnackBar != null) {
            mSnackBar.dismiss();
            // Cleared, so a second call does nothing and the next snack message has nothing to
            // dismiss.
            mSnackBar = null;
        }
    }

    /**
     * 取颜色资源
     */
    protected int getColor(@ColorRes int colorRes) {
        // Turns a colour resource id into an ARGB int through the fragment's context. Every colour
        // hook here returns a resource id, not a colour.
        return ContextCompat.getColor(getContext(), colorRes);
    }
}
