/*
 * Shows a list of image URLs as rows, loading each one into its row's ImageView with Glide and
 * reporting taps by position. onCreateViewHolder makes the adapter itself the click listener of
 * every row view. onBindViewHolder stores the bound position as the view's tag, and onClick reads
 * that tag back to call the registered listener.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.R;

import java.util.List;

public class PhotoRecycleAdapter extends RecyclerView.Adapter<PhotoRecycleAdapter.ViewHolder>
        implements View.OnClickListener {


    /**
     * The caller's list is kept by reference rather than copied, so later edits to it show up only
     * after a notify call on this adapter.
     */
    public List<String> photoUrls;
    public Context context;
    public OnItemClickListener itemClickListener;

    public PhotoRecycleAdapter(Context context, List<String> photoUrls) {
        this.context = context;
        this.photoUrls = photoUrls;
    }

    @NonNull
    @Override
    public PhotoRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.photo_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoRecycleAdapter.ViewHolder holder, int position) {

        String path;
        path = photoUrls.get(position);
        RequestOptions options = new RequestOptions().f().g();
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(holder.photoImageView);
        // The tag is rewritten on every bind, so a recycled view reports its current position
        // rather than the one it was first bound to.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        int count = photoUrls == null ? 0 : photoUrls.size();
        return count;
    }

    @Override
    public void onClick(View v) {

        if (itemClickListener != null) {
            itemClickListener.onPhotoItemClick((int) v.getTag());
        }

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onPhotoItemClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoImageView = (ImageView) itemView.findViewById(R.id.photo_image_view);

        }
    }
}
