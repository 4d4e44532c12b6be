// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_goods_banner.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_goods_banner

import com.evratix.thinksnsplus.R

val android.app.Activity.item_banner: com.youth.banner.Banner get() = findViewById<com.youth.banner.Banner>(R.id.item_banner)!!
val androidx.fragment.app.Fragment.item_banner: com.youth.banner.Banner get() = view!!.findViewById<com.youth.banner.Banner>(R.id.item_banner)!!
