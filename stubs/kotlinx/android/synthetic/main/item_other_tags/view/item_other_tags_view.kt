// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/item_other_tags.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.item_other_tags.view

import com.evratix.thinksnsplus.R

val android.view.View.other_tag_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.other_tag_tv)!!
