/*
 * Lists the question text of each detail bean in one category, with a divider line between rows,
 * and reports a tapped bean to the listener given in the constructor.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ProblemListAdapter extends RecyclerView.Adapter<ProblemListAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter keeps its own list. The constructor copies the passed entries into it, so later
     * additions to or removals from the caller's list do not reach this adapter.
     */
    private List<ProblemDetailBean> problemDetailBeans = new ArrayList<>();
    private OnProblemListListener onProblemListListener;

    public interface OnProblemListListener {
        void onProblemClick(ProblemDetailBean problemDetailBean);
    }


    public ProblemListAdapter(Context context, List<ProblemDetailBean> problemDetailBeans, OnProblemListListener onProblemListListener) {
        this.context = context;
        this.problemDetailBeans.clear();
        this.problemDetailBeans.addAll(problemDetailBeans);
        this.onProblemListListener = onProblemListListener;
    }


    @Override
    public int getItemCount() {
        return problemDetailBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The divider is hidden under the last row only. With three questions, rows 0 and 1 show
        // it and row 2 does not; setting it visible again matters because holders are reused.
        if (problemDetailBeans.size() - 1 == i) {
            viewHolder.view_line.setVisibility(View.GONE);
        } else {
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }
        viewHolder.problam_name_tv.setText(problemDetailBeans.get(i).getQuestions());

        // The click reports the bean at the position bound here. The listener is called without a
        // null check, so the constructor must be given one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onProblemListListener.onProblemClick(problemDetailBeans.get(i));
                    }
                });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_problem_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView problam_name_tv;
        public View view_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            problam_name_tv = itemView.findViewById(R.id.problam_name_tv);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
