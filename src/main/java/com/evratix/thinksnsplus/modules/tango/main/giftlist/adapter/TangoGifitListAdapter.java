/*
 * Binds a vertical list of TangoDetailBean rows, each showing the user's picture in two views, the
 * name, a heat score, a follow button and a horizontal strip of received gifts. onBindViewHolder
 * drives each row in order: it loads the avatar and wires its click to post the user on the
 * EventBus, fills the texts, builds a fresh GifitListAdapter from the bean's two gift lists, and
 * then sets up the follow button. Follow taps are not acted on here; they are forwarded with the
 * bound position to the listener given to setOnItemUserFollowClickLisenter.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class TangoGifitListAdapter extends RecyclerView.Adapter<TangoGifitListAdapter.TangoGifitlistViewHolder> {

    /**
     * Used for every Glide request and layout inflation, both in this adapter and in the nested
     * gift adapter.
     */
    private Context context;
    /**
     * Held by reference rather than copied, so changes the caller makes to this list show only
     * after a notify call such as the one in setData.
     */
    private List<TangoDetailBean> mList;
    /**
     * May stay null, in which case notifyUserFollowClick drops follow taps.
     */
    private OnItemUserFolloClickListener mOnFollowClickLisenter;

    public TangoGifitListAdapter(Context context, List<TangoDetailBean> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * aVoid is the RxView click value and is ignored; the listener receives the position captured
     * when the row was bound, not the holder's current adapter position.
     */
    private void notifyUserFollowClick(int position, TangoDetailBean tangoDetailBean, Void aVoid) {
        if (mOnFollowClickLisenter != null) {
            mOnFollowClickLisenter.onUserFollowClick(position, tangoDetailBean);
        }
    }

    private void handleUserFollowState(TangoGifitlistViewHolder holder, TangoDetailBean tangoDetailBean, int position) {
        // An exception thrown while reading the bean or setting the views is caught and ignored,
        // so the button keeps whatever state it had reached.
        try {
            if (tangoDetailBean.getUser() == null || tangoDetailBean.getUser().getUser_id() == null ||
                    tangoDetailBean.getUser().getUser_id() == AppApplication.getMyUserIdWithdefault()) {
                // 用户为空或是自己，不显示关注按钮
                holder.tv_follow.setVisibility(View.GONE);
                return;
            }
            holder.tv_follow.setVisibility(View.VISIBLE);
            // Shows 已关注 (followed) when isFollower() is true and 关注 (follow) otherwise; the bean
            // is not changed here, so the label updates only when the row is bound again with new
            // data.
            holder.tv_follow.setText(tangoDetailBean.getUser().isFollower() ? "已关注" : "关注");

            // Only the first click in each one-second window passes, so a double tap produces a
            // single callback to the listener.
            RxView.clicks(holder.tv_follow)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(aVoid -> notifyUserFollowClick(position, tangoDetailBean, aVoid), Throwable::printStackTrace);
        } catch (Exception e) {

        }
    }

    /**
     * The avatar click is wired only if loadUserHead did not throw, because both calls share this
     * try block.
     */
    private void loadUserAvatar(TangoGifitlistViewHolder holder, TangoDetailBean tangoDetailBean) {
        try {
            ImageUtils.loadUserHead(tangoDetailBean.getUser(), holder.iv_headpic, false, 0, 0, 0, false);
            setUserInfoClick(holder.iv_headpic, tangoDetailBean);
        } catch (Exception e) {

        }

    }


    /**
     * Each passing click, at most one per second, posts the bean's user object to the default
     * EventBus under the tag "USERINFO"; subscribers registered for that tag receive it.
     */
    private void setUserInfoClick(View view, TangoDetailBean tangoDetailBean) {

        RxView.clicks(view)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    EventBus.getDefault().post(tangoDetailBean.getUser(), "USERINFO");
                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Swaps the list reference and redraws every row; the list must not be null because
     * getItemCount calls size() on it.
     */
    public void setData(List<TangoDetailBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemUserFollowClickLisenter(OnItemUserFolloClickListener followClickLisenter) {
        this.mOnFollowClickLisenter = followClickLisenter;
    }

    @Override
    public void onBindViewHolder(@NonNull TangoGifitlistViewHolder holder, int position) {

        TangoDetailBean bean = mList.get(position);
        // A null entry is skipped without touching the holder's views.
        if (bean == null) {
            return;
        }
        loadUserAvatar(holder, bean);
        RequestOptions requestOptions = new RequestOptions();
        // CenterCrop fills the view, then the corners are rounded with a radius of 100dp in
        // pixels; for any view up to 200dp across that radius is at least half its side, so the
        // picture comes out circular.
        requestOptions.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100.0F)));
        // When the bean has no user or the user has no avatar, null is passed to Glide as the
        // model.
        Glide.with(context).load(bean.getUser() != null && bean.getUser().getAvatar() != null
                ? bean.getUser().getAvatar().getUrl() : null).apply(requestOptions).into(holder.iv);
        holder.tv_name.setText(bean.getUser() != null ? bean.getUser().getName() : "");
        // The heat value is followed by the suffix 点热力值; for example a hot value of 35 shows as
        // "35点热力值".
        holder.tv_hot.setText(bean.getHot() + "点热力值");
        // A new horizontal layout manager and adapter are made on every bind, so the gift strip
        // always matches the bean now bound to this holder.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        // Gifts from getReward_gifts() come first, then those from getMp_reward_gifts(); for
        // example 2 and 3 entries give a 5-item strip in that order, and null or empty lists add
        // nothing.
        List<RewardGiftsBean> list = new ArrayList<>();
        if (bean.getReward_gifts() != null && bean.getReward_gifts().size() > 0) {
            list.addAll(bean.getReward_gifts());
        }
        if (bean.getMp_reward_gifts() != null && bean.getMp_reward_gifts().size() > 0) {
            list.addAll(bean.getMp_reward_gifts());
        }
        GifitListAdapter gifitListAdapter = new GifitListAdapter(list);
        holder.recyclerView.setAdapter(gifitListAdapter);
        handleUserFollowState(holder, bean, position);
    }

    @NonNull
    @Override
    public TangoGifitlistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tango_gifitlist, parent, false);
        return new TangoGifitlistViewHolder(view);
    }

    public class TangoGifitlistViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private ImageView iv;
        private TextView tv_name;
        private UserAvatarView iv_headpic;
        private TextView tv_hot;
        private TextView tv_follow;

        public TangoGifitlistViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            iv = itemView.findViewById(R.id.iv);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            tv_follow = itemView.findViewById(R.id.tv_gz);
            iv_headpic = itemView.findViewById(R.id.iv_headpic);
        }
    }

    /**
     * Declared as an inner class so it can use the outer adapter's context; it keeps the list it
     * is given and never modifies it.
     */
    public class GifitListAdapter extends RecyclerView.Adapter<GifitListAdapter.GifitViewHoder> {

        private List<RewardGiftsBean> list;

        public GifitListAdapter(List<RewardGiftsBean> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GifitViewHoder holder, int position) {
            RewardGiftsBean bean = list.get(position);
            if (bean == null) {
                return;
            }
            // Without an icon no image request is started for this item.
            if (bean.getIcon() != null) {
                Glide.with(context).load(bean.getIcon().getUrl()).into(holder.iv);
            }
            // A null or empty count shows as blank text.
            holder.tv_num.setText(TextUtils.isEmpty(bean.getCount()) ? "" : bean.getCount());

        }

        @NonNull
        @Override
        public GifitViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tango_gifitlist_item, parent, false);
            return new GifitViewHoder(view);
        }

        public class GifitViewHoder extends RecyclerView.ViewHolder {

            private ImageView iv;
            private TextView tv_num;

            public GifitViewHoder(@NonNull View itemView) {
                super(itemView);
                iv = itemView.findViewById(R.id.iv);
                tv_num = itemView.findViewById(R.id.tv_num);
            }

        }

    }

    /**
     * Receives follow-button taps with the position captured at bind time and that row's bean.
     */
    public interface OnItemUserFolloClickListener {
        void onUserFollowClick(int position, TangoDetailBean tangoDetailBean);
    }
}
