/*
 * Shows a two-level picker of sound entries. Each outer row shows a YinseBean group's name and a
 * nested RecyclerView whose MyAdapter lists that group's getAllYinseList entries. Selection is
 * shared across all inner adapters through the outer fields: currentIv points at the currently
 * marked image, and yueqiTypePosition and currentYinseNum hold the selected group index and item
 * position. An entry is marked either when its yinse number equals guanYinse, hechengYinse or
 * otherYinse, or when its group and position match the stored pair. A click moves the mark, clears
 * the number-based preselection, calls the listener and posts the choice on EventBus.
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

public class StrummingYinseAdapter extends RecyclerView.Adapter<StrummingYinseAdapter.StrummingViewHolder> {

    private Context context;
    private List<YinseBean> yinseList;
    /**
     * Starts as a detached ImageView so the first reset to the unselected icon has a target;
     * afterwards it holds the image of the last marked entry.
     */
    private ImageView currentIv;
    /**
     * -1 means no preselection; these are compared against each entry's getYinseNums.
     */
    private int guanYinse=-1;
    private int hechengYinse=-1;
    private int otherYinse=-1;
    /**
     * Public selection by position: the outer group index and the entry position inside it, set by
     * setData or by a click.
     */
    public int yueqiTypePosition;
    public int currentYinseNum;

    public StrummingYinseAdapter(Context context, List<YinseBean> yinseList) {
        this.context = context;
        this.yinseList=yinseList;
        currentIv=new ImageView(context);
    }

    /**
     * Selects by position instead of by yinse number and rebinds all groups.
     */
    public void setData(int yueqiTypePosition,int currentYinseNum){
        this.yueqiTypePosition=yueqiTypePosition;
        this.currentYinseNum=currentYinseNum;
        notifyDataSetChanged();
    }

    /**
     * Preselects by yinse number; every group is rebound, so any entry whose number matches gets
     * marked.
     */
    public void setInitYinseArray(int otherYinse){
        this.otherYinse=otherYinse;
        notifyDataSetChanged();
    }

    /**
     * Takes two yinse numbers to preselect at the first bind.
     */
    public StrummingYinseAdapter(Context context, List<YinseBean> yinseList,int guanYinse,int hechengYinse) {
        this.context = context;
        this.yinseList=yinseList;
        this.guanYinse=guanYinse;
        this.hechengYinse=hechengYinse;
        currentIv=new ImageView(context);
    }

    @NonNull
    @Override
    public StrummingYinseAdapter.StrummingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chordyinseall, parent, false);

        StrummingViewHolder strummingViewHolder = new StrummingViewHolder(view);
        return strummingViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull StrummingYinseAdapter.StrummingViewHolder holder, final int position) {
        final YinseBean model = yinseList.get(position);
        if (model == null) return;

        holder.tv_name.setText(model.getName());
        // Each bind builds a fresh layout manager and inner adapter, passing the outer position as
        // that adapter's group index.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MyAdapter myAdapter=new MyAdapter(position,model.getAllYinseList());
        holder.recyclerView.setAdapter(myAdapter);
    }

    @Override
    public int getItemCount() {
        return yinseList.size();
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<YinseBean> mList;
        private int currentTypePosition=0;

        public MyAdapter(int currentTypePosition,List<YinseBean> mList){
            this.currentTypePosition=currentTypePosition;
            this.mList=mList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chordyinse_chirld, parent, false);
            MyViewHolder myViewHolder=new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            final YinseBean model = mList.get(position);
            if (model == null) return;
            holder.tv_name.setText(model.getName());
            // An entry matching none of the three numbers shows the unselected icon. A match moves
            // the mark to it and asks the listener to scroll there. For example, if hechengYinse
            // is 5 and the entry with number 5 sits at group 2, position 3, the listener gets
            // scrollToCurrentPosition(2, 3).
            if (otherYinse!=model.getYinseNums()&&guanYinse!=model.getYinseNums()&&hechengYinse!=model.getYinseNums()){
                holder.iv.setImageResource(R.mipmap.ico_logistics);
            } else {
                currentIv.setImageResource(R.mipmap.ico_logistics);
                holder.iv.setImageResource(R.mipmap.full_holo);
                currentIv=holder.iv;
                if (getYinSeTypeChooseListiner()!=null){
                    getYinSeTypeChooseListiner().scrollToCurrentPosition(currentTypePosition,position);
                }
            }

            RxView.clicks(holder.ll)
                    .throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> selectYinse(holder, model,aVoid));

            // The position check runs after the number check, so an entry chosen by setData or an
            // earlier click is marked again when its group is rebound.
            if (yueqiTypePosition==currentTypePosition&&currentYinseNum==position){
                currentIv.setImageResource(R.mipmap.ico_logistics);
                holder.iv.setImageResource(R.mipmap.full_holo);
                currentIv=holder.iv;
            }
        }

        /**
         * Resets the old image before reassigning currentIv, so only one entry shows the selected
         * icon. Setting the three numbers to -1 makes later binds mark entries only by the stored
         * group and position.
         */
        private void selectYinse(MyViewHolder holder, YinseBean model,Void v){
            currentIv.setImageResource(R.mipmap.ico_logistics);
            holder.iv.setImageResource(R.mipmap.full_holo);
            currentIv=holder.iv;
            yueqiTypePosition=currentTypePosition;
            currentYinseNum=holder.getAdapterPosition();
            guanYinse=-1;
            hechengYinse=-1;
            otherYinse=-1;
            if (getYinSeTypeChooseListiner()!=null){
                getYinSeTypeChooseListiner().chooseYinse(currentTypePosition,model.getName(),model.getYinseNums());
            }
            // The name and the group index are posted under the same tag and the yinse number
            // under a second tag; subscribers must tell the first two apart by their type.
            EventBus.getDefault().post(model.getName(),"YUEQICHOOSE");
            EventBus.getDefault().post(currentTypePosition,"YUEQICHOOSE");
            EventBus.getDefault().post(model.getYinseNums(),"YUEQINUM");
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_name;
            private ImageView iv;
            private LinearLayout ll;
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                iv = (ImageView) itemView.findViewById(R.id.iv);
                ll = (LinearLayout) itemView.findViewById(R.id.ll);
            }
        }
    }
    public class StrummingViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private RecyclerView recyclerView;
        public StrummingViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            recyclerView=(RecyclerView)itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Callback for a chosen entry (group index, name, number) and for scrolling to a preselected
     * entry (group index, position within the group).
     */
    public interface YinSeTypeChooseListiner{
        void chooseYinse(int yueQiTypePositon,String name,int yinSeNum);
        void scrollToCurrentPosition(int yueQiTypePositon,int yinSePosition);
    }

    /**
     * Public and null until set; every call site checks for null first.
     */
    public YinSeTypeChooseListiner YinSeTypeChooseListiner;

    public YinSeTypeChooseListiner getYinSeTypeChooseListiner() {
        return YinSeTypeChooseListiner;
    }

    public void setYinSeTypeChooseListiner(StrummingYinseAdapter.YinSeTypeChooseListiner yinSeTypeChooseListiner) {
        YinSeTypeChooseListiner = yinSeTypeChooseListiner;
    }
}
