/*
 * Opens the search screen as an activity that hosts SearchDrarolioFragment. It wires the presenter
 * through Dagger, with the fragment as the contract view, and passes activity results on to that
 * fragment.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio

import android.content.Context
import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class SearchDrarolioActivity : TSActivity<SearchDrarolioPresenter, SearchDrarolioFragment>() {
    override fun getFragment(): SearchDrarolioFragment = SearchDrarolioFragment.newInstance()

    /**
     * The container fragment must already exist here, because it is cast to the contract View and
     * handed to the presenter module.
     */
    override fun componentInject() {
        DaggerSearchDrarolioComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .searchDrarolioPresenterModule(SearchDrarolioPresenterModule(mContanierFragment as SearchDrarolioContract.View))
            .build().inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }
    companion object {
        /**
         * Starts the activity with an intent that carries no extras.
         */
        fun startSearchDrarolio(context: Context){
            var intent = Intent(context,SearchDrarolioActivity::class.java)
            context.startActivity(intent)
        }
    }
}
