// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_goods_home_score.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_goods_home_score

import com.evratix.thinksnsplus.R

val android.app.Activity.fl_categories: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_categories)!!
val androidx.fragment.app.Fragment.fl_categories: android.widget.FrameLayout get() = view!!.findViewById<android.widget.FrameLayout>(R.id.fl_categories)!!
val android.app.Activity.rv_goods_home_classify_top: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_goods_home_classify_top)!!
val androidx.fragment.app.Fragment.rv_goods_home_classify_top: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_goods_home_classify_top)!!
