/*
 * Supplies the rank pager with four user-rank list pages, keyed 24hours, week, month and city, and
 * reuses the pager behaviour of the circle rank fragment it extends.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 用户排名 CircleRankViewPagerFragment
 */
public class UserRankViewPagerFragment extends CircleRankViewPagerFragment {
    public static UserRankViewPagerFragment initFragment() {
        return new UserRankViewPagerFragment();
    }

    @Override
    public List<Fragment> initFragments() {
        // The list is built only on the first call and then reused, so repeated calls return the
        // same four fragments in the same order instead of new instances.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(UserRankListFragment.initFragment("24hours"));
            mFragmentList.add(UserRankListFragment.initFragment("week"));
            mFragmentList.add(UserRankListFragment.initFragment("month"));
            mFragmentList.add(UserRankListFragment.initFragment("city"));
        }
        return mFragmentList;
    }
}
