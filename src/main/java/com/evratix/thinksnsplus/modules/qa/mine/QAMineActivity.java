package com.evratix.thinksnsplus.modules.qa.mine;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.evdenex.mineqa.MineQAListFragment;
import com.evratix.thinksnsplus.modules.evdenex.mineqa.MineQAListPresenter;

/**
 * 我的问答: opened from the "answer-adopted" notification. Hosts MineQAListFragment; componentInject
 * stays empty because the fragment builds and injects its own component in initView.
 */
public class QAMineActivity extends TSActivity<MineQAListPresenter, MineQAListFragment> {

    @Override
    public MineQAListFragment getFragment() {
        return MineQAListFragment.getInstance();
    }

    @Override
    public void componentInject() {

    }
}
