/*
 * Hosts the detail fragment for one DrarolioBean and wires it up. Callers open it through the
 * companion starters. These stop the floating music player and pack the bean, and optionally a
 * LastReadChapter, into the intent extras. getFragment then hands those extras to the fragment.
 * componentInject builds the Dagger component with the fragment as the contract View. Activity
 * results go first to the share policy and then to the fragment.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import com.zhiqi.liuhaitools.LiuhaiScreenTools
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.LastReadChapter
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView

class DrarolioDetailActivity : TSActivity<DrarolioDetailContanerPresenter, DrarolioDetailContainerFragment>() {

    companion object {

        /**
         * 启动知识详情
         */
        fun startDrarolioDetailActivity(context: Context, drarolioBean: DrarolioBean) {
            // Hides the floating player window and pauses its music before the detail screen
            // opens.
            MusicPlayMIDView.getInstance().hideWindowView()
            MusicPlayMIDView.getInstance().pauseMusic()
            val intent = Intent(context, DrarolioDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundle_data_drarolio", drarolioBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        fun startDrarolioDetailActivity(context: Context, drarolioBean: DrarolioBean,course_lately:LastReadChapter) {
            MusicPlayMIDView.getInstance().hideWindowView()
            MusicPlayMIDView.getInstance().pauseMusic()
            val intent = Intent(context, DrarolioDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundle_data_drarolio", drarolioBean)
            // Same as the one-argument starter, plus the last-read chapter stored as Serializable
            // under "course_lately".
            bundle.putSerializable("course_lately", course_lately)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        // The fragment must implement DrarolioDetailContanerContract.View, or the cast fails; the
        // module hands it to the presenter.
        DaggerDrarolioDetailConaterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .drarolioDetailContaerPresenterModule(DrarolioDetailContaerPresenterModule(mContanierFragment as DrarolioDetailContanerContract.View))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share SDK callback sees the result first; the fragment then receives the same
        // request code, result code and data.
        UmengSharePolicyImpl.onActivityResult(requestCode,resultCode,data,this)
        mContanierFragment.onActivityResult(requestCode,resultCode,data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        //适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Notch adaptation only runs on Android P (API 28) and later.
            LiuhaiScreenTools.getInstance().adaptNotchScreen(window, this)
        }
    }

    override fun getFragment(): DrarolioDetailContainerFragment {
        // The fragment receives the launch extras unchanged, including "bundle_data_drarolio" and
        // "course_lately" when present.
        return DrarolioDetailContainerFragment.newInstance(intent.extras)
    }


}
