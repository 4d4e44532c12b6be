// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_chapter_list.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_chapter_list

import com.evratix.thinksnsplus.R

/**
 * Declares Activity and Fragment extension properties for the chapter list layout's views, and
 * each read runs findViewById again. The plugin instead caches found views and gives null for a
 * view that is not there. Here `!!` throws at the read itself.
 */
val android.app.Activity.chapter_content_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.chapter_content_rv)!!
val androidx.fragment.app.Fragment.chapter_content_rv: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.chapter_content_rv)!!
val android.app.Activity.count_page_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.count_page_tv)!!
val androidx.fragment.app.Fragment.count_page_tv: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.count_page_tv)!!
val android.app.Activity.down_page_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.down_page_tv)!!
val androidx.fragment.app.Fragment.down_page_tv: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.down_page_tv)!!
val android.app.Activity.ll_container: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_container)!!
val androidx.fragment.app.Fragment.ll_container: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_container)!!
val android.app.Activity.tv_add_chapter: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_add_chapter)!!
val androidx.fragment.app.Fragment.tv_add_chapter: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_add_chapter)!!
val android.app.Activity.tv_hin: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_hin)!!
val androidx.fragment.app.Fragment.tv_hin: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_hin)!!
val android.app.Activity.tv_join_kown: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_join_kown)!!
val androidx.fragment.app.Fragment.tv_join_kown: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_join_kown)!!
val android.app.Activity.up_page_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.up_page_tv)!!
val androidx.fragment.app.Fragment.up_page_tv: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.up_page_tv)!!
