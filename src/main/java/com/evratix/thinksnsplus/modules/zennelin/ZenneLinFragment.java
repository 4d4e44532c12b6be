/*
 * Runs a screen that holds a four-page ViewPager of child list fragments and a searchable, paged
 * list of its own. Three top text tabs each set a type string, and updata pushes that type with
 * the current page index into all four children. Four bottom buttons switch pages. Each page
 * change is posted on EventBus under "QPQPOSITION"; this fragment also subscribes to that tag and
 * reloads its own list when the position is 3. Searches and paging call mPresenter.netWork with
 * the search text, limit and offset, and results come back through onSucess or onErrors. EventBus
 * registration in initView must be paired with unregistering in onDestroyView.
 */
package com.evratix.thinksnsplus.modules.zennelin;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.modules.zennelin.add.QPAddActivity;
import com.evratix.thinksnsplus.modules.zennelin.fragment.QiuPuFragment;
import com.evratix.thinksnsplus.modules.zennelin.fragment.adapter.QiupuListAdapter;
import com.evratix.thinksnsplus.modules.zennelin.qpstate.mine.QiuPuMineFragment;
import com.evratix.thinksnsplus.modules.zennelin.qpstate.newqp.QiuPuNewFragment;
import com.evratix.thinksnsplus.modules.zennelin.qpstate.wancheng.QiuPuCompleteFragment;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as its own page-change listener, refresh/load-more listener and adapter click listener, so
 * every callback lands on this instance and shares its paging state.
 */
