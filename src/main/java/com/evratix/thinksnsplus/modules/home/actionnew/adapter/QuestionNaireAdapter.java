/*
 * Lays out a questionnaire where each QuestionNaireListBean becomes one row, with a layout chosen
 * by its type string. Radio and checkbox questions get a title with a red leading asterisk and a
 * nested list, whose adapter receives the question's options and the question itself. Short-answer
 * questions get an edit field and a counter shown as length/300; typing saves the text and the
 * write flag into the bean and posts a WRITEANSWER event. Explain rows only show their text.
 * Answers live in the beans, which getmList returns to the caller.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.QuestionNaireListBean;

import java.util.List;

import org.simple.eventbus.EventBus;

public class QuestionNaireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Returns the live list, not a copy, so the caller sees the answers and write flags the rows
     * have stored.
     */
    public List<QuestionNaireListBean> getmList() {
        return mList;
    }

    private List<QuestionNaireListBean> mList;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int RadioType = 1;
    private static final int CheckboxType = 2;
    private static final int ShortType = 3;
    private static final int ExplainType = 4;

    public QuestionNaireAdapter(Context context, List<QuestionNaireListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        QuestionNaireListBean bean = mList.get(position);
        // The type must be non-null, because equals is called on it. An unrecognised type falls
        // through to the default view type, which onCreateViewHolder turns into a radio row.
        if (bean.getType().equals("radio")) {
            return RadioType;
        } else if (bean.getType().equals("checkbox")) {
            return CheckboxType;
        } else if (bean.getType().equals("short")) {
            return ShortType;
        } else if (bean.getType().equals("explain")) {
            return ExplainType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionNaireListBean bean = mList.get(position);
        if (bean == null) return;

        if (holder instanceof RadioViewHolder) {
            // Prefixes the question text with an asterisk, and the span covers only index 0 to 1,
            // so only the asterisk takes the opaque red colour.
            SpannableString spannableString = new SpannableString("*" + bean.getValue());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#fff58181"));
            spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((RadioViewHolder) holder).tv_title.setText(spannableString);
            ((RadioViewHolder) holder).recycleview.setLayoutManager(new LinearLayoutManager(context));
            // A new child adapter is created on every bind. It shares the option beans, so choices
            // made earlier survive recycling because they are kept in the data.
            RadioAdapter adapter = new RadioAdapter(context, bean.getOptions(), bean);
            ((RadioViewHolder) holder).recycleview.setAdapter(adapter);
        } else if (holder instanceof CheckboxViewHolder) {
            SpannableString spannableString = new SpannableString("*" + bean.getValue());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#fff58181"));
            spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((CheckboxViewHolder) holder).tv_title.setText(spannableString);
            ((CheckboxViewHolder) holder).recycleview.setLayoutManager(new LinearLayoutManager(context));
            // Same as the radio branch, but with CheckboxAdapter, which counts ticks and sets the
            // write flag on this bean.
            CheckboxAdapter adapter = new CheckboxAdapter(context, bean.getOptions(), bean);
            ((CheckboxViewHolder) holder).recycleview.setAdapter(adapter);
        } else if (holder instanceof ShortViewHolder) {
            SpannableString spannableString = new SpannableString("*" + bean.getValue());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#fff58181"));
            spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ShortViewHolder) holder).tv_title.setText(spannableString);


            ((ShortViewHolder) holder).et_contetn.setHint("" + bean.getReplay_tips());
            // The watcher from the previous bind is stored in the view tag. It is removed before
            // setText so the restored text does not reach the old bean or post an event.
            if (((ShortViewHolder) holder).et_contetn.getTag() instanceof TextWatcher) {
                ((ShortViewHolder) holder).et_contetn.removeTextChangedListener((TextWatcher) ((ShortViewHolder) holder).et_contetn.getTag());
            }
            ((ShortViewHolder) holder).et_contetn.setText(bean.getContetnDetail());
            ((ShortViewHolder) holder).tv_numse.setText(((ShortViewHolder) holder).et_contetn.getText().length() + "/300");
            // Each keystroke stores the full text and refreshes the counter. For example, typing
            // "abc" shows "3/300" and sets write to true, and clearing it shows "0/300" and sets
            // write to false.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    bean.setContetnDetail(editable.toString());
                    ((ShortViewHolder) holder).tv_numse.setText(editable.length() + "/300");
                    if (editable.length() > 0) {
                        bean.setWrite(true);
                    } else {
                        bean.setWrite(false);
                    }
                    // Posts on every change, so WRITEANSWER subscribers see each edit.
                    EventBus.getDefault().post("write", "WRITEANSWER");
                }
            };
            ((ShortViewHolder) holder).et_contetn.addTextChangedListener(watcher);
            ((ShortViewHolder) holder).et_contetn.setTag(watcher);
        } else if (holder instanceof ExplainViewHolder) {
            ((ExplainViewHolder) holder).tv_title.setText(bean.getValue());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This view is used only by the fallback return at the end; every known type inflates its
        // own layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_questionnaire, parent, false);
        if (viewType == RadioType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_questionnaire, parent, false);
            return new RadioViewHolder(itemView);
        } else if (viewType == CheckboxType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_questionnaire2, parent, false);
            return new CheckboxViewHolder(itemView);
        } else if (viewType == ShortType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_questionnaire3, parent, false);
            return new ShortViewHolder(itemView);
        } else if (viewType == ExplainType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_questionnaire4, parent, false);
            return new ExplainViewHolder(itemView);
        }

        // An unknown view type still gets a radio row on item_questionnaire.
        return new RadioViewHolder(view);
    }

    /**
     * Replaces the list reference and rebinds all rows. Text typed into the old beans stays with
     * those beans.
     */
    public void setData(List<QuestionNaireListBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }


    public class RadioViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private RecyclerView recycleview;

        public RadioViewHolder(@NonNull View itemView) {
            super(itemView);
            // The title id is resolved from the com.jalsaren.mp R class in every holder, so each
            // questionnaire layout must contain that id.
            tv_title = itemView.findViewById(com.jalsaren.mp.R.id.tv_title);
            recycleview = itemView.findViewById(R.id.recycleview);
        }
    }

    public class CheckboxViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private RecyclerView recycleview;

        public CheckboxViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(com.jalsaren.mp.R.id.tv_title);
            recycleview = itemView.findViewById(R.id.recycleview);
        }
    }

    public class ShortViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private EditText et_contetn;
        private TextView tv_numse;

        public ShortViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(com.jalsaren.mp.R.id.tv_title);
            et_contetn = itemView.findViewById(R.id.et_contetn);
            tv_numse = itemView.findViewById(R.id.tv_numse);
        }
    }

    public class ExplainViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public ExplainViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(com.jalsaren.mp.R.id.tv_title);
        }
    }

}
