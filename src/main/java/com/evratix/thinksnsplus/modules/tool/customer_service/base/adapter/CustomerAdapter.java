/*
 * Shows one row per problem category, each with a name, a state icon and a nested list of that
 * category's questions. Per-row expanded state lives in the isDisplay array, which is indexed by
 * adapter position and sized to the list. Tapping a row header flips that flag and rebinds every
 * row. Question taps are passed up from the nested ProblemListAdapter to the listener given in the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.ProblemBean;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> {

    private Context context;
    private List<ProblemBean> problemBeans;
    /**
     * Holds one flag per category, with indexes matching problemBeans. It must be rebuilt whenever
     * the list is replaced, or binding could read past its end.
     */
    private boolean isDisplay[];
    private OnCustomerAdapterLitener onCustomerAdapterLitener;

    public interface OnCustomerAdapterLitener {
        void onProblemClick(ProblemDetailBean bean);
    }


    public CustomerAdapter(Context context, List<ProblemBean> problemBeans, OnCustomerAdapterLitener onCustomerAdapterLitener) {
        this.context = context;
        this.problemBeans = problemBeans;
        this.onCustomerAdapterLitener = onCustomerAdapterLitener;
        // Every row starts collapsed; the loop restates Java's false default for a new boolean
        // array.
        isDisplay = new boolean[problemBeans.size()];
        for (int i = 0; i < problemBeans.size(); i++) {
            isDisplay[i] = false;
        }
    }

    @Override
    public int getItemCount() {
        return problemBeans.size();
    }

    public void setProblemBeans(List<ProblemBean> problemBeans) {
        this.problemBeans = problemBeans;
        // Replacing the list resets every row to collapsed, because the flags belong to positions,
        // not to categories.
        isDisplay = new boolean[problemBeans.size()];
        for (int i = 0; i < this.problemBeans.size(); i++) {
            isDisplay[i] = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ProblemBean problemBean = problemBeans.get(position);

        // 定义垂直方向的LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        // A fresh list and a new nested adapter are built on every bind, so the rebind that
        // follows a toggle redraws the questions from faq_list.
        List<ProblemDetailBean> problemDetailBeans = new ArrayList<>();
        // Both branches add the full faq_list, so the flag only chooses the icon:
        // icon_problem_hide when true, icon_problem_show when false.
        if (isDisplay[position]) {
            problemDetailBeans.addAll(problemBean.getFaq_list());
            viewHolder.status_iv.setImageResource(R.mipmap.icon_problem_hide);
        } else {
            viewHolder.status_iv.setImageResource(R.mipmap.icon_problem_show);
            problemDetailBeans.addAll(problemBean.getFaq_list());
        }
        ProblemListAdapter problemListAdapter = new ProblemListAdapter(context, problemDetailBeans, new ProblemListAdapter.OnProblemListListener() {
            @Override
            public void onProblemClick(ProblemDetailBean bean) {
                onCustomerAdapterLitener.onProblemClick(bean);
            }
        });


        // The click flips the flag for the position captured at bind time, then
        // notifyDataSetChanged rebinds all rows so the icon updates. For example, a tap on row 2
        // sets isDisplay[2] to true, and row 2 then shows icon_problem_hide.
        viewHolder.problem_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDisplay[position]) {
                    isDisplay[position] = false;
                } else {
                    isDisplay[position] = true;
                }
                notifyDataSetChanged();
            }
        });

        viewHolder.categroury_name.setText(problemBean.getName());
        viewHolder.problem_rv.setLayoutManager(linearLayoutManager);
        viewHolder.problem_rv.setAdapter(problemListAdapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView categroury_icon;
        public ImageView status_iv;
        public TextView categroury_name;
        public RecyclerView problem_rv;
        public LinearLayout problem_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categroury_icon = itemView.findViewById(R.id.categroury_icon);
            status_iv = itemView.findViewById(R.id.status_iv);
            categroury_name = itemView.findViewById(R.id.categroury_name);
            problem_rv = itemView.findViewById(R.id.problem_rv);
            problem_ll = itemView.findViewById(R.id.problem_ll);
        }
    }
}
