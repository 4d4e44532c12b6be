// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/header_goods_home_score.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.header_goods_home_score.view

import com.evratix.thinksnsplus.R

val android.view.View.iv_goods_home_header_bg: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_goods_home_header_bg)!!
val android.view.View.rv_goods_home_classify: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_goods_home_classify)!!
