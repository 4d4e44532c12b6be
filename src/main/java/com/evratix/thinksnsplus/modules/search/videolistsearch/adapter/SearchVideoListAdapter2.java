/*
 * Binds a list of DynamicDetailBean items to the item_dynamic_list_one_video row layout for search
 * results. For each row it fills in the video thumbnail, author avatar, name and verification, tag
 * spans, body text, a header that shows either a follow button or a time line, an optional topic
 * title, a like/comment/more toolbar, a circle tag and a send-status tip. Most taps go through
 * RxView click streams throttled to one event per second and are passed on to listener fields set
 * through the public setters. Tag taps are the exception: they write the static tagstemp and open
 * search directly. A group of boolean flags decides which of these sections are shown; views are
 * reset on every bind because RecyclerView reuses holders.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkMetadata;
import com.klinker.android.link_builder.NetUrlHandleBean;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.baseproject.widget.textview.SpanTextViewWithEllipsize;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.home.questionsanswers.detail.QADetailActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Also acts as the touch listener for each row's content text, so that a touch-down moves focus to
 * that text view.
 */
public class SearchVideoListAdapter2 extends RecyclerView.Adapter<SearchVideoListAdapter2.SearchViewHolder>  implements View.OnTouchListener {
    /**
     * Backing list for positions and getItemCount. setData replaces it, and openVideoList scans
     * all of it, not just the rows on screen.
     */
    private List<DynamicDetailBean> mList;
    private Context context;
    /**
     * Holds the word of the last tapped tag with its '#' characters removed. It is static, so
     * every instance of the adapter shares and overwrites the same value.
     */
    public static  String tagstemp="";
    /**
     * Emoji definitions read once, when the adapter is built. content() uses them to turn "[name]"
     * tokens into glyphs.
     */
    public List<EmojiBean> emojiList = AppApplication.getEmojiListData();

