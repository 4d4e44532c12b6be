/*
 * A three-tab screen whose pager holds a course list, a music list and a Q&A list, with one edit
 * mode that spans all three. initView builds the child fragments in page order 0, 1, 2, wires the
 * click listeners and shows a no-network banner when offline. Tab clicks restyle the header
 * through setLeasonState and switch pages. The edit, select-all and cancel buttons forward to the
 * child fragments. chooseStateArray records, per page, whether select-all was pressed, and the
 * CANCELALLCHOOSE event clears that flag for the current page.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.modules.evdenex.preview.course.CourseListFragment;
import com.evratix.thinksnsplus.modules.evdenex.preview.music.RecentMusicFragment;
import com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer.QAPreviewListFragment;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class RecentPreviewFragment extends TSFragment<RecentPreviewContract.Presenter> implements RecentPreviewContract.View, OnRefreshLoadMoreListener {
    /**
     * The add order in initView fixes the page index: 0 is courses, 1 is music, 2 is Q&A.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    public TSViewPagerAdapter tsViewPagerAdapter;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.ll_left)
    public LinearLayout ll_left;
    @BindView(R.id.tv_line_left)
    public TextView tv_line_left;
    @BindView(R.id.tv_dynamic)
    public TextView tv_dynamic;
    @BindView(R.id.ll_center)
    public LinearLayout ll_center;
    @BindView(R.id.tv_line_center)
    public TextView tv_line_center;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.ll_right)
    public LinearLayout ll_right;
    @BindView(R.id.tv_line_right)
    public TextView tv_line_right;
    @BindView(R.id.tv_questions_answers)
    public TextView tv_questions_answers;
    /**
     * Tracks the highlighted tab title and its underline view so that setLeasonState can reset
     * them on the next switch.
     */
    private TextView currentTv;
    private TextView currentIv;
    @BindView(R.id.iv_edit)
    public ImageView iv_edit;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_cencle)
    public TextView tv_cencle;
    @BindView(R.id.ll_no_network)
    public NoNetworkLinearLayout ll_no_network;

    private CourseListFragment courseListFragment;
    private RecentMusicFragment recentMusicFragment;
    private QAPreviewListFragment qaPreviewListFragment;



    @BindView(com.jalsaren.mp.R.id.ll_all)
    public LinearLayout ll_all;
    /**
     * Indexed by pager position, so its length of 3 must match the page count; a fourth page would
     * throw ArrayIndexOutOfBoundsException in the handlers that index it.
     */
    private boolean[] chooseStateArray = new boolean[]{false, false, false};

    /**
     * Delivered through the simple eventbus by tag; only the visible page's flag is cleared, and a
     * call that arrives before view binding, when viewpager is null, is ignored.
     */
    @Subscriber(tag = "CANCELALLCHOOSE")
    private void CANCELALLCHOOSE(boolean isCancel) {
        if (viewpager != null) {
            chooseStateArray[viewpager.getCurrentItem()] = false;
        }
    }


    @Override
    public View getContentView() {


        return super.getContentView();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_recent_preview;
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
    public void initData() {
        super.initData();
    }

    @Override
    public void setPresenter(RecentPreviewContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void onCloseClicked(Void nothing) {
        getActivity().finish();
    }

    /**
     * Edit mode is entered on all three child lists at once, not only on the visible page, and the
     * edit icon is swapped for the select-all bar.
     */
    private void onEditModeClicked(Void nothing) {
        ll_all.setVisibility(View.VISIBLE);
        iv_edit.setVisibility(View.GONE);
        if (recentMusicFragment != null) {
            recentMusicFragment.editMusic();
        }
        if (courseListFragment != null) {
            courseListFragment.editState();
        }
        if (qaPreviewListFragment != null) {
            qaPreviewListFragment.editState();
        }

    }

    /**
     * Only the visible page is marked and selected; for example, on page 1 only
     * recentMusicFragment.chooseAllMusic() runs.
     */
    private void onChooseAllClicked(Void nothing) {
        chooseStateArray[viewpager.getCurrentItem()] = true;

        if (viewpager.getCurrentItem() == 1 && recentMusicFragment != null) {
            recentMusicFragment.chooseAllMusic();
        }
        if (viewpager.getCurrentItem() == 0 && courseListFragment != null) {
            courseListFragment.chooseAllMusic();
        }
        if (viewpager.getCurrentItem() == 2 && qaPreviewListFragment != null) {
            qaPreviewListFragment.chooseAllMusic();
        }

    }

    /**
     * Leaves all three children's edit mode, but chooseStateArray is not reset here.
     */
    private void onCancelChooseClicked(Void nothing) {
        ll_all.setVisibility(View.GONE);
        iv_edit.setVisibility(View.VISIBLE);
        if (recentMusicFragment != null) {
            recentMusicFragment.cannelChoose();
        }
        if (courseListFragment != null) {
            courseListFragment.cannelChoose();
        }

        if (qaPreviewListFragment != null) {
            qaPreviewListFragment.cannelChoose();
        }


    }

    /**
     * Records the click with Umeng analytics and queues a log entry with the current user's id and
     * name, then highlights the course tab and shows page 0.
     */
    private void onDynamicTabClicked(Void nothing) {


        HashMap<String, String> map = new HashMap<>();
        map.put("buttonName", "收藏-tab（课程）");
        MobclickAgent.onEvent(getActivity(), "click_button", map);
        // The user id and name are read from the current login auth at click time and turned into
        // strings with +"".
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "收藏-tab（课程）", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth().getUser_id()+"", AppApplication.getmCurrentLoginAuth().getUser().getName()+"", getCurrentTime(), null, getActivity()));

        setLeasonState(tv_dynamic, tv_line_left);
        viewpager.setCurrentItem(0);

    }

    /**
     * Same logging as the course tab, then selects the music tab and page 1.
     */
    private void onVideoTabClicked(Void nothing) {



        HashMap<String, String> map = new HashMap<>();
        map.put("buttonName", "收藏-tab（乐谱)");
        MobclickAgent.onEvent(getActivity(), "click_button", map);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click","收藏-tab（乐谱)", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth().getUser_id()+"", AppApplication.getmCurrentLoginAuth().getUser().getName()+"", getCurrentTime(), null, getActivity()));

        setLeasonState(tv_video, tv_line_center);
        viewpager.setCurrentItem(1);
    }


    /**
     * Switches to the Q&A page without any analytics event or log entry.
     */
    private void onQaTabClicked(Void nothing) {
        setLeasonState(tv_questions_answers, tv_line_right);
        viewpager.setCurrentItem(2);
    }

    /**
     * Returns a new, unattached fragment on every call.
     */
    public static RecentPreviewFragment getInstance() {
        return new RecentPreviewFragment();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The highlight starts on the first tab, to match page 0, which is shown when the screen
        // opens.
        currentTv = new TextView(getActivity());
        currentIv = new TextView(getActivity());
        currentTv = tv_dynamic;
        currentIv = tv_line_left;
        courseListFragment = CourseListFragment.getInstance();
        mFragmentList.add(courseListFragment);
        recentMusicFragment = RecentMusicFragment.getInstance();
        mFragmentList.add(recentMusicFragment);
        qaPreviewListFragment = QAPreviewListFragment.getInstance();
        mFragmentList.add(qaPreviewListFragment);

        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        // With a limit of 3 and only 3 pages, every child fragment stays alive off screen, so the
        // edit-mode calls can reach pages the user has not opened.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(tsViewPagerAdapter);
        initListener();

        // The network flag is read once when the view is created; the banner does not react to
        // later changes by itself.
        if (!AppApplication.isNetWorkState) {


            ll_no_network.setVisibility(View.VISIBLE);
        } else {

            ll_no_network.setVisibility(View.GONE);

        }

        ll_no_network.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
            @Override
            public void onRefreshNetWork() {
                // The retry does nothing while still offline; once online, it hides the banner and
                // reloads only the course list.
                if (!AppApplication.isNetWorkState) {

                    return;
                }

                ll_no_network.setVisibility(View.GONE);
                courseListFragment.setUpdata();
            }
        });

    }

    public void initListener() {

        // A 1 ms throttle lets almost every tap through, while the tab rows below use 1 second to
        // stop repeated logging and page switches.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(nothing -> onCloseClicked(nothing));
        RxView.clicks(iv_edit).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(nothing -> onEditModeClicked(nothing));
        RxView.clicks(tv_all).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(nothing -> onChooseAllClicked(nothing));
        RxView.clicks(tv_cencle).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(nothing -> onCancelChooseClicked(nothing));
        RxView.clicks(ll_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(nothing -> onDynamicTabClicked(nothing));
        RxView.clicks(ll_center).throttleFirst(1, TimeUnit.SECONDS).subscribe(nothing -> onVideoTabClicked(nothing));
        RxView.clicks(ll_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(nothing -> onQaTabClicked(nothing));

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }


    @Override
    public void onSucess(List<TiXianBean> users) {


    }

    @Override
    public void onErrors(String error) {


    }

    /**
     * Resets the previous title to gray 16sp regular and hides its underline, then makes the new
     * title dark 18sp bold and shows its underline. For example, from courses to music: tv_dynamic
     * goes gray and tv_video goes bold. Tapping the current tab again ends with it still selected,
     * because the reset runs before the highlight.
     */
    private void setLeasonState(TextView textView, TextView view) {
        currentTv.setTextColor(Color.parseColor("#36464D"));
        currentIv.setVisibility(View.INVISIBLE);
        currentTv.setTextSize(16);
        currentTv.setTypeface(Typeface.DEFAULT);
        textView.setTextColor(Color.parseColor("#071921"));
        view.setVisibility(View.VISIBLE);
        textView.setTextSize(18);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        currentTv = textView;
        currentIv = view;
    }


}
