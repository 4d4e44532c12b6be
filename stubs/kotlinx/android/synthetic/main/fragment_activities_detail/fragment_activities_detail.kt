// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_activities_detail.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_activities_detail

import com.evratix.thinksnsplus.R

/**
 * Every read runs findViewById on the Activity again. The plugin instead keeps each view it finds
 * in a per-instance cache keyed by id and answers later reads from there. So code that reads these
 * properties in loops or per frame does a fresh view-tree search each time here.
 */
val android.app.Activity.al_appbar: com.google.android.material.appbar.AppBarLayout get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.al_appbar)!!
/**
 * Reading any Fragment property while the fragment has no view throws at once on view!!. That
 * covers reads before onCreateView returns or after onDestroyView. In the same case the plugin's
 * lookup returns null, and only a later call on that null fails. The plugin also clears its cache
 * in onDestroyView, which this stub does not need.
 */
val androidx.fragment.app.Fragment.al_appbar: com.google.android.material.appbar.AppBarLayout get() = view!!.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.al_appbar)!!
val android.app.Activity.bt_activities_comment: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.bt_activities_comment)!!
val androidx.fragment.app.Fragment.bt_activities_comment: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.bt_activities_comment)!!
val android.app.Activity.cl_activity_detail_caontianer: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_activity_detail_caontianer)!!
val androidx.fragment.app.Fragment.cl_activity_detail_caontianer: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_activity_detail_caontianer)!!
val android.app.Activity.fl_deleted: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_deleted)!!
val androidx.fragment.app.Fragment.fl_deleted: android.widget.FrameLayout get() = view!!.findViewById<android.widget.FrameLayout>(R.id.fl_deleted)!!
val android.app.Activity.iv_activities_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_activities_back)!!
val androidx.fragment.app.Fragment.iv_activities_back: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_activities_back)!!
val android.app.Activity.iv_activities_cover: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_activities_cover)!!
val androidx.fragment.app.Fragment.iv_activities_cover: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_activities_cover)!!
val android.app.Activity.iv_activities_more: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_activities_more)!!
val androidx.fragment.app.Fragment.iv_activities_more: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_activities_more)!!
val android.app.Activity.toolbar_activity_detial: android.view.View get() = findViewById<android.view.View>(R.id.toolbar_activity_detial)!!
val androidx.fragment.app.Fragment.toolbar_activity_detial: android.view.View get() = view!!.findViewById<android.view.View>(R.id.toolbar_activity_detial)!!
val android.app.Activity.tv_activities_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_activities_address)!!
val androidx.fragment.app.Fragment.tv_activities_address: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_activities_address)!!
val android.app.Activity.tv_activities_creator: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_activities_creator)!!
val androidx.fragment.app.Fragment.tv_activities_creator: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_activities_creator)!!
val android.app.Activity.tv_activities_expense: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_activities_expense)!!
val androidx.fragment.app.Fragment.tv_activities_expense: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_activities_expense)!!
val android.app.Activity.tv_activities_expense_prix: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_activities_expense_prix)!!
val androidx.fragment.app.Fragment.tv_activities_expense_prix: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_activities_expense_prix)!!
val android.app.Activity.tv_activities_join_des: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_activities_join_des)!!
val androidx.fragment.app.Fragment.tv_activities_join_des: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_activities_join_des)!!
val android.app.Activity.tv_activities_like: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_activities_like)!!
val androidx.fragment.app.Fragment.tv_activities_like: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_activities_like)!!
val android.app.Activity.tv_activities_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_activities_time)!!
val androidx.fragment.app.Fragment.tv_activities_time: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_activities_time)!!
val android.app.Activity.tv_activities_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_activities_title)!!
val androidx.fragment.app.Fragment.tv_activities_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_activities_title)!!
val android.app.Activity.tv_activities_toolbarleft: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_activities_toolbarleft)!!
val androidx.fragment.app.Fragment.tv_activities_toolbarleft: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_activities_toolbarleft)!!
val android.app.Activity.tv_activities_want_join: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_activities_want_join)!!
val androidx.fragment.app.Fragment.tv_activities_want_join: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_activities_want_join)!!
val android.app.Activity.tv_tab_comment: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_tab_comment)!!
val androidx.fragment.app.Fragment.tv_tab_comment: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_tab_comment)!!
val android.app.Activity.wv_activites_content: com.evratix.thinksnsplus.modules.editor.TSRichTextEditor get() = findViewById<com.evratix.thinksnsplus.modules.editor.TSRichTextEditor>(R.id.wv_activites_content)!!
val androidx.fragment.app.Fragment.wv_activites_content: com.evratix.thinksnsplus.modules.editor.TSRichTextEditor get() = view!!.findViewById<com.evratix.thinksnsplus.modules.editor.TSRichTextEditor>(R.id.wv_activites_content)!!
