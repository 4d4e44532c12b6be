/*
 * Shows the options of one multiple-choice question as a list. Each row has the option text, a
 * chosen or not-chosen icon, optional rounded images, an optional explanation and an optional
 * fill-in field. Tapping a row flips that option's choose flag, counts the chosen options and sets
 * the parent question's write flag. Editing the fill-in text stores it in the option and also sets
 * that flag. Both paths post "write" under the WRITEANSWER tag, and all changes go straight into
 * the beans the caller passed in.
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
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.QuestionNaireListBean;

import java.util.List;

import org.simple.eventbus.EventBus;

public class CheckboxAdapter extends RecyclerView.Adapter<CheckboxAdapter.VHolder> {

    /**
     * Held by reference, so the choices and fill-in text written below land in the caller's option
     * beans.
     */
    private List<QuestionNaireListBean.OptionsBean> mList;
    private Context context;
    /**
     * The question that owns these options; only its write flag is changed here.
     */
    public QuestionNaireListBean baseBean;

    public CheckboxAdapter(Context context, List<QuestionNaireListBean.OptionsBean> mList, QuestionNaireListBean baseBean) {
        this.context = context;
        this.mList = mList;
        this.baseBean = baseBean;
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked here, so the constructor must receive a non-null list.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        QuestionNaireListBean.OptionsBean bean = mList.get(position);
        // A null entry returns early, so a recycled row keeps whatever the previous binding put in
        // it.
        if (bean == null) return;

        holder.tv_content.setText(bean.getValue());
        holder.iv_choose.setImageResource(bean.isChoose() ? R.mipmap.ic_questionnaire_true : R.mipmap.ic_questionnaire_false);

        // Holders are recycled, so old image views are cleared first; otherwise each rebind would
        // add more images.
        holder.ll_iv.removeAllViews();
        if (bean.getImages()!=null&&bean.getImages().size()>0){
            holder.ll_iv.setVisibility(View.VISIBLE);
            for (int i=0;i<bean.getImages().size();i++) {
                ImageView imageView = new ImageView(context);
                //设置图片大小
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //左上右下margin
                params.setMargins(0,20,0,0);
                // The height is a raw pixel value, while the corner radius below is converted from
                // dp.
                params.height = 450;
                //设置布局
                imageView.setLayoutParams(params);
                // Glide applies a RoundedCorners transform with a 4 dp radius, converted to
                // pixels, to every option image.
                final BaseRequestOptions<?> options = new RequestOptions();
                ((RequestOptions) options).transform(new RoundedCorners(ConvertUtils.dp2px(4)));
                Glide.with(context).load(bean.getImages().get(i)).apply(options).into(imageView);
                holder.ll_iv.addView(imageView);
            }

        }else {
            holder.ll_iv.setVisibility(View.GONE);
        }
        if (bean.isOption_explain()) {
            holder.tv_option_explain_value.setVisibility(View.VISIBLE);
            holder.tv_option_explain_value.setText(bean.getOption_explain_value());
        } else {
            holder.tv_option_explain_value.setVisibility(View.GONE);
        }

        if (bean.isFill_in()) {
            holder.tv_fill_in_value.setVisibility(View.VISIBLE);
            holder.tv_fill_in_value.setHint(bean.getFill_in_value());
        } else {
            holder.tv_fill_in_value.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped on the bean in the shared list, and the icon is updated
                // directly without notifying the adapter.
                bean.setChoose(!bean.isChoose());

                holder.iv_choose.setImageResource(bean.isChoose() ? R.mipmap.ic_questionnaire_true : R.mipmap.ic_questionnaire_false);
                // Counts the chosen options across the whole question. For example, two ticked
                // options give 2, so write becomes true, unless the tapped option has a fill-in
                // field that is empty. Only the tapped option's field is checked.
                int a = 0;
                if(null!=mList&&mList.size()>0){
                    for (int i=0;i<mList.size();i++){
                        if(mList.get(i).isChoose()){
                            a++;
                        }
                    }
                }
                if (a > 0) {
                    baseBean.setWrite(true);
                    if (bean.isFill_in()) {
                        if (TextUtils.isEmpty(holder.tv_fill_in_value.getText().toString())) {
                            baseBean.setWrite(false);
                        }
                    }
                } else {
                    baseBean.setWrite(false);
                }
                // Posts the string "write" under the WRITEANSWER tag, so any subscriber for that
                // tag can recheck the answers.
                EventBus.getDefault().post("write", "WRITEANSWER");
            }
        });
        // The old watcher is detached before setText. It still refers to the previously bound
        // bean, so the restored text would otherwise be written into that bean and post an event.
        if (holder.fillInWatcher != null) {
            holder.tv_fill_in_value.removeTextChangedListener(holder.fillInWatcher);
        }
        // Restores this option's saved text while no watcher is attached, so restoring neither
        // changes write nor posts.
        holder.tv_fill_in_value.setText(bean.getContentDetail());
        holder.fillInWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text sets write to true and saves the text. Empty text clears the
                // saved value to null and sets write to false, whatever other options are chosen.
                if (s.length()>0){
                    baseBean.setWrite(true);
                    bean.setContentDetail(holder.tv_fill_in_value.getText().toString());
                }else {
                    baseBean.setWrite(false);
                    bean.setContentDetail(null);
                }
                EventBus.getDefault().post("write", "WRITEANSWER");
            }
        };
        holder.tv_fill_in_value.addTextChangedListener(holder.fillInWatcher);
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_radio, parent, false);
        return new VHolder(view);
    }

    public class VHolder extends RecyclerView.ViewHolder {
        public TextView tv_content;
        public ImageView iv_choose;
        public TextView tv_option_explain_value;
        public EditText tv_fill_in_value;
        private LinearLayout ll_iv;
        /**
         * Remembers the watcher attached by the last bind, so the next bind can remove it.
         */
        private TextWatcher fillInWatcher;


        public VHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_option_explain_value = itemView.findViewById(R.id.tv_option_explain_value);
            tv_fill_in_value = itemView.findViewById(R.id.tv_fill_in_value);
            ll_iv = itemView.findViewById(R.id.ll_iv);

        }
    }
}
