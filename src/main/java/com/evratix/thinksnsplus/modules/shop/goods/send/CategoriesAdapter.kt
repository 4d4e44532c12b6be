/*
 * Binds goods categories to a horizontal list of text items. Each item shows the category name and
 * takes a theme-colored circle background when its isChoosed flag is set, or an unselected circle
 * otherwise.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 *
 * @Describe 商品分类
 */
class CategoriesAdapter(context: Context, datas: List<GoodsCategoriesBean>) : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_categories_horize, datas) {


    override fun convert(holder: ViewHolder, categoriesBean: GoodsCategoriesBean, position: Int) {
        // The item layout's root view is cast straight to TextView, so
        // item_goods_categories_horize must have a TextView as its root.
        val view = holder.itemView as TextView
        view.text = categoriesBean.name
        if (categoriesBean.isChoosed) {
            view.setBackgroundResource(R.drawable.shape_bg_circle_theme)
        } else {
            view.setBackgroundResource(R.drawable.shape_goods_categories_unchoose_circle)
        }
    }
}
