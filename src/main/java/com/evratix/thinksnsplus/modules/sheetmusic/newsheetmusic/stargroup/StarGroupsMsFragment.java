/*
 * Shows a paged list of sheet music for one star category, with a cached first page. initView
 * injects the presenter, registers with EventBus, attaches a SingleAdapter over hotSingleList, and
 * installs a scroll listener that requests the next page when a fast downward scroll reaches the
 * bottom. It also reads star and order from the arguments. initSetData runs once per instance: it
 * either replays the cached JSON stored under "star0" or "star" plus the star value, or it fetches
 * the first page. Responses reach onSuccessHotSingleStar, which replaces the list when offset is 0
 * and caches it, or appends otherwise. The fields offset, isLoading and isLastPage are shared
 * between the listener and the callbacks.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.MusicScoreHotFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class StarGroupsMsFragment extends TSFragment<StarGroupsMsContract.Presenter> implements StarGroupsMsContract.View {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SingleAdapter musicScoreAdapter;
    private MusicScoreHotFragment parentFragment;
    /**
     * Default sort, replaced in initView whenever arguments exist.
     */
    private String order = "hot_star";
    private String instrument_id = "1";
    private String with = "author";
    /**
     * Empty or null selects the all-category case, whose cache key is "star0".
     */
    private String star;
    private Gson gson = new Gson();
    /**
     * The adapter receives this same list object, so refreshes clear it and refill it in place.
     */
    private List<SheetMusicListBean> hotSingleList = new ArrayList<>();
    /**
     * Start index of the last requested page. Load-more advances it by limit before requesting and
     * onError rolls it back; after two load-mores it is 40.
     */
    private int offset = 0;
    private int limit = 20;

    private static final int LOAD_THRESHOLD = 100; // 触发加载的最小滚动距离
    private static final long LOAD_INTERVAL = 1000; // 防抖间隔(毫秒)

    /**
     * Set when a page after the first returns no items, which stops further scroll-triggered
     * loads.
     */
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Time of the last scroll-triggered request, used for the 1000 ms gap.
     */
    private long lastLoadTime = 0;
    @BindView(com.jalsaren.mp.R.id.tv_no_more)
    public TextView tv_no_more;
    @BindView(R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(com.jalsaren.mp.R.id.ll_all)
    public LinearLayout ll_all;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_music_score_stargroup;
    }

    public static final StarGroupsMsFragment newInstance() {
        StarGroupsMsFragment fragment = new StarGroupsMsFragment();
        return fragment;
    }


    @Inject
    public StarGroupsMsPresenter musicScorePresenter;

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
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
    public void initData() {
        super.initData();
    }
    /**
     * Makes the body of initSetData run only on its first call.
     */
    private boolean isFirst=true;
    public void initSetData() {


        if(isFirst) {
            if (hotSingleList != null && hotSingleList.size() == 0) {
                // Both expressions build the same key, just with the condition written the other
                // way round. A non-empty cached string is parsed and shown while offset is still
                // 0, so it takes the replace path and is written back to the cache.
                if (!TextUtils.isEmpty(loadData(TextUtils.isEmpty(star) ? "star0" : "star" + star))) {
                    Log.d("aaaaaaa", "========onSuccessHotSingle======" + star);
                    onSuccessHotSingleStar(gson.fromJson(loadData(!TextUtils.isEmpty(star) ? "star" + star : "star0"), new TypeToken<List<SheetMusicListBean>>() {
                    }.getType()));

                } else {
                    // The argument is ignored inside onRefresh, which uses the field star.
                    onRefresh(star);
                }
            }
            isFirst=false;
        }


    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Builds the component with this fragment as the view and injects musicScorePresenter.
        DaggerStarGroupsMsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .starGroupsMsPresenterModule(new StarGroupsMsPresenterModule(this))
                .build().inject(this);
        EventBus.getDefault().register(this);
        // The cast throws ClassCastException if the parent fragment has another type.
        parentFragment = (MusicScoreHotFragment) getParentFragment();
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        musicScoreAdapter = new SingleAdapter(getActivity(), hotSingleList, 1);
        recyclerView.setAdapter(musicScoreAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 只有向下滚动超过阈值才处理
                if (dy <= LOAD_THRESHOLD) {
                    return;
                }
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // 已在加载中/已到最后一页 不做处理
                if (isLoading || isLastPage) {
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // 触发加载条件：滚动到底部 + 防抖
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && (currentTime - lastLoadTime) > LOAD_INTERVAL) {
                    // Cleared in onSuccessHotSingleStar or onError.
                    isLoading = true;
                    lastLoadTime = currentTime;
                    // 加载下一页
                    onLoadMore(star);
                }
            }
        });

        if (getArguments() != null) {
            star = getArguments().getString("star");
            // order becomes null if the arguments lack that key.
            order = getArguments().getString("order");
        }


    }

    public void saveData(String data, String filename) {
        // Uses one shared preferences file, with each category's list stored as JSON under its own
        // key; apply writes asynchronously.
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // 将数据存储到SharedPreferences中
        editor.putString(filename, data);
        editor.apply();
    }

    public String loadData(String filename) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE);
        // Returns an empty string when the key is missing, which initSetData treats as having no
        // cache.
        return sharedPreferences.getString(filename, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onError() {
        // Undoes the offset advance only for a failed scroll-triggered load. Example: offset 40
        // becomes 20, while a first-page failure at offset 0 is left alone.
        if (isLoading && offset >= limit) {
            offset -= limit;
        }
        isLoading = false;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onSuccessHotSingleStar(List<SheetMusicListBean> data) {
        // Results that arrive after the views are unbound are dropped.
        if (null == recyclerView) return;
        isLoading = false;
        // An offset of 0 means a first page, whether from a refresh or the cache.
        if (offset==0){
            if (data != null && data.size() > 0) {

                ll_null.setVisibility(View.GONE);
                ll_all.setVisibility(View.VISIBLE);
                hotSingleList.clear();
                hotSingleList.addAll(data);
                musicScoreAdapter.setdata(hotSingleList);
                // Only first pages are cached, so the cache never holds more than one page.
                saveData(gson.toJson(hotSingleList), TextUtils.isEmpty(star) ? "star0" : "star" + star);

            } else {
                // An empty first page shows the empty-state layout instead of the list.
                ll_null.setVisibility(View.VISIBLE);
                ll_all.setVisibility(View.GONE);
            }
        }else {
            if (data != null && data.size() > 0) {

                hotSingleList.addAll(data);
                musicScoreAdapter.setdata(hotSingleList);

            } else {
                // An empty later page keeps its advanced offset and shows the no-more label.
                isLastPage = true;
                tv_no_more.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onRefresh(String star) {
        // Resetting the offset makes the response take the replace path.
        offset=0;
        mPresenter.getHotStarMusic(order, instrument_id, limit + "", offset + "", null, this.star);

    }
    public void onLoadMore(String star) {
        // 验证：当前触发的分类与当前分类是否一致，不一致不加载
        if (TextUtils.isEmpty(star) && TextUtils.isEmpty(StarGroupsMsFragment.this.star)) {
            // 全部分类（star为空），允许加载
        } else if (star.equals(StarGroupsMsFragment.this.star)) {
            // 指定分类，需匹配
        } else {
            // 分类不匹配，不加载
            return;
        }

        // Example: offset 20 becomes 40, and the request sends limit "20" and offset "40".
        offset += limit;
        mPresenter.getHotStarMusic(order, instrument_id, limit + "", offset + "", null, StarGroupsMsFragment.this.star);
    }


}
