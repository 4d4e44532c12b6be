/*
 * Shows a full-width popup with a four-column grid of filter options. init inflates the content
 * once, when the popup is constructed. Each call to show builds a new FilterConditionAdapter. A
 * tap on an option is passed to conditionClickListener, and then the popup closes itself. Every
 * dismissal runs the dissmiss callback, so setDemissClick and setConditionclick must both be
 * called before show, or the lateinit reads throw.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.filter_condition.FilterConditionBean

class FilterConditionPopup(var context: Context):PopupWindow() {
    lateinit var view: View
    lateinit var conditionClickListener: (type: String,title: String,value: String) -> Unit
     fun setConditionclick(conditionClickListener: (type: String,title: String,value: String) -> Unit){
        this.conditionClickListener=conditionClickListener
    }
    init {
        init()
    }

    override fun dismiss() {
        super.dismiss()
        // This runs after the window has closed, so the owner is told about any dismissal, whether
        // it came from a selection or from the user.
        dissmiss.invoke()
    }
    fun init(){
        view = LayoutInflater.from(context).inflate(R.layout.popup_filter_condition,null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.spinner
        isFocusable = true
        // With four spans, options fill rows left to right, so nine options take three rows.
        val layoutmanger =GridLayoutManager(context,4)
        view.findViewById<RecyclerView>(R.id.filter_condition_rv).layoutManager=layoutmanger
    }
    lateinit var dissmiss:()->Unit
    public fun setDemissClick(dissmiss: ()->Unit){
        this.dissmiss=dissmiss
    }

    lateinit var conditionAdapter: FilterConditionAdapter
    fun show(data: FilterConditionBean,seleceValue:String,anchor: View){
        conditionAdapter = FilterConditionAdapter(context,data,seleceValue)
        conditionAdapter.setConditionclick{ type,title, value->
            conditionClickListener.invoke(type,title,value)
            // The selection is reported first, and dismiss() then also fires the dissmiss
            // callback.
            dismiss()

        }
        view.findViewById<RecyclerView>(R.id.filter_condition_rv).adapter=conditionAdapter
        var location_1: IntArray = IntArray(2)
        // This fills the array with the anchor's x and y in window coordinates. For example, an
        // anchor at (0, 240) places the popup at y 240, over the anchor.
        anchor.getLocationInWindow(location_1)
        // NO_GRAVITY with window coordinates puts the popup's top-left corner on the anchor's
        // top-left.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location_1[0], location_1[1]);
    }


}
