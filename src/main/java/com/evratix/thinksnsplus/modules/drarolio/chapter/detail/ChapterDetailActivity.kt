/*
 * Hosts the chapter detail screen. The activity builds its fragment from the launch intent's
 * extras. It then injects the presenter through a Dagger component whose module receives that same
 * fragment, cast to the contract view. Callers open the screen with the companion helper, which
 * packs the chapter into those extras. Activity results reach the share SDK handler first and the
 * fragment after it.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.detail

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
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

class ChapterDetailActivity : TSActivity<ChapterDetailPresenter, ChapterDetailFragment>() {
    override fun componentInject() {
        // The cast requires the container fragment to implement ChapterDetailContract.View,
        // because the module hands it to the presenter as its view.
        DaggerChapterDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .chapterDetailPresenterModule(ChapterDetailPresenterModule(mContanierFragment as ChapterDetailContract.View))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the Umeng share handler before the fragment, so share flows started
        // from this screen receive their results.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT)
        // ADJUST_RESIZE shrinks the layout when the soft keyboard appears, and STATE_HIDDEN keeps
        // the keyboard closed when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Notch fitting runs only on API 28 (Android P) and above. Older devices keep the default
        // window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LiuhaiScreenTools.getInstance().fitNotchScreen(window, this)
        }
    }

    override fun getFragment(): ChapterDetailFragment {
        // Forwards the whole extras bundle unchanged, including the chapter stored under
        // "bundle_chapter_data" by startChapterDetailActivity.
        return ChapterDetailFragment.newInstance(intent.extras)
    }

    companion object {
        fun startChapterDetailActivity(context: Context, chapterBean: ChapterBean)  {
            Intent(context, ChapterDetailActivity::class.java)
                    .let {
                        val bundle = Bundle()
                        // The chapter travels as a Parcelable, so the fragment receives its own
                        // unmarshalled copy, not the caller's instance.
                        bundle.putParcelable("bundle_chapter_data", chapterBean)
                        it.putExtras(bundle)
                        context.startActivity(it)
                    }
        }

    }
}
