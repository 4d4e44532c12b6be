/*
 * Binds one check-in day to each grid cell: the day label, the points for that day, and a
 * background showing whether the day falls within signDay. Callers set signDay, and it starts at
 * 0.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CheckInListAdapter extends CommonAdapter<CheckInBean.CheckInListBean> {

    private int signDay;
    /**
     * Field initializers run after the super constructor returns, so mContext from CommonAdapter
     * is already set here.
     */
    private int mCheckinItemLineWithLeftOrRight = mContext.getResources().getDimensionPixelOffset(R.dimen
            .checkin_item_line_with_left_or_right);

    private int mCheckinItemLineWithCenter = mContext.getResources().getDimensionPixelOffset(R.dimen
            .checkin_item_line_with_center);

    /**
     * Screen width minus four normal spacings, seven side lines and eight centre lines, divided
     * among seven cells: width 1080, spacing 15, side 4 and centre 6 give (1080-60-28-48)/7 =
     * 944/7 = 134 by integer division.
     */
    private int mCirclesize = (DeviceUtils.getScreenWidth(mContext) - (mContext.getResources()
            .getDimensionPixelOffset(R.dimen.spacing_normal)) * 4 - (mCheckinItemLineWithLeftOrRight)
            * 7 - (mCheckinItemLineWithCenter) * 8) / 7;


    public CheckInListAdapter(Context context, List<CheckInBean.CheckInListBean> data) {
        super(context, R.layout.item_checkin_gold, data);
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    @Override
    public void convert(ViewHolder holder, CheckInBean.CheckInListBean bean, int position) {
        View goldContainer = holder.getView(R.id.fl_gold_container);
        TextView goldView = holder.getTextView(R.id.tv_gold);
        TextView dayView = holder.getTextView(R.id.tv_day);
        dayView.setText(mContext.getString(R.string.day_fromat, bean.getDay()));
        // Days up to and including signDay get the first background; with signDay 3, days 1 to 3
        // get ic_mine_qd1 and days 4 onward get ic_mine_qd2.
        if (bean.getDay() <= signDay) {
            goldView.setText("+" + bean.getGet_integral());
            goldContainer.setBackgroundResource(R.mipmap.ic_mine_qd1);
        } else {
            goldView.setText("+" + bean.getGet_integral());
            goldContainer.setBackgroundResource(R.mipmap.ic_mine_qd2);
        }
    }
}
