/*
 * Lists prizes that can be exchanged for points, showing title, top text, score and first photo
 * for each PrizeDataBean. There is no listener: a throttled tap on a row's exchange button posts
 * that bean to the default EventBus under the tag "prizeexchange", so a subscriber registered for
 * that tag handles the exchange. setData swaps the list and rebinds all rows.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.member.PrizeDataBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class PrizeExchangeAdapter extends RecyclerView.Adapter<PrizeExchangeAdapter.MyViewHolder> {

    private Context context;
    private List<PrizeDataBean> mList;

    public PrizeExchangeAdapter(Context context, List<PrizeDataBean> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<PrizeDataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null entry returns before any view is set.
        PrizeDataBean bean = mList.get(position);
        if (bean==null){
            return;
        }
        holder.tvNmae.setText(bean.getTitle());
        holder.tvContent.setText(bean.getTopText());
        // Appending "" makes the score a String, so the CharSequence overload of setText is used
        // and a numeric score is never read as a resource id.
        holder.tvJf.setText(bean.getScore()+"");
        // getPhotos must hold at least one entry, since get(0) is called without a check.
        ImageUtils.loadImageDefault(holder.imageView, bean.getPhotos().get(0).getImage().getUrl());
        // The first tap goes through and further taps are ignored for 400 ms.
        RxView.clicks(holder.tvExchange).
                throttleFirst(400, TimeUnit.MILLISECONDS).
                subscribe(aVoid -> {
                    // Only subscribers registered with exactly this tag receive the bean.
                    EventBus.getDefault().post(bean, "prizeexchange");
                });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prize_exchange, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView tvNmae, tvJf, tvContent, tvExchange;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
            tvNmae = itemView.findViewById(R.id.tv_name);
            tvJf = itemView.findViewById(R.id.tv_jf);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvExchange = itemView.findViewById(R.id.tv_exchange);

        }
    }
}
