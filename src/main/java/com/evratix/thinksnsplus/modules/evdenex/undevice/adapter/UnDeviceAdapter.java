/*
 * RecyclerView adapter that shows one row per message bean. Each row displays the bean's title,
 * and a tap on the row goes to an optional listener. The list is held by reference, not copied.
 * setData swaps the list and redraws every row, and getItemCount reads its size, so a null list
 * fails as soon as the view asks for a count. Rows are inflated with the context given to the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;

import java.util.List;

public class UnDeviceAdapter extends RecyclerView.Adapter<UnDeviceAdapter.UnDeviceViewHolder> {

    private List<UndeviceMessageBean> mList;
    private Context context;

    public UnDeviceAdapter(Context context, List<UndeviceMessageBean> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<UndeviceMessageBean> list){
        this.mList=list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UnDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_undevice,parent,false);
        return new UnDeviceViewHolder(view);
    }

    public onClickListener onClickListener;

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public UnDeviceAdapter.onClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull UnDeviceViewHolder holder, int position) {
        UndeviceMessageBean bean = mList.get(position);
        // A null entry is skipped, so a recycled row keeps the text and click handler from its
        // previous binding.
        if (null == bean){
            return;
        }
        holder.tv_name.setText(bean.getTitle());
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is clicked, not when it is bound, so a
                // listener set after binding still receives taps.
                if (null != getOnClickListener()){
                    getOnClickListener().click(bean);
                }
            }
        });
    }

    public interface onClickListener{
        void click(UndeviceMessageBean bean);
    }

    public class UnDeviceViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private LinearLayout ll;

        public UnDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            ll =  (LinearLayout)itemView.findViewById(R.id.ll);
            tv_name =  (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
        }
    }
}
