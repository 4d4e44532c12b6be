/*
 * Shows a list of product entries, each row with an icon, English title, Chinese title and a
 * "chosen" marker. At construction it reads a JSON snapshot from SharedPreferences into a SaveBean
 * and builds a map from lowercased English title to small-image URL. Binding looks up each row's
 * icon in that map and falls back to a bundled image. Row taps, marker taps and binding of the row
 * that matches currentChooseDevice are reported to an OnclickListiner set by the caller. setData
 * replaces the list and redraws every row.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssociationDeviceAdapter extends RecyclerView.Adapter<AssociationDeviceAdapter.AssocitionDeviceViewHolder> {
    private Context context;
    private List<ProcuctListBean> mlist;
    public OnclickListiner OnclickListiner;
    /**
     * Keys are title_en lowercased, so "Keyboard" and "keyboard" share one entry and the later one
     * wins. Filled once in the constructor; setData does not rebuild it.
     */
    private Map<String, String> urlMap = new HashMap<>();
    private ProcuctListBean currentChooseDevice;

    public AssociationDeviceAdapter(Context context, List<ProcuctListBean> mlist, ProcuctListBean currentChooseDevice) {
        this.context = context;
        this.mlist = mlist;
        this.currentChooseDevice = currentChooseDevice;
        // Each getSaveMessage call re-reads and re-parses the stored JSON, so with n saved
        // products this loop parses it about 2n + 3 times.
        if (getSaveMessage() != null && getSaveMessage().getProcuctList() != null && getSaveMessage().getProcuctList().size() > 0) {
            for (int i = 0; i < getSaveMessage().getProcuctList().size(); i++) {
                ProcuctListBean procuctListBean = getSaveMessage().getProcuctList().get(i);
                // Products with no small image or an empty URL get no map entry, so their rows
                // show the default icon.
                if (!(procuctListBean.getSmall_img() == null || TextUtils.isEmpty(procuctListBean.getSmall_img().getUrl())))
                    urlMap.put(procuctListBean.getTitle_en().toLowerCase(), procuctListBean.getSmall_img().getUrl());
            }
        }
    }

    /**
     * Reads the string stored under "midiplusdata" in the private preferences file of the same
     * name and returns what Gson parses from it; the constructor checks the result for null before
     * use.
     */
    private SaveBean getSaveMessage() {
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String json = sp.getString("midiplusdata", "");
        Gson gson = new Gson();
        SaveBean saveBean = gson.fromJson(json, SaveBean.class);
        return saveBean;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public AssociationDeviceAdapter.OnclickListiner getOnclickListiner() {
        return OnclickListiner;
    }


    public void setData(List<ProcuctListBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    public void setOnclickListiner(AssociationDeviceAdapter.OnclickListiner onclickListiner) {
        OnclickListiner = onclickListiner;
    }

    @Override
    public void onBindViewHolder(@NonNull AssocitionDeviceViewHolder holder, int position) {
        ProcuctListBean bean = mlist.get(position);

        if (bean == null) {
            return;
        }
        // urlMap is never null; an empty map means nothing was saved, so every row gets the
        // default icon.
        if (urlMap != null && urlMap.size() > 0) {
            if (urlMap.get(bean.getTitle_en().toLowerCase()) != null) {
                // override(30, 30) asks Glide to decode the image at 30 by 30 pixels.
                Glide.with(context).load(urlMap.get(bean.getTitle_en().toLowerCase())).override(30, 30).into(holder.iv_icon);
            } else {
                holder.iv_icon.setImageResource(R.mipmap.ic_device_image);
            }
        } else {
            holder.iv_icon.setImageResource(R.mipmap.ic_device_image);
        }
        // the "tuijian" entry is kept in the list but not shown
        if (!TextUtils.isEmpty(bean.getTitle_en()) && bean.getTitle_en().equals("tuijian")) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            // Must be reset here because holders are recycled; a view that was hidden for
            // "tuijian" could be reused for another row.
            holder.itemView.setVisibility(View.VISIBLE);

        }

        // Appending "" turns the value into a String, so a null title shows as the text null.
        holder.tv_name.setText(bean.getTitle_en() + "");
        holder.tv_name_device.setText(bean.getTitle_cn() + "");
        // Matched by title_en equality. currentConnecItem fires on every bind of the matching row,
        // so it can fire again each time that row scrolls back into view.
        if (currentChooseDevice != null && currentChooseDevice.getTitle_en().equals(bean.getTitle_en())) {
            holder.tv_choose.setVisibility(View.VISIBLE);
            if (getOnclickListiner() != null) {
                getOnclickListiner().currentConnecItem(bean);
            }
        } else {
            holder.tv_choose.setVisibility(View.GONE);

        }
        // A new listener is set on each bind so the recycled view reports this position's bean,
        // not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnclickListiner() != null) {
                    getOnclickListiner().clichItem(bean);
                }
            }
        });
        holder.tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnclickListiner() != null) {
                    getOnclickListiner().currentChooseItem();
                }
            }
        });
    }

    @NonNull
    @Override
    public AssocitionDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_associationdevice, parent, false);
        AssocitionDeviceViewHolder deviceViewHolder = new AssocitionDeviceViewHolder(view);
        return deviceViewHolder;
    }

    public class AssocitionDeviceViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_icon;
        private TextView tv_name, tv_name_device, tv_choose;

        public AssocitionDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name_device = itemView.findViewById(R.id.tv_name_device);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_choose = itemView.findViewById(R.id.tv_choose);
            iv_icon = itemView.findViewById(R.id.iv_icon);

        }
    }

    /**
     * clichItem reports a row tap with its bean, currentConnecItem reports the bound row that
     * matches the current device, and currentChooseItem reports a tap on the marker without saying
     * which row.
     */
    public interface OnclickListiner {
        void clichItem(ProcuctListBean productListBean);
        void currentConnecItem(ProcuctListBean productListBean);
        void currentChooseItem();
    }

}
