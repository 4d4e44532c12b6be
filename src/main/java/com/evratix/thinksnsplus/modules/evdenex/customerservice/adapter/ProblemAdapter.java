/*
 * Shows up to four problem entries in a RecyclerView list. Each row displays the entry's question
 * text and reports a tap to a registered ProblemClick listener. The adapter keeps a reference to
 * the caller's list, and setProblemBeans swaps in a new list and redraws every row. getItemCount
 * caps the row count while onBindViewHolder reads the list by position, so entries after the
 * fourth are never bound.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;

import java.util.List;

public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ProblemViewHolder> {

    private Context context;
    private List<ProblemDetailBean> list;

    /**
     * Listener told about row taps. It may stay null, and then taps are ignored.
     */
    public ProblemClick ProblemClick;


    public ProblemAdapter(Context context, List<ProblemDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Caps the row count at four: a list of 7 entries gives 4 rows, and a list of 3 gives 3.
     */
    @Override
    public int getItemCount() {
        if (list.size() <= 4) {
            return list.size();
        } else {
            return 4;
        }
    }

    public com.evratix.thinksnsplus.modules.evdenex.customerservice.adapter.ProblemAdapter.ProblemClick getProblemClick() {
        return ProblemClick;
    }

    /**
     * Replaces the held reference rather than copying it, then redraws all rows. Later edits the
     * caller makes to that list show up on the next bind.
     */
    public void setProblemBeans(List<ProblemDetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public void setProblemClick(com.evratix.thinksnsplus.modules.evdenex.customerservice.adapter.ProblemAdapter.ProblemClick problemClick) {
        ProblemClick = problemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ProblemAdapter.ProblemViewHolder holder, int position) {
        ProblemDetailBean bean = list.get(position);
        if (bean == null) return;
        holder.tv_problem.setText(bean.getQuestions());
        // The listener is looked up on each tap rather than at bind time, so a listener set after
        // binding still receives taps on rows already shown.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getProblemClick() != null) {
                    getProblemClick().sendMes(bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public ProblemAdapter.ProblemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_problem, viewGroup, false);
        return new ProblemViewHolder(view);
    }

    public class ProblemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll;
        private TextView tv_problem;

        public ProblemViewHolder(@NonNull View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            tv_problem = itemView.findViewById(R.id.tv_problem);
        }
    }

    /**
     * Callback through which a tapped row hands its ProblemDetailBean to the adapter's owner.
     */
    public interface ProblemClick {
        void sendMes(ProblemDetailBean problemDetailBean);
    }

}
