/*
 * Shows musician entries split by star level, with a row of six tabs kept in step with a ViewPager
 * of six StarListFragment pages. It also runs an inline video player and a floating audio window.
 * initView reads the order and instrument id that MusicianStarActivity put in the intent and
 * passes them to every page. It registers with EventBus for songs sent under MUSICPLAYAUDIOSTAR
 * and MUSICPLAYVIDEOSTAR. Tab clicks and page swipes drive each other through setCurrentItem and
 * performClick, while currentTvStar tracks the highlighted tab. onPause tears down the video
 * player, and onDestroy unregisters from EventBus.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.xtoast.XToast;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist.StarListFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MusicianStarFragment extends TSFragment<MusicianStarContract.Presenter> implements MusicianStarContract.View ,SheetPlayerContainer. OnSheetPlayerLisener {

    @BindView(R.id.tv_all_star)
    public TextView tv_all_star;

    @BindView(R.id.tv_one_star)
    public TextView tv_one_star;

    @BindView(R.id.tv_two_star)
    public TextView tv_two_star;

    @BindView(R.id.tv_three_star)
    public TextView tv_three_star;

    @BindView(R.id.tv_four_star)
    public TextView tv_four_star;

    @BindView(R.id.tv_five_star)
    public TextView tv_five_star;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public  SheetPlayerContainer filter_player_layout;

    /**
     * The tab whose text is currently dark. starBtState greys it before highlighting the next one,
     * so it must be set before the first tab event, which initView does.
     */
    private TextView currentTvStar;

    public TSViewPagerAdapter tsViewPagerAdapter;
    private List<String> mTitles;
    private List<Fragment> mFragmentList;
    // hot_star=热门，new_star=最新
    private String order="hot_star";
    /**
     * Title and URL of the last video given to playVideo, kept so that fullVedio can pass them on;
     * both stay null until a video event arrives.
     */
    private String playTitle;
    private String playUrl;
    /**
     * initView replaces this default with the intent's instrumentId extra.
     */
    private String  instrument_id="1";

    private String with="author";

    public static MusicianStarFragment getInstance() {
        return new MusicianStarFragment();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_musician_star2;
    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();

    }

    private void finishPage(Void aVoid) {
        getActivity().finish();

    }


    /**
     * Each select handler highlights its tab and moves the pager to the matching index: 0 for all
     * levels and 1 to 5 for one to five stars. These indices must match the order in which
     * initView adds the pages.
     */
    private void selectAllStars(Void aVoid) {
        starBtState(tv_all_star);
        viewpager.setCurrentItem(0);

    }


    private void selectOneStar(Void aVoid) {
        starBtState(tv_one_star);
        viewpager.setCurrentItem(1);
    }


    private void selectTwoStar(Void aVoid) {
        starBtState(tv_two_star);
        viewpager.setCurrentItem(2);
    }


    private void selectThreeStar(Void aVoid) {
        starBtState(tv_three_star);
        viewpager.setCurrentItem(3);
    }


    private void selectFourStar(Void aVoid) {
        starBtState(tv_four_star);
        viewpager.setCurrentItem(4);
    }


    private void selectFiveStar(Void aVoid) {
        starBtState(tv_five_star);
        viewpager.setCurrentItem(5);
    }


    /**
     * Back accepts one click per 400 ms and each star tab one per second. throttleFirst passes the
     * first click in a window and drops later ones on the same view, so the performClick that
     * setPosition fires right after a tab tap is swallowed and the tap does not loop.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishPage(aVoid));
        //全部
        RxView.clicks(tv_all_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> selectAllStars(aVoid));
        //一星
        RxView.clicks(tv_one_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> selectOneStar(aVoid));
        //二星
        RxView.clicks(tv_two_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> selectTwoStar(aVoid));
        //三星
        RxView.clicks(tv_three_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> selectThreeStar(aVoid));
        //四星
        RxView.clicks(tv_four_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> selectFourStar(aVoid));
        //五星
        RxView.clicks(tv_five_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> selectFiveStar(aVoid));
    }


    /**
     * The floating audio window needs the draw-over-apps permission; without it, a dialog is shown
     * first and the window is built only once the permission is granted.
     */
    private void initWindowView() {
        if (PermissionUtils.isGrantedDrawOverlays()) {//判断是否有系统浮窗权限
            initXFC();
        } else {
            XFCPessionDialog xfcPessionDialog = new XFCPessionDialog(getActivity());
            // The dialog's callback starts the system overlay request; if the request is denied,
            // the floating player stays unbuilt.
            xfcPessionDialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
                @Override
                public void deleteSong() {
                    PermissionUtils
                            .requestDrawOverlays(new PermissionUtils.SimpleCallback() {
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

    private void initXFC() {
        // The window holds the shared MusicPlayMIDView, can be dragged, spans the screen width,
        // and is offset 900 on the y axis.
        XToast<?> toast = new XToast<>(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        toast.show();
                    }
                })
                .setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Close marks the saved play message as hidden and saves it, stops
                        // playback and removes the window, so later builds will not reshow it.
                        MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
                        if (musicPlayMessageBean != null) {
                            musicPlayMessageBean.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
                        }
                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();
                    }
                })
                .setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {
                    // This only removes the window; unlike the close button, it leaves the saved
                    // play message and playback as they are.
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        toast.cancel();
                    }
                });
        // The window is shown only when the app holds a non-empty music list and a saved play
        // message whose flag says the view is visible; otherwise it is built but stays hidden.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0 && AppApplication.getContext().getCurrentMusicPlayMessage() != null && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
            toast.show();
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        filter_player_layout.setOnSheetPlayerLisener(this);
        // Registration here is paired with the unregister in onDestroy, and it lets the two tagged
        // @Subscriber methods receive songs.
        EventBus.getDefault().register(this);
        // This must come before initListener, because any tab event calls starBtState, which reads
        // currentTvStar.
        currentTvStar = tv_all_star;
        initListener();

        // The value "hot" picks the first title, and any other value picks the second.
        order=getActivity().getIntent().getStringExtra("order");
        if (order.equals("hot")){
            tv_title.setText("热门单曲");
        }else {
            tv_title.setText("星级最新");
        }

        // getStringExtra returns null when the extra is absent, and that null would then be passed
        // to every page.
        instrument_id=getActivity().getIntent().getStringExtra("instrumentId");



        // The six titles follow the same index order as mFragmentList and the indices used by the
        // select handlers and setPosition.
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("一星");
        mTitles.add("二星");
        mTitles.add("三星");
        mTitles.add("四星");
        mTitles.add("五星");
        mFragmentList = new ArrayList();



        // Page 0 carries no "star" argument, so it covers all levels; pages 1 to 5 carry star "1"
        // to "5". In every bundle, order "hot" becomes "hot_star" and any other value becomes
        // "new_star"; for example, "new" gives "new_star".
        Fragment fragment = StarListFragment.newInstance();
        Bundle args1 = new Bundle();
        args1.putString("order", order.equals("hot")?"hot_star":"new_star");
        args1.putString("instrumentId",instrument_id);
        fragment.setArguments(args1);

