/*
 * Hosts the add-or-edit address form by handing this activity's intent extras to the fragment,
 * injecting its presenter through a Dagger component built with that fragment as the View, and
 * forwarding later intents to the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class AddGoodsAddressActivity : TSActivity<AddGoodsAddressPresenter, AddGoodsAddressFragment>() {

    override fun getFragment(): AddGoodsAddressFragment {

        return AddGoodsAddressFragment.initFragment(intent.extras)
    }


    override fun componentInject() {
        DaggerAddGoodsAddressPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .addGoodsAddressPresenterModule(AddGoodsAddressPresenterModule(mContanierFragment as AddGoodsAddressContract.View))
                .build()
                .inject(this)
    }

    /**
     * Area choices come back through a new intent, so the extras are passed to the fragment, which
     * merges the chosen area.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        (mContanierFragment as AddGoodsAddressFragment).onAreaUpdated(intent)
    }
}
