// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_goods_buy_limit_address.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_goods_buy_limit_address

import com.evratix.thinksnsplus.R

val android.app.Activity.rv_all_address: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_all_address)!!
val androidx.fragment.app.Fragment.rv_all_address: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_all_address)!!
val android.app.Activity.rv_choosed_address: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_choosed_address)!!
val androidx.fragment.app.Fragment.rv_choosed_address: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_choosed_address)!!
val android.app.Activity.tv_choosed_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_choosed_address)!!
val androidx.fragment.app.Fragment.tv_choosed_address: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_choosed_address)!!
val android.app.Activity.v_goods_limit_address_line: android.view.View get() = findViewById<android.view.View>(R.id.v_goods_limit_address_line)!!
val androidx.fragment.app.Fragment.v_goods_limit_address_line: android.view.View get() = view!!.findViewById<android.view.View>(R.id.v_goods_limit_address_line)!!
