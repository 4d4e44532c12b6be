// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_choose_activities_address.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_choose_activities_address

import com.evratix.thinksnsplus.R

val android.app.Activity.et_detail_address: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_detail_address)!!
val androidx.fragment.app.Fragment.et_detail_address: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.et_detail_address)!!
val android.app.Activity.iv_locaite: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_locaite)!!
val androidx.fragment.app.Fragment.iv_locaite: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_locaite)!!
val android.app.Activity.tv_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_address)!!
val androidx.fragment.app.Fragment.tv_address: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_address)!!
