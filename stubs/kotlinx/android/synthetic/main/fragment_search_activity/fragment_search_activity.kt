// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_search_activity.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_search_activity

import com.evratix.thinksnsplus.R

val android.app.Activity.fragment_activities_search_cancle: android.view.View get() = findViewById<android.view.View>(R.id.fragment_activities_search_cancle)!!
val androidx.fragment.app.Fragment.fragment_activities_search_cancle: android.view.View get() = view!!.findViewById<android.view.View>(R.id.fragment_activities_search_cancle)!!
val android.app.Activity.fragment_activities_search_edittext: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.fragment_activities_search_edittext)!!
val androidx.fragment.app.Fragment.fragment_activities_search_edittext: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.fragment_activities_search_edittext)!!
