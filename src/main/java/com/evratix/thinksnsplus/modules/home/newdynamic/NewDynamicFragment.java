/*
 * Hosts a two-page pager, with a questions-and-answers list at index 0 and a dynamic list at index
 * 1, under two tab labels plus a search button and a send button. initView runs an injection that
 * sets nothing, registers with EventBus, fills the adapter and attaches listeners. Page changes
 * restyle the tabs and swap which button is shown. Clicks are throttled, and tab, search and
 * page-1 send clicks log an analytics event and a log entry before acting. Comment requests from
 * the dynamic list are passed on to the parent HomeFragment.
 */
package com.evratix.thinksnsplus.modules.home.newdynamic;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.questionsanswers.QuestionsAnswersListFragment;
import com.evratix.thinksnsplus.modules.home.questionssend.SendQuestionsActivity;
import com.evratix.thinksnsplus.modules.home.video.senddynamic.SendDynamicVideoActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 新社区
 */
public class NewDynamicFragment extends TSFragment<NewDynamicContract.Presenter> implements NewDynamicContract.View, DynamicFragment.OnCommentClickListener {
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_dynamic)
    public TextView tv_dynamic;
    @BindView(R.id.v_dynamic)
    public View v_dynamic;
    @BindView(R.id.tv_tango)
    public TextView tv_tango;
    @BindView(R.id.v_tango)
    public View v_tango;
    @BindView(R.id.iv_newdynamic_search)
    public ImageView iv_newdynamic_search;
    @BindView(R.id.iv_send)
    public ImageView iv_send;

    /**
     * The order of this list fixes what positions mean in setState and onSendClick: 0 is the
     * questions-and-answers list and 1 is the dynamic list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    public TSViewPagerAdapter tsViewPagerAdapter;

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    public boolean isTourist() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The built component sets no fields. If the component holder returns null, appComponent()
        // throws NullPointerException before build() is reached.
        DaggerNewDynamicPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .newDynamicPresenterModule(new NewDynamicPresenterModule(this))
                .build()
                .inject(this);

        // This registration is paired with the unregister in onDestroyView, so each creation of
        // the view registers exactly once.
        EventBus.getDefault().register(this);
        // Clearing first keeps the list at exactly two pages when the view is recreated while the
        // same fragment instance is kept.
        mFragmentList.clear();
        mFragmentList.add(QuestionsAnswersListFragment.getInstance());
        // This fragment is passed as the DynamicFragment.OnCommentClickListener, whose
        // showCommentView it implements below.
        mFragmentList.add(DynamicFragment.newInstance("new", this, true));
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        viewpager.setAdapter(tsViewPagerAdapter);
        initlistiner();
    }

    /**
     * Only onPageSelected does any work. Each button's clicks pass through throttleFirst(1
     * second), so taps at 0.0s and 0.4s act once, and a third tap at 1.2s acts again.
     */
    private void initlistiner() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        RxView.clicks(tv_dynamic).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            onDynamicTabClick(v);
        });

        RxView.clicks(tv_tango).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            onTangoTabClick(v);
        });

        RxView.clicks(iv_newdynamic_search).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            onSearchClick(v);
        });
        RxView.clicks(iv_send).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            onSendClick(v);
        });
    }

    public static Fragment nweInstance() {
        return new NewDynamicFragment();
    }

    /**
     * Position 0 highlights the first tab, hides search and shows send; position 1 does the
     * reverse. Any other position changes nothing, which matches the two-page adapter.
     */
    private void setState(int position) {
        if (position == 0) {
            setStateTv(tv_dynamic, tv_tango);
            setStateView(v_dynamic, v_tango);
            iv_newdynamic_search.setImageResource(R.mipmap.ic_newdynamic_search);
            iv_newdynamic_search.setVisibility(View.GONE);
            iv_send.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            setStateTv(tv_tango, tv_dynamic);
            setStateView(v_tango, v_dynamic);
            iv_newdynamic_search.setImageResource(R.mipmap.ic_newdynamic_search);
            iv_newdynamic_search.setVisibility(View.VISIBLE);
            iv_send.setVisibility(View.GONE);
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string, so these literals
     * must stay in #RRGGBB form.
     */
    private void setStateTv(TextView active, TextView inactive) {
        active.setTextColor(Color.parseColor("#212121"));
        inactive.setTextColor(Color.parseColor("#A5A5A5"));
    }

    /**
     * INVISIBLE rather than GONE keeps the inactive indicator's space in the layout, so the tab
     * row does not shift when the page switches.
     */
    private void setStateView(View active, View inactive) {
        active.setVisibility(View.VISIBLE);
        inactive.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_newdynamic;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void showCommentView(DynamicDetailBean dynamic, int dynamicCommentPosition, CommentFragment.OnCommentCountUpdateListener commentCountUpdateListener) {
        // The parent fragment must be a HomeFragment; with any other parent or none, the cast or
        // the call throws. Showing the comments is left entirely to that parent.
        HomeFragment fragment = (HomeFragment) getParentFragment();
        fragment.showCommentView(dynamic, dynamicCommentPosition, commentCountUpdateListener);
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }


    // A saved short video draft is only usable while its video file still exists
    private boolean checkVideoDraft(SendDynamicDataBean dataBean) {
        // A missing draft, where preferences return null, counts as unusable, so onSendClick
        // starts a fresh one.
        if (dataBean == null) {
            return false;
        } else {
            return FileUtils.isFileExists(dataBean.getVideoInfo().getPath());
        }
    }

    /**
     * Each tab and search handler first reports a "click_button" event to MobclickAgent with the
     * button label. It then queues a log entry with the current user's id and name and the current
     * time, and only then acts. Both values are read through getmCurrentLoginAuth(), so these
     * handlers expect a logged-in user.
     */
    private void onDynamicTabClick(Void v) {
        HashMap<String, String> umsParams = new HashMap<>();
        umsParams.put("buttonName", "社区-社区tab（社区列表）");
        MobclickAgent.onEvent(getActivity(), "click_button", umsParams);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "社区-社区tab（社区列表）", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));
        // When the page actually changes, setCurrentItem fires onPageSelected, which restyles the
        // tabs, so the handler does not call setState itself.
        viewpager.setCurrentItem(0);

    }

    private void onTangoTabClick(Void v) {
        HashMap<String, String> umsParams = new HashMap<>();
        umsParams.put("buttonName", "社区-社区tab（tango列表）");
        MobclickAgent.onEvent(getActivity(), "click_button", umsParams);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "社区-社区tab（tango列表）", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));

        viewpager.setCurrentItem(1);
    }

    private void onSearchClick(Void v) {
        HashMap<String, String> umsParams = new HashMap<>();
        umsParams.put("buttonName", "社区-搜索");
        MobclickAgent.onEvent(getActivity(), "click_button", umsParams);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "社区-搜索", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));

        startActivity(new Intent(mActivity, SearchContainerActivity.class));
    }

    /**
     * On page 0 this opens the question composer directly, without logging. On page 1 it logs the
     * click, then resumes the saved short video draft if its file still exists or starts a new
     * one. Any other index does nothing.
     */
    private void onSendClick(Void v) {
        if (viewpager.getCurrentItem() == 0) {
            SendQuestionsActivity.startActivitys(getActivity());
        } else if (viewpager.getCurrentItem() == 1) {
            HashMap<String, String> umsParams = new HashMap<>();
            umsParams.put("buttonName", "社区-【+】创建短视频动态");
            MobclickAgent.onEvent(getActivity(), "click_button", umsParams);
            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "社区-【+】创建短视频动态", "info", "点击了按钮", null, null, null, null, AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));
            // The cast assumes that the object stored under "short_video_dynamic" is a
            // SendDynamicDataBean.
            SendDynamicDataBean mSendDynamicDataBean = (SendDynamicDataBean) SharePreferenceUtils.getObject(mActivity, "short_video_dynamic");
            if (checkVideoDraft(mSendDynamicDataBean)) {
                SendDynamicVideoActivity.startToSendDynamicActivity(getContext(), mSendDynamicDataBean);
            } else {
                // A fresh draft gets belong 0 and type 2 before it is passed to the composer;
                // these are the only fields set.
                mSendDynamicDataBean = new SendDynamicDataBean();
                mSendDynamicDataBean.setDynamicBelong(0);
                mSendDynamicDataBean.setDynamicType(2);
                SendDynamicVideoActivity.startToSendDynamicActivity(getContext(), mSendDynamicDataBean);
            }
        }
    }
}
