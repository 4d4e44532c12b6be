/*
 * Shows instruments as a row of selectable tabs, one item per InstrumentaBean, and highlights the
 * item at the stored selected index. The selection changes either from outside through setPotion
 * or from a tap. A tap records the index, tells the listener and redraws every row, while
 * setTitles swaps in a whole new list.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.dizi.InstrumentaBean;

import java.util.ArrayList;
import java.util.List;

public class InstrumentAdapter extends RecyclerView.Adapter<InstrumentAdapter.ViewHolder>{
    private Context context;

    /**
     * Replaced by the constructor argument and by setTitles. The adapter keeps the caller's list
     * reference, so changes made to that list show up after the next notify.
     */
    private List<InstrumentaBean> titles=new ArrayList<>();
    private OnInstrumentAdapterListener onInstrumentAdapterListener;
    public InstrumentAdapter(Context context, List<InstrumentaBean> titles,OnInstrumentAdapterListener onInstrumentAdapterListener){
        this.context = context;
        this.titles = titles;
        this.onInstrumentAdapterListener=onInstrumentAdapterListener;
    }
    @Override
    public int getItemCount(){
        return titles.size();
    }

    /**
     * Index of the highlighted item. The start value, -1, matches no position, so nothing is
     * highlighted until a value is set.
     */
    private int potion=-1;
    /**
     * Redraws every row without calling the listener, so the host can sync the highlight, for
     * example after a page change, without looping back into onTitleCkick.
     */
    public void setPotion(int potion){
        this.potion=potion;
        notifyDataSetChanged();
    }

    public void setTitles(List<InstrumentaBean> titles){
        this.titles = titles;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout piano_ll;
        public ImageView paino_iv;
        public TextView paino_tv;
        public ViewHolder(@NonNull View view){
            super(view);
            piano_ll = (LinearLayout) view.findViewById(R.id.piano_ll);
            paino_iv = (ImageView) view.findViewById(R.id.paino_iv);
            paino_tv = (TextView) view.findViewById(R.id.paino_tv);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       // Selected and unselected rows differ in background, text colour and which icon URL is
       // loaded. Both branches set all three because a recycled holder keeps the state of the row
       // it showed before.
       final InstrumentaBean bean=titles.get(position);
       holder.paino_tv.setText(bean.getName());
        if(potion == position) {
            holder.piano_ll.setBackground(context.getResources().getDrawable(R.drawable.bg_sheet_dizi_paino));
            holder.paino_tv.setTextColor(context.getResources().getColor(R.color.FFFFFF));
            Glide.with(context).load(bean.getIcon().getUrl()).into(holder.paino_iv);
        }else{
            holder.piano_ll.setBackground(null);
            holder.paino_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
            Glide.with(context).load(bean.getIcon_on().getUrl()).into(holder.paino_iv);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Tapping the item that is already selected does nothing, so the listener only
                // hears about real changes.
                if(InstrumentAdapter.this.potion == position){
                    return;
                }
                InstrumentAdapter.this.potion = position;
                // The index is stored before the listener runs and the rows are redrawn after it.
                // A listener that calls setPotion with the same value therefore keeps the same
                // highlight.
                onInstrumentAdapterListener.onTitleCkick(position);
                InstrumentAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against the parent so it gets layout params, but not attached; RecyclerView
        // attaches it itself.
        View view = inflater.inflate(R.layout.item_insrument_title, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Receives the index of a newly tapped item; the adapter does not call it again for the item
     * already selected.
     */
    public interface OnInstrumentAdapterListener{
        void onTitleCkick(int potion);
    }
}
