/*
 * Binds a list of comment records into RecyclerView rows, each showing author, avatar, local time,
 * emoji-expanded text, like state, a photo grid and a nested list of replies. Clicks on the like
 * count, the row's delete area, a reply or an avatar are throttled through RxView; like and delete
 * actions go to an optional OnclickListiners set by the host, while avatar clicks open the
 * personal center directly. The inner MyAdapter first shows one reply with a "more" link and
 * switches to all replies when that link is clicked. Emoji substitution in both adapters reads the
 * shared list given to setEmoJiList.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qiupu.QPCommentsBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QPDetailAdapter extends RecyclerView.Adapter<QPDetailAdapter.QPDetailViewHolder> implements BGANinePhotoLayout.Delegate {
    private Context context;
    /**
     * Rows to display; must be non-null before the list is laid out, since getItemCount reads its
     * size directly.
     */
    private List<QPCommentsBean> mList;
    /**
     * Emoji definitions used to swap "[name]" tokens for glyphs; null or empty leaves comment text
     * unchanged.
     */
    private List<EmojiBean> emojiList;
    /**
     * Optional host callback; every click path checks it for null first, so with none set, like
     * and delete clicks do nothing.
     */
    private OnclickListiners OnclickListiners;

    public QPDetailAdapter(Context context, List<QPCommentsBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Actions forwarded to the host: like a comment, delete a comment, or delete a reply together
     * with the id of the comment it belongs to.
     */
    public interface OnclickListiners {
        void zan(QPCommentsBean data);

        void delete(QPCommentsBean data);

        void deleteHuifu(QPCommentsBean data, Integer id);
    }

    public OnclickListiners getOnclickListiners() {
        return OnclickListiners;
    }

    public void setOnclickListiners(OnclickListiners onclickListiners) {
        OnclickListiners = onclickListiners;
    }

    /**
     * Runs on a throttled like click and passes the whole comment to the host; the emitted Void
     * value is ignored.
     */
    private void onZanClicked(QPCommentsBean data, Void aVoid) {
        if (getOnclickListiners() != null) {
            getOnclickListiners().zan(data);
        }
    }

    /**
     * Runs on a throttled click of the row's delete area; whether deletion is allowed is left to
     * the host.
     */
    private void onDeleteClicked(QPCommentsBean data, Void aVoid) {
        if (getOnclickListiners() != null) {
            getOnclickListiners().delete(data);
        }
    }

    /**
     * 用户头像点击回调
     *
     * @param data
     * @param aVoid
     */
    private void onUserAvatarClicked(UserInfoBean data, Void aVoid) {
        PersonalCenterFragment.startToPersonalCenter(context, data);
    }

    /**
     * 加载头像
     *
     * @param viewHolder
     * @param data
     */
    private void loadUserAvatar(QPDetailViewHolder viewHolder, QPCommentsBean data) {
        // Any exception from loading the image or wiring the click is caught and ignored, so the
        // rest of the row still binds.
        try {
            ImageUtils.loadUserHead(data.getUser(), viewHolder.iv_head, false, 0, 0, 0, false);
            setUserInfoClick(viewHolder.iv_head, data.getUser());
        } catch (Exception e) {
        }
    }
    /**
     * 设置用户点击头像信息监听
     *
     * @param view
     * @param userInfo
     */
    private void setUserInfoClick(View view, UserInfoBean userInfo) {
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens the personal center once; errors are printed instead of propagated.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onUserAvatarClicked(userInfo, aVoid), Throwable::printStackTrace);
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public QPDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qp_detail, parent, false);
        return new QPDetailViewHolder(view);
    }

    /**
     * Replaces the list reference outright rather than copying it, then redraws every row.
     */
    public void setData(List<QPCommentsBean> data) {
        mList = data;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so new emoji take effect only on rows bound after this call.
     */
    public void setEmoJiList(List<EmojiBean> data) {
        this.emojiList = data;
    }

    @Override
    public void onBindViewHolder(@NonNull QPDetailViewHolder holder, int position) {
        QPCommentsBean data = mList.get(position);
        // A null entry leaves the recycled holder showing whatever it last displayed.
        if (data == null) {
            return;
        }
        if (data.getUser() != null) {
            holder.tv_name.setText(data.getUser().getName());
        }
        loadUserAvatar(holder, data);
        // The creation time is converted from UTC to local milliseconds, then formatted, for
        // example as "2020-01-05 14:03:09".
        holder.tv_time.setText(TimeUtils.getTime(TimeUtils.utc2LocalLong(data.getCreated_at()), "yyyy-MM-dd HH:mm:ss"));

        String content = data.getBody();
        // Each emoji replaces every occurrence of its bracketed name; with an emoji named "smile",
        // the body "hi [smile][smile]" becomes "hi " followed by two glyphs.
        if (emojiList != null && emojiList.size() > 0) {
            for (int i = 0; i < emojiList.size(); i++) {
                if (content.contains("[" + emojiList.get(i).getName() + "]")) {
                    content = content.replace("[" + emojiList.get(i).getName() + "]", emojiList.get(i).getGlyph());
                }
            }
        }
        holder.tv_body.setText(content);
        holder.tv_zan.setText(data.getLikes_count() + "");
        // The liked state chooses between two icons for the left of the like count.
        if (data.getHas_liked()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_qiupu_staute1);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would have empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_zan.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_qiupu_staute);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_zan.setCompoundDrawables(drawable, null, null, null);
        }
        // Image URLs are copied in order; an empty list still goes to the grid, clearing images
        // from a recycled row.
        ArrayList<String> data_photo = new ArrayList<>();
        if (data.getImages() != null && data.getImages().size() > 0) {
            for (int i = 0; i < data.getImages().size(); i++) {
                data_photo.add(data.getImages().get(i).getUrl());
            }
        }
        // This adapter is the grid delegate, so photo and expand clicks come back to
        // onClickNinePhotoItem and onClickExpand.
        holder.bganine.setDelegate(this);
        holder.bganine.setData(data_photo);


        // A new reply adapter is built on each bind; a comment with no replies hides the reply
        // list.
        if (data.getComments() != null && data.getComments().size() > 0) {
            // 回复多于一条时先只显示第一条
            List<QPCommentsBean> one = new ArrayList<>();
            // With more than one reply only the first is put in the visible list, e.g. three
            // replies start as one shown.
            if (data.getComments().size() > 1) {
                one.add(data.getComments().get(0));
            }else {
                one.addAll(data.getComments());
            }


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            // The full reply list, the parent comment id and the visible subset go to MyAdapter,
            // which can later widen the subset to the full list.
            MyAdapter adapter = new MyAdapter(data.getComments(), data.getId(),one);
            holder.recyclerView.setAdapter(adapter);
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }
        // Subscribed on each bind, so the click reaches this row's current comment.
        RxView.clicks(holder.tv_zan).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onZanClicked(data, aVoid));

        RxView.clicks(holder.constraint).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onDeleteClicked(data, aVoid));
    }


    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Any click inside the grid opens the preview; the clicked position comes from the grid's
        // own state, not the parameters.
        photoPreviewWrapper(ninePhotoLayout);
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Marks the grid expanded and rebuilds its items so images beyond the collapsed count
        // appear.
        ninePhotoLayout.setIsExpand(true);
        ninePhotoLayout.flushItems();
    }

    private void photoPreviewWrapper(BGANinePhotoLayout mCurrentClickNpl) {
        if (mCurrentClickNpl == null) {
            return;
        }
        new File(Environment.getExternalStorageDirectory(), "ExamplePickerDownload");
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(context);
        // One image previews just the clicked item; several preview the whole set starting at the
        // clicked index; with zero the intent is built with neither.
        if (mCurrentClickNpl.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(mCurrentClickNpl.getCurrentClickItem());
        } else if (mCurrentClickNpl.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(mCurrentClickNpl.getData())
                    .currentPosition(mCurrentClickNpl.getCurrentClickItemPosition()); // 当前预览图片的索引

        }
        context.startActivity(photoPreviewIntentBuilder.build());
    }

    public class QPDetailViewHolder extends RecyclerView.ViewHolder {
        private UserAvatarView iv_head;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_body;
        private TextView tv_zan;
        private ConstraintLayout constraint;
        private BGANinePhotoLayout bganine;
        private RecyclerView recyclerView;

        public QPDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_huifu);
            iv_head = itemView.findViewById(R.id.iv_head);
            // The name view's id comes from a different resource class than the other ids here.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_body = itemView.findViewById(R.id.tv_body);
            tv_zan = itemView.findViewById(R.id.tv_zan);
            constraint = itemView.findViewById(R.id.constraint);
            bganine = itemView.findViewById(R.id.bganine);
        }
    }


    /**
     * Reply list for one comment; it shows either the first reply or all of them depending on
     * oneList.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        /**
         * All replies of the parent comment.
         */
        private List<QPCommentsBean> comments;
        /**
         * Id of the parent comment, passed back when a reply delete is requested.
         */
        private Integer id;
        /**
         * Currently visible replies; its size is the item count, so it controls collapsed versus
         * expanded.
         */
        private List<QPCommentsBean> oneList;

        public MyAdapter(List<QPCommentsBean> comments, Integer id, List<QPCommentsBean> oneList) {
            this.comments = comments;
            this.id = id;
            this.oneList = oneList;
        }

        @Override
        public int getItemCount() {
            return oneList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull QPDetailAdapter.MyAdapter.MyViewHolder holder, int position) {
            // Indexes the full list, which is valid because oneList is always either its first
            // element or the whole list.
            QPCommentsBean data = comments.get(position);
            if (data == null) {
                return;
            }
            // The link appears only in the collapsed state; for four replies it reads "更多3条回复 >".
            if (comments.size() > 1 && oneList.size() == 1) {
                holder.tv_more.setText("更多" + (comments.size() - 1) + "条回复 >");
                holder.tv_more.setVisibility(View.VISIBLE);
            } else {
                holder.tv_more.setVisibility(View.GONE);
            }
            if (data.getUser() != null) {
                ImageUtils.loadCircleUserHeadPic(data.getUser(), holder.iv_head);
                holder.tv_name.setText(data.getUser().getName());

                String content = data.getBody();
                if (emojiList != null && emojiList.size() > 0) {
                    for (int i = 0; i < emojiList.size(); i++) {
                        if (content.contains("[" + emojiList.get(i).getName() + "]")) {
                            content = content.replace("[" + emojiList.get(i).getName() + "]", emojiList.get(i).getGlyph());
                        }
                    }
                }
                holder.tv_body.setText(content);
            }

            // Loads the avatar and wires its click to the personal center even when the reply has
            // no user; failures are swallowed by the overload below.
            loadUserAvatar(holder, data);

            RxView.clicks(holder.constraint).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onReplyDeleteClicked(data, aVoid));

            RxView.clicks(holder.tv_more).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onMoreRepliesClicked(aVoid));
        }

        @NonNull
        @Override
        public QPDetailAdapter.MyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_huifu, parent, false);
            return new QPDetailAdapter.MyAdapter.MyViewHolder(view);
        }

        private void onReplyDeleteClicked(QPCommentsBean data, Void aVoid) {
            // A delete is forwarded only when the reply's author id equals the logged-in user's
            // id; other users' clicks do nothing.
            if (data.getUser() != null && data.getUser().getUser_id() == AppApplication.getmCurrentLoginAuth().getUser_id()) {
                if (getOnclickListiners() != null) {
                    getOnclickListiners().deleteHuifu(data, id);
                }
            }
        }

        /**
         * Points the visible list at the full list and redraws, so the count grows and the "more"
         * link is hidden.
         */
        private void onMoreRepliesClicked(Void aVoid) {
            oneList = comments;
            notifyDataSetChanged();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private UserAvatarView iv_head;//头像
            private TextView tv_name;//名字
            private TextView tv_body;//内容
            private ConstraintLayout constraint;//删除布局
            private TextView tv_more;//更多回复
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_body = itemView.findViewById(R.id.tv_body);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                constraint = itemView.findViewById(R.id.constraint);
                tv_more = itemView.findViewById(R.id.tv_more);
            }
        }
    }

    /**
     * 加载头像
     *
     * @param viewHolder
     * @param data
     */
    private void loadUserAvatar(QPDetailAdapter.MyAdapter.MyViewHolder viewHolder, QPCommentsBean data) {
        // Same as the overload for top-level rows but for reply holders; exceptions are caught and
        // ignored so binding continues.
        try {
            ImageUtils.loadUserHead(data.getUser(), viewHolder.iv_head, false, 0, 0, 0, false);
            setUserInfoClick(viewHolder.iv_head, data.getUser());
        } catch (Exception e) {
        }
    }

}
