// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_drarolio_detail_container.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_drarolio_detail_container

import com.evratix.thinksnsplus.R

/**
 * Declares Activity and Fragment properties for the detail container's views, such as the toolbar
 * icons, video player, comment list and input. Each read calls findViewById anew. The plugin would
 * cache the result and give null for a missing id, but this stub throws at the read.
 */
val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)!!
/**
 * Where the plugin returns null for a Fragment that has no view yet or any more, this stub throws
 * on `view!!` before any lookup is made.
 */
val androidx.fragment.app.Fragment.iv_back: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_back)!!
val android.app.Activity.iv_collect: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_collect)!!
val androidx.fragment.app.Fragment.iv_collect: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_collect)!!
val android.app.Activity.iv_more: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_more)!!
val androidx.fragment.app.Fragment.iv_more: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_more)!!
val android.app.Activity.iv_user_follow: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.iv_user_follow)!!
val androidx.fragment.app.Fragment.iv_user_follow: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.iv_user_follow)!!
val android.app.Activity.join_kown: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.join_kown)!!
val androidx.fragment.app.Fragment.join_kown: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.join_kown)!!
val android.app.Activity.vp_fragment: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_fragment)!!
val androidx.fragment.app.Fragment.vp_fragment: androidx.viewpager.widget.ViewPager get() = view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_fragment)!!
/**
 * The plugin's Fragment cache keeps returning the first view it found until onDestroyView clears
 * it. Here each read fetches whatever view currently carries the id.
 */
val android.app.Activity.refresh_layot_comment: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layot_comment)!!
val androidx.fragment.app.Fragment.refresh_layot_comment: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layot_comment)!!
val android.app.Activity.standardvideo: com.evratix.thinksnsplus.modules.drarolio.detail.container.videoplayer.PreViewGSYVideoPlayer get() = findViewById<com.evratix.thinksnsplus.modules.drarolio.detail.container.videoplayer.PreViewGSYVideoPlayer>(R.id.standardvideo)!!
val androidx.fragment.app.Fragment.standardvideo: com.evratix.thinksnsplus.modules.drarolio.detail.container.videoplayer.PreViewGSYVideoPlayer get() = view!!.findViewById<com.evratix.thinksnsplus.modules.drarolio.detail.container.videoplayer.PreViewGSYVideoPlayer>(R.id.standardvideo)!!
val android.app.Activity.ivleft: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivleft)!!
val androidx.fragment.app.Fragment.ivleft: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.ivleft)!!
val android.app.Activity.iv_emoji: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_emoji)!!
val androidx.fragment.app.Fragment.iv_emoji: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_emoji)!!
val android.app.Activity.tv_send_comment: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_send_comment)!!
val androidx.fragment.app.Fragment.tv_send_comment: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_send_comment)!!
val android.app.Activity.ll_emoji: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_emoji)!!
val androidx.fragment.app.Fragment.ll_emoji: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_emoji)!!
val android.app.Activity.recycle_comment_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_comment_list)!!
val androidx.fragment.app.Fragment.recycle_comment_list: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_comment_list)!!
val android.app.Activity.et_content: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_content)!!
val androidx.fragment.app.Fragment.et_content: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.et_content)!!
val android.app.Activity.fragment_goods_search_edittext1: com.evratix.baseproject.widget.edittext.DeleteEditText get() = findViewById<com.evratix.baseproject.widget.edittext.DeleteEditText>(R.id.fragment_goods_search_edittext1)!!
val androidx.fragment.app.Fragment.fragment_goods_search_edittext1: com.evratix.baseproject.widget.edittext.DeleteEditText get() = view!!.findViewById<com.evratix.baseproject.widget.edittext.DeleteEditText>(R.id.fragment_goods_search_edittext1)!!
val android.app.Activity.collapsingtoolbar: com.google.android.material.appbar.CollapsingToolbarLayout get() = findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.collapsingtoolbar)!!
val androidx.fragment.app.Fragment.collapsingtoolbar: com.google.android.material.appbar.CollapsingToolbarLayout get() = view!!.findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.collapsingtoolbar)!!
val android.app.Activity.ll_comment: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_comment)!!
val androidx.fragment.app.Fragment.ll_comment: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_comment)!!
val android.app.Activity.comment_ll1: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.comment_ll1)!!
val androidx.fragment.app.Fragment.comment_ll1: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.comment_ll1)!!
val android.app.Activity.iv_goods_detail_refresh: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_goods_detail_refresh)!!
val androidx.fragment.app.Fragment.iv_goods_detail_refresh: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_goods_detail_refresh)!!
