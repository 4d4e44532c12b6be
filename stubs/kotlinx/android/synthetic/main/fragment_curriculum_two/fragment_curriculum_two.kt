// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_curriculum_two.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_curriculum_two

import com.evratix.thinksnsplus.R

/**
 * Declares Activity and Fragment properties for the curriculum layout's views, and each read looks
 * the view up again. The plugin keeps found views in a per-screen cache and returns null when an
 * id is absent. This stub throws on the read instead.
 */
val android.app.Activity.banner_course: com.evratix.thinksnsplus.widget.banner.LiveBanner get() = findViewById<com.evratix.thinksnsplus.widget.banner.LiveBanner>(R.id.banner_course)!!
/**
 * Under the plugin, a Fragment read before onCreateView or after onDestroyView gives null. Here
 * `view!!` throws first, so code that null-checks these properties behaves differently.
 */
val androidx.fragment.app.Fragment.banner_course: com.evratix.thinksnsplus.widget.banner.LiveBanner get() = view!!.findViewById<com.evratix.thinksnsplus.widget.banner.LiveBanner>(R.id.banner_course)!!
val android.app.Activity.banner_course_lately: com.youth.banner.Banner get() = findViewById<com.youth.banner.Banner>(R.id.banner_course_lately)!!
val androidx.fragment.app.Fragment.banner_course_lately: com.youth.banner.Banner get() = view!!.findViewById<com.youth.banner.Banner>(R.id.banner_course_lately)!!
val android.app.Activity.fragment_goods_search_cancle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.fragment_goods_search_cancle)!!
val androidx.fragment.app.Fragment.fragment_goods_search_cancle: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.fragment_goods_search_cancle)!!
val android.app.Activity.iv_delete: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_delete)!!
val androidx.fragment.app.Fragment.iv_delete: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_delete)!!
val android.app.Activity.iv_pub_kown: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_pub_kown)!!
val androidx.fragment.app.Fragment.iv_pub_kown: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_pub_kown)!!
val android.app.Activity.ll_course_lately: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_course_lately)!!
val androidx.fragment.app.Fragment.ll_course_lately: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_course_lately)!!
val android.app.Activity.tv_goods_conainer_toolbar_center: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_conainer_toolbar_center)!!
val androidx.fragment.app.Fragment.tv_goods_conainer_toolbar_center: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_goods_conainer_toolbar_center)!!
val android.app.Activity.tv_goods_conainer_toolbar_right: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_conainer_toolbar_right)!!
val androidx.fragment.app.Fragment.tv_goods_conainer_toolbar_right: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_goods_conainer_toolbar_right)!!
val android.app.Activity.tv_goods_conainer_toolbar_right_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_conainer_toolbar_right_text)!!
val androidx.fragment.app.Fragment.tv_goods_conainer_toolbar_right_text: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_goods_conainer_toolbar_right_text)!!
val android.app.Activity.tv_name_tit: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_name_tit)!!
val androidx.fragment.app.Fragment.tv_name_tit: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_name_tit)!!
val android.app.Activity.tv_titles: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_titles)!!
val androidx.fragment.app.Fragment.tv_titles: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_titles)!!
