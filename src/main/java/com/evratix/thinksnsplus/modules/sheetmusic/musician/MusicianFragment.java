/*
 * Shows a horizontal row of musicians or categories above a vertical list of sheet music, in one
 * of two modes read from the host activity's intent. In mode 0 it asks the presenter for musicians
 * and for all sheet music. It pages that list ten items at a time through load-more, and narrows
 * it to one author when a musician is tapped. In mode 1 it loads a knowledge item's categories and
 * scores in a single request, with no paging. The presenter answers through setMusician,
 * setSheetMusicList, setKownDetailSheet and onError, which swap list contents and toggle the empty
 * hint, and tapping an item opens a viewer chosen by its type.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.detail_sheet.KownDetailSheetBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.CauseMusicAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.MusicianRecommendAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.RecommendAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail.SheetMusicDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MusicianFragment extends TSFragment<MusicianContract.Presenter> implements MusicianContract.View, OnLoadMoreListener, RecommendAdapter.OnRecommendAdapterListener, MusicianRecommendAdapter.OnMusicianAdapterListener {

    @BindView(com.evratix.thinksnsplus.R.id.musician_rv)
    public RecyclerView musician_rv;
    @BindView(com.evratix.thinksnsplus.R.id.recommend_rv)
    public RecyclerView recommend_rv;
    @BindView(com.evratix.thinksnsplus.R.id.sheet_music_tv)
    public TextView sheet_music_tv;
    @BindView(com.evratix.thinksnsplus.R.id.musician_name_tv)
    public TextView musician_name_tv;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;

    @Inject
    public MusicianPresenter musicianPresenter;
    private List<MusicianBean> musicianBeans;
    private List<SheetMusicListBean> sheetMusicBeans;
    private RecommendAdapter recommendAdapter;
    private CauseMusicAdapter causeMusicAdapter;
    private MusicianRecommendAdapter musicianRecommendAdapter;
    /**
     * Empty means no author filter, and getData relies on this to choose between the all-music
     * request and the per-author request; otherwise it holds the tapped musician's id as a string.
     */
    private String author_id = "";
    /**
     * Start index sent with each list request; 0 marks a fresh list, so setSheetMusicList replaces
     * rows instead of appending them, and each load-more adds 10.
     */
    private int offset = 0;
    /**
     * Read from the intent with default 1; it is passed to every request and to the adapters, and
     * it decides where a type-3 item opens.
     */
    private int instrument;
    /**
     * True when the latest request came from load-more, so an empty reply keeps the rows already
     * shown instead of switching to the hint.
     */
    private boolean isLoadmore = false;
    /**
     * 0 is the paged musician mode and 1 is the knowledge mode driven by knowledge_id; initView
     * reads it from the intent before initData or any click uses it.
     */
    private int type = 0;
    private String knowledge_id;

    public static MusicianFragment getInstance() {
        return new MusicianFragment();
    }

    /**
     * Repeats the current query at the current offset: all sheet music when no author is selected,
     * otherwise that author's list. Example: after tapping musician 7 and loading once more, it
     * requests author "7" at offset 10.
     */
    public void getData() {
        if (author_id.equals("")) {//没有作者ID
            mPresenter.getAllSheetMusic(offset, instrument);
        } else {//有作者ID
            mPresenter.getSheetMusicList(author_id, offset, instrument);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Mode 0 sends two requests at once, and only the musician reply closes the loading view.
        if (type == 0) {
            mPresenter.getMusicianList(instrument);
            mPresenter.getAllSheetMusic(offset, instrument);
        } else if (type == 1) {
            mPresenter.getKownSheetData(knowledge_id, null);
        }

    }

    public void initListener() {
        // Tapping the selected musician's name clears the filter. In mode 0 it restarts paging
        // from offset 0; in mode 1 it reloads the knowledge data with no author.
        musician_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheet_music_tv.setVisibility(View.VISIBLE);
                musician_name_tv.setVisibility(View.GONE);
                if (type == 0) {
                    author_id = "";
                    offset = 0;
                    isLoadmore = false;
                    getData();
                } else if (type == 1) {
                    mPresenter.getKownSheetData(knowledge_id, null);
                }

            }
        });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The mode, knowledge id and instrument are read first because the adapters and the
        // load-more setup below depend on them.
        type = getActivity().getIntent().getIntExtra("type", 0);
        knowledge_id = getActivity().getIntent().getStringExtra("knowledge_id");
        instrument = getActivity().getIntent().getIntExtra("instrument", 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        musician_rv.setLayoutManager(linearLayoutManager);
        musicianBeans = new ArrayList<>();
        musicianRecommendAdapter = new MusicianRecommendAdapter(getContext(), musicianBeans, type);
        musicianRecommendAdapter.setOnMusicianAdapterListener(this);
        musician_rv.setAdapter(musicianRecommendAdapter);
        // Pull-to-refresh is off; only the footer's load-more is used, and only outside mode 1.
        refresh_layout.setEnableRefresh(false);

        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        sheetMusicBeans = new ArrayList<>();
        recommend_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Mode 1 uses a different adapter whose clicks always open SheetMusicDetailActivity, and
        // recommendAdapter stays null; later code checks type before touching either adapter.
        if (type == 1) {//知识谱
            refresh_layout.setEnableLoadMore(false);
            causeMusicAdapter = new CauseMusicAdapter(getActivity(), false, sheetMusicBeans, instrument);
            causeMusicAdapter.setOnRecommendAdapterListener(new CauseMusicAdapter.OnRecommendAdapterListener() {
                @Override
                public void onitemClick(SheetMusicListBean sheetMusicListBean) {
                    SheetMusicDetailActivity.startActivitys(getActivity(), sheetMusicListBean);
                }
            });
            recommend_rv.setAdapter(causeMusicAdapter);
        } else {
            refresh_layout.setOnLoadMoreListener(this);
            recommendAdapter = new RecommendAdapter(getContext(), false, sheetMusicBeans, instrument);
            recommendAdapter.setOnRecommendAdapterListener(this);
            recommend_rv.setAdapter(recommendAdapter);
        }
        initListener();
    }

    @Override
    public void onError() {
        closeLoadingView();
        showLoadViewLoadErrorDisableClick(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances by one page of 10 before requesting, so the first load-more asks from 10 and
        // the next from 20.
        offset += 10;
        isLoadmore = true;
        getData();
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_musician;
    }

    @Override
    public String setCenterTitle() {
        String title = getActivity().getIntent().getStringExtra("title");
        // Uses the intent's title when it is present and non-empty, and falls back to a fixed
        // default title otherwise.
        if (title == null || title.isEmpty()) {
            title = "音乐人";
        }
        return title;
    }

    @Override
    public void setSheetMusicList(List<SheetMusicListBean> sheetMusicListBeans) {

        // A non-empty reply replaces the rows when offset is 0 and appends them otherwise; null,
        // which the presenter sends on errors, takes the same path as an empty reply.
        if (sheetMusicListBeans != null && sheetMusicListBeans.size() > 0) {
            ll_hint.setVisibility(View.GONE);
            recommend_rv.setVisibility(View.VISIBLE);
            if (offset == 0) {
                this.sheetMusicBeans.clear();
            }
            this.sheetMusicBeans.addAll(sheetMusicListBeans);
            if (type == 1) {
                causeMusicAdapter.setDatas(this.sheetMusicBeans);
            } else {
                recommendAdapter.setDatas(this.sheetMusicBeans);
            }
            refresh_layout.finishLoadMore();
        } else {
            // An empty load-more page shows the hint only when nothing is listed yet, while an
            // empty first page always shows it.
            if (isLoadmore) {//加载更多没有数据
                if (sheetMusicBeans == null || sheetMusicBeans.size() <= 0) {
                    ll_hint.setVisibility(View.VISIBLE);
                    recommend_rv.setVisibility(View.GONE);
                }
            } else {
                ll_hint.setVisibility(View.VISIBLE);
                recommend_rv.setVisibility(View.GONE);
            }
            // Both branches end the footer's loading state so that load-more can fire again.
            refresh_layout.finishLoadMore();
        }
    }

    @Override
    public void setMusician(List<MusicianBean> musicianBeans) {
        // The whole musician row is replaced; an empty or null reply hides both the row and its
        // label.
        if (musicianBeans != null && musicianBeans.size() > 0) {
            this.musicianBeans.clear();
            this.musicianBeans.addAll(musicianBeans);
            musicianRecommendAdapter.setBeans(this.musicianBeans);
            musician_rv.setVisibility(View.VISIBLE);
            sheet_music_tv.setVisibility(View.VISIBLE);
        } else {
            musician_rv.setVisibility(View.GONE);
            sheet_music_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setKownDetailSheet(KownDetailSheetBean kownDetailSheetBean) {
        // The reply replaces all current contents, so no offset is involved: categories go into
        // the musician row and music_score goes into the sheet list.
        closeLoadingView();
        if (kownDetailSheetBean.getCategories() != null && kownDetailSheetBean.getCategories().size() > 0) {
            musicianBeans.clear();
            musicianBeans.addAll(kownDetailSheetBean.getCategories());
            musicianRecommendAdapter.setBeans(musicianBeans);
            musician_rv.setVisibility(View.VISIBLE);
            sheet_music_tv.setVisibility(View.VISIBLE);
        } else {
            musician_rv.setVisibility(View.GONE);
            sheet_music_tv.setVisibility(View.GONE);
        }
        if (kownDetailSheetBean.getMusic_score() != null && kownDetailSheetBean.getMusic_score().size() > 0) {
            ll_hint.setVisibility(View.GONE);
            recommend_rv.setVisibility(View.VISIBLE);
            sheetMusicBeans.clear();
            sheetMusicBeans.addAll(kownDetailSheetBean.getMusic_score());
            if (type == 1) {
                causeMusicAdapter.setDatas(sheetMusicBeans);
            } else {
                recommendAdapter.setDatas(sheetMusicBeans);
            }
            refresh_layout.finishLoadMore();
        } else {
            ll_hint.setVisibility(View.VISIBLE);
            recommend_rv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onitemClick(SheetMusicListBean sheetMusicListBean) {
        // Types 1 and 2 pick the viewer directly. Type 3 picks it by instrument: 1 opens
        // SheetMusicActivity and any other value opens SheetDiziActivity. Any other type does
        // nothing.
        if (sheetMusicListBean.getType() == 1) {
            SheetMusicActivity.startSheetMusic(getContext(), sheetMusicListBean);
        } else if (sheetMusicListBean.getType() == 2) {//笛子
            SheetDiziActivity.startSheetDizi(getActivity(), sheetMusicListBean);
        } else if (sheetMusicListBean.getType() == 3) {
            if (instrument == 1) {
                SheetMusicActivity.startSheetMusic(getContext(), sheetMusicListBean);
            } else {
                SheetDiziActivity.startSheetDizi(getActivity(), sheetMusicListBean);
            }
        }
    }

    @Override
    public void onMusicianClick(MusicianBean musicianBean) {
        sheet_music_tv.setVisibility(View.GONE);
        musician_name_tv.setVisibility(View.VISIBLE);
        musician_name_tv.setText(musicianBean.getName());
        author_id = String.valueOf(musicianBean.getId());
        offset = 0;
        isLoadmore = false;
        if (type == 0) {
            getData();
        } else {
            mPresenter.getKownSheetData(knowledge_id, author_id);
        }
    }

}
