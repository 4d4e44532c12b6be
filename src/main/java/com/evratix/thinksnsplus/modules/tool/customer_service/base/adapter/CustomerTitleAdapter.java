/*
 * Renders a row of category titles and highlights one selected title. The selected title gets
 * white text on one background, and the others get dark text on another. Selection is tracked two
 * ways: by index in currentProblemNum for full rebinds, and by the highlighted TextView in
 * currentText for instant restyling on tap. A tap restyles the old and new views directly, then
 * reports the position to the registered listener, which may call setCurrentProblemNum so the
 * choice survives a rebind.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.ProblemBean;

import java.util.List;

public class CustomerTitleAdapter extends RecyclerView.Adapter<CustomerTitleAdapter.CustomerTitleVierholder> {

    private Context context;
    private List<ProblemBean> problemBeans;
    public OnClickListiner OnClickListiner;
    /**
     * Starts as a detached TextView so the first tap has something to reset before any bound item
     * has been recorded as selected.
     */
    private TextView currentText;

    public CustomerTitleAdapter(Context context, List<ProblemBean> problemBeans) {
        this.context = context;
        this.problemBeans = problemBeans;
        currentText = new TextView(context);
    }

    public void setOnClickListiner(CustomerTitleAdapter.OnClickListiner onClickListiner) {
        OnClickListiner = onClickListiner;
    }


    public interface OnClickListiner {
        void onClick(int i);
    }

    public CustomerTitleAdapter.OnClickListiner getOnClickListiner() {
        return OnClickListiner;
    }

    /**
     * Index of the title drawn as selected during binding. It defaults to the first item and is
     * changed only through setCurrentProblemNum, not by taps.
     */
    private int currentProblemNum = 0;

    public void setCurrentProblemNum(int currentProblemNum) {
        this.currentProblemNum = currentProblemNum;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return problemBeans.size();
    }

    public void setData(List<ProblemBean> data) {
        this.problemBeans = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CustomerTitleVierholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customertitle, viewGroup, false);
        CustomerTitleVierholder vierContentholder = new CustomerTitleVierholder(view);
        return vierContentholder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerTitleVierholder customerTitleVierholder, final int i) {

        final ProblemBean problemBean = problemBeans.get(i);
        // A null entry leaves the holder untouched, so it keeps whatever text, style and click
        // handler it had from an earlier bind.
        if (problemBean == null) return;
        if (currentProblemNum == i) {
            customerTitleVierholder.tv_name.setTextColor(Color.WHITE);
            customerTitleVierholder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_tangomusic3));
            // Binding the selected index also records its view, so a later tap un-highlights the
            // right title.
            currentText = customerTitleVierholder.tv_name;
        } else {
            customerTitleVierholder.tv_name.setTextColor(Color.parseColor("#36464D"));
            customerTitleVierholder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_tangomusic2));
        }
        customerTitleVierholder.tv_name.setText(problemBean.getName());
        customerTitleVierholder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentText.setTextColor(Color.parseColor("#36464D"));
                currentText.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_tangomusic2));


                customerTitleVierholder.tv_name.setTextColor(Color.WHITE);
                customerTitleVierholder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_tangomusic3));
                currentText = customerTitleVierholder.tv_name;

                // The listener is optional; without one the tap only changes the highlight.
                if (getOnClickListiner() != null) {
                    getOnClickListiner().onClick(i);
                }
            }
        });

    }

    public class CustomerTitleVierholder extends RecyclerView.ViewHolder {

        private TextView tv_name;

        public CustomerTitleVierholder(@NonNull View itemView) {
            super(itemView);
            // The id comes from com.jalsaren.mp.R, so item_customertitle must declare tv_name
            // under that package's resources.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
        }
    }

}
