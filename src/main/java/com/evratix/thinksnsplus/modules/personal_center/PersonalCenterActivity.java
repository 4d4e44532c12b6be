/*
 * Hosts PersonalCenterContainerFragment, forwarding the launch intent's extras to it unchanged,
 * and performs no injection of its own.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment;

/**
 * 个人中心页面，内容由 PersonalCenterContainerFragment 承载
 */
public class PersonalCenterActivity extends TSActivity {
    @Override
    public PersonalCenterContainerFragment getFragment() {
        return PersonalCenterContainerFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {

    }
}
