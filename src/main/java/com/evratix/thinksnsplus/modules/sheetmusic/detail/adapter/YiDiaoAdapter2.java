/*
 * A variant of the key list that decides the highlight by comparing each row's key with the key
 * string given at construction. Matching rows show both line views and green text; all others get
 * invisible lines and grey text. A tap only recolours text: it greys the last tapped text view,
 * turns the tapped one green, and notifies the optional listener. currentYidiaoKey is never
 * changed by a tap, so each rebind redraws the lines and colours from the constructor key.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.YidiaoBean;

import java.util.List;

public class YiDiaoAdapter2 extends RecyclerView.Adapter<YiDiaoAdapter2.YiDiaoViewHolder>{

    private Context context;
    private List<YidiaoBean> mList;
    private String currentYidiaoKey;

    public YiDiaoAdapter2(Context context, List<YidiaoBean> mList,String currentYidiaoKey) {
        this.context = context;
        this.mList = mList;
        this.currentYidiaoKey=currentYidiaoKey;

        // currentTv starts as this detached placeholder; after the first tap it is the last tapped
        // row's text view.
        currentTv = new TextView(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<YidiaoBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    public onClick getOnClick() {
        return onClick;
    }

    //用来标记哪个调被选中
    private TextView currentTv;

    @Override
    public void onBindViewHolder(@NonNull final YiDiaoViewHolder holder, int position) {
        final YidiaoBean item= mList.get(position);
        if(item==null){
            return;
        }
        // TextUtils.isEmpty covers both null and "", and in either case no row is highlighted.
        if(!TextUtils.isEmpty(currentYidiaoKey)&&currentYidiaoKey.equals(item.getKey())){
            holder.viewlin1.setVisibility(View.VISIBLE);
            holder.viewlin2.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
        }else{
            // INVISIBLE, unlike GONE, keeps the lines' space, so a row's layout does not shift
            // between states.
            holder.viewlin1.setVisibility(View.INVISIBLE);
            holder.viewlin2.setVisibility(View.INVISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#9BA3A6"));
        }

        holder.tv_name.setText(item.getKey());
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTv.setTextColor(Color.parseColor("#9BA3A6"));
                holder.tv_name.setTextColor(Color.parseColor("#16AE80"));

                currentTv=holder.tv_name;
                if(getOnClick()!=null){
                    getOnClick().onItemClick(item.getUrl(),item);
                }
            }
        });
    }

    @NonNull
    @Override
    public YiDiaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_yidiao2,parent,false);
        return new YiDiaoViewHolder(view);
    }

    /**
     * Line views come from this package's R, and the name text from com.jalsaren.mp.R.
     */
    public class YiDiaoViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private View viewlin1,viewlin2;
        public YiDiaoViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            viewlin1=itemView.findViewById(R.id.viewlin1);
            viewlin2=itemView.findViewById(R.id.viewlin2);
        }
    }

    public onClick onClick;

    public void setOnClick(YiDiaoAdapter2.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick{
        void onItemClick(String url,YidiaoBean bean);
    }
}
