/*
 * Binds a list of DynamicDetailBean posts into rows of the personal-center single-video layout,
 * and turns taps on those rows into listener callbacks or activity launches. Each bind runs in a
 * fixed order. It normalises the bean's text, then fills time, device, content, thumbnail, music,
 * location, topic title and tool menu, and finally the send-status tip, which may hide parts
 * filled earlier. The same mList backs both binding and the video list built when a thumbnail is
 * tapped. The static tagstemp is written by MyClickableSpan. The post-hint and menu listeners are
 * called without a null check on some paths, so they should be registered before binding starts.
 */
package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkMetadata;
import com.klinker.android.link_builder.NetUrlHandleBean;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.baseproject.widget.textview.SpanTextViewWithEllipsize;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.home.questionsanswers.detail.QADetailActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * The adapter is its own touch listener for the content text view. It uses a single view type, so
 * every row inflates the same layout.
 */
public class MineVideoListAdapter extends RecyclerView.Adapter<MineVideoListAdapter.MoneyViewHolder> implements View.OnTouchListener {
    /**
     * Tool-menu slot codes. Of the four, only the like code is passed on by this adapter, in
     * handleLikeState.
     */
    public static final int DYNAMIC_MEMU_ITEM_POSITION_LIKE = 0;// 点赞
    public static final int DYNAMIC_MEMU_ITEM_POSITION_COMMENT = 1;// 评论
    public static final int DYNAMIC_MEMU_ITEM_POSITION_REWARD = 2;// 打赏
    public static final int DYNAMIC_MEMU_ITEM_POSITION_MORE = 3;// 更多
    /**
     * This field is public. onLikeClick, onCommentsClick and onMoreClick all check it for null
     * before they forward a tap.
     */
    public OnMenuItemClickLisitener mOnMenuItemClickLisitener;
    /**
     * Controls whether dlmv_menu is shown. When false, no like, comment, more or circle handlers
     * are wired during bind.
     */
    public boolean mShowToolMenu = true;
    /**
     * Read once when the adapter is created. content() walks this list in order for every bind.
     */
    public List<EmojiBean> emojiList = AppApplication.getEmojiListData();
    /**
     * Static, so the value is shared by every adapter instance. MyClickableSpan.onClick overwrites
     * it with the tapped tag text.
     */
    public static String tagstemp="";
    private DynamicListBaseItem.OnReSendClickListener mOnReSendClickListener;
    private TextViewUtils.OnSpanTextClickListener mOnSpanTextClickListener;
    private OnReadAllTextClickListener mOnReadAllTextClickListener;
    private boolean mShowGoodsTag = true;
    private boolean mShowInfosTag = true;
    private boolean mShowActivityTag = true;
    private boolean mShowKnowledgeTag = true;
    private boolean mShowCircleTag = true;
    private boolean mShowQATopicTitle = true;
    private boolean mShowQATitle = true;
    /**
     * Defaults to false, so tv_time is hidden unless this flag is changed. The text is set on it
     * either way.
     */
    private boolean mShowTime = false;
    private boolean mShowLine = false;
    /**
     * Gates initSendTip. When false, the tip stays hidden because initSendTip hides it before
     * checking this flag.
     */
    private boolean mShowReSendBtn = true;
    /**
     * Holds the list reference passed in, not a copy. setData replaces it with another list.
     */
    private List<DynamicDetailBean> mList;
    private Context context;
    private DynamicListBaseItem.OnPostHintListener onPostHintListener;

    public MineVideoListAdapter(Context context, List<DynamicDetailBean> list) {
        mList = list;
        this.context = context;
    }

    private void notifyReSend(int position, Void aVoid) {
        if (mOnReSendClickListener != null) {
            mOnReSendClickListener.onReSendClick(position);
        }
    }

