/*
 * Opens the course search screen with filter values packed into intent extras, and hosts a
 * DrarolioFilterFragment that does the actual work. The fragment also acts as the presenter's view
 * through the Dagger component, and activity results are handed on to it.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter

import android.content.Context
import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.drarolio.DrarolioFilterPresenterModule

/**
 * 课程搜索界面
 */

class DrarolioFilterActivity : TSActivity<DrarolioFilterPresenter,DrarolioFilterFragment>() {

    companion object {

        /**
         * Puts title and the three ids under fixed keys and starts the activity; unlike the
         * six-argument form, this one never sets has_music_score. Null ids are still put under
         * their keys.
         */
        fun startDrarolioFilter(context: Context,title: String,author_id: String?,category_id:String?,instrument_id:String?) {
            val intent = Intent(context, DrarolioFilterActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("author_id",author_id)
            intent.putExtra("category_id",category_id)
            intent.putExtra("instrument_id",instrument_id)
            context.startActivity(intent)
        }

        fun startDrarolioFilter(context: Context,title: String,author_id: String?,category_id:String?,instrument_id:String?,has_music_score:String?) {
            val intent = Intent(context, DrarolioFilterActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("author_id",author_id)
            intent.putExtra("category_id",category_id)
            intent.putExtra("instrument_id",instrument_id)
            intent.putExtra("has_music_score",has_music_score)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        // mContanierFragment must already exist and implement DrarolioFilterContract.View here,
        // or the cast throws. That fragment becomes the presenter's view.
        DaggerDrarolioFilterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .drarolioFilterPresenterModule(DrarolioFilterPresenterModule(mContanierFragment as DrarolioFilterContract.View))
                .build().inject(this)
    }

    /**
     * Every result, whatever its request code, is passed to the hosted fragment after the base
     * class has handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns a new fragment with no arguments; the filter values stay in the activity's intent.
     */
    override fun getFragment(): DrarolioFilterFragment {
        return DrarolioFilterFragment.newInstance()
    }

}
