/*
 * Lets the user pick a sheet music entry and hands the pick back over the EventBus under tag
 * "CHOOSEMUSIC" before finishing the host activity. initView reads any current pick from the
 * activity intent and fills a three-column history grid from the local search-history store. It
 * then sets up the paged result list and asks the presenter for an unfiltered list. Typed
 * searches, the search button and history cells all save the term, reset offset to 0 and call
 * loadData; the presenter answers through setSheetMusicList, while setSheetAllList fills six
 * random-pick labels. A "SEARCHMUSICPLAYAUDIO" post plays audio in a floating window once overlay
 * permission exists.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.hjq.xtoast.XToast;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.home.questionssend.adapter.QAMusicHistoryAdapter;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.RecommendAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The presenter arrives through setPresenter. The OnRefreshLoadMoreListener methods are the only
 * paging entry points: onRefresh starts a search at page 0 and onLoadMore fetches the next page.
 */
public class AssociationMusicFragment extends TSFragment<AssociationMusicContract.Presenter> implements AssociationMusicContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;
    @BindView(com.evratix.thinksnsplus.R.id.tv_curren_choose)
    public TextView tv_curren_choose;
    @BindView(com.jalsaren.mp.R.id.fragment_info_search_edittext)
    public DeleteEditText mFragmentInfoSearchEdittext;
    @BindView(com.evratix.thinksnsplus.R.id.music_avater_iv)
    public CustomRoundImageVIew music_avater_iv;
    @BindView(com.evratix.thinksnsplus.R.id.music_name_tv)
    public TextView music_name_tv;
    @BindView(com.evratix.thinksnsplus.R.id.author_tv)
    public TextView author_tv;
    @BindView(com.evratix.thinksnsplus.R.id.ll_choose)
    public LinearLayout ll_choose;
    @BindView(com.evratix.thinksnsplus.R.id.ll_error)
    public LinearLayout ll_error;
    @BindView(com.evratix.thinksnsplus.R.id.ratingbar)
    public RatingBar ratingbar;
    @BindView(com.jalsaren.mp.R.id.iv_delete)
    public ImageView iv_delete;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView_history)
    public RecyclerView recyclerView_history;
    @BindView(com.evratix.thinksnsplus.R.id.sheet_music_rv)
    public RecyclerView sheet_music_rv;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.jalsaren.mp.R.id.tv_no_more)
    public TextView tv_no_more;
    @BindView(com.jalsaren.mp.R.id.lottie)
    public LottieAnimationView lottie;
    @BindView(com.evratix.thinksnsplus.R.id.tv_click)
    public TextView tv_click;
    @BindView(com.evratix.thinksnsplus.R.id.rl_random)
    public RelativeLayout rl_random;
    @BindView(com.evratix.thinksnsplus.R.id.tv_search_bt)
    public TextView tv_search_bt;
    @BindView(com.evratix.thinksnsplus.R.id.rl_content)
    public RelativeLayout rl_content;


    @BindView(com.evratix.thinksnsplus.R.id.tv1)
    public TextView tv1;
    @BindView(com.evratix.thinksnsplus.R.id.tv2)
    public TextView tv2;
    @BindView(com.evratix.thinksnsplus.R.id.tv3)
    public TextView tv3;
    @BindView(com.evratix.thinksnsplus.R.id.tv4)
    public TextView tv4;
    @BindView(com.evratix.thinksnsplus.R.id.tv5)
    public TextView tv5;
    @BindView(com.evratix.thinksnsplus.R.id.tv6)
    public TextView tv6;
    /**
     * Pick passed in by the activity intent; it is only read in initView to fill the
     * current-choice row.
     */
    private SheetMusicListBean chooseMusicBean;
    private QAMusicHistoryAdapter historyAdapter;
    private SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao;
    private RecommendAdapter recommendAdapter;
    /**
     * Search term sent by loadData. Each search path sets it before calling onRefresh, so
     * load-more pages reuse the last term.
     */
    private String name = "";
    /**
     * Instrument filter passed to both presenter calls and to the adapter; loadData turns 0 into
     * null and any other value into its decimal string, e.g. 1 becomes "1".
     */
    private int instrumen = 1;
    /**
     * Backing list shared with recommendAdapter; setSheetMusicList clears it for offset 0 and
     * appends to it for later pages.
     */
    private List<SheetMusicListBean> listBeans;
    private List<SearchHistoryBean> historyBeanList = new ArrayList<>();
    /**
     * Holds the first six history entries, shown while the store holds more than six; iv_more
     * swaps in the full list.
     */
    private List<SearchHistoryBean> historyBeanListSIX = new ArrayList<>();
    /**
     * Candidates for the six random labels. After each fill or shuffle, label tvN shows entry N-1,
     * which is the index the matching choose method posts.
     */
    private List<SheetMusicListBean> musicRandomList = new ArrayList<>();
    /**
     * Paging offset in steps of 10: 0 for a new search, then 10, 20 and so on for each load-more.
     */
    private int offset;
    /**
     * Type key under which svaeHistory stores search terms.
     */
    private int mType = SearchModel.HISTORY_MODE_ALL.value;
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    public static AssociationMusicFragment getInstance() {
        return new AssociationMusicFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_associationmusic;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        initListener();

        // The extra may be absent, and then the current-choice row is hidden. The author is
        // null-checked on its own, so the row can show a title and rating without an author.
        chooseMusicBean= (SheetMusicListBean) getActivity().getIntent().getSerializableExtra("chooseMusicBean");
        if (chooseMusicBean!=null){
            if (chooseMusicBean.getAuthor()!=null) {
                author_tv.setText(chooseMusicBean.getAuthor().getName());
            }
            music_name_tv.setText(chooseMusicBean.getTitle());
            Glide.with(getActivity()).load(chooseMusicBean.getCover().getUrl()).into(music_avater_iv);
            ratingbar.setRating(chooseMusicBean.getStar());
            ll_choose.setVisibility(View.VISIBLE);
        }else {
            ll_choose.setVisibility(View.GONE);
        }


        //// 添加历史记录
        mSearchHistoryBeanGreenDao = new SearchHistoryBeanGreenDaoImpl(getActivity().getApplication());
        // With more than six saved terms, e.g. nine, the first six go into historyBeanListSIX and
        // iv_more appears. With six or fewer, the full list is shown and iv_more stays invisible
        // while keeping its layout space.
        historyBeanList.addAll(mSearchHistoryBeanGreenDao.getMultiDataFromCache());
        if (historyBeanList != null && historyBeanList.size() > 6) {
            for (int i = 0; i < 6; i++) {
                historyBeanListSIX.add(historyBeanList.get(i));
            }
            iv_more.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.INVISIBLE);
        }

        recyclerView_history.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // This size test must match the one above, so that iv_more shows exactly when the grid
        // holds the six-entry copy.
        historyAdapter = new QAMusicHistoryAdapter(getActivity(), historyBeanList.size() > 6 ? historyBeanListSIX : historyBeanList);
        historyAdapter.setOnClickListier(new QAMusicHistoryAdapter.OnClickListier() {
            @Override
            public void onContentClick(String contetnt) {
                // Same steps as a typed search: put the term in the box and save it, set name,
                // then call onRefresh to fetch page 0.
                doSearch(contetnt);
                name = contetnt;
                onRefresh(refresh_layout);
            }
        });
        recyclerView_history.setAdapter(historyAdapter);

        refresh_layout.setRefreshFooter(new TSRefreshFooter(requireContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh is off, so onRefresh runs only when a search calls it directly; the
        // footer still drives onLoadMore.
        refresh_layout.setEnableRefresh(false);
        //--------------主要部分
        sheet_music_rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        listBeans = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(requireContext(), false, listBeans, instrumen);
        recommendAdapter.setOnRecommendAdapterListener(new RecommendAdapter.OnRecommendAdapterListener() {
            @Override
            public void onitemClick(SheetMusicListBean sheetMusicListBean) {
                // Returns the tapped result to whoever subscribes to "CHOOSEMUSIC", then closes
                // the screen.
                EventBus.getDefault().post(sheetMusicListBean, "CHOOSEMUSIC");
                getActivity().finish();
            }
        });
        sheet_music_rv.setAdapter(recommendAdapter);

        // Initial request with an empty term and offset 0. It leaves the offset and name fields
        // unchanged.
        mPresenter.getSheetList("", 0, instrumen + "");
    }

    /**
     * 初始化
     */
    public void initListener() {
        lottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Hides the six labels while the animation plays, so titles are not seen changing
                // mid-shuffle.
                rl_content.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Reshuffles only with more than six candidates; with exactly six, the labels keep
                // the order set in setSheetAllList. Only indices 0 to 5 are written, so the first
                // six shuffled entries become the labels, in step with chooseFirstRandomMusic and
                // the others.
                if (musicRandomList != null && musicRandomList.size() > 6) {
                    Collections.shuffle(musicRandomList);

                    for (int i = 0; i < musicRandomList.size(); i++) {
                        if (i == 0) {
                            tv1.setText(musicRandomList.get(i).getTitle());
                        } else if (i == 1) {
                            tv2.setText(musicRandomList.get(i).getTitle());
                        } else if (i == 2) {
                            tv3.setText(musicRandomList.get(i).getTitle());
                        } else if (i == 3) {
                            tv4.setText(musicRandomList.get(i).getTitle());
                        } else if (i == 4) {
                            tv5.setText(musicRandomList.get(i).getTitle());
                        } else if (i == 5) {
                            tv6.setText(musicRandomList.get(i).getTitle());
                        }
                    }
                }
                rl_content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // throttleFirst passes the first click of each window and drops the rest. The six pick
        // labels use 400 ms, so a quick double tap posts only one choice.
        RxView.clicks(tv_click).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::playLottieAnimation);
        RxView.clicks(tv1).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::chooseFirstRandomMusic);
        RxView.clicks(tv2).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::chooseSecondRandomMusic);
        RxView.clicks(tv3).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::chooseThirdRandomMusic);
        RxView.clicks(tv4).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::chooseFourthRandomMusic);
        RxView.clicks(tv5).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::chooseFifthRandomMusic);
        RxView.clicks(tv6).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::chooseSixthRandomMusic);
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::closeActivity);
        RxView.clicks(iv_more).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showHistoryList);
        RxView.clicks(tv_curren_choose).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showClearChoiceDialog);
        RxView.clicks(iv_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::clearSearchHistory);


        // The delete control hides the results and the refresh layout; a later doSearch makes the
        // refresh layout visible again.
        mFragmentInfoSearchEdittext.setOnDeleteEditTextClearListener(new DeleteEditText.OnDeleteEditTextClearListener() {
            @Override
            public void onTextClear() {
                sheet_music_rv.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.GONE);
            }
        });
        // Not throttled: every editor action reaches onEditorSearchAction, which ignores all
        // actions but IME_ACTION_SEARCH.
        RxTextView.editorActionEvents(mFragmentInfoSearchEdittext).subscribe(this::onEditorSearchAction);

        RxView.clicks(tv_search_bt).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onSearchButtonClick);

    }

    /**
     * 软键盘搜索动作
     */
    private void onEditorSearchAction(TextViewEditorActionEvent action) {

        if (action.actionId() == EditorInfo.IME_ACTION_SEARCH) {
            // Blank or whitespace-only input does nothing. doSearch gets the trimmed text, while
            // name keeps the untrimmed text that loadData sends.
            if (!TextUtils.isEmpty(mFragmentInfoSearchEdittext.getText().toString().trim())) {
                doSearch(mFragmentInfoSearchEdittext.getText().toString().trim());
                DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
                name = mFragmentInfoSearchEdittext.getText().toString();
                onRefresh(refresh_layout);
            }
        }
    }

    /**
     * 点击搜索按钮
     */
    private void onSearchButtonClick(Void unit) {
        // Same path as the keyboard search action, started by the button instead.
        if (!TextUtils.isEmpty(mFragmentInfoSearchEdittext.getText().toString().trim())) {
            doSearch(mFragmentInfoSearchEdittext.getText().toString().trim());
            DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
            name = mFragmentInfoSearchEdittext.getText().toString();
            onRefresh(refresh_layout);
        }
    }

    private void showHistoryList(Void unit) {
        // Swaps the grid to the full history list; iv_more stays visible afterwards.
        historyAdapter.setData(historyBeanList);
    }


    /**
     * 清空历史记录
     */
    private void clearSearchHistory(Void unit) {
        // Empties both the store and the in-memory list. Because the adapter is handed
        // historyBeanList, the grid ends up empty even if it was showing the six-entry copy.
        mSearchHistoryBeanGreenDao.clearTable();
        historyBeanList.clear();
        historyAdapter.setData(historyBeanList);
        iv_more.setVisibility(View.INVISIBLE);

    }

    private void closeActivity(Void unit) {
        getActivity().finish();
    }

    private void playLottieAnimation(Void unit) {
        // Starting the animation fires onAnimationStart and, at its end, the reshuffle in
        // initListener.
        lottie.playAnimation();
    }


    private void chooseFirstRandomMusic(Void unit) {
        // Index 0 matches tv1's label as set by setSheetAllList or by the last shuffle.
        EventBus.getDefault().post(musicRandomList.get(0), "CHOOSEMUSIC");
        getActivity().finish();
    }

    private void chooseSecondRandomMusic(Void unit) {
        // Index 1 matches tv2's label.
        EventBus.getDefault().post(musicRandomList.get(1), "CHOOSEMUSIC");
        getActivity().finish();
    }

    private void chooseThirdRandomMusic(Void unit) {
        // Index 2 matches tv3's label.
        EventBus.getDefault().post(musicRandomList.get(2), "CHOOSEMUSIC");
        getActivity().finish();
    }

    private void chooseFourthRandomMusic(Void unit) {
        // Index 3 matches tv4's label.
        EventBus.getDefault().post(musicRandomList.get(3), "CHOOSEMUSIC");
        getActivity().finish();
    }

    private void chooseFifthRandomMusic(Void unit) {
        // Index 4 matches tv5's label.
        EventBus.getDefault().post(musicRandomList.get(4), "CHOOSEMUSIC");
        getActivity().finish();
    }

    private void chooseSixthRandomMusic(Void unit) {
        // Index 5 matches tv6's label.
        EventBus.getDefault().post(musicRandomList.get(5), "CHOOSEMUSIC");
        getActivity().finish();
    }

    /**
     * 点击已选择
     */
    private void showClearChoiceDialog(Void unit) {
        SureTypeDialog sureTypeDialog = new SureTypeDialog(getActivity());
        sureTypeDialog.setOnClickListner(new SureTypeDialog.onClickListner() {
            @Override
            public void sureClick() {
                // Posts the string "bean" under "CHOOSEMUSICCLEAR" only after the user confirms;
                // the screen closes either way only on confirm.
                EventBus.getDefault().post("bean", "CHOOSEMUSICCLEAR");
                getActivity().finish();
            }
        });

        sureTypeDialog.setText("清除当前选择？");
        sureTypeDialog.show();
    }

    /**
     * When PermissionUtils.isGrantedDrawOverlays() is false, a XFCPessionDialog is shown first. Its deleteSong
     * callback leads to PermissionUtils.G, and only onGranted builds the window. onDenied leaves
     * everything as it was.
     */
    private void initWindowView() {
                    if (PermissionUtils.isGrantedDrawOverlays()) {
                        initXFC();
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

    private void initXFC() {
        // Builds a draggable floating window on the application context around the shared
        // MusicPlayMIDView, at full screen width and a Y offset of 900.
        XToast xToast = new XToast<>(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                .setOnClickListener(com.evratix.thinksnsplus.R.id.music_avater_iv, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Tapping the avatar calls show again on the same window.
                        toast.show();
                    }
                })
                .setOnClickListener(com.evratix.thinksnsplus.R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Closing records in the saved play message that the view is hidden, which
                        // keeps the check below from showing the window on a later initXFC. It
                        // then stops playback and cancels the window.
                        MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
                        if (musicPlayMessageBean != null) {
                            musicPlayMessageBean.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
                        }
                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();
                    }
                }).setOnClickListener(com.evratix.thinksnsplus.R.id.ll_left, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        toast.cancel();
                    }
                });
        // The window is shown only when current music data exists and the saved play message says
        // the view should show; otherwise it is built but not shown.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            if (AppApplication.getContext().getCurrentMusicPlayMessage() != null && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
                xToast.show();
            }
        }
    }

    private void doSearch(String text) {
        // Writes the term back into the box so history taps show it and moves the cursor to the
        // end. It reveals the refresh layout and saves the term but starts no request; callers
        // follow it with onRefresh.
        mFragmentInfoSearchEdittext.setText(text);
        if (!TextUtils.isEmpty(text)) {
            mFragmentInfoSearchEdittext.setSelection(text.length());
        }
        refresh_layout.setVisibility(View.VISIBLE);
        svaeHistory(text);
    }

    /**
     * 保存搜索历史记录
     */
    private void svaeHistory(String text) {
        // Empty terms, and calls made before the store exists, are skipped.
        if (mSearchHistoryBeanGreenDao != null && !TextUtils.isEmpty(text)) {
            mSearchHistoryBeanGreenDao.saveHistoryDataByType(text, mType);
        }
    }


    /**
     * Runs from any post tagged "SEARCHMUSICPLAYAUDIO". When PermissionUtils.isGrantedDrawOverlays() is false, this
     * only starts initWindowView and returns, so the incoming bean is dropped and nothing plays
     * until the next post.
     */
    @Subscriber(tag = "SEARCHMUSICPLAYAUDIO")
    private void playAudio(SheetMusicListBean sheetMusicListBean) {
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
            return;
        }
        // A null bean or a bean without audio is ignored. Otherwise the bean is saved as current
        // music data first, then the player receives the whole current list from AppApplication.
        if (sheetMusicListBean != null && sheetMusicListBean.getAudio() != null) {
            MusicPlayMIDView.getInstance().showWindowView();
            AppApplication.getContext().saveCurrentMusicData(sheetMusicListBean);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so playAudio stops receiving posts once the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void loadData() {
        // Hides the keyboard and requests the page at the current offset for name, using the
        // instrumen filter rule described on the field.
        KeyboardUtils.hideSoftInput(getActivity());
        mPresenter.getNmaeSerachSheet(name, offset, instrumen == 0 ? null : String.valueOf(instrumen));
    }

    @Override
    public void setSheetMusicList(List<SheetMusicListBean> listBeanList) {
        // A non-empty reply at offset 0 replaces the list; at offset 10 it appends, e.g. 10 rows
        // plus 10 more gives 20. An empty reply at offset 0 clears the list and shows ll_error,
        // while an empty later page shows tv_no_more. Both branches finish load-more and refresh
        // so the footer stops.
        if (listBeanList != null && listBeanList.size() > 0) {
            ll_error.setVisibility(View.GONE);
            sheet_music_rv.setVisibility(View.VISIBLE);
            if (offset == 0) {
                listBeans.clear();
            }
            listBeans.addAll(listBeanList);
            recommendAdapter.setDatas(listBeans);
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        } else {
            if (offset == 0) {
                listBeans.clear();
                ll_error.setVisibility(View.VISIBLE);
                sheet_music_rv.setVisibility(View.GONE);
                recommendAdapter.setDatas(listBeans);
            } else {
                tv_no_more.setVisibility(View.VISIBLE);
            }
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offset advances before loading, so the request asks for the next block of 10. It is
        // not rolled back when the reply is empty.
        offset += 10;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the end-of-list marker and resets to the first page, so setSheetMusicList
        // replaces rather than appends.
        tv_no_more.setVisibility(View.GONE);
        offset = 0;
        loadData();
    }

    @Override
    public void setSheetAllList(List<SheetMusicListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            // Appends without clearing, so repeated calls grow the pool. Labels are filled and
            // made visible only with at least six entries, yet rl_random appears for any non-empty
            // reply.
            musicRandomList.addAll(listBeanList);
            if (musicRandomList.size() >= 6) {
                for (int i = 0; i < musicRandomList.size(); i++) {
                    if (i == 0) {
                        tv1.setText(musicRandomList.get(i).getTitle());
                        tv1.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        tv2.setText(musicRandomList.get(i).getTitle());
                        tv2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        tv3.setText(musicRandomList.get(i).getTitle());
                        tv3.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        tv4.setText(musicRandomList.get(i).getTitle());
                        tv4.setVisibility(View.VISIBLE);
                    } else if (i == 4) {
                        tv5.setText(musicRandomList.get(i).getTitle());
                        tv5.setVisibility(View.VISIBLE);
                    } else if (i == 5) {
                        tv6.setText(musicRandomList.get(i).getTitle());
                        tv6.setVisibility(View.VISIBLE);
                    }
                }
            }
            rl_random.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(AssociationMusicContract.Presenter presenter) {
        // Stores the presenter used by initView and loadData.
        this.mPresenter = presenter;
    }

    @Override
    public void onErrors(String error) {
    }
}