    /**
     * viewType is ignored. The row is inflated with attachToRoot false because RecyclerView
     * attaches it itself.
     */
    @NonNull
    @Override
    public MineVideoListAdapter.MoneyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_personal_center_dynamic_list_one_video, viewGroup, false);
        return new MineVideoListAdapter.MoneyViewHolder(inflate);
    }
    /**
     * Replaces every "[name]" placeholder with the matching emoji glyph, checking names in list
     * order. For example, with a name "smile", "hi [smile][smile]" becomes "hi " followed by the
     * glyph twice, since String.replace replaces all matches. Empty input or an empty emoji list
     * returns the input unchanged.
     */
    private String content(String content) {
        String contents = content;
        if (!TextUtils.isEmpty(contents) && emojiList != null && emojiList.size() > 0) {
            for (int i = 0; i < emojiList.size(); i++) {
                if (contents.contains("[" + emojiList.get(i).getName() +"]")) {
                    contents = contents.replace("["+emojiList.get(i).getName()+"]", emojiList.get(i).getGlyph());
                    continue;
                }
            }
        }
        return contents;
    }

    @Override
    public void onBindViewHolder(@NonNull final MoneyViewHolder holder, final int position) {
        final DynamicDetailBean dynamicBean = mList.get(position);
        // A null bean returns before any view is touched.
        if (dynamicBean == null) {
            return;
        }
        // handleData runs first so that the friendly content and the times read below come from
        // data that has already been processed.
        dynamicBean.handleData();
        // Writes the emoji-replaced text back into the bean. A later bind of the same bean finds
        // no placeholders left, unless a glyph itself contains one.
        dynamicBean.setFriendlyContent(content(dynamicBean.getFriendlyContent()));
        final SpanTextViewWithEllipsize contentView = holder.tv_content;
        // Lets onTouch request focus for the content view on ACTION_DOWN.
        contentView.setOnTouchListener(this);
        dynamicBean.getFriendlyContent();
        // Clears text left over from a recycled row before the content is rebuilt below.
        contentView.setText("");
        // 话题 tag 字符串只拼接，不显示
        String tagstr = "";
        List<DynamicDetailBean.TagsBean> tags = dynamicBean.getTags();
        if (tags!=null){
            String tagarr[]= new String[tags.size()];
            for (int i = 0; i < tags.size(); i++) {
                DynamicDetailBean.TagsBean tagsBean = tags.get(i);
                tagstr += "#"+tagsBean.getword()+"#";
                tagarr[i] = "#"+tagsBean.getword()+"#";
            }
        }
        String contentIn = dynamicBean.getFriendlyContent();
        boolean hasContent = !TextUtils.isEmpty(contentIn);
        contentView.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        try {
            // Margins are adjusted only when the post has images. The top margin is 0 if content
            // text is shown above, otherwise spacing_mid_small. Left and right margins come from
            // their own dimens.
            if (dynamicBean.getImages() != null && !dynamicBean.getImages().isEmpty()) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nrv_image.getLayoutParams();
                int marginTop = hasContent
                        ? 0 : context.getResources().getDimensionPixelOffset(R.dimen.spacing_mid_small);
                layoutParams.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.spacing_normal), marginTop,
                        context.getResources().getDimensionPixelOffset(R.dimen.dynamic_list_image_marginright), 0);
            }
        } catch (Resources.NotFoundException e) {
            LogUtils.d("custom exception:nrv_image");
        }

        String address = dynamicBean.getAddress();
        String address_show = dynamicBean.getaddress_show();
        try {
            // Keeps only the last space-separated token of the address. For example, "A B C"
            // becomes "C". An address without spaces is used whole.
            if (!TextUtils.isEmpty(address) && address.contains(" ")) {
                String[] split = address.split(" ");
                if (split.length > 0) {
                    address = split[split.length-1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // address_show empty or "0" gives the plain friendly time. Any other number gives "address
        // · time", for example "C · 5m". A non-numeric address_show makes Integer.parseInt throw,
        // and that is not caught here.
        String time ;
        if (TextUtils.isEmpty(address_show)) {
            time = dynamicBean.getFriendlyTime();
        } else if (Integer.parseInt(address_show) == 0) {
            time = dynamicBean.getFriendlyTime();
        } else {
            time = address + " · " + dynamicBean.getFriendlyTime();
        }
        if (mShowTime) {
            holder.tv_time.setVisibility(View.VISIBLE);
        } else {
            holder.tv_time.setVisibility(View.GONE);
        }

        holder.tv_time.setText(time);

        // For device "X1" the label is "设备 X1" with length 5. The colour span covers [2,5), which
        // is the space and the name, while the 0.8 size span covers the whole label.
        if (!TextUtils.isEmpty(dynamicBean.getmidi_device())) {
            holder.tv_devn.setVisibility(View.VISIBLE);
            String tag = "设备 " + dynamicBean.getmidi_device();
            SpannableString deviceText = new SpannableString(tag);
            RelativeSizeSpan smallerSizeSpan = new RelativeSizeSpan(0.8f);
            deviceText.setSpan(new ForegroundColorSpan(Color.parseColor("#29ABE2")), 2, tag.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前景色
            deviceText.setSpan(smallerSizeSpan, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_devn.setText(deviceText);
        } else {
            // The else path only clears the text. tv_devn's visibility is left as it was,
            // including any state from a recycled row.
            holder.tv_devn.setText("");
        }

        if (hasContent) {
            boolean canLookWords = true;
            // Text is locked only when a paid node exists and isPaid() is false. With no paid
            // node, the text is readable.
            if (dynamicBean.getPaid_node() != null && !dynamicBean.getPaid_node().isPaid()) {
                canLookWords = false;
            }
            int startPosition = dynamicBean.getStartPosition();
            contentView.setCanLookWords(canLookWords);
            // The "more" affordance is needed for text containing line breaks or longer than 90
            // characters, as decided by isNeedLookMore.
            contentView.setNeedLookMore(isNeedLookMore(contentIn));
            contentView.setOnToucheSpanClickListener(view -> notifyReadAllText(position, dynamicBean, view));
            if (canLookWords) {
                // Only text containing the literal "网页链接" label goes through TextViewUtils. Once
                // its spans are built, applyLinks turns that label into a clickable Link.
                if(contentIn.contains("网页链接")){
                    TextViewUtils.newInstance(contentView, contentIn)
                            .spanTextColor(SkinUtils.getColor(R.color.normal_for_assist_text))
                            .position(startPosition, contentIn.length())
                            .dataPosition(holder.getAdapterPosition())
                            .maxLines(contentView.getResources().getInteger(R.integer.dynamic_list_content_show_lines))
                            .onSpanTextClickListener(mOnSpanTextClickListener)
                            .onTextSpanComplete(() -> applyLinks(contentView,dynamicBean))
                            .disPlayText(true)
                            .build();
                }else{
                    // Plain readable text uses keyAndMore. LinkMovementMethod is required for any
                    // clickable spans in it to get taps.
                    contentView.keyAndMore(contentIn);
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else {
                // In this branch the paid node is known to be non-null, because canLookWords is
                // false only when one exists. Its note and amount drive the locked display.
                TextViewUtils.newInstance(contentView, contentIn)
                        .spanTextColor(SkinUtils.getColor(R.color.normal_for_assist_text))
                        .position(startPosition, contentIn.length())
                        .dataPosition(holder.getAdapterPosition())
                        .maxLines(contentView.getResources().getInteger(R.integer.dynamic_list_content_show_lines))
                        .onSpanTextClickListener(mOnSpanTextClickListener)
                        .note(dynamicBean.getPaid_node().getNode())
                        .amount(dynamicBean.getPaid_node().getAmount())
                        .onTextSpanComplete(() -> reapplyLinks(contentView,dynamicBean))
                        .disPlayText(false)
                        .build();
            }
            contentView.setVisibility(View.VISIBLE);
        }

        // Sets the thumbnail size and image, and wires its tap to open the video list.
        initVideoView(holder.thumb, dynamicBean, position);


        // A QA topic whose id is 1 shows iv_qixi and a tinted row background. Every other case,
        // including no topic, resets to white, so recycled rows do not keep the tint.
        if (dynamicBean != null && dynamicBean.getQATopicListBean() != null) {
            if (1==dynamicBean.getQATopicListBean().getId()){
                holder.iv_qixi.setVisibility(View.VISIBLE);
                holder.rl_all.setBackgroundColor(Color.parseColor("#FFEDEC"));
            }else {
                holder.iv_qixi.setVisibility(View.GONE);
                holder.rl_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            holder.iv_qixi.setVisibility(View.GONE);
            holder.rl_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Passes null to Glide when the music score has no cover. The title is set and ll_name is
        // shown either way.
        if (dynamicBean.getMusic_score() != null) {
            holder.tv_music_name.setText(dynamicBean.getMusic_score().getTitle());
            RequestOptions options = new RequestOptions();
            Glide.with(context)
                    .load(dynamicBean.getMusic_score().getCover() != null ? dynamicBean.getMusic_score().getCover().getUrl() : null)
                    .apply(options)
                    .into(holder.iv_music);
            holder.ll_name.setVisibility(View.VISIBLE);
        } else {
            holder.ll_name.setVisibility(View.GONE);
        }
        // Visibility and text are both set in each case, so an empty location leaves neither old
        // text nor a visible view behind.
        holder.tv_location.setVisibility(TextUtils.isEmpty(dynamicBean.getlocation()) ? View.GONE : View.VISIBLE);
        holder.tv_location.setText(TextUtils.isEmpty(dynamicBean.getlocation()) ? "" : dynamicBean.getlocation());

        // tv_time_up is always filled. tv_time_down is shown only when its text is non-empty.
        if (TextUtils.isEmpty(dynamicBean.getUserCenterFriendlyTimeDonw())) {
            holder.tv_time_up.setText(dynamicBean.getUserCenterFriendlyTimeUp());
            holder.tv_time_down.setVisibility(View.GONE);
        } else {
            holder.tv_time_up.setText(dynamicBean.getUserCenterFriendlyTimeUp());
            holder.tv_time_down.setText(dynamicBean.getUserCenterFriendlyTimeDonw());
            holder.tv_time_down.setVisibility(View.VISIBLE);
        }

        // The title text is set even for topic id 1, where the view is hidden. Any exception in
        // this block is logged and binding goes on to the menu.
        try {
            if (mShowQATopicTitle && dynamicBean.getQATopicListBean() != null) {
                if (1==dynamicBean.getQATopicListBean().getId()){
                    holder.tv_title.setVisibility(View.GONE);
                }else{
                    holder.tv_title.setVisibility(View.VISIBLE);
                }
                holder.tv_title.setText(context.getResources().getString(R.string.dynamic_theme_format, dynamicBean.getQATopicListBean().getTitle()));
                // RxView.clicks installs its own click listener on the view, so each bind replaces
                // the previous one. throttleFirst drops repeat taps within one second.
                RxView.clicks(holder.tv_title)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> startQATopic(dynamicBean, aVoid));
            } else {
                holder.tv_title.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("custom exception:QATopic");
        }
        holder.dlmv_menu.setVisibility(mShowToolMenu ? View.VISIBLE : View.GONE);
        // Handlers are wired only for posts with a positive user id, so the menu can be visible
        // but inert otherwise.
        if (mShowToolMenu && dynamicBean.getUser_id() > 0) {
            setLikeImageAndText(holder, dynamicBean);
            RxView.clicks(holder.ll_dynamic_list_like)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> onLikeClick(dynamicBean, position, holder, aVoid));
            RxView.clicks(holder.ll_dynamic_list_comment)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> onCommentsClick(dynamicBean, holder, aVoid),
                            Throwable::printStackTrace);
            RxView.clicks(holder.fl_dynamic_list_more)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> onMoreClick(dynamicBean, holder, position, aVoid),
                            Throwable::printStackTrace);
            View toolMenuCircleView = holder.ll_circle_container;
            RoundImageView circleHead = holder.iv_tag_head;
            TextView circleName = holder.tv_circle_name;
            // Only the first topic is shown, and it is cast to CircleListBean. A topics list
            // holding another type would fail the cast here.
            boolean show = mShowCircleTag && dynamicBean.getTopics() != null && !dynamicBean.getTopics().isEmpty();
            if (show) {
                toolMenuCircleView.setVisibility(View.VISIBLE);
                if (((CircleListBean) dynamicBean.getTopics().get(0)).getLogo() != null) {
                    // The logo URL is resized to a spacing_large square with the last argument
                    // 100. A missing logo loads an empty string through loadImageDefault.
                    int defaultImageSize = toolMenuCircleView.getResources().getDimensionPixelOffset(R.dimen.spacing_large);
                    ImageUtils.loadImageDefault(circleHead, ImageUtils.getImageResizeGlideUrl(((CircleListBean) dynamicBean.getTopics().get(0)).getLogo().getVendor(),((CircleListBean) dynamicBean.getTopics().get(0))
                                    .getLogo().getUrl(),defaultImageSize, defaultImageSize,100));
                } else {
                    ImageUtils.loadImageDefault(circleHead, "");
                }
                circleName.setText(((CircleListBean) dynamicBean.getTopics().get(0)).getName());
                RxView.clicks(circleName)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> CircleDetailActivity.startCircleDetailActivity(circleName.getContext(), ((CircleListBean) dynamicBean.getTopics().get(0)).getId()),
                                Throwable::printStackTrace);
                RxView.clicks(circleHead)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> CircleDetailActivity.startCircleDetailActivity(circleHead.getContext(), ((CircleListBean) dynamicBean.getTopics().get(0)).getId()),
                                Throwable::printStackTrace);
            } else {
                toolMenuCircleView.setVisibility(View.GONE);
            }

            // The goods area is always hidden on bind and its background reset, so
            // displayApplicationData is the only way it becomes visible.
            View toolMenuApplicationView = holder.ll_goods_container;
            toolMenuApplicationView.setVisibility(View.GONE);
            toolMenuApplicationView.setBackgroundResource(R.drawable.shape_bg_circle_bgcolor);
            toolMenuApplicationView.setPadding(
                    toolMenuApplicationView.getPaddingStart(),
                    toolMenuApplicationView.getPaddingTop(),
                    toolMenuApplicationView.getPaddingEnd(),
                    toolMenuApplicationView.getPaddingBottom()
            );
            holder.fl_goods_container.setVisibility(View.GONE);
        }
        // A tap anywhere on the row reports the same read-all callback as tapping the "more" span
        // in the content.
        holder.rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReadAllTextClickListener != null) {

                    mOnReadAllTextClickListener.onReadAllTextClick(position, dynamicBean);
                }
            }
        });
        // Runs last because the failure case hides the goods and circle containers that were set
        // above.
        initSendTip(holder, dynamicBean, position);
    }

    /**
     * Shows the opposite of the bean's current like state without changing the bean. If the bean
     * is liked, the count shows count-1 and the default icon. Otherwise it shows count+1 and a
     * liked icon. For example, liked with 5 gives 4, liked with 1 gives the empty placeholder
     * string, and unliked with 0 gives 1. Posts with a null or 0 id return early. The menu
     * listener is then called twice, with the like code and with the bean.
     */
    private void handleLikeState(DynamicDetailBean dynamicBean, int postition, MoneyViewHolder holder) {
        if (dynamicBean.getId() == null || dynamicBean.getId() == 0) {
            return;
        }
        int defaultIcon = R.mipmap.ico_momentslist_zan;
        if (dynamicBean != null && dynamicBean.getQATopicListBean() != null) {
            holder.iv_dynamic_list_like.setImageResource(dynamicBean.isHas_digg() ? defaultIcon
                    : R.mipmap.ico_momentslist_zan_on_qixi);
        } else {
            holder.iv_dynamic_list_like.setImageResource(dynamicBean.isHas_digg() ? defaultIcon
                    : R.mipmap.ico_momentslist_zan_on);
        }
        if (dynamicBean.getHas_digg()) {
            holder.tv_dynamic_list_like.setText(dynamicBean.getFeed_digg_count() - 1 == 0 ?
                    context.getResources().getString(R.string.digg_emty_str) : ConvertUtils.numberConvert(dynamicBean.getFeed_digg_count() - 1));
        } else {
            holder.tv_dynamic_list_like.setText(ConvertUtils.numberConvert(dynamicBean.getFeed_digg_count() + 1));
        }
        holder.tv_dynamic_list_like.setTextColor(ContextCompat.getColor(context, dynamicBean.getHas_digg() ? R.color.normal_for_disable_button_text : R.color.feed_liked));
        // No null check here. onLikeClick is the only caller and it checks the listener first.
        mOnMenuItemClickLisitener.onMenuItemClick(holder.iv_dynamic_list_like, postition, DYNAMIC_MEMU_ITEM_POSITION_LIKE);
        mOnMenuItemClickLisitener.onMeuItemClick(dynamicBean);
    }

    private void onCommentsClick(DynamicDetailBean dynamicBean, MoneyViewHolder holder, Void aVoid) {
        if (mOnMenuItemClickLisitener != null) {
            mOnMenuItemClickLisitener.onComments(dynamicBean, holder.thumb);
        }
    }

    /**
     * 设置点赞操作区域的相关显示
     */
    private void setLikeImageAndText(MoneyViewHolder holder, DynamicDetailBean dynamicBean) {
        String likeText = dynamicBean.getFeed_digg_count() == 0 ?
                context.getResources().getString(R.string.digg_emty_str) : ConvertUtils.numberConvert(dynamicBean.getFeed_digg_count());
        holder.tv_dynamic_list_like.setText(likeText);
        // A speed of 2.5 is applied to the Lottie like view.
        holder.iv_dynamic_list_like.setSpeed(2.5f);
        int defaultIcon = R.mipmap.ico_momentslist_zan;
            if (dynamicBean != null && dynamicBean.getQATopicListBean() != null) {
                holder.iv_dynamic_list_like.setImageResource(dynamicBean.isHas_digg() ? R.mipmap.ico_momentslist_zan_on_qixi
                        : defaultIcon);
            } else {
                holder.iv_dynamic_list_like.setImageResource(dynamicBean.isHas_digg() ? R.mipmap.ico_momentslist_zan_on
                        : defaultIcon);
            }

        holder.tv_dynamic_list_like.setTextColor(ContextCompat.getColor(context, dynamicBean.getHas_digg() ? R.color.feed_liked : R.color.normal_for_disable_button_text));

        String commentText = dynamicBean.getComment_count() == 0 ?
                context.getResources().getString(R.string.comment_emty_str) : ConvertUtils.numberConvert(dynamicBean.getComment_count());
        holder.tv_dynamic_list_comment.setText(commentText);
    }

    private void onLikeClick(DynamicDetailBean dynamicBean, int position, MoneyViewHolder holder, Void aVoid) {
        if (mOnMenuItemClickLisitener != null) {
            handleLikeState(dynamicBean, position, holder);
        }
    }

    private void onMoreClick(DynamicDetailBean dynamicBean, MoneyViewHolder holder, int position, Void aVoid) {
        if (mOnMenuItemClickLisitener != null) {
            mOnMenuItemClickLisitener.onMore(dynamicBean, holder.thumb, position);
        }
    }

    /**
     * Both branches size the thumbnail to the video's own width and height in pixels and crop to
     * that size. The bean's getVideo() is used without a null check. When the video URL is empty,
     * the remote cover, or the Glide URL if there is no cover, is loaded. Otherwise the local
     * cover is loaded.
     */
    private void initVideoView(ImageView thumbnail, DynamicDetailBean dynamicBean, final int position) {
        DynamicDetailBean.Video videoInfo = dynamicBean.getVideo();
        if (TextUtils.isEmpty(videoInfo.getUrl())) {
            int defaultWidth = videoInfo.getWidth();
            int defaultHeight = videoInfo.getHeight();
            thumbnail.getLayoutParams().width = defaultWidth;
            thumbnail.getLayoutParams().height = defaultHeight;
            Object model = videoInfo.getCover() == null ? videoInfo.getGlideUrl(): videoInfo.getCover().getUrl();
            Glide.with(context)
                    .load(model)
                    .override(defaultWidth, defaultHeight)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image)
                    .into(thumbnail);
        } else {

            int defaultWidth = videoInfo.getWidth();
            int defaultHeight = videoInfo.getHeight();
            thumbnail.getLayoutParams().width = defaultWidth;
            thumbnail.getLayoutParams().height = defaultHeight;
            Glide.with(context)
                    .load(videoInfo.getCoverlocal())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(defaultWidth,defaultHeight)
                    .centerCrop()
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image)
                    .into(thumbnail);
        }
        RxView.clicks(thumbnail)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> startVideoList(dynamicBean, aVoid), Throwable::printStackTrace);
    }

    /**
     * Collects every item in mList that passes isForViewType, keeping list order, and finds the
     * tapped bean's index by equals(). If the bean is not in that list, indexOf returns -1 and
     * that index is passed on.
     */
    private void startVideoList(DynamicDetailBean dynamicBean, Void aVoid) {
        ArrayList<DynamicDetailBean> shortVideo = new ArrayList<>();
        for (Object item : mList) {
            if (item instanceof DynamicDetailBean && isForViewType(((DynamicDetailBean) item), 0)) {
                shortVideo.add(((DynamicDetailBean) item));
            }
        }
        int currentIndex = 0;
        try {
            currentIndex = shortVideo.indexOf(dynamicBean);
        } catch (Exception e) {
            currentIndex = 0;
            e.printStackTrace();
        }
        // The type and the three numeric arguments are fixed here. Only the list, index and
        // pageFrom() vary.
        VideoListActivity.mineVideoStartVideoListActivity(context, shortVideo, "VIDEO_FROME", 0L, 0L, 0L, pageFrom(), currentIndex,1);
    }

    /**
     * Public and non-final, so a subclass can supply a different value. Here it always returns an
     * empty string.
     */
    public String pageFrom() {
        return "";
    }

    /**
     * The type argument is ignored. An item counts as video when it has a video object and
     * feed_from is not -1000.
     */
    public boolean isForViewType(DynamicDetailBean entity, int type) {
        return entity.getVideo() != null && entity.getFeed_from() != -1000;
    }


    /**
     * Topic id 1 also passes the post itself to the detail screen. Other ids pass only the topic.
     */
    private void startQATopic(DynamicDetailBean dynamicBean, Void aVoid) {
        if ( dynamicBean.getQATopicListBean().getId() == 1) {
            QATopicDetailActivity.startQATopicDetailActivity(context, dynamicBean.getQATopicListBean(),dynamicBean);
        } else {
            QATopicDetailActivity.startQATopicDetailActivity(context, dynamicBean.getQATopicListBean());
        }
    }

    private void startQADetail(DynamicDetailBean dynamicBean, Void aVoid) {
        QADetailActivity.startQADetailActivityById(context, dynamicBean.getQaBean().getId());
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Swaps in the new list reference and redraws every row, because no item-level changes are
     * computed.
     */
    public void setData(List<DynamicDetailBean> data) {
        mList = data;
        this.notifyDataSetChanged();
    }

    /**
     * The tip is hidden first, and alpha is reset to 1.0 because a recycled row may carry a
     * finished fade. The states handled are 0 (failed), 1 (sending) and 3 (just succeeded). Any
     * other state keeps the tip hidden.
     */
    private void initSendTip(MoneyViewHolder holder, DynamicDetailBean item, int position) {
        holder.fl_tip.setVisibility(View.GONE);
        if (mShowReSendBtn) {
            holder.fl_tip.setAlpha(1.0f);
            switch (item.getState()) {
                case 0:// 发送失败
                    holder.fl_tip.setEnabled(true);
                    holder.fl_goods_container.setVisibility(View.GONE);
                    holder.ll_circle_container.setVisibility(View.GONE);
                    holder.fl_tip.setVisibility(View.VISIBLE);
                    String sendFailMessage = item.getSendFailMessage();
                    // For a failed post, a null message shows the "sending" string and an empty
                    // message shows "send failed". One fixed message shows post_hint and calls
                    // onPostHintListener, which must already be set. Any other text shows "send
                    // failed".
                    if (sendFailMessage == null) {
                        holder.tv_hint_text.setText(context.getResources().getString(R.string.send_ing));
                    } else if (sendFailMessage.isEmpty()) {
                        holder.tv_hint_text.setText(context.getResources().getString(R.string.send_fail));
                    } else if (!sendFailMessage.isEmpty()) {
                        if (sendFailMessage.equals("\u4f60\u4eca\u5929\u53d1\u5e16\u6570\u8fbe\u5230\u4e0a\u9650\uff01\u8bf7\u660e\u5929\u518d\u6765\u3002")) {
                            holder.tv_hint_text.setText(context.getResources().getString(R.string.post_hint));
                            onPostHintListener.onPosthint();
                        } else
                            holder.tv_hint_text.setText(context.getResources().getString(R.string.send_fail));
                    }

                    // Only the failed state wires the tip, and a tap reports this row's position
                    // to the resend listener.
                    RxView.clicks(holder.fl_tip)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(aVoid -> notifyReSend(position, aVoid));
                    break;
                case 1:// 发送中
                    holder.fl_tip.setEnabled(false);
                    holder.fl_tip.setVisibility(View.VISIBLE);
                    holder.iv_hint_img.setVisibility(View.GONE);
                    holder.tv_hint_text.setText(context.getResources().getString(R.string.send_ing));
                    break;
                case 3:// 发送成功
                    holder.fl_tip.setEnabled(false);
                    holder.fl_tip.setVisibility(View.VISIBLE);
                    holder.iv_hint_img.setVisibility(View.VISIBLE);
                    holder.iv_hint_img.setImageResource(R.mipmap.ico_hint_succeed);
                    holder.tv_hint_text.setText(context.getResources().getString(R.string.send_success));

                    // After 1.5 s the tip fades to 0.1 alpha over 600 ms. It then sets the state
                    // to 2, so later binds fall to the default case and keep the tip hidden.
                    holder.fl_tip.animate().alpha(0.1f).setDuration(600).setStartDelay(1500)
                            .withEndAction(() -> {
                                item.setState(2);
                                try {
                                    holder.fl_tip.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            })
                            .start();
                    // Posted on every bind that sees state 3, which can happen more than once
                    // before the fade sets state 2.
                    EventBus.getDefault().post("", "event_update_drarolio_detail");
                    break;
                default:
                    holder.fl_tip.setEnabled(false);
                    holder.fl_tip.setVisibility(View.GONE);
                    break;
            }
        }
    }


    public void setOnMenuItemClickLisitener(OnMenuItemClickLisitener lisitener) {
        this.mOnMenuItemClickLisitener = lisitener;
    }

    private void notifyReadAllText(int position, DynamicDetailBean dynamicBean, View view) {
        if (mOnReadAllTextClickListener != null) {
            mOnReadAllTextClickListener.onReadAllTextClick(position, dynamicBean);
        }
    }

    /**
     * The same listener serves both the content "more" span and the whole-row tap.
     */
    public void setOnReadAllTextClickListener(OnReadAllTextClickListener onReadAllTextClickListener) {
        mOnReadAllTextClickListener = onReadAllTextClickListener;
    }

    public void setOnReSendClickListener(DynamicListBaseItem.OnReSendClickListener onReSendClickListener) {
        mOnReSendClickListener = onReSendClickListener;
    }

    public void setOnPostHintListener(DynamicListBaseItem.OnPostHintListener onPostHintListener) {
        this.onPostHintListener = onPostHintListener;
    }

    public void openQADetail(DynamicDetailBean dynamicBean, Void aVoid){
        startQADetail(dynamicBean, aVoid);
    }


    /**
     * Empty text gives false. A line break gives true. Otherwise length decides: 91 characters
     * gives true, 90 gives false.
     */
    private boolean isNeedLookMore(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        if (content.contains("\r") || content.contains("\n")) {
            return true;
        }
        if (content.length() > 90) {
            return true;
        }
        return false;
    }

    public void setOnSpanTextClickListener(TextViewUtils.OnSpanTextClickListener onSpanTextClickListener) {
        mOnSpanTextClickListener = onSpanTextClickListener;
    }

    /**
     * Runs after TextViewUtils finishes its spans, rescanning the displayed text for the link
     * label. reapplyLinks below does the same for the locked path.
     */
    private void applyLinks(SpanTextViewWithEllipsize tvcontent,DynamicDetailBean dynamicBean){
        ConvertUtils.stringLinkConvert(tvcontent,setLiknks(dynamicBean,tvcontent.getText().toString()),false);
    }
    private void reapplyLinks(SpanTextViewWithEllipsize tvcontent,DynamicDetailBean dynamicBean){
        ConvertUtils.stringLinkConvert(tvcontent,setLiknks(dynamicBean,tvcontent.getText().toString()),false);
    }
    /**
     * Opens the web page with the clicked label text. The metadata argument is not used.
     */
    private void openWebPage(String clickedText, LinkMetadata metadata) {
        CustomWEBActivity.startToWEBActivity(context, clickedText);

    }


    /**
     * Callbacks for the item's tool menu
     */
    public interface OnMenuItemClickLisitener {
        /**
         * Receives the like view, the bound position and DYNAMIC_MEMU_ITEM_POSITION_LIKE from
         * handleLikeState.
         */
        void onMenuItemClick(View view, int position, int type);

        /**
         * Called right after onMenuItemClick with the post whose like display was just flipped.
         */
        void onMeuItemClick(DynamicDetailBean dynamicBean);

        /**
         * Also receives the thumbnail view of the row that was tapped.
         */
        void onComments(DynamicDetailBean dynamicBean, FilterImageView view);

        void onMore(DynamicDetailBean dynamicBean, FilterImageView view, int position);

    }

    /**
     * The setters in this adapter take the DynamicListBaseItem listener types, not this interface
     * or OnReSendClickListener below.
     */
    public interface OnPostHintListener {
        void onPosthint();
    }

    public interface OnReSendClickListener {
        void onReSendClick(int position);
    }

    /**
     * Returns false so the event still reaches the text view's own handling, such as link spans,
     * after focus is requested.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.tv_content) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.requestFocus();
            }
        }
        return false;
    }
    public interface OnReadAllTextClickListener {
        void onReadAllTextClick(int position, DynamicDetailBean dynamicBean);
    }

    /**
     * Builds at most one Link, for the literal "网页链接" label. Its metadata carries the post's feed
     * content wrapped in NetUrlHandleBean and the NET_SITE type. A tap opens openWebPage, and a
     * long press does nothing. Text without the label gives an empty list.
     */
    public List<Link> setLiknks(DynamicDetailBean dynamicBean, String dynamicContent) {

        List<Link> links = new ArrayList<>();
        if (dynamicContent.contains("网页链接")) {
            // 增加分享链接处理
            Link webSiteLink = new Link("网页链接")
                    .setTextColor(ContextCompat.getColor(context, R.color.themeColor))
                    .setLinkMetadata(LinkMetadata.builder()
                            .putSerializableObj("cydatra.common.metadata.content", new NetUrlHandleBean(dynamicBean.getFeed_content()))
                            .putSerializableObj("cydatra.common.metadata.type", LinkMetadata.SpanType.NET_SITE)
                            .build())
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(context, R.color.general_for_hint))
                    .setHighlightAlpha(.8f)
                    .setOnClickListener((clickedText, metadata) -> openWebPage(clickedText, metadata))
                    .setOnLongClickListener((clickedText, metadata) -> {
                    })
                    .setUnderlined(false);
            links.add(webSiteLink);
        }


        return links;
    }

    /**
     * Looks up every child view once per holder so binds do not search the tree again. tv_title is
     * resolved through a different generated R class from the others.
     */
    public class MoneyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_location,tv_music_name;
        private LinearLayout ll_name;
        private SpanTextViewWithEllipsize tv_content;
        private TextView tv_time;
        private TextView tv_devn;
        private FilterImageView thumb;
        private RelativeLayout nrv_image;
        private LinearLayout dlmv_menu;
        private FrameLayout fl_dynamic_list_more;
        private LinearLayout ll_dynamic_list_like;
        private LinearLayout ll_dynamic_list_comment;
        private LinearLayout ll_circle_container;
        private RoundImageView iv_tag_head;
        private TextView tv_circle_name;
        private LinearLayout ll_goods_container;
        private FrameLayout fl_goods_container;
        private ImageView tv_goods_icon;
        private TextView tv_goods_title;
        private TextView tv_dynamic_list_like;
        private LottieAnimationView iv_dynamic_list_like;
        private TextView tv_dynamic_list_comment;
        private FrameLayout fl_tip;
        private ImageView iv_music,iv_qixi;
        private ImageView iv_hint_img ;
        private TextView tv_hint_text;
        private TextView tv_time_up;
        private TextView tv_time_down,tv_title;
        private RelativeLayout rl_all;

        public MoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_location = itemView.findViewById(R.id.tv_location);
            ll_name = itemView.findViewById(R.id.ll_name);
            iv_music = itemView.findViewById(R.id.iv_music);
            tv_music_name = itemView.findViewById(R.id.tv_music_name);
            iv_qixi = itemView.findViewById(R.id.iv_qixi);
            rl_all = itemView.findViewById(R.id.rl_all);
            tv_time_up = itemView.findViewById(R.id.tv_time_up);
            tv_time_down = itemView.findViewById(R.id.tv_time_down);
            tv_title = itemView.findViewById(com.jalsaren.mp.R.id.tv_title);
            thumb = itemView.findViewById(R.id.thumb);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_devn = itemView.findViewById(R.id.tv_devn);
            dlmv_menu = itemView.findViewById(R.id.dlmv_menu);
            ll_dynamic_list_like = itemView.findViewById(R.id.ll_dynamic_list_like);
            ll_dynamic_list_comment = itemView.findViewById(R.id.ll_dynamic_list_comment);
            fl_dynamic_list_more = itemView.findViewById(R.id.fl_dynamic_list_more);
            ll_circle_container = itemView.findViewById(R.id.ll_circle_container);
            iv_tag_head = itemView.findViewById(R.id.iv_tag_head);
            tv_circle_name = itemView.findViewById(R.id.tv_circle_name);
            ll_goods_container = itemView.findViewById(R.id.ll_goods_container);
            fl_goods_container = itemView.findViewById(R.id.fl_goods_container);
            tv_goods_icon = itemView.findViewById(R.id.tv_goods_icon);
            tv_goods_title = itemView.findViewById(R.id.tv_goods_title);
            tv_dynamic_list_like = itemView.findViewById(R.id.tv_dynamic_list_like);
            iv_dynamic_list_like = itemView.findViewById(R.id.iv_dynamic_list_like);
            tv_dynamic_list_comment = itemView.findViewById(R.id.tv_dynamic_list_comment);
            fl_tip = itemView.findViewById(R.id.fl_tip);
            iv_hint_img = itemView.findViewById(R.id.iv_hint_img);
            tv_hint_text = itemView.findViewById(R.id.tv_hint_text);
            nrv_image = itemView.findViewById(R.id.nrv_image);

        }
    }

    /**
     * 跟圈显示商品信息
     *
     * @param text       显示的说明
     * @param icon       图标
     * @param bgRes      背景资源
     * @param needLeft   是否需要左边间距
     * @param textLocolr 文本颜色
     */
    private void displayApplicationData(MoneyViewHolder holder, String text, int icon, int bgRes, boolean needLeft, int textLocolr) {
        holder.fl_goods_container.setVisibility(View.VISIBLE);
        View itemBottomApplicationView = holder.ll_goods_container;
        itemBottomApplicationView.setBackgroundResource(bgRes);
        itemBottomApplicationView.setPadding(needLeft ? itemBottomApplicationView.getPaddingStart() : 0,
                itemBottomApplicationView.getPaddingTop(),
                itemBottomApplicationView.getPaddingEnd(),
                itemBottomApplicationView.getPaddingBottom());
        holder.tv_goods_icon.setImageResource(icon);
        holder.tv_goods_title.setText(text);
        holder.tv_goods_title.setTextColor(textLocolr);
    }

    /**
     * Handles a tap on a tag span. The "#" marks are stripped, so "#music#" becomes "music",
     * stored in the static tagstemp, and then search opens in HISTORY_MODE_ALL. updateDrawState
     * skips super, so the span only turns off the underline and does not apply the link colour.
     */
    public class MyClickableSpan extends ClickableSpan {
        private String content;
        public MyClickableSpan(String checkStr){
            content = checkStr;
        }
        @Override
        public void onClick(View view) {
            String contentStr=content.replace("#","");
            tagstemp = contentStr;
            SearchContainerActivity.startWithType(context, SearchModel.HISTORY_MODE_ALL);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

}
