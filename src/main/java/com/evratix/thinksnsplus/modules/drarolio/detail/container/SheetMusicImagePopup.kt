/*
 * Shows a bottom popup of sheet-music images grouped into one tab and one list page per category.
 * The caller must set the load callback with setonLoadMoreDataListener before calling
 * setTablayoutAndViewpager. That call builds one SheetMusicImageAdapter per category, wires the
 * ViewPager2 and TabLayout, then invokes the callback once per category id. The loaded galleries
 * come back through setAdapterData, which finds the matching page by list index. show dims the
 * host window to half opacity and dismiss restores it.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KownSheetImageBean
import com.evratix.thinksnsplus.data.beans.knowledge.detail.MusicScoreGallery

class SheetMusicImagePopup(val activity: Activity) : PopupWindow() {

    lateinit var view: View

    /**
     * Holds one adapter per category, in the same order as fristData.categories; setAdapterData
     * relies on that index pairing.
     */
    var adapters = mutableListOf<SheetMusicImageAdapter>()
    /**
     * setTablayoutAndViewpager invokes this, so it must be assigned first or the lateinit access
     * throws.
     */
    lateinit var onLoadMoreData :(drarolioId:Long)->Unit
    var fristData: KownSheetImageBean? = null
    init {
        initView()

    }

    private fun initView() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_sheet_music_image, null)
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = ConvertUtils.dp2px(650f)

        isFocusable = true
        setAnimationStyle(R.style.popup_bottm)
    }

    /**
     * Restores the window alpha that show lowered to 0.5 before closing.
     */
    override fun dismiss() {
        val window = activity.window
        val lp = window.attributes
        lp.alpha = 1f
        activity.window.attributes = lp
        super.dismiss()
    }

    /**
     * The first item's category_id picks the page. For example, with category ids [3, 7] and data
     * whose first item has category_id 7, adapters[1] gets the images. Empty data, or a call
     * before setTablayoutAndViewpager, changes nothing.
     */
    fun setAdapterData(adapterData: List<MusicScoreGallery>) {
        if (adapterData.isNotEmpty() && fristData != null) {
            for (i in 0 until (fristData?.categories?.size ?: 0)) {
                if (adapterData[0].category_id == fristData?.categories?.get(i)?.id) {
                    adapters[i].imageData = adapterData
                    adapters[i].notifyDataSetChanged()
                }
            }
        }
    }

    fun setonLoadMoreDataListener( onLoadMoreData :(drarolioId:Long)->Unit){
        this.onLoadMoreData=onLoadMoreData
    }
    fun setTablayoutAndViewpager(data :KownSheetImageBean){
        // With no categories nothing is built, so the placeholder stays visible and the callback
        // is never invoked.
        if(data.categories.isNotEmpty()){
            this.fristData=data
            view.findViewById<LinearLayout>(R.id.content_ll).visibility= View.VISIBLE
            view.findViewById<ImageView>(R.id.placeholder_view).visibility= View.GONE
            val mTabTitles = ArrayList<String>()
            for (i in data.categories.indices) {
                mTabTitles.add(data.categories[i].name)
                var adapter = SheetMusicImageAdapter(activity, ArrayList<MusicScoreGallery>())

                // Lets an item on a page close the popup.
                adapter.setDismissListener {
                    this.dismiss()
                }
                this.adapters.add(adapter)
            }
            view.findViewById<ViewPager2>(R.id.sheet_image_vp).adapter =
                SheetMusicImageViewpagerAdapter(activity, adapters)
            view.findViewById<ViewPager2>(R.id.sheet_image_vp).setCurrentItem(0)

            // A limit equal to the category count keeps every page within the offscreen range.
            view.findViewById<ViewPager2>(R.id.sheet_image_vp).offscreenPageLimit =mTabTitles.size
            TabLayoutMediator(view.findViewById<TabLayout>(R.id.sheet_tab_layout),view.findViewById<ViewPager2>(R.id.sheet_image_vp), TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                if(position>mTabTitles.size-1){
                    tab.setText(mTabTitles[mTabTitles.size-1])
                }else{
                    tab.setText(mTabTitles[position])
                }

            }).attach()
            // Requests data for every category; each result is expected back through
            // setAdapterData.
            for (item in data.categories) {
                onLoadMoreData.invoke(item.id.toLong())
            }
        }

    }

    /**
     * Anchors the popup to the bottom of the decor view after dimming the activity behind it.
     */
    fun show() {
        val window = activity.window
        val lp = window.attributes
        lp.alpha = 0.5f
        activity.window.attributes = lp
        this.showAtLocation(this.activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
