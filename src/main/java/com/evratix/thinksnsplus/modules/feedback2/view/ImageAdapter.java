/*
 * Shows a list of picked images followed by one add tile, and passes add and delete taps to a
 * listener. The adapter keeps its own copy of the image paths and appends the "add" marker in both
 * the constructor and setItems, so the add tile comes last. View type 1 marks that tile and type 2
 * an image. Images load through Glide, and the add tile hides once four images are present.
 */
package com.evratix.thinksnsplus.modules.feedback2.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<String> items = new ArrayList<>();
    public OnImageAdapter listener;

    public ImageAdapter(Context context, List<String> items, OnImageAdapter listener) {
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
        // The marker sits in the same list as the paths, so getItemCount includes the add tile:
        // three images give a count of four.
        this.items.add("add");
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<String> items) {

        this.items.clear();
        this.items.addAll(items);
        this.items.add("add");
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry equal to "add" is drawn as the add tile.
        if (items.get(position).equals("add")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AddViewHolder) {
            AddViewHolder viewHolder = (AddViewHolder) holder;
            // The add tile's index equals the number of images before it, so it hides from four
            // images up. Three images put it at 3 and it shows; four put it at 4 and it hides.
            if (position >= 4) {
                viewHolder.addLayout.setVisibility(View.GONE);
            } else {
                viewHolder.addLayout.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.addImage();
                }
            });
        } else {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            viewHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the path from the adapter's own copy and redraws. The owner's list
                    // is left as it was, so onDelete passes the same index for the owner to remove
                    // there.
                    items.remove(position);
                    notifyDataSetChanged();
                    listener.onDelete(position);
                }
            });
            // Loads the entry with Glide into the thumbnail view.
            Glide.with(context).load(items.get(position)).into(viewHolder.image);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 from getItemViewType inflates the add tile; any other type inflates an image row.
        if (viewType == 1) {
            return new AddViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false));
        } else {
            return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout addLayout;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            addLayout = itemView.findViewById(R.id.add_iamge_ll);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteIcon;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_iv);
            deleteIcon = itemView.findViewById(R.id.image_delete_iv);
        }
    }

    /**
     * addImage fires from the add tile; onDelete receives the index the image held before it was
     * removed.
     */
    public interface OnImageAdapter {
        void addImage();

        void onDelete(int position);
    }


}
