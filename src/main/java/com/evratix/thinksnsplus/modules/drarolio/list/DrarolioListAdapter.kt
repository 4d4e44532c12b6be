/*
 * Binds each DrarolioBean into an item_drarolio_list row. It sizes the cover and its container
 * from a width computed once from the screen. A status of 0 shows the not-published label and
 * hides the price block and join count. Any other status shows them instead. A positive score
 * shows the score with the gold name; otherwise only the free label appears.
 */
package com.evratix.thinksnsplus.modules.drarolio.list

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class DrarolioListAdapter(context: Context, datas: List<DrarolioBean>) : CommonAdapter<DrarolioBean>(context, R.layout.item_drarolio_list, datas) {

    /**
     * Example: a 1080 px screen with a 30 px spacing_mid gives (1080 - 90) / 2 = 495 px.
     */
    private val mItemWith: Int
    init {
        // (屏幕宽度 - 3 个间隙的宽度) / 2
        this.mItemWith = (DeviceUtils.getScreenWidth(context) - 3 * context.resources.getDimensionPixelOffset(R.dimen.spacing_mid)) / 2
    }

    override fun convert(holder: ViewHolder, data: DrarolioBean, position: Int) {
        holder.getTextView(com.jalsaren.mp.R.id.tv_kown_title).text = data.title
        holder.getTextView(R.id.tv_kown_sub_title).text = data.subtitle
        // The join count comes from orders_count through the kown_joined_number format string.
        holder.getTextView(R.id.tv_kown_join).text = String.format(this.context.getString(R.string.kown_joined_number), data.orders_count)

        holder.setVisible(R.id.rl_gold, if (data.status == 0) View.GONE else View.VISIBLE)
        holder.setVisible(R.id.txt_not_pub, if (data.status == 0) View.VISIBLE else View.GONE)
        // 入学人数
        holder.setVisible(R.id.tv_kown_join, if (data.status == 0) View.GONE else View.VISIBLE)

        if (data.score > 0) {
            holder.setVisible(R.id.tv_kown_gold, View.VISIBLE)
            holder.setVisible(R.id.tv_kown_gold_name, View.VISIBLE)
            holder.setText(R.id.tv_kown_gold, data.score.toString())
            holder.setText(R.id.tv_kown_gold_name, SystemRepository.getGoldName(mContext!!.applicationContext))
        } else {
            // INVISIBLE rather than GONE keeps the score's space, so the label beside it stays in
            // place.
            holder.setVisible(R.id.tv_kown_gold, View.INVISIBLE)
            holder.setVisible(R.id.tv_kown_gold_name, View.VISIBLE)
            holder.setText(R.id.tv_kown_gold_name, mContext!!.resources.getString(R.string.free))
        }

        ImageUtils.loadImageDefault(holder.getImageViwe(com.jalsaren.mp.R.id.iv_kown_pic), if (TextUtils.isEmpty(data.cover.url)) "" else data.cover.url)
        // Cover height is half the item width using integer division, so 495 becomes 247.
        holder.getImageViwe(com.jalsaren.mp.R.id.iv_kown_pic).layoutParams.height = mItemWith / 2
        holder.getView<View>(R.id.fl_kown_coantner).layoutParams.width = mItemWith
    }
}
