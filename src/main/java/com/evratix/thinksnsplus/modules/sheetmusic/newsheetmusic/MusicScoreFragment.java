/*
 * Shows the sheet-music screen: a tab bar over a view pager that starts with one fixed hot-list
 * tab, a row of star filter buttons, a search button and an inline video player. initView injects
 * the presenter, sets the starting highlights, registers with EventBus and builds the first tab;
 * onSuccessList later appends one category tab per returned item. Star clicks post their index
 * under STARCLICK, while STARTCHANGE and YUEPUSCROLL events from elsewhere move the star highlight
 * or show and hide the star row. MUSICPLAYAUDIO sends a piece to the shared MID player view and
 * MUSICPLAYVIDEO to the inline player, whose callbacks return through
 * SheetPlayerContainer.OnSheetPlayerLisener.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.MusicScoreHotFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular.MusicScorePopularFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.SheetMusicSerachActivity;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MusicScoreFragment extends TSFragment<MusicScoreContract.Presenter> implements MusicScoreContract.View, SheetPlayerContainer.OnSheetPlayerLisener {

    /**
     * Set by MusicScoreFragment_MembersInjector through direct field assignment, so it cannot be
     * private; it is filled during initView.
     */
    @Inject
    public
    MusicScorePresenter musicScorePresenter;

    @BindView(com.jalsaren.mp.R.id.iv_search)
    public
    ImageView iv_search;

    @BindView(R.id.mine_toolbar)
    public
    TabSelectView mTsvToolbar;

    /**
     * Tab titles, index-aligned with mFragmentList; position 0 is the fixed hot tab and any later
     * entries are category tabs.
     */
    private List<String> mTitles;

    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public
    SheetPlayerContainer filter_player_layout;

    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;

    public TSViewPagerAdapter tsViewPagerAdapter;

    private TextView currentTV;//之前点击的卡片按钮
    private TextView currentTvLine;//之前点击的卡片下面横的一行

    private TextView currentTvStar;//之前点击的星级

    /**
     * Category tabs appended by the last non-empty onSuccessList; their count tells the next call
     * how many trailing tabs to drop from mTitles and mFragmentList.
     */
    private List<String> newTitles = new ArrayList<>();
    private List<Fragment> mFragmentList;
    private List<Fragment> newFragmentList = new ArrayList<>();

    public static final MusicScoreFragment newInstance() {
        MusicScoreFragment sheetmusicfragment = new MusicScoreFragment();
        return sheetmusicfragment;
    }

    /**
     * Title and URL of the last video started by playVideo, reused by fullVedio; both stay null
     * until a video has been played.
     */
    private String playTitle;
    private String playUrl;

    @BindView(R.id.ll_left)
    public LinearLayout ll_left;

    @BindView(R.id.ll_star)
    public LinearLayout ll_star;

    @BindView(R.id.tv_one)
    public TextView tv_one;

    @BindView(R.id.tv_one_line)
    public TextView tv_one_line;

    @BindView(R.id.tv_two)
    public TextView tv_two;

    @BindView(R.id.tv_two_line)
    public TextView tv_two_line;

    @BindView(R.id.tv_three)
    public TextView tv_three;

    @BindView(R.id.tv_three_line)
    public TextView tv_three_line;

    @BindView(R.id.tv_four)
    public TextView tv_four;

    @BindView(R.id.tv_four_line)
    public TextView tv_four_line;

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

    @BindView(com.jalsaren.mp.R.id.tv_search)
    public TextView tv_search;

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @BindView(R.id.tv_type_name)
    public TextView tv_type_name;

    @BindView(R.id.iv_type)
    public ImageView iv_type;

    /**
     * Type passed to the search screen; it starts at 1 and is not reassigned in this class, and
     * search logging covers only the values 1 and 2.
     */
    private int type = 1;

    /**
     * Moves the star highlight to the button for index 0 (all) through 5 without posting
     * STARCLICK, so an outside change is not echoed back as a click; other values are ignored, as
     * is any event while tv_all_star is null.
     */
    @Subscriber(tag = "STARTCHANGE")
    private void STARTCHANGE(int start) {
        if (tv_all_star == null) {
            return;
        }
        switch (start) {
            case 0:
                starBtState(tv_all_star);
                break;
            case 1:
                starBtState(tv_one_star);
                break;
            case 2:
                starBtState(tv_two_star);
                break;
            case 3:
                starBtState(tv_three_star);
                break;
            case 4:
                starBtState(tv_four_star);
                break;
            case 5:
                starBtState(tv_five_star);
                break;
        }
    }

    /**
     * Shows or hides the whole star filter row; skipped while ll_star is null.
     */
    @Subscriber(tag = "YUEPUSCROLL")
    private void YUEPUSCROLL(boolean isShow) {
        if (ll_star != null) {
            if (isShow) {
                ll_star.setVisibility(View.VISIBLE);
            } else {
                ll_star.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Each star handler highlights its button and posts its index under STARCLICK, on the same 0
     * (all) to 5 scale that STARTCHANGE accepts.
     */
    private void onAllStarClicked(Void aVoid) {
        starBtState(tv_all_star);
        EventBus.getDefault().post(0, "STARCLICK");
    }

    private void onOneStarClicked(Void aVoid) {
        starBtState(tv_one_star);
        EventBus.getDefault().post(1, "STARCLICK");
    }

    private void onTwoStarClicked(Void aVoid) {
        starBtState(tv_two_star);
        EventBus.getDefault().post(2, "STARCLICK");
    }

    private void onThreeStarClicked(Void aVoid) {
        starBtState(tv_three_star);
        EventBus.getDefault().post(3, "STARCLICK");
    }

    private void onFourStarClicked(Void aVoid) {
        starBtState(tv_four_star);
        EventBus.getDefault().post(4, "STARCLICK");
    }

    private void onFiveStarClicked(Void aVoid) {
        starBtState(tv_five_star);
        EventBus.getDefault().post(5, "STARCLICK");
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_music_score;
    }

    /**
     * Any TANGOHOME value other than 1 pauses the inline video; 1 leaves it as it is.
     */
    @Subscriber(tag = "TANGOHOME")
    private void musicUpdata(int type) {
        if (type != 1) {
            filter_player_layout.pause();
        }
    }

    /**
     * For type 1 or 2 this records an analytics event and a log-upload entry, each with its own
     * button label, then opens search with the current type whatever its value; the log entry
     * reads the logged-in user's id and name, so a current login with a user is required.
     */
    private void onSearchClicked(Void aVoid) {
        if (type == 1) {

            HashMap<String, String> params = new HashMap<>();
            params.put("buttonName", "乐谱-钢琴-搜索");
            MobclickAgent.onEvent(getActivity(), "click_button", params);

            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry(
                    "click",
                    "乐谱-钢琴-搜索",
                    "info", "点击了按钮",
                    null,
                    null,
                    null,
                    null,
                    "" + AppApplication.getmCurrentLoginAuth().getUser_id(),
                    "" + AppApplication.getmCurrentLoginAuth().getUser().getName(),
                    getCurrentTime(), null, getActivity()));
        } else if (type == 2) {

            HashMap<String, String> params = new HashMap<>();
            params.put("buttonName", "乐谱-电吹管-搜索");
            MobclickAgent.onEvent(getActivity(), "click_button", params);

            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry(
                    "click",
                    "乐谱-电吹管-搜索",
                    "info",
                    "点击了按钮",
                    null, null,
                    null,
                    null,
                    "" + AppApplication.getmCurrentLoginAuth().getUser_id(),
                    "" + AppApplication.getmCurrentLoginAuth().getUser().getName(), getCurrentTime(), null, getActivity()));
        }
        SheetMusicSerachActivity.startSheetMusicSerach(requireContext(), type, true);
    }

    /**
     * Plays audio only for an item with a mid value; the item's id as text (id 42 gives "42") is
     * compared with the saved play message to choose between starting a new piece and toggling the
     * one already loaded.
     */
    @Subscriber(tag = "MUSICPLAYAUDIO")
    private void playAudio(SheetMusicListBean sheetMusicListBean) {
        if (sheetMusicListBean == null || sheetMusicListBean.getMid() == null) {
            return;
        }
        MusicPlayMIDView.getInstance().setYinSeType(1);
        MusicPlayMIDView.getInstance().showWindowView();
        MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        if (musicPlayMessageBean == null || TextUtils.isEmpty(musicPlayMessageBean.getPlayMusicId()) || !musicPlayMessageBean.getPlayMusicId().equals("" + sheetMusicListBean.getId())) {
            // New piece: save it as current data and play it, then reset the saved position to 0
            // and record its id so the next event for the same id toggles instead of restarting;
            // if no play message exists after playing, nothing is recorded and the next event
            // starts it again.
            AppApplication.getContext().saveCurrentMusicData(sheetMusicListBean);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
            MusicPlayMessageBean musicPlayMessageBean_ = AppApplication.getContext().getCurrentMusicPlayMessage();
            if (musicPlayMessageBean_ != null) {
                musicPlayMessageBean_.setPlayPosition(0);
                musicPlayMessageBean_.setPlayMusicId("" + sheetMusicListBean.getId());
                AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean_);
            }
        } else {
            // the same piece is already loaded: toggle between pause and play
            if (MusicPlayMIDView.getInstance().getPlayState() == 2) {
                MusicPlayMIDView.getInstance().pauseMusic();
            } else {
                MusicPlayMIDView.getInstance().startMusic();
            }
        }
    }

    /**
     * Stops the MID player before showing the inline player, and remembers the title and URL for
     * fullVedio; items without a video are ignored.
     */
    @Subscriber(tag = "MUSICPLAYVIDEO")
    private void playVideo(SheetMusicListBean sheetMusicListBean) {
        if (sheetMusicListBean == null || sheetMusicListBean.getVideo() == null) {
            return;
        }
        MusicPlayMIDView.getInstance().stopPlyay();
        this.playTitle = sheetMusicListBean.getTitle();
        this.playUrl = sheetMusicListBean.getVideo().getUrl();
        filter_player_layout.setVisibility(View.VISIBLE);
        filter_player_layout.startPlayUrl(sheetMusicListBean.getVideo().getUrl());
    }

    /**
     * Moves the tab emphasis from the previously chosen text and underline to the given pair; it
     * needs currentTV and currentTvLine, which initView sets to the first pair.
     */
    private void setTvState(TextView textView, TextView line) {
        this.currentTV.setTextColor(Color.parseColor("#36464D"));
        this.currentTvLine.setVisibility(View.INVISIBLE);
        textView.setTextColor(Color.parseColor("#071921"));
        line.setVisibility(View.VISIBLE);
        this.currentTV = textView;
        this.currentTvLine = line;
    }

    /**
     * Restores the previous star button's normal color and background, then highlights the given
     * one and remembers it; passing the button that is already highlighted leaves it highlighted,
     * since it is reset and then set again.
     */
    private void starBtState(TextView textView) {
        this.currentTvStar.setTextColor(Color.parseColor("#838E93"));
        this.currentTvStar.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx14));
        textView.setTextColor(Color.parseColor("#F0FCF4"));
        textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx13));
        this.currentTvStar = textView;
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
    public void onError() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Builds the component from the app-wide component and a module holding this fragment as
        // the view, then fills the injected presenter field.
        DaggerMusicScoreComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent()).
                musicScorePresenterModule(new MusicScorePresenterModule(this)).build().inject(this);
        // These three must be set before EventBus registration, because the STARTCHANGE subscriber
        // calls starBtState, which reads currentTvStar.
        currentTV = tv_one;
        currentTvLine = tv_one_line;
        currentTvStar = tv_all_star;
        filter_player_layout.setOnSheetPlayerLisener(this);
        EventBus.getDefault().register(this);

        mTitles = new ArrayList<>();
        mTitles.add("热门");
        mFragmentList = new ArrayList<>();
        Fragment searchlist = MusicScoreHotFragment.newInstance();
        Bundle bundle = new Bundle();
        // The single starting page shows the hot list, asked for through its position and order
        // arguments.
        bundle.putString("position", "hot");
        bundle.putString("order", "hot");
        searchlist.setArguments(bundle);
        mFragmentList.add(searchlist);

        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_sub_title2);// tab 字体大小
        mTsvToolbar.setTabNormalTextSize(R.dimen.share_text_size_content2);
        mTsvToolbar.showDivider(false);
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setTabSpacingStart(50);// tab 左右间距
        mTsvToolbar.setIinePagerIndicatorColor(R.color.c_00ffffff);// tab 指示器颜色
        mTsvToolbar.initTabView(viewpager, mTitles);
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[0]));
        // Size minus one keeps every page beyond the current one alive; onSuccessList recomputes
        // it as tabs are added.
        viewpager.setOffscreenPageLimit(mTitles.size() - 1);
        viewpager.setAdapter(tsViewPagerAdapter);
        initListner();

    }

    /**
     * Each click stream passes the first click and drops further clicks for one second after it,
     * so a double tap posts a single STARCLICK or opens search once.
     */
    private void initListner() {
        RxView.clicks(tv_all_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    onAllStarClicked(aVoid);
                });

        RxView.clicks(tv_one_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    onOneStarClicked(aVoid);
                });
        RxView.clicks(tv_two_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    onTwoStarClicked(aVoid);
                });
        RxView.clicks(tv_three_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    onThreeStarClicked(aVoid);
                });
        RxView.clicks(tv_four_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    onFourStarClicked(aVoid);
                });
        RxView.clicks(tv_five_star)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    onFiveStarClicked(aVoid);
                });
        RxView.clicks(tv_search)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    onSearchClicked(aVoid);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the full-screen video only a positive position is applied, so 0, which is
        // also the default when the "process" extra is absent, leaves the inline player where it
        // was.
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {

            int pos = data.getIntExtra("process", 0);
            if (pos > 0) {
                filter_player_layout.setProcess(pos);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so subscriber methods stop reaching this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the inline video whenever the fragment leaves the foreground.
        filter_player_layout.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccessList(List<SheetMusicListBean> mList) {
        // Null or empty results change nothing; otherwise the first mTitles.size() -
        // newTitles.size() tabs are kept and the earlier category tabs are replaced. Starting from
        // [hot], 3 categories give 4 tabs with newTitles at 3; a later reply with 2 keeps 4 - 3 =
        // 1 tab and ends with 3.
        if (mList != null && mList.size() > 0) {
            List<String> tempTitles = new ArrayList<>();
            List<Fragment> tempFragments = new ArrayList<>();
            for (int i = 0; i < mTitles.size() - newTitles.size(); i++) {
                tempTitles.add(mTitles.get(i));
                tempFragments.add(mFragmentList.get(i));
            }
            newTitles.clear();
            newFragmentList.clear();
            for (int i = 0; i < mList.size(); i++) {
                newTitles.add(mList.get(i).getName());
                Fragment evaluatingFragment = MusicScorePopularFragment.newInstance();
                Bundle bundle = new Bundle();
                // Each category page receives its id as text and its name as arguments.
                bundle.putString("category_id", "" + mList.get(i).getId());
                bundle.putString("name", mList.get(i).getName());
                evaluatingFragment.setArguments(bundle);
                newFragmentList.add(evaluatingFragment);
                tempTitles.add(mList.get(i).getName());
                tempFragments.add(evaluatingFragment);
            }

            mTitles.clear();
            mTitles.addAll(tempTitles);
            mFragmentList.clear();
            mFragmentList.addAll(tempFragments);
            // The tab bar and adapter are both refreshed from the rebuilt lists so titles and
            // pages stay index-aligned.
            mTsvToolbar.notifyDataSetChanged(mTitles);
            tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[0]));
            viewpager.setOffscreenPageLimit(mTitles.size() - 1);
        }
    }

    @Override
    public void playerEvt() {
        // Resumes the inline video and shows its controls.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void close() {

    }

    @Override
    public void fullVedio(int postion) {
        // Opens full-screen playback at the given position with the URL and title saved by
        // playVideo; both are null if no video has been played yet.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), postion, playUrl, playTitle);
    }

    @Override
    public void playstart(int progress) {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playLoading(int progress) {

    }

    @Override
    public void playLoadingEnd(int progress) {

    }

    @Override
    public void playingEnd(int progress) {

    }
}
