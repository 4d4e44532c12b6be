/*
 * Shows batch repair report rows, one per after-sales bean, each with its device image, product
 * name, model, serial number and fault text. At construction it reads a saved product list from
 * shared preferences. From that list it builds two maps keyed by English title, one to image URL
 * and one to title_cn, and binding looks up a row's device name in them. Rows without a fault show
 * an add panel instead of the fault text. Three taps report add, more and edit actions to an
 * optional listener.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditBatchAdapter extends RecyclerView.Adapter<EditBatchAdapter.BatchRepairReportViewHlolder> {

    private Context context;
    private List<AfterScalesBean> mlist;
    /**
     * Maps English product title to image URL; it is filled once in the constructor and never
     * changed by setData.
     */
    private Map<String, String> procuctMap = new HashMap<>();
    /**
     * Maps English product title to title_cn; it is filled alongside procuctMap, so both hold the
     * same keys.
     */
    private Map<String, String> procuctNameMap = new HashMap<>();

    public BatchRepairReportClick BatchRepairReportClick;

    /**
     * Reads the JSON stored under "midiplusdata" in the preferences file of the same name and
     * parses it into a new SaveBean on every call. With no entry the default is an empty string,
     * for which Gson returns null, hence the null checks at the call site.
     */
    private SaveBean getSaveMessage() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String str = sharedPreferences.getString("midiplusdata", "");
        return new Gson().fromJson(str, SaveBean.class);
    }

    public EditBatchAdapter(Context context, List<AfterScalesBean> mlist) {
        this.context = context;
        this.mlist = mlist;

        // Each getSaveMessage call reads and parses the stored JSON again, so the conditions and
        // the loop work on separately parsed copies of the same saved list.
        if (getSaveMessage() != null && getSaveMessage().getProcuctList() != null && getSaveMessage().getProcuctList().size() > 0) {
            for (int i = 0; i < getSaveMessage().getProcuctList().size(); i++) {
                ProcuctListBean bean = (ProcuctListBean) getSaveMessage().getProcuctList().get(i);
                // Products without an image URL are skipped for both maps, so their names are
                // never shown; a repeated English title keeps the last entry.
                if (bean.getHd_img() != null && !TextUtils.isEmpty(bean.getHd_img().getUrl())) {
                    procuctMap.put(bean.getTitle_en(), bean.getHd_img().getUrl());
                    procuctNameMap.put(bean.getTitle_en(), bean.getTitle_cn());
                }
            }
        }
    }

    public BatchRepairReportClick getBatchRepairReportClick() {
        return BatchRepairReportClick;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public void setBatchRepairReportClick(BatchRepairReportClick BatchRepairReportClick) {
        this.BatchRepairReportClick = BatchRepairReportClick;
    }

    public void setData(List<AfterScalesBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BatchRepairReportViewHlolder holder, int position) {
        AfterScalesBean bean = mlist.get(position);
        if (bean == null) {
            return;
        }
        // An empty or null fault shows the add panel and hides the fault text; otherwise the
        // reverse.
        if (TextUtils.isEmpty(bean.getFault())) {
            holder.ll_add.setVisibility(View.VISIBLE);
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.ll_add.setVisibility(View.GONE);
            holder.tv_content.setVisibility(View.VISIBLE);
        }
        // The fault is prefixed with a fixed label, so fault X shows as that label followed by X.
        holder.tv_content.setText(TextUtils.isEmpty(bean.getFault()) ? "" : "故障：" + bean.getFault());
        if (bean.getCard() != null) {
            // A null or empty serial or model becomes empty text, so a recycled row does not keep
            // old values.
            holder.tv_sn.setText(TextUtils.isEmpty(bean.getCard().getDevice_sn()) ? "" : bean.getCard().getDevice_sn());
            holder.tv_xinghao.setText(TextUtils.isEmpty(bean.getCard().getDevice_name()) ? "" : bean.getCard().getDevice_name());
            // The device name is the lookup key and is matched against the English product title.
            // When nothing matches, iv_device and tv_name are cleared.
            if (procuctMap.get(bean.getCard().getDevice_name()) != null) {
                Glide.with(context).load(procuctMap.get(bean.getCard().getDevice_name())).into(holder.iv_device);
                holder.tv_name.setText(procuctNameMap.get(bean.getCard().getDevice_name()));
            } else {
                // Clearing the Glide request stops an earlier load for a recycled row from filling
                // the image later.
                Glide.with(context).clear(holder.iv_device);
                holder.iv_device.setImageDrawable(null);
                holder.tv_name.setText("");
            }
        }

        holder.tv_add_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBatchRepairReportClick() != null) {
                    getBatchRepairReportClick().clickItem(bean, position);
                }
            }
        });

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBatchRepairReportClick() != null) {
                    // The tapped ImageView is passed so the listener has the view that was
                    // clicked.
                    getBatchRepairReportClick().moreItem(bean, position, holder.iv_delete);
                }
            }
        });

        // Tapping the fault text reports editItem, while tv_add_fault in the add panel reports
        // clickItem.
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBatchRepairReportClick() != null) {
                    getBatchRepairReportClick().editItem(bean, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public BatchRepairReportViewHlolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_batch_repair_report, parent, false);
        BatchRepairReportViewHlolder sweetsRankListViewHolder = new BatchRepairReportViewHlolder(view);
        return sweetsRankListViewHolder;
    }

    public class BatchRepairReportViewHlolder extends RecyclerView.ViewHolder {

        private TextView tv_add_fault;
        private LinearLayout ll_add;
        private TextView tv_content;
        private ImageView iv_delete;
        private TextView tv_name;
        private ImageView iv_device;
        private TextView tv_xinghao;
        private TextView tv_sn;

        public BatchRepairReportViewHlolder(@NonNull View itemView) {
            super(itemView);
            tv_add_fault = (TextView) itemView.findViewById(R.id.tv_add_fault);
            ll_add = (LinearLayout) itemView.findViewById(R.id.ll_add);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            iv_delete = (ImageView) itemView.findViewById(com.jalsaren.mp.R.id.iv_delete);
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_device = (ImageView) itemView.findViewById(R.id.iv_device);
            tv_xinghao = (TextView) itemView.findViewById(R.id.tv_xinghao);
            tv_sn = (TextView) itemView.findViewById(R.id.tv_sn);
        }
    }

    /**
     * Each callback gets the bound bean and the position captured when the row was bound.
     */
    public interface BatchRepairReportClick {
        void clickItem(AfterScalesBean bean, int position);

        void editItem(AfterScalesBean bean, int position);

        void moreItem(AfterScalesBean bean, int position, ImageView iv_delete);
    }

}
