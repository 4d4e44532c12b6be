/*
 * Supplies RecyclerView rows from a list of strings, inflating one item layout per row and caching
 * its text and container views in a holder. The item count follows the current list's size, and
 * setData replaces the list and refreshes all rows. A LeftListener callback can be stored and read
 * back through its setter and getter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.List;

public class KDPackageAdapter extends RecyclerView.Adapter<KDPackageAdapter.MyViewHolder> {
    private Context context;
    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    private List<String> mlist;
    public LeftListener LeftListener;
    public KDPackageAdapter(Context context, List<String>mlist) {
        this.context = context;
        this.mlist=mlist;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Returns null until setLeftListener has been called.
     */
    public KDPackageAdapter.LeftListener getLeftListener() {
        return LeftListener;
    }

    public void setData( List<String> mlist) {
        this.mlist=mlist;
        this.notifyDataSetChanged();
    }

    public void setLeftListener(KDPackageAdapter.LeftListener leftListener) {
        LeftListener = leftListener;
    }

    @Override
    public void onBindViewHolder(@NonNull KDPackageAdapter.MyViewHolder holder, final int position) {
    }


    @NonNull
    @Override
    public KDPackageAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kd_ackage, parent, false);
        KDPackageAdapter.MyViewHolder    viewHolder = new KDPackageAdapter.MyViewHolder(view);
        return viewHolder;
    }

    public  class  MyViewHolder extends  RecyclerView.ViewHolder{
        private TextView tv_content;
        private LinearLayout ll;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_content=(TextView)itemView.findViewById(R.id.tv_content);
            ll=(LinearLayout)itemView.findViewById(R.id.ll);

        }
    }


    /**
     * Callback carrying a single int value to whoever registers it.
     */
    public interface  LeftListener{
        void click(int implType);
    }
}
