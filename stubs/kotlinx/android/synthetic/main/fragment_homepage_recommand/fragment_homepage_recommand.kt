// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_homepage_recommand.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_homepage_recommand

import com.evratix.thinksnsplus.R

/**
 * Looks the views of the home recommendation layout up by id, with one property on Activity and
 * one on Fragment for each id. Every read calls findViewById again and searches the view tree. The
 * plugin these properties imitate instead keeps found views in a per-owner map and returns the
 * stored view on later reads. Code that reads a property inside a loop, a scroll listener or an
 * adapter bind therefore pays a full search each time. Keeping the view in a local val avoids
 * repeated searches.
 */
val android.app.Activity.aids_home_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.aids_home_rv)!!
/**
 * A Fragment accessor goes through view!!, so it throws as soon as it is read before onCreateView
 * returns or after onDestroyView. In the same state the plugin's lookup gives null and fails only
 * when the result is dereferenced. The plugin also clears its stored views in onDestroyView, while
 * this stub stores nothing to clear.
 */
val androidx.fragment.app.Fragment.aids_home_rv: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.aids_home_rv)!!
val android.app.Activity.back_top_iv: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.back_top_iv)!!
val androidx.fragment.app.Fragment.back_top_iv: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.back_top_iv)!!
val android.app.Activity.banner_course: com.evratix.thinksnsplus.widget.banner.LiveBanner get() = findViewById<com.evratix.thinksnsplus.widget.banner.LiveBanner>(R.id.banner_course)!!
val androidx.fragment.app.Fragment.banner_course: com.evratix.thinksnsplus.widget.banner.LiveBanner get() = view!!.findViewById<com.evratix.thinksnsplus.widget.banner.LiveBanner>(R.id.banner_course)!!
val android.app.Activity.hot_kown_more_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.hot_kown_more_tv)!!
val androidx.fragment.app.Fragment.hot_kown_more_tv: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.hot_kown_more_tv)!!
val android.app.Activity.hot_kown_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.hot_kown_rv)!!
val androidx.fragment.app.Fragment.hot_kown_rv: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.hot_kown_rv)!!
val android.app.Activity.iv_other_state_: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_other_state_)!!
val androidx.fragment.app.Fragment.iv_other_state_: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_other_state_)!!
val android.app.Activity.ll_action: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_action)!!
val androidx.fragment.app.Fragment.ll_action: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_action)!!
val android.app.Activity.ll_course_lately: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_course_lately)!!
val androidx.fragment.app.Fragment.ll_course_lately: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_course_lately)!!
val android.app.Activity.ll_introduction: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_introduction)!!
val androidx.fragment.app.Fragment.ll_introduction: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_introduction)!!
val android.app.Activity.ll_mymusical: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_mymusical)!!
val androidx.fragment.app.Fragment.ll_mymusical: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_mymusical)!!
val android.app.Activity.ll_other_state: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_other_state)!!
val androidx.fragment.app.Fragment.ll_other_state: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_other_state)!!
val android.app.Activity.ll_qiandao: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_qiandao)!!
val androidx.fragment.app.Fragment.ll_qiandao: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_qiandao)!!
val android.app.Activity.ll_ranking: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_ranking)!!
val androidx.fragment.app.Fragment.ll_ranking: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_ranking)!!
val android.app.Activity.ll_tools: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_tools)!!
val androidx.fragment.app.Fragment.ll_tools: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_tools)!!
val android.app.Activity.munu_type_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.munu_type_rv)!!
val androidx.fragment.app.Fragment.munu_type_rv: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.munu_type_rv)!!
val android.app.Activity.recommend_click_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.recommend_click_ll)!!
val androidx.fragment.app.Fragment.recommend_click_ll: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.recommend_click_ll)!!
val android.app.Activity.refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout)!!
val androidx.fragment.app.Fragment.refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout)!!
val android.app.Activity.scooll_view: androidx.core.widget.NestedScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.scooll_view)!!
val androidx.fragment.app.Fragment.scooll_view: androidx.core.widget.NestedScrollView get() = view!!.findViewById<androidx.core.widget.NestedScrollView>(R.id.scooll_view)!!
val android.app.Activity.tacher_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tacher_rv)!!
val androidx.fragment.app.Fragment.tacher_rv: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tacher_rv)!!
val android.app.Activity.tv_name_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_name_title)!!
val androidx.fragment.app.Fragment.tv_name_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_name_title)!!
val android.app.Activity.tv_other_state_: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_other_state_)!!
val androidx.fragment.app.Fragment.tv_other_state_: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_other_state_)!!
val android.app.Activity.tv_subtitles: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_subtitles)!!
val androidx.fragment.app.Fragment.tv_subtitles: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_subtitles)!!
