/*
 * Binds each area row and shows the tick when the row's name matches the name chosen at the
 * fragment's current level.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.view.View
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 地区列表：当前级别已选中的地区打勾
 */
class AreaListAdapter constructor(private val mAreaView: AreaListFragment, datas: List<BaseAddressBean>) :
        CommonAdapter<BaseAddressBean>(mAreaView.activity, R.layout.item_area_list, datas) {

    override fun convert(holder: ViewHolder, data: BaseAddressBean, position: Int) {
        holder.setText(R.id.tv_area_name, data.name)
        val chooseAddress = mAreaView.getCurrenChooseAddressBean()
        // Province and city levels compare with their own field, and any other level value
        // compares with county. For example, at LEVEL_CITY a row is ticked only if its name equals
        // chooseAddress.city.
        val chosenName = when (mAreaView.getCurrenLevel()) {
            AreaListFragment.LEVEL_PROVICE -> chooseAddress.province
            AreaListFragment.LEVEL_CITY -> chooseAddress.city
            else -> chooseAddress.county
        }
        holder.setVisible(R.id.tv_area_choosed, data.name == chosenName)
    }
}
