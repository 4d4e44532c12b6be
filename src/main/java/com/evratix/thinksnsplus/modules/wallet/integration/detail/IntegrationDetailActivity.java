/*
 * Hosts the points detail list fragment and passes the intent extras to it unchanged as arguments,
 * so keys such as bill_type reach the fragment.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.TSActivity;

/**
 * 积分明细；extras 里 "config" 为积分配置。注入在 IntegrationDetailListFragment.onCreate 中完成
 */
public class IntegrationDetailActivity extends TSActivity<IntegrationDetailPresenter, IntegrationDetailListFragment> {

    @Override
    public IntegrationDetailListFragment getFragment() {
        return IntegrationDetailListFragment.newInstance(getIntent().getExtras());
    }

    /**
     * Left empty; the activity has no injected members of its own.
     */
    @Override
    public void componentInject() {

    }
}
