/*
 * Shows one editable row per device in a batch repair report. Each row has the device's product
 * name, model, serial number and image, plus either an add-fault prompt or the fault text already
 * entered. The constructor builds two maps from the product list stored as JSON in shared
 * preferences, both keyed by product English title, and binding looks them up by the card's device
 * name. Taps on add, delete and the fault text go to the registered BatchRepairReportClick.
 * setData swaps in a new list and redraws every row.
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

public class BatchRepairReportAdapter extends RecyclerView.Adapter<BatchRepairReportAdapter.BatchRepairReportViewHlolder> {
    private Context context;
    private List<AfterScalesBean> mlist;
    /**
     * Both maps share their keys and are filled together, so a product name exists exactly when an
     * image URL does.
     */
    private Map<String, String> procuctMap = new HashMap<>();
    private Map<String, String> procuctNameMap = new HashMap<>();

    public BatchRepairReportAdapter(Context context, List<AfterScalesBean> mlist) {
        this.context = context;
        this.mlist = mlist;

        // Only products with a non-empty hd_img URL are added, and a repeated title_en keeps the
        // last entry. Each getSaveMessage call re-reads and re-parses the preferences.
        if (getSaveMessage() != null) {
            if (getSaveMessage().getProcuctList() != null && getSaveMessage().getProcuctList().size() > 0) {
                for (int i = 0; i < getSaveMessage().getProcuctList().size(); i++) {
                    ProcuctListBean bean = getSaveMessage().getProcuctList().get(i);
                    if (bean.getHd_img() != null) {
                        if (!TextUtils.isEmpty(bean.getHd_img().getUrl())) {
                            procuctMap.put(bean.getTitle_en(), bean.getHd_img().getUrl());
                            procuctNameMap.put(bean.getTitle_en(), bean.getTitle_cn());
                        }
                    }
                }
            }
        }

    }


    @NonNull
    @Override
    public BatchRepairReportViewHlolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_batch_repair_report, viewGroup, false);
        BatchRepairReportViewHlolder holder = new BatchRepairReportViewHlolder(view);
        return holder;
    }


    @Override
    public int getItemCount() {
        // Expects a non-null list.
        return mlist.size();
    }

    public void setData(List<AfterScalesBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BatchRepairReportViewHlolder maintenanceViewHolder, int i) {
        AfterScalesBean bean = mlist.get(i);
        if (bean == null) {
            return;
        }

        // A null or empty fault shows the add prompt and hides the fault text; otherwise it is the
        // reverse, so only one of the two is visible.
        if (TextUtils.isEmpty(bean.getFault())) {
            maintenanceViewHolder.ll_add.setVisibility(View.VISIBLE);
            maintenanceViewHolder.tv_content.setVisibility(View.GONE);
        } else {
            maintenanceViewHolder.ll_add.setVisibility(View.GONE);
            maintenanceViewHolder.tv_content.setVisibility(View.VISIBLE);
        }

        // Non-empty fault text is shown after a fault prefix, and an empty fault leaves the hidden
        // text blank.
        maintenanceViewHolder.tv_content.setText(TextUtils.isEmpty(bean.getFault()) ? "" : ("故障：" + bean.getFault()));

        // Texts and image are cleared before filling because rows are recycled. A device whose
        // name has no map entry keeps an empty name and no image.
        maintenanceViewHolder.tv_sn.setText("");
        maintenanceViewHolder.tv_xinghao.setText("");
        maintenanceViewHolder.tv_name.setText("");
        Glide.with(context).clear(maintenanceViewHolder.iv_device);
        if (bean.getCard() != null) {
            maintenanceViewHolder.tv_sn.setText(TextUtils.isEmpty(bean.getCard().getDevice_sn()) ? "" : bean.getCard().getDevice_sn());
            maintenanceViewHolder.tv_xinghao.setText(TextUtils.isEmpty(bean.getCard().getDevice_name()) ? "" : bean.getCard().getDevice_name());
            // The product name is looked up only when an image URL exists, matching how the two
            // maps were filled.
            if (procuctMap.get(bean.getCard().getDevice_name()) != null) {
                Glide.with(context).load(procuctMap.get(bean.getCard().getDevice_name())).into(maintenanceViewHolder.iv_device);
                maintenanceViewHolder.tv_name.setText(procuctNameMap.get(bean.getCard().getDevice_name()));
            }

        }

        // The listener is fetched when the click happens, so one registered after binding still
        // receives it; bean and i are those from this bind.
        maintenanceViewHolder.tv_add_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getBatchRepairReportClick() != null) {
                    getBatchRepairReportClick().clickItem(bean, i);
                }
            }
        });

        maintenanceViewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getBatchRepairReportClick() != null) {
                    // The delete icon itself is passed along with the order and position.
                    getBatchRepairReportClick().moreItem(bean, i, maintenanceViewHolder.iv_delete);
                }
            }
        });

        maintenanceViewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getBatchRepairReportClick() != null) {
                    getBatchRepairReportClick().editItem(bean, i);
                }
            }
        });
    }

    public void setBatchRepairReportClick(BatchRepairReportClick BatchRepairReportClick) {
        this.BatchRepairReportClick = BatchRepairReportClick;
    }

    public BatchRepairReportClick getBatchRepairReportClick() {
        return BatchRepairReportClick;
    }

    public BatchRepairReportClick BatchRepairReportClick;


    /**
     * clickItem fires from the add prompt, moreItem from the delete icon and editItem from the
     * shown fault text.
     */
    public interface BatchRepairReportClick {
        void clickItem(AfterScalesBean bean, int pos);

        void moreItem(AfterScalesBean bean, int pos, ImageView iv_delete);

        void editItem(AfterScalesBean bean, int pos);
    }

    public class BatchRepairReportViewHlolder extends RecyclerView.ViewHolder {

        private TextView tv_add_fault;
        private LinearLayout ll_add;
        private TextView tv_content;
        private TextView tv_name;
        private TextView tv_xinghao;
        private TextView tv_sn;
        private ImageView iv_delete;
        private ImageView iv_device;

        public BatchRepairReportViewHlolder(@NonNull View itemView) {
            super(itemView);
            tv_add_fault = itemView.findViewById(R.id.tv_add_fault);
            ll_add = itemView.findViewById(R.id.ll_add);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_delete = itemView.findViewById(com.jalsaren.mp.R.id.iv_delete);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_device = itemView.findViewById(R.id.iv_device);
            tv_xinghao = itemView.findViewById(R.id.tv_xinghao);
            tv_sn = itemView.findViewById(R.id.tv_sn);
        }
    }

    /**
     * Returns the SaveBean that Gson parses from the JSON stored under the midiplusdata key; the
     * constructor null-checks the result.
     */
    private SaveBean getSaveMessage() {
        SharedPreferences preferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String data = preferences.getString("midiplusdata", "");
        return new Gson().fromJson(data, SaveBean.class);
    }
}
