/*
 * Shows music knowledge items in a RecyclerView, one row per bean with a cover image, title,
 * formatted view count and an optional top label. The fragment owns the adapter and feeds it
 * through setRefreshData, which replaces the list, or setLoadmore, which appends to it; both
 * redraw every row. The id that gets the top label is read once, in the constructor, from the JSON
 * SaveBean stored under the "midiplusdata" preference key, which is the same key the fragment
 * writes when an item is clicked. Row clicks go to the listener given at construction.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicKnowledgeListBean;
import com.evratix.thinksnsplus.utils.DiziUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonListAdapter extends RecyclerView.Adapter<CommonListAdapter.ViewHolder> {

    /**
     * Backing list for every row. It starts empty and only the two setters change it, so
     * getItemCount is zero until the first page arrives.
     */
    private List<MusicKnowledgeListBean> listBeans = new ArrayList<>();
    private Context context;
    private OnCommonListAdapterListener onCommonListAdapterListener;
    // id of the last opened knowledge item, marked with the top label
    private int topNum = -1;

    public CommonListAdapter(Context context,OnCommonListAdapterListener onCommonListAdapterListener) {
        this.context = context;
        this.onCommonListAdapterListener = onCommonListAdapterListener;
        SaveBean saveBean = getSaveMessage();
        // A stored id of 0 counts as no selection, so topNum keeps its default of -1 in that case
        // as well as when nothing is saved.
        if (saveBean!=null&&saveBean.getTopknowledgeId()!=0){
            this.topNum = saveBean.getTopknowledgeId();
        }
    }

    /**
     * Returns null when the adapter has no context. Otherwise it parses whatever JSON is stored
     * under the key, so the caller must still check the result for null.
     */
    public SaveBean getSaveMessage() {
        if (context == null) {
            return null;
        }
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata",Context.MODE_PRIVATE);
        String saveString = sharedPreferences.getString("midiplusdata","");
        Gson gson = new Gson();
        SaveBean saveBean = gson.fromJson(saveString,SaveBean.class);
        return saveBean;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public void setLoadmore(List<MusicKnowledgeListBean> listBeans){
        // Appends in order after the existing rows; for example, 20 rows plus a page of 20 gives
        // 40 rows.
        for (int i = 0 ; i <listBeans.size() ; i++){
            this.listBeans.add(listBeans.get(i));
        }
        notifyDataSetChanged();
    }

    public  void setRefreshData(List<MusicKnowledgeListBean> listBeans){
        this.listBeans.clear();
        // A null or empty list leaves the adapter empty rather than keeping the old rows.
        if (listBeans!=null&&listBeans.size()>0){
            this.listBeans.addAll(listBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
        final MusicKnowledgeListBean musicKnowledge = listBeans.get(pos);
        if (musicKnowledge.getImage()!=null){
            Glide.with(context).load(musicKnowledge.getImage()).into(viewHolder.cover_iv);
        }else {
            Glide.with(context).load(R.mipmap.test_midi).into(viewHolder.cover_iv);
        }
        viewHolder.knowledge_name_tv.setText(musicKnowledge.getTitle());
        viewHolder.count_tv.setText(DiziUtils.numberConvert(musicKnowledge.getViews_count()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommonListAdapterListener.onItemClick(musicKnowledge);
            }
        });
        // Both branches are needed because holders are recycled; without the GONE branch, a reused
        // row would keep the label from another item.
        if (topNum == musicKnowledge.getId()){
            viewHolder.tv_top.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_top.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_music_knowledge, viewGroup,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover_iv;
        public TextView knowledge_name_tv;
        public TextView count_tv;
        public TextView tv_top;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.cover_iv = itemView.findViewById(R.id.cover_iv);
            this.knowledge_name_tv = itemView.findViewById(R.id.knowledge_name_tv);
            this.count_tv = itemView.findViewById(R.id.count_tv);
            this.tv_top = itemView.findViewById(R.id.tv_top);
        }
    }

    public interface OnCommonListAdapterListener {
        void onItemClick(MusicKnowledgeListBean knowledge);
    }
}
