/*
 * Hosts a pull-to-refresh list of music knowledge items for one category, which arrives as the
 * "category_id" argument. initView injects the presenter and reads the category; initData wires
 * the refresh layout and adapter and starts a first refresh when no data is held. Refresh and
 * load-more set isRefresh and offset and ask the presenter for a page; setMusicKuowledgeList later
 * uses isRefresh to replace or append rows and to end the matching indicator. Clicking an item
 * stores its id under "midiplusdata" and opens the item's content in an H5 page.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicKnowledgeListBean;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;

import java.util.List;

import javax.inject.Inject;

public class CommonListFragment extends TSFragment<CommonListContract.Presenter> implements CommonListContract.View, OnRefreshLoadMoreListener, CommonListAdapter.OnCommonListAdapterListener {

    private int category_id;
    @Inject
    public CommonListPresenter mPresenter;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.content_rv)
    public RecyclerView content_rv;
    private CommonListAdapter commonListAdapter;
    private static CommonListFragment fragment;
    /**
     * Offset of the last requested page. Refresh resets it to 0 and each load-more adds 20, so
     * after two load-mores the request uses 40.
     */
    private int offset = 0;
    /**
     * Read when the response arrives, not when the request is sent, so it must still match the
     * request that produced the page.
     */
    private boolean isRefresh = true;
    /**
     * Holds only the most recently delivered page, not every row shown; initData uses it to decide
     * whether a first refresh is needed.
     */
    public List<MusicKnowledgeListBean> data;
     /**
      * Puts the category id in the arguments bundle; initView reads it back with getArguments, so
      * the fragment needs this bundle.
      */
     public static CommonListFragment getInstance(int category_id){
        Bundle bundle = new Bundle();
        bundle.putInt("category_id",category_id);
        fragment = new CommonListFragment();
        fragment.setArguments(bundle);
         return fragment;
     }

    @Override
    public boolean setUseInputCommentView() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_music_knowledge_list;
    }

    public SaveBean getSaveMessage() {
        if (getContext() == null) {
            return null;
        }
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata",Context.MODE_PRIVATE);
        String saveString = sharedPreferences.getString("midiplusdata","");
        Gson gson = new Gson();
        SaveBean saveBean = gson.fromJson(saveString,SaveBean.class);
        return saveBean;
    }

    @Override
    public void initData() {
        super.initData();
        refresh_layout.setRefreshHeader(new TSRefreshHeader(getContext()));
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        commonListAdapter = new CommonListAdapter(getContext(),this);
        content_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        content_rv.setAdapter(commonListAdapter);
        // The presenter must already be injected here, because onRefresh calls it directly.
        if (data==null||data.size()==0){
            onRefresh(refresh_layout);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        DaggerCommonListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .commonListPresenterModule(new CommonListPresenterModule(this)).build().inject(this);

        category_id = getArguments().getInt("category_id");
    }

    @Override
    public void onItemClick(MusicKnowledgeListBean knowledge) {
        // The id is saved before the page opens. The adapter reads the saved id only when it is
        // constructed, so the top label moves only once a new adapter is built.
        saveConnecState(knowledge.getId());
        H5PageActivity.startH5Page(getContext(),knowledge.getContent(),knowledge.getTitle());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
         isRefresh = false;
         offset = offset +20;
         mPresenter.getMusicKuowledgeList(category_id,offset);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
         isRefresh = true;
         offset = 0;
         mPresenter.getMusicKuowledgeList(category_id,0);
    }

    public void saveConnecState(int knowledgeId) {
        SharedPreferences.Editor sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata",Context.MODE_PRIVATE).edit();
        SaveBean saveBean;
        // Reuses an existing saved bean so its other fields survive; only the knowledge id is
        // overwritten.
        if (getSaveMessage() != null) {
            saveBean = getSaveMessage();
            saveBean.setTopknowledgeId(knowledgeId);
        } else {
            saveBean = new SaveBean();
            saveBean.setTopknowledgeId(knowledgeId);
        }
        Gson gson = new Gson();
        sharedPreferences.putString("midiplusdata", gson.toJson(saveBean));
        // commit writes synchronously, so the new id is stored before this method returns.
        sharedPreferences.commit();
    }

    @Override
    public void setMusicKuowledgeList(List<MusicKnowledgeListBean> knowledgeList) {
        // The views may be gone by the time a response arrives. ViewBinding.unbind sets
        // refresh_layout to null, and the page is then dropped.
        if (refresh_layout==null){
            return;
        }
        this.data = knowledgeList;
        if (isRefresh){
            commonListAdapter.setRefreshData(knowledgeList);
            refresh_layout.finishRefresh();
        }else {
            commonListAdapter.setLoadmore(knowledgeList);
            refresh_layout.finishLoadMore();
        }

    }
}
