// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_drarolio_comment.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_drarolio_comment.view

import com.evratix.thinksnsplus.R

val android.view.View.comment_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.comment_ll)!!
val android.view.View.count_page_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.count_page_tv)!!
val android.view.View.down_page_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.down_page_tv)!!
val android.view.View.drarolio_all_comment_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.drarolio_all_comment_tv)!!
val android.view.View.fragment_goods_search_edittext: com.evratix.baseproject.widget.edittext.DeleteEditText get() = findViewById<com.evratix.baseproject.widget.edittext.DeleteEditText>(R.id.fragment_goods_search_edittext)!!
val android.view.View.iv_head_icon: com.evratix.baseproject.widget.UserAvatarView get() = findViewById<com.evratix.baseproject.widget.UserAvatarView>(R.id.iv_head_icon)!!
val android.view.View.up_page_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.up_page_tv)!!