public class ZenneLinFragment extends TSFragment<ZenneLinContract.Presenter>
        implements ZenneLinContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener, QiupuListAdapter.OnclickListiners {
    @BindView(R.id.mine_toolbar)
    public TabSelectView tabSelectView;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;
    /**
     * The trimmed text of this field is the only filter that changes between requests; it is sent
     * as the fifth argument of netWork.
     */
    @BindView(com.jalsaren.mp.R.id.tv_search)
    public EditText et_search;
    @BindView(com.jalsaren.mp.R.id.tv_bt_search)
    public TextView tv_bt_search;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.iv_add)
    public ImageView iv_add;

    /**
     * Each of the three top tabs is paired with a line view below it, and setTvState keeps exactly
     * one line visible at a time.
     */
    @BindView(R.id.tv_gq)
    public TextView tv_gq;
    @BindView(R.id.tv_dcg)
    public TextView tv_dcg;
    @BindView(R.id.tv_qt)
    public TextView tv_qt;
    @BindView(R.id.tv_gq_line)
    public TextView tv_gq_line;
    @BindView(R.id.tv_dcg_line)
    public TextView tv_dcg_line;
    @BindView(R.id.tv_qt_line)
    public TextView tv_qt_line;


    /**
     * The bottom buttons map in order to pages 0 to 3 of viewpager.
     */
    @BindView(R.id.tv_one)
    public TextView tv_one;
    @BindView(R.id.tv_two)
    public TextView tv_two;
    @BindView(R.id.tv_three)
    public TextView tv_three;
    @BindView(R.id.tv_four)
    public TextView tv_four;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Wraps recyclerView for pull-to-refresh and load-more; onSucess hides it and shows ll_hint
     * when the first page comes back empty.
     */
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.jalsaren.mp.R.id.ll_all)
    public LinearLayout ll_all;
    /**
     * Swapped in for ll_all by onSearchClicked, and swapped back by the text watcher once the
     * search text is blank.
     */
    @BindView(R.id.rl_all_search)
    public RelativeLayout rl_all_search;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;

    public TSViewPagerAdapter tsViewPagerAdapter;
    private List<Fragment> mFragmentList;
    private List<String> mTitles = new ArrayList<>();
    /**
     * The top tab currently highlighted; setTvState dereferences it, so initView seeds it with
     * tv_gq.
     */
    private TextView currentTv;   //上面的球谱
    private TextView currentTvLIne;
    /**
     * The bottom button currently highlighted; it starts as tv_one, matching page 0.
     */
    private TextView currentTvIn;

    /**
     * Last type chosen by a top tab, "1" at start; addqpSucess reuses it so the children reload
     * with the tab that is still selected.
     */
    private String type = "1";
    private String order;
    private String user_id;
    private String keyword;
    private String status;
    /**
     * Typed references to the children are kept so updata can call each one's updata directly
     * instead of going through the adapter.
     */
    private QiuPuFragment qiuPuFragment1;
    private QiuPuNewFragment qiuPuFragment2;
    private QiuPuCompleteFragment qiuPuFragment3;
    private QiuPuMineFragment qiuPuFragment4;
    /**
     * Rows shown by qiupuListAdapter; onSucess clears it or appends to it and then hands it back
     * through setData.
     */
    private List<ZenneLinBean> mList;
    private QiupuListAdapter qiupuListAdapter;
    public static ZenneLinFragment getInstance() {
        return new ZenneLinFragment();
    }


    @Override
    public int getBodyLayoutId () {

        return R.layout.fragment_zennelin;
    }

    @Override
    public boolean showToolbar () {
        return false;
    }


    @Override
    public View getContentView () {
        return super.getContentView();
    }

    @Override
    public boolean setUseStatusView () {
        return false;
    }

    @Override
    public boolean setUseSatusbar () {
        return true;
    }

    @Override
    public boolean setUseCenterLoading () {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void setPresenter(ZenneLinContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * Builds the children, tabs, pager, refresh layout and result list; listeners are attached
     * here, so clicks only arrive after this method runs.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registration lets refreshData and addqpSucess receive posts; it is undone in
        // onDestroyView.
        EventBus.getDefault().register(this);

        initListener();
        currentTv = tv_gq;
        currentTvLIne = tv_gq_line;
        currentTvIn = tv_one;


        // Each child gets its index as a string "position" argument, matching its slot in
        // mFragmentList and its bottom button.
        Bundle bundle = new Bundle();
        bundle.putString("position","0");
        qiuPuFragment1 = QiuPuFragment.getInstance();
        qiuPuFragment1.setArguments(bundle);


        Bundle bundle2 = new Bundle();
        bundle2.putString("position","1");
        qiuPuFragment2 = QiuPuNewFragment.getInstance();
        qiuPuFragment2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putString("position","2");
        qiuPuFragment3 = QiuPuCompleteFragment.getInstance();
        qiuPuFragment3.setArguments(bundle3);

        Bundle bundle4 = new Bundle();
        bundle4.putString("position","3");
        qiuPuFragment4 = QiuPuMineFragment.getInstance();
        qiuPuFragment4.setArguments(bundle4);

        mFragmentList = new ArrayList<>();
        mFragmentList.add(qiuPuFragment1);
        mFragmentList.add(qiuPuFragment2);
        mFragmentList.add(qiuPuFragment3);
        mFragmentList.add(qiuPuFragment4);

        mTitles.add("推荐");
        mTitles.add("最新");
        mTitles.add("已完成");
        mTitles.add("我的");
        tabSelectView.showDivider(false);
        tabSelectView.setTabSelectedColorResource(R.color.qpcolor1);
        tabSelectView.setTabNormalColorResource(R.color.qpcolor2);
        tabSelectView.setIinePagerIndicatorColor(R.color.camera_progress);
        tabSelectView.setLeftImg(0);
        // The tab view drives the same viewpager as the bottom buttons, so either one can change
        // the page.
        tabSelectView.initTabView(viewpager, mTitles);

        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[]{}));
        // With four titles the limit is 3, so all four pages stay attached while another page is
        // shown.
        viewpager.setOffscreenPageLimit(mTitles.size() - 1);
        viewpager.setAdapter(tsViewPagerAdapter);
        // Needed for onPageSelected to post the page index on EventBus.
        viewpager.addOnPageChangeListener(this);

        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // Both setters register this object, so a pull-down always reaches onRefresh.
        refresh_layout.setOnRefreshListener(this);


        mList = new ArrayList<>();
        // mList is handed to the adapter at construction; later changes are pushed with setData.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        qiupuListAdapter = new QiupuListAdapter(getContext(), mList);
        qiupuListAdapter.setOnclickListiners(this);
        recyclerView.setAdapter(qiupuListAdapter);
    }


    /**
     * Each click stream is throttled with throttleFirst(400 ms): the first tap passes and further
     * taps within 400 ms are dropped, so two taps 100 ms apart run the handler once.
     */
    public void initListener() {
        RxView.clicks(ll_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v ->
                        finishActivity(v));
        //---------------上面部分
        RxView.clicks(tv_gq)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v ->
                        onGqTabClicked(v));

        RxView.clicks(tv_dcg)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v ->
                        onDcgTabClicked(v));

        RxView.clicks(tv_qt)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v ->
                        onQtTabClicked(v));

        RxView.clicks(iv_add)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v ->
                        onAddClicked(v));
        RxView.clicks(tv_bt_search)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v ->
                        onSearchClicked(v));
        //------------底部
        RxView.clicks(tv_one)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v ->
                        onPageOneClicked(v));
        RxView.clicks(tv_two)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v ->
                        onPageTwoClicked(v));
        RxView.clicks(tv_three)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v ->
                        onPageThreeClicked(v));
        RxView.clicks(tv_four)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v ->
                        onPageFourClicked(v));
        // Only afterTextChanged acts: once the trimmed text is empty, the normal content returns.
        // Non-empty text does not switch views here; that happens in onSearchClicked.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_search.getText().toString().trim())) {
                    ll_all.setVisibility(View.VISIBLE);
                    rl_all_search.setVisibility(View.GONE);
                }
            }
        });
        // The keyboard search key hides the keyboard and reloads from offset 0 when the text is
        // not blank, but unlike onSearchClicked it leaves ll_all and rl_all_search as they are. It
        // returns true to consume the search action and false for any other action.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                //在这里处理键盘搜索按钮的点击事件
                if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                    onRefresh(refresh_layout);
                }
                return true;
            }
            return false;
        });
    }


    private void finishActivity(Void v) {
        getActivity().finish();
    }

    /**
     * Each top tab highlights itself, stores its type and pushes that type to all four children.
     */
    private void onGqTabClicked(Void v) {
        setTvState(tv_gq, tv_gq_line);
        type = "1";
        updata(type);

    }

    private void onDcgTabClicked(Void v) {
        setTvState(tv_dcg, tv_dcg_line);
        type = "2";
        updata(type);
    }

    private void onQtTabClicked(Void v) {
        setTvState(tv_qt, tv_qt_line);
        type = "3";
        updata(type);
    }

    private void onAddClicked(Void v) {
        QPAddActivity.startActivitys(getActivity());

    }

    /**
     * Blank or whitespace-only text does nothing. Otherwise the search panel replaces the normal
     * content, the keyboard is hidden and the first page is requested.
     */
    private void onSearchClicked(Void v) {
        if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
            ll_all.setVisibility(View.GONE);
            rl_all_search.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            onRefresh(refresh_layout);
        }
    }

    /**
     * Each bottom button highlights itself and moves the pager, which in turn fires
     * onPageSelected.
     */
    private void onPageOneClicked(Void v) {
        setTvStateIN(tv_one);
        viewpager.setCurrentItem(0);
    }

    private void onPageTwoClicked(Void v) {
        setTvStateIN(tv_two);
        viewpager.setCurrentItem(1);
    }

    private void onPageThreeClicked(Void v) {
        setTvStateIN(tv_three);
        viewpager.setCurrentItem(2);

    }

    private void onPageFourClicked(Void v) {
        setTvStateIN(tv_four);
        viewpager.setCurrentItem(3);

    }


    /**
     * A failed load-more undoes the offset step taken in onLoadMore, for example 30 back to 15, so
     * the next load-more asks for the same page again. The offset >= limit check keeps it from
     * going below 0. Both indicators are stopped whichever request failed.
     */
    @Override
    public void onErrors(String errors) {
        if (refresh_layout.getState() == RefreshState.Loading && offset >= limit) {
            offset = offset - limit;
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    /**
     * offset 0 marks a first page. That page replaces mList, or an empty result swaps the list for
     * ll_hint. Later pages are appended, and an empty later page marks the list as having no more
     * data.
     */
    @Override
    public void onSucess(List<ZenneLinBean> items) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (offset == 0) {
            this.mList.clear();
            if (items != null && items.size() > 0) {
                this.refresh_layout.setVisibility(View.VISIBLE);
                this.ll_hint.setVisibility(View.GONE);
                this.mList.addAll(items);
                qiupuListAdapter.setData(this.mList);
            } else {
                this.refresh_layout.setVisibility(View.GONE);
                this.ll_hint.setVisibility(View.VISIBLE);
            }
        } else {
            if (items != null && items.size() > 0) {
                this.mList.addAll(items);
                qiupuListAdapter.setData(this.mList);
            } else {
                refresh_layout.setNoMoreData(true);
            }
        }
    }

    /**
     * After a delete, the list is reloaded from offset 0.
     */
    @Override
    public void onDeleteSucess(Object result) {
        onRefresh(refresh_layout);

    }

    @Override
    public void onDeleteErrors(String errors) {

    }

    @Override
    public void delete(ZenneLinBean zenneLinBean) {
    }

    /**
     * Sends an unlike or a like for the item's id, chosen by its current has_liked flag.
     */
    @Override
    public void zan(ZenneLinBean zenneLinBean) {
        if(zenneLinBean.isHas_liked()){
            mPresenter.cancelZanZenneLin(zenneLinBean.getId());
        }else {
            mPresenter.zanZenneLin(zenneLinBean.getId());
        }
    }


    /**
     * Page size; offset counts items, so it moves 0, 15, 30 and so on.
     */
    private int limit = 15;
    private int offset = 0;

    /**
     * Sends the given type and the current page index as a string to every child, e.g. type "2" on
     * page 1 gives ("2", "1") to each of the four.
     */
    private void updata(String type) {
        qiuPuFragment1.updata(type, viewpager.getCurrentItem() + "");
        qiuPuFragment2.updata(type, viewpager.getCurrentItem() + "");
        qiuPuFragment3.updata(type, viewpager.getCurrentItem() + "");
        qiuPuFragment4.updata(type, viewpager.getCurrentItem() + "");
    }

    /**
     * 上面三种状态的点击
     */
    private void setTvState(TextView selectedTv, TextView selectedLine) {
        currentTv.setTextColor(Color.parseColor("#5B6A6E"));
        currentTvLIne.setVisibility(View.INVISIBLE);
        selectedTv.setTextColor(Color.parseColor("#071921"));
        selectedLine.setVisibility(View.VISIBLE);
        currentTv = selectedTv;
        currentTvLIne = selectedLine;

    }

    /**
     * Same pattern for the bottom buttons: the old button's background is cleared before the new
     * one gets the drawable.
     */
    private void setTvStateIN(TextView selectedTv) {
        currentTvIn.setBackground(null);
        currentTvIn.setTextColor(Color.parseColor("#36464D"));
        selectedTv.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_qp5));
        selectedTv.setTextColor(Color.parseColor("#16AE80"));
        currentTvIn = selectedTv;
    }

    @Override
    public void onPageSelected(int position) {
        // Every subscriber to this tag gets the index, including refreshData in this fragment.
        EventBus.getDefault().post(position, "QPQPOSITION");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offset moves forward before the request, e.g. 0 to 15; onErrors steps it back if the
        // request fails.
        offset = offset + limit;
        mPresenter.netWork("", "", "", "", et_search.getText().toString(), limit + "", offset + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes onSucess treat the result as a first page and replace mList; the
        // four leading arguments are sent as empty strings.
        offset = 0;
        mPresenter.netWork("", "", "", "", et_search.getText().toString(), limit + "", offset + "");
    }

    @Subscriber(tag = "QPQPOSITION")
    private void refreshData(int position){
        // Only page 3, the fourth page, reloads this fragment's search list.
        if(position==3){
            onRefresh(refresh_layout);
        }
    }

    @Subscriber(tag = "ADDQPSUCESS")
    private void addqpSucess(String str){
       // The posted string is ignored; the children simply reload with the current type.
       updata(type);
    }

    /**
     * Unregisters after the base teardown so no further EventBus posts reach this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
