/*
 * Binds SystemConversationBean items to item_notification rows, showing each item's content and a
 * friendly timestamp. It also lets the user expand at most one row at a time. selectedPosition
 * holds the expanded row, and the click listener set in convert hands taps to selectPosition,
 * which toggles that field and rebinds every row.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.content.Context;
import android.view.View;

import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SystemConversationBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NotificationAdapter extends CommonAdapter<SystemConversationBean> {
    public Context context;
    public List<SystemConversationBean> items;

    /**
     * A value of -1 means no row is expanded; any other value is the adapter position of the
     * single expanded row.
     */
    public int selectedPosition = -1;
    public NotificationAdapter(Context context, List<SystemConversationBean> datas) {
        super(context, R.layout.item_notification, datas);
        this.context = context;
        this.items = datas;
    }

    @Override
    public void convert(ViewHolder holder, SystemConversationBean item, int position) {
        holder.setText(R.id.tv_notification_content, item.getContent());
        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(item.getCreated_at()));
        holder.setText(R.id.msg_contentMore, item.getContent());
        // The expanded row shows tv_notification_content and hides msg_ll, and every other row
        // does the reverse. The button label and background follow the same test.
        holder.getTextView(R.id.tv_notification_content).setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.getTextView(R.id.tv_see).setBackgroundResource(position == selectedPosition ? R.drawable.shape_systemsee_button : R.drawable.shape_account_button);
        holder.getTextView(R.id.tv_see).setText(position == selectedPosition ? "查看" : "收起");
        holder.getView(R.id.msg_ll).setVisibility(position == selectedPosition ? View.GONE : View.VISIBLE);
        // The listener captures the position from bind time. After toggling, it reapplies the same
        // four rules to this holder straight away, even though notifyDataSetChanged also rebinds
        // it.
        holder.itemView.setOnClickListener(v -> {
            selectPosition(position);
            holder.getTextView(R.id.tv_notification_content).setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
            holder.getTextView(R.id.tv_see).setBackgroundResource(position == selectedPosition ? R.drawable.shape_systemsee_button : R.drawable.shape_account_button);
            holder.getTextView(R.id.tv_see).setText(position == selectedPosition ? "查看" : "收起");
            holder.getView(R.id.msg_ll).setVisibility(position == selectedPosition ? View.GONE : View.VISIBLE);
        });

    }

    // 选中的
    public void selectPosition(int position) {
        // For example, if row 2 is expanded and the user taps row 5, selectedPosition becomes 5.
        // Tapping row 5 again sets it to -1, which collapses every row.
        if (selectedPosition != position) {
            notifyDataSetChanged();
            selectedPosition = position;
        } else {
            selectedPosition = -1;
        }
        notifyDataSetChanged();
    }
}
