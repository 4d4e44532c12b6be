// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_vip.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_vip

import com.evratix.thinksnsplus.R

/**
 * Each read calls findViewById again, unlike the synthetic plugin, which keeps the views it has
 * found in a cache per Activity or Fragment; this holds for every property in this file.
 */
val android.app.Activity.fl_vip_toolbar: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_vip_toolbar)!!
/**
 * view!! throws as soon as the property is read while the Fragment has no view; the plugin's
 * lookup instead gave null there. The plugin also clears its Fragment cache in onDestroyView,
 * which this stub has no need of.
 */
val androidx.fragment.app.Fragment.fl_vip_toolbar: android.widget.FrameLayout get() = view!!.findViewById<android.widget.FrameLayout>(R.id.fl_vip_toolbar)!!
val android.app.Activity.iv_vip_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_vip_back)!!
val androidx.fragment.app.Fragment.iv_vip_back: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_vip_back)!!
val android.app.Activity.iv_vip_protrol: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_vip_protrol)!!
val androidx.fragment.app.Fragment.iv_vip_protrol: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_vip_protrol)!!
val android.app.Activity.ll_vip_protrol: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_vip_protrol)!!
val androidx.fragment.app.Fragment.ll_vip_protrol: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_vip_protrol)!!
val android.app.Activity.rl_vip_upgrade_container: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rl_vip_upgrade_container)!!
val androidx.fragment.app.Fragment.rl_vip_upgrade_container: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(R.id.rl_vip_upgrade_container)!!
val android.app.Activity.rv_vip_card: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_vip_card)!!
val androidx.fragment.app.Fragment.rv_vip_card: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_vip_card)!!
val android.app.Activity.rv_vip_card_privilege: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_vip_card_privilege)!!
val androidx.fragment.app.Fragment.rv_vip_card_privilege: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_vip_card_privilege)!!
val android.app.Activity.rv_vip_cost: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_vip_cost)!!
val androidx.fragment.app.Fragment.rv_vip_cost: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_vip_cost)!!
val android.app.Activity.tv_upgrade_title_tip: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_upgrade_title_tip)!!
val androidx.fragment.app.Fragment.tv_upgrade_title_tip: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_upgrade_title_tip)!!
val android.app.Activity.tv_vip_pay: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_vip_pay)!!
val androidx.fragment.app.Fragment.tv_vip_pay: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_vip_pay)!!
val android.app.Activity.tv_vip_privilege_cost: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_vip_privilege_cost)!!
val androidx.fragment.app.Fragment.tv_vip_privilege_cost: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_vip_privilege_cost)!!
val android.app.Activity.tv_vip_privilege_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_vip_privilege_title)!!
val androidx.fragment.app.Fragment.tv_vip_privilege_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_vip_privilege_title)!!
val android.app.Activity.tv_vip_protrol: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_vip_protrol)!!
val androidx.fragment.app.Fragment.tv_vip_protrol: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_vip_protrol)!!
