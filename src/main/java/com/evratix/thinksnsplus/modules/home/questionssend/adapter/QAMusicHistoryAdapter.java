/*
 * Shows saved search-history entries as text rows and passes the tapped row's content string to an
 * OnClickListier set by the caller. Taps go through an RxBinding click stream throttled to one per
 * second, subscribed on each bind. setData swaps in a new list and redraws all rows.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QAMusicHistoryAdapter extends RecyclerView.Adapter<QAMusicHistoryAdapter.QAMusicHistoryViewHolder> {
    private Context context;
    private List<SearchHistoryBean> historyBeanList;
    public QAMusicHistoryAdapter.OnClickListier OnClickListier;

    public QAMusicHistoryAdapter(Context context, List<SearchHistoryBean> historyBeanList) {
        this.context = context;
        this.historyBeanList = historyBeanList;

    }

    @Override
    public int getItemCount() {
        // historyBeanList must not be null, here or after setData.
        return historyBeanList.size();
    }

    public QAMusicHistoryAdapter.OnClickListier getOnClickListier() {
        return OnClickListier;
    }

    public void setData(List<SearchHistoryBean> historyBeanList) {
        this.historyBeanList = historyBeanList;
        notifyDataSetChanged();
    }

    public void setOnClickListier(QAMusicHistoryAdapter.OnClickListier onClickListier) {
        OnClickListier = onClickListier;
    }

    @Override
    public void onBindViewHolder(@NonNull QAMusicHistoryAdapter.QAMusicHistoryViewHolder holder, int position) {
        SearchHistoryBean bean = historyBeanList.get(position);

        if (bean == null) {
            return;
        }
        holder.tv_content.setText(bean.getContent());
        // throttleFirst lets the first click through and drops further clicks for one second after
        // it. The lambda captures this row's bean, so the content sent is the one bound to this
        // position.
        RxView.clicks(holder.tv_content).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onHistoryClick(bean, o));
    }

    /**
     * item is the Void value the click stream emits; only bean is used.
     */
    private void onHistoryClick(SearchHistoryBean bean, Void item) {
        if (getOnClickListier() != null) {
            getOnClickListier().onContentClick(bean.getContent());
        }

    }

    @NonNull
    @Override
    public QAMusicHistoryAdapter.QAMusicHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qamusic_history, parent, false);
        QAMusicHistoryAdapter.QAMusicHistoryViewHolder historyViewHolder = new QAMusicHistoryAdapter.QAMusicHistoryViewHolder(view);
        return historyViewHolder;
    }

    public class QAMusicHistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;

        public QAMusicHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Receives only the entry's text, not the bean or its position.
     */
    public interface OnClickListier {
        void onContentClick(String content);
    }
}
