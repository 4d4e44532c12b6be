/*
 * Shows a list of OpenIM users as rows with a nickname, a rounded avatar and a remove button, and
 * reports button taps through OnItemClick. setData swaps the whole list reference and redraws
 * every row; no per-item change notices are sent.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.R;

import io.openim.android.sdk.models.UserInfo;

import java.util.List;

public class OpenIMBlackAdapter extends RecyclerView.Adapter<OpenIMBlackAdapter.OpenIMBlackViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in
     * getItemCount and onBindViewHolder. It must not be null, because getItemCount calls size on
     * it.
     */
    private List<UserInfo> mList;
    /**
     * The public field and setItemClick write the same callback. While it is null, taps on the
     * remove button are ignored.
     */
    public OnItemClick OnItemClick;

    public interface OnItemClick {
        void clickItem(UserInfo info, int position);
    }

    public OpenIMBlackAdapter(Context context, List<UserInfo> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<UserInfo> list) {
        this.mList = list;
        notifyDataSetChanged();

    }

    public OpenIMBlackAdapter.OnItemClick getOnItemClick() {
        return OnItemClick;
    }

    public void setOnItemClick(OpenIMBlackAdapter.OnItemClick onItemClick) {
        OnItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull OpenIMBlackViewHolder holder, int position) {
        // A null entry returns early, so that row keeps whatever views a previous binding set.
        UserInfo item = mList.get(position);
        if (item == null) return;

        holder.tv_name.setText(item.getNickname());
        RequestOptions options = new RequestOptions();
        // The radius is 100 dp converted to pixels for the screen density; for example, on a 3x
        // screen it is 300 px.
        options.transform(new RoundedCorners(ConvertUtils.dp2px(100.0F)));
        Glide.with(context).load(item.getFaceURL()).apply(options).into(holder.iv_headpic);
        // The listener captures this binding's item and position, so a tap reports the values from
        // when the row was last bound. setData redraws every row, so these are refreshed after
        // each reload.
        holder.tv_remove_black_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClick() != null) {
                    getOnItemClick().clickItem(item, position);
                }
            }
        });

    }

    @NonNull
    @Override
    public OpenIMBlackAdapter.OpenIMBlackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_openim_black_list, parent, false);

        return new OpenIMBlackAdapter.OpenIMBlackViewHolder(view);
    }

    public class OpenIMBlackViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        public ImageView iv_headpic;
        private TextView tv_remove_black_list;

        public OpenIMBlackViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_headpic = itemView.findViewById(R.id.iv_headpic);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_remove_black_list = itemView.findViewById(R.id.tv_remove_black_list);
        }
    }
}
