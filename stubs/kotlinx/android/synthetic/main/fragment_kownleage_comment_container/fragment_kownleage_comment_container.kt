// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_kownleage_comment_container.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_kownleage_comment_container

import com.evratix.thinksnsplus.R

/**
 * Looks the comment container views up by id on every read, where the plugin stores each found
 * view in a per-owner map and reuses it. A Fragment accessor throws at view!! whenever the
 * fragment has no view, before onCreateView or after onDestroyView. In that state the plugin's
 * lookup gives null instead.
 */
val android.app.Activity.comment_vp: androidx.viewpager2.widget.ViewPager2 get() = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.comment_vp)!!
val androidx.fragment.app.Fragment.comment_vp: androidx.viewpager2.widget.ViewPager2 get() = view!!.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.comment_vp)!!
val android.app.Activity.detail_comment_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.detail_comment_ll)!!
val androidx.fragment.app.Fragment.detail_comment_ll: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.detail_comment_ll)!!
val android.app.Activity.drarolio_name_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.drarolio_name_tv)!!
val androidx.fragment.app.Fragment.drarolio_name_tv: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.drarolio_name_tv)!!
val android.app.Activity.fragment_goods_search_edittext: com.evratix.baseproject.widget.edittext.DeleteEditText get() = findViewById<com.evratix.baseproject.widget.edittext.DeleteEditText>(R.id.fragment_goods_search_edittext)!!
val androidx.fragment.app.Fragment.fragment_goods_search_edittext: com.evratix.baseproject.widget.edittext.DeleteEditText get() = view!!.findViewById<com.evratix.baseproject.widget.edittext.DeleteEditText>(R.id.fragment_goods_search_edittext)!!
val android.app.Activity.iv_acater_icon: com.evratix.baseproject.widget.UserAvatarView get() = findViewById<com.evratix.baseproject.widget.UserAvatarView>(R.id.iv_acater_icon)!!
val androidx.fragment.app.Fragment.iv_acater_icon: com.evratix.baseproject.widget.UserAvatarView get() = view!!.findViewById<com.evratix.baseproject.widget.UserAvatarView>(R.id.iv_acater_icon)!!
val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)!!
val androidx.fragment.app.Fragment.iv_back: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_back)!!
val android.app.Activity.top_layout: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.top_layout)!!
val androidx.fragment.app.Fragment.top_layout: android.widget.FrameLayout get() = view!!.findViewById<android.widget.FrameLayout>(R.id.top_layout)!!
val android.app.Activity.tv_tab: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_tab)!!
val androidx.fragment.app.Fragment.tv_tab: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_tab)!!
val android.app.Activity.tv_tab_comment_recommand: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_tab_comment_recommand)!!
val androidx.fragment.app.Fragment.tv_tab_comment_recommand: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_tab_comment_recommand)!!
