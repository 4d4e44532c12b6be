/*
 * RecyclerView adapter for a list of invited users. Each row shows the user's name, a formatted
 * creation time, a circular avatar and an extra marker view that appears only for users whose
 * disguise value is 1. The adapter keeps the list reference it was given rather than a copy, so
 * the caller's later changes to that list show after a notify call.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;

public class InviteHistoryUserAdapter extends RecyclerView.Adapter<InviteHistoryUserAdapter.ViewHolder> {
    private List<UserInfoBean> userbeans;
    private Context context;

    public InviteHistoryUserAdapter(Context context, List<UserInfoBean> users) {
        this.context = context;
        this.userbeans = users;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw as soon as the RecyclerView asks
        // for the count.
        return userbeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InviteHistoryUserAdapter.ViewHolder holder, int position) {
        UserInfoBean userInfoBean = userbeans.get(position);
        holder.name_tv.setText(userInfoBean.getName());
        // created_at goes through TimeUtils.utc2LocalLong, and the resulting long is formatted
        // with the pattern yyyy-MM-dd HH:mm:ss.
        holder.time_tv.setText(TimeUtils.getTime(TimeUtils.utc2LocalLong(userInfoBean.getCreated_at()), "yyyy-MM-dd HH:mm:ss"));
        ImageUtils.loadCircleUserHeadPic(userInfoBean, holder.iv_head_icon);

        // Both branches set visibility because holders are recycled; without the GONE branch a row
        // reused for another user would keep the marker from its earlier item.
        if (userInfoBean.getDisguise() == 1) {
            holder.invite_no_tv.setVisibility(View.VISIBLE);
        } else {
            holder.invite_no_tv.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public UserAvatarView iv_head_icon;
        public TextView name_tv;
        public TextView time_tv;
        public TextView invite_no_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The avatar id comes from com.jalsaren.mp.R, while the other three ids come from the
            // app's own R class.
            iv_head_icon = itemView.findViewById(com.jalsaren.mp.R.id.iv_head_icon);
            name_tv = itemView.findViewById(R.id.name_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            invite_no_tv = itemView.findViewById(R.id.invite_no_tv);
        }
    }

    @NonNull
    @Override
    public InviteHistoryUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView attaches the row itself, while the parent
        // still provides the layout params.
        return new InviteHistoryUserAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_history_user, parent, false));
    }
}
