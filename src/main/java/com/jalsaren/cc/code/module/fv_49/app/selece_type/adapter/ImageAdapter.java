/*
 * Shows a list of drawable resource IDs in a RecyclerView, one image per row. onCreateViewHolder
 * inflates item_image and the holder keeps a reference to its device_iv ImageView, then
 * onBindViewHolder sets the resource at the row's index. The constructor keeps the given list
 * itself rather than a copy, so the row count follows that list's current size.
 */
package com.jalsaren.cc.code.module.fv_49.app.selece_type.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaren.cc.code.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private Context context;
    private List<Integer> images;

    public ImageAdapter(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Position i indexes images directly, so it must be below getItemCount. The value is used
        // as a resource ID, not as a bitmap.
        viewHolder.imageView.setImageResource(images.get(i));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_image, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ViewHolder(@NonNull View i) {
            super(i);

            // The lookup runs once per holder, so binding a row does not search the view tree
            // again.
            imageView = i.findViewById(R.id.device_iv);
        }
    }
}
