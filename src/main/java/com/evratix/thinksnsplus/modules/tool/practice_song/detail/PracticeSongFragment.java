/*
 * Runs the practice-song list screen: initView reads the category from the activity intent, sets
 * up pull-to-refresh and the adapter, and starts an automatic refresh. Refresh and load-more ask
 * the presenter for pages by offset in steps of 20. The shared isRefresh flag tells
 * setSheetMusicByPractice and onError whether to replace or append and which refresh animation to
 * finish. Tapping a song stores its id as the top practice id in shared preferences, then opens a
 * sheet activity chosen by the song's type.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.baseproject.widget.refresh.TSRefreshHeader;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;

import java.util.ArrayList;
import java.util.List;

public class PracticeSongFragment extends TSFragment<PracticeSongContract.Presenter> implements PracticeSongContract.View, OnRefreshLoadMoreListener, PracticeSongAdapter.OnPracticeSongAdapterListener {
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    @BindView(com.evratix.thinksnsplus.R.id.content_rv)
    public RecyclerView content_rv;

    private PracticeSongAdapter practiceSongAdapter;
    private int category_id;
    /**
     * Offset of the latest request; it grows by 20 on each load-more and resets to 0 on refresh.
     */
    private int offset = 0;
    /**
     * onRefresh and onLoadMore set this before requesting, and the callbacks read it, so it always
     * reflects the most recent request kind.
     */
    private boolean isRefresh = true;

    public static PracticeSongFragment getInstance() {
        PracticeSongFragment practiceSongFragment = new PracticeSongFragment();

        return practiceSongFragment;
    }


    /**
     * Same read as the adapter's; null without a context or when nothing is stored.
     */
    public SaveBean getSaveMessage() {
        if (getContext() == null) {
            return null;
        }
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String sessionSp = sp.getString("midiplusdata", "");
        SaveBean saveBean = new Gson().fromJson(sessionSp, SaveBean.class);

        return saveBean;

    }

    @Override
    public boolean setUseStatusView() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_practice_song;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Falls back to 0 when the extra is absent.
        category_id = getActivity().getIntent().getIntExtra("category_id", 0);

        refresh_layout.setRefreshHeader(new TSRefreshHeader(getContext()));
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));

        refresh_layout.setOnRefreshLoadMoreListener(this);

        content_rv.setLayoutManager(new LinearLayoutManager(getContext()));

        practiceSongAdapter = new PracticeSongAdapter(getContext(), this);

        content_rv.setAdapter(practiceSongAdapter);


        // Triggers onRefresh, which loads the first page at offset 0.
        refresh_layout.autoRefresh();
    }

    @Override
    public void onError() {
        closeLoadingView();
        if (isRefresh) {
            refresh_layout.finishRefresh();
        } else {
            refresh_layout.finishLoadMore();
            // Rolls back the step so the next load-more retries the same page; for example, a
            // failed request at 40 returns offset to 20, and the next load-more asks for 40 again.
            offset -= 20;
        }
        showLoadViewLoadError();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // The offset advances before the request: the second page asks for 20, the third for 40.
        offset += 20;
        mPresenter.getSheetMusicByPractice(category_id, offset);
    }

    @Override
    public void onPracticeSongClick(SheetMusicListBean listBean) {


        // Saved before navigating, so a later adapter reads this song as the top one.
        saveConnecState(listBean.getId());

        // Types 2 and 3 both open SheetDiziActivity; any other type only saves the id and opens
        // nothing.
        if (listBean.getType() == 1) {

            SheetMusicActivity.startSheetMusic(getContext(), listBean);
        } else if (listBean.getType() == 2) {

            SheetDiziActivity.startSheetDizi(getActivity(), listBean);
        } else if (listBean.getType() == 3) {
            SheetDiziActivity.startSheetDizi(getActivity(), listBean);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        isRefresh = true;
        offset = 0;
        // Passes 0 directly, matching the offset reset above.
        mPresenter.getSheetMusicByPractice(category_id, 0);
    }

    public void saveConnecState(int id) {


        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        SaveBean saveBean = null;

        // Keeps the other fields of a stored SaveBean and only overwrites the top practice id; a
        // new bean is made when nothing is stored.
        if (getSaveMessage() != null) {
            saveBean = getSaveMessage();
            saveBean.setTopPractceId(id);
        } else {
            saveBean = new SaveBean();
            saveBean.setTopPractceId(id);
        }
        edit.putString("midiplusdata", new Gson().toJson(saveBean));
        // commit writes synchronously, so the id is stored before the caller starts the next
        // activity.
        edit.commit();
    }

    @Override
    public String setCenterTitle() {
        // The title comes from the extra set in startPracticeSong; it is null if absent.
        return getActivity().getIntent().getStringExtra("title");
    }

    @Override
    public void setLeftClick() {
        super.setLeftClick();
        getActivity().finish();
    }

    @Override
    public void setPresenter(PracticeSongContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setSheetMusicByPractice(List<SheetMusicListBean> sheetMusicListBeans) {
        closeLoadingView();
        if (isRefresh) {
            refresh_layout.finishRefresh();

            // An empty first page clears the list and shows the error load view.
            if (sheetMusicListBeans.size() > 0) {
                practiceSongAdapter.onRefreshData(sheetMusicListBeans);
            } else {
                practiceSongAdapter.onRefreshData(new ArrayList<>());
                showLoadViewLoadError();
            }
        } else {
            refresh_layout.finishLoadMore();
            // Load-more results are appended even when empty, and the offset stays advanced.
            practiceSongAdapter.onLoadmore(sheetMusicListBeans);
        }

    }
}
