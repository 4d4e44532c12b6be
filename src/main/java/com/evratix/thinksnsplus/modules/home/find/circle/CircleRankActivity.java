/*
 * Hosts the circle ranking screen by returning a new CircleRankViewPagerFragment as its content
 * and injecting no components.
 */
package com.evratix.thinksnsplus.modules.home.find.circle;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 圈子排行榜
 */

public class CircleRankActivity extends TSActivity {
    @Override
    public CircleRankViewPagerFragment getFragment() {
        return CircleRankViewPagerFragment.initFragment();
    }

    @Override
    public void componentInject() {

    }
}
