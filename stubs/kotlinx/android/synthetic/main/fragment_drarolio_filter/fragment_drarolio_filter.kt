// Stands in for the kotlinx.android.synthetic compiler plugin, which current Kotlin no longer has:
// the view ids of layout/fragment_drarolio_filter.xml that the project uses, each a real findViewById.
// Like the plugin's properties these are non-null; a missing view fails on use.

package kotlinx.android.synthetic.main.fragment_drarolio_filter

import com.evratix.thinksnsplus.R

/**
 * Declares Activity and Fragment properties for the filter and search layout's views, and each
 * read repeats findViewById. The plugin caches views and yields null for an absent id, whereas
 * this stub throws as soon as the property is read.
 */
val android.app.Activity.filter_bg_view: android.view.View get() = findViewById<android.view.View>(R.id.filter_bg_view)!!
/**
 * For a Fragment outside its view lifecycle, the plugin returns null, but `view!!` here throws
 * before the lookup.
 */
val androidx.fragment.app.Fragment.filter_bg_view: android.view.View get() = view!!.findViewById<android.view.View>(R.id.filter_bg_view)!!
val android.app.Activity.filter_condition_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.filter_condition_rv)!!
val androidx.fragment.app.Fragment.filter_condition_rv: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.filter_condition_rv)!!
val android.app.Activity.filter_content_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.filter_content_rv)!!
val androidx.fragment.app.Fragment.filter_content_rv: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.filter_content_rv)!!
val android.app.Activity.filter_nodata_iv: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.filter_nodata_iv)!!
val androidx.fragment.app.Fragment.filter_nodata_iv: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.filter_nodata_iv)!!
val android.app.Activity.filter_player_layout: com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer get() = findViewById<com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer>(R.id.filter_player_layout)!!
val androidx.fragment.app.Fragment.filter_player_layout: com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer get() = view!!.findViewById<com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer>(R.id.filter_player_layout)!!
val android.app.Activity.filter_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.filter_refresh_layout)!!
val androidx.fragment.app.Fragment.filter_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.filter_refresh_layout)!!
val android.app.Activity.fragment_goods_search_edittext: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.fragment_goods_search_edittext)!!
val androidx.fragment.app.Fragment.fragment_goods_search_edittext: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.fragment_goods_search_edittext)!!
val android.app.Activity.iv_bg: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_bg)!!
val androidx.fragment.app.Fragment.iv_bg: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_bg)!!
val android.app.Activity.iv_clear: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_clear)!!
val androidx.fragment.app.Fragment.iv_clear: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_clear)!!
/**
 * A call such as `lottie?.playAnimation()` does nothing under the plugin when the view is missing.
 * Here the property read itself throws, so the safe call never gets a null.
 */
val android.app.Activity.lottie: com.airbnb.lottie.LottieAnimationView get() = findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.lottie)!!
val androidx.fragment.app.Fragment.lottie: com.airbnb.lottie.LottieAnimationView get() = view!!.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.lottie)!!
val android.app.Activity.ll_drarolio: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_drarolio)!!
val androidx.fragment.app.Fragment.ll_drarolio: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_drarolio)!!
val android.app.Activity.ll_no_network_mine: com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout get() = findViewById<com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout>(R.id.ll_no_network_mine)!!
val androidx.fragment.app.Fragment.ll_no_network_mine: com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout get() = view!!.findViewById<com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout>(R.id.ll_no_network_mine)!!
val android.app.Activity.ll_searchanima: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_searchanima)!!
val androidx.fragment.app.Fragment.ll_searchanima: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_searchanima)!!
val android.app.Activity.recycleview_search: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleview_search)!!
val androidx.fragment.app.Fragment.recycleview_search: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleview_search)!!
val android.app.Activity.search_ll: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.search_ll)!!
val androidx.fragment.app.Fragment.search_ll: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.search_ll)!!
val android.app.Activity.smartrefresh_search: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartrefresh_search)!!
val androidx.fragment.app.Fragment.smartrefresh_search: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartrefresh_search)!!
val android.app.Activity.tv_bt_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_bt_search)!!
val androidx.fragment.app.Fragment.tv_bt_search: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_bt_search)!!
val android.app.Activity.tv_search: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.tv_search)!!
val androidx.fragment.app.Fragment.tv_search: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.tv_search)!!
