/*
 * Renders one single-choice question's options in a RecyclerView and tracks which option is
 * picked. Each bound row shows the option text, a checked or unchecked icon, any option images, an
 * explanation and, for fill-in options, a text box. A row click moves the check from the
 * remembered row and option to the clicked one, sets the question's answered flag, and posts a
 * "WRITEANSWER" event. Typing in a fill-in box stores the text on its option and updates the same
 * flag and event. The remembered icon and option are shared by all rows and are updated during
 * both binding and clicks.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.QuestionNaireListBean;

import java.util.List;

import org.simple.eventbus.EventBus;

public class RadioAdapter extends RecyclerView.Adapter<RadioAdapter.RadioVHolder> {
    private Context context;
    private List<QuestionNaireListBean.OptionsBean> mList;
    /**
     * Icon of the row last seen as chosen; a click resets it to unchecked before checking the new
     * row.
     */
    private ImageView curretnIv;
    private QuestionNaireListBean.OptionsBean  currentBean;
    /**
     * The question that owns these options; its write flag tells the event's listener whether this
     * question counts as answered.
     */
    public QuestionNaireListBean baseBean  ;

    public RadioAdapter(Context context, List<QuestionNaireListBean.OptionsBean> mList, QuestionNaireListBean baseBean) {
        this.context = context;
        this.mList = mList;
        // Starts as an ImageView attached to no row and an empty option, so the first click can
        // clear the previous choice without null checks.
        this.curretnIv = new ImageView(context);
        this.currentBean = new QuestionNaireListBean.OptionsBean();
        this.baseBean = baseBean;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RadioVHolder holder, int position) {
        QuestionNaireListBean.OptionsBean bean = mList.get(position);
        if (bean == null) {
            return;
        }
        holder.tv_content.setText(bean.getValue());
        holder.iv_choose.setImageResource(bean.isChoose() ? R.mipmap.ic_questionnaire_true : R.mipmap.ic_questionnaire_false);
        // Binding a chosen option records its row as the current one, so a later click on another
        // row unchecks it.
        if (bean.isChoose()) {
            curretnIv = holder.iv_choose;
            currentBean = bean;
        }
        // Holders are recycled, so images added for an earlier option are cleared first; otherwise
        // they would pile up on each rebind.
        holder.ll_iv.removeAllViews();
        if (bean.getImages() != null && bean.getImages().size() > 0) {
            holder.ll_iv.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getImages().size(); i++) {
                ImageView imageView = new ImageView(context);
                // Width fills the row, and the top margin of 20 and fixed height of 450 are raw
                // pixels; only the 4dp corner radius below is converted to pixels for the screen.
                LinearLayout.LayoutParams laParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                laParams.setMargins(0, 20, 0, 0);
                laParams.height = 450;
                imageView.setLayoutParams(laParams);
                RequestOptions options = new RequestOptions();
                options.transform(new RoundedCorners(ConvertUtils.dp2px(4.0F)));
                Glide.with(context)
                        .load(bean.getImages().get(i))
                        .apply(options)
                        .into(imageView);
                holder.ll_iv.addView(imageView);
            }
        } else {
            holder.ll_iv.setVisibility(View.GONE);
        }

        if (bean.isOption_explain()) {
            holder.tv_option_explain_value.setVisibility(View.VISIBLE);
            holder.tv_option_explain_value.setText(bean.getOption_explain_value());
        } else {
            holder.tv_option_explain_value.setVisibility(View.GONE);
        }

        // The watcher from the previous binding still points at the old option; removing it before
        // setText keeps this row's text from being written into that option's stored text.
        if (holder.fillInWatcher != null) {
            holder.tv_fill_in_value.removeTextChangedListener(holder.fillInWatcher);
        }
        // For fill-in options, the server's text is shown as a hint, not as content, so the box
        // starts empty and later shows only the text typed for this option.
        if (bean.isFill_in()) {
            holder.tv_fill_in_value.setVisibility(View.VISIBLE);
            holder.tv_fill_in_value.setText(bean.getContentDetail());
            holder.tv_fill_in_value.setHint(bean.getFill_in_value());
        } else {
            holder.tv_fill_in_value.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old option is cleared before the new one is set, so clicking the row that is
                // already chosen still leaves it chosen.
                curretnIv.setImageResource(R.mipmap.ic_questionnaire_false);
                currentBean.setChoose(false);
                holder.iv_choose.setImageResource(R.mipmap.ic_questionnaire_true);
                bean.setChoose(true);
                curretnIv = holder.iv_choose;
                currentBean = bean;
                // Choosing counts as answered unless the option is fill-in and its box is still
                // empty; choosing such an option leaves the question unanswered until text is
                // typed.
                baseBean.setWrite(true);
                if (bean.isFill_in()){
                    if (TextUtils.isEmpty(holder.tv_fill_in_value.getText().toString())){
                        baseBean.setWrite(false);
                    }
                }
                // The fragment's WRITEANSWER subscriber recounts answered questions when this
                // event arrives.
                EventBus.getDefault().post("write", "WRITEANSWER");
            }
        });

        // A new watcher is made for each binding so that it captures this binding's option, and
        // the holder keeps it so the next binding can remove it.
        holder.fillInWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text is stored on this option and, if this option is the chosen one, marks
                // the whole question answered. Clearing the box drops the stored text and, for the
                // chosen option, marks the question unanswered.
                if (editable.length() > 0) {
                    if (bean.isChoose()) {
                        baseBean.setWrite(true);
                    }
                    bean.setContentDetail(holder.tv_fill_in_value.getText().toString());

                } else {
                    if (bean.isChoose()) {
                        baseBean.setWrite(false);
                    }
                    bean.setContentDetail(null);
                }

                EventBus.getDefault().post("write", "WRITEANSWER");
            }
        };
        // Added only after setText above, so filling the box from stored text does not fire this
        // watcher.
        holder.tv_fill_in_value.addTextChangedListener(holder.fillInWatcher);
    }

    @NonNull
    @Override
    public RadioVHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_radio, viewGroup, false);
        return new RadioVHolder(view);
    }

    public class RadioVHolder extends RecyclerView.ViewHolder {
        public TextView tv_content;
        public ImageView iv_choose;
        private LinearLayout ll_iv;
        public TextView tv_option_explain_value;
        public EditText tv_fill_in_value;
        private TextWatcher fillInWatcher;
        public RadioVHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_option_explain_value = itemView.findViewById(R.id.tv_option_explain_value);
            ll_iv = itemView.findViewById(R.id.ll_iv);
            tv_fill_in_value = itemView.findViewById(R.id.tv_fill_in_value);
        }
    }
}
