/*
 * Binds a list of user notices (likes and comments) to rows of a RecyclerView and routes taps on
 * those rows. onBindViewHolder picks the action text from the notice's model and target type,
 * picks a thumbnail from the target's images, video cover or music score cover, and falls back to
 * showing the target's text. Taps are throttled and then either open a screen directly or post the
 * notice on an EventBus tag for another component to handle. When the target is gone, every tap
 * handler shows one shared explanation popup instead. setData swaps the backing list, and the
 * popup is created once and then reused.
 */
package com.evratix.thinksnsplus.modules.evdenex.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.TimeUtils;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.tango.main.detail.TangoDeatilActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class InteractionAdapter extends RecyclerView.Adapter<InteractionAdapter.InteractionViewHolder> {
    /**
     * Read once when the adapter is built. content() uses it to turn bracketed emoji names into
     * glyphs, and a null or empty list leaves text unchanged.
     */
    public List<EmojiBean> emojiList = AppApplication.getEmojiListData();
    /**
     * Built on the first tap that finds a null target, then rebuilt from itself on later taps.
     * hideInstructionsPop is only wired to this popup's own bottom button, so the popup exists
     * whenever that button is pressed.
     */
    private ActionPopupWindow mInstructionsPopupWindow;

    /**
     * Held by reference and must not be null, because getItemCount calls size() on it. Rows change
     * only after a notify call such as the one in setData.
     */
    private List<UserNoticeBean> mListDatas;
    private Context context;
    private ImageLoader mImageLoader;


    public InteractionAdapter(Context context, List<UserNoticeBean> mListDatas) {
        super();
        this.context = context;
        this.mListDatas = mListDatas;
        //创建图片加载实例
        mImageLoader = AppApplication.AppComponentHolder.getComponent().imageLoader();
    }

    @Override
    public int getItemCount() {
        int itemCount = mListDatas.size();

        return itemCount;
    }

    /**
     * Replaces the whole list and redraws every row. There is no diffing, so item animations are
     * not run.
     */
    public void setData(List<UserNoticeBean> data) {
        this.mListDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull InteractionViewHolder holder, int position) {
        UserNoticeBean userNoticeBean = mListDatas.get(position);
        ImageUtils.loadCircleUserHeadPic(userNoticeBean.getUser(), holder.iv_headpic);
        holder.tv_time.setText(TimeUtils.getTimeFriendlyNormal(userNoticeBean.getCreated_at()));
        holder.tv_name.setText(userNoticeBean.getUser() == null ? "" : userNoticeBean.getUser().getName());
        // A "like" notice is labelled by likeable_type: montage means video, feeds means post,
        // tango means Tango, and any other type gets a bare "liked". The comment row is hidden for
        // likes. getModel() and getLikeable_type() must not be null, since equals is called on
        // them.
        if (userNoticeBean.getModel().equals("like")) {
            if (userNoticeBean.getLikeable_type().equals("montage")) {
                holder.tv_content.setText("点赞了你的视频");
            } else if (userNoticeBean.getLikeable_type().equals("feeds")) {
                holder.tv_content.setText("点赞了你的动态");
            } else if (userNoticeBean.getLikeable_type().equals("tango")) {
                holder.tv_content.setText("点赞了你的Tango");
            } else {
                holder.tv_content.setText("点赞");
            }
            holder.ll_pinglun.setVisibility(View.GONE);
        } else {
            // Any model other than "like" is shown as a comment reply. For example, the body "hi
            // [smile]" with an emoji named smile becomes the reply prefix, then "hi ", then that
            // emoji's glyph. An empty body gives empty text.
            holder.tv_content.setText(TextUtils.isEmpty(userNoticeBean.getBody()) ? "" : "回复：" + content(userNoticeBean.getBody()));
            holder.ll_pinglun.setVisibility(View.VISIBLE);
        }
        if (userNoticeBean.isLiked()) {
            holder.iv_pinlgun_zan.setImageResource(R.mipmap.ic_zan_true);
        } else {
            holder.iv_pinlgun_zan.setImageResource(R.mipmap.home_ico_good_normal_1);
        }
        // The thumbnail is chosen in this order: the target's first image, then the video cover
        // resized through getImageResizeUrl with width 0, height 0 and quality 100, then the music
        // score cover. Any exception during this lookup, such as a video with no cover, is
        // swallowed and leaves the URL empty, so the row falls back to detail text.
        String imgUrl = "";
        try {
            if (userNoticeBean.getTarget_model() != null && userNoticeBean.getTarget_model().getImages() != null && !userNoticeBean.getTarget_model().getImages().isEmpty()) {
                imgUrl = userNoticeBean.getTarget_model().getImages().get(0).getUrl();
            } else if (userNoticeBean.getTarget_model() != null && userNoticeBean.getTarget_model().getVideo() != null) {
                imgUrl = ImageUtils.getImageResizeUrl(userNoticeBean.getTarget_model().getVideo().getCover().getVendor(), userNoticeBean.getTarget_model().getVideo().getCover().getUrl(), 0, 0, 100);
            } else if (userNoticeBean.getTarget_model() != null && userNoticeBean.getTarget_model().getMusic_score() != null && userNoticeBean.getTarget_model().getMusic_score().getCover() != null) {
                imgUrl = userNoticeBean.getTarget_model().getMusic_score().getCover().getUrl();
            }
        } catch (Exception e) {

        }
        if (!TextUtils.isEmpty(imgUrl)) {
            holder.tv_deatil.setVisibility(View.GONE);
            holder.iv_image.setVisibility(View.VISIBLE);
            // Video targets also show the play icon and get a themed error placeholder. Other
            // images load with no error picture.
            if (userNoticeBean.getTarget_model() != null && userNoticeBean.getTarget_model().getVideo() != null) {
                holder.iv_video_icon.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(context, GlideImageConfig
                        .builder()
                        .url(imgUrl)
                        .imagerView(holder.iv_image)
                        .errorPic(R.drawable.shape_default_image_themcolor)
                        .build());
            } else {
                holder.iv_video_icon.setVisibility(View.GONE);
                mImageLoader.loadImage(context, GlideImageConfig
                        .builder()
                        .url(imgUrl)
                        .imagerView(holder.iv_image)
                        .build());
            }
        } else {
            holder.iv_image.setVisibility(View.GONE);
            holder.iv_video_icon.setVisibility(View.GONE);
            holder.tv_deatil.setVisibility(View.VISIBLE);
        }
        // The detail text is set even when it is hidden, so it is correct whichever view shows. A
        // null target shows the resource-deleted string. Otherwise the row shows the target's
        // content, or feed_content when content is empty.
        if (userNoticeBean.getTarget_model() == null) {
            holder.tv_deatil.setText(context.getString(R.string.resource_deleted));
        } else if (!TextUtils.isEmpty(userNoticeBean.getTarget_model().getContent())) {
            holder.tv_deatil.setText(userNoticeBean.getTarget_model().getContent());
        } else {
            holder.tv_deatil.setText(userNoticeBean.getTarget_model().getFeed_content());
        }

        // Each tap stream keeps only the first click within one second, which drops double taps.
        // New subscriptions are made every time the row is bound.
        RxView.clicks(holder.iv_headpic).throttleFirst(1, TimeUnit.SECONDS).subscribe((view) -> openUserCenter(userNoticeBean, view));
        // Taps on the frame container are forwarded as a click on the constraint layout, so both
        // areas share onContentClick and its throttle.
        RxView.clicks(holder.ff_container).throttleFirst(1, TimeUnit.SECONDS).subscribe((view) -> {
            holder.constraint.performClick();
        });
        // The position is captured at bind time and passed along with the notice.
        RxView.clicks(holder.constraint).throttleFirst(1, TimeUnit.SECONDS).subscribe((view) -> onContentClick(userNoticeBean, position, view));
        RxView.clicks(holder.rl_zan).throttleFirst(1, TimeUnit.SECONDS).subscribe((view) -> onZanClick(userNoticeBean, view));
        RxView.clicks(holder.tv_huifupinglun).throttleFirst(1, TimeUnit.SECONDS).subscribe((view) -> onReplyClick(userNoticeBean, view));
    }

    private void hideInstructionsPop() {
        mInstructionsPopupWindow.hide();
    }

    /**
     * The Void parameter matches RxView's click stream, which emits no value.
     */
    private void openUserCenter(UserNoticeBean userNoticeBean, Void view) {
        PersonalCenterFragment.startToPersonalCenter(context, userNoticeBean.getUser());
    }

    /**
     * 把文本中的 [表情名] 替换为对应的表情字符
     */
    private String content(String response) {
        if (!TextUtils.isEmpty(response)) {
            if (emojiList != null && emojiList.size() > 0) {
                // Emoji are checked in list order, and replace swaps every occurrence of that
                // bracketed name. Brackets that match no emoji name stay as literal text.
                for (int i = 0; i < emojiList.size(); i++) {
                    if (response.contains("[" + emojiList.get(i).getName() + "]")) {
                        response = response.replace("[" + emojiList.get(i).getName() + "]", emojiList.get(i).getGlyph());
                    }
                }
            }
        }
        return response;
    }

    /**
     * A like is routed by likeable_type and a comment by commentable_type. A montage target posts
     * the notice on the "VIDEO_LIKE_PLAY" tag, a feeds target opens the post detail, and a tango
     * target opens the Tango detail. Any other type does nothing.
     */
    private void onContentClick(UserNoticeBean userNoticeBean, int pos, Void view) {
        if (userNoticeBean.getTarget_model() == null) {
            initInstructionsPop(R.string.review_content_deleted);
            return;
        }
        if (userNoticeBean.getModel().equals("like")) {
            if (userNoticeBean.getLikeable_type().equals("montage")) {
                EventBus.getDefault().post(userNoticeBean, "VIDEO_LIKE_PLAY");
            } else if (userNoticeBean.getLikeable_type().equals("feeds")) {
                toDetail(userNoticeBean.getTarget_model(), pos);
            } else if (userNoticeBean.getLikeable_type().equals("tango")) {
                // Casting context to Activity means this adapter must be created with an Activity
                // for Tango taps to work.
                TangoDeatilActivity.startActivitys((Activity) context, userNoticeBean.getTarget_model().getId());
            }
        } else {
            if (userNoticeBean.getCommentable_type().equals("montage")) {
                EventBus.getDefault().post(userNoticeBean, "VIDEO_LIKE_PLAY");
            } else if (userNoticeBean.getCommentable_type().equals("feeds")) {
                toDetail(userNoticeBean.getTarget_model(), pos);
            } else if (userNoticeBean.getCommentable_type().equals("tango")) {
                TangoDeatilActivity.startActivitys((Activity) context, userNoticeBean.getTarget_model().getId());
            }
        }
    }

    /**
     * A like tap does not change the icon here. It posts the notice on "INTERACTIONZAN", and the
     * icon follows isLiked on the next bind.
     */
    private void onZanClick(UserNoticeBean userNoticeBean, Void view) {
        if (userNoticeBean.getTarget_model() == null) {
            initInstructionsPop(R.string.review_content_deleted);
            return;
        }
        EventBus.getDefault().post(userNoticeBean, "INTERACTIONZAN");
    }

    /**
     * The first call builds the full popup with an instructions title, a cancel button that hides
     * it, outside-touch dismissal, focus, background alpha 0.8, and the context cast to Activity.
     * Later calls call newBuilder on the existing popup, change only the description, and build
     * again before showing.
     */
    private void initInstructionsPop(int id) {
        if (mInstructionsPopupWindow != null) {
            mInstructionsPopupWindow = mInstructionsPopupWindow.newBuilder()
                    .desStr(context.getString(id))
                    .build();
        } else {
            mInstructionsPopupWindow = ActionPopupWindow.builder()
                    .item1Str(context.getString(R.string.instructions))
                    .desStr(context.getString(id))
                    .bottomStr(context.getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with((Activity) context)
                    .bottomClickListener(this::hideInstructionsPop)
                    .build();
        }
        mInstructionsPopupWindow.show();
    }

    /**
     * A reply tap posts the notice on "INTERACTIONHUIFUPINGLUN". A deleted target gets the same
     * popup as the other taps.
     */
    private void onReplyClick(UserNoticeBean userNoticeBean, Void view) {
        if (userNoticeBean.getTarget_model() == null) {
            initInstructionsPop(R.string.review_content_deleted);
            return;
        }
        EventBus.getDefault().post(userNoticeBean, "INTERACTIONHUIFUPINGLUN");
    }

    @NonNull
    @Override
    public InteractionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the parent supply layout params while RecyclerView itself attaches
        // the row.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_interaction, parent, false);
        return new InteractionViewHolder(view);
    }

    /**
     * Opens the post detail with the given target's id converted to a Long.
     */
    private void toDetail(UserNoticeBean userNoticeBean, int pos) {
        DynamicDetailActivity.startDynamicDetailActivity(context, Long.valueOf(userNoticeBean.getId()));
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public class InteractionViewHolder extends RecyclerView.ViewHolder {
        private UserAvatarView iv_headpic;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_deatil;
        private ImageView iv_video_icon;
        private TextView tv_content;
        private FilterImageView iv_image;
        private LinearLayout ll_pinglun;
        private ImageView iv_pinlgun_zan;
        private TextView tv_huifupinglun;
        private ConstraintLayout constraint;
        private RelativeLayout rl_zan;
        private FrameLayout ff_container;

        public InteractionViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_headpic = itemView.findViewById(R.id.iv_headpic);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_deatil = itemView.findViewById(R.id.tv_deatil);
            iv_video_icon = itemView.findViewById(R.id.iv_video_icon);
            iv_image = itemView.findViewById(R.id.iv_image);
            ll_pinglun = itemView.findViewById(R.id.ll_pinglun);
            iv_pinlgun_zan = itemView.findViewById(R.id.iv_pinlgun_zan);
            tv_content = itemView.findViewById(R.id.tv_content);
            constraint = itemView.findViewById(R.id.constraint);
            tv_huifupinglun = itemView.findViewById(R.id.tv_huifupinglun);
            rl_zan = itemView.findViewById(R.id.rl_zan);
            ff_container = itemView.findViewById(R.id.ff_container);
        }
    }
}
