/*
 * Adapter for a horizontal list of entry cards. Each card shows an icon, a name, a description and
 * a tag from a MineScrollBean. The adapter renders the list it was given. On a tap it reports the
 * row position to an optional MineScrollClick listener and leaves navigation to that listener.
 */
package com.evratix.thinksnsplus.modules.home.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * 我的页横向滑动入口（会员中心、幸运大转盘、中奖记录），点击回调条目位置
 */
public class MineScrollAdapter extends RecyclerView.Adapter<MineScrollAdapter.MineScrollViewHolder> {

    private final Context mContext;
    private final List<MineScrollBean> mList;
    /**
     * Optional; until a listener is set, taps do nothing.
     */
    private MineScrollClick mMineScrollClick;

    /**
     * The list is kept by reference, not copied. The caller's later changes appear only after the
     * usual notify call.
     */
    public MineScrollAdapter(Context context, List<MineScrollBean> list) {
        mContext = context;
        mList = list;
    }

    public void setMineScrollClick(MineScrollClick mineScrollClick) {
        mMineScrollClick = mineScrollClick;
    }

    @NonNull
    @Override
    public MineScrollViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the parent's layout params
        // and lets RecyclerView attach the view itself.
        return new MineScrollViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_scroll, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MineScrollViewHolder holder, int position) {
        MineScrollBean bean = mList.get(position);
        // imagev holds a drawable resource id.
        holder.ivImage.setImageResource(bean.getImagev());
        holder.tvName.setText(bean.getName());
        holder.tvContent.setText(bean.getContent());
        holder.tvType.setText(bean.getType());
        // A new listener is set on each bind, so a recycled holder never keeps the old row's
        // handler.
        holder.itemView.setOnClickListener(v -> {
            if (mMineScrollClick != null) {
                // The position is read when the tap happens, not taken from the bind, so it
                // follows later moves. During removal it can be RecyclerView.NO_POSITION (-1).
                mMineScrollClick.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero items instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public interface MineScrollClick {
        void onItemClick(int position);
    }

    static class MineScrollViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvContent;
        TextView tvType;

        MineScrollViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_scroll_image);
            tvName = itemView.findViewById(R.id.tv_scroll_name);
            tvContent = itemView.findViewById(R.id.tv_scroll_content);
            tvType = itemView.findViewById(R.id.tv_scroll_type);
        }
    }
}
