/*
 * Binds goods categories as selectable text items, driven by each bean's isChoosed flag. Both the
 * background and the text color are set in each branch, so a recycled view never keeps the look of
 * the previous item it showed.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 *
 * @Describe 商品分类
 */
class ChooseCategoriesAdapter(context: Context, datas: List<GoodsCategoriesBean>) : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_categories, datas) {


    override fun convert(holder: ViewHolder, categoriesBean: GoodsCategoriesBean, position: Int) {
        // This cast requires item_goods_categories to have a TextView as its root view.
        val view = holder.itemView as TextView
        view.text = categoriesBean.name
        if (categoriesBean.isChoosed) {
            view.setBackgroundResource(R.drawable.shape_goods_categories_choosed)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.themeColor))
        } else {
            view.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.colorW3))
        }
    }
}
