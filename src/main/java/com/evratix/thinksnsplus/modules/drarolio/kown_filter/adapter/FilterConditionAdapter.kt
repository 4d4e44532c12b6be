/*
 * Shows each option of a FilterConditionBean as a grid cell and highlights the cell whose value
 * equals seleceValue. While binding, an option with no value is given "all", so a null-valued
 * option matches a selection of "all". Tapping a cell that is not already selected passes the
 * bean's type and the option's title and value to the callback stored by setConditionclick. That
 * callback must be set before the first click, because reading an unset lateinit property throws.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.filter_condition.FilterConditionBean

class FilterConditionAdapter(var context: Context,var data:FilterConditionBean,var seleceValue: String) : RecyclerView.Adapter<FilterConditionAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView)
    lateinit var conditionClickListener: (type: String,title: String,value: String) -> Unit
    public fun setConditionclick(conditionClickListener: (type: String,title: String,value: String) -> Unit){
        this.conditionClickListener=conditionClickListener
    }
    override fun getItemCount(): Int {
        return data.option_values.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This local list shadows the constructor property, so the click listener below reaches
        // the bean's type through this.data.
        val data =data.option_values
        holder.itemView.findViewById<TextView>(R.id.condition_name_tv).text=data[position].title
        // This writes back into the shared bean, so later binds and the non-null assertion in the
        // click listener see "all" instead of null.
        if (data[position].value==null)data[position].value="all"
        if (seleceValue==data[position].value){
            holder.itemView.findViewById<TextView>(R.id.condition_name_tv).setTextColor(context.resources.getColor(R.color.c_5A8CDC))
            holder.itemView.findViewById<TextView>(R.id.condition_name_tv).background=context.getDrawable(R.drawable.bg_f0fcf4_line)
        }else{
            holder.itemView.findViewById<TextView>(R.id.condition_name_tv).setTextColor(Color.parseColor("#36464D"))
            holder.itemView.findViewById<TextView>(R.id.condition_name_tv).background=context.getDrawable(R.drawable.bg_bt_batc7)
        }
        holder.itemView.setOnClickListener {
            // A tap on the option that is already selected does nothing, so the callback only ever
            // reports a change of selection.
            if (seleceValue!=data[position].value)conditionClickListener.invoke(this.data.type,data[position].title,data[position].value!!)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_contion,parent,false))
    }
}
