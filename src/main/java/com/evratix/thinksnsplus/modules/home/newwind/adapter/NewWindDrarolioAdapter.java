/*
 * Shows a short preview strip of knowledge beans, with each row giving a title and a
 * fit-then-rounded cover. The row count is capped at seven however long the list is, and setData
 * replaces the list and rebinds. Tapping a row opens CauseDetailActivity with that bean, casting
 * the context to Activity.
 */
package com.evratix.thinksnsplus.modules.home.newwind.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;

import java.util.List;

public class NewWindDrarolioAdapter extends RecyclerView.Adapter<NewWindDrarolioAdapter.drarolioViewholder> {

    private Context context;
    private List<DrarolioBean> mList;

    public NewWindDrarolioAdapter(Context context, List<DrarolioBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // Caps rows at seven: a list of 10 gives 7 rows and positions 7 to 9 are never bound,
        // while a list of 3 gives 3 rows.
        return mList.size()>7?7:mList.size();
    }

    public void setData(List<DrarolioBean> mList) {
        // The stored reference is used as is; the seven-row cap applies again on the rebind this
        // triggers.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull drarolioViewholder holder, int position) {
        final DrarolioBean bean = mList.get(position);
        // A null entry skips binding, leaving the holder's earlier content.
        if (bean == null) {
            return;
        }
        holder.tv_name.setText(bean.getTitle());
        // The cover is loaded only when it exists with a non-empty URL, scaled to fit and then
        // rounded with a 10 pixel radius.
        if (bean.getCover() != null && !TextUtils.isEmpty(bean.getCover().getUrl())) {
            RequestOptions options = new RequestOptions();
            options.transform(new FitCenter(),new RoundedCorners(10));
            Glide.with(context)
                    .load(bean.getCover().getUrl())
                    .apply(options)
                    .into(holder.iv_icon);
        }
        // The captured bean goes to the detail screen; a context that isn't an Activity throws
        // here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CauseDetailActivity.startActivitys((Activity) context, bean);
            }
        });
    }

    @NonNull
    @Override
    public drarolioViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_newwind_drarolio without attaching it, so RecyclerView can add the view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_newwind_drarolio, parent, false);
        return new drarolioViewholder(inflate);
    }

    /**
     * Holds the cover and title views, with the title id taken from the com.jalsaren.mp R class.
     */
    public class drarolioViewholder extends RecyclerView.ViewHolder {
        private ImageView iv_icon;
        private TextView tv_name;

        public drarolioViewholder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);

        }
    }
}
