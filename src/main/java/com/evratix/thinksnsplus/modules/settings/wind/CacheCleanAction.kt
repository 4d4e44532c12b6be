/*
 * Handles a tap on the clear-cache entry of SettingsWindFragment by asking the user to confirm,
 * and calls the presenter's cleanCache only from the dialog's confirm button.
 */
package com.evratix.thinksnsplus.modules.settings.wind

import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog
import rx.functions.Action1

class CacheCleanAction(private val fragment: SettingsWindFragment) : Action1<Void> {
    override fun call(aVoid: Void?) {
        val sureTypeDialog = SureTypeDialog(fragment.activity!!)
        sureTypeDialog.setOnClickListner(object : SureTypeDialog.onClickListner {
            override fun sureClick() {
                fragment.mPresenter.cleanCache()
            }
        })
        // The size shown in the prompt is whatever text the tv_cache label currently holds, so the
        // prompt always matches the screen.
        val tvCache: TextView = fragment.view!!.findViewById(R.id.tv_cache)
        sureTypeDialog.setText(fragment.getString(R.string.is_sure_clean_cache, tvCache.text))
        sureTypeDialog.show()
    }

}
