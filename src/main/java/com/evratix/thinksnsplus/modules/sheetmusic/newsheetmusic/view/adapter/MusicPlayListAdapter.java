/*
 * Shows the play queue as a RecyclerView list. The row whose id matches the current music id is
 * highlighted. Each row has a delete icon, or a checkbox for multi-selection when the edit state
 * is 1. The adapter keeps the views of the highlighted row (name, author, left icon, background),
 * so a tap can reset the old row and highlight the new one without a full rebind. The starting
 * position and id come from the application's current play message; a tap writes the chosen song
 * back into that message and posts it on the EventBus under "UPDATACURRENTPLAYMUSIC".
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MusicPlayListAdapter extends RecyclerView.Adapter<MusicPlayListAdapter.MusicPlayListViewHolder> {
    private Context mContext;
    private List<SheetMusicListBean> data;
    /**
     * Callback for the delete icon: clickItem receives the bean of the row whose icon was tapped,
     * and what happens next is left to the listener.
     */
    public interface  MusciplayClickListener{
        void clickItem(SheetMusicListBean sheetMusicListBean);
    }

    public void setMusciplayClickListener(MusciplayClickListener MusciplayClickListener) {
        this.MusciplayClickListener = MusciplayClickListener;
    }

    public MusciplayClickListener getMusciplayClickListener() {
        return MusciplayClickListener;
    }

    public MusciplayClickListener MusciplayClickListener;

    /**
     * Also rewritten during binding whenever the row matching musicId is bound, and on every row
     * tap.
     */
    private int currentPlayMusic;//当前播放的位置

    /**
     * Only the value 1 shows checkboxes and hides the delete icon; any other value does the
     * reverse.
     */
    private int editState=0;//编辑状态
    /**
     * Holds the same bean objects as data, so contains and remove find them by the bean's equals.
     */
    private List<SheetMusicListBean> chooseList=new ArrayList<>();
    private boolean isAllChoose=false;
    private String songId;
    /**
     * These current* fields start as detached views made in the constructor, so the first
     * highlight change can reset them without null checks; afterwards they point at the
     * highlighted row's views.
     */
    private TextView currentTvName;
    private TextView currentTvAuthor;
    private ImageView currentIVLfet;
    private LinearLayout currenLL;
    private String musicId;

    public MusicPlayListAdapter(Context context, List<SheetMusicListBean> data) {
        this.data = data;
        this.mContext=context;
        currentTvName=new TextView(context);
        currentTvAuthor=new TextView(context);
        currentIVLfet=new ImageView(context);
        currenLL=new LinearLayout(context);
        // When no play message exists, currentPlayMusic stays 0 and musicId stays null, so no row
        // is highlighted until setPlayPositon(position, id) or a tap sets an id.
        MusicPlayMessageBean currentMusicPlayMessage= AppApplication.getContext().getCurrentMusicPlayMessage();
        if (currentMusicPlayMessage!=null) {
            currentPlayMusic = currentMusicPlayMessage.getPlayPosition();
            musicId=currentMusicPlayMessage.getPlayMusicId();
        }
    }

    public List<SheetMusicListBean> getCHooseData(){
        return chooseList;
    }

    public List<SheetMusicListBean> getData() {
        return data;
    }

    /**
     * True clears chooseList and copies every item of data into it; false just empties it. The
     * rebind then checks or unchecks every visible checkbox to match.
     */
    public void setALLChoose(boolean isAllChoose){
        this.isAllChoose=isAllChoose;
        if (isAllChoose) {
            chooseList.clear();
            chooseList.addAll(data);
        }else {
            chooseList.clear();

        }
        notifyDataSetChanged();

    }

    public void setEditState(int state){
        this.editState=state;
        notifyDataSetChanged();
    }

    public void setSongId(String songid){
        this.songId=songid;
    }

    /**
     * Resets the edit state to 0 and clears the selection, but isAllChoose keeps its value.
     */
    public void setData(List<SheetMusicListBean> data) {
        this.data = data;
        editState=0;
        if(chooseList!=null){
            chooseList.clear();
        }
        notifyDataSetChanged();
    }
    //设置当前播放位置
    public void setPlayPositon( int position){
        this.currentPlayMusic=position;
        notifyDataSetChanged();
    }
    //设置当前播放位置和歌曲id
    public void setPlayPositon( int position,String id){
        this.currentPlayMusic=position;
        this.musicId=id;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MusicPlayListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Context context=mContext;
        LayoutInflater inflater= LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.item_musicplaylist,viewGroup,false);
        MusicPlayListViewHolder playListViewHolder=new MusicPlayListViewHolder(view);
        return playListViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MusicPlayListViewHolder holder, int position) {
        SheetMusicListBean sheetMusicListBean=data.get(position);
        // A null entry leaves the recycled row showing whatever it displayed before.
        if (sheetMusicListBean==null){
            return;
        }
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMusciplayClickListener()!=null){
                    getMusciplayClickListener().clickItem(sheetMusicListBean);
                }
            }
        });
        //正在播放的歌变色
        if ((""+sheetMusicListBean.getId()).equals(musicId)){
            // The previously highlighted views are reset before the new row's views are stored;
            // reversing this order would reset the row just highlighted.
            currentTvName.setTextColor(Color.parseColor("#363535"));
            holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
            currentTvName=holder.tv_name;

            currentIVLfet.setVisibility(View.GONE);
            holder.iv_left.setVisibility(View.VISIBLE);
            currentIVLfet=holder.iv_left;

            currentTvAuthor.setTextColor(Color.parseColor("#363535"));
            holder.tv_author.setTextColor(Color.parseColor("#16AE80"));
            currentTvAuthor=holder.tv_author;

            currenLL.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.ll.setBackgroundColor(Color.parseColor("#F9F9F9"));
            currenLL=holder.ll;

            // Keeps currentPlayMusic in step with where the playing id actually sits in data.
            currentPlayMusic=position;
        }else {
            holder.iv_left.setVisibility(View.GONE);
            holder.tv_name.setTextColor(Color.parseColor("#363535"));
            holder.tv_author.setTextColor(Color.parseColor("#9D9D9D"));
            holder.ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        //编辑状态
        if (editState==1){
            holder.cb_choose.setVisibility(View.VISIBLE);
            holder.iv_delete.setVisibility(View.GONE);
        }else {
            holder.cb_choose.setVisibility(View.GONE);
            holder.iv_delete.setVisibility(View.VISIBLE);
        }

        // Detaching the listener first stops setChecked on a recycled holder from firing the
        // previous row's listener and changing chooseList for another bean.
        holder.cb_choose.setOnCheckedChangeListener(null);
        // The checked state comes only from isAllChoose, so any rebind clears single checks unless
        // everything is chosen.
        if (isAllChoose){
            holder.cb_choose.setChecked(true);
        }else {
            holder.cb_choose.setChecked(false);
        }

        holder.cb_choose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The bean's own flag is updated alongside chooseList.
                sheetMusicListBean.setChooseMusic(b);
                if (b){
                    chooseList.add(sheetMusicListBean);
                }else {
                    if (chooseList.contains(sheetMusicListBean)) {
                        chooseList.remove(sheetMusicListBean);
                    }
                }
            }
        });
        holder.tv_name.setText(sheetMusicListBean.getTitle());
        // With no author the text is not set, so a recycled row can keep an older author name.
        if (sheetMusicListBean.getAuthor()!=null) {
            holder.tv_author.setText("-"+sheetMusicListBean.getAuthor().getName());
        }
        //歌点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //记录正在播放的歌并变更歌名颜色
                musicId=sheetMusicListBean.getId()+"";

                // This position is the one captured when the row was bound.
                currentPlayMusic=position;
                currentTvName.setTextColor(Color.parseColor("#363535"));
                holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
                currentTvName=holder.tv_name;

                currentIVLfet.setVisibility(View.GONE);
                holder.iv_left.setVisibility(View.VISIBLE);
                currentIVLfet=holder.iv_left;

                currentTvAuthor.setTextColor(Color.parseColor("#363535"));
                holder.tv_author.setTextColor(Color.parseColor("#16AE80"));
                currentTvAuthor=holder.tv_author;

                currenLL.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.ll.setBackgroundColor(Color.parseColor("#F9F9F9"));
                currenLL=holder.ll;

                //当前歌
                MusicPlayMessageBean currentMusicPlayMessage= AppApplication.getContext().getCurrentMusicPlayMessage();
                if (currentMusicPlayMessage==null){
                    currentMusicPlayMessage=new MusicPlayMessageBean();
                }
                currentMusicPlayMessage.setPlayMusicId(""+sheetMusicListBean.getId());
                currentMusicPlayMessage.setPlayPosition(position);
                currentMusicPlayMessage.setSheetMusicListBean(sheetMusicListBean);
                // Subscribers registered for the tag "UPDATACURRENTPLAYMUSIC" receive the updated
                // message.
                EventBus.getDefault().post(currentMusicPlayMessage, "UPDATACURRENTPLAYMUSIC");
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MusicPlayListViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cb_choose;
        private TextView tv_name,tv_author;
        private ImageView iv_play,iv_add_play,iv_left,iv_delete;
        private LinearLayout ll;
        public MusicPlayListViewHolder(@NonNull View itemView) {
            super(itemView);
            cb_choose=itemView.findViewById(R.id.cb_choose);
            // tv_name and iv_delete are looked up through the com.jalsaren.mp R class; the other
            // views use the app's own R.
            tv_name=itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_author=itemView.findViewById(R.id.tv_author);
            iv_play=itemView.findViewById(R.id.iv_play);
            iv_add_play=itemView.findViewById(R.id.iv_add_play);
            ll=itemView.findViewById(R.id.ll);//列表项背景
            iv_left=itemView.findViewById(R.id.iv_left);//正在播放的歌
            iv_delete=itemView.findViewById(com.jalsaren.mp.R.id.iv_delete);//列表删除
        }
    }

}
