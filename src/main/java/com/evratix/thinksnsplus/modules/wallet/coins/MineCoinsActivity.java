/*
 * Activity that hosts CoinsFragment for the user's own coins, created with false as its argument.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;

/**
 * 我的金币；注入在 CoinsFragment.onCreate 中完成
 */
public class MineCoinsActivity extends TSActivity<MineCoinsPresenter, CoinsFragment> {

    @Override
    public CoinsFragment getFragment() {
        // Creates a new fragment for each call.
        return CoinsFragment.newInstance(false);
    }

    @Override
    public void componentInject() {

    }
}
