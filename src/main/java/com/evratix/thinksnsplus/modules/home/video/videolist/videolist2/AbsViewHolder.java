/*
 * Abstract base for this package's RecyclerView holders; only passes the row view up.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsViewHolder extends RecyclerView.ViewHolder{
    public AbsViewHolder(View itemView) {
        super(itemView);
    }
}
