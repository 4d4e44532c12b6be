/*
 * Shows a fixed array of tool labels as rows, giving each known label its own icon and background
 * and reporting taps by label. onCreateViewHolder inflates a row, and ViewHolder looks up its
 * three views once. onBindViewHolder then fills those views from the array entry at the given
 * position. The caller supplies the array and the listener at construction and the adapter never
 * replaces either, so the row count stays the array's length.
 */
package com.evratix.thinksnsplus.modules.tool.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

/**
 * 所有工具的数据适配器
 */

public class AllToolsAdapter extends RecyclerView.Adapter<AllToolsAdapter.ViewHolder> {
    /**
     * Used only to inflate rows and to load background drawables.
     */
    private Context context;
    /**
     * Holds the caller's array itself, not a copy. Its length is the item count, and its entries
     * are both the keys matched in onBindViewHolder and the values passed to the listener.
     */
    private String[] tools;
    private OnAllToolsAdapterLitener onAllToolsAdapterLitener;

    public AllToolsAdapter(Context context, String[] tools,OnAllToolsAdapterLitener onAllToolsAdapterLitener) {
        this.context = context;
        this.tools = tools;
        this.onAllToolsAdapterLitener = onAllToolsAdapterLitener;
    }

    @Override
    public int getItemCount() {
        return tools.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tool_name_tv.setText(tools[position]);
        // Matching is on the exact label text. Seven labels each get a mipmap icon and a
        // background, and any other label gets only its text. Backgrounds cycle, so the sixth and
        // seventh labels reuse the first and second backgrounds.
        switch ( tools[position]) {
            case "节拍器":
                holder.tool_icon_iv.setImageResource(R.mipmap.icon_tools_1);
                holder.item_ll.setBackground(context.getResources().getDrawable(R.drawable.bg_tools_1));
                break;
            case "控制面板":
                holder.tool_icon_iv.setImageResource(R.mipmap.icon_tools_2);
                holder.item_ll.setBackground(context.getResources().getDrawable(R.drawable.bg_tools_2));
                break;
            case "乐理知识":
                holder.tool_icon_iv.setImageResource(R.mipmap.icon_tools_3);
                holder.item_ll.setBackground(context.getResources().getDrawable(R.drawable.bg_tools_3));
                break;
            case "识音练习":
                holder.tool_icon_iv.setImageResource(R.mipmap.icon_tools_4);
                holder.item_ll.setBackground(context.getResources().getDrawable(R.drawable.bg_tools_4));
                break;
            case "常用和弦":
                holder.tool_icon_iv.setImageResource(R.mipmap.icon_tools_5);
                holder.item_ll.setBackground(context.getResources().getDrawable(R.drawable.bg_tools_5));
                break;
            case "练习曲":
                holder.tool_icon_iv.setImageResource(R.mipmap.icon_tools_6);
                holder.item_ll.setBackground(context.getResources().getDrawable(R.drawable.bg_tools_1));
                break;
            case "客服中心":
                holder.tool_icon_iv.setImageResource(R.mipmap.icon_tools_7);
                holder.item_ll.setBackground(context.getResources().getDrawable(R.drawable.bg_tools_2));
                break;
            default:
                break;
        }
        // A new listener is set on every bind; when tapped, it reads the label at the position
        // captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAllToolsAdapterLitener.onAllToolsClick(tools[position]);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent view; the RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_all_tool,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tool_name_tv;
        public ImageView tool_icon_iv;
        public LinearLayout item_ll;
        public ViewHolder(@NonNull View view) {
            super(view);
            tool_name_tv = (TextView) view.findViewById(R.id.tool_name_tv);
            tool_icon_iv = (ImageView) view.findViewById(R.id.tool_icon_iv);
            item_ll = (LinearLayout) view.findViewById(R.id.item_ll);
        }
    }

    /**
     * 所有工具的item点击事件
     */
    public interface OnAllToolsAdapterLitener{
        /**
         * item被点击
         * @param tool
         */
        void onAllToolsClick(String tool);
    }
}
