// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_search_drarolio_detail.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_search_drarolio_detail

import com.evratix.thinksnsplus.R

val android.app.Activity.search_detail_content_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.search_detail_content_rv)!!
val androidx.fragment.app.Fragment.search_detail_content_rv: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.search_detail_content_rv)!!
val android.app.Activity.search_detail_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.search_detail_refresh_layout)!!
val androidx.fragment.app.Fragment.search_detail_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.search_detail_refresh_layout)!!
val android.app.Activity.serach_detail_player_layout: com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer get() = findViewById<com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer>(R.id.serach_detail_player_layout)!!
val androidx.fragment.app.Fragment.serach_detail_player_layout: com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer get() = view!!.findViewById<com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer>(R.id.serach_detail_player_layout)!!
