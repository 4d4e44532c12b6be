/*
 * Shows the daily point tasks in a RecyclerView, one row per CydatraTaskBean. The task's type
 * string chooses the icon, title and description, and progress is shown as current over max. Each
 * row's button shows either a received state or a go-complete state, and taps on an unfinished
 * task report its type through OnTaskListAdapterLitener. setTaskBeans replaces the whole list and
 * redraws every row.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the list by reference; getItemCount and onBindViewHolder read it directly, so it must not
 * be null.
 */
public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHodler> {
    private List<CydatraTaskBean> taskBeans;
    private Context context;
    /**
     * Set through setOnTaskListAdapterLitener; onDoneClick calls it for unfinished tasks, so it
     * must be set before such a row is tapped.
     */
    private OnTaskListAdapterLitener onTaskListAdapterLitener;

    public TaskListAdapter(Context context, List<CydatraTaskBean> taskBeans) {
        this.context = context;
        this.taskBeans = taskBeans;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.points_center_task, parent, false);
        return new ViewHodler(inflate);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        CydatraTaskBean cydatraTaskBean = taskBeans.get(position);
        // The three numbers are turned into strings once and passed to each hint format as its
        // three arguments in this order: hit increment, how increment, then max.
        String points = String.valueOf(cydatraTaskBean.getHit_increment());
        String max_points = String.valueOf(cydatraTaskBean.getHow_increment());
        String number = String.valueOf(cydatraTaskBean.getMax());
        // content_text is filled only by a matching case. Rows are recycled, so the clearing below
        // keeps a previous task's icon and text off a row whose type matches no case.
        String content_text = "";
        // The icon and description are cleared first. An unknown type leaves content_text
        // empty, with no icon and no description.
        holder.task_icon_iv.setImageDrawable(null);
        holder.task_discription_tv.setText("");
        // The type must equal one of these keys exactly, with matching case; a null type makes the
        // String switch throw a NullPointerException.
        switch (cydatraTaskBean.getType()) {
            case "task:shares":
                //分享
                content_text = context.getResources().getString(R.string.task_hinit_4);
                holder.task_icon_iv.setImageResource(R.mipmap.task_share_icon);
                holder.task_discription_tv.setText(context.getString(R.string.task_hint_4, points, max_points, number));
                break;
            case "task:likes":
                //点赞
                content_text = context.getResources().getString(R.string.task_hinit_1);
                holder.task_icon_iv.setImageResource(R.mipmap.task_like_icon);
                holder.task_discription_tv.setText(context.getString(R.string.task_hint_1, points, max_points, number));
                break;
            case "task:comments":
                //评论
                content_text = context.getResources().getString(R.string.task_hinit_2);
                holder.task_icon_iv.setImageResource(R.mipmap.task_comment_icon);
                holder.task_discription_tv.setText(context.getString(R.string.task_hint_2, points, max_points, number));
                break;
            case "task:feed-publish":
                //发布
                content_text = context.getResources().getString(R.string.task_hinit_3);
                holder.task_icon_iv.setImageResource(R.mipmap.task_release_icon);
                holder.task_discription_tv.setText(context.getString(R.string.task_hint_3, points, max_points, number));
                break;
            case "task:music_score-view":
                //查看乐谱
                content_text = context.getResources().getString(R.string.task_hinit_5);
                holder.task_icon_iv.setImageResource(R.mipmap.ic_qupu);
                holder.task_discription_tv.setText(context.getString(R.string.task_hint_5, points, max_points, number));
                break;
            // This case sets the title and icon but no description, so the description stays as it
            // was cleared above.
            case "task:wenda-share":
                //问答分享
                content_text = context.getResources().getString(R.string.task_hinit_6);
                holder.task_icon_iv.setImageResource(R.mipmap.ic_task_wenda);
                break;
            // These three types share the same title, icon and hint.
            case "task:wenda-like":
            case "task:wenda-comment-like-or":
            case "task:wenda-dislike":
                //问答点赞
                content_text = context.getResources().getString(R.string.task_hinit_8);
                holder.task_icon_iv.setImageResource(R.mipmap.task_like_icon);
                holder.task_discription_tv.setText(context.getString(R.string.task_hint_8, points, max_points, number));
                break;
            case "task:wenda-question":
                //问答发表问题
                content_text = context.getResources().getString(R.string.task_hinit_9);
                holder.task_icon_iv.setImageResource(R.mipmap.ic_task_wenda);
                holder.task_discription_tv.setText(context.getString(R.string.task_hint_9, points, max_points, number));
                break;
            case "task:wenda-answer":
                //问答回复
                content_text = context.getResources().getString(R.string.task_hinit_10);
                holder.task_icon_iv.setImageResource(R.mipmap.ic_task_wenda_answer);
                holder.task_discription_tv.setText(context.getString(R.string.task_hint_10, points, max_points, number));
                break;
            case "task:wenda-comment":
                //问答评论
                content_text = context.getResources().getString(R.string.task_hinit_11);
                holder.task_icon_iv.setImageResource(R.mipmap.ic_task_wenda);
                holder.task_discription_tv.setText(context.getString(R.string.task_hint_11, points, max_points, number));
                break;
            case "task:wenda-answer-like-or":
                //问答回复点赞
                content_text = context.getResources().getString(R.string.task_hinit_12);
                holder.task_icon_iv.setImageResource(R.mipmap.task_like_icon);
                holder.task_discription_tv.setText(context.getString(R.string.task_hint_12, points, max_points, number));
            default:
                break;
        }
        // Worked example: with title T, current 2 and max 5 this builds T（2/5） with the 2 inside a
        // font color tag, which Html.fromHtml turns into colored text.
        String mText = content_text + "（" + "<font color='#ff071921'>" + cydatraTaskBean.getCurrent() + "</font>" + "/" + cydatraTaskBean.getMax() + "）";
        holder.schedule_tv.setText(Html.fromHtml(mText));

        // A task counts as done once current reaches or passes max: current 3 with max 3 is done,
        // and current 2 with max 3 is not.
        boolean isDone = cydatraTaskBean.getCurrent() >= cydatraTaskBean.getMax();
        if (isDone) {
            holder.done_tv.setTextColor(context.getResources().getColor(R.color.color8080));
            holder.done_tv.setText(context.getResources().getString(R.string.task_received));
            holder.done_tv.setBackground(context.getResources().getDrawable(R.drawable.points_center_received));
        } else {
            holder.done_tv.setText(context.getResources().getString(R.string.go_complent));
            holder.done_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_bx2));
        }

        // throttleFirst keeps only the first tap in each 400 ms window. Taps at 0 ms and 150 ms
        // emit once, and a tap at 450 ms emits again.
        RxView.clicks(holder.done_tv).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onDoneClick(cydatraTaskBean, aVoid);
        });

    }

    private void onDoneClick(CydatraTaskBean cydatraTaskBean, Void aVoid) {
        // The done test is repeated at tap time, so a task whose current has reached max never
        // reaches the listener.
        if (cydatraTaskBean.getCurrent() < cydatraTaskBean.getMax()) {
            onTaskListAdapterLitener.onTaskClick(cydatraTaskBean.getType());
        }
    }

    @Override
    public int getItemCount() {
        return taskBeans.size();
    }

    public void setOnTaskListAdapterLitener(OnTaskListAdapterLitener onTaskListAdapterLitener) {
        this.onTaskListAdapterLitener = onTaskListAdapterLitener;
    }

    /**
     * Swaps in the new list by reference and redraws every row with notifyDataSetChanged.
     */
    public void setTaskBeans(List<CydatraTaskBean> taskBeans) {
        this.taskBeans = taskBeans;
        notifyDataSetChanged();
    }

    /**
     * Looks up the four row views once per holder, so binding only has to set their content.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        public TextView task_discription_tv;
        public TextView schedule_tv;
        public TextView done_tv;
        public ImageView task_icon_iv;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            task_icon_iv = itemView.findViewById(R.id.task_icon_iv);
            schedule_tv = itemView.findViewById(R.id.schedule_tv);
            task_discription_tv = itemView.findViewById(R.id.task_discription_tv);
            done_tv = itemView.findViewById(R.id.done_tv);
        }
    }

    /**
     * Receives the type string of a tapped, unfinished task.
     */
    public interface OnTaskListAdapterLitener {
        void onTaskClick(String type);
    }
}
