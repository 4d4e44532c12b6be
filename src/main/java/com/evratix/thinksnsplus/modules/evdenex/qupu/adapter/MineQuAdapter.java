/*
 * Displays SheetMusicListBean entries as item_mine_qupu rows showing the icon image, name and view
 * count. onCreateViewHolder inflates a row and its holder caches the child views. onBindViewHolder
 * fills those views and wires two throttled click streams. Row taps and play-icon taps both go to
 * the single onItemclicklistiner, which is read at click time, so it may be set before or after
 * binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MineQuAdapter extends RecyclerView.Adapter<MineQuAdapter.HotGroupsViewHoler> {
    private Context context;
    /**
     * Held by reference, not copied, and must be non-null because getItemCount reads its size with
     * no check.
     */
    private List<SheetMusicListBean> authors;
    public onItemclicklistiner onItemclicklistiner;

    public MineQuAdapter(Context context, List<SheetMusicListBean> authors) {
        this.context = context;
        this.authors = authors;

    }

    @Override
    public int getItemCount() {
        return authors.size();
    }

    public MineQuAdapter.onItemclicklistiner getOnItemclicklistiner() {
        return onItemclicklistiner;
    }

    public void setData(List<SheetMusicListBean> authors) {
        this.authors = authors;
        // Replacing the list triggers a full rebind with no item diffing, so every visible row is
        // bound again.
        notifyDataSetChanged();
    }

    public void setOnItemclicklistiner(MineQuAdapter.onItemclicklistiner onItemclicklistiner) {
        this.onItemclicklistiner = onItemclicklistiner;
    }

    @Override
    public void onBindViewHolder(@NonNull HotGroupsViewHoler hotGroupsViewHoler, int i) {
        SheetMusicListBean bean = authors.get(i);
        // A null entry still counts as a row but leaves the recycled holder's old contents in
        // place.
        if (bean == null) {
            return;
        }
        // The icon loads only when its URL is non-empty; otherwise the image view keeps whatever
        // an earlier bind put there.
        if (bean.getIcon() != null && !TextUtils.isEmpty(bean.getIcon().getUrl())) {
            Glide.with(context).load(bean.getIcon().getUrl()).into(hotGroupsViewHoler.music_avater_iv);
        }

        // A missing name or count shows as empty text rather than the previous row's value.
        hotGroupsViewHoler.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        hotGroupsViewHoler.tv_nums.setText(TextUtils.isEmpty(bean.getView_count()) ? "" : bean.getView_count());
        // throttleFirst passes the first click and drops the rest within 400 ms: taps at 0, 150
        // and 450 ms deliver two events, at 0 and 450. Both lambdas capture this bind's bean.
        RxView.clicks(hotGroupsViewHoler.rl).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> handleItemClick(bean, aVoid));
        RxView.clicks(hotGroupsViewHoler.iv_play_status).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> handlePlayClick(bean, hotGroupsViewHoler, aVoid));

    }


    private void handleItemClick(SheetMusicListBean bean, Void aVoid) {
        // The listener is looked up when the click arrives, so a null one just drops the tap.
        if (getOnItemclicklistiner() != null) {
            getOnItemclicklistiner().onClickItem(bean);
        }
    }

    private void handlePlayClick(SheetMusicListBean bean, HotGroupsViewHoler hotGroupsViewHoler, Void aVoid) {


        if (getOnItemclicklistiner() != null) {
            getOnItemclicklistiner().playMusic(bean, hotGroupsViewHoler.iv_play_status);
        }


    }

    @NonNull
    @Override
    public HotGroupsViewHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the view
        // type argument is ignored, so every row uses this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_qupu, viewGroup, false);
        HotGroupsViewHoler viewHoler = new HotGroupsViewHoler(view);

        return viewHoler;
    }


    public class HotGroupsViewHoler extends RecyclerView.ViewHolder {
        private CustomRoundImageVIew music_avater_iv;
        private TextView tv_name;
        private ImageView iv_play_status;
        private TextView tv_nums;

        private RelativeLayout rl;


        public HotGroupsViewHoler(@NonNull View itemView) {
            super(itemView);
            music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
            // tv_name is looked up with an id from com.jalsaren.mp.R, while the other ids come
            // from this module's R.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_play_status = itemView.findViewById(R.id.iv_play_status);
            tv_nums = itemView.findViewById(R.id.tv_nums);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    /**
     * Callbacks for the two tap targets: onClickItem for the whole row, and playMusic for the play
     * icon, which also receives that icon's view.
     */
    public interface onItemclicklistiner {

        void onClickItem(SheetMusicListBean sheetMusicListBean);

        void playMusic(SheetMusicListBean sheetMusicListBean, ImageView iv_play_status);
    }

}
