/*
 * Binds one coin-task row per CydatraTaskBean in a RecyclerView. convert builds a reward summary,
 * a daily-limit phrase and a progress string from the bean's current, max, increment and
 * multiplier values. It picks a per-type icon and description and passes the description through
 * ColorPhrase for two-tone text. setTaskDataWithAnimation then fills the row and animates the
 * progress bar. Rows with max > 0 show the bar, and other rows show a running total instead. Taps
 * on the warn text are throttled and forwarded to whatever WarnClickListener was set through
 * setWarnClickListener.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class TaskRuleAdapter extends CommonAdapter<CydatraTaskBean> {
    private String goldName;
    private Context mContext;
    private WarnClickListener mWarnClickListener;

    public TaskRuleAdapter(Context context, int layoutId, List<CydatraTaskBean> datas,@NotNull String goldName) {
        super(context, layoutId, datas);
        this.goldName = goldName;
        // Keeps the application context, which every getString and getColor call in this adapter
        // resolves against.
        mContext = context.getApplicationContext();
    }

    public void setWarnClickListener(WarnClickListener warnClickListener) {
        mWarnClickListener = warnClickListener;
    }

    private void notifyWarnClick(Void aVoid) {
        mWarnClickListener.warnClick();
    }

    /**
     * Text between the "[]" separators gets themeColor and the rest gets colorW3, so in a
     * description containing "[+5]" the "+5" is highlighted.
     */
    private CharSequence getTipColorResult(String tip) {
        return ColorPhrase.from(tip)
                .withSeparator("[]")
                .innerColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .outerColor(ContextCompat.getColor(mContext, R.color.colorW3))
                .format();
    }

    /**
     * Animates from 0 to n over 300 ms. The bar is reset to 0 before the animation starts, and a
     * frame value of 0 is not applied.
     */
    private void setAnimation(ProgressBar pb, int n) {
        // Resetting to 0 first means a recycled holder that still shows an older value restarts
        // from empty before the animator's first frame.
        pb.setProgress(0);
        ValueAnimator va = ValueAnimator.ofInt(0, n).setDuration(300);
        va.addUpdateListener(animation -> {
            if (pb != null) {
                if ((int) animation.getAnimatedValue() != 0) {
                    pb.setProgress((int) animation.getAnimatedValue());
                }
            }
        });
        va.start();
    }

    private void setTaskDataWithAnimation(String count, CydatraTaskBean taskBean, CharSequence des,
                                          TextView tvDes, TextView tvCount, ImageView ivCompelete,
                                          ProgressBar pb, boolean isNeedAnimation) {
        tvDes.setText(des);
        tvCount.setText(count);

        // Max and progress are both scaled by 100 so the animator has 100 steps per task unit
        // instead of one; for example, max 5 and current 3 give a bar max of 500 animated from 0
        // to 300.
        pb.setMax(taskBean.getMax() * 100);
        // The completion mark appears once current reaches or passes max and is hidden again
        // otherwise, which matters because holders are reused.
        if (taskBean.getCurrent() >= taskBean.getMax()) {
            ivCompelete.setVisibility(View.VISIBLE);
        } else {
            ivCompelete.setVisibility(View.GONE);
        }
        if (isNeedAnimation) {
            setAnimation(pb, taskBean.getCurrent() * 100);
        } else {
            pb.setProgress(taskBean.getCurrent() * 100);
        }
    }

    @Override
    public void convert(ViewHolder holder, CydatraTaskBean taskBean, int position) {
        // Both sides are in coins rather than task units; for example, current 2, max 3 and
        // increment 5 give "10/15".
        String count = taskBean.getCurrent() * taskBean.getHow_increment() + "/"
                + taskBean.getMax() * taskBean.getHow_increment();
        // 开启多倍奖励时
        String getCount = "";
        // With a multiplier above 1 it follows the slash, so increment 5 and hit 2 give "[+5]/2";
        // otherwise the text ends at "[+5]/".
        if (taskBean.getHit_increment() > 1) {
            getCount = "[+" + taskBean.getHow_increment() + "]/"
                    + taskBean.getHit_increment();
        } else {
            getCount = "[+" + taskBean.getHow_increment() + "]/";
        }

        String hasLimit = "无上限";
        // A max of 0 or less keeps the no-limit label; otherwise the cap in coins is appended in
        // brackets, so max 3 and increment 5 give "[+15]".
        if (taskBean.getMax() > 0) {
            hasLimit = "每日上限";
            hasLimit += "[+" + taskBean.getMax() * taskBean.getHow_increment() + "]";
        }
        // 警告框点击事件
        RxView.clicks(holder.getTextView(R.id.task_tv_warn))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    notifyWarnClick(aVoid);
                });

        // The warn text is shown only for "task:comments" rows, and a new click subscription is
        // created on it at every bind.
        if (taskBean.getType().equals("task:comments")) {
            holder.getTextView(R.id.task_tv_warn).setVisibility(View.VISIBLE);
        } else {
            holder.getTextView(R.id.task_tv_warn).setVisibility(View.GONE);
        }
        String des = "";
        // Any type not matched below keeps the login icon and an empty description.
        int icon = R.mipmap.ico_coin_login;
        switch (taskBean.getType()) {
            case "task:login":
                des = mContext.getString(R.string.coins_rule_login, goldName, getCount, hasLimit);
                break;
            case "task:comments":
                icon = R.mipmap.ico_coin_comment;
                des = mContext.getString(R.string.coins_rule_comment, goldName, getCount, hasLimit);
                break;
            case "task:likes":
                icon = R.mipmap.ico_coin_zan;
                des = mContext.getString(R.string.coins_rule_like, goldName, getCount, hasLimit);
                break;
            case "task:shares":
                icon = R.mipmap.ico_coin_share;
                des = mContext.getString(R.string.coins_rule_share, goldName, getCount, hasLimit);
                break;
            case "task:follow-topic":
                icon = R.mipmap.ico_coin_ximao;
                des = mContext.getString(R.string.coins_rule_follow, goldName, getCount, hasLimit);
                break;
            case "task:theme-discuss":
                icon = R.mipmap.ico_coin_topic;
                des = mContext.getString(R.string.coins_rule_add_discuss, goldName, getCount, hasLimit);
                break;
            case "task:knowledge-comments":
                icon = R.mipmap.ico_catcoin_knowledge;
                des = mContext.getString(R.string.coins_rule_kown_comment, goldName, getCount, hasLimit);
                break;
            case "task:commodity-comments":
                icon = R.mipmap.ico_coin_goods;
                des = mContext.getString(R.string.coins_rule_goods_comment, goldName, getCount, hasLimit);
                break;
            default:
                break;
        }
        holder.setImageResource(R.id.task_iv_icon, icon);
        // Animation is always requested here, so every bind, including a rebind after scrolling,
        // replays the bar from 0.
        setTaskDataWithAnimation(count, taskBean, getTipColorResult(des),
                holder.getTextView(R.id.task_tv_des),
                holder.getTextView(R.id.task_tv_count),
                holder.getImageViwe(R.id.task_iv_compelete),
                holder.getView(R.id.task_pb), true);

        // Capped tasks show the progress bar; uncapped ones hide it and show the coins earned so
        // far, current times increment.
        if (taskBean.getMax() > 0) {
            holder.getView(R.id.fl_right_container).setVisibility(View.VISIBLE);
            holder.getView(R.id.task_pb).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_total_count).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.fl_right_container).setVisibility(View.GONE);
            holder.getView(R.id.task_pb).setVisibility(View.GONE);
            holder.getView(R.id.ll_total_count).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_total_count).setText(String.valueOf(taskBean.getCurrent() * taskBean.getHow_increment()));
        }
        // The divider is hidden only under the last row.
        if (position == getItemCount() - 1) {
            holder.setVisible(R.id.task_bottom_line, View.GONE);
        } else {
            holder.setVisible(R.id.task_bottom_line, View.VISIBLE);
        }
    }

    /**
     * Receives throttled taps on the warn text of a comments-task row.
     */
    public interface WarnClickListener {
        void warnClick();
    }
}
