/*
 * Shows question lists as pages. Each outer item is one page, holding a vertical inner list built
 * from that page bean's getData() entries. The outer adapter creates a fresh InnerAdapter on every
 * bind and passes it the page position, which the inner adapter uses to number entries across
 * pages and to pick rank badges. Taps on any inner entry go back through the outer adapter's
 * single OnClickListiner, so one listener serves all pages. The item count follows whichever list
 * was given last to the constructor or setData.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class OuterAdapter extends RecyclerView.Adapter<OuterAdapter.OuterViewHolder> {

    @Override
    public int getItemCount() {
        return list.size();
    }

    private List<QuestionsAnswersBean> list;

    private Context context;
    public OuterAdapter(List<QuestionsAnswersBean> list,Context context) {
        this.list=list;
        this.context=context;
    }

    /**
     * Swaps in the given page list and redraws every page.
     */
    public void setData(List<QuestionsAnswersBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull OuterViewHolder holder, int position) {
        QuestionsAnswersBean bean = list.get(position);
        // A null page bean leaves the holder as it is, with no new inner adapter attached.
        if (bean == null) {
            return;
        }
        // A new inner adapter and layout manager are set on every bind because a recycled holder
        // may have shown another page. The position is passed so that numbering continues from
        // earlier pages.
        InnerAdapter innerAdapter = new InnerAdapter(bean.getData(),position);
        holder.innerRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.innerRecyclerView.setAdapter(innerAdapter);
    }

    @NonNull
    @Override
    public OuterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outer,  parent, false);
        return new OuterViewHolder(view);
    }

    public static class OuterViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView innerRecyclerView;

        public OuterViewHolder(@NonNull View itemView) {
            super(itemView);
            innerRecyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Shared tap callback for every inner entry; while it is null, taps do nothing.
     */
    public OnClickListiner OnClickListiner;

    public OnClickListiner getOnClickListiner() {
        return OnClickListiner;
    }

    public void setOnClickListiner(OnClickListiner onClickListiner) {
        OnClickListiner = onClickListiner;
    }

    public interface OnClickListiner{
        void click(QuestionsAnswersBean bean);
    }





    /**
     * Declared as a non-static inner class so it can use the outer context for drawables and read
     * the outer click listener.
     */
    public class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.InnerViewHolder>{
        public List<QuestionsAnswersBean> data;

        /**
         * Zero-based page index; row numbers are offset by four for each page.
         */
        public int pagePosition;
        public InnerAdapter(List<QuestionsAnswersBean> data,int pagePosition) {
            this.data=data;
            this.pagePosition=pagePosition;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
            QuestionsAnswersBean bean = data.get(position);
            if (bean == null) {
                return;
            }
            holder.tv_name.setText(""+bean.getTitle());
            // The shown rank is position+1+pagePosition*4. For example, the second row (position
            // 1) of page 2 shows 1+1+8 = 10.
            holder.tv_num.setText((position+1+pagePosition*4)+"");
            // On the first page the first three ranks get their own badge backgrounds and the
            // fourth gets the green one; every row on later pages uses the green one.
            if (pagePosition==0){
                switch (position+1){
                    case 1:
                        holder.tv_num.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_qa1));
                        break;
                    case 2:
                        holder.tv_num.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_qa2));
                        break;
                    case 3:
                        holder.tv_num.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_qa3));
                        break;
                    case 4:
                        holder.tv_num.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_green));
                        break;

                }
            }else{
                holder.tv_num.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_green));
            }

            // The best-answer preview shows only when a best answer exists and its feed content is
            // non-empty. Otherwise its text is cleared and the view is set to GONE, so it takes no
            // space in a recycled row.
            if (bean.getBest_answer()!=null&&!TextUtils.isEmpty(bean.getBest_answer().getFeed_content())){
                holder.tv_answers.setVisibility(View.VISIBLE);
                holder.tv_answers.setText(bean.getBest_answer().getFeed_content());
            }else{
                holder.tv_answers.setText("");
                holder.tv_answers.setVisibility(View.GONE);
            }
            holder.ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at tap time, not at bind time, so a listener set
                    // after binding still receives taps; the bean passed is the one bound to this
                    // row.
                    if (getOnClickListiner()!=null){
                        getOnClickListiner().click(bean);
                    }
                }
            });
        }

        @NonNull
        @Override
        public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inner,parent,false);
            return new InnerViewHolder(view);
        }

        public class InnerViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_name;
            public TextView tv_num;
            public LinearLayout ll_all;
            private TextView tv_answers;

            public InnerViewHolder(@NonNull View itemView) {
                super(itemView);
                // The name and container ids come from com.jalsaren.mp.R, while the number and
                // answer ids come from the app's own R.
                tv_name=itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                ll_all=itemView.findViewById(com.jalsaren.mp.R.id.ll_all);
                tv_num=itemView.findViewById(R.id.tv_num);
                tv_answers=itemView.findViewById(R.id.tv_answers);

            }

        }

    }



}