//一星
        Fragment secondFragment = StarListFragment.newInstance();
        Bundle args2 = new Bundle();
        args2.putString("order", order.equals("hot")?"hot_star":"new_star");
        args2.putString("instrumentId",instrument_id);
        args2.putString("star", "1");
        secondFragment.setArguments(args2);

//二星
        Fragment thirdFragment = StarListFragment.newInstance();
        Bundle args3 = new Bundle();
        args3.putString("order", order.equals("hot")?"hot_star":"new_star");
        args3.putString("instrumentId",instrument_id);
        args3.putString("star", "2");
        thirdFragment.setArguments(args3);


        //三星
        Fragment fourFragment = StarListFragment.newInstance();
        Bundle args4 = new Bundle();
        args4.putString("order", order.equals("hot")?"hot_star":"new_star");
        args4.putString("instrumentId",instrument_id);
        args4.putString("star", "3");
        fourFragment.setArguments(args4);
        //四星
        Fragment fiveFragment = StarListFragment.newInstance();
        Bundle args5 = new Bundle();
        args5.putString("order", order.equals("hot")?"hot_star":"new_star");
        args5.putString("instrumentId",instrument_id);
        args5.putString("star", "4");
        fiveFragment.setArguments(args5);
        Fragment sixFragment = StarListFragment.newInstance();
        Bundle args6 = new Bundle();
        args6.putString("order", order.equals("hot")?"hot_star":"new_star");
        args6.putString("instrumentId",instrument_id);
        args6.putString("star", "5");
        sixFragment.setArguments(args6);

        mFragmentList.add(fragment);
        mFragmentList.add(secondFragment);
        mFragmentList.add(thirdFragment);
        mFragmentList.add(fourFragment);
        mFragmentList.add(fiveFragment);
        mFragmentList.add(sixFragment);

        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[]{}));
        // With six pages the limit is 5, which keeps every other page alive, so switching tabs
        // never recreates a StarListFragment.
        viewpager.setOffscreenPageLimit(mTitles.size() - 1);
        viewpager.setAdapter(tsViewPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
// Swipes arrive here; the click routed through the tab's throttled click stream updates the
// highlight, and setCurrentItem on the page already shown does not fire onPageSelected again.
setPosition(position);
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Subscriber(tag = "MUSICPLAYAUDIOSTAR")
    private void playAudio(SheetMusicListBean sheetMusicListBean) {
        // Without overlay permission, the permission flow starts and this song is neither saved
        // nor played; it has to be sent again after the grant.
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
            return;
        }
        // A song without a mid is ignored. Otherwise it is saved into the app's current music
        // data, and that whole list is played in the floating view.
        if (sheetMusicListBean != null && sheetMusicListBean.getMid() != null) {
            MusicPlayMIDView.getInstance().showWindowView();
            AppApplication.getContext().saveCurrentMusicData(sheetMusicListBean);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    @Subscriber(tag = "MUSICPLAYVIDEOSTAR")
    private void playVideo(SheetMusicListBean sheetMusicListBean) {
        // Only songs that carry a video are handled; title and URL are kept for fullVedio, and the
        // player is made visible before playback starts.
        if (sheetMusicListBean != null && sheetMusicListBean.getVideo() != null) {
            playTitle = sheetMusicListBean.getTitle();
            playUrl=sheetMusicListBean.getVideo().getUrl();
            filter_player_layout.setVisibility(View.VISIBLE);
            filter_player_layout.startPlayUrl(sheetMusicListBean.getVideo().getUrl());
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering from EventBus stops the tagged subscribers from receiving songs after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
        // The null check covers the case where the view was never bound.
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }

    }

    /**
     * Maps a pager index to its tab by performing a click, so the tab's own handler does the
     * highlighting; indices outside 0 to 5 are ignored.
     */
    private void setPosition(int position){
        switch (position){
            case 0:
                tv_all_star.performClick();
                break;
            case 1:
                tv_one_star.performClick();
                break;
            case 2:
                tv_two_star.performClick();
                break;
            case 3:
                tv_three_star.performClick();
                break;
            case 4:
                tv_four_star.performClick();
                break;
            case 5:
                tv_five_star.performClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(MusicianStarContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onErrors(String soure) {

    }

    @Override
    public void onSucess(List<AwardRecordBean> temps) {

    }


    /**
     * Resumes the paused video and brings its controls back.
     */
    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();

    }
    @Override
    public void onPause() {
        super.onPause();
        // The player is paused, destroyed and hidden on every pause, so video does not carry over
        // when the screen returns; a new MUSICPLAYVIDEOSTAR event is needed to play again.
        filter_player_layout.pause();
        filter_player_layout.destory();
        filter_player_layout.setVisibility(View.INVISIBLE);

    }
    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playstart(int playTag) {

    }

    @Override
    public void playingEnd(int playTag) {

    }

    @Override
    public void playLoading(int playTag) {

    }

    @Override
    public void playLoadingEnd(int playTag) {

    }

    @Override
    public void close() {

    }

    @Override
    public void fullVedio(int seekTime) {
        // Opens full-screen playback at seekTime, using the title and URL saved by the last
        // playVideo.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), seekTime, playUrl,playTitle);

    }
    /**
     * If the same tab is passed again, it ends dark, because the second setTextColor wins.
     */
    private void starBtState(TextView textView)
    {
        currentTvStar.setTextColor(Color .parseColor("#C1C1C1"));
        textView.setTextColor(Color .parseColor("#585858"));
        currentTvStar=textView;

    }
}
