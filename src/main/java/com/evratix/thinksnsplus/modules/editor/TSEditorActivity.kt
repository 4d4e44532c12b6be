/*
 * Hosts the rich-text editor fragment. componentInject builds the Dagger graph from the
 * application component and a module that wraps the container fragment, then injects this
 * activity. getFragment hands the launch extras to the new fragment. The companion starter puts
 * the HTML and the title into those extras and starts the screen for a result under the caller's
 * request code.
 */
package com.evratix.thinksnsplus.modules.editor

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 富文本编辑页：编辑完成后结果存入 TSRichTextEditor 的内容存储，并以 RESULT_OK 返回
 */
class TSEditorActivity : TSActivity<TSEditorPresenter, TSEditorFragment>() {
    override fun componentInject() {
        // The container fragment is passed as the presenter's view, and the app-wide bindings come
        // from the shared AppComponent.
        DaggerTSEditorPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tSEditorPresenterModule(TSEditorPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): TSEditorFragment {
        // The starter always attaches a bundle. If the activity is started some other way,
        // intent.extras can be null and is passed on as null.
        return TSEditorFragment.newInstance(intent.extras)
    }

    companion object {
        const val BUNDLE_EDITOR_HTML = "bundle_editor_html"
        const val BUNDLE_EDITOR_TITLE = "bundle_editor_title"

        /**
         * 打开编辑器编辑 html（为 null 时从空白开始），结果由 requestCode 返回给 activity
         */
        fun startToWEBActivityForRichText(activity: Activity, requestCode: Int, html: String?, title: String?) {
            val intent = Intent(activity, TSEditorActivity::class.java)
            val bundle = Bundle()
            // Bundle.putString accepts null, so a null html or title is stored under its key as
            // null.
            bundle.putString(BUNDLE_EDITOR_HTML, html)
            bundle.putString(BUNDLE_EDITOR_TITLE, title)
            intent.putExtras(bundle)
            // The result comes back through the caller's onActivityResult with this same
            // requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
