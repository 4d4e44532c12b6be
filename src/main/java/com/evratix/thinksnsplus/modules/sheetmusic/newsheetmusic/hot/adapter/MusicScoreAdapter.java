/*
 * Builds a list of cards, each holding its own vertical list of hot singles rendered by
 * SingleAdapter. Binding a card gives its inner RecyclerView a fresh LinearLayoutManager and a new
 * SingleAdapter over that bean's hot-single list. It then narrows the card to just under the
 * screen width.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

//最热单曲
public class MusicScoreAdapter extends RecyclerView.Adapter<MusicScoreAdapter.MusicScoreViewHolder> {
    private Context context;

    /**
     * Each element is one card; its nested list comes from getHotSingleList().
     */
    private  List<SheetMusicListBean> hotSingleList;

    public MusicScoreAdapter(Context context, List<SheetMusicListBean> hotSingleList) {
        this.context = context;
        this.hotSingleList = hotSingleList;
    }


    public class MusicScoreViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout constraint;
        private RecyclerView recyclerView ;

        public MusicScoreViewHolder(@NonNull View view) {
            super(view);
            recyclerView=view.findViewById(R.id.recyclerview);
            constraint=view.findViewById(R.id.constraint);
        }
    }

    @Override
    public int getItemCount() {
        return hotSingleList.size();
    }

    public void setdata( List<SheetMusicListBean> hotSingleList) {
        this.hotSingleList=hotSingleList;
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(@NonNull MusicScoreViewHolder musicScoreViewHolder, int i) {
        SheetMusicListBean bean=hotSingleList.get(i);
        if (bean==null){
            return;
        }
        // A new layout manager and adapter are created on every bind, so a recycled card always
        // shows the list of the bean now at this position.
        musicScoreViewHolder.recyclerView.setLayoutManager( new LinearLayoutManager(context));
        SingleAdapter adapter = new SingleAdapter(context,bean.getHotSingleList(),1);
        musicScoreViewHolder.recyclerView.setAdapter(adapter);
        // ScreenUtils gives the width in pixels, so on a 1080 px wide screen the card is 980 px
        // wide.
        musicScoreViewHolder.constraint.getLayoutParams().width  =  ScreenUtils.getScreenWidth() - 100;

    }

    @NonNull
    @Override
    public MusicScoreViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ms_hot_single, viewGroup, false);
        return new MusicScoreViewHolder(view);
    }
}
