// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_add_address.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_add_address

import com.evratix.thinksnsplus.R

/**
 * These properties call findViewById on every read, with no per-instance cache like the plugin's.
 * The Fragment ones throw on view!! when the fragment has no view, where the plugin returns null.
 */
val android.app.Activity.bt_regist: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.bt_regist)!!
val androidx.fragment.app.Fragment.bt_regist: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.bt_regist)!!
val android.app.Activity.et_address_des: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_address_des)!!
val androidx.fragment.app.Fragment.et_address_des: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.et_address_des)!!
val android.app.Activity.et_address_phone: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.et_address_phone)!!
val androidx.fragment.app.Fragment.et_address_phone: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.et_address_phone)!!
val android.app.Activity.et_address_username: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_address_username)!!
val androidx.fragment.app.Fragment.et_address_username: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.et_address_username)!!
val android.app.Activity.sw_default_address: com.evratix.baseproject.widget.button.CombinationButton get() = findViewById<com.evratix.baseproject.widget.button.CombinationButton>(R.id.sw_default_address)!!
val androidx.fragment.app.Fragment.sw_default_address: com.evratix.baseproject.widget.button.CombinationButton get() = view!!.findViewById<com.evratix.baseproject.widget.button.CombinationButton>(R.id.sw_default_address)!!
val android.app.Activity.tv_belong_area: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_belong_area)!!
val androidx.fragment.app.Fragment.tv_belong_area: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_belong_area)!!
