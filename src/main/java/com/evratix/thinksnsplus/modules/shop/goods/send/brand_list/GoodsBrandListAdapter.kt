/*
 * Binds each brand to one item_goods_brand_list row, showing its avatar, its name and a check mark
 * on the brand the view reports as chosen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsBrandListAdapter(context: Context, datas: List<BrandBean>, var view: GoodsBrandListContract.View) : CommonAdapter<BrandBean>(context, R.layout.item_goods_brand_list, datas) {

    override fun convert(holder: ViewHolder, data: BrandBean, position: Int) {
        // 头像
        val itemIcon: ImageView = holder.getView(R.id.iv_item_icon)
        val cover = data.avatar
        // The avatar can be null, in which case a null url is passed to the loader.
        ImageUtils.loadImageDefault(itemIcon, cover?.url)
        // 标题
        holder.setText(R.id.tv_item_name, data.name)
        // The check follows the fragment's selection, compared by id. For example, if brand 5 is
        // chosen, row 5 shows the mark and every other row hides it. INVISIBLE keeps the icon's
        // space, so rows keep the same layout.
        holder.setVisible(R.id.iv_item_choose, if (view.getChooseData()?.id == data.id) View.VISIBLE else View.INVISIBLE)
    }


}
