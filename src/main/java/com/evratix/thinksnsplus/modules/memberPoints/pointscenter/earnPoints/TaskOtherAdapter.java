/*
 * Shows the other point tasks in a RecyclerView, choosing the icon, title, hint and reward label
 * from each CydatraOtherTaskBean's type string. The reward amounts are written into the code for
 * each type instead of being read from the bean. Taps on a row's button are throttled and passed
 * to OnTaskOtherAdapter as the row position, so the caller looks the task up in its own list.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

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
import com.evratix.thinksnsplus.data.beans.vip.CydatraOtherTaskBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TaskOtherAdapter extends RecyclerView.Adapter<TaskOtherAdapter.ViewHolder> {
    private Context context;
    /**
     * Supplied by the constructor; every button tap calls it, so it must not be null.
     */
    private OnTaskOtherAdapter onTaskClick;
    private List<CydatraOtherTaskBean> otherTaskData;

    public TaskOtherAdapter(Context context, List<CydatraOtherTaskBean> otherTaskData, OnTaskOtherAdapter onTaskOtherAdapter) {
        this.context = context;
        this.onTaskClick = onTaskOtherAdapter;
        this.otherTaskData = otherTaskData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_other_task, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the type is read from the bean. A type that matches no case leaves the holder's
        // views as they were.
        String type = otherTaskData.get(position).getType();
        switch (type) {
            case "task:knowledge-add":
                //课程加入
                holder.task_icon_iv.setImageResource(R.mipmap.other_task_icon_1);
                holder.join_course_tv.setText(context.getString(R.string.join_course));
                holder.hint_tv.setText(context.getString(R.string.other_task_hint_1));
                // The integral string takes the reward as its format argument, here 5.
                holder.button_tv.setText(context.getString(R.string.integral, "5"));
                break;
            case "task:knowledge-comments":
                //课程评论
                holder.task_icon_iv.setImageResource(R.mipmap.other_task_icon_2);
                holder.join_course_tv.setText(context.getString(R.string.comment_course));
                holder.hint_tv.setText(context.getString(R.string.other_task_hint_2));
                holder.button_tv.setText(context.getString(R.string.integral, "3"));
                break;
            case "task:bind-device":
                //绑定设备
                holder.task_icon_iv.setImageResource(R.mipmap.other_task_icon_3);
                holder.join_course_tv.setText(context.getString(R.string.bind_device));
                holder.hint_tv.setText(context.getString(R.string.other_task_hint_3));
                holder.button_tv.setText(context.getString(R.string.integral, "20"));
                break;
            case "task:invite-user":
                //邀请新用户
                holder.task_icon_iv.setImageResource(R.mipmap.icon_invite_user);
                holder.join_course_tv.setText("邀请新用户");
                holder.hint_tv.setText("每成功通过你的邀请码注册的新用户奖励200积分");
                holder.button_tv.setText(context.getString(R.string.integral, "200"));
                break;
            case "task:feedback":
                //提交意见反馈
                holder.task_icon_iv.setImageResource(R.mipmap.icon_submit_feedback);
                holder.join_course_tv.setText("提交意见反馈");
                holder.hint_tv.setText("给我们留下您的宝贵建议，让我们做的更好");
                holder.button_tv.setText(context.getString(R.string.integral, "10"));
                break;
            case "task:vip-order":
                //购买会员套餐
                holder.task_icon_iv.setImageResource(R.mipmap.icon_buy_member);
                holder.join_course_tv.setText("购买会员套餐");
                holder.hint_tv.setText("购买不同会员套餐获得相应不同的积分奖励");
                // This row sets a range label directly instead of using the integral format.
                holder.button_tv.setText("+50~1k");
                break;
            case "task:user-info":
                //完善个人资料
                holder.itemView.setVisibility(View.VISIBLE);
                holder.task_icon_iv.setImageResource(R.mipmap.icon_perfect_ucer_info);
                holder.join_course_tv.setText("完善资料");
                holder.hint_tv.setText("个人资料页所有资料填写完成");
                holder.button_tv.setText(context.getString(R.string.integral, "10"));
                break;
            default:
                break;
        }
        // Taps within 400 ms of an emitted tap are dropped. The callback receives the position
        // captured when this row was bound.
        RxView.clicks(holder.button_tv).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onButtonClick(position, aVoid);
        });
    }

    private void onButtonClick(int position, Void aVoid) {
        // Only the position is forwarded, not the bean.
        onTaskClick.OnOtheraTaskClick(position);
    }

    @Override
    public int getItemCount() {
        return otherTaskData.size();
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setOtherTaskData(List<CydatraOtherTaskBean> otherTaskData) {
        this.otherTaskData = otherTaskData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView task_icon_iv;
        public TextView join_course_tv;
        public TextView hint_tv;
        public TextView button_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            join_course_tv = itemView.findViewById(R.id.join_course_tv);
            hint_tv = itemView.findViewById(R.id.hint_tv);
            button_tv = itemView.findViewById(R.id.button_tv);
            task_icon_iv = itemView.findViewById(R.id.task_icon_iv);
        }
    }


    /**
     * Receives the adapter position of the row whose button was tapped.
     */
    public interface OnTaskOtherAdapter {
        void OnOtheraTaskClick(int position);
    }
}
