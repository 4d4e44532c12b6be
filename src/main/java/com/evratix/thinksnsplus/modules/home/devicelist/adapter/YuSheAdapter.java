/*
 * Lists saved presets, each row showing a name with edit and delete icons. Taps on the row, edit
 * or delete are throttled and forwarded to YusheClickListiner with the bound position and the bean
 * currently at that index. The first three positions never show edit or delete, and an empty name
 * falls back to a numbered label.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.YusheBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class YuSheAdapter extends RecyclerView.Adapter<YuSheAdapter.YuSheViewHolder> {

    private Context context;
    private List<YusheBean> yusheBeanList;
    public YuSheAdapter(Context context, List<YusheBean> yusheBeanList) {
        this.context = context;
        this.yusheBeanList=yusheBeanList;
    }


    @NonNull
    @Override
    public YuSheAdapter.YuSheViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yushe, parent, false);

        YuSheViewHolder yuSheViewHolder = new YuSheViewHolder(view);
        return yuSheViewHolder;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setData(List<YusheBean> yusheBeanList){
        this.yusheBeanList=yusheBeanList;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull YuSheAdapter.YuSheViewHolder holder, final int position) {
        // The first three presets are built in and cannot be edited or deleted
        if (position>2){
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.iv_edit.setVisibility(View.VISIBLE);
        }else {
            // Visibility is set in both branches because a holder reused from a position above 2
            // would otherwise keep its icons visible here.
            holder.iv_delete.setVisibility(View.GONE);
            holder.iv_edit.setVisibility(View.GONE);
        }
        // When the preset name is empty, the label is the fixed prefix plus the 1-based position;
        // for example, position 0 shows the prefix followed by 1.
        holder.tv_name.setText(TextUtils.isEmpty(yusheBeanList.get(position).getYuSheNmae())?"预设"+(position+1):yusheBeanList.get(position).getYuSheNmae());
        // Each handler gets the position captured at bind time and reads the bean from the current
        // list at that index when the tap arrives.
        RxView.clicks(holder.ll_all).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> handleClick(position, aVoid));
        RxView.clicks(holder.iv_edit).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> handleEdit(position, aVoid));
        RxView.clicks(holder.iv_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> handleDelete(position, aVoid));
    }

    /**
     * Like edit and delete, a tap is ignored when no listener is set.
     */
    private void handleClick(int position,Void v){
        if (getYusheClickListiner()!=null){
            getYusheClickListiner().click(position,yusheBeanList.get(position));
        }
    }
    private void handleEdit(int position,Void v){
        if (getYusheClickListiner()!=null){
            getYusheClickListiner().edit(position,yusheBeanList.get(position));
        }
    }

    private void handleDelete(int position,Void v){
        if (getYusheClickListiner()!=null){
            getYusheClickListiner().delete(position,yusheBeanList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return yusheBeanList.size();
    }

    public class YuSheViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private ImageView iv_edit;
        private ImageView iv_delete;
        private LinearLayout ll_all;
        public YuSheViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_all=(LinearLayout)itemView.findViewById(com.jalsaren.mp.R.id.ll_all);
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_edit = (ImageView) itemView.findViewById(R.id.iv_edit);
            iv_delete = (ImageView) itemView.findViewById(com.jalsaren.mp.R.id.iv_delete);
        }
    }

    public interface YusheClickListiner{
        void click(int position,YusheBean yusheBean);
        void edit(int position,YusheBean yusheBean);
        void delete(int position,YusheBean yusheBean);
    }

    /**
     * Public and null until setYusheClickListiner is called; all three handlers check it before
     * use.
     */
    public YusheClickListiner YusheClickListiner;

    public com.evratix.thinksnsplus.modules.home.devicelist.adapter.YuSheAdapter.YusheClickListiner getYusheClickListiner() {
        return YusheClickListiner;
    }

    public void setYusheClickListiner(com.evratix.thinksnsplus.modules.home.devicelist.adapter.YuSheAdapter.YusheClickListiner yusheClickListiner) {
        YusheClickListiner = yusheClickListiner;
    }
}
