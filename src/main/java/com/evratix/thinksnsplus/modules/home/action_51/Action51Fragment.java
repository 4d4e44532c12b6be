/*
 * Shows a screen of event tabs, each backed by a detail page in a ViewPager2. It first fetches
 * rankings, and when they arrive it reveals the content and builds one page and one tab title for
 * each event whose nav status is 1; only events with statistics status 1 are given the rankings.
 * Tabs and pages stay in step, since tapping a tab moves the pager and swiping moves the tab
 * highlight. Event data fetched after a result with request code 21 is pushed into the existing
 * pages by matching type, and the pager height follows the current page's measured height.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Action51Bean;
import com.evratix.thinksnsplus.data.beans.ActionRankingBean;
import com.evratix.thinksnsplus.modules.home.action_51.detail.ActionDetailFragment;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.KnowmusicPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class Action51Fragment extends TSFragment<Action51Contract.Presenter> implements Action51Contract.View, ActionTabAdapter.OnActionTabAdapterListener {
    /**
     * Created in initialView only when at least one event is shown; it keeps track of which tab is
     * selected.
     */
    private ActionTabAdapter actionTabAdapter;
    /**
     * Set from the "data" intent extra at first, then replaced by each non-null bean delivered to
     * onAction51Data.
     */
    private Action51Bean actions;

    @BindView(R.id.back_iv)
    public ImageView back_iv;

    @BindView(R.id.content_vp)
    public ViewPager2 content_vp;
    /**
     * Holds the pages in the same order as the tab titles, so tab position i always matches page
     * i.
     */
    private List<TSFragment> fragmentList = new ArrayList<>();

    @BindView(R.id.content_rv)
    public RecyclerView recyclerView;

    @BindView(R.id.root_view)
    public NestedScrollView root_view;
    /**
     * Replaced with the fetched list in setActionRanking before initialView reads it; pages for
     * statistics events are handed this list.
     */
    public List<ActionRankingBean> rankingData = new ArrayList<>();

    @BindView(com.jalsaren.mp.R.id.top_layout)
    public FrameLayout top_layout;
    private KnowmusicPageAdapter vpfragmentAdapter;

    public static Action51Fragment getInstance() {
        return new Action51Fragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_action_51;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseShadowView() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // The ranking fetch starts the build, because its callback, setActionRanking, is what
        // calls initialView.
        this.mPresenter.getActionRanking("DBF");
    }

    @Override
    public void initView(android.view.View view) {
        super.initView(view);
        BarUtils.addMarginTopEqualStatusBarHeight(this.top_layout);
        // The bean passed by startAction51; when it is null, initialView shows the network-error
        // state instead of tabs.
        this.actions = getActivity().getIntent().getParcelableExtra("data");
        this.back_iv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Action51Fragment.this.getActivity().finish();
            }
        });
    }

    @Override
    public void onTabClik(int position) {
        if (this.content_vp != null) {
            // Tabs and pages share indices, so a tab position maps straight to a page.
            this.content_vp.setCurrentItem(position);
        }
    }

    // Resizes the pager to the measured height of the given page view.
    private void updatePagerHeightForChild(final android.view.View view, final ViewPager2 viewPager2) {
        view.post(new Runnable() {
            @Override
            public void run() {
                // An exact width with an unspecified height lets the page report its full content
                // height. Posting the work defers it until the view has been laid out and has a
                // width.
                view.measure(android.view.View.MeasureSpec.makeMeasureSpec(view.getWidth(), android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
                // setLayoutParams requests another layout, so changing the height only when it
                // differs stops each global layout from setting off another one.
                if (viewPager2.getLayoutParams().height != view.getMeasuredHeight()) {
                    ViewGroup.LayoutParams layoutParams = viewPager2.getLayoutParams();
                    layoutParams.height = view.getMeasuredHeight();
                    viewPager2.setLayoutParams(layoutParams);
                }
            }
        });
    }

    public void initialView() {
        if (this.actions != null) {
            List<String> arrayList = new ArrayList<>();
            // For example, events with nav status 1, 0, 1 give two tabs and two pages, and tab 1
            // maps to the third event.
            for (int i = 0; i < this.actions.getEvent_list().size(); i++) {
                if (this.actions.getEvent_list().get(i).getNav_status() == 1) {
                    if (this.actions.getEvent_list().get(i).getStatistics_status() == 1) {
                        // Only events with statistics status 1 receive the rankings; every other
                        // event gets null.
                        this.fragmentList.add(ActionDetailFragment.newInseteans(this.actions.getEvent_list().get(i), this.rankingData));
                    } else {
                        this.fragmentList.add(ActionDetailFragment.newInseteans(this.actions.getEvent_list().get(i), null));
                    }
                    arrayList.add(this.actions.getEvent_list().get(i).getInfo().getTitle());
                }
            }
            // Also reached when the bean is present but none of its events has nav status 1.
            if (arrayList.isEmpty()) {
                showNetErrorRefresh();
                return;
            }
            this.actionTabAdapter = new ActionTabAdapter(getContext(), arrayList, this);
            // One span per tab puts every title in a single row. GridLayoutManager needs at least
            // one span, which the empty check above guarantees.
            this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), arrayList.size()));
            this.recyclerView.setAdapter(this.actionTabAdapter);
            // The adapter is given the same list, so the pages keep the tab order.
            this.vpfragmentAdapter = new KnowmusicPageAdapter(getActivity(), this.fragmentList);
            this.content_vp.setAdapter(this.vpfragmentAdapter);
            this.content_vp.setCurrentItem(0);
            // Runs on every layout pass of the pager, so its height keeps matching the current
            // page, including after a page switch.
            this.content_vp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Action51Fragment.this.updatePagerHeightForChild(Action51Fragment.this.fragmentList.get(Action51Fragment.this.content_vp.getCurrentItem()).getView(), Action51Fragment.this.content_vp);
                }
            });
            this.content_vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Keeps the tab highlight in step with swipes, the reverse of onTabClik.
                    Action51Fragment.this.actionTabAdapter.setSelecePosition(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
            return;
        }
        // Reached when no bean came with the intent.
        showNetErrorRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Refetches only when the result is successful and the request code is 21.
        if (resultCode == Activity.RESULT_OK && requestCode == 21) {
            // The fresh data arrives later in onAction51Data and updates the existing pages rather
            // than rebuilding them.
            this.mPresenter.getAction51();
        }
    }

    @Override
    public void setPresenter(Action51Contract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onAction51Data(Action51Bean action51Bean) {
        // A null bean leaves both the fragment's data and the application-level copy unchanged.
        if (action51Bean != null) {
            this.actions = action51Bean;
            // The bean is kept on the application object as well as in this fragment.
            AppApplication.getContext().action51Bean = action51Bean;
            // Each page takes the new event whose type equals the type it already holds, and a
            // page with no match keeps its old data; for example, a page of type X is updated only
            // from the new event of type X.
            for (int i = 0; i < this.fragmentList.size(); i++) {
                ActionDetailFragment actionDetailFragment = (ActionDetailFragment) this.fragmentList.get(i);
                for (int j = 0; j < this.actions.getEvent_list().size(); j++) {
                    if (actionDetailFragment.actionData.getType().equals(this.actions.getEvent_list().get(j).getType())) {
                        actionDetailFragment.setActionData(this.actions.getEvent_list().get(j));
                    }
                }
            }
        }
    }

    @Override
    public void setActionRanking(List<ActionRankingBean> list) {
        // Assigned before initialView runs, so the statistics pages receive this list.
        this.rankingData = list;
        this.root_view.setVisibility(android.view.View.VISIBLE);
        // The loading view is closed and the content made visible before the tabs and pages are
        // built.
        closeLoadingView();
        initialView();
    }
}
