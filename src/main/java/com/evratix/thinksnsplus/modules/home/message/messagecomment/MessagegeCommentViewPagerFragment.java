/*
 * Shows comment messages in a two-page pager, with MessageCommentFragment at index 0 and
 * VideoCommentFragment at index 1. The standard toolbar is hidden, and the screen relies on its
 * own title bar with a back button and two text tabs. Tapping a tab moves the pager to the
 * matching index and swaps the styles of both tabs. initView grows the pager's tab toolbar to
 * cover the status bar, and initData puts a red dot badge on the second tab title. The pages are
 * built once and cached in mFragmentList, and autoRefresh reads that cache.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video.VideoCommentFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import rx.functions.Action1;

public class MessagegeCommentViewPagerFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {
    @BindView(R.id.rl_titlebar)
    public RelativeLayout rl_titlebar;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.tv_sq)
    public TextView tv_sq;
    @BindView(R.id.tv_shortvideo)
    public TextView tv_shortvideo;
    /**
     * Stays null unless initData finds that the tab title at index 1 is a View.
     */
    private BadgeView mAnswerbadgeView;

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_comment_video;
    }

    @Override
    public int getOffsetPage() {
        return 2;
    }

    @Override
    public void initData() {
        // Index 1 is the second tab's title. If the title view is not a View, no badge is created.
        IPagerTitleView bView = mTsvToolbar.getIpagerTitleView(1);
        if (bView instanceof View) {
            mAnswerbadgeView = new BadgeView(getContext());
            // With tiny, transparent text, only the red dot background is visible, so the badge
            // reads as a dot and not as a count.
            mAnswerbadgeView.setTextSize(2f);
            mAnswerbadgeView.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
            mAnswerbadgeView.setBackgroundResource(R.drawable.shape_dot_red);
            mAnswerbadgeView.setBadgeMargin(0, 1, 18, 0);
            mAnswerbadgeView.setTargetView((View) bView);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The height is the status bar height plus the tab toolbar dimension. The top padding
        // below uses the same status bar height, so the tabs sit under the status bar. For
        // example, a 24px status bar and a 48px toolbar give a 72px height with 24px top padding.
        mTsvToolbar.getLayoutParams().height = DeviceUtils.getStatuBarHeight(getContext()) + getResources().getDimensionPixelSize(R.dimen.toolbar_with_tab_height);
        mTsvToolbar.setPadding(
                mTsvToolbar.getPaddingLeft(),
                DeviceUtils.getStatuBarHeight(getContext()),
                mTsvToolbar.getPaddingLeft(),
                mTsvToolbar.getPaddingLeft())
        ;
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));
        // The listeners rely on the bound views (ll_back, tv_sq, tv_shortvideo) being set by the
        // time initView runs.
        initlistiner();
    }

    private void initlistiner() {
        // throttleFirst passes the first tap and drops any further taps for 400 ms. A double tap
        // therefore finishes the activity or switches the tab only once.
        RxView.clicks(ll_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onBackClick(aVoid);
            }
        });
        RxView.clicks(tv_sq).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onCommentTabClick(aVoid);
            }
        });
        RxView.clicks(tv_shortvideo).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onVideoTabClick(aVoid);
            }
        });
    }

    private void onBackClick(Void aVoid) {
        getActivity().finish();
    }

    private void onCommentTabClick(Void aVoid) {
        // Index 0 must be the comment page built first in initFragments. The tapped tab is passed
        // first so it gets the selected style.
        mVpFragment.setCurrentItem(0);
        setTvState(tv_sq, tv_shortvideo);
    }

    private void onVideoTabClick(Void aVoid) {
        // Index 1 must be the video page, which is the second entry in initFragments.
        mVpFragment.setCurrentItem(1);
        setTvState(tv_shortvideo, tv_sq);
    }

    /**
     * The first view gets white text and the selected background. The second view gets the other
     * color and background. Both views are always restyled, so exactly one tab looks selected.
     */
    private void setTvState(TextView tv_q, TextView tv_s) {
        tv_q.setTextColor(Color.parseColor("#FFFFFF"));
        tv_q.setBackground(getResources().getDrawable(R.drawable.bg_likeandvieo));
        tv_s.setTextColor(Color.parseColor("#29ABE2"));
        tv_s.setBackground(getResources().getDrawable(R.drawable.bg_button_name));
    }

    @Override
    public List<Fragment> initFragments() {
        // The list is built only on the first call, and later calls return the same list. Its
        // order (comment, then video) must match initTitles and the indices used by the tab click
        // handlers.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(MessageCommentFragment.newInstance(new Bundle()));
            mFragmentList.add(VideoCommentFragment.getInstance());
        }
        return mFragmentList;
    }

    @Override
    public List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.comment));
        // The second title is a literal string, while the first one comes from resources.
        titles.add("短视频");

        return titles;
    }

    /**
     * Stores the bundle as the fragment's arguments. Note that initFragments gives the comment
     * page a fresh, empty Bundle and not this one.
     */
    public static MessagegeCommentViewPagerFragment initFragment(Bundle bundle) {
        MessagegeCommentViewPagerFragment fragment = new MessagegeCommentViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void autoRefresh(int position) {
        // mFragmentList must already be built by initFragments, and position must be 0 or 1. Pages
        // that are not a TSListFragment are left alone.
        if (mFragmentList.get(position) instanceof TSListFragment) {
            ((TSListFragment) mFragmentList.get(position)).autoRefresh(0);
        }
    }
}
