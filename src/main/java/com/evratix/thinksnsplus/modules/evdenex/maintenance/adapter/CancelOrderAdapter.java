/*
 * Shows a list of fixed text options, each with a tick icon, and lets the user pick one. The
 * adapter remembers the chosen row in two ways. Its position is used to redraw the right icon when
 * rows are rebound. The ImageView last ticked is used to untick it directly on the next click.
 * Each pick is reported to an optional listener with the position and text.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

public class CancelOrderAdapter extends RecyclerView.Adapter<CancelOrderAdapter.CancelOrderViewHloder> {

    private Context context;
    private String[] contentArray;
    private ImageView currentIV;
    /**
     * -1 means nothing is chosen yet; it matches no position, so every row starts unticked.
     */
    private int selectedPosition = -1;
    public OnclickListener OnclickListener;

    public CancelOrderAdapter(Context context, String[] contentArray) {
        this.context = context;
        this.contentArray = contentArray;
        // A detached placeholder, so the first click has an icon to untick and never hits null.
        currentIV = new ImageView(context);
    }

    @Override
    public int getItemCount() {
        return contentArray.length;
    }

    public CancelOrderAdapter.OnclickListener getOnclickListener() {
        return OnclickListener;
    }

    public void setData(String[] contentArray) {
        this.contentArray = contentArray;
        notifyDataSetChanged();
    }

    public void setOnclickListener(CancelOrderAdapter.OnclickListener OnclickListener) {
        this.OnclickListener = OnclickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CancelOrderViewHloder holder, int position) {
        holder.tv_content.setText(contentArray[position]);
        if (position == selectedPosition) {
            holder.cb_type.setImageResource(R.mipmap.ic_choose_adderss_true);
            // Rebinding the chosen row makes its view the one the next click will untick.
            currentIV = holder.cb_type;
        } else {
            holder.cb_type.setImageResource(R.mipmap.ic_choose_adderss_false);
        }

        holder.cb_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Untick the previous choice before ticking this one so only one tick shows;
                // position is the value captured when this row was bound.
                currentIV.setImageResource(R.mipmap.ic_choose_adderss_false);
                holder.cb_type.setImageResource(R.mipmap.ic_choose_adderss_true);
                currentIV = holder.cb_type;
                selectedPosition = position;
                if (getOnclickListener() != null) {
                    // The listener is optional; with none set, the choice is still kept in the
                    // adapter.
                    getOnclickListener().chooseType(position, contentArray[position]);
                }
            }
        });
    }

    @NonNull
    @Override
    public CancelOrderViewHloder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cancleorder, parent, false);
        CancelOrderViewHloder sweetsRankListViewHolder = new CancelOrderViewHloder(view);
        return sweetsRankListViewHolder;
    }

    public class CancelOrderViewHloder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        private ImageView cb_type;

        public CancelOrderViewHloder(@NonNull View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            cb_type = (ImageView) itemView.findViewById(R.id.cb_type);
        }
    }

    public interface OnclickListener {
        void chooseType(int position, String content);
    }
}
