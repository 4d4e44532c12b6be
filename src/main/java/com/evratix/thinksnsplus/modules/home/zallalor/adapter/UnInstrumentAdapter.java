/*
 * Shows a list of UnInstrumentBean rows. Each row's check image, background and text color follow
 * the bean's choose flag. Tapping a row flips that flag on the bean itself, rebinds the row and
 * notifies the optional listener. The adapter keeps the caller's list reference rather than a
 * copy, so getData() returns the same list with the flags as toggled.
 */
package com.evratix.thinksnsplus.modules.home.zallalor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.uninstrument.UnInstrumentBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UnInstrumentAdapter extends RecyclerView.Adapter<UnInstrumentAdapter.UnInstrumentViewHolder> {

    private Context context;
    private List<UnInstrumentBean> mList;
    /**
     * Optional, may stay null; toggleChoose checks for null before calling it.
     */
    public UninstrumentListiner UninstrumentListiner;

    public UnInstrumentAdapter(Context context, List<UnInstrumentBean> mlist) {
        this.context = context;
        this.mList = mlist;

    }

    public interface UninstrumentListiner {
        void chosseItem(UnInstrumentBean UninstrumentBean, int pisition);
    }

    public List<UnInstrumentBean> getData() {
        return mList;
    }

    @Override
    public int getItemCount() {
        // mList must be non-null, since its size gives the row count.
        return mList.size();
    }

    public com.evratix.thinksnsplus.modules.home.zallalor.adapter.UnInstrumentAdapter.UninstrumentListiner getUninstrumentListiner() {
        return UninstrumentListiner;
    }

    public void setUninstrumentListiner(com.evratix.thinksnsplus.modules.home.zallalor.adapter.UnInstrumentAdapter.UninstrumentListiner uninstrumentListiner) {
        UninstrumentListiner = uninstrumentListiner;
    }

    @Override
    public void onBindViewHolder(@NonNull UnInstrumentViewHolder holder, int position) {
        UnInstrumentBean bean = mList.get(position);
        // A null entry returns early, so the recycled holder keeps the image, background and text
        // from its previous bind.
        if (bean == null) {
            return;
        }
        // Both branches set all three visuals, so a recycled holder never shows a stale selection
        // state.
        if (bean.isChoose()) {
            holder.iv_choose.setImageResource(R.mipmap.ic_uninstrument_choose_true);
            holder.itemView.setBackground(context.getDrawable(R.drawable.bg_uninstrument6));
            holder.tv_content.setTextColor(Color.parseColor("#59CC72"));
        } else {
            holder.iv_choose.setImageResource(R.mipmap.ic_uninstrument_choose);
            holder.itemView.setBackground(context.getDrawable(R.drawable.bg_uninstrument7));
            holder.tv_content.setTextColor(Color.parseColor("#36464D"));
        }
        holder.tv_content.setText(bean.getContent());
        // throttleFirst lets the first click through and drops further clicks on this row for one
        // second. For example, taps at 0 ms and 400 ms toggle once, and a tap at 1200 ms toggles
        // again.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            toggleChoose(bean, position, aVoid);
        });
    }

    /**
     * Flips the flag in place, then notifyItemChanged rebinds this row so its visuals match. The
     * listener runs after the flip, so isChoose() already reports the new state.
     */
    private void toggleChoose(UnInstrumentBean bean, int position, Void aVoid) {
        bean.setChoose(!bean.isChoose());
        notifyItemChanged(position);
        if (getUninstrumentListiner() != null) {
            getUninstrumentListiner().chosseItem(bean, position);
        }
    }

    @NonNull
    @Override
    public UnInstrumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row correct layout params while
        // leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_uninstrument, parent, false);

        return new UnInstrumentViewHolder(view);
    }

    public class UnInstrumentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_choose;
        private TextView tv_content;

        /**
         * Looks up both child views once per holder, so binds reuse them without repeated
         * findViewById calls.
         */
        public UnInstrumentViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_content = itemView.findViewById(R.id.tv_content);

        }
    }
}
