/*
 * Shows groups of tones as a two-level list: each outer row is a YinseBean with a name and a
 * nested RecyclerView, and the inner MyAdapter lists that group's tones with a marker image. The
 * highlighted tone in a group is chosen by comparing each tone's number with the stored selection
 * field for that outer position. Rows 4 and 7 that carry a child list hand their children to
 * StrummingYinseAdapter instead. Selections from either inner adapter reach the single
 * YinSeTypeChooseListiner, and MyAdapter taps are also posted on EventBus.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.YinseBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class ChordYinseAdapter extends RecyclerView.Adapter<ChordYinseAdapter.ChordYinseViewHolder> {

    private List<YinseBean> yinseList;
    private Context context;
    /**
     * -1 stays in place until setInitYinseArray or setInitStrummingYinseArray is called. With -1, only a
     * bean whose number is -1 matches, so row 0 gets the default highlight.
     */
    private int  pianoYinse = -1;
    /**
     * Stored tone numbers per group: MyAdapter compares xianYinse at outer row 3 and guitarYinse
     * at row 5, while guanYinse and hechengYinse are handed to StrummingYinseAdapter.
     */
    private int xianYinse= -1;
    private int guanYinse= -1;
    private int guitarYinse= -1;
    private int hechengYinse= -1;
    private int otherYinse= -1;

    /**
     * Replaces all six selections and rebinds every outer row, which builds new inner adapters
     * that read the new values.
     */
    public void setInitYinseArray(int piano,int xian,int guan,int guitar,int hecheng,int other) {
        pianoYinse = piano;
        xianYinse = xian;
        guanYinse = guan;
        guitarYinse = guitar;
        hechengYinse = hecheng;
        otherYinse = other;
        notifyDataSetChanged();
    }

    /**
     * Compared by MyAdapter at outer row 6.
     */
    private int beisiYinse = -1;
    /**
     * Updates only the guitar and beisi selections; the other fields keep their earlier values.
     */
    public void setInitStrummingYinseArray(int guitar,int beisi) {
        guitarYinse = guitar;
        beisiYinse = beisi;
        notifyDataSetChanged();
    }
    
    public ChordYinseAdapter(Context context,List<YinseBean> yinseList) {
        this.context = context;
        this.yinseList = yinseList;
    }

    @Override
    public int getItemCount() {
        return yinseList.size();
    }

    @NonNull
    @Override
    public ChordYinseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_chordyinse, parent, false);
        return new ChordYinseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChordYinseViewHolder holder, int position) {

        YinseBean yinseBean = yinseList.get(position);
        if (yinseBean == null) return;
        holder.tv_name.setText(yinseBean.getName());
        // Rows 4 and 7 with a child list hide the group name and use StrummingYinseAdapter;
        // without children they are bound like every other row.
        if (position==7||position==4){
            if (yinseBean.getChildList()!=null){//子适配器
                holder.tv_name.setVisibility(View.GONE);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // guanYinse and hechengYinse are read at bind time, so a later setter takes effect
                // only through the rebind that its notifyDataSetChanged triggers.
                StrummingYinseAdapter adapter = new StrummingYinseAdapter(context,yinseBean.getChildList(),guanYinse,hechengYinse);
                // Only chooseYinse is forwarded to the outer listener, which is looked up at tap
                // time; scrollToCurrentPosition does nothing here.
                adapter.setYinSeTypeChooseListiner(new StrummingYinseAdapter.YinSeTypeChooseListiner() {
                    @Override
                    public void chooseYinse(int type, String name, int yinseNums) {
                        if (getYinSeTypeChooseListiner() != null) {
                            getYinSeTypeChooseListiner().chooseYinse(type,name,yinseNums);
                        }
                    }

                    @Override
                    public void scrollToCurrentPosition(int type, int position) {

                    }
                });
                holder.recyclerView.setAdapter(adapter);
            }else{
                holder.tv_name.setVisibility(View.VISIBLE);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // The outer position is passed in so that MyAdapter knows which selection field
                // applies to this group.
                MyAdapter adapter = new MyAdapter(position,yinseBean.getAllYinseList());
                holder.recyclerView.setAdapter(adapter);
            }
        }else{
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            MyAdapter adapter = new MyAdapter(position,yinseBean.getAllYinseList());
            holder.recyclerView.setAdapter(adapter);
        }
    }
    public class ChordYinseViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private RecyclerView recyclerView;
        public ChordYinseViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        /**
         * The outer row index, which picks the selection field to compare and is reported as the
         * type on a tap.
         */
        private int currentTypePosition = 0;
        private List<YinseBean> mList;
        private ImageView currentIv;
        public MyAdapter(int position,List<YinseBean> list) {
            this.currentTypePosition = position;
            // A detached placeholder, so the first reset of currentIv acts on a real view.
            currentIv= new ImageView(context);
            mList = list;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(context).inflate(R.layout.item_chordyinse_chirld, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            YinseBean yinseBean = mList.get(position);
            if (yinseBean == null) return;
            holder.tv_name.setText(yinseBean.getName());
            // With pianoYinse at -1 and no tone numbered -1, row 0 gets full_holo. If pianoYinse
            // matches row 2, row 0 is marked first, then row 2's bind resets row 0 through
            // currentIv and takes the mark.
            if (currentTypePosition == 0) {
                if(yinseBean.getYinseNums()== pianoYinse){
                    currentIv.setImageResource(R.mipmap.ico_logistics);
                    holder.iv.setImageResource(R.mipmap.full_holo);
                    currentIv = holder.iv;
                }else if (position == 0) {
                    currentIv.setImageResource(R.mipmap.ico_logistics);
                    holder.iv.setImageResource(R.mipmap.full_holo);
                    currentIv = holder.iv;
                }else{
                    holder.iv.setImageResource(R.mipmap.ico_logistics);
                }
            }else if (currentTypePosition == 3) {
                if(yinseBean.getYinseNums()== xianYinse){
                    currentIv.setImageResource(R.mipmap.ico_logistics);
                    holder.iv.setImageResource(R.mipmap.full_holo);
                    currentIv = holder.iv;
                }else if (position == 0) {
                    currentIv.setImageResource(R.mipmap.ico_logistics);
                    holder.iv.setImageResource(R.mipmap.full_holo);
                    currentIv = holder.iv;
                }else{
                    holder.iv.setImageResource(R.mipmap.ico_logistics);
                }
            }else if (currentTypePosition == 5) {
                if(yinseBean.getYinseNums()== guitarYinse){
                    currentIv.setImageResource(R.mipmap.ico_logistics);
                    holder.iv.setImageResource(R.mipmap.full_holo);
                    currentIv = holder.iv;
                }else if (position == 0) {
                    currentIv.setImageResource(R.mipmap.ico_logistics);
                    holder.iv.setImageResource(R.mipmap.full_holo);
                    currentIv = holder.iv;
                }else{
                    holder.iv.setImageResource(R.mipmap.ico_logistics);
                }
            }else if (currentTypePosition == 6) {
                if(yinseBean.getYinseNums()== beisiYinse){
                    currentIv.setImageResource(R.mipmap.ico_logistics);
                    holder.iv.setImageResource(R.mipmap.full_holo);
                    currentIv = holder.iv;
                }else if (position == 0) {
                    currentIv.setImageResource(R.mipmap.ico_logistics);
                    holder.iv.setImageResource(R.mipmap.full_holo);
                    currentIv = holder.iv;
                }else{
                    holder.iv.setImageResource(R.mipmap.ico_logistics);
                }
            }else{
                holder.iv.setImageResource(R.mipmap.ico_logistics);
            }
            // Each bind subscribes again; clicks within 1 ms of an accepted one are dropped.
            RxView.clicks(holder.ll).throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> onYinseClicked(holder, yinseBean, aVoid));
        }

        /**
         * A tap moves the mark to this tone, notifies the listener with the outer position as its
         * type, then posts the name and the position under the same tag and the tone number under
         * a second tag.
         */
        private void onYinseClicked(MyViewHolder holder, YinseBean yinseBean, Void aVoid) {
            currentIv.setImageResource(R.mipmap.ico_logistics);
            holder.iv.setImageResource(R.mipmap.full_holo);
            currentIv = holder.iv;
            if (getYinSeTypeChooseListiner() != null) {
                getYinSeTypeChooseListiner().chooseYinse(currentTypePosition, yinseBean.getName(),yinseBean.getYinseNums());
            }
            EventBus.getDefault().post(yinseBean.getName(),"YUEQICHOOSE");
            EventBus.getDefault().post(currentTypePosition,"YUEQICHOOSE");
            EventBus.getDefault().post(yinseBean.getYinseNums(),"YUEQINUM");
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private ImageView iv;
            private LinearLayout ll;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                iv = itemView.findViewById(R.id.iv);
                ll = itemView.findViewById(R.id.ll);
            }
        }
    }

    public void setData(int type,int yinseNums){
    }
    public void setYinSeTypeChooseListiner(ChordYinseAdapter.YinSeTypeChooseListiner yinSeTypeChooseListiner) {
        YinSeTypeChooseListiner = yinSeTypeChooseListiner;
    }
    public YinSeTypeChooseListiner getYinSeTypeChooseListiner() {
        return YinSeTypeChooseListiner;
    }
    /**
     * One listener shared by this adapter, every MyAdapter and the forwarded StrummingYinseAdapter
     * callbacks; when it is null, taps only move the mark and post the events.
     */
    public YinSeTypeChooseListiner YinSeTypeChooseListiner;

    public interface YinSeTypeChooseListiner{
        public void chooseYinse(int type,String typeName,int yinseNums);
    }

}
