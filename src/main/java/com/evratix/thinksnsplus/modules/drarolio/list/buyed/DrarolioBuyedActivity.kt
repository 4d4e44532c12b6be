/*
 * Hosts the purchased-list screen. The helper below starts it with an empty extras bundle,
 * getFragment passes those extras to the fragment as its arguments, and onCreate fits the window
 * to notched screens.
 */
package com.evratix.thinksnsplus.modules.drarolio.list.buyed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.zhiqi.liuhaitools.LiuhaiScreenTools
import com.evratix.baseproject.base.TSActivity

class DrarolioBuyedActivity : TSActivity<DrarolioBuyedPresenter, DrarolioBuyedFragment>() {
    /**
     * Replace fragment in this method.
     */
    override fun getFragment(): DrarolioBuyedFragment {
        return DrarolioBuyedFragment.newInstance(intent.extras)
    }

    override fun componentInject() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The notch adjustment runs only on API 28 (P) and newer; older devices keep the default
        // window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LiuhaiScreenTools.getInstance().fitNotchScreen(window, this)
        }
    }

    companion object {

        fun startDrarolioBuyedActivity(context: Context) {
            val intent = Intent(context, DrarolioBuyedActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
