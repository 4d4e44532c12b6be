/*
 * Shows a list of hot tool labels, each with a matching icon, and reports taps by label. The
 * labels live in a list the adapter owns. The constructor and setTools both clear that list and
 * copy the caller's items in, so later edits to the caller's list have no effect until setTools is
 * called again. onBindViewHolder reads the owned list for the text, the icon and the click
 * callback.
 */
package com.evratix.thinksnsplus.modules.tool.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门工具数据适配器
 */

public class HotToolsAdapter extends RecyclerView.Adapter<HotToolsAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter's own copy of the labels; it is never replaced, only cleared and refilled.
     */
    private List<String> tools = new ArrayList<>();
    private HotToolsAdapterListener hotToolsAdapterListener;
    public HotToolsAdapter(Context context,List<String> tools,HotToolsAdapterListener hotToolsAdapterListener) {
        this.context = context;
        this.tools.clear();
        this.tools.addAll(tools);
        this.hotToolsAdapterListener = hotToolsAdapterListener;
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    /**
     * notifyDataSetChanged makes every visible row rebind, since no finer change is worked out; an
     * empty list leaves zero rows.
     */
    public  void setTools(List<String> tools) {
        this.tools.clear();
        this.tools.addAll(tools);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.hot_tool_tv.setText(tools.get(position));
        // The exact label text selects one of seven hot icons; any other label shows only its
        // text.
        switch ( tools.get(position)) {
            case "节拍器":
                holder.hot_tool_iv.setImageResource(R.mipmap.icon_tool_hot_1);
                break;
            case "控制面板":
                holder.hot_tool_iv.setImageResource(R.mipmap.icon_tool_hot_2);
                break;
            case "乐理知识":
                holder.hot_tool_iv.setImageResource(R.mipmap.icon_tool_hot_3);
                break;
            case "识音练习":
                holder.hot_tool_iv.setImageResource(R.mipmap.icon_tool_hot_4);
                break;
            case "常用和弦":
                holder.hot_tool_iv.setImageResource(R.mipmap.icon_tool_hot_5);
                break;
            case "练习曲":
                holder.hot_tool_iv.setImageResource(R.mipmap.icon_tool_hot_6);
                break;
            case "客服中心":
                holder.hot_tool_iv.setImageResource(R.mipmap.icon_tool_hot_7);
                break;
            default:
                break;
        }
        // The listener captures the bind-time position but reads the owned list when tapped, so
        // after setTools the label comes from the new contents.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hotToolsAdapterListener.onHotToolsClick(tools.get(position));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent view; the RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_tool,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView hot_tool_iv;
        public TextView hot_tool_tv;
        public ViewHolder(@NonNull View view) {
            super(view);
            hot_tool_iv = (ImageView) view.findViewById(R.id.hot_tool_iv);
            hot_tool_tv = (TextView) view.findViewById(R.id.hot_tool_tv);
        }
    }

    /**
     * 热门工具的item点击事件
     */
    public interface HotToolsAdapterListener{
        /**
         * item被点击
         * @param tool
         */
        void onHotToolsClick(String tool);
    }
}
