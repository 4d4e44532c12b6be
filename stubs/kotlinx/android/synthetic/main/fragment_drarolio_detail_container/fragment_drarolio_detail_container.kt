// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_drarolio_detail_container.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_drarolio_detail_container

import com.evratix.thinksnsplus.R

val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)!!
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
