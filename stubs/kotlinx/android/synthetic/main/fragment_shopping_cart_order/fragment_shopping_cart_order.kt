// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_shopping_cart_order.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_shopping_cart_order

import com.evratix.thinksnsplus.R

/**
 * Looks the order confirmation views up by id, with one property on Activity and one on Fragment
 * per id. Every read performs a fresh findViewById tree search. The plugin being imitated instead
 * stores each found view in a per-owner map, returns the stored view on later reads, and for a
 * Fragment empties that map in onDestroyView. Code that updates prices, payment checkboxes and
 * address fields many times thus pays a full search on each access. Holding a view in a local val
 * keeps the lookup to one.
 */
val android.app.Activity.bt_buy: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.bt_buy)!!
/**
 * Each Fragment accessor dereferences view!! first, so it throws immediately when the fragment has
 * no view: before onCreateView returns, or after onDestroyView, for example in a late network
 * callback. In that state the plugin's lookup gives null, and the failure comes only where the
 * result is used. A null check on the property can therefore never catch this case with the stub.
 */
val androidx.fragment.app.Fragment.bt_buy: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.bt_buy)!!
val android.app.Activity.bt_sure: com.evratix.baseproject.widget.button.LoadingButton get() = findViewById<com.evratix.baseproject.widget.button.LoadingButton>(R.id.bt_sure)!!
val androidx.fragment.app.Fragment.bt_sure: com.evratix.baseproject.widget.button.LoadingButton get() = view!!.findViewById<com.evratix.baseproject.widget.button.LoadingButton>(R.id.bt_sure)!!
val android.app.Activity.ck_alipay: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.ck_alipay)!!
val androidx.fragment.app.Fragment.ck_alipay: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.ck_alipay)!!
val android.app.Activity.ck_wxpay: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.ck_wxpay)!!
val androidx.fragment.app.Fragment.ck_wxpay: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.ck_wxpay)!!
val android.app.Activity.et_mark_content: com.evratix.thinksnsplus.widget.UserInfoInroduceInputView get() = findViewById<com.evratix.thinksnsplus.widget.UserInfoInroduceInputView>(R.id.et_mark_content)!!
val androidx.fragment.app.Fragment.et_mark_content: com.evratix.thinksnsplus.widget.UserInfoInroduceInputView get() = view!!.findViewById<com.evratix.thinksnsplus.widget.UserInfoInroduceInputView>(R.id.et_mark_content)!!
val android.app.Activity.iv_addres: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_addres)!!
val androidx.fragment.app.Fragment.iv_addres: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_addres)!!
val android.app.Activity.iv_arrow: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_arrow)!!
val androidx.fragment.app.Fragment.iv_arrow: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_arrow)!!
val android.app.Activity.iv_phone: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_phone)!!
val androidx.fragment.app.Fragment.iv_phone: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_phone)!!
val android.app.Activity.ll_alipay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_alipay)!!
val androidx.fragment.app.Fragment.ll_alipay: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_alipay)!!
val android.app.Activity.ll_pay_type_container: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_pay_type_container)!!
val androidx.fragment.app.Fragment.ll_pay_type_container: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_pay_type_container)!!
val android.app.Activity.ll_wxpay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_wxpay)!!
val androidx.fragment.app.Fragment.ll_wxpay: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_wxpay)!!
val android.app.Activity.rb_select_alipay: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.rb_select_alipay)!!
val androidx.fragment.app.Fragment.rb_select_alipay: android.widget.CheckBox get() = view!!.findViewById<android.widget.CheckBox>(R.id.rb_select_alipay)!!
val android.app.Activity.rb_select_wxpay: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.rb_select_wxpay)!!
val androidx.fragment.app.Fragment.rb_select_wxpay: android.widget.CheckBox get() = view!!.findViewById<android.widget.CheckBox>(R.id.rb_select_wxpay)!!
val android.app.Activity.rl_address: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rl_address)!!
val androidx.fragment.app.Fragment.rl_address: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(R.id.rl_address)!!
val android.app.Activity.rl_toolbar_container: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rl_toolbar_container)!!
val androidx.fragment.app.Fragment.rl_toolbar_container: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(R.id.rl_toolbar_container)!!
val android.app.Activity.rv_goods: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_goods)!!
val androidx.fragment.app.Fragment.rv_goods: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_goods)!!
val android.app.Activity.tv_add_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_add_address)!!
val androidx.fragment.app.Fragment.tv_add_address: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_add_address)!!
val android.app.Activity.tv_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_address)!!
val androidx.fragment.app.Fragment.tv_address: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_address)!!
val android.app.Activity.tv_final_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_final_price)!!
val androidx.fragment.app.Fragment.tv_final_price: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_final_price)!!
val android.app.Activity.tv_goods_express: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_express)!!
val androidx.fragment.app.Fragment.tv_goods_express: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_goods_express)!!
val android.app.Activity.tv_goods_num: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_num)!!
val androidx.fragment.app.Fragment.tv_goods_num: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_goods_num)!!
val android.app.Activity.tv_goods_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_price)!!
val androidx.fragment.app.Fragment.tv_goods_price: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_goods_price)!!
val android.app.Activity.tv_member_save: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_member_save)!!
val androidx.fragment.app.Fragment.tv_member_save: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_member_save)!!
val android.app.Activity.tv_member_save_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_member_save_title)!!
val androidx.fragment.app.Fragment.tv_member_save_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_member_save_title)!!
val android.app.Activity.tv_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_name)!!
val androidx.fragment.app.Fragment.tv_name: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_name)!!
val android.app.Activity.tv_score_useful: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_score_useful)!!
val androidx.fragment.app.Fragment.tv_score_useful: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_score_useful)!!
val android.app.Activity.tv_score_useful_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_score_useful_title)!!
val androidx.fragment.app.Fragment.tv_score_useful_title: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_score_useful_title)!!
val android.app.Activity.tv_toolbar_left: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_toolbar_left)!!
val androidx.fragment.app.Fragment.tv_toolbar_left: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_toolbar_left)!!
val android.app.Activity.overscroll: com.wcy.overscroll.OverScrollLayout get() = findViewById<com.wcy.overscroll.OverScrollLayout>(R.id.overscroll)!!
val androidx.fragment.app.Fragment.overscroll: com.wcy.overscroll.OverScrollLayout get() = view!!.findViewById<com.wcy.overscroll.OverScrollLayout>(R.id.overscroll)!!
