/*
 * Shows a two-column grid of music videos with a search box and a row of tag words, and pages
 * results through the presenter. A refresh sets offset to 0 and a load-more adds limit to it.
 * onSucess then replaces or appends the list depending on offset, and onErrors undoes the offset
 * step of a failed load-more. Four actions trigger autoRefresh, which reruns the query with the
 * current search: the search key, a tag tap, clearing the search, and a like result. Like taps
 * arrive over EventBus with the MUSICVIDEOZAN tag, which is why the fragment registers in initView
 * and unregisters in onDestroy.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video.adapter.MusicVideoAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video.bean.SearchNameBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 视频页
 */

public class MusicVideoFragment extends TSFragment<MusicVideoContract.Presenter>
        implements MusicVideoContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.et_search)
    public EditText et_search;
    @BindView(com.jalsaren.mp.R.id.iv_delete)
    public ImageView iv_delete;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.evratix.thinksnsplus.R.id.flowlayout)
    public TagFlowLayout flowlayout;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.evratix.thinksnsplus.R.id.iv_hint)
    public ImageView iv_hint;
    @BindView(com.evratix.thinksnsplus.R.id.tv_hint)
    public TextView tv_hint;
    private MusicVideoAdapter musicVideoAdapter;
    /**
     * Page size, and the amount offset moves by: successive load-more calls send offsets 15, 30,
     * 45.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * Current search word, where null means no filter. The search key or a tag tap sets it, and
     * the delete button clears it.
     */
    private String search;
    private List<String> flowList = new ArrayList<>();
    private MainFlowLayoutAdapter mainFlowLayoutAdapter;
    /**
     * The tag view that is currently highlighted. It starts as a detached placeholder made in the
     * adapter constructor, so the first tag tap and clearSearch can reset its colours without a
     * null check.
     */
    private TextView currentTv;
    private String has_music_score = "1";//是否是乐谱剪辑
    /**
     * order and instrument_id never change in this code; they are sent with every page request
     * together with has_music_score.
     */
    private String order = "hot";
    private String instrument_id = "1";

    /**
     * The backing list shared with the adapter; it is created in initView and refilled in place by
     * onSucess.
     */
    private List<DynamicDetailBean> list;

    @Override
    public void setPresenter(MusicVideoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_music_score_video;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Registering lets the MUSICVIDEOZAN subscriber below receive events posted with that tag;
        // the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // The adapter constructor also creates the placeholder currentTv, so the adapter must
        // exist before any tag tap or clearSearch.
        MainFlowLayoutAdapter flowLayoutAdapter = new MainFlowLayoutAdapter(flowList);
        flowlayout.setAdapter(flowLayoutAdapter);
        mainFlowLayoutAdapter = flowLayoutAdapter;

        list = new ArrayList<>();

        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        // Starts the first load: autoRefresh leads to onRefresh, which sends offset 0.
        refresh_layout.autoRefresh();

        // Two columns in vertical orientation (1 is StaggeredGridLayoutManager.VERTICAL).
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2 ,1);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        musicVideoAdapter = new MusicVideoAdapter(getContext(),list);
        recyclerView.setAdapter(musicVideoAdapter);

        // Requests the tag words for the key music_score_montage; the answer arrives in
        // onSuccessSearchName.
        mPresenter.getSearchNmae("music_score_montage");

        initListener();
    }

    private void onBackClick(Void v) {
        getActivity().finish();
    }

    /**
     * Resets the text, the search filter and the highlighted tag, then reloads from the first page
     * with no filter.
     */
    private void clearSearch(Void v) {
        et_search.setText("");
        search = null;
        currentTv.setTextColor(Color.parseColor("#B1B1B1"));
        currentTv.setBackgroundColor(Color.parseColor("#F8F8F8"));
        mainFlowLayoutAdapter.notifyDataChanged();
        refresh_layout.autoRefresh();
    }

    public void initListener() {
        // throttleFirst drops repeated taps within 400 ms, so a double tap cannot finish the
        // activity twice or start two reloads.
        RxView.clicks(iv_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onBackClick(v));
        RxView.clicks(iv_delete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> clearSearch(v));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled here; other editor actions return false so their
                // default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm =
                            (InputMethodManager) et_search.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String inputText = et_search.getText().toString().trim();
                    // A blank entry leaves the previous search and the list unchanged, but the key
                    // is still consumed.
                    if (!TextUtils.isEmpty(inputText)) {
                        search = inputText;
                        refresh_layout.autoRefresh();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public static MusicVideoFragment getInstance() {
        MusicVideoFragment fragment = new MusicVideoFragment();
        return fragment;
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucess(List<DynamicDetailBean> beans) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // offset shows which request this answers. At 0 it was a refresh, so the list is replaced
        // and the empty hint appears when nothing came back. Otherwise the page is appended, and
        // an empty page turns load-more off.
        if (offset == 0) {
            // Turns load-more back on in case an earlier empty page switched it off.
            refresh_layout.setEnableLoadMore(true);
            list.clear();
            if (beans != null && beans.size()>0) {
                refresh_layout.setVisibility(View.VISIBLE);
                iv_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
                list.addAll(beans);
                musicVideoAdapter.setData(list);
            }else {
                // With no results the refresh layout is hidden and the hint icon and text are
                // shown in its place.
                refresh_layout.setVisibility(View.GONE);
                iv_hint.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
                musicVideoAdapter.setData(list);
            }
        }else {
            if (beans != null && beans.size()>0) {
                list.addAll(beans);
                musicVideoAdapter.setData(list);
            }else {
                refresh_layout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onErrors(String msg) {
        // Only a failed load-more undoes its offset step, for example 30 back to 15, so the next
        // load-more asks for the same page again. A failed refresh leaves offset at 0.
        if (refresh_layout.getState() == RefreshState.Loading) {
            offset = offset - limit;
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onSuccessSearchName(List<SearchNameBean> beans) {
        // A null or empty answer keeps the tags already shown.
        if (beans!=null && beans.size()>0) {
            flowList.clear();
            for (int i=0;i<beans.size();i++) {
                flowList.add(beans.get(i).getWord());
            }

            // flowList is already the list the adapter was built with, so the main effect of this
            // call is notifyDataChanged.
            mainFlowLayoutAdapter.setData(flowList);
        }
    }

    @Override
    public void onSucess(Object o) {
        // Any successful like or unlike result reloads the list from the first page.
        refresh_layout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // offset is advanced before the request, for example from 0 to 15; onErrors steps it back
        // if the load fails.
        offset = offset+limit;
        mPresenter.netWork(has_music_score,order,instrument_id,search,""+limit,""+offset);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        offset = 0;
        mPresenter.netWork(has_music_score,order,instrument_id,search,""+limit,""+offset);
    }

    /**
     * Toggles the like: an item already liked gets cancelZanVideo, and any other item gets
     * zanVideo, with the id sent as text.
     */
    @Subscriber(tag = "MUSICVIDEOZAN")
    private void zanVideo(DynamicDetailBean musicVideoBean) {
        if (musicVideoBean.isHas_digg()) {
            mPresenter.cancelZanVideo(""+musicVideoBean.getId());
        }else {
            mPresenter.zanVideo(""+musicVideoBean.getId());
        }
    }

    /**
     * Tag adapter for the flow layout. Each tag view reports taps to onTagClick, which changes the
     * fragment's search filter and highlight.
     */
    public class MainFlowLayoutAdapter extends TagAdapter<String> {

        private List<String> datas;

        public MainFlowLayoutAdapter(List<String> datas) {
            super(datas);
            this.datas = datas;
            // Creates the detached placeholder for currentTv; it is never shown, but it lets the
            // first highlight reset work.
            currentTv = new TextView(getContext());
        }

        public void setData(List<String> datas) {
            this.datas = datas;
            notifyDataChanged();
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            View inflate = LayoutInflater.from(getContext()).inflate(com.evratix.thinksnsplus.R.layout.flowlayout_music_video,parent,false);
            TextView tvName = inflate.findViewById(com.jalsaren.mp.R.id.tv_name);
            // An empty word is shown as blank, and any other word gets a leading "# ".
            tvName.setText(TextUtils.isEmpty(s) ? "" : "# "+s);
            RxView.clicks(tvName).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v->onTagClick(tvName,s,v));
            return inflate;
        }

        /**
         * Unhighlights the previous tag and highlights this one, copies the word into the search
         * box and the filter, then reloads from the first page.
         */
        private void onTagClick(TextView view,String s,Void v) {
            currentTv.setTextColor(Color.parseColor("#B1B1B1"));
            currentTv.setBackgroundColor(Color.parseColor("#F8F8F8"));
            view.setTextColor(Color.parseColor("#7EA5FF"));
            view.setBackgroundColor(Color.parseColor("#DBECFF"));
            currentTv = view;
            et_search.setText(s);
            search = s;
            refresh_layout.autoRefresh();
        }
    }
}
