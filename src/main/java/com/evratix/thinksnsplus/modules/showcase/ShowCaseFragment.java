/*
 * Shows a horizontal tab strip of show-case categories above a view pager with one
 * ShowCaseRecommendFragment per category. initView injects the presenter, registers with EventBus,
 * and either rebuilds the tabs from the list cached in shared preferences or shows the no-network
 * view. The first network request waits for a "TANGOHOME" event carrying page 3. onSucess caches
 * the list and rebuilds the parallel title and page lists. The tab adapter and setTitleState keep
 * the header and tab colours matched to the selected page and to whether the first page's title
 * bar is opaque.
 */
package com.evratix.thinksnsplus.modules.showcase;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ShowCaseListBean;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.modules.showcase.alltype.ShowCaseAllActivity;
import com.evratix.thinksnsplus.modules.showcase.recommend.ShowCaseRecommendFragment;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShowCaseFragment extends TSFragment<ShowCaseContract.Presenter> implements ShowCaseContract.View,OnRefreshLoadMoreListener {

    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;
    @BindView(R.id.tv_more)
    public TextView tv_more;
    @Inject
    public ShowCasePresenter showCasePresenter;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;
    @BindView(R.id.ll_no_network)
    public NoNetworkLinearLayout ll_no_network;
     @BindView(R.id.ll_title)
    public LinearLayout ll_title;
    /**
     * Recreated by initV on every non-empty result, so the pager always reads the latest
     * mFragmentList.
     */
    public TSViewPagerAdapter tsViewPagerAdapter;
    private TabAdapter tabAdapter;
    /**
     * The text views of the highlighted tab, kept so selectTab can reset them directly before
     * highlighting another row.
     */
    private TextView currentTvTitle, currentTvLine;
    private Gson gson = new Gson();
    /**
     * mFragmentList and mTitles are index-aligned: entry i of each belongs to the same category,
     * and the pager and tab strip read them by the same position.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Never changed, so every request asks for the first 15 entries.
     */
    private int limit = 15, offset = 0;
    /**
     * Index 0 records whether the first page's title bar is in its opaque white state, so
     * selectTab can restore it when tab 0 is tapped again.
     */
    public boolean[] stateArray = new boolean[]{false, false, false};
    /**
     * Page to return to after onSucess rebuilds the pager; onRefresh stores the current page here
     * before it requests data.
     */
    public int currentPage = 0;
    /**
     * The list last passed to onSucess; showcasePageNum searches it by id.
     */
    public List<ShowCaseListBean> allData=new ArrayList<>();
    /**
     * Both header controls open the full category screen at index 0.
     */
    private void openShowCaseAllFromIcon(Void v) {
        ShowCaseAllActivity.startActivitys(getActivity(),0);
    }
    private void openShowCaseAllFromText(Void v) {
        ShowCaseAllActivity.startActivitys(getActivity(),0);
    }
    /**
     * Returns a new instance on every call.
     */
    public static ShowCaseFragment getInstance() {
        ShowCaseFragment fragment = new ShowCaseFragment();
        return fragment;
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
        return R.layout.fragment_show_case;
    }
    private void initStart() {
        initListener();
    }

    /**
     * A new adapter per call makes the pager pick up a rebuilt page list rather than keep stale
     * pages.
     */
    private void initV() {
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        viewpager.setAdapter(tsViewPagerAdapter);
    }
    /**
     * Cleared after the first page-3 event, so the first request and its listeners are set up only
     * once.
     */
    public boolean isFirst=true;
    /**
     * Only pageNum 3 on its first arrival does anything. It attaches the header click listeners,
     * requests limit 15 and offset 0, and shows or hides the no-network view from
     * AppApplication.isNetWorkState. Later events and other page numbers are ignored.
     */
    @Subscriber(tag = "TANGOHOME")
    private void pageNum(int pageNum){
        if (pageNum == 3&&isFirst){
            initStart();
            if (mPresenter!=null){
                mPresenter.getShowCaseList(limit + "", offset + "", false);
            }
                        if (!AppApplication.isNetWorkState){
                ll_no_network.setVisibility(View.VISIBLE);
            }else {
                ll_no_network.setVisibility(View.GONE);
            }
            // This retry hides the banner and requests the list again.
            // It replaces the listener set in initView.
            ll_no_network.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
                @Override
                public void onRefreshNetWork() {
                    if (!AppApplication.isNetWorkState){
                        return;
                    }
                    ll_no_network.setVisibility(View.GONE);
                    if (mPresenter!=null){
                        mPresenter.getShowCaseList(limit + "", offset + "", false);
                    }
                 }
            });
            isFirst=false;

        }
    }

    /**
     * Maps a category id to its tab by scanning allData for the first bean whose getId() equals
     * pageNum. For example, with ids 7, 9, 12 and pageNum 9, index 1 is selected in both the tab
     * strip and the pager. If no id matches, nothing changes.
     */
    @Subscriber(tag = "SHOWCASEPAGENUM")
    private void showcasePageNum(int pageNum){
        if (allData!=null&&allData.size()>0){
            for (int i = 0; i < allData.size(); i++) {
                ShowCaseListBean showCaseListBean = allData.get(i);
                if (showCaseListBean!=null){
                    if (showCaseListBean.getId()==pageNum){
                        if (viewpager!=null){
                            tabAdapter.setCurrentChooseNum(i);
                            // Passing false switches pages without the smooth scroll, so the pages
                            // in between are not shown.
                            viewpager.setCurrentItem(i,false);
                        }
                        break;
                    }
                }
            }
         }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
     * Reached only through initStart, so these click handlers exist only after the first page-3
     * event.
     */
    public void initListener() {
        RxView.clicks(iv_more).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> openShowCaseAllFromIcon(v));
        RxView.clicks(tv_more).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> openShowCaseAllFromText(v));
    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        DaggerShowCaseComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .showCasePresenterModule(new ShowCasePresenterModule(this))
                .build()
                .inject(this);
        EventBus.getDefault().register(this);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The adapter must exist before onSucess runs on cached data, because onSucess calls
        // setBannerNum on it.
        tabAdapter = new TabAdapter();
        recycleview.setAdapter(tabAdapter);
                // loadData returns an empty string when nothing is stored, and TextUtils.isEmpty
                // treats that as no cache.
                if (!TextUtils.isEmpty(loadData("showcasedata"))) {
            onSucess(gson.fromJson(loadData("showcasedata"), new TypeToken<List<ShowCaseListBean>>() {
            }.getType()));
        }else {
            if (!AppApplication.isNetWorkState){
                ll_no_network.setVisibility(View.VISIBLE);
            }else {
                ll_no_network.setVisibility(View.GONE);
            }
            ll_no_network.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
                @Override
                public void onRefreshNetWork() {
                    if (!AppApplication.isNetWorkState){
                        return;
                    }
                    ll_no_network.setVisibility(View.GONE);
                    if (mPresenter!=null){
                        mPresenter.getShowCaseList(limit + "", offset + "", false);
                    }
                }
            });

        }

    }
    /**
     * Reads from the "JalsarenMainPrefs" preferences with inFileName as the key, returning an
     * empty string when the key is absent.
     */
    public String loadData(String inFileName) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE);

        return sharedPreferences.getString(inFileName, "");
    }
    @Override
    public boolean setUseCenterLoading() {
        return false;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Makes the same "ONREFRESH" post as onSucess and shows the title bar again after onRefresh
     * hid it.
     */
    @Override
    public void onErrors(String error) {
        EventBus.getDefault().post("onerror","ONREFRESH");
        if (ll_title!=null){
            ll_title.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The RefreshLayout callbacks above do nothing; this no-argument method is the one that
     * reloads. It remembers the current page for onSucess, hides the title bar until a result or
     * error arrives, and requests the first 15 entries with isLoadMore set to true.
     */
    public void onRefresh() {
        currentPage = viewpager.getCurrentItem();
        if (ll_title!=null){
            ll_title.setVisibility(View.INVISIBLE);
        }
        if (mPresenter!=null){
            mPresenter.getShowCaseList(limit + "", offset + "", true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Always posts the refresh event and restores the title bar, even for a null or empty list. A
     * non-empty list replaces the cache and both parallel lists. The header palette then follows
     * the first category: white text (bannerNum 1) when it has banners, black text (bannerNum 2)
     * when it has none.
     */
    @Override
    public void onSucess(List<ShowCaseListBean> list) {
        EventBus.getDefault().post("onerror","ONREFRESH");
        if (ll_title!=null){
            ll_title.setVisibility(View.VISIBLE);
        }
        // Replaced even when the list is null or empty, in which case showcasePageNum finds
        // nothing.
        allData=list;
        closeLoadingView();
        if (list!=null&&list.size()>0){
            // Caching here lets the next initView draw this list before any network call.
            saveData(gson.toJson(list), "showcasedata");
            mTitles.clear();
            mFragmentList.clear();
             for (int i = 0; i < list.size(); i++) {
                ShowCaseListBean showCaseListBean = list.get(i);
                mTitles.add(showCaseListBean.getTitle());
                ShowCaseRecommendFragment instance = ShowCaseRecommendFragment.newInstance(showCaseListBean);
                mFragmentList.add(instance);
            }
            if (allData!=null&&allData.size()>0){
                 if (allData.get(0).getBanner()!=null&&allData.get(0).getBanner().size()>0){
                    iv_more.setImageResource(R.mipmap.ic_showcase_more);
                    tv_more.setTextColor(Color.WHITE);
                    tabAdapter.setBannerNum(1);
                }else {
                     iv_more.setImageResource(R.mipmap.ic_showcase_more_black);
                     tv_more.setTextColor(Color.BLACK);
                     tabAdapter.setBannerNum(2);
                }
            }
            tabAdapter.notifyDataSetChanged();
            initV();
        }

        // Overrides the banner-based choice above. For example, with currentPage 2 and a banner on
        // the first category, the header still ends up black with bannerNum 2.
        if (currentPage == 0) {
            iv_more.setImageResource(R.mipmap.ic_showcase_more);
            tv_more.setTextColor(Color.WHITE);
            tabAdapter.setBannerNum(1);
        }else {
            iv_more.setImageResource(R.mipmap.ic_showcase_more_black);
            tv_more.setTextColor(Color.BLACK);
            tabAdapter.setBannerNum(2);
        }
        viewpager.setCurrentItem(currentPage);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * later loadData sees the new value.
     */
    public void saveData(String mJsonResult, String inFileName) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(inFileName, mJsonResult);
        editor.apply();
    }


    /**
     * Acts only while page 0 is showing; the other pages keep the opaque header that selectTab
     * sets for them. It stores isShow in stateArray[0]. If isShow is true, the title bar turns
     * white with black text and dark tabs (bannerNum 2); otherwise the bar is transparent with
     * white text (bannerNum 1).
     */
    public void setTitleState(boolean isShow) {
        if (viewpager.getCurrentItem() == 0) {
            stateArray[0] = isShow;
            if (isShow) {
                tabAdapter.setBannerNum(2);
                tabAdapter.notifyDataSetChanged();
                ll_title.setBackgroundColor(Color.WHITE);
                iv_more.setImageResource(R.mipmap.ic_showcase_more_black);
                tv_more.setTextColor(Color.BLACK);
            }else {
                tabAdapter.setBannerNum(1);
                tabAdapter.notifyDataSetChanged();
                ll_title.setBackground(null);
                iv_more.setImageResource(R.mipmap.ic_showcase_more);
                tv_more.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Draws one tab per entry of mTitles. currentChooseNum is the highlighted index, and bannerNum
     * chooses the palette: 1 gives white text, while any other value, including the starting 0,
     * gives dark text.
     */
    public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
        private int currentChooseNum = 0,bannerNum=0;

        public TabAdapter() {
            // Placeholders so that selectTab has non-null views to reset before any selected row
            // has been bound.
            currentTvTitle = new TextView(getActivity());
            currentTvLine = new TextView(getActivity());
        }

        @Override
        public int getItemCount() {

            return mTitles.size();
        }

        public void setBannerNum(int bannerNum) {
            this.bannerNum = bannerNum;
        }

        /**
         * Rebinds every row so the highlight moves to the new index.
         */
        public void setCurrentChooseNum(int pageNum) {
            this.currentChooseNum = pageNum;
            notifyDataSetChanged();
         }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            holder.tv_title.setText(mTitles.get(position));
            holder.tv_line.setText(mTitles.get(position));
            // The selected row is recorded as current and drawn at size 20 with its line visible.
            // Other rows get size 16, a dimmer colour such as "#B5FFFFFF" over a banner, and a
            // hidden line.
            if (currentChooseNum == position) {
                currentTvTitle = holder.tv_title;
                currentTvLine = holder.tv_line;
                 holder.tv_title.setTextColor(Color.parseColor(bannerNum == 1 ? "#FFFFFF" : "#000000"));
                holder.tv_line.setVisibility(View.VISIBLE);
                holder.tv_title.setTextSize(20);
                holder.tv_line.setTextSize(20);
             } else {
                 holder.tv_title.setTextColor(Color.parseColor(bannerNum == 1 ? "#B5FFFFFF" : "#7B7B7B"));
                holder.tv_line.setVisibility(View.INVISIBLE);
                holder.tv_title.setTextSize(16);
                holder.tv_line.setTextSize(16);
             }
            // The tap handler keeps the position this row was bound at.
            RxView.clicks(holder.ll).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> selectTab(holder, position, v));
        }

        /**
         * Moves the highlight in place: it dims the previously recorded views, highlights the
         * tapped row, records it, and switches the pager without animation. The header then
         * follows the page. Tab 0 restores the state saved in stateArray[0], and any other tab
         * forces the white bar with black text. notifyDataSetChanged rebinds all rows with the
         * chosen palette.
         */
        private void selectTab(TabViewHolder holder, int position, Void v) {
            currentTvTitle.setTextColor(Color.parseColor(bannerNum == 1 ? "#B5FFFFFF" : "#7B7B7B"));
            currentTvLine.setVisibility(View.INVISIBLE);
            currentTvTitle.setTextSize(16);
            currentTvLine.setTextSize(16);
            holder.tv_title.setTextColor(Color.parseColor(bannerNum == 1 ? "#FFFFFF" : "#000000"));
            holder.tv_title.setTextSize(20);
            holder.tv_line.setTextSize(20);
             currentTvTitle = holder.tv_title;
            currentTvLine = holder.tv_line;
            currentChooseNum = position;
            viewpager.setCurrentItem(position, false);
            // For example, tapping tab 0 while stateArray[0] is false gives bannerNum 1, a
            // transparent title bar and white text.
            if (position == 0) {
                if (stateArray[0]) {
                    setBannerNum(2);
                    ll_title.setBackgroundColor(Color.WHITE);
                    iv_more.setImageResource(R.mipmap.ic_showcase_more_black);
                    tv_more.setTextColor(Color.BLACK);
                }else {

                    setBannerNum(1);
                    ll_title.setBackground(null);
                    iv_more.setImageResource(R.mipmap.ic_showcase_more);
                    tv_more.setTextColor(Color.WHITE);
                }
                notifyDataSetChanged();
            } else {
                 setBannerNum(2);
                 notifyDataSetChanged();
                ll_title.setBackgroundColor(Color.WHITE);
                iv_more.setImageResource(R.mipmap.ic_showcase_more_black);
                tv_more.setTextColor(Color.BLACK);
             }

        }

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated without attaching, since RecyclerView attaches each row itself.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_showcase_tab, viewGroup, false);
            TabViewHolder rightViewHolder = new TabViewHolder(v);
            return rightViewHolder;
        }

        public class TabViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_title;
            private TextView tv_line;
            private LinearLayout ll;
            public TabViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_title = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_title);
                tv_line = (TextView) itemView.findViewById(R.id.tv_line);
                ll = (LinearLayout) itemView.findViewById(R.id.ll);
            }
        }
    }
}
