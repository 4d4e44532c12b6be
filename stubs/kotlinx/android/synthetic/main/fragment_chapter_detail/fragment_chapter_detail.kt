// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_chapter_detail.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_chapter_detail

import com.evratix.thinksnsplus.R

/**
 * Each read searches the view tree with findViewById again. The plugin caches found views per
 * Activity or Fragment instance, so here every repeated read costs a fresh lookup.
 */
val android.app.Activity.tv_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_name)!!
/**
 * A Fragment read with no fragment view throws at once on view!!. That covers reads before
 * onCreateView returns or after onDestroyView. The plugin's lookup returns null there, and the
 * failure comes only when that null is used.
 */
val androidx.fragment.app.Fragment.tv_name: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_name)!!
val android.app.Activity.fl_deleted: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_deleted)!!
val androidx.fragment.app.Fragment.fl_deleted: android.widget.FrameLayout get() = view!!.findViewById<android.widget.FrameLayout>(R.id.fl_deleted)!!
val android.app.Activity.webview_free: com.evratix.thinksnsplus.modules.editor.TSRichTextEditor get() = findViewById<com.evratix.thinksnsplus.modules.editor.TSRichTextEditor>(R.id.webview_free)!!
val androidx.fragment.app.Fragment.webview_free: com.evratix.thinksnsplus.modules.editor.TSRichTextEditor get() = view!!.findViewById<com.evratix.thinksnsplus.modules.editor.TSRichTextEditor>(R.id.webview_free)!!
val android.app.Activity.webview_pay: com.evratix.thinksnsplus.modules.editor.TSRichTextEditor get() = findViewById<com.evratix.thinksnsplus.modules.editor.TSRichTextEditor>(R.id.webview_pay)!!
val androidx.fragment.app.Fragment.webview_pay: com.evratix.thinksnsplus.modules.editor.TSRichTextEditor get() = view!!.findViewById<com.evratix.thinksnsplus.modules.editor.TSRichTextEditor>(R.id.webview_pay)!!
val android.app.Activity.txt_last: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.txt_last)!!
val androidx.fragment.app.Fragment.txt_last: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.txt_last)!!
val android.app.Activity.txt_next: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.txt_next)!!
val androidx.fragment.app.Fragment.txt_next: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.txt_next)!!
val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)!!
val androidx.fragment.app.Fragment.iv_back: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_back)!!
val android.app.Activity.iv_more: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_more)!!
val androidx.fragment.app.Fragment.iv_more: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_more)!!
val android.app.Activity.al_appbar: com.google.android.material.appbar.AppBarLayout get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.al_appbar)!!
val androidx.fragment.app.Fragment.al_appbar: com.google.android.material.appbar.AppBarLayout get() = view!!.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.al_appbar)!!
val android.app.Activity.rl_toolbar: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rl_toolbar)!!
val androidx.fragment.app.Fragment.rl_toolbar: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(R.id.rl_toolbar)!!
val android.app.Activity.v_line_toolbar: android.view.View get() = findViewById<android.view.View>(R.id.v_line_toolbar)!!
val androidx.fragment.app.Fragment.v_line_toolbar: android.view.View get() = view!!.findViewById<android.view.View>(R.id.v_line_toolbar)!!
val android.app.Activity.iv_goods_detail_refresh: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_goods_detail_refresh)!!
val androidx.fragment.app.Fragment.iv_goods_detail_refresh: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_goods_detail_refresh)!!
val android.app.Activity.tv_kown_buy: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_kown_buy)!!
val androidx.fragment.app.Fragment.tv_kown_buy: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_kown_buy)!!
val android.app.Activity.tv_chapter_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_chapter_title)!!
val androidx.fragment.app.Fragment.tv_chapter_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_chapter_title)!!
val android.app.Activity.ll_next_last: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_next_last)!!
val androidx.fragment.app.Fragment.ll_next_last: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_next_last)!!
