// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_search_drarolio.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_search_drarolio

import com.evratix.thinksnsplus.R

/**
 * Looks the views of this search layout up by id anew on every read. The plugin these properties
 * imitate instead caches each found view per Activity or Fragment and clears a Fragment's cache in
 * onDestroyView. Code that reads the list, refresh layout or player container inside callbacks
 * therefore searches the view tree on each call. A Fragment accessor read before onCreateView
 * returns or after onDestroyView throws at view!!. In that same state the plugin's lookup yields
 * null and fails only later, when the result is dereferenced.
 */
val android.app.Activity.fragment_goods_search_edittext: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.fragment_goods_search_edittext)!!
val androidx.fragment.app.Fragment.fragment_goods_search_edittext: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.fragment_goods_search_edittext)!!
val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)!!
val androidx.fragment.app.Fragment.iv_back: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_back)!!
val android.app.Activity.iv_commonchords: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_commonchords)!!
val androidx.fragment.app.Fragment.iv_commonchords: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_commonchords)!!
val android.app.Activity.iv_delete_history: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_delete_history)!!
val androidx.fragment.app.Fragment.iv_delete_history: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_delete_history)!!
val android.app.Activity.iv_knowmusicpractive: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_knowmusicpractive)!!
val androidx.fragment.app.Fragment.iv_knowmusicpractive: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_knowmusicpractive)!!
val android.app.Activity.iv_metronome: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_metronome)!!
val androidx.fragment.app.Fragment.iv_metronome: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_metronome)!!
val android.app.Activity.iv_musicKnowledge: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_musicKnowledge)!!
val androidx.fragment.app.Fragment.iv_musicKnowledge: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_musicKnowledge)!!
val android.app.Activity.kown_fragment_container: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.kown_fragment_container)!!
val androidx.fragment.app.Fragment.kown_fragment_container: android.widget.FrameLayout get() = view!!.findViewById<android.widget.FrameLayout>(R.id.kown_fragment_container)!!
val android.app.Activity.ll_hint: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_hint)!!
val androidx.fragment.app.Fragment.ll_hint: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_hint)!!
val android.app.Activity.ll_tool: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_tool)!!
val androidx.fragment.app.Fragment.ll_tool: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_tool)!!
val android.app.Activity.search_content_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.search_content_rv)!!
val androidx.fragment.app.Fragment.search_content_rv: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.search_content_rv)!!
val android.app.Activity.search_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.search_refresh_layout)!!
val androidx.fragment.app.Fragment.search_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.search_refresh_layout)!!
val android.app.Activity.serach_player_layout: com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer get() = findViewById<com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer>(R.id.serach_player_layout)!!
val androidx.fragment.app.Fragment.serach_player_layout: com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer get() = view!!.findViewById<com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer>(R.id.serach_player_layout)!!
val android.app.Activity.showError_search_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.showError_search_ll)!!
val androidx.fragment.app.Fragment.showError_search_ll: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.showError_search_ll)!!
val android.app.Activity.tv_history_hint: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_history_hint)!!
val androidx.fragment.app.Fragment.tv_history_hint: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_history_hint)!!
