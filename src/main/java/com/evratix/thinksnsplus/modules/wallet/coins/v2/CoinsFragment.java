/*
 * Coins wallet screen. It shows a tab pager with four fragments: earn rules, exchange goods, and
 * two `MineCoinsBilllistFragment` lists built with 1 and -1. Above the pager sits a collapsing
 * header showing the balance. `onCreate` injects dependencies before any view exists. After that,
 * `initView` fills the toolbar and calls `initListener`, which connects the header's
 * pull-to-refresh to the current tab and tracks page selection. Presenter results come back
 * through the View methods. `integrationConfigCallBack` routes on the integer tag that the caller
 * passed to `checkIntegrationConfig`. The invite entry opens `InvitedUsersFragment` as a bottom
 * sheet, which `BottomSheetCallback` hides again.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.shop.goods.list.exchange.ExchangeGoodsListFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.DaggerMineCoinsComponent;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsBilllistFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsPresenterModule;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUsersFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;
import com.evratix.thinksnsplus.widget.coordinatorlayout.CircleDetailBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * @Describe 金币
 */
public class CoinsFragment extends TSViewPagerFragment<MineIntegrationContract.Presenter> implements MineIntegrationContract.View {

    /**
     * The balance block, whose transparency follows the header's collapse fraction in
     * `alphaChange`.
     */
    @BindView(R.id.ll_coins)
    public LinearLayout mCoins;
    @BindView(R.id.iv_circle_bg)
    public ImageView mIvBgView;
    @BindView(com.jalsaren.mp.R.id.al_appbar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    /**
     * Every user of this view casts its drawable to `AnimationDrawable`, so the layout must give
     * it an animation-list drawable.
     */
    @BindView(R.id.iv_refresh)
    public ImageView mIvRefresh;
    @BindView(R.id.tv_recharge)
    public TextView mTvRecharge;
    @BindView(R.id.tv_coins)
    public TextView mTvCoins;
    @BindView(R.id.tv_withdraw)
    public TextView mTvWithdraw;

    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView mTvToolbarCenter;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView mTvToolbarLeft;
    @BindView(R.id.tv_toolbar_right)
    public TextView mTvToolbarRight;
    @BindView(R.id.tv_toolbar_right_left)
    public TextView mTvToolbarRightLeft;

    /**
     * 是否从首页进入
     */
    public static final String BUNDLE_IS_COME_FROM_HOME = "bundle_use_back_image";

    /**
     * view pager 可见的 fragment 索引
     */
    private int currentPage;


    /**
     * Non-private so `CoinsFragment_MembersInjector` can assign it directly.
     */
    @Inject
    public MineIntegrationPresenter mineIntegrationPresenter;

    /**
     * Created lazily on the first invite click and reused afterwards, so the bottom sheet keeps
     * its state between openings.
     */
    private InvitedUsersFragment mInvitedUsersFragment;
    /**
     * Null until `initListener` runs. `hideRefresh` checks for this before touching it.
     */
    private CircleDetailBehavior myAppBarLayoutBehavoir;
    public  String[] UUIDDEVICE = {"03b80e5a-ede8-4b33-a751-6ce34ec4c700", "7772e5db-3868-4112-a1a9-f2669d106bf3"};
    //蓝牙
    private BluetoothDevice bluetoothDevice;

    public List<BluetoothDevice> devicelist = new ArrayList<BluetoothDevice>();
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner mBluetoothLeScanner;
    private BluetoothGatt bluetoothGatt = null;
    private static final int REQUEST_ENABLE_BT = 1;//蓝牙开关
    private BluetoothGattCharacteristic notifyCharacteristic;//notfy特征值
    private BluetoothGattCharacteristic controlCharacteristicl;
   //触摸滑动
    private GestureDetector myGestureDetector;
   //绑定app
    private BlueToolApp myApp = null;
    private int[] rssiStronge = new int[100];//rssi最多能存储100蓝牙设备

    /**
     * The first call adds the sheet into `R.id.comment_content`. Later calls re-show the hidden
     * fragment and call its own `show()`. The callback is set again on every call, before the
     * manager check.
     */
    private void showInvitedUsersFragment() {
        if (mInvitedUsersFragment == null)
            mInvitedUsersFragment = InvitedUsersFragment.newInstance(null);
        mInvitedUsersFragment.setBottomSheetCallback(new BottomSheetCallback());
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return;
        }
        if (!mInvitedUsersFragment.isAdded()) {
            FragmentTransaction transaction = manager.beginTransaction()
                    .add(R.id.comment_content, mInvitedUsersFragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = manager.beginTransaction()
                    .show(mInvitedUsersFragment);
            transaction.commit();
            mInvitedUsersFragment.show();
        }
    }

    /**
     * 界面上的任邀请点击事件
     */
    private void onInviteClicked() {
        showInvitedUsersFragment();
    }

    /**
     * Requests the integration config with tag 1. The tag-1 branch of `integrationConfigCallBack`
     * takes no action.
     */
    private void onRechargeClicked(Void v) {
        mPresenter.checkIntegrationConfig(1, true);

    }


    private void onLeftClicked(View view) {

        setLeftClick();
    }

    /**
     * 用于请求展示提示
     */
    private void requestIntegrationTip() {
        // Tag 3 leads to the "打开界面提示" branch of `integrationConfigCallBack`, which is empty.
        mPresenter.checkIntegrationConfig(3, false);
    }

    private void initListener() {

        // Recharge taps are limited to one per second. `bindToLifecycle` ends the subscription
        // with the fragment's lifecycle.
        RxView.clicks(mTvToolbarRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> {
                    onRechargeClicked(aVoid);

                });
        // Assumes the app bar's `CoordinatorLayout` behavior is a `CircleDetailBehavior`. Any
        // other behavior throws `ClassCastException`, and none at all throws
        // `NullPointerException`.
        myAppBarLayoutBehavoir = (CircleDetailBehavior) ((CoordinatorLayout.LayoutParams)
                mAppBarLayout.getLayoutParams()).getBehavior();
        myAppBarLayoutBehavoir.setOnRefreshChangeListener(new CircleDetailBehavior.onRefreshChangeListener() {
            @Override
            public void alphaChange(float fraction, int currentOffset, int totalScrollRange, int headerHeight) {
                // Fraction 0 leaves the balance fully opaque and 1 hides it. At fraction 0.25,
                // alpha is 0.75.
                mCoins.setAlpha(1 - fraction);
            }

            // Tabs that do not implement `RefreshListener` are skipped, so a pull on them has no
            // effect on their data.
            @Override
            public void doRefresh() {
                // 判断当前 fragment 是否是可以更新的 fragment，如果是则 refresh
                if (mFragmentList.get(currentPage) instanceof RefreshListener) {
                    ((RefreshListener) mFragmentList.get(currentPage)).onRefresh();
                }
            }

            @Override
            public void onRefreshShow() {
                mIvRefresh.setVisibility(View.VISIBLE);
                ((AnimationDrawable) mIvRefresh.getDrawable()).start();
            }

            @Override
            public void stopRefresh() {
                ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
                mIvRefresh.setVisibility(View.GONE);
            }
        });

        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // `currentPage` changes only through selection, so it starts at 0, matching the
                // pager's first tab.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initToolBar() {
        // Top padding equal to the status bar height keeps toolbar content below the translucent
        // status bar.
        mToolbar.setPadding(0, DeviceUtils.getStatuBarHeight(getContext()), 0, 0);
        // The header background's minimum height adds the status bar height to the base dimension,
        // so the header does not shrink when the toolbar is padded.
        mIvBgView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.coins_bg_view_height) + DeviceUtils.getStatuBarHeight(getContext()));
    }

    /**
     * 是否从首页进入
     */
    private boolean isComeByHome() {
        // Missing arguments count as not coming from the home page.
        return getArguments() != null && getArguments().getBoolean(BUNDLE_IS_COME_FROM_HOME, false);
    }
    /**
     * 跳转界面
     *
     * @param bundle received info
     * @param c      Class
     */
    private void jumpActivity(Bundle bundle, Class<?> c) {
        // Any failure to build or start the intent, such as an oversized extras bundle, becomes
        // the `data_too_large` snack message.
        try {
            Intent intent = new Intent(mActivity, c);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            showSnackErrorMessage(getString(R.string.data_too_large));
        }
    }

    /**
     * 跳转金币规则页
     */
    private void jumpWalletRuleActivity() {
        CoinsObtainRuleActivity.startCoinsObtainRuleActivity(mActivity, null);
    }

    /**
     * The `isFromHome` flag travels in the arguments bundle, so it survives fragment re-creation
     * and is read back by `isComeByHome`.
     */
    public static CoinsFragment newInstance(boolean isFromHome) {
        Bundle bundle = new Bundle();
        CoinsFragment fragment = new CoinsFragment();
        bundle.putBoolean(BUNDLE_IS_COME_FROM_HOME, isFromHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getTabChoosedTextSize() {
        // The selected and normal tab text sizes are the same, so choosing a tab does not resize
        // its label.
        return R.dimen.size_content_comment;
    }

    @Override
    public int getTabNormalTextSize() {
        return R.dimen.size_content_comment;
    }

    @Override
    public int tabSpacing() {
        return (int) getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int setDefaultTabLineHeight() {
        return R.integer.no_line_height;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_coins;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);


        mTvToolbarCenter.setTextColor(Color.WHITE);
        setToolbarPaddingTopStatusBar();

        // Needs a working presenter by this point, since it reads the gold name for the title.
        String goldName = mPresenter.getGoldName();
        mTvToolbarCenter.setText(getString(R.string.earn_gold_format, goldName));
        mTvToolbarRight.setText(getString(R.string.coins_recharge));
        mTvToolbarRight.setTextColor(ContextCompat.getColor(getContext(),R.color.black_alpha_70));
        // The back arrow shows only when the screen was not opened from home. `INVISIBLE` keeps
        // its space, so the centred title does not shift.
        if (!isComeByHome()) {
            mTvToolbarLeft.setImageResource(R.mipmap.topbar_back_white);
            mTvToolbarLeft.setOnClickListener(this::onLeftClicked);
        } else {
            mTvToolbarLeft.setVisibility(View.INVISIBLE);
        }
        initListener();
        initToolBar();
        mTsvToolbar.showDivider(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user info is refreshed on every resume, which is how the balance shown stays current
        // after leaving and returning.
        mPresenter.updateUserInfo();
    }

    @Override
    public void initViewPager(View rootView) {
        super.initViewPager(rootView);
        mTsvToolbar.setLeftImg(0);
    }

    /**
     * Does nothing before `initListener` has stored the behavior. This method sets the icon
     * `INVISIBLE`, while the other hide paths set it `GONE`.
     */
    public void hideRefresh() {
        if (myAppBarLayoutBehavoir != null) {
            myAppBarLayoutBehavoir.stopRefreshing();
            ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
            mIvRefresh.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in `onCreate`, before the fragment's views are created.
        DaggerMineCoinsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .mineCoinsPresenterModule(new MineCoinsPresenterModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The calls are guarded by the presenter check and a catch-all. This covers an early
        // visibility change before the fragment list or pager exists, which would otherwise throw.
        if (isVisibleToUser) {
            try {
                if (mPresenter != null) {
                    mPresenter.updateUserinfoByLocal();
                    mFragmentList.get(mVpFragment.getCurrentItem()).setUserVisibleHint(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        // The first tab title is built from the gold name read from the application context. The
        // second is the fixed exchange label.
        titles.add(getString(R.string.erarn_gold_raiders_fromat, SystemRepository.getGoldName(getContext().getApplicationContext())));
        titles.add(getString(R.string.exchange));


        // The remaining titles come from `reward_array`, in resource order.
        titles.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.reward_array)));

        return titles;
    }

    /**
     * Implemented by pager tabs that can reload when the header's pull-to-refresh fires.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    @Override
    public List<Fragment> initFragments() {
        // Built only once. Later calls return the same list and fragment instances.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();

            CoinsObtainRuleFragment mCoinsObtainRuleFragment = CoinsObtainRuleFragment.newInstance(null);
            // The rules tab's invite entry opens the invited-users bottom sheet.
            mCoinsObtainRuleFragment.setInvitedViewListener(this::onInviteClicked);
            mFragmentList.add(mCoinsObtainRuleFragment);

            mFragmentList.add(ExchangeGoodsListFragment.Companion.initFragment());

            mFragmentList.add(MineCoinsBilllistFragment.newInstance(1));
            mFragmentList.add(MineCoinsBilllistFragment.newInstance(-1));
        }
        return mFragmentList;
    }

    @Override
    public void updateBalance(long balance) {
        mTvCoins.setText(String.valueOf(balance));
        for (Fragment mCoinBillListFragment : mFragmentList) {
            if (mCoinBillListFragment instanceof ExchangeGoodsListFragment) {
                ((ExchangeGoodsListFragment) mCoinBillListFragment).refreshData();
            }

        }
    }

    @Override
    public void showLeftTopLoading() {
        mIvRefresh.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).start();
    }

    @Override
    public void hideLeftTopLoading() {
        mIvRefresh.setVisibility(View.GONE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
    }

    @Override
    public void handleLoading(boolean isLoading) {
        if (isLoading)
            showLeftTopLoading();
        else
            hideLeftTopLoading();
    }

    @Override
    public void integrationConfigCallBack(@NotNull SystemConfigBean.IntegrationConfigBean integrationConfig, int tag) {
        Bundle bundle = new Bundle();
        // The tag is whatever the caller passed to `checkIntegrationConfig`. Tags 1 and 3 are
        // accepted but do nothing here.
        switch (tag) {

            case 0:// 查看积分明细
                bundle.putSerializable("config", integrationConfig);
                jumpActivity(bundle, IntegrationDetailActivity.class);
                break;
            case 2:// 提现界面
                bundle.putSerializable("data", integrationConfig);
                jumpActivity(bundle, IntegrationWithdrawalsActivity.class);
                break;
            case 1:// 充值
                break;
            case 4:// 规则详情
                jumpWalletRuleActivity();
                break;
            case 3:// 打开界面提示
                break;
            default:
                LogUtils.w(" tag : $tag not support !");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 打开界面提醒
        if (mPresenter.checkIsNeedTipPop() && getView() != null) {
            getView().post(this::requestIntegrationTip);
        }
    }

    /**
     * Hides the invite sheet's fragment once the sheet reaches `STATE_HIDDEN`, so the next invite
     * click takes the show branch.
     */
    public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (mInvitedUsersFragment != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                FragmentManager manager = getFragmentManager();
                if (manager != null) {
                    FragmentTransaction transaction = manager.beginTransaction().hide(mInvitedUsersFragment);
                    // `commitAllowingStateLoss` avoids an exception if the hidden state arrives
                    // after the fragment's state has been saved.
                    transaction.commitAllowingStateLoss();
                }
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Only the exact end points toggle the shadow: 0 hides it and 1 shows it. Intermediate
            // offsets leave it unchanged.
            if (slideOffset == 0) {
                if (mInvitedUsersFragment != null)
                    mInvitedUsersFragment.hideShadow();
            } else if (slideOffset == 1) {
                if (mInvitedUsersFragment != null)
                    mInvitedUsersFragment.showShadow();
            }

        }
    }
}
