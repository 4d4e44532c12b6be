// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_drarolio_list.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_drarolio_list

import com.evratix.thinksnsplus.R

val android.app.Activity.last_recycle: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.last_recycle)!!
val androidx.fragment.app.Fragment.last_recycle: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.last_recycle)!!
val android.app.Activity.ll_title: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_title)!!
val androidx.fragment.app.Fragment.ll_title: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_title)!!
