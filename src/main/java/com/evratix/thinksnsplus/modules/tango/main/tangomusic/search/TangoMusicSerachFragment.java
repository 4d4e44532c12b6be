/*
 * Runs a music search screen. A typed or tapped keyword is saved to a JSON history in
 * SharedPreferences, and SmartRefreshLayout's autoRefresh then pages results from
 * TangoMusicSerachContract.Presenter into TangoMusicAdapter. The submit paths, onRefresh,
 * onLoadMore, onSucess and onErrors all share keyword, limit and offset, so keyword must be set
 * before a refresh starts. The inner TangoSearchHistoryadapter lists the saved words and lets each
 * be reused or deleted. Successful favourite and follow calls end in a reload of the first page.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.adapter.TangoMusicAdapter;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoRankDailog;
import com.evratix.thinksnsplus.modules.tango.make.ease.TangoEasySingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TangoMusicSerachFragment extends TSFragment<TangoMusicSerachContract.Presenter> implements TangoMusicSerachContract.View, OnRefreshLoadMoreListener, OnUserInfoClickListener, TangoMusicAdapter.TangoMusicListiner {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.historyrecycle)
    public RecyclerView historyrecycle;
    @BindView(R.id.et_serach)
    public EditText et_serach;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_cancel)
    public LinearLayout ll_cancel;
    @BindView(com.jalsaren.mp.R.id.iv_delete)
    public ImageView iv_delete;
    @BindView(R.id.refrash_layout)
    public SmartRefreshLayout refrash_layout;

    @BindView(R.id.tv_clear)
    public TextView tv_clear;
    @BindView(com.jalsaren.mp.R.id.tv_search)
    public TextView tv_search;


    @BindView(R.id.v)
    public View vLine;


    /**
     * Backing list for the result adapter. It is handed to TangoMusicAdapter in initView and
     * passed again through setData, so a first page replaces its contents and later pages append
     * to it.
     */
    private List<TangoDetailBean> mList;
    private TangoMusicAdapter tangoMusicAdapter;
    private TangoSearchHistoryadapter tangoSearchHistoryadapter;
    /**
     * Page size and start index, both sent as strings to newWork. With limit 15, pages start at
     * offsets 0, 15 and 30, and onErrors steps back by 15 after a failed load-more.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * Last submitted search word. onRefresh and onLoadMore read it, so each submit path sets it
     * before calling autoRefresh.
     */
    private String keyword;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_main_search;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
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

    /**
     * Wires the buttons and the keyboard search action, and is called from initView once the bound
     * views exist. throttleFirst keeps only the first tap in each 400 ms window, so a double tap
     * submits, clears or closes only once.
     */
    public void initListener() {
        RxView.clicks(ll_cancel).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::finishActivity);
        RxView.clicks(tv_search).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::submitSearch);
        RxView.clicks(tv_clear).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::clearHistory);
        RxView.clicks(iv_delete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::resetSearch);


        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Blank input does nothing but
                // still returns true, so the action is used up; other actions return false and get
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = et_serach.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchText)) {
                        commit(searchText);
                        tv_clear.setVisibility(View.GONE);
                        historyrecycle.setVisibility(View.GONE);
                        vLine.setVisibility(View.GONE);
                        refrash_layout.setVisibility(View.VISIBLE);
                        keyword = searchText;
                        // autoRefresh runs the refresh listener, so onRefresh resets offset to 0
                        // and requests the first page for keyword.
                        refrash_layout.autoRefresh();
                    }
                    return true;
                }
                return false;
            }
        });

    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ll_top.setVisibility(View.VISIBLE);

        // Registering lets shoucang receive TangoRankDialog events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initListener();
        List<String> history = getHistory();
        // With no saved words, the clear button and divider start hidden. The history list is
        // still attached, just empty.
        if (history == null || history.size() == 0) {
            vLine.setVisibility(View.GONE);
            tv_clear.setVisibility(View.GONE);

        }
        historyrecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        tangoSearchHistoryadapter = new TangoSearchHistoryadapter(history);
        historyrecycle.setAdapter(tangoSearchHistoryadapter);
        //结果
        refrash_layout.setOnRefreshLoadMoreListener(this);

        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is the adapter's listener, so rankClick, shoucangClick, getDetailData and
        // user clicks all come back here.
        tangoMusicAdapter = new TangoMusicAdapter(getActivity(), mList);
        tangoMusicAdapter.setTangoMusicListiner(this);

        recyclerView.setAdapter(tangoMusicAdapter);


    }

    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }

    /**
     * Appends a word to the saved history unless it is already there, then writes the whole list
     * back as JSON. Example: history [a, b] plus c stores [a, b, c]; submitting b again returns
     * early and writes nothing. It does not update the history adapter.
     */
    private void commit(String searchText) {
        List<String> history = getHistory();
        if (history == null) {
            history = new ArrayList<>();
        }
        if (history.contains(searchText)) {
            return;
        }
        history.add(searchText);
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("TangoSearch", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(history);
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putString("TangoSearchHistory", json);
        // commit writes synchronously, so a getHistory call right after this sees the new list.
        editor.commit();//提交修改
        tv_clear.setVisibility(View.VISIBLE);
    }

    /**
     * Search button path. It repeats the keyboard search action in initListener: save the word,
     * hide the history views, show the results container, set keyword, then refresh.
     */
    private void submitSearch(Void aVoid) {
        String searchTest = et_serach.getText().toString().trim();
        if (!TextUtils.isEmpty(searchTest)) {
            commit(searchTest);
            tv_clear.setVisibility(View.GONE);
            historyrecycle.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            refrash_layout.setVisibility(View.VISIBLE);
            keyword = searchTest;
            refrash_layout.autoRefresh();
        }

    }


    private void clearHistory(Void aVoid) {
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("TangoSearch", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        // clear removes every key in the TangoSearch file, not only TangoSearchHistory.
        editor.clear();
        editor.commit();
        tv_clear.setVisibility(View.GONE);
        // With the key gone, getHistory returns a new empty list, so the history rows disappear.
        tangoSearchHistoryadapter.setData(getHistory());
    }


    /**
     * Reads the saved words. When the key is missing or empty it returns a new empty ArrayList,
     * not null; otherwise it returns the list parsed by Gson, which callers may change and write
     * back.
     */
    private List<String> getHistory() {
        List<String> users = new ArrayList();
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("TangoSearch", Context.MODE_PRIVATE);
        String jsonStr = sp.getString("TangoSearchHistory", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            Gson gson = new Gson();
            users = gson.fromJson(jsonStr, new TypeToken<List<String>>() {
            }.getType());
        }
        return users;
    }

    public static TangoMusicSerachFragment getInstance() {
        return new TangoMusicSerachFragment();
    }

    /**
     * Clears the input and goes back to the history view. The results list is hidden and the
     * history rows are reloaded from storage; the history list, clear button and divider are shown
     * only when at least one word is saved.
     */
    private void resetSearch(Void aVoid) {
        et_serach.setText("");
        tangoSearchHistoryadapter.setData(getHistory());
        recyclerView.setVisibility(View.GONE);
        if(getHistory() != null && getHistory().size() > 0) {
            historyrecycle.setVisibility(View.VISIBLE);
            tv_clear.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(TangoMusicSerachContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull or autoRefresh always restarts from the first page, so onSucess sees offset 0 and
        // replaces the list.
        offset = 0;
        //网络数据请求
        mPresenter.newWork(keyword, limit + "", offset + "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the offset before the request: with limit 15, the first load-more asks for
        // offset 15 and the next for 30.
        offset = offset + limit;
        //网络数据请求
        mPresenter.newWork(keyword, limit + "", offset + "");
    }

    /**
     * Handles every search page. Both loading indicators are stopped, whichever one was running,
     * and the history views are hidden because results now fill the screen.
     */
    @Override
    public void onSucess(List<TangoDetailBean> beans) {
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
        // 查询后隐藏
        historyrecycle.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
        tv_clear.setVisibility(View.GONE);

        // offset 0 means a refresh. Old rows are dropped first, so an empty first page leaves no
        // stale rows and only hides the list.
        if (offset == 0) {
            mList.clear();
            if (beans != null && beans.size() > 0) {
                // A non-empty first page turns load-more back on, since an earlier empty page may
                // have turned it off.
                refrash_layout.setEnableLoadMore(true);
                recyclerView.setVisibility(View.VISIBLE);
                mList.addAll(beans);
                tangoMusicAdapter.setData(mList);
            } else {
                recyclerView.setVisibility(View.GONE);
            }

        } else {
            if (beans != null && beans.size() > 0) {
                mList.addAll(beans);
                tangoMusicAdapter.setData(mList);
            } else {
                // An empty later page stops paging until the next non-empty refresh. offset keeps
                // the value used for that empty request.
                refrash_layout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onSucessDetail(TangoDetailBean tangoMusicDetailBean) {
        // Opens the sing screen with the fetched detail; the request comes from getDetailData.
        TangoEasySingActivity.startActivitys(getActivity(), tangoMusicDetailBean);
    }

    @Override
    public void onErrors(String error) {
        // Favourite failures land here too, so only a failed load-more moves the offset back.
        if (refrash_layout.getState() == RefreshState.Loading && offset >= limit) {
            offset = offset - limit;
        }
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
    }

    @Override
    public void onErrorDetail(String error) {
        // Detail failures only show a toast here; search and favourite failures go to onErrors
        // instead.
        ToastUtil.showToast(error);
    }


    @Override
    public void followSuccess() {
        // After a follow succeeds, reloads the first page through onRefresh.
        refrash_layout.autoRefresh();
    }

    /**
     * EventBus handler for events posted with tag TangoRankDialog. A bean whose isFavorited() is
     * false sends a cancel request and true sends a favourite request, the opposite of
     * shoucangClick, where true cancels.
     */
    @Subscriber(tag = "TangoRankDialog")
    private void shoucang(TangoDetailBean tangoDetailBean) {
        if (!tangoDetailBean.isFavorited()) {
            mPresenter.cancelShouCangTangoMusic(tangoDetailBean.getId() + "");
        } else {
            mPresenter.shouCangTangoMusic(tangoDetailBean.getId() + "");
        }

    }


    @Override
    public void onSuccessShoucang(Object data) {
        refrash_layout.autoRefresh();
    }


    @Override
    public void onUserInfoClick(UserInfoBean userInfoBean) {
        // Stops when handleTouristControl returns true, and a user id of -1 opens nothing.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        if (userInfoBean.getUser_id()!=null && userInfoBean.getUser_id().intValue() == -1) {
            return;
        }
        PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean);
    }

    @Override
    public void rankClick(TangoDetailBean tangoDetailBean, String tangoMusicId) {
        TangoRankDailog dailogs = new TangoRankDailog();
        Bundle args = new Bundle();
        args.putString("tangoMusicid", tangoMusicId);
        args.putSerializable("bean", tangoDetailBean);
        dailogs.setArguments(args);
        // Shown on the child fragment manager, so the dialog belongs to this fragment. It gets the
        // id under tangoMusicid and the bean under bean.
        dailogs.show(getChildFragmentManager(), "tag");
    }

    @Override
    public void shoucangClick(String tangoMusicId, boolean isShoucang) {
        // true sends a cancel request and false a favourite request. Either success reaches
        // onSuccessShoucang, which reloads the first page.
        if (isShoucang) {
            mPresenter.cancelShouCangTangoMusic(tangoMusicId);
        } else {
            mPresenter.shouCangTangoMusic(tangoMusicId);
        }
    }

    @Override
    public void getDetailData(TangoDetailBean tangoDetailBean) {
        // Fetches full detail by id. Success opens TangoEasySingActivity through onSucessDetail;
        // failure shows a toast through onErrorDetail.
        mPresenter.getTangoMusicDetail(tangoDetailBean.getId() + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Inner, non-static adapter for saved words. It uses the fragment's views, keyword and refresh
     * layout directly to run a search from a tapped word.
     */
    public class TangoSearchHistoryadapter extends RecyclerView.Adapter<TangoSearchHistoryadapter.HistoryViewHolder> {
        private List<String> mLists;

        public TangoSearchHistoryadapter(List<String> strings) {
            // Keeps the given list itself, so removeHistoryItem edits the same list that
            // getHistory produced.
            mLists = strings;
        }

        @Override
        public int getItemCount() {
            return mLists.size();
        }

        /**
         * Swaps in a new list and redraws every row.
         */
        public void setData(List<String> strings) {
            mLists = strings;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
            String historyWord = mLists.get(position);
            holder.tv_content.setText(historyWord);
            // Each bind subscribes new click streams for the row, capturing this bind's position
            // and word. A second tap within 1 second is dropped.
            RxView.clicks(holder.iv_delete).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> removeHistoryItem(position, aVoid));
            RxView.clicks(holder.tv_content).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> applyHistoryItem(historyWord, aVoid));
        }

        /**
         * Runs a search for a saved word without calling commit, so the history is left unchanged.
         */
        private void applyHistoryItem(String historyWord, Void aVoid) {
            et_serach.setText(historyWord);
            tv_clear.setVisibility(View.GONE);
            historyrecycle.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            keyword = historyWord;
            refrash_layout.setVisibility(View.VISIBLE);
            refrash_layout.autoRefresh();
        }

        @NonNull
        @Override
        public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tangosearch, parent, false);
            return new HistoryViewHolder(view);
        }


        /**
         * Deletes one word: removes it from the adapter's list, writes the remaining list back as
         * JSON and redraws. It then reads the stored list again and hides the history section,
         * clear button and divider once nothing is left.
         */
        private void removeHistoryItem(int position, Void aVoid) {
            mLists.remove(position);
            SharedPreferences sp = AppApplication.getContext().getSharedPreferences("TangoSearch", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(mLists);
            SharedPreferences.Editor editor = sp.edit();//获取编辑器
            editor.putString("TangoSearchHistory", json);
            editor.commit();//提交修改
            notifyDataSetChanged();
            if (getHistory() == null || getHistory().size() == 0) {
                historyrecycle.setVisibility(View.GONE);
                tv_clear.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            }
        }

        public class HistoryViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_content;
            private ImageView iv_delete;

            public HistoryViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_content = itemView.findViewById(R.id.tv_content);
                iv_delete = itemView.findViewById(com.jalsaren.mp.R.id.iv_delete);

            }
        }
    }
}
