/*
 * Binds a list of SheetMusicListBean rows to RecyclerView items, showing a name, a count and a
 * cover chosen by the title given to the constructor, and runs a multi-select edit mode. setState
 * switches between normal mode (any value other than 1 or 2), edit mode (1) and select-all/none
 * mode (2). In mode 2 it rebuilds chooseList before the redraw, and onBindViewHolder then keeps
 * each row's checkbox, its bean's chooseMusic flag and chooseList in step. Rows named "最近播放" or
 * "默认收藏" are never preselected and their checkbox is hidden. Row taps and throttled play-button
 * taps go to the listener set by setOnItemclicklistiner, if one is set.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuPuEditAdapter extends RecyclerView.Adapter<QuPuEditAdapter.QuPuEditViewHolder> {


    /**
     * Backing rows; getItemCount reads its size, so it must not be null. setData replaces it.
     */
    private List<SheetMusicListBean> data;
    private Context context;
    /**
     * 1 means edit and 2 means select-all/none driven by chooseState; any other value means normal
     * display.
     */
    private int state = 0;
    private boolean chooseState;
    /**
     * Beans currently ticked. getChooseList returns this same list, so callers see later ticks.
     * setData and setState(2, ...) clear it.
     */
    private List<SheetMusicListBean> chooseList = new ArrayList<>();
    /**
     * Picks which image field is loaded as the cover; it is compared with equals, so it must not
     * be null.
     */
    private String title;

    public QuPuEditAdapter(Context context, List<SheetMusicListBean> data, String title) {
        this.data = data;
        this.context = context;
        this.title = title;
    }

    @NonNull
    @Override
    public QuPuEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qupuedit, parent, false);
        QuPuEditViewHolder quPuEditViewHolder = new QuPuEditViewHolder(view);
        return quPuEditViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull QuPuEditViewHolder holder, int position) {
        SheetMusicListBean bean = data.get(position);
        // A null row returns early, so a recycled holder keeps the views of the row it showed
        // before.
        if (bean == null) return;
        //歌单列表头像
        if (null != bean.getImage() && !TextUtils.isEmpty(bean.getImage().getUrl()))
            Glide.with(context).load(bean.getImage().getUrl()).into(holder.music_avater_iv);

        // Removes the previous bean's listener before setChecked further down, so the programmatic
        // check cannot add or remove that other bean in chooseList.
        holder.cb_choose.setOnCheckedChangeListener(null);
        holder.tv_name.setText(bean.getName());
        // Uses music_score_count when it is non-empty, otherwise published_count, then appends
        // "首"; e.g. an empty score count and a published count of 5 gives "5首".
        holder.tv_nums.setText(TextUtils.isEmpty(bean.getMusic_score_count()) ? (bean.getPublished_count() + "首") : (bean.getMusic_score_count() + "首"));
        // The image-based cover loaded above may be loaded again or replaced by the icon here;
        // "我的歌单" and the final branch keep only that first load.
        if (title.equals("我的歌单")) {
            //我的歌单所有都不显示

        } else if (title.equals("收藏歌单")) {
            //收藏歌单封面显示image
            if(bean.getImage() != null){
                Glide.with(context).load(bean.getImage().getUrl()).into(holder.music_avater_iv);
            }
        } else if (title.equals("音乐人")) {
            //音乐人显示封面icon
            if (bean.getIcon() != null && !TextUtils.isEmpty(bean.getIcon().getUrl())) {
                Glide.with(context).load(bean.getIcon().getUrl()).into(holder.music_avater_iv);
            }
        } else {
            //热门歌单不显示封面

        }
        // Each bind subscribes a new click stream; throttleFirst passes the first tap and drops
        // others within 400 ms, so a quick double tap calls playMusic once.
        RxView.clicks(holder.iv_play_status).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(timer -> playMusicItem(bean, holder, timer));
        if (state == 1) {
            //编辑
            holder.cb_choose.setVisibility(View.VISIBLE);
            holder.iv_right.setVisibility(View.GONE);

        } else if (state == 2) {
            //全选
            if (chooseState) {
                //选中全部
                holder.cb_choose.setVisibility(View.VISIBLE);
                // setState fills chooseList for every row; binding only re-adds a row that is
                // missing from it.
                bean.setChooseMusic(true);
                // Marks the bean as chosen; reserved names are reset again in the block below, so
                // only the list add is guarded here.
                if (!bean.getName().equals("最近播放") && !bean.getName().equals("默认收藏") && !chooseList.contains(bean))
                    chooseList.add(bean);
            } else {
                //不选
                holder.cb_choose.setVisibility(View.VISIBLE);
                bean.setChooseMusic(false);
                if (chooseList.contains(bean)) {
                    chooseList.remove(bean);
                }
            }
            holder.iv_right.setVisibility(View.GONE);
        } else {
            //不编辑
            bean.setChooseMusic(false);
            holder.cb_choose.setVisibility(View.GONE);
            holder.iv_right.setVisibility(View.VISIBLE);
        }
        // Reserved rows run after the mode branch so their flag is forced false even under
        // select-all; INVISIBLE in modes 1 and 2 keeps the checkbox's space, GONE otherwise.
        if(bean.getName().equals("最近播放")|| bean.getName().equals("默认收藏")){
            if(state == 1 || state == 2){
                holder.cb_choose.setVisibility(View.INVISIBLE);
            }else{
                holder.cb_choose.setVisibility(View.GONE);
            }
            bean.setChooseMusic(false);
        }
        // Runs while no listener is attached, so restoring the box from the flag does not touch
        // chooseList.
        holder.cb_choose.setChecked(bean.isChooseMusic());
        holder.cb_choose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // From here on, user ticks keep the bean's flag and chooseList in step.
                bean.setChooseMusic(isChecked);
                if (isChecked) {
                    chooseList.add(bean);
                } else {
                    if (chooseList.contains(bean)) {
                        chooseList.remove(bean);
                    }
                }
            }
        });

        holder.constraint.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row taps are passed on only when a listener is set; otherwise they do
                        // nothing.
                        if(getOnItemclicklistiner() != null){
                            getOnItemclicklistiner().onClickItem(bean);
                        }
                    }
                }
        );
    }

    public List<SheetMusicListBean> getChooseList() {
        return chooseList;
    }

    /**
     * Replaces the list reference; later ticks, setData and setState act on the new list.
     */
    public void setChooseList(List<SheetMusicListBean> chooseList) {
        this.chooseList = chooseList;
    }

    /**
     * aVoid is unused; forwards the bean together with this holder's play button view.
     */
    private void playMusicItem(SheetMusicListBean listBean, QuPuEditViewHolder holder, Void aVoid) {
        if (getOnItemclicklistiner() != null){
            getOnItemclicklistiner().playMusic(listBean, holder.iv_play_status);
        }
    }


    /**
     * Clears chosen beans before swapping lists so none of the old rows stay chosen;
     * notifyDataSetChanged then rebinds every row.
     */
    public void setData(List<SheetMusicListBean> data) {
        chooseList.clear();
        this.data = data;
        notifyDataSetChanged();
    }

    public List<SheetMusicListBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Looks up each child view once so binding does not search the layout again.
     */
    public class QuPuEditViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_nums;
        private CheckBox cb_choose;
        private CustomRoundImageVIew music_avater_iv;
        private ImageView iv_right;
        private LinearLayout constraint;
        private ImageView iv_play_status;

        public QuPuEditViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_nums = itemView.findViewById(R.id.tv_nums);
            cb_choose = itemView.findViewById(R.id.cb_choose);
            music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
            iv_right = itemView.findViewById(R.id.iv_right);
            constraint = itemView.findViewById(R.id.constraint);
            iv_play_status = itemView.findViewById(R.id.iv_play_status);
        }
    }

    /**
     * In mode 2 the chosen set is rebuilt from data: with isAll true over rows A, "最近播放", B,
     * chooseList becomes [A, B]; with isAll false it empties and every flag is cleared. Other
     * modes leave chooseList as it is, and the rebind in mode 0 clears each bound bean's flag.
     */
    public void setState(int state, boolean isAll) {
        this.state = state;
        this.chooseState = isAll;
        if (state == 2) {
            chooseList.clear();
            for (SheetMusicListBean bean : data) {
                if (bean == null) continue;
                boolean chosen = isAll && !bean.getName().equals("最近播放") && !bean.getName().equals("默认收藏");
                bean.setChooseMusic(chosen);
                if (chosen) chooseList.add(bean);
            }
        }
        notifyDataSetChanged();
    }

    public onItemclicklistiner onItemclicklistiner;

    public void setOnItemclicklistiner(QuPuEditAdapter.onItemclicklistiner onItemclicklistiner) {
        this.onItemclicklistiner = onItemclicklistiner;
    }

    public onItemclicklistiner getOnItemclicklistiner() {
        return onItemclicklistiner;
    }

    /**
     * Callbacks for a row tap and a play-button tap; both are optional.
     */
    public interface onItemclicklistiner {
        void onClickItem(SheetMusicListBean musicListBean);


        void playMusic(SheetMusicListBean listBean, ImageView iv_play_status);
    }

}
