/*
 * Shows the points balance, a seven-day check-in grid and two swipeable pages for earning and
 * using points. initView asks the presenter for check-in data. updateCheckInInfo fills the grid,
 * and when today is not yet signed it calls checkin; a successful checkin reloads both the
 * check-in data and the user info. Balance updates come back through setUserInfo and
 * updateUserBalance, and onResume requests user info each time the screen returns. The earn page
 * reports the end or failure of its loading through finished and error.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints.EarnPointsFragment;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.UsePointsFragment;
import com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.ScoreHistoryActivity;

import java.util.ArrayList;
import java.util.List;

public class PointsCenterFragment extends TSFragment<PointsCenterContract.Presenter>
        implements PointsCenterContract.View, EarnPointsFragment.OnLoadingFinish {
    @BindView(R.id.score_tv)
    public TextView score_tv;
    @BindView(R.id.tv_jf)
    public TextView tv_jf;
    @BindView(R.id.ll_left)
    public LinearLayout ll_left;
    @BindView(R.id.ll_right)
    public LinearLayout ll_right;
    @BindView(com.jalsaren.mp.R.id.tv_left)
    public TextView tv_left;
    @BindView(com.jalsaren.mp.R.id.tv_right)
    public TextView tv_right;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.vline1)
    public View vline1;
    @BindView(R.id.vline2)
    public View vline2;


    @BindView(R.id.content_vp)
    public ViewPager content_vp;
    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;

    @BindView(R.id.rv_checkin_list)
    public RecyclerView mRvCheckInList;

    @BindView(R.id.sign_day_tv)
    public TextView sign_day_tv;
    private UserInfoBean userInfoBean;
    private CheckInBean mCheckInBean;

    /**
     * The adapter is handed mCheckInListInfoBean itself, so that list is refilled in place and the
     * adapter notified, rather than the list being replaced.
     */
    private CheckInListAdapter mCheckInAdapter;
    /**
     * 签到列表数据
     */
    private List<CheckInBean.CheckInListBean> mCheckInListInfoBean = new ArrayList<>();
    private String[] titles;
    private TSViewPagerAdapter viewPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Takes no arguments; the user comes from the host activity in initView.
     */
    public static PointsCenterFragment getInstance() {
        PointsCenterFragment fragment = new PointsCenterFragment();
        return fragment;
    }

    private void initCheckInAdapter() {
        // Seven columns, one per day, matching the seven-way width split in CheckInListAdapter.
        mRvCheckInList.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        mRvCheckInList.setHasFixedSize(true);
        mCheckInAdapter = new CheckInListAdapter(getContext(), mCheckInListInfoBean);
        mRvCheckInList.setAdapter(mCheckInAdapter);
    }

    @Override
    public void setPresenter(PointsCenterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.points_center);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.points_history);
    }

    @Override
    public void setRightClick() {
        // Opens the same score history screen as tapping tv_jf.
        ScoreHistoryActivity.startExchangeMember(getContext());
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_points_center;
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
    public void initData() {
        super.initData();
    }

    /**
     * Title and fragment indexes line up: 0 is earning and 1 is using, the same indexes that the
     * header clicks and onPageSelected use.
     */
    public void initTablayout() {
        titles = new String[]{
                getResources().getString(R.string.rean_points),
                getResources().getString(R.string.use_points)
        };
        // Passing this lets the earn page report back through finished and error.
        fragments.add(EarnPointsFragment.getInstance(this));
        fragments.add(new UsePointsFragment());
        viewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.bindData(fragments, titles);
        content_vp.setAdapter(viewPagerAdapter);
        tab_layout.setupWithViewPager(content_vp);
        content_vp.setCurrentItem(0);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Requires the host to be PointsCenterActivity; any other activity fails this cast.
        userInfoBean = ((PointsCenterActivity) getActivity()).getUserInfoBean();
        // Fetches only while no check-in data has arrived for this fragment instance; once
        // updateCheckInInfo has stored a bean, a later initView skips the request.
        if (mCheckInBean == null) {
            mPresenter.getCheckInInfo();
        }
        initTablayout();
        initCheckInAdapter();
        // Shows the balance from the passed-in user until setUserInfo replaces it.
        score_tv.setText(String.valueOf(userInfoBean.getFormatCurrencyNum()));

        tv_jf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScoreHistoryActivity.startExchangeMember(getContext());
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // A header click restyles both labels and underlines and then switches the page;
        // onPageSelected below repeats the styling, so a swipe also keeps the header in step.
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_left.setTextColor(Color.parseColor("#000000"));
                vline1.setVisibility(View.VISIBLE);
                tv_right.setTextColor(Color.parseColor("#838E93"));
                vline2.setVisibility(View.INVISIBLE);
                content_vp.setCurrentItem(0);
            }
        });
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_right.setTextColor(Color.parseColor("#000000"));
                vline2.setVisibility(View.VISIBLE);
                tv_left.setTextColor(Color.parseColor("#838E93"));
                vline1.setVisibility(View.INVISIBLE);
                content_vp.setCurrentItem(1);
            }
        });
        content_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only pages 0 and 1 exist, so other positions change nothing.
                if (position == 0) {
                    tv_left.setTextColor(Color.parseColor("#000000"));
                    vline1.setVisibility(View.VISIBLE);
                    tv_right.setTextColor(Color.parseColor("#838E93"));
                    vline2.setVisibility(View.INVISIBLE);

                } else if (position == 1) {
                    tv_right.setTextColor(Color.parseColor("#000000"));
                    vline2.setVisibility(View.VISIBLE);
                    tv_left.setTextColor(Color.parseColor("#838E93"));
                    vline1.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void onError() {
        // Also reached from error(), so a failing earn page shows the same load-error view.
        closeLoadingView();
        showLoadViewLoadError();
    }

    /**
     * Needs mCheckInAdapter, which initCheckInAdapter creates during initView, so this result must
     * arrive after that.
     */
    @Override
    public void updateCheckInInfo(CheckInBean checkInBean) {
        closeLoadingView();
        mCheckInBean = checkInBean;
        mCheckInAdapter.setSignDay(mCheckInBean.getSignDay());
        // Replaces what an earlier fetch put in the list.
        mCheckInListInfoBean.clear();
        mCheckInListInfoBean.addAll(checkInBean.getSignList());
        mCheckInAdapter.notifyDataSetChanged();
        // When today is not yet signed, this signs in instead of showing text; checkinSuccess then
        // fetches again, and if the server now reports signed, this branch shows the text.
        if (checkInBean.isIs_sign()) {
            // A streak of seven or more shows the fixed sign_recycler text. Below that, the line
            // is built as HTML with the streak in the first colour and the next day's points in
            // the second: sign day 3 and next-day points 10 put 3 and 10 into those spans.
            if (mCheckInBean.getSignDay() >= 7) {
                sign_day_tv.setText(getResources().getString(R.string.sign_recycler));
            } else {
                String signDayHtml = "<font><font color='#9B4506'>" + "连续签到" + mCheckInBean
                        .getSignDay() + getResources().getString(R.string.checkin_days_format2) + "</font><font color='#F99F21'>" + mCheckInBean
                        .getNextDayIntegral() + "积分</font>";
                sign_day_tv.setText(Html.fromHtml(signDayHtml));
                sign_day_tv.setText(Html.fromHtml(signDayHtml));
            }
        } else {
            mPresenter.checkin();
        }
    }

    @Override
    public void hideCenterLoading() {
        super.hideCenterLoading();
    }

    @Override
    public void checkinSuccess(CheckInBean checkinResultBean) {
        // Reloads the check-in data, which redraws the grid and text, and the user info, which
        // updates the balance.
        mPresenter.getCheckInInfo();
        mPresenter.updateUserInfo();
    }

    @Override
    public void updateUserBalance(long formatCurrencyNum) {
        // The long is widened to double before printing, so 120 shows as "120.0".
        score_tv.setText(String.valueOf((double) formatCurrencyNum));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, such as when coming back from the score history screen, so the
        // balance is refreshed each time.
        mPresenter.updateUserInfo();
    }

    @Override
    public void finished() {
        // Closes the centre loading view when the earn page reports that it has finished.
        closeLoadingView();
    }

    @Override
    public void error() {
        onError();
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        // Stores the new user so later reads see it, and redraws the balance.
        this.userInfoBean = userInfoBean;
        score_tv.setText(String.valueOf(userInfoBean.getFormatCurrencyNum()));
    }
}
