// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_knowledge_homepage.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_knowledge_homepage

import com.evratix.thinksnsplus.R

/**
 * Looks the knowledge home page views up by id anew on every read, unlike the plugin, which keeps
 * found views in a map. A Fragment read before its view exists, or after it is destroyed, throws
 * at view!!, where the plugin's lookup gives null.
 */
val android.app.Activity.bg_iv: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.bg_iv)!!
val androidx.fragment.app.Fragment.bg_iv: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.bg_iv)!!
val android.app.Activity.content_viewpager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.content_viewpager)!!
val androidx.fragment.app.Fragment.content_viewpager: androidx.viewpager.widget.ViewPager get() = view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.content_viewpager)!!
val android.app.Activity.filter_player_layout: com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer get() = findViewById<com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer>(R.id.filter_player_layout)!!
val androidx.fragment.app.Fragment.filter_player_layout: com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer get() = view!!.findViewById<com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer>(R.id.filter_player_layout)!!
val android.app.Activity.iv_joined: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_joined)!!
val androidx.fragment.app.Fragment.iv_joined: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_joined)!!
val android.app.Activity.iv_search: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_search)!!
val androidx.fragment.app.Fragment.iv_search: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_search)!!
val android.app.Activity.root_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.root_layout)!!
val androidx.fragment.app.Fragment.root_layout: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.root_layout)!!
val android.app.Activity.sliding_layout: com.evratix.baseproject.widget.TabSelectView get() = findViewById<com.evratix.baseproject.widget.TabSelectView>(R.id.sliding_layout)!!
val androidx.fragment.app.Fragment.sliding_layout: com.evratix.baseproject.widget.TabSelectView get() = view!!.findViewById<com.evratix.baseproject.widget.TabSelectView>(R.id.sliding_layout)!!
