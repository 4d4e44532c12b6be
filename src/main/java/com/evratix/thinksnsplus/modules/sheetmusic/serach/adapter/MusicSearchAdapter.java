/*
 * Shows hot-word search groups as a two-level list. Each outer row displays a group's name and
 * holds a vertical RecyclerView, whose inner MyAdapter lists that group's words with their rank.
 * Tapping a word posts it on the default EventBus under the tag "SEARCHMUSICNAME" for subscribers
 * of that tag. The adapter keeps the list reference given to the constructor or setData rather
 * than a copy.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.bean.MusicSearchBean;

import java.util.List;

import org.simple.eventbus.EventBus;

public class MusicSearchAdapter extends RecyclerView.Adapter<MusicSearchAdapter.MusicSearchViewHolder> {

    private List<MusicSearchBean> mList;
    private Context context;

    public MusicSearchAdapter(Context context, List<MusicSearchBean> list) {
        this.context = context;
        this.mList = list;
    }

    public ClickListiner getClickListiner() {
        return ClickListiner;
    }

    public void setClickListiner(ClickListiner clickListiner) {
        ClickListiner = clickListiner;
    }

    /**
     * Set by setClickListiner. Word taps in the inner rows are sent through EventBus, not through
     * this field.
     */
    public ClickListiner ClickListiner;

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public MusicSearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_musicsearch, viewGroup, false);
        return new MusicSearchViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws every row. Do not pass null, because getItemCount
     * calls size on the list directly.
     */
    public void setData(List<MusicSearchBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MusicSearchViewHolder myViewHolder, int i) {
        MusicSearchBean data = mList.get(i);
        if (data == null) {
            return;
        }
        myViewHolder.tv_name.setText(data.getName());
        // A new layout manager and inner adapter are created on every bind, so a recycled outer
        // row always shows the words of the group now bound to it.
        myViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MyAdapter adapter = new MyAdapter(data.getWords());
        myViewHolder.recyclerView.setAdapter(adapter);
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {


        private List<MusicSearchBean> mData;

        public MyAdapter(List<MusicSearchBean> list) {
            this.mData = list;
        }


        @Override
        public int getItemCount() {
            return mData.size();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_music, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            MusicSearchBean musicSearchBean = mData.get(i);
            if (musicSearchBean == null) {
                return;
            }
            myViewHolder.tv_name.setText(musicSearchBean.getWord());
            // The rank is the position counted from 1, so index 0 shows "1".
            myViewHolder.tv_nums.setText(i + 1 + "");
            // Indexes 0 to 3 pass this test, so ranks 1 through 4 get the first colour and a
            // visible icon. Index 4 (rank 5) and later get the second colour, and the icon is
            // removed from the layout.
            if(i<=3){
                myViewHolder.tv_nums.setTextColor(Color.parseColor("#FF7B6B"));
                myViewHolder.iv.setVisibility(View.VISIBLE);
            }else{
                myViewHolder.tv_nums.setTextColor(Color.parseColor("#B8B8B8"));
                myViewHolder.iv.setVisibility(View.GONE);
            }
            myViewHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The word itself is the event payload and "SEARCHMUSICNAME" is the tag, so
                    // only subscribers registered for that tag receive it.
                    EventBus.getDefault().post(musicSearchBean.getWord(), "SEARCHMUSICNAME");
                }
            });
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private TextView tv_nums;
            private ImageView iv;
            private LinearLayout ll;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                // tv_name is resolved from com.jalsaren.mp.R, while the other ids come from the
                // app's own R.
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_nums = itemView.findViewById(R.id.tv_nums);
                iv = itemView.findViewById(R.id.iv);
                ll = itemView.findViewById(R.id.ll);
            }
        }
    }

    /**
     * Holder for an outer row. onBindViewHolder attaches a new inner MyAdapter to its nested
     * recyclerView.
     */
    public class MusicSearchViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private RecyclerView recyclerView;

        public MusicSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    public interface ClickListiner {
        void onItemClick(String word);
    }
}
