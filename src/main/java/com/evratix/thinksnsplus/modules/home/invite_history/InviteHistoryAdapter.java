/*
 * Lists invite history with one row per month. Each row shows a month label, a year header where
 * the year differs from the row above, a reward-status button and a nested list of that month's
 * users. Tapping the button of an entry whose status is 0 passes its date to the listener, and the
 * fragment turns that into a reward request.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.InvitedBean;

import java.util.List;

public class InviteHistoryAdapter extends RecyclerView.Adapter<InviteHistoryAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is held by reference, not copied. The fragment hands over the same list it later
     * appends to.
     */
    private List<InvitedBean.UsersListDTO> inviteUser;
    private OnInviteHistoryAdapterLitener litener;

    public InviteHistoryAdapter(Context context, List<InvitedBean.UsersListDTO> inviteUser, OnInviteHistoryAdapterLitener litener) {
        this.context = context;
        this.inviteUser = inviteUser;
        this.litener = litener;
    }

    /**
     * Swaps the reference and redraws every row. Passing the same list again simply refreshes the
     * display.
     */
    public void setInviteUser(List<InvitedBean.UsersListDTO> inviteUser) {
        this.inviteUser = inviteUser;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_invite_month, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvitedBean.UsersListDTO userbean=inviteUser.get(position);

        // The date must contain at least two parts separated by '-', year first and month second.
        // A shorter value makes dates[1] below throw.
        String dates[] = userbean.getDate().split("-");
        // Row 0 never shows a year header. For rows whose years read Y, Y, Z, only the third row
        // shows a header, with Z.
        if(position==0){
            holder.year_tv.setVisibility(View.GONE);

        }else{
            // Visibility is set in every branch because holders are recycled and would otherwise
            // keep a header from an earlier row.
            String previousDates[] = inviteUser.get(position-1).getDate().split("-");
            if(!dates[0].equals(previousDates[0])){
                holder.year_tv.setVisibility(View.VISIBLE);
                holder.year_tv.setText(dates[0]);

            }else{
                holder.year_tv.setVisibility(View.GONE);
            }
        }
        // btn_status alone decides whether the button is visible, independently of the status code
        // below.
        if(userbean.isBtn_status()){
            holder.status_tv.setVisibility(View.VISIBLE);
        }else{
            holder.status_tv.setVisibility(View.GONE);
        }
        // parseInt drops any leading zero, so a month part "07" is shown as 7 followed by the
        // month character.
        holder.month_tv.setText(Integer.parseInt(dates[1])+"月");
        // Status 0 is the claimable state. Status 1 and status 3 share the same background. Values
        // other than 0 to 3 change neither the text nor the background.
        switch (userbean.getStatus()){
            case 0:
                //申请奖励
                holder.status_tv.setText("申请奖励");
                holder.status_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_invite_hister_1));

                break;
            case 1:
                //正在申请
                holder.status_tv.setText("正在申请");
                holder.status_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_invite_hister_3));

                break;
            case 2:
                //已获奖励
                holder.status_tv.setText("已获奖励");
                holder.status_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_invite_hister_2));
                break;
            case 3:
                //申请失败
                holder.status_tv.setText("申请失败");
                holder.status_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_invite_hister_3));
                break;
        }
        // Each bind creates a fresh layout manager and child adapter for that month's users.
        holder.content_rv.setLayoutManager(new LinearLayoutManager(context));
        InviteHistoryUserAdapter adapter=new InviteHistoryUserAdapter(context,userbean.getUsers());
        holder.content_rv.setAdapter(adapter);
        holder.status_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read when the button is clicked. Clicks are ignored unless the
                // entry is still at 0.
                if(userbean.getStatus()==0){
                    litener.getAward(userbean.getDate());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null. The fragment always passes an ArrayList.
        return inviteUser.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView year_tv,month_tv,status_tv;
        public RecyclerView content_rv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            year_tv=itemView.findViewById(R.id.year_tv);
            month_tv=itemView.findViewById(R.id.month_tv);
            status_tv=itemView.findViewById(R.id.status_tv);
            content_rv=itemView.findViewById(R.id.content_rv);

        }
    }

    /**
     * Receives the date of the month entry whose reward the user asked to claim.
     */
    public interface OnInviteHistoryAdapterLitener{
        void getAward(String date);
    }
}
