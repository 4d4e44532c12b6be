/*
 * Two-tab pager that shows a follow list and a fans list for one user. The arguments bundle
 * supplies the user id under PAGE_DATA and the starting tab under PAGE_TYPE. Both pages get the
 * same id. Titles and fragments are listed in the same order, so index 1 is the fans page in both
 * lists.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;

import java.util.Arrays;
import java.util.List;

/**
 * 关注、粉丝两页；page_type 为粉丝时默认选中粉丝页
 */
public class FollowFansViewPagerFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {

    public static FollowFansViewPagerFragment initFragment(Bundle bundle) {
        FollowFansViewPagerFragment fragment = new FollowFansViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected List<String> initTitles() {
        return Arrays.asList(getString(R.string.follow), getString(R.string.fans));
    }

    @Override
    protected List<Fragment> initFragments() {
        // Arguments are expected to be set through initFragment. A bundle without PAGE_DATA yields
        // 0 as the user id.
        long userId = getArguments().getLong(FollowFansListFragment.PAGE_DATA);
        return Arrays.asList(
                FollowFansListFragment.newInstance(FollowFansListFragment.FOLLOW_FRAGMENT_PAGE, userId),
                FollowFansListFragment.newInstance(FollowFansListFragment.FANS_FRAGMENT_PAGE, userId));
    }

    @Override
    public void initData() {
        // Any PAGE_TYPE other than FANS_FRAGMENT_PAGE leaves the pager on its default first item,
        // the follow page.
        if (getArguments().getInt(FollowFansListFragment.PAGE_TYPE) == FollowFansListFragment.FANS_FRAGMENT_PAGE) {
            mVpFragment.setCurrentItem(1);
        }
    }
}
