/*
 * Shows the user's collections as three pages in a view pager, switched by three tab layouts.
 * initView sets up the no-network banner and marks the left tab as selected. It then fills the
 * pager with the kownledges, music and qa collection fragments and installs the listeners. Each
 * tab click restyles the tabs through setLeasonState and moves the pager. Page changes and network
 * recovery are posted on EventBus under the tag UPDATA, and the contract and refresh callbacks are
 * empty.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import com.evratix.thinksnsplus.modules.home.collect.kownledges.CollectDrarolioFragment;
import com.evratix.thinksnsplus.modules.home.collect.music.CollectMusicFragment;
import com.evratix.thinksnsplus.modules.home.collect.qa.QAColletListFragment;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class MineCollectFragment extends TSFragment<MineCollectContract.Presenter> implements OnRefreshLoadMoreListener, MineCollectContract.View {

    public static MineCollectFragment getInstance() {
        return new MineCollectFragment();
    }

    /**
     * These hold the tab currently shown as selected: its layout, label and underline view.
     * setLeasonState resets them before styling the new tab, so they must be non-null before any
     * tab click arrives.
     */
    private TextView currentTv;
    private LinearLayout currentLL;
    private TextView currentIv;


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    public TSViewPagerAdapter tsViewPagerAdapter;

    /**
     * Page fragments are kept in pager order, so index 0, 1 and 2 match the left, center and right
     * tabs.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;

    @BindView(R.id.ll_left)
    public LinearLayout ll_left;

    @BindView(R.id.tv_line_left)
    public TextView tv_line_left;

    @BindView(R.id.ll_center)
    public LinearLayout ll_center;
    @BindView(R.id.tv_line_center)
    public TextView tv_line_center;

    @BindView(R.id.ll_right)
    public LinearLayout ll_right;
    @BindView(R.id.tv_line_right)
    public TextView tv_line_right;

    @BindView(R.id.tv_dynamic)
    public TextView tv_dynamic;

    @BindView(R.id.tv_video)
    public TextView tv_video;

    @BindView(R.id.tv_questions_answers)
    public TextView tv_questions_answers;

    @BindView(com.jalsaren.mp.R.id.ll_no_network_mine)
    public NoNetworkLinearLayout ll_no_network_mine;


    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }
    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * Finishing the hosting activity means leaving this screen also closes the activity.
     */
    private void onBackClick(Void v) {
        getActivity().finish();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();

    }


    /**
     * Highlights the selected tab and resets the previously selected one.
     */
    private void setLeasonState(LinearLayout currentLL,TextView currentTv,TextView currentIv,int type) {
        // The old selection is unstyled first: its background is cleared, its label goes back to
        // #36464D and its underline is hidden. For type 0, 1 or 2 the new layout gets the matching
        // ic_collect_bt drawable, and any other type leaves it without a background. Clicking the
        // selected tab again clears it and then restyles it, so it stays selected.
        this.currentLL.setBackground(null);
        this.currentTv.setTextColor(Color.parseColor("#36464D"));
        this.currentIv.setVisibility(View.INVISIBLE);
        if(type==0){
            currentLL.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt1));
        }else if(type==1){
            currentLL.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt2));
        }else if(type==2){
            currentLL.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt3));
        }
        currentTv.setTextColor(Color.parseColor("#071921"));
        currentIv.setVisibility(View.VISIBLE);

        // Storing the new views here is what lets the next call reset them.
        this.currentLL=currentLL;
        this.currentTv=currentTv;
        this.currentIv=currentIv;
    }


    public void initListener() {

        // The back button throttles over 1 millisecond, while each tab accepts at most one click
        // per second. Every tab handler both restyles the tabs and moves the pager.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onBackClick(v));
        RxView.clicks(ll_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onCourseTabClick(v));
        RxView.clicks(ll_center).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onMusicTabClick(v));
        RxView.clicks(ll_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onQATabClick(v));


        // Only page selection is handled: the new index is posted on the default EventBus with the
        // tag UPDATA, and scrolling is ignored.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(position, "UPDATA");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Sends a click_button event to MobclickAgent and queues a LogUploadManager entry before
     * switching to page 1. The entry takes the user id and name from
     * AppApplication.getmCurrentLoginAuth().
     */
    private void onMusicTabClick(Void view) {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("buttonName", "收藏-tab（乐谱)");
        MobclickAgent.onEvent(getActivity(), "click_button", map1);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "收藏-tab（乐谱)", "info", "点击了按钮", null, null, null
                , null, AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));
        setLeasonState(ll_center, tv_video, tv_line_center, 1);
        viewpager.setCurrentItem(1);
    }

    /**
     * Logs the click the same way as the music tab, with its own button label, then selects page 0
     * with the left tab's style.
     */
    private void onCourseTabClick(Void view) {

        HashMap<String, String> map = new HashMap<>();
        map.put("buttonName", "收藏-tab（课程）");
        MobclickAgent.onEvent(getActivity(), "click_button", map);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "收藏-tab（课程）", "info", "点击了按钮", null, null, null
                , null, AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));
        setLeasonState(ll_left, tv_dynamic, tv_line_left, 0);
        viewpager.setCurrentItem(0);
    }

    /**
     * Unlike the other two tabs, this one records no analytics or log entry. It only restyles the
     * tabs and selects page 2.
     */
    private void onQATabClick(Void view) {
        setLeasonState(ll_right, tv_questions_answers, tv_line_right, 2);
        viewpager.setCurrentItem(2);
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The banner's visibility follows AppApplication.isNetWorkState when the view is created.
        // Its refresh callback does nothing while that flag is false. Once the flag is true, it
        // hides the banner and posts 0 under UPDATA.
        if (!AppApplication.isNetWorkState) {
            ll_no_network_mine.setVisibility(View.VISIBLE);
        } else {
            ll_no_network_mine.setVisibility(View.GONE);
        }
        ll_no_network_mine.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
            @Override
            public void onRefreshNetWork() {
                if (!AppApplication.isNetWorkState) {
                    return;
                }
                ll_no_network_mine.setVisibility(View.GONE);
                EventBus.getDefault().post(0, "UPDATA");
            }
        });

        currentTv = new TextView(getActivity());
        currentLL = new LinearLayout(getActivity());
        currentIv = new TextView(getActivity());
        // The left tab starts as the selection, which gives setLeasonState real views to reset on
        // the first click.
        currentTv = tv_dynamic;
        currentLL = ll_left;
        currentIv = tv_line_left;

        mFragmentList.add(CollectDrarolioFragment.getInstance());
        mFragmentList.add(CollectMusicFragment.nweInstance());
        mFragmentList.add(QAColletListFragment.getInstance());

        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        // Setting the offscreen limit to the list size (3) keeps every page alive, so switching
        // tabs does not recreate them.
        viewpager.setOffscreenPageLimit(mFragmentList.size());
        viewpager.setAdapter(tsViewPagerAdapter);
        // Listeners are installed last, once the pager has its adapter and the selected-tab fields
        // are set.
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, the fragment asks the MusicPlayMIDView instance to show its window
        // view.
        MusicPlayMIDView.getInstance().showWindowView();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_mine_collect;
    }

    /**
     * The presenter supplied through the contract is stored in the base field mPresenter.
     */
    @Override
    public void setPresenter(MineCollectContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * The refresh and load-more callbacks do nothing on this screen.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
    }

    /**
     * Both contract result callbacks are empty, so results passed to this view are not shown.
     */
    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    @Override
    public void onErrors(String error) {

    }
}
