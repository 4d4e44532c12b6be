/*
 * Draws score records as rows showing a name, a time and a signed amount. The adapter keeps a
 * reference to the list it is given, and setData swaps that reference and redraws every row. The
 * sign printed before each amount depends on the type fixed at construction.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;

import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ViewHolder>{

    private Context context;

    private List<RechargeSuccessV2Bean> rechargeSuccessV2Bean;

    private int type;

    public ScoreAdapter(Context context, int type, List<RechargeSuccessV2Bean> rechargeSuccessV2Beans) {
        this.context = context;
        this.type = type;
        rechargeSuccessV2Bean = rechargeSuccessV2Beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_score_list,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        RechargeSuccessV2Bean bean = rechargeSuccessV2Bean.get(i);
        // The body text takes precedence; the title is shown only when the body is null, so an
        // empty body string is still shown.
        if (bean.getBody()==null) {
            viewHolder.name_tv.setText(bean.getTitle());
        }else{
            viewHolder.name_tv.setText(bean.getBody());
        }
        viewHolder.time_tv.setText(TimeUtils.getTimeFriendlyForDetail(bean.getCreated_at()));
        // Example: with type 1 and amount 5 the text is "+5" followed by the score string, and
        // with type -1 it is "-5"; any other type sets no score text.
        if (type==1){
            viewHolder.score_tv.setText("+"+bean.getAmount()+context.getResources().getString(R.string.score));
        }else if (type==-1){
            viewHolder.score_tv.setText("-"+bean.getAmount()+context.getResources().getString(R.string.score));
        }
    }

    public void setData(List<RechargeSuccessV2Bean> data){
        rechargeSuccessV2Bean=data;
        // Redraws all rows. Because the fragment passes its own mData list, this also shows
        // changes made to that list in place.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the size of the current list, so the list passed in must not be null.
        return rechargeSuccessV2Bean.size();
    }

    /**
     * Holds the three text views, looked up once for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
         public TextView name_tv;
         public TextView score_tv;
         public TextView time_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv=itemView.findViewById(R.id.name_tv);
            score_tv=itemView.findViewById(R.id.score_tv);
            time_tv=itemView.findViewById(R.id.time_tv);
        }
    }



}
