/*
 * Shows a list of strings as spinner-style rows and reports taps to a listener. The adapter keeps
 * its own copy of the strings, and setItems replaces that copy as a whole. The first row is
 * treated as a header: it is greyed out, shows an up arrow, and tapping it asks the listener to
 * dismiss. Tapping any other row hands that row's string to onItemClick.
 */
package com.evratix.thinksnsplus.modules.feedback2.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {

    public Context context;

    public List<String> items = new ArrayList<>();

    public OnFeedbackAdapterListener listener;


    /**
     * Copies the strings into the adapter's own list, so later changes to the caller's list are
     * not seen until setItems is called.
     */
    public FeedbackAdapter(Context context, List<String> items, OnFeedbackAdapterListener listener) {
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.simple_spinner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.title.setText(items.get(position));
        // Row 0 is the header; rows 0 and 1 both hide their divider line.
        if (position == 0) {
            holder.line.setVisibility(View.GONE);
            holder.upImage.setVisibility(View.VISIBLE);
            holder.title.setTextColor(context.getResources().getColor(R.color.c_b3b3b3));
        } else if (position == 1) {
            holder.line.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is captured when the row is bound. Index 0 dismisses; any other index
                // sends items.get(position), so a tap on row 2 sends the third string.
                if (position != 0) {
                    listener.onItemClick(items.get(position));
                }else {
                    listener.onDismiss();
                }
            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public View line;
        public ImageView upImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_tv);
            line = itemView.findViewById(R.id.line_view);
            upImage = itemView.findViewById(R.id.up_image);
        }
    }

    /**
     * Callbacks for a chosen string and for a tap on the header row.
     */
    public interface OnFeedbackAdapterListener {
        void onItemClick(String item);

        void onDismiss();
    }


}
