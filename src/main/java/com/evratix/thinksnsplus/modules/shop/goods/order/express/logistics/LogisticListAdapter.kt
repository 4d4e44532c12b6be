/*
 * Binds each tracking event to one timeline row. The event's content and time go into two text
 * views, and the row's connector lines and dot are styled by position. Row 0 uses the accent
 * colour, has no top line and picks its dot icon from the event status. Later rows are grey. The
 * last row loses its trailing line, so the timeline stops at that row's dot.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class LogisticListAdapter(context: Context?, layoutId: Int, datas: MutableList<ExpressDetailBean>?) : CommonAdapter<ExpressDetailBean>(context, layoutId, datas) {
    override fun convert(holder: ViewHolder, data: ExpressDetailBean, position: Int) {
        val mTvInfo = holder.getView<TextView>(R.id.tv_info)
        val mTvTime = holder.getView<TextView>(R.id.tv_time)
        val mViewTop = holder.getView<View>(R.id.view_line_top)
        val mViewEnd = holder.getView<View>(R.id.view_line_end)
        val mViewDot = holder.getView<View>(R.id.view_dot)
        val mViewLine = holder.getView<View>(R.id.view_line_w)

        mTvInfo?.text = data.content
        // Only times that contain a "T" go through TimeUtils.getNormalTimeClearT. Any other time
        // string is shown exactly as given.
        mTvTime?.text = if (data.time.contains("T")) TimeUtils.getNormalTimeClearT(data.time) else data.time

        when (position) {
            0 -> {
                mViewTop?.visibility = View.GONE
                mViewEnd?.visibility = View.VISIBLE
                mViewLine?.visibility = View.VISIBLE
                mViewEnd?.setBackgroundResource(R.color.express_color)
                mTvInfo?.setTextColor(ContextCompat.getColor(mTvInfo.context, R.color.express_color))
                mTvTime?.setTextColor(ContextCompat.getColor(mTvInfo?.context!!, R.color.express_color))
                // Status 3 shows the finished icon on the first row. Any other status shows the
                // current-step icon.
                mViewDot?.background = if (data.status == 3) ContextCompat.getDrawable(context, R.mipmap.ico_logistics_finished) else ContextCompat.getDrawable(context, R.mipmap.ico_logistics_current)
            }

            else -> {
                // Row 1's top line takes the accent colour, so the segment joining it to row 0
                // matches the highlighted first row. Rows from 2 onward use grey.
                if (position == 1) {
                    mViewTop?.setBackgroundResource(R.color.express_color)
                } else {
                    mViewTop?.setBackgroundResource(R.color.colorW4)
                }
                mViewTop?.visibility = View.VISIBLE
                mViewEnd?.visibility = View.VISIBLE
                mViewLine?.visibility = View.VISIBLE
                mViewDot?.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics)
                mTvInfo?.setTextColor(ContextCompat.getColor(mTvInfo.context, R.color.colorW3))
                mTvTime?.setTextColor(ContextCompat.getColor(mTvInfo?.context!!, R.color.colorW3))

            }
        }
        // This runs after the position branch and overrides it. With a single item, row 0 loses
        // both its top line and its end lines, leaving only the dot.
        if ((itemCount - 1) == position) {
            mViewEnd?.visibility = View.GONE
            mViewLine?.visibility = View.GONE
        }
    }
}
