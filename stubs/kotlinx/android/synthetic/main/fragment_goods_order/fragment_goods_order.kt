// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_goods_order.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_goods_order

import com.evratix.thinksnsplus.R

/**
 * Declares Activity and Fragment properties for the order form's views: the note input, address,
 * price, score and count fields. Each read runs findViewById afresh. The plugin caches found views
 * and returns null for a missing id, while this stub throws on the read.
 */
val android.app.Activity.et_mark_content: com.evratix.thinksnsplus.widget.UserInfoInroduceInputView get() = findViewById<com.evratix.thinksnsplus.widget.UserInfoInroduceInputView>(R.id.et_mark_content)!!
/**
 * When a Fragment has no view, the plugin yields null, but this getter throws on `view!!`.
 */
val androidx.fragment.app.Fragment.et_mark_content: com.evratix.thinksnsplus.widget.UserInfoInroduceInputView get() = view!!.findViewById<com.evratix.thinksnsplus.widget.UserInfoInroduceInputView>(R.id.et_mark_content)!!
val android.app.Activity.tv_add_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_add_address)!!
val androidx.fragment.app.Fragment.tv_add_address: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_add_address)!!
val android.app.Activity.tv_final_add: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_final_add)!!
val androidx.fragment.app.Fragment.tv_final_add: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_final_add)!!
val android.app.Activity.tv_final_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_final_price)!!
val androidx.fragment.app.Fragment.tv_final_price: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_final_price)!!
val android.app.Activity.tv_final_score: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_final_score)!!
val androidx.fragment.app.Fragment.tv_final_score: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_final_score)!!
val android.app.Activity.tv_goods_express: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_express)!!
val androidx.fragment.app.Fragment.tv_goods_express: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_goods_express)!!
val android.app.Activity.tv_goods_num: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.tv_goods_num)!!
val androidx.fragment.app.Fragment.tv_goods_num: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.tv_goods_num)!!
val android.app.Activity.tv_goods_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_price)!!
val androidx.fragment.app.Fragment.tv_goods_price: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_goods_price)!!
val android.app.Activity.tv_member_save: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_member_save)!!
val androidx.fragment.app.Fragment.tv_member_save: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_member_save)!!
val android.app.Activity.tv_member_save_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_member_save_title)!!
val androidx.fragment.app.Fragment.tv_member_save_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_member_save_title)!!
val android.app.Activity.tv_score_max: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_score_max)!!
val androidx.fragment.app.Fragment.tv_score_max: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_score_max)!!
val android.app.Activity.tv_score_max_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_score_max_title)!!
val androidx.fragment.app.Fragment.tv_score_max_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_score_max_title)!!
val android.app.Activity.tv_score_useful: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_score_useful)!!
val androidx.fragment.app.Fragment.tv_score_useful: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_score_useful)!!
val android.app.Activity.tv_score_useful_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_score_useful_title)!!
val androidx.fragment.app.Fragment.tv_score_useful_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_score_useful_title)!!
