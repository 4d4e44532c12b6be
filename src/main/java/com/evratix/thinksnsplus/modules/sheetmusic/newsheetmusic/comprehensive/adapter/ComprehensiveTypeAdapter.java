/*
 * Shows category rows in a RecyclerView, each with a name, an icon picked by matching the name
 * text, and a top marker image shown only on the selected row. Selection is single and held in
 * three fields: the selected position, that row's marker view and the selected bean. A click hides
 * the old marker, shows the new one, moves the ischoose flag from the old bean to the clicked bean
 * and then calls the registered listener. setData swaps the list and redraws every row.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.CategoriesBean;

import java.util.List;

public class ComprehensiveTypeAdapter extends RecyclerView.Adapter<ComprehensiveTypeAdapter.ComprehensiveTypeViewHolder>{

    private Context context;
    private List<CategoriesBean> mList;
    public OnClickListiner OnClickListiner;
    private CategoriesBean currenBean;
    private ImageView currentIV;  //点击上一个的对号
    private int currentNum = 0;  //当前位置 默认为 0



    public ComprehensiveTypeAdapter(Context context, List<CategoriesBean> mList) {
        this.context = context;
        this.mList = mList;
        // Placeholder bean and view, so the first click can clear "the previous selection" without
        // a null check.
        currenBean = new CategoriesBean();
        currentIV = new ImageView(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public ComprehensiveTypeAdapter.OnClickListiner getOnClickListiner() {
        return OnClickListiner;
    }

    /**
     * currentNum is kept, so after a swap the marker sits on the same index of the new list, even
     * if a different category is now there.
     */
    public void setData(List<CategoriesBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnClickListiner(ComprehensiveTypeAdapter.OnClickListiner onClickListiner) {
        OnClickListiner = onClickListiner;
    }

    @Override
    public void onBindViewHolder(@NonNull ComprehensiveTypeAdapter.ComprehensiveTypeViewHolder holder, int position) {
        CategoriesBean bean = mList.get(position);
        if (bean == null) {
            return;
        }

        // Rows are recycled, so visibility is set both ways here. The marker view of the selected
        // row is also saved, so a later click can hide it.
        if (currentNum == position) {
            holder.iv_top.setVisibility(View.VISIBLE);
            currentIV = holder.iv_top;
        } else {
            holder.iv_top.setVisibility(View.INVISIBLE);
        }

        holder.tv_name.setText(bean.getName());

        // Matching is on the exact name text. Any other name sets no image, so the view keeps
        // whatever the layout or an earlier binding left in it. A null name makes the switch throw
        // a NullPointerException.
        switch (bean.getName()) {
            case "乐队谱":
                holder.iv_type.setImageResource(R.mipmap.ic_zh_yd);
                break;
            case "单旋律":
                holder.iv_type.setImageResource(R.mipmap.ic_zh_xl);
                break;
            case "弹唱类":
                holder.iv_type.setImageResource(R.mipmap.ic_zh_tc);
                break;
            case "四指联类":
                holder.iv_type.setImageResource(R.mipmap.ic_zh_lt);
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentIV.setVisibility(View.INVISIBLE);
                holder.iv_top.setVisibility(View.VISIBLE);
                currentIV = holder.iv_top;
                // getAdapterPosition gives the row's current position rather than the one captured
                // at bind time, so the next rebind marks the right row.
                currentNum = holder.getAdapterPosition();
                // the chosen category is the one the page filters by (the fragment reads isIschoose)
                currenBean.setIschoose(false);
                // The clear must come before the set. If the same row is clicked twice, currenBean
                // and bean are the same object, so false then true leaves it chosen. The reverse
                // order would leave it unchosen.
                bean.setIschoose(true);
                currenBean = bean;
                if (getOnClickListiner() != null) {
                    getOnClickListiner().onItemClick(bean);
                }
            }
        });


    }

    @NonNull
    @Override
    public ComprehensiveTypeAdapter.ComprehensiveTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comprehensive_type, parent, false);
        ComprehensiveTypeAdapter.ComprehensiveTypeViewHolder holder = new ComprehensiveTypeAdapter.ComprehensiveTypeViewHolder(view);
        return holder;
    }


    public class ComprehensiveTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private ImageView iv_type, iv_top;

        public ComprehensiveTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_type = (ImageView) itemView.findViewById(R.id.iv_type);
            iv_top = (ImageView) itemView.findViewById(R.id.iv_top);
        }
    }


    /**
     * Called after the marker and flags are updated, with the clicked bean.
     */
    public interface OnClickListiner {
        void onItemClick(CategoriesBean bean);
    }

}
