/*
 * Home screen fragment with a ViewPager of DynamicFragment feed pages, a pull-to-refresh wrapper,
 * a search entry, a publish button and a same-city banner. initView sets up refresh, the toolbar,
 * an advert read from the local GreenDao cache on an io thread, and a one-shot AMap location whose
 * result fills the city texts and the static currentCity. initData wires throttled clicks and the
 * page listeners. The publish popup builds a PhotoSelectorImpl lazily, and picked photos go to the
 * send page unless an EventBus "mine_main_selece" event has cleared photoCallbackEnabled. A city
 * picked in LocationRecommentActivity returns through onActivityResult to updateCity.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.HomeTopClassifyBean;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @Description: 首页整体分布
 */
public class MainFragment2 extends TSViewPagerFragment implements DynamicFragment.OnCommentClickListener,
        DynamicFragment.OnRefreshStateChangeLisenler, AMapLocationListener,
        PhotoSelectorImpl.IPhotoBackListener {
    /**
     * Pull-down refresh reloads whichever page is current; initView turns load-more off, and
     * onRefreshClosed stops the spinner.
     */
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_home_top_search)
    public TextView tvHomeTopSearch;
    @BindView(R.id.toolbar)
    public Toolbar mMainToolbar;


    @BindView(R.id.tv_homt_top_right)
    public ImageView mTopRightIcon;
    /**
     * Shown only while the pager sits on the same-city page and pageState is not 1; the switch and close
     * taps hide it.
     */
    @BindView(R.id.sdasdasd)
    public LinearLayout mTsasass;
    /**
     * Shows the located city, a city picked in LocationRecommentActivity, or R.string.wu after a
     * failed fix; tapping it opens the picker.
     */
    @BindView(R.id.tv_city)
    public TextView mTvCity;
    @BindView(R.id.tv_label)
    public TextView mTvCitylable;
    /**
     * Switch button on the banner; its text is built from the located city, and tapping it copies
     * locatedCity into the static currentCity.
     */
    @BindView(R.id.tv_citys)
    public TextView mTvCitys;
    @BindView(R.id.tv_ico_city_close)
    public TextView mTvCityclose;
    public static final int COLUMN_COUNT = 5;

    public static final long TYPE_ID_1 = 1;
    public static final long TYPE_ID_2 = 2;
    public static final long TYPE_ID_3 = 3;
    public static final long TYPE_ID_4 = 4;
    public static final long TYPE_ID_5 = 5;
    public static final long TYPE_ID_6 = 6;
    public static final long TYPE_ID_7 = 7;
    public static final long TYPE_ID_8 = 8;
    public static final long TYPE_ID_9 = 9;
    public static final long DEFAULT_DELAY = 10L;

    public CommonAdapter<HomeTopClassifyBean> classifyAdapter;
    /**
     * Created lazily on the first popup open; onActivityResult and the
     * "sendDynamicPhotFirstOpenSendDynamicPage" handler forward to it only once it exists.
     */
    public PhotoSelectorImpl photoSelector;
    /**
     * Built once and then reused with show() on later opens; onDestroyView dismisses it.
     */
    public ActionPopupWindow actionPopup;
    public boolean initialized;
    /**
     * Filled in onCreate, from the app-wide config when it has a list, otherwise from the GreenDao
     * cache.
     */
    public List<FeedTypeBean> feedTypes;
    /**
     * Written on the io thread by loadAdverts and read on the main thread by collectAdverts, which
     * runs only after the load completes.
     */
    public List<RealAdvertListBean> adverts;
    public Subscription advertSubscription;
    /**
     * Set by newInstance; showCommentView forwards to it and does nothing while it is null.
     */
    public DynamicFragment.OnCommentClickListener commentClickListener;

    /**
     * Stays null until configureLocation succeeds; initLocation calls startLocation only after
     * that.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;



    public List<HomeTopClassifyBean> classifyBeans = new ArrayList<>();
    /**
     * Set to true each time the popup opens and to false by the "mine_main_selece" event; while it
     * is false, getPhotoSuccess and onActivityResult pass nothing on.
     */
    public boolean photoCallbackEnabled = true;
    /**
     * 0 until the user taps switch or close on the same-city banner, then 1. From then on
     * onPageScrolled keeps the banner hidden, and no shown code sets it back to 0.
     */
    public int pageState=0;

    private void initToolbar(){
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        mMainToolbar.setPadding(0, DeviceUtils.getStatuBarHeight(getContext()), 0, 0);
        mTsvToolbar.setLeftImg(0);
        // The tab toolbar's right button opens the search page.
        mTsvToolbar.setRightClickListener(this, () -> startActivity(new Intent(mActivity, SearchContainerActivity.class)));
        initAdverts();
        initClassifyLayout();
    }

    private void initClassifyLayout(){
        int offset = (int) (getResources().getDimensionPixelOffset(R.dimen.home_top_classify_width));

        //动态计算itemwidth
        int itemwidth = (int) (DeviceUtils.getScreenWidth(getContext()) - offset * 5) / 4;


    }

    /**
     * Each call appends one more circle entry, with id TYPE_ID_1, to classifyBeans.
     */
    private void addCircleClassify(){
        HomeTopClassifyBean classifyBean=new HomeTopClassifyBean();
        classifyBean.setId(TYPE_ID_1);
        classifyBean.setName(getString(R.string.circle));
        classifyBean.setIconRes(R.mipmap.ico_circle);
        classifyBeans.add(classifyBean);
    }


    /**
     * Runs on the main thread after loadAdverts completes. It does nothing when adverts is null or
     * empty; otherwise each advert adds one entry at the same index to titles, bg_imgs and links,
     * so the three lists stay aligned.
     */
    private void collectAdverts() {
        if (adverts!=null && !adverts.isEmpty()){
            List<String> titles = new ArrayList<>();
            List<String> links = new ArrayList<>();
            List<String> bg_imgs = new ArrayList<>();

            for (RealAdvertListBean realAdvertListBean:adverts){
                titles.add(realAdvertListBean.getTitle());
                bg_imgs.add(realAdvertListBean.getAdvertFormat().getImage().getImage());
                links.add(realAdvertListBean.getAdvertFormat().getImage().getLink());
            }
            if (bg_imgs.isEmpty()){

            }
        }


    }


    /**
     * Needs the client built by configureLocation; the single fix arrives later in
     * onLocationChanged.
     */
    private void startLocation() {
        locationClient.startLocation();
    }



    @Override
    public boolean showToolbar() {
        // The base class's own toolbar is switched off; this layout supplies mMainToolbar.
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }



    /**
     * 初始化广告栏
     */
    private void initAdverts(){
        // Starts an async read; the result reaches collectAdverts only when the read completes.
        loadAdverts();

    }

    /**
     * 初始化定位
     */
    private void initLocation(){

        // Client and options are set up before the start call; the fix is delivered to
        // onLocationChanged.
        // The location SDK refuses to build a client (throws) until its privacy terms are agreed;
        // then no location is started.
        try {
            configureLocation();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        startLocation();

    }

    /**
     * Builds the options, then the client, then hands the options and this listener to the client.
     * Options ask for a single, latest, high-accuracy fix with an address, so getCity is filled.
     * It is declared to throw because the AMapLocationClient constructor can throw, which
     * initLocation catches.
     */
    private void configureLocation() throws Exception {
        //初始化定位
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回最新定位信息
        locationOption.setOnceLocationLatest(true);
        //获取一次定位结果
        locationOption.setOnceLocation(true);
        //返回地址信息
       locationOption.setNeedAddress(true);
        //初始化定位
       locationClient = new AMapLocationClient(getContext());
        //给定位客户端对象设置定位参数
       locationClient.setLocationOption(locationOption);
        //设置定位回调监听
       locationClient.setLocationListener(this);


    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_main_viewpager2;
    }

    private void showActionPopup() {
        // This fragment acts as both the host and the IPhotoBackListener, so results come back to
        // getPhotoSuccess.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl();
        }
        photoCallbackEnabled = true;
        // Broadcasts true on the "main_mine_selece" tag for other subscribers.
        EventBus.getDefault().post(true, "main_mine_selece");
        // A popup that already exists is shown again as it is, with its listeners unchanged.
        if (actionPopup != null) {
            actionPopup.show();
            return;
        }
        actionPopup = ActionPopupWindow
                .builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_image_dynamic))
                .item2Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    actionPopup.hide();
                    // Records this page's name, so the "sendDynamicPhotFirstOpenSendDynamicPage"
                    // handler can tell that the open photo request came from here.
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = MainFragment2.class.getSimpleName();
                    // Allows up to 9 photos.
                    photoSelector.getPhotoListFromSelector(9, null);
                })
                .item2ClickListener(() -> {
                    actionPopup.hide();

                    // Both camera and microphone must be granted; granted is true only when every
                    // requested permission is allowed.
                    mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                            .subscribe(granted -> {
                                if (granted) {// 当所有权限都允许之后，返回true
                                    // At least 100 units of free SD card space, as measured by
                                    // DeviceUtils, are required before recording.
                                    if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                                        // A saved video draft under "video_dynamic" reopens the
                                        // send page when its file still exists; otherwise the
                                        // video picker opens.
                                        SendDynamicDataBean sendDynamicDataBeanForSp = (SendDynamicDataBean) SharePreferenceUtils.getObject(mActivity, "video_dynamic");
                                        if (isVideoFileExists(sendDynamicDataBeanForSp)) {
                                            SendDynamicActivity.startToSendDynamicActivity(getContext(), sendDynamicDataBeanForSp);
                                        } else {
                                            VideoSelectActivity.startVideoSelectActivity(mActivity, false);
                                        }
                                    } else {
                                        showSnackErrorMessage(getString(R.string.storage_no_free));
                                    }
                                } else {
                                    showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion));
                                }
                            });
                })

                .bottomClickListener(() -> {
                    actionPopup.hide();

                }).build();
        actionPopup.show();
    }

    /**
     * Always false, so the login branches in initData, onPageSelected, initFragments and
     * sendDynamic never run.
     */
    public boolean needLogin() {
        return false;
    }


    @Override
    public boolean useEventBus() {
        // Opts into EventBus, which the two @Subscriber handlers below depend on.
        return true;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    /**
     * Hands back to the current page when it is a DynamicContract.View. Otherwise it returns
     * false, so the caller handles the back press.
     */
    public boolean backPressed() {
        if (mFragmentList.get(mVpFragment.getCurrentItem()) instanceof DynamicContract.View) {
            return ((DynamicContract.View) mFragmentList.get(mVpFragment.getCurrentItem())).backPressed();
        }
        return false;
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // Ignored while a "mine_main_selece" event has cleared the flag; otherwise the photos open
        // the send page as a dynamic with belong 0 and type 0.
        if (photoCallbackEnabled) {
            SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
            sendDynamicDataBean.setDynamicBelong(0);
            sendDynamicDataBean.setDynamicPrePhotos(photoList);
            sendDynamicDataBean.setDynamicType(0);
            SendDynamicActivity.startToSendDynamicActivity(getContext(), sendDynamicDataBean);
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }

    /**
     * 选择图片期间发出的
     *
     * @param imageSelect 是否是选择图片期间点击的
     */
    @org.simple.eventbus.Subscriber(tag = "mine_main_selece")
    public void imageSelece(boolean imageSelect) {
        // Only true changes the flag; false leaves it as it is, and showActionPopup sets it back
        // to true.
        if (imageSelect) {
            photoCallbackEnabled = false;
        }
    }

    @Override
    public void initData() {
       // throttleFirst drops repeat taps within one second. The keyword is cleared so the search
       // page opens empty.
       RxView.clicks(tvHomeTopSearch).throttleFirst(1,TimeUnit.SECONDS).subscribe(aVoid -> {
           DynamicListBaseItem.searchKeyword = "";
           startActivity(new Intent(mActivity, SearchContainerActivity.class));
       });
        // This is the only subscription on this icon; it opens the photo/video choice popup.
        RxView.clicks(mTopRightIcon).throttleFirst(1,TimeUnit.SECONDS).subscribe(aVoid -> {
            if (needLogin()) {
                showLoginPop();
            } else {
               showActionPopup();
            }
        });
       // The pick returns through onActivityResult, which reads any result carrying a "DATA"
       // LocationBean without checking the request code.
       RxView.clicks(mTvCity).throttleFirst(1,TimeUnit.SECONDS).subscribe(aVoid -> {
           Intent intent=new Intent(getActivity(),LocationRecommentActivity.class);
           startActivityForResult(intent,REQUEST_CODE_LOCATION);

        });
        // Adopts the located city as the shared currentCity and hides the banner for the rest of
        // this fragment's life by setting pageState to 1.
        RxView.clicks(mTvCitys).throttleFirst(1,TimeUnit.SECONDS).subscribe(aVoid -> {
            MainFragment2.currentCity = locatedCity;

            mTsasass.setVisibility(View.GONE);
            pageState=1;

        });
        // Hides the banner the same way as the switch tap, but leaves currentCity unchanged.
        RxView.clicks(mTvCityclose).throttleFirst(1,TimeUnit.SECONDS).subscribe(aVoid -> {
            mTsasass.setVisibility(View.GONE);
            pageState=1;

        });

        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Runs on every scroll frame and casts each page to DynamicFragment. While
                        // dragging, position is the left page, so dragging from page 2 toward page
                        // 3 still tests page 2.
                        if ("same_city".equals(((DynamicFragment) mFragmentList.get(position)).getDynamicType())&&pageState!=1) {

                            mTsasass.setVisibility(View.VISIBLE);

                        }else {
                            mTsasass.setVisibility(View.GONE);
                        }
            }
            @Override
            public void onPageSelected(int position) {
                // 需要登录时停在第一页会弹出登录并切到第二页

                if (position == 0 && needLogin()) {
                    showLoginPop();

                    // Moves off the first page, which needs login, to the second page.
                    mVpFragment.setCurrentItem(1);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
               // 开始拖动时收起当前页的输入框
               if (state == 1){
                   // Drag state 1 is ViewPager.SCROLL_STATE_DRAGGING.
                   if(mFragmentList.get(mVpFragment.getCurrentItem()) instanceof DynamicContract.View){
                       ((DynamicContract.View)mFragmentList.get(mVpFragment.getCurrentItem())).closeInputView();
                   }
               }

            }
        });

        // Without category permission, page 0 is "hot", because initFragments leaves out the "new"
        // page.
        if (!TSUerPerMissonUtil.getInstance().canPushToCategory()) {
            mVpFragment.setCurrentItem(0);
        }

    }


    @Override
    public List<Fragment> initFragments() {
        // The list is built only once, and its order must match initTitles. With permission it is
        // new, hot, newFollow, same_city; without permission it is hot, newFollow, same_city.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            if (!needLogin()) {
                if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
                    mFragmentList.add(DynamicFragment.newInstance("new",this,false));
                }
                mFragmentList.add(DynamicFragment.newInstance("hot",this,false));
                mFragmentList.add(DynamicFragment.newInstance("newFollow",this,false));
                mFragmentList.add(DynamicFragment.newInstance("same_city",this,false));
            } else { // 需要登录时只显示空列表
                mFragmentList.add(DynamicFragment.newInstance("empty",this,false));
            }
        }
        return mFragmentList;
    }

    @Override
    public List<String> initTitles() {
        List<String> titles;
        // Recommend, follow and same city; with category permission the "new" page comes first, so
        // its title does too.
        List<String> currTitles = Arrays.asList(
                getString(R.string.the_recommend),
                getString(R.string.follow),
                getString(R.string.same_city));


         titles = new ArrayList<>(currTitles);
        if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
            // Inserting at index 0 gives four titles for the four pages, matching the "new" page
            // placed first by initFragments.
            titles.add(0, getString(R.string.qa_topic_tab_new));
        }


        return titles;
    }

    @Override
    public int tabSpacing() {
        // Returns pixels, while the two text-size methods below return dimen resource ids rather
        // than sizes.
        return getResources().getDimensionPixelOffset(R.dimen.info_channel_13dp);
    }

    @Override
    public int getXOffset() {
        return 18;
    }

    @Override
    public int getYOffset() {
        return -1;
    }

    @Override
    public int getTabNormalTextSize() {
        return R.dimen.size_content_comment;
    }

    @Override
    public int getTabChoosedTextSize() {
        return R.dimen.content_size;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setNeedShadowViewClick() {
        return false;
    }

    /**
     * 发布
     */
    public void sendDynamic() {
        // The base right-click handling runs first, then an empty send page opens with belong 0
        // and type 0.
        super.setRightClick();

        if (needLogin()) {
            showLoginPop();
        } else {
            SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
            sendDynamicDataBean.setDynamicBelong(0);
            sendDynamicDataBean.setDynamicType(0);
            SendDynamicActivity.startToSendDynamicActivity(getContext(), sendDynamicDataBean);
        }
    }

    public static MainFragment2 newInstance(DynamicFragment.OnCommentClickListener commentClickListener) {
        // The listener is kept in a field, and the argument bundle is left empty.
        MainFragment2 fragment = new MainFragment2();
        fragment.setCommentClickListener(commentClickListener);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCommentClickListener(DynamicFragment.OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app-wide config is tried first. When it has no list, the GreenDao cache is read and
        // written back into the config, so later reads can take it from there.
        if (AppApplication.getFeedTypeConfig() != null) {
            feedTypes = AppApplication.getFeedTypeConfig().getFeedTypeBeans();
        }
        if (feedTypes == null) {
            feedTypes = new FeedTypeGreenDaoImpl(AppApplication.getContext()).getMultiDataFromCache();
            if (AppApplication.getFeedTypeConfig() != null) {
                AppApplication.getFeedTypeConfig().setFeedTypeBeans(feedTypes);
            }
        }

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Load-more is off, so only pull-down refresh reaches the pages.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(mFragmentList.get(mVpFragment.getCurrentItem()) instanceof DynamicContract.View){
                    ((DynamicContract.View)mFragmentList.get(mVpFragment.getCurrentItem())).refreshDataWithNoAnimation();
                }
            }
        });
        // Toolbar and advert setup run first; the location request starts last.
        initToolbar();
        initLocation();

    }

    @Override
    public void onRefreshClosed() {

       // Called back by a DynamicFragment through OnRefreshStateChangeLisenler when its reload
       // ends.
       refresh_layout.finishRefresh();

    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed and an unfinished advert read is cancelled before the view goes
        // away, so neither can act on the removed view.
        dismissPop(actionPopup);
        if (advertSubscription != null && !advertSubscription.isUnsubscribed()){
            advertSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    public void refreshCurrentFragment() {
        ((ITSListView) mFragmentList.get(mVpFragment.getCurrentItem())).startRefrsh();
    }

    @Override
    public void initViewPager(View rootView) {
        super.initViewPager(rootView);
        // The tab bar and its indicator container are both fixed at 30dp.
        mTsvToolbar.getLayoutParams().height = ConvertUtils.dp2px(mActivity, 30);
        mTsvToolbar.findViewById(R.id.rl_indicator_container).getLayoutParams().height = ConvertUtils.dp2px(mActivity, 30);
    }

    @Override
    public int getOffsetPage() {
        return 3;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int position, CommentFragment.OnCommentCountUpdateListener commentCountUpdateAction) {
        // Calls are passed to the host's listener and dropped when none was given.
        if (commentClickListener != null) {
            commentClickListener.showCommentView(dynamicDetailBean, position, commentCountUpdateAction);
        }
    }

    private boolean isVideoFileExists(SendDynamicDataBean sendDynamicDataBean) {
        // With no saved draft the result is false; otherwise the draft's video path is checked on
        // disk.
        if (sendDynamicDataBean != null) {
            return FileUtils.isFileExists(sendDynamicDataBean.getVideoInfo().getPath());
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }



    @org.simple.eventbus.Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent intent) {
        // Acts only when the last photo request came from this page, and replays it with request
        // code 1000 and RESULT_OK.
        if (photoSelector != null && MainFragment2.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            photoSelector.onActivityResult(1000, Activity.RESULT_OK, intent);
        }
    }
    public void setCurrentPage(int page) {
        // true makes the pager scroll smoothly instead of jumping.
        mVpFragment.setCurrentItem(page,true);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are forwarded first, and only while callbacks are enabled. Any result
        // carrying a "DATA" LocationBean then updates the city.
        if (photoSelector != null) {
            if (photoCallbackEnabled) {
                photoSelector.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (data!=null && data.getExtras()!=null){
            LocationBean locationBean=data.getExtras().getParcelable("DATA");
            if (locationBean!=null){
                updateCity(LocationBean.getlocation(locationBean));
            }
        }

    }
    public String shortCityName;
    /**
     * An empty location clears shortCityName and the text but leaves currentCity as it is. Three
     * or more parts split on the full-width comma give the third part. Fewer parts are joined with
     * spaces, and three or more words keep the last one. For example, "P，Q" becomes "P Q ", which
     * has two words and is shown whole. "X Y Z" becomes city "Z" and also sets shortCityName and
     * currentCity.
     */
    private void updateCity(String location) {
        if (TextUtils.isEmpty(location)) {
            shortCityName = "";
            mTvCity.setText("");
            return;
        }
        String city = "";
        try {
            String split[] = location.split("，");
            if (split.length > 2) {
                city = split[2];
            } else {
                StringBuilder str = new StringBuilder("");
                for (String s : split) {
                    str.append(s).append(" ");
                }
                city = str.toString();
            }
        } catch (Exception e) {

        }
        try {
            String split[] = city.split(" ");
            if (split.length > 2) {
                city = split[split.length - 1];
                shortCityName = split[split.length - 1];
                MainFragment2.currentCity = split[split.length - 1];
            }
        } catch (Exception e) {

        }
        mTvCity.setText(city);
    }
    /**
     * Request code used when opening LocationRecommentActivity.
     */
    public static final int REQUEST_CODE_LOCATION = 100;

    /**
     * Static, so it is shared by every instance. It is written by a successful fix, the switch tap
     * and updateCity.
     */
    public static String currentCity="";
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success. The "市" suffix is stripped from the label and the switch
        // text only; mTvCity shows the full city.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                LogUtils.d("1 = " + aMapLocation.getAddress());
                LogUtils.d("2 = " + aMapLocation.getCity());
                currentCity=aMapLocation.getCity();
                locatedCity=aMapLocation.getCity();
                mTvCitylable.setText(("当前定位显示你在 “"+aMapLocation.getCity().replace("市", ""))+"”");

                mTvCitys.setText(("切换到"+aMapLocation.getCity().replace("市", "")));
                mTvCity.setText(aMapLocation.getCity());

            } else {
                LogUtils.d("AmapErrorlocation Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                // On failure, locatedCity and currentCity keep their earlier values.
                mTvCitys.setText("定位失败");
                mTvCity.setText(getString(R.string.wu));

            }
        }
    }

    /**
     * Holds the last successful fix and stays "" until one arrives, so a switch tap before that
     * sets currentCity to "".
     */
    public String locatedCity = "";

    /**
     * This accessor and those below return the live pager, the live page list or the live state,
     * not copies, so changes made through them affect this fragment.
     */
    public static ViewPager getVpFragment(MainFragment2 mainFragment2) {
        return mainFragment2.mVpFragment;
    }

    public static List getFragmentList(MainFragment2 mainFragment2) {
        return mainFragment2.mFragmentList;
    }

    public static List getFragmentListForScroll(MainFragment2 mainFragment2) {
        return mainFragment2.mFragmentList;
    }

    public static ViewPager getVpFragmentForRefresh(MainFragment2 mainFragment2) {
        return mainFragment2.mVpFragment;
    }

    public static List getFragmentListForRefresh(MainFragment2 mainFragment2) {
        return mainFragment2.mFragmentList;
    }

    /**
     * Rebuilds the advert lists from the current adverts field.
     */
    public static void refreshAdverts(MainFragment2 mainFragment2) {
        mainFragment2.collectAdverts();
    }

    public static int getPageState(MainFragment2 mainFragment2) {
        return mainFragment2.pageState;
    }

    public static ViewPager getVpFragmentForSelect(MainFragment2 mainFragment2) {
        return mainFragment2.mVpFragment;
    }

    public static ViewPager getVpFragmentForScroll(MainFragment2 mainFragment2) {
        return mainFragment2.mVpFragment;
    }

    public static List getFragmentListForSelect(MainFragment2 mainFragment2) {
        return mainFragment2.mFragmentList;
    }


    public static ViewPager getVpFragmentForPage(MainFragment2 mainFragment2) {
        return mainFragment2.mVpFragment;
    }

    private void loadAdverts() {
        // No items are emitted; only completion matters, because it triggers collectAdverts.
        advertSubscription = Observable.create(new Action1<Emitter<Object>>() {
            @Override
            public void call(Emitter<Object> emitter) {
                AllAdverListBean allAdverListBean = new AllAdvertListBeanGreenDaoImpl(AppApplication.getContext()).getAdvertList();
                // With nothing cached, call returns without completing, so onCompleted never fires
                // and adverts stays unchanged.
                if (allAdverListBean == null) {
                    return;
                }
                // Assigned on the io thread before onCompleted, which observeOn delivers on the
                // main thread, so collectAdverts sees the new list.
                adverts = allAdverListBean.getMRealAdvertListBeen();
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                refreshAdverts(MainFragment2.this);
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

}
