/*
 * Lists the user's question and answer entries, each with a colored tag in front of the title, the
 * creation time and an optional content line. Type 1 entries get the 提问 tag in #F58181 on #FFECF4.
 * Every other type gets the 回答 tag in #16AE80 on #EBFFF8. Tapping the row opens QADetailActivity
 * for the entry's wenda id. Tapping the more icon passes the bean to the listener set through
 * setMineQAListener, if there is one.
 */
package com.evratix.thinksnsplus.modules.evdenex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;
import com.evratix.thinksnsplus.modules.home.questionsanswers.detail.QADetailActivity;

import java.util.List;

public class MineQAListAdapter extends RecyclerView.Adapter<MineQAListAdapter.MineQAViewHolder> {

    private Context context;
    private List<MineQABean> list;
    /**
     * Public field named the same as its interface type; the getter and setter read and write this
     * same field.
     */
    public MineQAListener MineQAListener;


    public MineQAListAdapter(Context context, List<MineQABean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getItemCount() {
        // Unlike the make adapters, the count is not capped, so every entry is shown.
        return list.size();
    }

    public MineQAListener getMineQAListener() {
        return MineQAListener;
    }

    public void setData(List<MineQABean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setMineQAListener(MineQAListener mineQAListener) {
        MineQAListener = mineQAListener;
    }

    public interface MineQAListener {
        void onclickItem(MineQABean mineQABean);
    }

    @Override
    public void onBindViewHolder(@NonNull MineQAViewHolder holder, int i) {
        MineQABean mineQABean = list.get(i);
        if(mineQABean==null)
            return;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // The two spaces on each side pad the tag, so its background color covers a block wider
        // than the text.
        String value = "  提问  ";
        if(mineQABean.getType()!=1){
            value="  回答  ";
        }

        SpannableString ss = new SpannableString(value);
        // Both spans cover the whole tag string and nothing else, because they are set on ss
        // before the title is appended to the builder.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor(mineQABean.getType() == 1 ? "#F58181" : "#16AE80")), 0, value.length(), 0);
        ss.setSpan(new BackgroundColorSpan(Color.parseColor(mineQABean.getType() == 1 ? "#FFECF4" : "#EBFFF8")), 0, value.length(), 0);
        spannableStringBuilder.append(ss);
        // Two more spaces separate the tag from the title. String concatenation makes a null title
        // show as the text null.
        spannableStringBuilder.append("  "+mineQABean.getTitle());
        holder.tv_title.setText(spannableStringBuilder);
        holder.tv_time.setText(mineQABean.getCreated_at());
        // A null or empty content hides the line, so a reused holder does not show an earlier
        // row's text.
        if (!TextUtils.isEmpty(mineQABean.getFeed_content())) {
            holder.tv_answers.setVisibility(View.VISIBLE);
            holder.tv_answers.setText(mineQABean.getFeed_content());
        } else {
            holder.tv_answers.setVisibility(View.GONE);
        }
        // The listener is read at click time, so one set after binding still gets the tap.
        holder.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getMineQAListener()!=null){
                    getMineQAListener().onclickItem(mineQABean);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Context must be an Activity, since it is cast here on every row tap.
                QADetailActivity.startActivitys(((Activity) context),mineQABean.getWenda_id());
            }
        });
    }

    @Override
    public @NonNull
    MineQAViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mineqa, viewGroup, false);
        return new MineQAViewHolder(view);
    }


    public class MineQAViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_answers;
        private TextView tv_time;
        private ImageView iv_more;

        public MineQAViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(com.jalsaren.mp.R.id.tv_title);
            tv_answers = itemView.findViewById(R.id.tv_answers);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_more = itemView.findViewById(com.jalsaren.mp.R.id.iv_more);
        }
    }
}
