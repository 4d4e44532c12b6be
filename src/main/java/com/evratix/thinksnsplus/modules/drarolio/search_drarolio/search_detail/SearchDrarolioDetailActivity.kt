/*
 * Hosts the search result detail fragment. The companion function starts this screen with keyword,
 * title, type and author_id extras. Injection builds the component from the app component and a
 * presenter module given the container fragment as its view. Activity results are passed on to
 * that fragment.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail

import android.content.Context
import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class SearchDrarolioDetailActivity :TSActivity<SearchDrarolioDetailPresenter,SearchDrarolioDetailFragment>(){
    override fun componentInject() {
        // The container fragment is cast to the contract view here, so it must implement
        // SearchDrarolioDetailContract.View or injection throws ClassCastException.
        DaggerSearchDrarolioDetailComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getComponent())
            .searchDrarolioDetailPresenterModule(SearchDrarolioDetailPresenterModule(mContanierFragment as SearchDrarolioDetailContract.View))
            .build()
            .inject(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets requests started by the fragment receive their results, because the
        // activity gets the callback first.
        mContanierFragment.onActivityResult(requestCode, resultCode, data
        )
    }

    override fun getFragment(): SearchDrarolioDetailFragment {
        return SearchDrarolioDetailFragment.newInstance()
    }

    companion object {
        /**
         * keyword and author_id may be null and are stored as null extras; type and title are
         * always non-null strings. The reader must use these exact keys.
         */
        fun startSearchDrarolioDetail(context: Context,keyword: String?, title: String,type: String, author_id: String?){
            context.startActivity(Intent(context,
                SearchDrarolioDetailActivity::class.java).apply {
                putExtra("type",type
                )
                putExtra("author_id",author_id
                )
                putExtra("title",title
                )
                putExtra("keyword",keyword
                )
            })
        }
    }
}