    public SearchVideoListAdapter2(Context context, List<DynamicDetailBean> list){
        this.context = context;
        this.mList = list;
    }
    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_list_one_video, parent, false);
        SearchViewHolder holder = new SearchViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder holder, int position) {
        // A null item returns early and changes no views, so the holder keeps whatever an earlier
        // bind put in it.
        final DynamicDetailBean data = mList.get(position);
        if(data == null){
            return;
        }
        data.handleData();
        // The emoji-replaced text is written back into the bean. Binding the same item again runs
        // content() on text whose tokens are already glyphs, and those glyphs no longer match any
        // token.
        data.setFriendlyContent(content(data.getFriendlyContent()));
        initVideoView(holder.thumb, data, position);
        // Topic id 1 gets the iv_qixi badge and a tinted background. Every other case resets to a
        // white background, because a reused holder may still carry the tint from an earlier id-1
        // row.
        if(data!=null&&data.getQATopicListBean()!=null) {
            if (data.getqATopicListBean().getId() == 1) {
                holder.iv_qixi.setVisibility(View.VISIBLE);

                holder.ll_all.setBackgroundColor(Color.parseColor("#FFEDEC"));
            } else {
                holder.iv_qixi.setVisibility(View.GONE);

                holder.ll_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }else{
            holder.iv_qixi.setVisibility(View.GONE);

            holder.ll_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Both music labels get the title, but only tv_music_name2 is shown; ll_name is hidden in
        // both branches. When the cover is missing, Glide is given a null model.
        if (data.getMusic_score() != null) {
            holder.tv_music_name.setText(data.getMusic_score().getTitle());
            holder.tv_music_name2.setText(data.getMusic_score().getTitle());
            Glide.with(context).load(data.getMusic_score().getCover() != null ? data.getMusic_score().getCover().getUrl() : null).into(holder.iv_music);
            holder.ll_name.setVisibility(View.GONE);
            holder.tv_music_name2.setVisibility(View.VISIBLE);
        } else {
            holder.tv_music_name2.setVisibility(View.GONE);
            holder.ll_name.setVisibility(View.GONE);
        }
        // Any exception while filling in the author (for example a missing user bean inside
        // loadUserName) is logged, and binding carries on with the content text.
        try {
            loadUserAvatar(holder, data);
            loadUserName(holder, data);
            //验证
            IconTextView certifyText = holder.icon_certify_text;
            // The badge shows only when verification exists with status 1, and its icon comes from
            // the verification type.
            if (data.getUserInfoBean().getVerified() != null &&
                    data.getUserInfoBean().getVerified().getStatus() == 1) {
                certifyText.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getUserInfoBean().getVerified().getSlogan())) {
                    certifyText.setTextStr(data.getUserInfoBean().getVerified().getSlogan());
                }
                certifyText.setIconRes(ImageUtils.getVerifyResourceIdForText(data.getUserInfoBean().getVerified().getType()));
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the header layout does
                // not shift between verified and unverified authors.
                certifyText.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            LogUtils.d("custom exception");
        }

        final SpanTextViewWithEllipsize contentTv = holder.tv_content;
        contentTv.setOnTouchListener(this);
        data.getFriendlyContent();
        String strings[]={};
        //content
        contentTv.setText("");
        List<DynamicDetailBean.TagsBean> tags = data.getTags();
        if (tags != null) {
            // Each tag becomes "#word#" with a colour span and a click span covering all of it.
            // For example, the tag "food" becomes "#food#" of length 6, and both spans cover 0..6.
            strings = new String[tags.size()];
            for (int i = 0; i < tags.size(); i++) {
                strings[i] = "#" + tags.get(i).getword() + "#";
                SpannableString tagText = new SpannableString(strings[i]);
                MyClickableSpan myClickableSpan = new MyClickableSpan(strings[i]);
                // 需要点击的文字的颜色
                int colorU=Color.parseColor("#0099EE");
                if(data!=null&&data.getQATopicListBean()!=null) {
                    if (data.getQATopicListBean().getId() == 1) {
                        colorU=Color.parseColor("#C267B8");
                    }
                }
                ForegroundColorSpan clickableSpanU = new ForegroundColorSpan(colorU);
                tagText.setSpan(clickableSpanU, 0, strings[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置tagText的文字点击事件
                tagText.setSpan(myClickableSpan, 0, strings[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentTv.append(tagText);
            }
        }
        // showTips is the emoji-replaced body text. When it is empty the whole text view is
        // hidden, which also hides any tag spans appended above.
        String showTips = data.getFriendlyContent();
        final boolean hasContent = !TextUtils.isEmpty(showTips);
        contentTv.setVisibility(hasContent ? View.VISIBLE : View.GONE);

        try {
            if (data.getImages() != null && !data.getImages().isEmpty()) {
                // Only the existing layout params object is changed. The image block loses its top
                // margin when text sits above it, and gets spacing_mid_small when there is no
                // text.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nrv_image.getLayoutParams();
                int topMargin = hasContent ? 0 : context.getResources()
                        .getDimensionPixelOffset(R.dimen.spacing_mid_small);
                layoutParams.setMargins(
                        context.getResources().getDimensionPixelOffset(R.dimen.spacing_normal),
                        topMargin,
                        context.getResources().getDimensionPixelOffset(R.dimen.dynamic_list_image_marginright),
                        0);
            }
        } catch (Resources.NotFoundException e) {
            LogUtils.d("custom exception" + ":nrv_image");
        }

        //关注和时间两者显示其一
        if (mShowUserFollowButton) {
            holder.rl_follow.setVisibility(View.VISIBLE);
            handleUserFollowState(holder, data, position);
        } else {
            try {
                // The follow area is hidden so that only the time line shows in this mode.
                holder.rl_follow.setVisibility(View.GONE);
            } catch (Resources.NotFoundException error) {
            }
            String address = data.getAddress();
            String addressisshow = data.getaddress_show();
            // An address with spaces is cut to its last space-separated part. For example, "A B C"
            // becomes "C", and an address without spaces is kept whole.
            if (!TextUtils.isEmpty(address)) {
                try {
                    if (address.contains(" ")) {
                        String[] addressParts = address.split(" ");
                        if (addressParts.length > 0) {
                            address = addressParts[addressParts.length - 1];
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            String time;
            // An empty address_show, or one equal to 0, gives the time alone. Any other number
            // gives "C · time", using the cut-down address.
            if (TextUtils.isEmpty(addressisshow)) {
                time = data.getFriendlyTime();
            } else {
                if (Integer.parseInt(addressisshow) == 0) {
                    time = data.getFriendlyTime();
                } else {
                    time = address + " · " + data.getFriendlyTime();
                }
            }
            // The text is set even when the time view is hidden, so turning mShowTime on later
            // needs only a visibility change.
            if (mShowTime) {
                holder.tv_time.setVisibility(View.VISIBLE);
            } else {
                holder.tv_time.setVisibility(View.GONE);
            }
            holder.tv_time.setText(time);
        }

        //关注和时间两者显示其一 end

        if (hasContent) {
            // Content counts as paid when there is no paid node at all, or when the node reports
            // paid. So in the unpaid branch below, getPaid_node() is never null.
            boolean isPaid = data.getPaid_node() == null || data.getPaid_node().isPaid();
            int startPosition = data.getStartPosition();
            contentTv.setCanLookWords(isPaid);
            // A "read more" affordance is requested for text with line breaks or more than 90
            // characters; see isNeedLookMore.
            contentTv.setNeedLookMore(isNeedLookMore(showTips));
            // A touch on a span in the text is reported to the read-all listener with this row's
            // position.
            contentTv.setOnToucheSpanClickListener(view -> {
                notifyReadAllTextClick(position, data, view);
            });
            if (isPaid) {
                // Text containing the literal link label is built by TextViewUtils with a capped
                // line count. Only after that span pass does applyLinks turn the label into a
                // clickable link.
                if (showTips.contains("网页链接")) {
                    int contentSize = showTips.length();
                    TextViewUtils.newInstance(contentTv, showTips)
                            .spanTextColor(SkinUtils.getColor(R.color.normal_for_assist_text))
                            .position(startPosition, contentSize)
                            .dataPosition(holder.getAdapterPosition())
                            .maxLines(contentTv.getResources().getInteger(R.integer.dynamic_list_content_show_lines))
                            .onSpanTextClickListener(mOnSpanTextClickListener)
                            .onTextSpanComplete(() -> applyLinks(contentTv, data))
                            .disPlayText(true)
                            .build();
                } else {
                    // LinkMovementMethod is what lets ClickableSpans in the text, including the
                    // tag spans, receive taps.
                    contentTv.keyAndMore(showTips);
                    contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else {
                // Unpaid text passes the node and amount to TextViewUtils, which builds a
                // restricted display (disPlayText false). Links are applied after that span pass.
                int contentSize = showTips.length();
                TextViewUtils.newInstance(contentTv, showTips)
                        .spanTextColor(SkinUtils.getColor(R.color.normal_for_assist_text))
                        .position(startPosition, contentSize)
                        .dataPosition(holder.getAdapterPosition())
                        .maxLines(contentTv.getResources().getInteger(R.integer.dynamic_list_content_show_lines))
                        .onSpanTextClickListener(mOnSpanTextClickListener)
                        .note(data.getPaid_node().getNode())
                        .amount(data.getPaid_node().getAmount())
                        .onTextSpanComplete(() -> applyLinksAfterSpan(contentTv, data))
                        .disPlayText(false)
                        .build();
            }
            // Forced visible again after building, in case the builders changed visibility.
            contentTv.setVisibility(View.VISIBLE);
        }
        //qatopic
        try {
            // For topic id 1 the title is hidden, yet its text and click handler are still set.
            if (mShowQATopicTitle && data.getQATopicListBean() != null) {
                if (data.getQATopicListBean().getId() == 1) {
                    holder.tv_title.setVisibility(View.GONE);
                } else {
                    holder.tv_title.setVisibility(View.VISIBLE);
                }
                holder.tv_title.setText(context.getResources().getString(
                        R.string.dynamic_theme_format,
                        data.getQATopicListBean().getTitle()
                ));
                // throttleFirst lets the first tap through and drops further taps for one second,
                // so one burst of taps opens the topic page once.
                RxView.clicks(holder.tv_title)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> openQATopic(data, aVoid));
            } else {
                holder.tv_title.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("custom exception" + ":QATopic");
        }


        // 显示工具栏
        holder.dlmv_menu.setVisibility(mShowToolMenu ? View.VISIBLE : View.GONE);
        if (mShowToolMenu) {
            // Items without a positive user id keep the toolbar visible but get no counts and no
            // click handlers in this bind.
            if (data.getUser_id() > 0) {
                setLikeImageAndText(holder, data);
                RxView.clicks(holder.ll_dynamic_list_like)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> onLikeClick(data, position, holder, aVoid));
                RxView.clicks(holder.ll_dynamic_list_comment)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> onCommentsClick(data, holder, aVoid), Throwable::printStackTrace);
                RxView.clicks(holder.fl_dynamic_list_more)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> onMoreClick(data, holder, position, aVoid), Throwable::printStackTrace);
                View circleContainer = holder.ll_circle_container;
                RoundImageView circleHead = holder.iv_tag_head;
                TextView circleName = holder.tv_circle_name;
                // 圈子
                boolean mHasCircle = mShowCircleTag && data.getTopics() != null && !data.getTopics().isEmpty();
                if (mHasCircle) {
                    circleContainer.setVisibility(View.VISIBLE);
                    if (data.getTopics().get(0).getLogo() != null) {
                        // The logo is requested resized to a spacing_large square, with 100 passed
                        // as the last argument to ImageUtils.
                        int wh = circleContainer.getResources().getDimensionPixelOffset(R.dimen.spacing_large);
                        ImageUtils.loadImageDefault(circleHead, ImageUtils.getImageResizeGlideUrl(data.getTopics().get(0).getLogo().getVendor(), data.getTopics().get(0).getLogo().getUrl(), wh, wh, 100));
                    } else {
                        // An empty string is passed when there is no logo, so the default image is
                        // loaded instead of leaving a reused logo in place.
                        ImageUtils.loadImageDefault(circleHead, "");
                    }
                    circleName.setText(data.getTopics().get(0).getName());
                    RxView.clicks(circleName).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                        CircleDetailActivity.startCircleDetailActivity(circleName.getContext(), data.getTopics().get(0).getId());
                    }, Throwable::printStackTrace);
                    RxView.clicks(circleHead).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                        CircleDetailActivity.startCircleDetailActivity(circleHead.getContext(), data.getTopics().get(0).getId());
                    }, Throwable::printStackTrace);
                } else {
                    circleContainer.setVisibility(View.GONE);
                }
                View goodsContainer = holder.ll_goods_container;
                // The goods area is always hidden here. Its background is reset, and its padding
                // is set to its own current values.
                goodsContainer.setVisibility(View.GONE);
                goodsContainer.setBackgroundResource(R.drawable.shape_bg_circle_bgcolor);
                goodsContainer.setPadding(goodsContainer.getPaddingStart(), goodsContainer.getPaddingTop(), goodsContainer.getPaddingEnd(), goodsContainer.getPaddingBottom());
                holder.fl_goods_container.setVisibility(View.GONE);
            }
        }

        //重试/发送
        initSendTip(holder, data, position);
        // A tap anywhere on the row goes to the same read-all listener as a span tap inside the
        // text. This listener is not throttled.
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReadAllTextClickListener != null) {
                    mOnReadAllTextClickListener.onReadAllTextClick(position, data);
                }
            }
        });

    }

    //系列内置app相关标签处理
    private void displayApplicationData(SearchViewHolder holder, @NonNull String labelText,
                                        @DrawableRes int drawableRes, @DrawableRes int bgRes,
                                        boolean isRemoveShell, @ColorInt int textColor) {
        View view = holder.ll_goods_container;
        view.setBackgroundResource(bgRes);
        view.setPadding(isRemoveShell ? view.getPaddingStart() : 0,
                view.getPaddingTop(),
                view.getPaddingEnd(),
                view.getPaddingBottom());
        ImageView imageView = holder.tv_goods_icon;
        imageView.setImageResource(drawableRes);
        TextView tvGoodsTitle = holder.tv_goods_title;
        tvGoodsTitle.setText(labelText);
        tvGoodsTitle.setTextColor(textColor);
    }


    /**
     * Click span for one "#word#" tag. It keeps the full text including the '#' marks.
     */
    public class MyClickableSpan extends ClickableSpan {
        private String content;

        public MyClickableSpan(String name) {
            content = name;
        }

        @Override
        public void onClick(View widget) {
            // Strips every '#' before storing, so "#food#" is stored as "food". Search then opens
            // in the all-history mode.
            tagstemp = content.replace("#", "");
            SearchContainerActivity.startWithType(context,
                    SearchModel.HISTORY_MODE_ALL);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the default link colour is not applied here; the tag colour
            // comes from the ForegroundColorSpan added alongside this span.
            ds.setUnderlineText(false);//去除超链接的下划线
        }
    }

    /**
     * Goes through the emoji list in order and replaces each "[name]" token with that emoji's
     * glyph. For example, "hi [smile]" becomes "hi " plus the smile glyph. Null or empty text, and
     * an empty or missing list, return the input unchanged.
     */
    private String content(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (emojiList != null && emojiList.size() > 0) {
                for (int j = 0; j < emojiList.size(); j++) {
                    if (content.contains("[" + emojiList.get(j).getName() + "]")) {
                        content = content.replace("[" + emojiList.get(j).getName() + "]", emojiList.get(j).getGlyph());
                    }
                }
            }
        }
        return content;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.tv_content) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.requestFocus();
            }
        }

        return false;
    }

    /**
     * 判断是否需要查看全文
     *
     * @param content content
     * @return true if need
     */
    private boolean isNeedLookMore(String content) {
        // Empty text never needs "read more". Any \r or \n does. Otherwise the limit is 30 * 3 =
        // 90 characters, so 91 characters with no line break gives true and exactly 90 gives
        // false.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        if (content.contains("\r") || content.contains("\n")) {
            return true;
        } else if (content.length() > 30 * 3) {
            return true;
        }
        return false;
    }

    /**
     * 设置内容中的网页链接
     */
    private void applyLinks(final SpanTextViewWithEllipsize textView, DynamicDetailBean dynamicDetailBean) {
        // Reads the text as already built by TextViewUtils, so links are matched against the
        // displayed text, not the raw content.
        String content = textView.getText().toString();
        List<Link> links = setLiknks(dynamicDetailBean, content);
        ConvertUtils.stringLinkConvert(textView, links, false);
    }

    private void applyLinksAfterSpan(final SpanTextViewWithEllipsize textView, DynamicDetailBean dynamicDetailBean) {
        // Same steps as applyLinks, used as the completion step for unpaid text.
        String content = textView.getText().toString();
        List<Link> links = setLiknks(dynamicDetailBean, content);
        ConvertUtils.stringLinkConvert(textView, links, false);
    }

    /**
     * Any failure in loading the avatar or binding its click is swallowed without a log.
     */
    private void loadUserAvatar(SearchViewHolder holder, DynamicDetailBean data) {
        try {
            ImageUtils.loadUserHead(data.getUserInfoBean(), holder.iv_headpic, false, 0, 0, 0, false);
            setUserInfoClick(holder.iv_headpic, data);
        } catch (Exception e) {
        }
    }

    private void loadUserName(SearchViewHolder holder, DynamicDetailBean data) {
        // A null user bean throws here. The caller's try block catches it, which skips the
        // verification badge as well.
        holder.tv_name.setText(data.getUserInfoBean().getName());
        setUserInfoClick(holder.tv_name, data);
    }

    private void initSendTip(SearchViewHolder holder, DynamicDetailBean data, int position) {
        // The tip starts hidden, and with mShowReSendBtn off it stays hidden.
        holder.fl_tip.setVisibility(View.GONE);
        if (mShowReSendBtn) {
            // Alpha is reset because the state-3 fade leaves a reused holder at 0.1.
            holder.fl_tip.setAlpha(1f);
            switch (data.getState()) {
                // State 0: the tip is tappable for a resend, and the goods and circle areas are
                // hidden. A null fail message shows the sending text, an empty or unknown message
                // shows the failure text, and only an exact match of the one message below
                // switches to post_hint and notifies onPostHintListener.
                case 0:

                    holder.fl_tip.setEnabled(true);
                    holder.iv_hint_img.setVisibility(View.GONE);
                    holder.fl_goods_container.setVisibility(View.GONE);
                    holder.ll_circle_container.setVisibility(View.GONE);
                    holder.fl_tip.setVisibility(View.VISIBLE);
                    String message = data.getSendFailMessage();
                    if (message == null) {
                        holder.tv_hint_text.setText(context.getResources().getString(R.string.send_ing));
                    } else {
                        if (!message.isEmpty()) {
                            if (message.equals("你今天发帖数达到上限！请明天再来。")) {
                                holder.tv_hint_text.setText(context.getResources().getString(R.string.post_hint));
                                onPostHintListener.onPosthint();

                            } else {
                                holder.tv_hint_text.setText(context.getResources().getString(R.string.send_fail));
                            }
                        } else {
                            holder.tv_hint_text.setText(context.getResources().getString(R.string.send_fail));
                        }
                    }
                    // Tapping the tip reports this row's position to the resend listener, at most
                    // once per second.
                    RxView.clicks(holder.fl_tip)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(vodi -> notifyReSendClick(position, vodi));
                    break;
                // State 1: the sending text shows with no icon, and the tip cannot be tapped.
                case 1:
                    holder.fl_tip.setEnabled(false);
                    holder.fl_tip.setVisibility(View.VISIBLE);
                    holder.iv_hint_img.setVisibility(View.GONE);
                    holder.tv_hint_text.setText(context.getResources().getString(R.string.send_ing));
                    break;
                // State 3: a success icon and text show, then after 1500 ms the tip fades to 0.1
                // over 600 ms. At the end the bean is set to state 2 and the tip is hidden, so
                // later binds fall to the default branch.
                case 3:
                    holder.fl_tip.setEnabled(false);
                    holder.fl_tip.setVisibility(View.VISIBLE);
                    holder.iv_hint_img.setVisibility(View.VISIBLE);
                    holder.iv_hint_img.setImageResource(R.mipmap.ico_hint_succeed);
                    holder.tv_hint_text.setText(context.getResources().getString(R.string.send_success));
                    holder.fl_tip.animate().alpha(0.1f).setDuration(600).setStartDelay(1500).withEndAction(() -> {
                        data.setState(2);
                        try {
                                holder.fl_tip.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();
                    // Posts an empty string under the tag "event_update_drarolio_detail" to the
                    // default EventBus as soon as the success state is bound.
                    EventBus.getDefault().post("", "event_update_drarolio_detail");
                    break;
                default:
                    // Any other state, including 2, keeps the tip hidden and not tappable.
                    holder.fl_tip.setEnabled(false);
                    holder.fl_tip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sizes the thumbnail to the video's width and height in pixels and asks Glide for an image of
     * that exact size, centre-cropped. A tap opens the video list.
     */
    private void initVideoView(ImageView thumb, final DynamicDetailBean data, final int position) {
        final DynamicDetailBean.Video video = data.getVideo();

        // Without a video url, the cover url is loaded if a cover exists, otherwise the video's
        // Glide url, with every cache level kept on disk.
        if (TextUtils.isEmpty(video.getUrl())) {
            int width = video.getWidth();
            int height = video.getHeight();
            thumb.getLayoutParams().width = width;
            thumb.getLayoutParams().height = height;
            Glide.with(context)
                    .load(video.getCover() != null ? video.getCover().getUrl() : video.getGlideUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(width, height)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image)
                    .into(thumb);
        } else {
            String url = video.getUrl();
            int width = video.getWidth();
            int height = video.getHeight();
            thumb.getLayoutParams().width = width;
            thumb.getLayoutParams().height = height;
            // With a url, the local cover path is preferred over the url itself.
            Glide.with(context).
                    load(!TextUtils.isEmpty(video.getCoverlocal()) ? video.getCoverlocal() : url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(width, height)
                    .centerCrop()
                    .signature(new ObjectKey(video.getCoverlocal() + data.getCreated_at()))
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image)
                    .into(thumb);
        }


        RxView.clicks(thumb)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openVideoList(data, aVoid), Throwable::printStackTrace);
    }

    /**
     * Builds the list for the full-screen video player from every video item in mList, then starts
     * it at the tapped item. For example, with mList = [A video, B no video, C video], tapping C
     * gives [A, C] and position 1.
     */
    private void openVideoList(DynamicDetailBean data, Void aVoid) {
        ArrayList<DynamicDetailBean> videoList = new ArrayList<>();

        int videoPosition = 0;
        for (Object object : mList) {
            // Null elements fail instanceof and are skipped.
            if (object instanceof DynamicDetailBean) {
                boolean isVideo = isForViewType((DynamicDetailBean) object, 0);

                if (isVideo) {
                    videoList.add((DynamicDetailBean) object);
                }
            }
        }

        try {
            // indexOf matches by equals and returns -1 when the tapped item was filtered out, for
            // example one with feed_from -1000; that value is passed on as is.
            videoPosition = videoList.indexOf(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VideoListActivity.startVideoListActivity(context, videoList, "VIDEO_FROME", 0L
                , 0L, 0L, pageFrom(), videoPosition);
    }

    /**
     * Public and non-final, so a subclass can supply a different page-from value for the video
     * list.
     */
    public String pageFrom() {
        return "";
    }

    /**
     * Counts as a video when the bean has a video and feed_from is not -1000. The position
     * argument is not used.
     */
    public boolean isForViewType(DynamicDetailBean data, int position) {
        return data.getVideo() != null && data.getFeed_from() != -1000;
    }


    private void setLikeImageAndText(SearchViewHolder holder, DynamicDetailBean data) {
        String likeStr = "";
        // A zero count shows the digg_emty_str placeholder instead of "0"; other counts are
        // formatted by numberConvert.
        if (data.getFeed_digg_count() == 0) {
            likeStr = context.getResources().getString(R.string.digg_emty_str);
        } else {
            likeStr = ConvertUtils.numberConvert(data.getFeed_digg_count());
        }
        holder.tv_dynamic_list_like.setText(likeStr);
        // Playback speed for the Lottie like animation.
        holder.iv_dynamic_list_like.setSpeed(2.5f);
        // 如果是问答，则展示不同的点赞按钮
		int ico = R.mipmap.ico_momentslist_zan;

        // Topic items use the qixi variant of the liked icon; the icon for not liked is the same
        // in both cases.
        if (data!=null && data.getQATopicListBean() != null) {
            holder.iv_dynamic_list_like.setImageResource(data.isHas_digg() ? R.mipmap.ico_momentslist_zan_on_qixi : ico);
        } else {
            holder.iv_dynamic_list_like.setImageResource(data.isHas_digg() ? R.mipmap.ico_momentslist_zan_on : ico);
        }
        holder.tv_dynamic_list_like.setTextColor(ContextCompat.getColor(context, data.getHas_digg() ? R.color.feed_liked : R.color.normal_for_disable_button_text));
        String commentStr = "";
        // Comment count follows the same rule: a placeholder at zero, a formatted number
        // otherwise.
        if (data.getComment_count() == 0) {
            commentStr = context.getResources().getString(R.string.comment_emty_str);
        } else {
            commentStr = ConvertUtils.numberConvert(data.getComment_count());
        }
        holder.tv_dynamic_list_comment.setText(commentStr);
    }

    private void onLikeClick(DynamicDetailBean data, int position, SearchViewHolder holder, Void aVoid) {
        // With no menu listener, a like tap does nothing, not even the local icon update.
        if (mOnMenuItemClickLisitener != null) {
            handleLikeState(data, position, holder);
        }
    }

    /**
     * Updates the view ahead of the server, based on the state before the toggle, so the icon and
     * colour are the reverse of setLikeImageAndText. The bean is not changed here; the listener
     * calls at the end carry the change. A null or zero id ignores the tap.
     */
    private void handleLikeState(DynamicDetailBean data, int position, SearchViewHolder holder) {
        if (data.getId() != null && data.getId() != 0) {
            int likeIcon = R.mipmap.ico_momentslist_zan;
            if (data!=null && data.getQATopicListBean() != null) {
                holder.iv_dynamic_list_like.setImageResource(data.isHas_digg() ? likeIcon : R.mipmap.ico_momentslist_zan_on_qixi);
            } else {
                holder.iv_dynamic_list_like.setImageResource(data.isHas_digg() ? likeIcon : R.mipmap.ico_momentslist_zan_on);
            }
            if (data.getHas_digg()) {
                // The count shown is the stored count minus one when already liked, and plus one
                // otherwise. For example, liked with 1 gives 0, which shows the placeholder; not
                // liked with 4 shows 5.
                holder.tv_dynamic_list_like.setText((data.getFeed_digg_count() - 1) == 0 ? context.getResources().getString(R.string.digg_emty_str) : ConvertUtils.numberConvert(data.getFeed_digg_count() - 1));
            } else {
                holder.tv_dynamic_list_like.setText(ConvertUtils.numberConvert(data.getFeed_digg_count() + 1));
            }
            holder.tv_dynamic_list_like.setTextColor(ContextCompat.getColor(context, data.getHas_digg() ? R.color.normal_for_disable_button_text : R.color.feed_liked));
            // The like is reported twice: first as a menu item click with the like view, this
            // position and 0, then with the bean.
            mOnMenuItemClickLisitener.onMenuItemClick(holder.iv_dynamic_list_like, position,0);
            mOnMenuItemClickLisitener.onMeuItemClick(data);
        }
    }

    /**
     * Looks up every child view once per inflated row, so binds do not search the view tree again.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        private FilterImageView thumb;
		private RelativeLayout nrv_image;
		private ImageView iv_qixi;
		private LinearLayout ll_all;
		 private UserAvatarView iv_headpic;
		private TextView tv_name;
        private IconTextView icon_certify_text;
        private TextView tv_time;
        private TextView tv_follow;
        private TextView tv_title;
        private SpanTextViewWithEllipsize tv_content;
        private ImageView first_start;
        private LinearLayout ll_yp;
        private LinearLayout ll_name;
        private ImageView iv_music;
        private TextView tv_music_name;
        private FrameLayout fl_tip;
        private LinearLayout dlmv_menu;
        private LinearLayout ll_dynamic_list_like;
        private LinearLayout ll_dynamic_list_comment;
		private FrameLayout fl_dynamic_list_more;
		private FrameLayout fl_goods_container;
		private LinearLayout ll_goods_container;
		private TextView tv_goods_title;
		private TextView tv_dynamic_list_like;
		private TextView tv_dynamic_list_comment;
        private LottieAnimationView iv_dynamic_list_like;
        private LinearLayout ll_circle_container;
        private RoundImageView iv_tag_head;
		private TextView tv_circle_name;
		private ImageView tv_goods_icon;
        private TextView tv_hint_text;
        private ImageView iv_hint_img;
        private RelativeLayout rl_follow;
		private TextView tv_follow_true;
		private TextView tv_follow_new;
        private TextView tv_music_name2;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            nrv_image = itemView.findViewById(R.id.nrv_image);
			iv_qixi = itemView.findViewById(R.id.iv_qixi);
			ll_all = itemView.findViewById(com.jalsaren.mp.R.id.ll_all);
			iv_headpic = itemView.findViewById(R.id.iv_headpic);
			tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            icon_certify_text = itemView.findViewById(R.id.icon_certify_text);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_follow = itemView.findViewById(R.id.tv_follow);
            tv_title = itemView.findViewById(com.jalsaren.mp.R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            first_start = itemView.findViewById(R.id.first_start);
            ll_yp = (LinearLayout) itemView.findViewById(R.id.ll_yp);
            ll_name = (LinearLayout) itemView.findViewById(R.id.ll_name);
            iv_music = itemView.findViewById(R.id.iv_music);
            tv_music_name = itemView.findViewById(R.id.tv_music_name);
            fl_tip = (FrameLayout) itemView.findViewById(R.id.fl_tip);
            dlmv_menu = itemView.findViewById(R.id.dlmv_menu);
            ll_dynamic_list_like = itemView.findViewById(R.id.ll_dynamic_list_like);
            ll_dynamic_list_comment = itemView.findViewById(R.id.ll_dynamic_list_comment);
			fl_dynamic_list_more = itemView.findViewById(R.id.fl_dynamic_list_more);
			fl_goods_container = (FrameLayout) itemView.findViewById(R.id.fl_goods_container);
			ll_goods_container = (LinearLayout) itemView.findViewById(R.id.ll_goods_container);
			tv_goods_title = (TextView) itemView.findViewById(R.id.tv_goods_title);
			tv_dynamic_list_like = itemView.findViewById(R.id.tv_dynamic_list_like);
			tv_dynamic_list_comment = itemView.findViewById(R.id.tv_dynamic_list_comment);
            iv_dynamic_list_like = itemView.findViewById(R.id.iv_dynamic_list_like);
            ll_circle_container = (LinearLayout) itemView.findViewById(R.id.ll_circle_container);
            iv_tag_head = itemView.findViewById(R.id.iv_tag_head);
            tv_circle_name = itemView.findViewById(R.id.tv_circle_name);
			ll_goods_container = (LinearLayout) itemView.findViewById(R.id.ll_goods_container);
			fl_goods_container = (FrameLayout) itemView.findViewById(R.id.fl_goods_container);
            tv_goods_icon = itemView.findViewById(R.id.tv_goods_icon);
			tv_goods_title = (TextView) itemView.findViewById(R.id.tv_goods_title);
            tv_hint_text = itemView.findViewById(R.id.tv_hint_text);
            iv_hint_img = itemView.findViewById(R.id.iv_hint_img);
			rl_follow = itemView.findViewById(R.id.rl_follow);
			tv_follow_true = itemView.findViewById(R.id.tv_follow_true);
			tv_follow_new = itemView.findViewById(R.id.tv_follow_new);
            tv_music_name2 = itemView.findViewById(R.id.tv_music_name2);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row. Changes the
     * caller makes to the list later show up only after another notify call.
     */
    public void setData(List<DynamicDetailBean> list) {
        mList = list;
        notifyDataSetChanged();
    }


    /**
     * false shows the time line in the header, true shows the follow area instead.
     */
    private boolean mShowUserFollowButton = false;//这个是关注和时间切换的开关
    /**
     * Controls the time view's visibility when the time line is in use; it is off by default.
     */
    private boolean mShowTime = false;
    private boolean mShowQATopicTitle = true;
    private boolean mShowQATitle = true;//问答相关
    /**
     * Public, so callers can hide the toolbar without a setter; the change applies from the next
     * bind.
     */
    public boolean mShowToolMenu = true;//底部菜单是不是显示
    /**
     * When false, the send-status tip stays hidden for every state.
     */
    private boolean mShowReSendBtn = true;//重试发送按钮
    private boolean mShowCircleTag = true;
    private boolean mShowGoodsTag = true;
    private boolean mShowInfosTag = true;
    private boolean mShowActivityTag = true;
    private boolean mShowKnowledgeTag = true;

    /**
     * Receives taps on the follow area, which is bound only when mShowUserFollowButton is on.
     */
    private OnItemUserFolloClickListener mOnFollowClickLisenter;

    public void setOnItemUserFollowClickLisenter(OnItemUserFolloClickListener onFollowClickLisenter) {
        mOnFollowClickLisenter = onFollowClickLisenter;
    }


    public OnUserInfoClickListener mOnUserInfoClickListener;
    private TextViewUtils.OnSpanTextClickListener mOnSpanTextClickListener;
    private DynamicListBaseItem.OnReSendClickListener mOnReSendClickListener;
    private OnReadAllTextClickListener mOnReadAllTextClickListener;
    /**
     * Public like mOnUserInfoClickListener. It is checked for null before like, comment and more
     * taps are passed on.
     */
    public OnMenuItemClickLisitener mOnMenuItemClickLisitener;
    private DynamicListBaseItem.OnPostHintListener onPostHintListener;

    public void setOnUserInfoClickListener(OnUserInfoClickListener onUserInfoClickListener) {
        this.mOnUserInfoClickListener = onUserInfoClickListener;
    }

    public void setOnSpanTextClickListener(TextViewUtils.OnSpanTextClickListener listener) {
        this.mOnSpanTextClickListener = listener;
    }

    public void setOnReSendClickListener(DynamicListBaseItem.OnReSendClickListener onReSendClickListener) {
        this.mOnReSendClickListener = onReSendClickListener;
    }

    public void setOnPostHintListener(DynamicListBaseItem.OnPostHintListener onPostHintListener) {
        this.onPostHintListener = onPostHintListener;
    }

    public void setOnReadAllTextClickListener(OnReadAllTextClickListener onReadAllTextClickListener) {
        this.mOnReadAllTextClickListener = onReadAllTextClickListener;
    }

    public void setOnMenuItemClickLisitener(OnMenuItemClickLisitener onMenuItemClickLisitener) {
        this.mOnMenuItemClickLisitener = onMenuItemClickLisitener;
    }

    public void setmShowUserFollowButton(boolean mShowUserFollowButton) {
        this.mShowUserFollowButton = mShowUserFollowButton;
    }

    //全文监听
    public interface OnReadAllTextClickListener {
        void onReadAllTextClick(int position, DynamicDetailBean dynamicDetailBean);
    }


    /**
     * The view argument is not passed on; only the position and the bean reach the listener.
     */
    private void notifyReadAllTextClick(int position, DynamicDetailBean dynamicDetailBean, View view) {
        if (mOnReadAllTextClickListener != null) {
            mOnReadAllTextClickListener.onReadAllTextClick(position, dynamicDetailBean);
        }
    }

    //用户头像和名字点击监听
    private void setUserInfoClick(View view, DynamicDetailBean dynamicDetailBean) {
        // Used for both the avatar and the name; each tap is passed on at most once per second.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> notifyUserInfoClick(dynamicDetailBean, aVoid), Throwable::printStackTrace);
    }

    // 重发监听
    private void notifyReSendClick(int position, Void aVoid) {
        // Only the row position is passed on; the listener has to look the item up itself.
        if (mOnReSendClickListener != null) {
            mOnReSendClickListener.onReSendClick(position);
        }
    }

    /**
     * 问答跳转详情监听
     */
    public void onQADetailClick(DynamicDetailBean dynamicDetailBean, Void aVoid) {
        openQADetail(dynamicDetailBean, aVoid);
    }

    // QATopic点击
    private void openQATopic(DynamicDetailBean data, Void aVoid) {
        // Topic id 1 also passes the item itself to the topic page; other topics pass only the
        // topic bean.
        if(data.getQATopicListBean().getId()==1){
            QATopicDetailActivity.startQATopicDetailActivity(context, data.getQATopicListBean(),data);
        }else {
            QATopicDetailActivity.startQATopicDetailActivity(context, data.getQATopicListBean());
        }


    }

    private void openQADetail(DynamicDetailBean data, Void aVoid) {
        QADetailActivity.startQADetailActivityById(context, data.getQaBean().getId());
    }


    private void notifyUserInfoClick(DynamicDetailBean dynamicData, Void aVoid) {
        if (mOnUserInfoClickListener != null) {
            mOnUserInfoClickListener.onUserInfoClick(dynamicData.getUserInfoBean());
        }
    }

    public List<Link> setLiknks(DynamicDetailBean data, String content) {
        // Returns one link for the literal web-link label, or an empty list when the text does not
        // contain it. The link's metadata carries the feed's raw content and the NET_SITE span
        // type; a tap opens a web page, and a long press does nothing.
        List<Link> links = new ArrayList<>();
        if (content.contains("网页链接")) {
            Link webSiteLink = new Link("网页链接").setTextColor(ContextCompat.getColor(context, R.color.themeColor))
                    .setLinkMetadata(LinkMetadata.builder()
                            .putSerializableObj("cydatra.common.metadata.content", new NetUrlHandleBean(data.getFeed_content()))
                            .putSerializableObj("cydatra.common.metadata.type", LinkMetadata.SpanType.NET_SITE)
                            .build())
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(context, R.color.general_for_hint))
                    .setHighlightAlpha(.8f)
                    .setOnClickListener((clickedText, linkMetaData) -> openWebPage(clickedText, linkMetaData))
                    .setOnLongClickListener((clickedText, linkMetaData) -> {
                    })
                    .setUnderlined(false);
            links.add(webSiteLink);
        }

        return links;
    }

    private void openWebPage(String clickedText, LinkMetadata linkMetaData) {
        // Only the clicked text is passed to the web page; linkMetaData is not read here.
        CustomWEBActivity.startToWEBActivity(context,clickedText);
    }

    public interface OnItemUserFolloClickListener {
        void onUserFollowClick(int position, DynamicDetailBean dynamicBean);
    }

    public interface OnMenuItemClickLisitener {
        /**
         * The third argument is 0 for like taps from this adapter.
         */
        void onMenuItemClick(View view, int position, int iscollect);
        void onComments(DynamicDetailBean dynamicBean, FilterImageView viewById);
        void onMore(DynamicDetailBean dynamicBean, FilterImageView viewById, int position);
        void onMeuItemClick(DynamicDetailBean dynamicBean);
    }


    private void onCommentsClick(DynamicDetailBean data, SearchViewHolder holder, Void aVoid) {
        if (mOnMenuItemClickLisitener != null) {
            // The thumbnail view is passed along with the bean.
            mOnMenuItemClickLisitener.onComments(data, holder.thumb);
        }
    }

    private void onMoreClick(DynamicDetailBean data, SearchViewHolder holder, int position, Void aVoid) {
        if (mOnMenuItemClickLisitener != null) {
            mOnMenuItemClickLisitener.onMore(data, holder.thumb, position);
        }
    }


    private void notifyUserFollowClick(int position, DynamicDetailBean data, Void aVoid) {
        if (mOnFollowClickLisenter != null) {
            mOnFollowClickLisenter.onUserFollowClick(position, data);
        }
    }


    /**
     * The follow area shows only for a post whose author is known and is not the current user. An
     * author already marked as follower shows a followed or mutual label, chosen by isFollowing;
     * otherwise the follow button shows. Any exception leaves the area as it was.
     */
    private void handleUserFollowState(SearchViewHolder holder, DynamicDetailBean data, int position) {
        try {
            if ((data.getUserInfoBean() != null &&
                    data.getUserInfoBean().getUser_id() != null &&
                    data.getUserInfoBean().getUser_id() != AppApplication.getMyUserIdWithdefault())) {
                holder.rl_follow.setVisibility(View.VISIBLE);
                if (data.getUserInfoBean().getFollower()) {
                    holder.tv_follow_new.setVisibility(View.GONE);
                    holder.tv_follow_true.setVisibility(View.VISIBLE);
                    holder.tv_follow_true.setText(data.getUserInfoBean().isFollowing() ? R.string.followed_eachother : R.string.followed);
                } else {
                    holder.tv_follow_new.setVisibility(View.VISIBLE);
                    holder.tv_follow_true.setVisibility(View.GONE);
                }
                RxView.clicks(holder.rl_follow)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> notifyUserFollowClick(position, data, aVoid), Throwable::printStackTrace);

            } else {
                holder.rl_follow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

    }


}
