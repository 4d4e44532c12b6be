/*
 * Binds each GoodsAddressBean to an item_goods_address row showing name, phone, a joined address
 * and a default tag. Taps on a row's edit button are reported by row position to whatever listener
 * sits in mOnEditClickLisener, which the list fragment sets when it builds the adapter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.content.Context
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import rx.android.schedulers.AndroidSchedulers

class GoodsAddressListAdapter constructor(context: Context, datas: List<GoodsAddressBean>) : CommonAdapter<GoodsAddressBean>(context, R.layout.item_goods_address, datas) {

    // 点击编辑
    var mOnEditClickLisener: OnEditClickLisener? = null

    override fun convert(holder: ViewHolder, data: GoodsAddressBean, position: Int) {

        holder.setText(R.id.tv_name, data.name)
        holder.setText(R.id.tv_phone, data.phone)
        // Province, city and county are added only when non-empty and with no separator, then
        // detail is always added; for example "P", "", "C" and "D" give "PCD".
        var address = ""
        if (!data.province.isNullOrEmpty()) {
            address = address + data.province
        }
        if (!data.city.isNullOrEmpty()) {
            address = address + data.city
        }
        if (!data.county.isNullOrEmpty()) {
            address = address + data.county
        }
        address += data.detail
        holder.setText(R.id.tv_detail, address.trim())
        holder.setVisible(R.id.tv_default_tag, if (data.isIs_default) View.VISIBLE else View.GONE)

        // Each bind subscribes anew, and the lambda captures the position this row was bound with,
        // so the listener gets that index into the adapter's data.
        RxView.clicks(holder.getView(R.id.tv_edit)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe {
            mOnEditClickLisener?.onEditClick(position)
        }
    }

    /**
     * Implemented by GoodsAddressListFragment, which uses the position to open that address for
     * editing.
     */
    interface OnEditClickLisener {

        fun onEditClick(position: Int)
    }
}
