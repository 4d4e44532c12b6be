/*
 * Displays a chat conversation of IM SDK Message objects in a RecyclerView, putting the logged-in
 * user's messages on the right, other senders' messages on the left and group notifications in
 * their own rows. getItemViewType picks a view type from each message's content type and sender
 * ID, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it
 * with text, pictures, video snapshots, audio bubbles, product cards or file rows. Taps that need
 * work outside the list go to a ChatMessageListener set through setChatMessageListener. Two
 * position-keyed maps hold audio playback speeds and file download state, and setData, setMapData
 * and setMapDataFaile keep the file map current.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.GroupNotification;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf.PDFFileActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.MimeTypeUtils;

import io.openim.android.sdk.models.FileElem;
import io.openim.android.sdk.models.Message;

import java.io.File;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The adapter carries no selection or paging state of its own; apart from the list it reads, its
 * mutable state is the two position-keyed maps, the currently opened speed panel and the listener,
 * all of them touched only from bind-time code and click callbacks.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Playback speed multiplier per adapter position for audio bubbles. Binding an audio holder
     * resets its entry to 1.0, the five speed buttons overwrite it with 1.0, 1.25, 1.5, 2.0 or
     * 3.0, and the play tap reads it back both to scale the Lottie speed and to pass the current
     * speed to playAudio.
     */
    private Map<Integer, Float> speedMap = new HashMap<>();
    /**
     * View type codes follow the SDK content type: right-side codes are 1000 plus the content type
     * (101 gives 1101), left-side codes are 2000 plus it (105 gives 2105), and the notification
     * codes further down are 30000 plus it (1501 gives 31501).
     */
    public static final int ITEM_TYPE_RIGHT_TEXTMESSAGE = 1101;
    public static final int ITEM_TYPE_RIGHT_IMAGEMESSAGE = 1102;
    public static final int ITEM_TYPE_RIGHT_VIDEOMESSAGE = 1104;
    public static final int ITEM_TYPE_RIGHT_CUSTOMMESSAGE = 1110;
    public static final int ITEM_TYPE_RIGHT_RUDIOMESSAGE = 1103;

    public static final int ITEM_TYPE_LEFT_TEXTMESSAGE = 2101;
    public static final int ITEM_TYPE_LEFT_IMAGEMESSAGE = 2102;
    public static final int ITEM_TYPE_LEFT_VIDEOESSAGE = 2104;
    public static final int ITEM_TYPE_LEFT_CUSTOMMESSAGE = 2110;
    public static final int ITEM_TYPE_LEFT_FILEESSAGE = 2105;
    public static final int ITEM_TYPE_LEFT_RUDIOMESSAGE = 2103;

    /**
     * Notification view types are all inflated from the same notification layout; onBindViewHolder
     * tells them apart again by the message's content type, not by these codes.
     */
    public static final int ITEM_TYPE_GROUP_CREATE = 31501;
    public static final int ITEM_TYPE_GROUP_MEMBER_ENTER_NTF = 31510;
    public static final int ITEM_TYPE_MEMBER_KICKED_NTF = 31508;
    public static final int ITEM_TYPE_MEMBER_QUIT_NTF = 31504;
    public static final int ITEM_TYPE_GROUP_DISBAND_NTF = 31511;
    /**
     * Used for layout inflation, Glide loads, toasts and starting activities. The file row's view
     * links cast it to Activity, so an adapter that shows file messages needs an Activity context.
     */
    private Context context;

    /**
     * Held by reference as passed in; getItemCount, getItemViewType and the binds read it
     * directly, and the timestamp rule reads the element one position earlier, so the list has to
     * be in display order.
     */
    private List<Message> messageList;

    /**
     * Loaded once when the adapter is built; content() walks it to swap bracketed emoji names for
     * glyphs, and a null or empty list leaves text unchanged.
     */
    public List<EmojiBean> emojiList = AppApplication.getEmojiListData();
    /**
     * Keyed by adapter position: true means the received file at that row is already on disk.
     * setData fills it for received file messages, setMapData and setMapDataFaile update single
     * positions, and a missing entry is read as not downloaded.
     */
    private Map<Integer, Boolean> fileExistsMap = new HashMap<>();

    /**
     * The speed panel opened by the most recent long press on an audio bubble; the next long press
     * hides it before showing its own panel. It starts as a detached LinearLayout built in the
     * constructor, so the first hide acts on a view that is never displayed.
     */
    private LinearLayout currentLinearLayout;

    /**
     * Keeps the given list, creates the Gson instance used to parse product and notification
     * payloads, and seeds currentLinearLayout. Until setChatMessageListener is called, taps that
     * need the listener do nothing, because every call site checks it for null.
     */
    public ChatMessageAdapter(Context context, List<Message> messageList) {
        this.context = context;
        this.messageList = messageList;
        gson = new Gson();
        currentLinearLayout = new LinearLayout(context);
    }

    /**
     * 检查文件是否存在
     */
    public boolean checkFileExists(Context context, String fileName) {
        // Resolves fileName under the app's external files directory and reports true only when
        // the resolved file stays inside that directory and exists. A missing or unavailable
        // external directory gives false, as does a name such as "../other" whose canonical path
        // lands outside it.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null && externalFilesDir.exists()) {
            File file = new File(externalFilesDir, fileName);
            return isInsideDir(externalFilesDir, file) && file.exists();
        } else {
            return false;
        }
    }

    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links, and requires the
     * target to start with the base plus a trailing separator. The separator stops a sibling such
     * as /data/files2/a from matching the base /data/files, and a target equal to the base itself
     * does not match either. A null dir is measured from the working directory through new
     * File(""), and an IOException while resolving gives false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = (dir == null ? new File("") : dir).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 通用方法 - 格式化秒数为 MM:SS
     *
     * @param totalSeconds 总秒数
     * @return 格式化后的时间字符串（如：05:30）
     */
    public String formatSecondsToMMSS(int totalSeconds) {
        // 计算分钟和秒钟
        int minutes = totalSeconds / 60;
        // Integer division and remainder split the total, e.g. 330 gives 5 minutes and 30 seconds
        // and prints "05:30". Minutes are not wrapped into hours, so 3725 prints "62:05"; %02d
        // pads single digits with a leading zero.
        int seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * json字符串解析为实体类
     */
    private final Gson gson;

    @Override
    public int getItemCount() {
        // Reads the current list size on each call, so the list given to the constructor or to
        // setData must not be null.
        return messageList.size();
    }


    /**
     * The public field has the same name as the interface type; the binds and click handlers read
     * it through getChatMessageListener and skip the callback when it is null.
     */
    public ChatMessageListener ChatMessageListener;

    public ChatMessageListener getChatMessageListener() {
        return ChatMessageListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Notification content types are checked before the sender, so they get the centered
        // notification row whoever sent them.
        Message message = messageList.get(position);
        // 群聊通知类消息
        if (message.getContentType() == 1501){
            return ITEM_TYPE_GROUP_CREATE;
        }
        if (message.getContentType() == 1510){
            return ITEM_TYPE_GROUP_MEMBER_ENTER_NTF;
        }
        if (message.getContentType() == 1508){
            return ITEM_TYPE_MEMBER_KICKED_NTF;
        }
        if (message.getContentType() == 1504){
            return ITEM_TYPE_MEMBER_QUIT_NTF;
        }
        if (message.getContentType() == 1511){
            return ITEM_TYPE_GROUP_DISBAND_NTF;
        }
        // A message goes left when its sender ID is empty or differs from ApiConfig.IMIDPREFIX
        // joined with the logged-in user's ID, and right only on an exact match. Because of
        // short-circuit evaluation the login auth and its user are dereferenced only when the
        // sender ID is non-empty, but then both must be present.
        if (TextUtils.isEmpty(message.getSendID()) || !message.getSendID().equals(ApiConfig.IMIDPREFIX + AppApplication.getmCurrentLoginAuth().getUser().getUser_id())) {
            //否则是客服发的消息
            if (message.getContentType() == 101) {
                return ITEM_TYPE_LEFT_TEXTMESSAGE;
            } else if (message.getContentType() == 102) {
                return ITEM_TYPE_LEFT_IMAGEMESSAGE;
            } else if (message.getContentType() == 104) {
                return ITEM_TYPE_LEFT_VIDEOESSAGE;
            } else if (message.getContentType() == 103) {
                return ITEM_TYPE_LEFT_RUDIOMESSAGE;
            } else if (message.getContentType() == 110) {
                return ITEM_TYPE_LEFT_CUSTOMMESSAGE;
            } else if (message.getContentType() == 105) {
                return ITEM_TYPE_LEFT_FILEESSAGE;
            }
            //当前用户发的消息
        } else {
            if (message.getContentType() == 101) {
                return ITEM_TYPE_RIGHT_TEXTMESSAGE;
            } else if (message.getContentType() == 102) {
                return ITEM_TYPE_RIGHT_IMAGEMESSAGE;
            } else if (message.getContentType() == 104) {
                return ITEM_TYPE_RIGHT_VIDEOMESSAGE;
            } else if (message.getContentType() == 110) {
                return ITEM_TYPE_RIGHT_CUSTOMMESSAGE;
            } else if (message.getContentType() == 103) {
                return ITEM_TYPE_RIGHT_RUDIOMESSAGE;
            }
        }
        // RecyclerView's default view type is 0, which onCreateViewHolder turns into a plain
        // ChatViewHolder; onBindViewHolder has no branch for that holder, so unmatched content
        // types show the item_chat layout as inflated.
        return super.getItemViewType(position);
    }

    /**
     * Replaces each "[name]" token with that emoji's glyph, walking the list in order and
     * replacing every occurrence of a name in one pass. With an entry named smile, "hi
     * [smile][smile]" becomes "hi " followed by the glyph twice. Empty text, or a null or empty
     * emoji list, is returned as given.
     */
    private String content(String content) {
        //将内容中的 [表情名] 替换为表情字符
        if (!TextUtils.isEmpty(content) && emojiList != null && emojiList.size() > 0) {
            for (int i = 0; i < emojiList.size(); i++) {
                if (content.contains("[" + emojiList.get(i).getName() + "]")) {
                    content = content.replace("[" + emojiList.get(i).getName() + "]", emojiList.get(i).getGlyph());
                }
            }
        }
        return content;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // A null entry leaves the holder exactly as its previous bind left it.
        Message message = messageList.get(position);
        if (message == null) {
            return;
        }
        // Dispatch is by holder class, which onCreateViewHolder chose from the view type; each
        // holder class is distinct, so the order of these checks does not change which branch
        // runs.
        if (holder instanceof ChatRightTextViewHolder) {

            String content = "";
            // Text is taken only from a text element with non-empty content; otherwise the bubble
            // is given an empty string, so a recycled holder does not keep another message's text.
            if (message.getTextElem() != null && !TextUtils.isEmpty(message.getTextElem().getContent())) {
                content = content(message.getTextElem().getContent());
            }

            ChatRightTextViewHolder chatRightTextViewHolder = (ChatRightTextViewHolder) holder;
            //文本内容
            chatRightTextViewHolder.tv_content.setText(content);
            //头像
            RequestOptions options = new RequestOptions();
            // Every avatar in this adapter uses a corner radius of 100 dp converted to pixels with
            // dp2px, which rounds the avatar image when Glide transforms it.
            options.transform(new RoundedCorners(ConvertUtils.dp2px(100)));
            // Right-side avatars prefer the logged-in user's own avatar URL, then the sender face
            // URL carried on the message, then the bundled default picture. Each link of the login
            // chain is checked for null, so a missing profile falls back instead of throwing.
            if (AppApplication.getmCurrentLoginAuth() != null && AppApplication.getmCurrentLoginAuth().getUser() != null && AppApplication.getmCurrentLoginAuth().getUser().getAvatar() != null && !TextUtils.isEmpty(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl())) {
                Glide.with(context).load(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl()).apply(options).into(chatRightTextViewHolder.iv_header);
            } else if (!TextUtils.isEmpty(message.getSenderFaceUrl())) {
                Glide.with(context).load(message.getSenderFaceUrl()).apply(options).into(chatRightTextViewHolder.iv_header);
            } else {
                Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(chatRightTextViewHolder.iv_header);
            }
            //时间发送文字显示
            //时间更新规则：第一条消息必显示；和上一条时间间隔≥5分钟才显示。
            chatRightTextViewHolder.tv_time_send.setText(formatChatTime(message.getSendTime()));
            // In every bubble branch except file rows, the time label text is set first; it is
            // shown for position 0 and otherwise only when shouldShowTimestamp finds at least five
            // minutes since the previous message. Both outcomes set visibility explicitly because
            // holders are recycled across rows.
            if (position == 0) {
                // 第一条消息必显示
                chatRightTextViewHolder.tv_time_send.setVisibility(View.VISIBLE);
            } else if (position > 0) {
                // 判断和上一条的时间间隔 ≥5 分钟
                long preMessageTime = messageList.get(position - 1).getSendTime();
                // For example, messages sent at 10:00:00 and 10:04:59 hide the second label, while
                // 10:00:00 and 10:05:00 show it. The comparison is only against the immediate
                // neighbour, so a long run of messages each under five minutes apart shows only
                // the first label.
                long currentMessageTime = message.getSendTime();
                if (shouldShowTimestamp(preMessageTime, currentMessageTime)) {
                    chatRightTextViewHolder.tv_time_send.setVisibility(View.VISIBLE);
                } else {
                    chatRightTextViewHolder.tv_time_send.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ChatRightImageViewHolder) {
            String imageurl = "";
            // The picture load, avatar and tap handler are all inside this check, so a picture
            // message with an empty source URL gets only its time label from this bind.
            if (message.getPictureElem() != null && !TextUtils.isEmpty(message.getPictureElem().getSourcePicture().getUrl())) {
                imageurl = message.getPictureElem().getSourcePicture().getUrl();
                Glide.with(context).load(imageurl).into(((ChatRightImageViewHolder) holder).iv);


                //头像
                RequestOptions options = new RequestOptions();
                options.transform(new RoundedCorners(ConvertUtils.dp2px(100)));
                if (AppApplication.getmCurrentLoginAuth() != null && AppApplication.getmCurrentLoginAuth().getUser() != null && AppApplication.getmCurrentLoginAuth().getUser().getAvatar() != null && !TextUtils.isEmpty(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl())) {
                    Glide.with(context).load(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl()).apply(options).into(((ChatRightImageViewHolder) holder).iv_header);
                } else if (!TextUtils.isEmpty(message.getSenderFaceUrl())) {
                    Glide.with(context).load(message.getSenderFaceUrl()).apply(options).into(((ChatRightImageViewHolder) holder).iv_header);
                } else {
                    Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(((ChatRightImageViewHolder) holder).iv_header);
                }
                //点击图片
                RxView.clicks(((ChatRightImageViewHolder) holder).iv).throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(v -> {
                            onRightImageClick(message, v);
                        });
            }
            //时间发送文字显示
            //时间更新规则：第一条消息必显示；和上一条时间间隔≥5分钟才显示。
            ((ChatRightImageViewHolder) holder).tv_time_send.setText(formatChatTime(message.getSendTime()));
            // Same five-minute rule as the text bubble, applied to the picture row's own label.
            if (position == 0) {
                // 第一条消息必显示
                ((ChatRightImageViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
            } else if (position > 0) {
                // 判断和上一条的时间间隔 ≥5 分钟
                long preMessageTime = messageList.get(position - 1).getSendTime();
                long currentMessageTime = message.getSendTime();
                if (shouldShowTimestamp(preMessageTime, currentMessageTime)) {
                    ((ChatRightImageViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
                } else {
                    ((ChatRightImageViewHolder) holder).tv_time_send.setVisibility(View.GONE);
                }
            }


        } else if (holder instanceof ChatRightVideoViewHolder) {
            ((ChatRightVideoViewHolder) holder).iv_play.setVisibility(View.VISIBLE);
            // The play icon is made visible before this check, while the snapshot, avatar and play
            // tap are bound only when a video URL exists; the snapshot URL itself goes to Glide
            // without its own check.
            if (message.getVideoElem() != null && !TextUtils.isEmpty(message.getVideoElem().getVideoUrl())) {
                Glide.with(context).load(message.getVideoElem().getSnapshotUrl()).into(((ChatRightVideoViewHolder) holder).iv);


                //头像
                RequestOptions options = new RequestOptions();
                options.transform(new RoundedCorners(ConvertUtils.dp2px(100)));
                if (AppApplication.getmCurrentLoginAuth() != null && AppApplication.getmCurrentLoginAuth().getUser() != null && AppApplication.getmCurrentLoginAuth().getUser().getAvatar() != null && !TextUtils.isEmpty(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl())) {
                    Glide.with(context).load(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl()).apply(options).into(((ChatRightVideoViewHolder) holder).iv_header);
                } else if (!TextUtils.isEmpty(message.getSenderFaceUrl())) {
                    Glide.with(context).load(message.getSenderFaceUrl()).apply(options).into(((ChatRightVideoViewHolder) holder).iv_header);
                } else {
                    Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(((ChatRightVideoViewHolder) holder).iv_header);
                }
                // Only the play icon takes taps, not the snapshot; onRightVideoClick passes the
                // video URL to the listener's playVideo.
                RxView.clicks(((ChatRightVideoViewHolder) holder).iv_play).throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(v -> {
                            onRightVideoClick(message, v);
                        });
            }
            //时间发送文字显示
            //时间更新规则：第一条消息必显示；和上一条时间间隔≥5分钟才显示。
            ((ChatRightVideoViewHolder) holder).tv_time_send.setText(formatChatTime(message.getSendTime()));
            if (position == 0) {
                // 第一条消息必显示
                ((ChatRightVideoViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
            } else if (position > 0) {
                // 判断和上一条的时间间隔 ≥5 分钟
                long preMessageTime = messageList.get(position - 1).getSendTime();
                long currentMessageTime = message.getSendTime();
                if (shouldShowTimestamp(preMessageTime, currentMessageTime)) {
                    ((ChatRightVideoViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
                } else {
                    ((ChatRightVideoViewHolder) holder).tv_time_send.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ChatRightCustomViewHolder) {
            // The custom element's data is parsed as a StockListBean JSON object. Gson returns
            // null for null or empty input, and in that case the card's name, category, picture,
            // avatar and tap are all skipped and only the time label is set.
            String data = message.getCustomElem().getData();
            StockListBean stockListBean = gson.fromJson(data, StockListBean.class);
            String categoryPath = "橱窗";
            if (stockListBean != null) {
                //名称
                ((ChatRightCustomViewHolder) holder).tv_name.setText(stockListBean.getTitle());
                //编号
                ((ChatRightCustomViewHolder) holder).tv_num.setText(stockListBean.getSn_number());
                //分类
                if (stockListBean.getCate_array() != null && stockListBean.getCate_array().size() > 0) {

                    // Only the first category and, below it, its first child are used. With a
                    // first category titled A, its first child titled B and a product titled C,
                    // the label reads "橱窗/A/B/C".
                    StockListBean parentcate = stockListBean.getCate_array().get(0);

                    categoryPath = categoryPath + "/" + parentcate.getTitle();
                    if (parentcate.getChildren() != null && parentcate.getChildren().size() > 0) {

                        StockListBean firstcate = parentcate.getChildren().get(0);
                        categoryPath = categoryPath + "/" + firstcate.getTitle();
                    }
                }

                // The product title is always appended last, so a product with no categories reads
                // "橱窗/" followed by its title.
                categoryPath = categoryPath + "/" + stockListBean.getTitle();
                ((ChatRightCustomViewHolder) holder).tv_type.setText(categoryPath);


                //图片网络
                if (stockListBean.getPic() != null && !TextUtils.isEmpty(stockListBean.getPic().getUrl())) {
                    Glide.with(context).load(stockListBean.getPic().getUrl()).into(((ChatRightCustomViewHolder) holder).iv);
                }

                //头像
                RequestOptions options = new RequestOptions();
                options.transform(new RoundedCorners(ConvertUtils.dp2px(100)));
                if (AppApplication.getmCurrentLoginAuth() != null && AppApplication.getmCurrentLoginAuth().getUser() != null && AppApplication.getmCurrentLoginAuth().getUser().getAvatar() != null && !TextUtils.isEmpty(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl())) {
                    Glide.with(context).load(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl()).apply(options).into(((ChatRightCustomViewHolder) holder).iv_header);
                } else if (!TextUtils.isEmpty(message.getSenderFaceUrl())) {
                    Glide.with(context).load(message.getSenderFaceUrl()).apply(options).into(((ChatRightCustomViewHolder) holder).iv_header);
                } else {
                    Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(((ChatRightCustomViewHolder) holder).iv_header);
                }

                //点击跳转
                StockListBean finalStockListBean = stockListBean;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getChatMessageListener() != null) {
                            getChatMessageListener().shopDetail(finalStockListBean);
                        }
                    }
                });
            }
            //时间发送文字显示
            //时间更新规则：第一条消息必显示；和上一条时间间隔≥5分钟才显示。
            ((ChatRightCustomViewHolder) holder).tv_time_send.setText(formatChatTime(message.getSendTime()));
            if (position == 0) {
                // 第一条消息必显示
                ((ChatRightCustomViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
            } else if (position > 0) {
                // 判断和上一条的时间间隔 ≥5 分钟
                long preMessageTime = messageList.get(position - 1).getSendTime();
                long currentMessageTime = message.getSendTime();
                if (shouldShowTimestamp(preMessageTime, currentMessageTime)) {
                    ((ChatRightCustomViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
                } else {
                    ((ChatRightCustomViewHolder) holder).tv_time_send.setVisibility(View.GONE);
                }
            }


        } else if (holder instanceof ChatRightRudioViewHolder) {
            // Each bind resets this position's speed to 1.0, so a chosen speed lasts only until
            // the row is bound again, for example after scrolling away or after
            // notifyDataSetChanged.
            speedMap.put(position, 1.0f);

            // Clips longer than 3 seconds use the 60s animation and its image folder; clips of 3
            // seconds or less, and a missing sound element, use the 3s set. The folder tells
            // Lottie where the frame images referenced by that JSON live, so the two are switched
            // together.
            if (message.getSoundElem() != null && message.getSoundElem().getDuration() > 3) {
                ((ChatRightRudioViewHolder) holder).lottieView.setImageAssetsFolder("images_chat_audio60s");
                ((ChatRightRudioViewHolder) holder).lottieView.setAnimation("chat_audio60s.json");
            } else {
                ((ChatRightRudioViewHolder) holder).lottieView.setImageAssetsFolder("images_chat_audio3s");
                ((ChatRightRudioViewHolder) holder).lottieView.setAnimation("chat_audio3s.json");
            }
            // Width follows the same 3-second split: 300 pixels for longer clips and 120 pixels
            // for short ones. The cast to LinearLayout.LayoutParams relies on the animation view
            // sitting inside a LinearLayout in the layout.
            if (message.getSoundElem().getDuration() > 3) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ChatRightRudioViewHolder) holder).lottieView.getLayoutParams();
                params.width = 300;
                ((ChatRightRudioViewHolder) holder).lottieView.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ChatRightRudioViewHolder) holder).lottieView.getLayoutParams();
                params.width = 120;
                ((ChatRightRudioViewHolder) holder).lottieView.setLayoutParams(params);
            }

            //播放录音
            ((ChatRightRudioViewHolder) holder).ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A duration of zero or less is refused with a toast before the division
                    // below, which would otherwise produce an infinite or negative speed.
                    if (message.getSoundElem().getDuration() <= 0) {
                        ToastUtil.showToast("音频时间太短");
                        return;
                    }

                    // Lottie's getDuration gives the animation length in milliseconds and the clip
                    // length is converted from seconds, so the ratio makes one animation pass last
                    // as long as the audio. For a 2000 ms animation and a 4 s clip the base speed
                    // is 0.5; with 1.5 chosen the view runs at 0.75.
                    float totalDuration = ((ChatRightRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatRightRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));
                    Log.d("===========", totalDuration + "动效速度为=============" + speech * speedMap.get(position));
                    if (getChatMessageListener() != null) {
                        // The listener receives the source URL, the animation view and play icon
                        // it drives, the message, this position and its current speed; the final
                        // argument is 2 for right-side bubbles and 1 for left-side ones.
                        getChatMessageListener().playAudio(message.getSoundElem().getSourceUrl(), ((ChatRightRudioViewHolder) holder).lottieView, ((ChatRightRudioViewHolder) holder).iv_play, message, position, speedMap.get(position), 2);
                    }
                }
            });

            ((ChatRightRudioViewHolder) holder).ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Hides the panel opened by the previous long press, shows this row's panel
                    // and remembers it; returning true consumes the long press so the play click
                    // does not also fire.
                    currentLinearLayout.setVisibility(View.GONE);
                    ((ChatRightRudioViewHolder) holder).ll_speed.setVisibility(View.VISIBLE);
                    currentLinearLayout = ((ChatRightRudioViewHolder) holder).ll_speed;
                    return true;
                }
            });
            //头像
            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCorners(ConvertUtils.dp2px(100)));
            if (AppApplication.getmCurrentLoginAuth() != null && AppApplication.getmCurrentLoginAuth().getUser() != null && AppApplication.getmCurrentLoginAuth().getUser().getAvatar() != null && !TextUtils.isEmpty(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl())) {
                Glide.with(context).load(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl()).apply(options).into(((ChatRightRudioViewHolder) holder).iv_header);
            } else if (!TextUtils.isEmpty(message.getSenderFaceUrl())) {
                Glide.with(context).load(message.getSenderFaceUrl()).apply(options).into(((ChatRightRudioViewHolder) holder).iv_header);
            } else {
                Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(((ChatRightRudioViewHolder) holder).iv_header);
            }

            //展示时间
            if (message.getSoundElem() != null && !TextUtils.isEmpty(message.getSoundElem().getSourceUrl())) {
                // The duration label is set only when a sound element with a source URL exists,
                // and it goes through formatSecondsToMMSS, which takes the duration as whole
                // seconds, so 65 shows "01:05".
                SimpleDateFormat sdf = new SimpleDateFormat("ss");
                String time = sdf.format(new Date(message.getSoundElem().getDuration()));
                ((ChatRightRudioViewHolder) holder).tv_time.setText(formatSecondsToMMSS((int) message.getSoundElem().getDuration()));
            }

            ((ChatRightRudioViewHolder) holder).tv_speed1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatRightRudioViewHolder) holder).tv_current_speed.setVisibility(View.GONE);
                    ((ChatRightRudioViewHolder) holder).ll_speed.setVisibility(View.GONE);
                    speedMap.put(position, 1.0f);
                    float totalDuration = ((ChatRightRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatRightRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));
                    if (getChatMessageListener() != null) {
                        getChatMessageListener().playAudioChangeSpeed(speedMap.get(position));
                    }
                }
            });


            ((ChatRightRudioViewHolder) holder).tv_speed2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatRightRudioViewHolder) holder).tv_current_speed.setVisibility(View.VISIBLE);
                    ((ChatRightRudioViewHolder) holder).ll_speed.setVisibility(View.GONE);
                    ((ChatRightRudioViewHolder) holder).tv_current_speed.setText("1.25X");
                    // At 1.25x, a 2000 ms animation over a 4 s clip runs at 0.5 × 1.25 = 0.625.
                    speedMap.put(position, 1.25f);
                    float totalDuration = ((ChatRightRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatRightRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));

                    if (getChatMessageListener() != null) {
                        getChatMessageListener().playAudioChangeSpeed(speedMap.get(position));
                    }
                }
            });

            ((ChatRightRudioViewHolder) holder).tv_speed3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatRightRudioViewHolder) holder).tv_current_speed.setVisibility(View.VISIBLE);
                    ((ChatRightRudioViewHolder) holder).ll_speed.setVisibility(View.GONE);
                    ((ChatRightRudioViewHolder) holder).tv_current_speed.setText("1.5X");
                    speedMap.put(position, 1.5f);
                    float totalDuration = ((ChatRightRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatRightRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));
                    if (getChatMessageListener() != null) {
                        getChatMessageListener().playAudioChangeSpeed(speedMap.get(position));
                    }
                }
            });

            ((ChatRightRudioViewHolder) holder).tv_speed4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatRightRudioViewHolder) holder).tv_current_speed.setVisibility(View.VISIBLE);
                    ((ChatRightRudioViewHolder) holder).ll_speed.setVisibility(View.GONE);
                    ((ChatRightRudioViewHolder) holder).tv_current_speed.setText("2.0X");
                    // At 2.0x the same 2000 ms animation over a 4 s clip runs at 1.0, one
                    // animation frame per audio frame.
                    speedMap.put(position, 2.0f);
                    float totalDuration = ((ChatRightRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatRightRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));
                    if (getChatMessageListener() != null) {
                        getChatMessageListener().playAudioChangeSpeed(speedMap.get(position));
                    }
                }
            });


            ((ChatRightRudioViewHolder) holder).tv_speed5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatRightRudioViewHolder) holder).tv_current_speed.setVisibility(View.VISIBLE);
                    ((ChatRightRudioViewHolder) holder).ll_speed.setVisibility(View.GONE);
                    ((ChatRightRudioViewHolder) holder).tv_current_speed.setText("3.0X");
                    // 3.0x is the highest choice: a 1000 ms animation over a 2 s clip runs at 0.5
                    // × 3 = 1.5.
                    speedMap.put(position, 3.0f);
                    float totalDuration = ((ChatRightRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatRightRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));
                    if (getChatMessageListener() != null) {
                        getChatMessageListener().playAudioChangeSpeed(speedMap.get(position));
                    }
                }
            });

            ((ChatRightRudioViewHolder) holder).tv_current_speed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatRightRudioViewHolder) holder).tv_current_speed.setVisibility(View.GONE);
                    ((ChatRightRudioViewHolder) holder).ll_speed.setVisibility(View.VISIBLE);
                }
            });
            //时间发送文字显示
            //时间更新规则：第一条消息必显示；和上一条时间间隔≥5分钟才显示。
            ((ChatRightRudioViewHolder) holder).tv_time_send.setText(formatChatTime(message.getSendTime()));
            if (position == 0) {
                // 第一条消息必显示
                ((ChatRightRudioViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
            } else if (position > 0) {
                // 判断和上一条的时间间隔 ≥5 分钟
                long preMessageTime = messageList.get(position - 1).getSendTime();
                long currentMessageTime = message.getSendTime();
                if (shouldShowTimestamp(preMessageTime, currentMessageTime)) {
                    ((ChatRightRudioViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
                } else {
                    ((ChatRightRudioViewHolder) holder).tv_time_send.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ChatLeftTextViewHolder) {
            // Left text bubbles pass message text through content() for emoji names, the same as
            // right-side ones.
            String content = "";
            //内容
            if (message.getTextElem() != null && !TextUtils.isEmpty(message.getTextElem().getContent())) {
                content = content(message.getTextElem().getContent());
            }
            ChatLeftTextViewHolder chatLeftTextViewHolder = (ChatLeftTextViewHolder) holder;
            chatLeftTextViewHolder.tv_content.setText(content);

            //头像
            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCorners(ConvertUtils.dp2px(100)));

            // The sender ID with ApiConfig.IMIDPREFIX removed is used as the user key for the
            // local user table; an empty sender ID looks up "0".
            String sendId = "0";
            if (!TextUtils.isEmpty(message.getSendID())) {
                sendId = message.getSendID().replace(ApiConfig.IMIDPREFIX, "");
            }

            // 获取数据库的用户信息
            UserInfoBean userInfoBean = AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(sendId);
            // A cached user with an avatar gives the avatar, a name and a tap that opens that
            // user's personal center; without a cached avatar, the message's face URL or the
            // default picture is shown and no avatar tap is bound on this bind.
            if (userInfoBean != null && userInfoBean.getAvatar() != null) {
                Glide.with(context).load(userInfoBean.getAvatar().getUrl()).apply(options).into(chatLeftTextViewHolder.iv_header);
                chatLeftTextViewHolder.tv_name.setText(userInfoBean.getName());
                RxView.clicks(((ChatLeftTextViewHolder) holder).iv_header).throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(v -> {
                            onLeftTextAvatarClick(userInfoBean, v);
                        });
            } else {
                if (!TextUtils.isEmpty(message.getSenderFaceUrl())) {
                    Glide.with(context).load(message.getSenderFaceUrl()).apply(options).into(((ChatLeftTextViewHolder) holder).iv_header);
                } else {
                    Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(((ChatLeftTextViewHolder) holder).iv_header);
                }

                chatLeftTextViewHolder.tv_name.setText("客服");
            }

            //名称
            ((ChatLeftTextViewHolder) holder).tv_name.setText(message.getSenderNickname());


            //时间发送文字显示
            //时间更新规则：第一条消息必显示；和上一条时间间隔≥5分钟才显示。
            ((ChatLeftTextViewHolder) holder).tv_time_send.setText(formatChatTime(message.getSendTime()));
            if (position == 0) {
                // 第一条消息必显示
                ((ChatLeftTextViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
            } else if (position > 0) {
                // 判断和上一条的时间间隔 ≥5 分钟
                long preMessageTime = messageList.get(position - 1).getSendTime();
                long currentMessageTime = message.getSendTime();
                if (shouldShowTimestamp(preMessageTime, currentMessageTime)) {
                    ((ChatLeftTextViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
                } else {
                    ((ChatLeftTextViewHolder) holder).tv_time_send.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ChatLeftImageViewHolder) {
            //名称
            ((ChatLeftImageViewHolder) holder).tv_username.setText(message.getSenderNickname());
            //图片网络
            Glide.with(context).load(message.getPictureElem().getSourcePicture().getUrl()).into(((ChatLeftImageViewHolder) holder).iv);
            //头像
            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCorners(ConvertUtils.dp2px(100)));

            String sendId = "0";
            if (!TextUtils.isEmpty(message.getSendID())) {
                sendId = message.getSendID().replace(ApiConfig.IMIDPREFIX, "");
            }

            // 获取数据库的用户信息
            UserInfoBean userInfoBean = AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(sendId);
            if (userInfoBean != null && userInfoBean.getAvatar() != null) {
                Glide.with(context).load(userInfoBean.getAvatar().getUrl()).apply(options).into(((ChatLeftImageViewHolder) holder).iv_header);
                RxView.clicks(((ChatLeftImageViewHolder) holder).iv_header).throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(v -> {
                            onLeftImageAvatarClick(userInfoBean, v);
                        });
            } else {
                if (!TextUtils.isEmpty(message.getSenderFaceUrl())) {
                    Glide.with(context).load(message.getSenderFaceUrl()).apply(options).into(((ChatLeftImageViewHolder) holder).iv_header);
                } else {
                    Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(((ChatLeftImageViewHolder) holder).iv_header);
                }
            }

            // The picture tap here is bound whatever the URL, and onLeftImageClick passes the
            // source picture URL to bigImage.
            RxView.clicks(((ChatLeftImageViewHolder) holder).iv).throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        onLeftImageClick(message, v);
                    });
            //时间发送文字显示
            //时间更新规则：第一条消息必显示；和上一条时间间隔≥5分钟才显示。
            ((ChatLeftImageViewHolder) holder).tv_time_send.setText(formatChatTime(message.getSendTime()));
            if (position == 0) {
                // 第一条消息必显示
                ((ChatLeftImageViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
            } else if (position > 0) {
                // 判断和上一条的时间间隔 ≥5 分钟
                long preMessageTime = messageList.get(position - 1).getSendTime();
                long currentMessageTime = message.getSendTime();
                if (shouldShowTimestamp(preMessageTime, currentMessageTime)) {
                    ((ChatLeftImageViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
                } else {
                    ((ChatLeftImageViewHolder) holder).tv_time_send.setVisibility(View.GONE);
                }
            }

        } else if (holder instanceof ChatLeftVideoViewHolder) {
            //名称
            ((ChatLeftVideoViewHolder) holder).tv_username.setText(message.getSenderNickname());
            //图片网络
            Glide.with(context).load(message.getVideoElem().getSnapshotUrl()).into(((ChatLeftVideoViewHolder) holder).iv);
            //头像
            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCorners(ConvertUtils.dp2px(100)));

            // 获取数据库的用户信息
            String sendId = "0";
            if (!TextUtils.isEmpty(message.getSendID())) {
                sendId = message.getSendID().replace(ApiConfig.IMIDPREFIX, "");
            }
            UserInfoBean userInfoBean = AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(sendId);
            if (userInfoBean != null && userInfoBean.getAvatar() != null) {
                Glide.with(context).load(userInfoBean.getAvatar().getUrl()).apply(options).into(((ChatLeftVideoViewHolder) holder).iv_header);
                RxView.clicks(((ChatLeftVideoViewHolder) holder).iv_header).throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(v -> {
                            onLeftVideoAvatarClick(userInfoBean, v);
                        });
            } else {
                if (!TextUtils.isEmpty(message.getSenderFaceUrl())) {
                    Glide.with(context).load(message.getSenderFaceUrl()).apply(options).into(((ChatLeftVideoViewHolder) holder).iv_header);
                } else {
                    Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(((ChatLeftVideoViewHolder) holder).iv_header);
                }
            }


            ((ChatLeftVideoViewHolder) holder).iv_play.setVisibility(View.VISIBLE);
            // The play icon is forced visible and is the only tap target for playback;
            // onLeftVideoClick hands the video URL to playVideo.
            RxView.clicks(((ChatLeftVideoViewHolder) holder).iv_play).throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        onLeftVideoClick(message, v);
                    });
            //时间发送文字显示
            //时间更新规则：第一条消息必显示；和上一条时间间隔≥5分钟才显示。
            ((ChatLeftVideoViewHolder) holder).tv_time_send.setText(formatChatTime(message.getSendTime()));
            if (position == 0) {
                // 第一条消息必显示
                ((ChatLeftVideoViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
            } else if (position > 0) {
                // 判断和上一条的时间间隔 ≥5 分钟
                long preMessageTime = messageList.get(position - 1).getSendTime();
                long currentMessageTime = message.getSendTime();
                if (shouldShowTimestamp(preMessageTime, currentMessageTime)) {
                    ((ChatLeftVideoViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
                } else {
                    ((ChatLeftVideoViewHolder) holder).tv_time_send.setVisibility(View.GONE);
                }
            }

        } else if (holder instanceof ChatLeftRudioViewHolder) {
            //名称
            ((ChatLeftRudioViewHolder) holder).tv_username.setText(message.getSenderNickname());

            // Left audio bubbles reset and use their per-position speed exactly as the right-side
            // ones do.
            speedMap.put(position, 1.0f);
            if (message.getSoundElem() != null && message.getSoundElem().getDuration() > 3) {
                ((ChatLeftRudioViewHolder) holder).lottieView.setImageAssetsFolder("images_chat_audio60s");
                ((ChatLeftRudioViewHolder) holder).lottieView.setAnimation("chat_audio60s.json");
            } else {
                ((ChatLeftRudioViewHolder) holder).lottieView.setImageAssetsFolder("images_chat_audio3s");
                ((ChatLeftRudioViewHolder) holder).lottieView.setAnimation("chat_audio3s.json");
            }

            if (message.getSoundElem().getDuration() > 3) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ChatLeftRudioViewHolder) holder).lottieView.getLayoutParams();
                params.width = 300;
                ((ChatLeftRudioViewHolder) holder).lottieView.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ChatLeftRudioViewHolder) holder).lottieView.getLayoutParams();
                params.width = 120;
                ((ChatLeftRudioViewHolder) holder).lottieView.setLayoutParams(params);
            }

            //播放录音
            ((ChatLeftRudioViewHolder) holder).ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getSoundElem().getDuration() <= 0) {
                        ToastUtil.showToast("音频时间太短");
                        return;
                    }
                    float totalDuration = ((ChatLeftRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatLeftRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));
                    Log.d("===========", totalDuration + "动效速度为=============" + speech * speedMap.get(position));
                    if (getChatMessageListener() != null) {
                        // Left-side bubbles pass 1 as the last playAudio argument where right-side
                        // bubbles pass 2.
                        getChatMessageListener().playAudio(message.getSoundElem().getSourceUrl(), ((ChatLeftRudioViewHolder) holder).lottieView, ((ChatLeftRudioViewHolder) holder).iv_play, message, position, speedMap.get(position), 1);
                    }
                }
            });

            ((ChatLeftRudioViewHolder) holder).ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Left and right bubbles share currentLinearLayout, so a long press on either
                    // side closes the panel opened by the previous long press on any audio row.
                    currentLinearLayout.setVisibility(View.GONE);
                    ((ChatLeftRudioViewHolder) holder).ll_speed.setVisibility(View.VISIBLE);
                    currentLinearLayout = ((ChatLeftRudioViewHolder) holder).ll_speed;
                    return true;
                }
            });

            //头像
            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCorners(ConvertUtils.dp2px(100)));

            // 获取数据库的用户信息
            String sendId = "0";
            if (!TextUtils.isEmpty(message.getSendID())) {
                sendId = message.getSendID().replace(ApiConfig.IMIDPREFIX, "");
            }
            UserInfoBean userInfoBean = AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(sendId);
            if (userInfoBean != null && userInfoBean.getAvatar() != null) {
                Glide.with(context).load(userInfoBean.getAvatar().getUrl()).apply(options).into(((ChatLeftRudioViewHolder) holder).iv_header);

                RxView.clicks(((ChatLeftRudioViewHolder) holder).iv_header).throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(v -> {
                            onLeftAudioAvatarClick(userInfoBean, v);
                        });

            } else {
                if (!TextUtils.isEmpty(message.getSenderFaceUrl())) {
                    Glide.with(context).load(message.getSenderFaceUrl()).apply(options).into(((ChatLeftRudioViewHolder) holder).iv_header);
                } else {
                    Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(((ChatLeftRudioViewHolder) holder).iv_header);
                }
            }


            //展示时间
            if (message.getSoundElem() != null && !TextUtils.isEmpty(message.getSoundElem().getSourceUrl())) {
                SimpleDateFormat sdf = new SimpleDateFormat("ss");
                String time = sdf.format(new Date(message.getSoundElem().getDuration()));
                ((ChatLeftRudioViewHolder) holder).tv_time.setText(formatSecondsToMMSS((int) message.getSoundElem().getDuration()));
            }

            ((ChatLeftRudioViewHolder) holder).tv_speed1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatLeftRudioViewHolder) holder).tv_current_speed.setVisibility(View.GONE);
                    ((ChatLeftRudioViewHolder) holder).ll_speed.setVisibility(View.GONE);
                    // As on the right side, 1x hides the badge and the other buttons show their
                    // label with the chosen speed.
                    speedMap.put(position, 1.0f);
                    float totalDuration = ((ChatLeftRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatLeftRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));
                    if (getChatMessageListener() != null) {
                        getChatMessageListener().playAudioChangeSpeed(speedMap.get(position));
                    }
                }
            });

            ((ChatLeftRudioViewHolder) holder).tv_speed2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatLeftRudioViewHolder) holder).tv_current_speed.setVisibility(View.VISIBLE);
                    ((ChatLeftRudioViewHolder) holder).ll_speed.setVisibility(View.GONE);
                    ((ChatLeftRudioViewHolder) holder).tv_current_speed.setText("1.25X");
                    speedMap.put(position, 1.25f);
                    float totalDuration = ((ChatLeftRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatLeftRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));

                    if (getChatMessageListener() != null) {
                        getChatMessageListener().playAudioChangeSpeed(speedMap.get(position));
                    }
                }
            });

            ((ChatLeftRudioViewHolder) holder).tv_speed3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatLeftRudioViewHolder) holder).tv_current_speed.setVisibility(View.VISIBLE);
                    ((ChatLeftRudioViewHolder) holder).ll_speed.setVisibility(View.GONE);
                    ((ChatLeftRudioViewHolder) holder).tv_current_speed.setText("1.5X");
                    speedMap.put(position, 1.5f);
                    float totalDuration = ((ChatLeftRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatLeftRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));
                    if (getChatMessageListener() != null) {
                        getChatMessageListener().playAudioChangeSpeed(speedMap.get(position));
                    }
                }
            });

            ((ChatLeftRudioViewHolder) holder).tv_speed4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatLeftRudioViewHolder) holder).tv_current_speed.setVisibility(View.VISIBLE);
                    ((ChatLeftRudioViewHolder) holder).ll_speed.setVisibility(View.GONE);
                    ((ChatLeftRudioViewHolder) holder).tv_current_speed.setText("2.0X");
                    speedMap.put(position, 2.0f);
                    float totalDuration = ((ChatLeftRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatLeftRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));
                    if (getChatMessageListener() != null) {
                        getChatMessageListener().playAudioChangeSpeed(speedMap.get(position));
                    }
                }
            });


            ((ChatLeftRudioViewHolder) holder).tv_speed5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatLeftRudioViewHolder) holder).tv_current_speed.setVisibility(View.VISIBLE);
                    ((ChatLeftRudioViewHolder) holder).ll_speed.setVisibility(View.GONE);
                    ((ChatLeftRudioViewHolder) holder).tv_current_speed.setText("3.0X");
                    speedMap.put(position, 3.0f);
                    float totalDuration = ((ChatLeftRudioViewHolder) holder).lottieView.getDuration();
                    float duration = message.getSoundElem().getDuration() * 1000.0f;
                    float speech = totalDuration / duration;
                    ((ChatLeftRudioViewHolder) holder).lottieView.setSpeed(speech * speedMap.get(position));
                    if (getChatMessageListener() != null) {
                        getChatMessageListener().playAudioChangeSpeed(speedMap.get(position));
                    }
                }
            });

            ((ChatLeftRudioViewHolder) holder).tv_current_speed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatLeftRudioViewHolder) holder).tv_current_speed.setVisibility(View.GONE);
                    ((ChatLeftRudioViewHolder) holder).ll_speed.setVisibility(View.VISIBLE);
                }
            });

            //时间发送文字显示
            //时间更新规则：第一条消息必显示；和上一条时间间隔≥5分钟才显示。
            ((ChatLeftRudioViewHolder) holder).tv_time_send.setText(formatChatTime(message.getSendTime()));
            if (position == 0) {
                // 第一条消息必显示
                ((ChatLeftRudioViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
            } else if (position > 0) {
                // 判断和上一条的时间间隔 ≥5 分钟
                long preMessageTime = messageList.get(position - 1).getSendTime();
                long currentMessageTime = message.getSendTime();
                if (shouldShowTimestamp(preMessageTime, currentMessageTime)) {
                    ((ChatLeftRudioViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
                } else {
                    ((ChatLeftRudioViewHolder) holder).tv_time_send.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ChatLeftCustomViewHolder) {
            //名称
            ((ChatLeftCustomViewHolder) holder).tv_username.setText(message.getSenderNickname());
            // When the payload parses, this card builds the same "橱窗/…" path as the right-side
            // card; the category label, picture, avatar lookup and item tap are all inside that
            // check.
            String data = message.getCustomElem().getData();
            StockListBean stockListBean = gson.fromJson(data, StockListBean.class);
            if (stockListBean != null) {
                //名称
                ((ChatLeftCustomViewHolder) holder).tv_name.setText(stockListBean.getTitle());
                //编号
                ((ChatLeftCustomViewHolder) holder).tv_num.setText(stockListBean.getSn_number());

                String categoryPath = "橱窗";
                //分类
                if (stockListBean.getCate_array() != null && stockListBean.getCate_array().size() > 0) {

                    StockListBean parentcate = stockListBean.getCate_array().get(0);

                    categoryPath = categoryPath + "/" + parentcate.getTitle();
                    if (parentcate.getChildren() != null && parentcate.getChildren().size() > 0) {

                        StockListBean firstcate = parentcate.getChildren().get(0);
                        categoryPath = categoryPath + "/" + firstcate.getTitle();
                    }
                }

                categoryPath = categoryPath + "/" + stockListBean.getTitle();
                ((ChatLeftCustomViewHolder) holder).tv_type.setText(categoryPath);


                //图片网络
                if (stockListBean.getPic() != null && !TextUtils.isEmpty(stockListBean.getPic().getUrl())) {
                    Glide.with(context).load(stockListBean.getPic().getUrl()).into(((ChatLeftCustomViewHolder) holder).iv);
                }

                // 获取数据库的用户信息
                //头像
                RequestOptions options = new RequestOptions();
                options.transform(new RoundedCorners(ConvertUtils.dp2px(100)));
                String sendId = "0";
                if (!TextUtils.isEmpty(message.getSendID())) {
                    sendId = message.getSendID().replace(ApiConfig.IMIDPREFIX, "");
                }
                UserInfoBean userInfoBean = AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(sendId);
                if (userInfoBean != null && userInfoBean.getAvatar() != null) {
                    Glide.with(context).load(userInfoBean.getAvatar().getUrl()).apply(options).into(((ChatLeftCustomViewHolder) holder).iv_header);

                    RxView.clicks(((ChatLeftCustomViewHolder) holder).iv_header).throttleFirst(1, TimeUnit.MILLISECONDS)
                            .subscribe(v -> {
                                onLeftCustomAvatarClick(userInfoBean, v);
                            });
                } else {
                    if (!TextUtils.isEmpty(message.getSenderFaceUrl())) {
                        Glide.with(context).load(message.getSenderFaceUrl()).apply(options).into(((ChatLeftCustomViewHolder) holder).iv_header);
                    } else {
                        Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(((ChatLeftCustomViewHolder) holder).iv_header);
                    }
                }

                //点击跳转
                StockListBean finalStockListBean = stockListBean;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getChatMessageListener() != null) {
                            getChatMessageListener().shopDetail(finalStockListBean);
                        }
                    }
                });

            }

            //时间发送文字显示
            //时间更新规则：第一条消息必显示；和上一条时间间隔≥5分钟才显示。
            ((ChatLeftCustomViewHolder) holder).tv_time_send.setText(formatChatTime(message.getSendTime()));
            if (position == 0) {
                // 第一条消息必显示
                ((ChatLeftCustomViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
            } else if (position > 0) {
                // 判断和上一条的时间间隔 ≥5 分钟
                long preMessageTime = messageList.get(position - 1).getSendTime();
                long currentMessageTime = message.getSendTime();
                if (shouldShowTimestamp(preMessageTime, currentMessageTime)) {
                    ((ChatLeftCustomViewHolder) holder).tv_time_send.setVisibility(View.VISIBLE);
                } else {
                    ((ChatLeftCustomViewHolder) holder).tv_time_send.setVisibility(View.GONE);
                }
            }


        } else if (holder instanceof ChatLeftFileViewHolder) {
            //名称
            ((ChatLeftFileViewHolder) holder).tv_username.setText(message.getSenderNickname());

            //图片网络
            Glide.with(context).load(message.getSenderFaceUrl()).into(((ChatLeftFileViewHolder) holder).iv_header);

            //文字
            FileElem fileElem = message.getFileElem();

            // 获取数据库的用户信息
            //头像
            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCorners(ConvertUtils.dp2px(100)));
            String sendId = "0";
            if (!TextUtils.isEmpty(message.getSendID())) {
                sendId = message.getSendID().replace(ApiConfig.IMIDPREFIX, "");
            }
            UserInfoBean userInfoBean = AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(sendId);
            if (userInfoBean != null && userInfoBean.getAvatar() != null) {
                Glide.with(context).load(userInfoBean.getAvatar().getUrl()).apply(options).into(((ChatLeftFileViewHolder) holder).iv_header);
                RxView.clicks(((ChatLeftFileViewHolder) holder).iv_header).throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(v -> {
                            onLeftFileAvatarClick(userInfoBean, v);
                        });
            } else {
                if (!TextUtils.isEmpty(message.getSenderFaceUrl())) {
                    Glide.with(context).load(message.getSenderFaceUrl()).apply(options).into(((ChatLeftFileViewHolder) holder).iv_header);
                } else {
                    Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(((ChatLeftFileViewHolder) holder).iv_header);
                }
            }


            ((ChatLeftFileViewHolder) holder).tv_hint.setVisibility(View.GONE);
            ((ChatLeftFileViewHolder) holder).iv_download.setVisibility(View.GONE);
            ((ChatLeftFileViewHolder) holder).tv_download_progress.setVisibility(View.GONE);
            ((ChatLeftFileViewHolder) holder).tv_look.setVisibility(View.GONE);
            ((ChatLeftFileViewHolder) holder).tv_lookall.setVisibility(View.GONE);

            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_hui);

            if (fileElem != null && !TextUtils.isEmpty(fileElem.getFileName())) {

                // Supported types are found by substring on the lowercased name, so "Notes.TXT"
                // qualifies. A supported file shows the two view links when fileExistsMap marks
                // its position as downloaded, and otherwise shows its size and the download
                // button.
                String fileName = fileElem.getFileName().toLowerCase();
                if (fileName.contains(".jpg") || fileName.contains(".jpeg") || fileName.contains(".png") || fileName.contains(".gif") || fileName.contains(".bmp") || fileName.contains(".tiff") || fileName.contains(".xls") || fileName.contains(".xlsx") || fileName.contains(".pdf") || fileName.contains(".doc") || fileName.contains(".docx") || fileName.contains(".ppt") || fileName.contains(".pptx") || fileName.contains(".rar") || fileName.contains(".zip") || fileName.contains(".mp3") || fileName.contains(".wav") || fileName.contains(".m4a") || fileName.contains(".amr") || fileName.contains(".aac") || fileName.contains(".mp4") || fileName.contains(".avi") || fileName.contains(".mov") || fileName.contains(".wmv") || fileName.contains(".flv") || fileName.contains(".mkv") || fileName.contains(".mid") || fileName.contains(".txt")) {
                    //展示看
                    if (fileExistsMap != null && fileExistsMap.get(position) != null && fileExistsMap.get(position)) {
                        ((ChatLeftFileViewHolder) holder).tv_look.setVisibility(View.VISIBLE);
                        ((ChatLeftFileViewHolder) holder).tv_lookall.setVisibility(View.VISIBLE);
                        ((ChatLeftFileViewHolder) holder).tv_download_progress.setVisibility(View.GONE);
                        ((ChatLeftFileViewHolder) holder).tv_filesize.setVisibility(View.GONE);
                        ((ChatLeftFileViewHolder) holder).iv_download.setVisibility(View.GONE);
                    } else {
                        ((ChatLeftFileViewHolder) holder).tv_look.setVisibility(View.GONE);
                        ((ChatLeftFileViewHolder) holder).tv_lookall.setVisibility(View.GONE);
                        ((ChatLeftFileViewHolder) holder).tv_download_progress.setVisibility(View.GONE);
                        ((ChatLeftFileViewHolder) holder).tv_filesize.setVisibility(View.VISIBLE);
                        ((ChatLeftFileViewHolder) holder).iv_download.setVisibility(View.VISIBLE);
                    }

                } else {
                    ((ChatLeftFileViewHolder) holder).iv_download.setVisibility(View.GONE);
                    ((ChatLeftFileViewHolder) holder).tv_hint.setVisibility(View.VISIBLE);

                }

                // The icon uses the text after the last dot, lowercased: "Report.Final.PDF" splits
                // into three parts and "pdf" picks the PDF icon. A name with no dot yields one
                // part, the whole name, which normally falls to the grey default.
                String[] filetype = fileElem.getFileName().split("\\.");
                if (filetype.length > 0) {
                    switch (filetype[filetype.length - 1].toLowerCase()) {
                        case "pdf":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_pdf);
                            break;
                        // Types with an icon here but absent from the supported list above, such
                        // as apk, exe and pkg, get their icon yet still show the hint instead of a
                        // download button.
                        case "apk":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_apk);
                            break;
                        case "doc":
                        case "docx":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_doc);
                            break;
                        case "exe":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_exe);
                            break;
                        case "jpg":
                        case "jpeg":
                        case "bmp":
                        case "png":
                        case "gif":
                        case "tiff":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_jpg);
                            break;
                        case "txt":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_txt);
                            break;
                        case "rar":
                        case "zip":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_rar);
                            break;
                        case "ppt":
                        case "pptx":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_ppt);
                            break;
                        case "pkg":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_pkg);
                            break;
                        case "mp3":
                        case "wav":
                        case "m4a":
                        case "amr":
                        case "aac":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_mp3);
                            break;
                        case "mp4":
                        case "avi":
                        case "mov":
                        case "wmv":
                        case "flv":
                        case "mkv":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_mov);
                            break;
                        case "mid":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_mid);
                            break;

                        // Spreadsheet files use the plain ic_chat_file icon.
                        case "xls":
                        case "xlsx":
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file);
                            break;
                        default:
                            ((ChatLeftFileViewHolder) holder).iv_file.setImageResource(R.mipmap.ic_chat_file_hui);
                    }
                }
            }

            // Size and name are set whenever a file element exists, even without a name;
            // formatFileSize turns 1536 bytes into "1.5 KB".
            if (fileElem != null) {
                ((ChatLeftFileViewHolder) holder).tv_filesize.setText(formatFileSize(fileElem.getFileSize()));
                ((ChatLeftFileViewHolder) holder).tv_filename.setText(fileElem.getFileName());
            }


            ((ChatLeftFileViewHolder) holder).iv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ChatLeftFileViewHolder) holder).iv_download.setVisibility(View.GONE);
                    //下载
                    if (getChatMessageListener() != null) {
                        getChatMessageListener().downloadFile(fileElem, ((ChatLeftFileViewHolder) holder).seekBar, ((ChatLeftFileViewHolder) holder).iv_download, ((ChatLeftFileViewHolder) holder), ((ChatLeftFileViewHolder) holder).tv_look, position);
                    }

                }
            });

            ((ChatLeftFileViewHolder) holder).tv_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // PDFs, detected by ".pdf" in the name, open in PDFFileActivity with the SDK's
                    // file path; other files are looked up in the external files directory as
                    // uuid_filename, the same name setData checks. The substring test is
                    // case-sensitive, so "A.PDF" goes to openFile.
                    if (fileElem.getFileName().contains(".pdf")) {
                        PDFFileActivity.startActivitys((Activity) context, fileElem.getFilePath(), fileElem.getFileName());
                    } else {
                        openFile(context, fileElem.getUuid() + "_" + fileElem.getFileName());
                    }
                }
            });

            ((ChatLeftFileViewHolder) holder).tv_lookall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second view link behaves the same as the first.
                    if (fileElem.getFileName().contains(".pdf")) {
                        PDFFileActivity.startActivitys((Activity) context, fileElem.getFilePath(), fileElem.getFileName());
                    } else {
                        openFile(context, fileElem.getUuid() + "_" + fileElem.getFileName());
                    }
                }
            });


        } else if (holder instanceof ChatNotificationViewHolder) {

            ChatNotificationViewHolder chatNotificationViewHolder = (ChatNotificationViewHolder) holder;
            // Notification rows show the full year-to-second time with slashes through TimeUtils,
            // instead of the relative format bubbles get from formatChatTime.
            String str = TimeUtils.millis2String(message.getSendTime(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
            chatNotificationViewHolder.tv_time.setText("" + str);

            // The notification detail is a JSON string parsed into GroupNotification; Gson returns
            // null for null or empty input, which the check below catches.
            GroupNotification groupNotification = gson.fromJson(message.getNotificationElem().getDetail(), GroupNotification.class);

            // Without an operator nickname the row keeps its new time text but its content text is
            // not set on this bind.
            if (groupNotification == null || groupNotification.getOpUser() == null || TextUtils.isEmpty(groupNotification.getOpUser().getNickname())) {
                return;
            }

            // Each content type gets its own sentence built from the operator's nickname.
            if (message.getContentType() == 1501){
                chatNotificationViewHolder.tv_content.setText(groupNotification.getOpUser().getNickname()+"创建了聊天");
            }else if (message.getContentType() == 1510){
                chatNotificationViewHolder.tv_content.setText(groupNotification.getOpUser().getNickname()+"加入了聊天");
            }else if (message.getContentType() == 1508){
                // For content type 1508 the sentence names the logged-in user rather than the
                // operator; the other four types name the operator.
                chatNotificationViewHolder.tv_content.setText(AppApplication.getmCurrentLoginAuth().getUser().getName()+"离开了聊天");
            }else if (message.getContentType() == 1504){
                chatNotificationViewHolder.tv_content.setText(groupNotification.getOpUser().getNickname()+"离开了聊天");
            }else if (message.getContentType() == 1511){
                chatNotificationViewHolder.tv_content.setText(groupNotification.getOpUser().getNickname()+"解散了聊天");
            }
        }
    }

    /**
     * Each left-side avatar handler ignores the RxView click value and opens the personal center
     * for the cached user; the six handlers differ only in which holder type subscribes them.
     */
    private void onLeftCustomAvatarClick(UserInfoBean userInfoBean, Void v) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

    private void onLeftTextAvatarClick(UserInfoBean userInfoBean, Void v) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

    private void onLeftImageAvatarClick(UserInfoBean userInfoBean, Void v) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

    private void onLeftAudioAvatarClick(UserInfoBean userInfoBean, Void v) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

    private void onLeftVideoAvatarClick(UserInfoBean userInfoBean, Void v) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

    private void onLeftFileAvatarClick(UserInfoBean userInfoBean, Void v) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Right and left video holders reuse the matching image layouts, so those layouts need an
        // iv_play view; the five notification view types share one layout.
        if (viewType == ITEM_TYPE_RIGHT_TEXTMESSAGE) {
            return new ChatRightTextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_right_text, parent, false));
        } else if (viewType == ITEM_TYPE_RIGHT_IMAGEMESSAGE) {
            return new ChatRightImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_right_image, parent, false));
        } else if (viewType == ITEM_TYPE_RIGHT_VIDEOMESSAGE) {
            return new ChatRightVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_right_image, parent, false));
        } else if (viewType == ITEM_TYPE_RIGHT_CUSTOMMESSAGE) {
            return new ChatRightCustomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_right_custom, parent, false));
        } else if (viewType == ITEM_TYPE_RIGHT_RUDIOMESSAGE) {
            return new ChatRightRudioViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_right_rudio, parent, false));
        } else if (viewType == ITEM_TYPE_LEFT_TEXTMESSAGE) {
            return new ChatLeftTextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_left_text, parent, false));
        } else if (viewType == ITEM_TYPE_LEFT_IMAGEMESSAGE) {
            return new ChatLeftImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_left_image, parent, false));
        } else if (viewType == ITEM_TYPE_LEFT_VIDEOESSAGE) {
            return new ChatLeftVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_left_image, parent, false));
        } else if (viewType == ITEM_TYPE_LEFT_RUDIOMESSAGE) {
            return new ChatLeftRudioViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_left_rudio, parent, false));
        } else if (viewType == ITEM_TYPE_LEFT_CUSTOMMESSAGE) {
            return new ChatLeftCustomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_left_custom, parent, false));
        } else if (viewType == ITEM_TYPE_LEFT_FILEESSAGE) {
            return new ChatLeftFileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_left_file, parent, false));
        } else if (viewType == ITEM_TYPE_GROUP_CREATE || viewType == ITEM_TYPE_GROUP_MEMBER_ENTER_NTF || viewType == ITEM_TYPE_GROUP_DISBAND_NTF || viewType == ITEM_TYPE_MEMBER_KICKED_NTF || viewType == ITEM_TYPE_MEMBER_QUIT_NTF) {
            return new ChatNotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_nofication, parent, false));
        }

        // Reached for view type 0 and any other code not listed above.
        return new ChatViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false));

    }

    /**
     * Image and video handlers share one shape: ignore the click value, read the URL from the
     * message at tap time and skip when no listener is set.
     */
    private void onRightImageClick(Message message, Void v) {
        if (getChatMessageListener() != null) {
            getChatMessageListener().bigImage(message.getPictureElem().getSourcePicture().getUrl());
        }
    }

    private void onRightVideoClick(Message message, Void v) {
        if (getChatMessageListener() != null) {
            getChatMessageListener().playVideo(message.getVideoElem().getVideoUrl());
        }
    }

    private void onLeftImageClick(Message message, Void v) {
        if (getChatMessageListener() != null) {
            getChatMessageListener().bigImage(message.getPictureElem().getSourcePicture().getUrl());
        }
    }

    private void onLeftVideoClick(Message message, Void v) {
        if (getChatMessageListener() != null) {
            getChatMessageListener().playVideo(message.getVideoElem().getVideoUrl());
        }
    }


    /**
     * Holder for view types this adapter does not recognise; onBindViewHolder has no branch for
     * it, so its layout is shown as inflated.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds only the time and content text views of a notification row.
     */
    public class ChatNotificationViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_time;
        private TextView tv_content;

        public ChatNotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Right text bubble: content, own avatar and time label; no name view, since the right side
     * shows the logged-in user.
     */
    public class ChatRightTextViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content;
        private ImageView iv_header;
        private TextView tv_time_send;

        public ChatRightTextViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                tv_content = (TextView) itemView.findViewById(R.id.tv_content);
                iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
                tv_time_send = (TextView) itemView.findViewById(R.id.tv_time_send);
            }

        }
    }


    /**
     * Left text bubble adds a name view, which onBindViewHolder fills from the cached user and
     * then from the message nickname.
     */
    public class ChatLeftTextViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content;
        private ImageView iv_header;
        private TextView tv_name;
        private TextView tv_time_send;

        public ChatLeftTextViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                tv_content = (TextView) itemView.findViewById(R.id.tv_content);
                iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_time_send = (TextView) itemView.findViewById(R.id.tv_time_send);
            }

        }
    }


    /**
     * Right picture bubble: the picture, own avatar and time label.
     */
    public class ChatRightImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private ImageView iv_header;

        private TextView tv_time_send;

        public ChatRightImageViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                iv = (ImageView) itemView.findViewById(R.id.iv);
                iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
                tv_time_send = (TextView) itemView.findViewById(R.id.tv_time_send);
            }

        }
    }

    public class ChatLeftImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private ImageView iv_header;
        private TextView tv_username;
        private TextView tv_time_send;

        public ChatLeftImageViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                iv = (ImageView) itemView.findViewById(R.id.iv);
                iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
                tv_username = (TextView) itemView.findViewById(R.id.tv_username);
                tv_time_send = (TextView) itemView.findViewById(R.id.tv_time_send);
            }

        }
    }

    /**
     * Inflated from the right image layout; iv shows the snapshot and iv_play is the tap target
     * for playback.
     */
    public class ChatRightVideoViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private ImageView iv_header;
        private ImageView iv_play;

        private TextView tv_time_send;

        public ChatRightVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                iv = (ImageView) itemView.findViewById(R.id.iv);
                iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
                iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
                tv_time_send = (TextView) itemView.findViewById(R.id.tv_time_send);
            }

        }
    }

    public class ChatLeftVideoViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private ImageView iv_header;
        private ImageView iv_play;
        private TextView tv_username;
        private TextView tv_time_send;

        public ChatLeftVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                iv = (ImageView) itemView.findViewById(R.id.iv);
                iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
                iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
                tv_username = (TextView) itemView.findViewById(R.id.tv_username);
                tv_time_send = (TextView) itemView.findViewById(R.id.tv_time_send);
            }

        }
    }

    /**
     * Product card fields: picture, title, number and category path, plus avatar and time label.
     */
    public class ChatRightCustomViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private ImageView iv_header;
        private TextView tv_name;
        private TextView tv_type;
        private TextView tv_num;

        private TextView tv_time_send;

        public ChatRightCustomViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
                iv = (ImageView) itemView.findViewById(R.id.iv);
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                tv_type = (TextView) itemView.findViewById(R.id.tv_type);
                tv_time_send = (TextView) itemView.findViewById(R.id.tv_time_send);
            }

        }
    }

    public class ChatLeftCustomViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private ImageView iv_header;
        private TextView tv_name;
        private TextView tv_type;
        private TextView tv_num;
        private TextView tv_username;
        private TextView tv_time_send;

        public ChatLeftCustomViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
                iv = (ImageView) itemView.findViewById(R.id.iv);
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                tv_type = (TextView) itemView.findViewById(R.id.tv_type);
                tv_username = (TextView) itemView.findViewById(R.id.tv_username);
                tv_time_send = (TextView) itemView.findViewById(R.id.tv_time_send);
            }

        }
    }

    /**
     * ll is the bubble that takes play taps and long presses, lottieView is the wave animation
     * whose speed is rescaled, tv_time shows the clip length, and ll_speed holds the five fixed
     * speed choices with tv_current_speed as the badge for a non-default speed.
     */
    public class ChatRightRudioViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_header;

        private LinearLayout ll;

        private LottieAnimationView lottieView;

        private TextView tv_time;

        private ImageView iv_play;

        private LinearLayout ll_speed;
        private TextView tv_speed1, tv_speed2, tv_speed3, tv_speed4, tv_speed5;
        private TextView tv_current_speed;

        private TextView tv_time_send;


        public ChatRightRudioViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
                ll = (LinearLayout) itemView.findViewById(R.id.ll);
                lottieView = (LottieAnimationView) itemView.findViewById(R.id.lottieView);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
                ll_speed = (LinearLayout) itemView.findViewById(R.id.ll_speed);
                tv_speed1 = (TextView) itemView.findViewById(R.id.tv_speed1);
                tv_speed2 = (TextView) itemView.findViewById(R.id.tv_speed2);
                tv_speed3 = (TextView) itemView.findViewById(R.id.tv_speed3);
                tv_speed4 = (TextView) itemView.findViewById(R.id.tv_speed4);
                tv_speed5 = (TextView) itemView.findViewById(R.id.tv_speed5);
                tv_current_speed = (TextView) itemView.findViewById(R.id.tv_current_speed);
                tv_time_send = (TextView) itemView.findViewById(R.id.tv_time_send);
            }
        }
    }

    /**
     * Same fields as the right audio holder plus tv_username for the sender nickname.
     */
    public class ChatLeftRudioViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_header;

        private LinearLayout ll;

        private LottieAnimationView lottieView;

        private TextView tv_time;

        private LinearLayout ll_speed;
        private TextView tv_speed1, tv_speed2, tv_speed3, tv_speed4, tv_speed5;
        private TextView tv_current_speed;
        private ImageView iv_play;

        private TextView tv_username;
        private TextView tv_time_send;

        public ChatLeftRudioViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView != null) {
                iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
                ll = (LinearLayout) itemView.findViewById(R.id.ll);
                lottieView = (LottieAnimationView) itemView.findViewById(R.id.lottieView);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                ll_speed = (LinearLayout) itemView.findViewById(R.id.ll_speed);
                tv_speed1 = (TextView) itemView.findViewById(R.id.tv_speed1);
                tv_speed2 = (TextView) itemView.findViewById(R.id.tv_speed2);
                tv_speed3 = (TextView) itemView.findViewById(R.id.tv_speed3);
                tv_speed4 = (TextView) itemView.findViewById(R.id.tv_speed4);
                tv_speed5 = (TextView) itemView.findViewById(R.id.tv_speed5);
                tv_current_speed = (TextView) itemView.findViewById(R.id.tv_current_speed);
                iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
                tv_username = (TextView) itemView.findViewById(R.id.tv_username);
                tv_time_send = (TextView) itemView.findViewById(R.id.tv_time_send);
            }
        }
    }

    /**
     * File row: type icon, name, size, progress views, the download button, the hint for
     * unsupported types and two view links shown once the file is on disk.
     */
    public class ChatLeftFileViewHolder extends RecyclerView.ViewHolder {

        private SeekBar seekBar;
        private ImageView iv_file;
        private TextView tv_filename;
        private TextView tv_filesize;
        private TextView tv_download_progress;
        private TextView tv_username;

        private TextView tv_lookall;

        private ImageView iv_download;

        private TextView tv_hint;

        private ImageView iv_header;

        private TextView tv_look;

        public ChatLeftFileViewHolder(@NonNull View itemView) {
            super(itemView);
            seekBar = (SeekBar) itemView.findViewById(R.id.downloadProgress); // 将 SeekBar 控件关联到布局文件中的控件
            // Disabled so the user cannot drag it; it is only a progress display, handed to
            // downloadFile when the download button is tapped.
            seekBar.setEnabled(false);
            iv_file = (ImageView) itemView.findViewById(R.id.iv_file);
            tv_filename = (TextView) itemView.findViewById(R.id.tv_filename);
            tv_filesize = (TextView) itemView.findViewById(R.id.tv_filesize);
            tv_download_progress = (TextView) itemView.findViewById(R.id.tv_download_progress);
            iv_download = (ImageView) itemView.findViewById(R.id.iv_download);
            tv_hint = (TextView) itemView.findViewById(R.id.tv_hint);
            iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
            tv_look = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_look);

            tv_username = (TextView) itemView.findViewById(R.id.tv_username);
            tv_lookall = (TextView) itemView.findViewById(R.id.tv_lookall);

        }
    }

    /**
     * Up to two decimals with HALF_UP rounding and no trailing zeros: 1.5 prints "1.5", 2.0 prints
     * "2" and 0.48828 prints "0.49". DecimalFormat uses the default locale, so some locales print
     * a comma.
     */
    private static String formatDecimal(double number, String unit) {
        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(number) + " " + unit;
    }

    /**
     * Sizes of zero or less read "0 KB". Below 1024 KB the value stays in KB, so 500 bytes gives
     * "0.49 KB"; from 1 MB up it is in MB, so 2621440 bytes gives "2.5 MB". There is no GB step,
     * so 3 GB reads "3072 MB".
     */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0 KB";
        double kb = (double) size / 1024;
        if (kb < 1024) {
            return formatDecimal(kb, "KB");
        } else {
            double mb = kb / 1024;
            return formatDecimal(mb, "MB");
        }
    }


    /**
     * 根据时间戳格式化聊天记录时间
     * 规则：
     * 1. 同年：
     * - 间隔 >1 天 → M月d日 HH:mm
     * - 其余非同一天 → 昨天 HH:mm
     * - 同天 → HH:mm
     * 2. 跨年 → yyyy年M月d日 HH:mm
     *
     * @param timestamp 消息时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    public static String formatChatTime(long timestamp) {
        // 获取当前日期的 Calendar 实例
        Calendar currentCalendar = Calendar.getInstance();
        // 获取消息时间的 Calendar 实例并设置时间戳
        Calendar msgCalendar = Calendar.getInstance();
        // Only calendar year and day of year are compared, not elapsed hours: 23:59 yesterday read
        // at 00:01 today gives "昨天 23:59", and a message from 31 December read on 1 January takes
        // the cross-year branch with the full date.
        msgCalendar.setTimeInMillis(timestamp);

        // 取出年份和一年中的天数（用于跨日判断）
        int currentYear = currentCalendar.get(Calendar.YEAR);
        int msgYear = msgCalendar.get(Calendar.YEAR);
        int currentDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR);
        int msgDayOfYear = msgCalendar.get(Calendar.DAY_OF_YEAR);

        // 情况1：跨年 → 显示完整年月日+时间
        if (currentYear != msgYear) {
            // 格式：yyyy年M月d日 HH:mm
            return new SimpleDateFormat("yyyy年M月d日 HH:mm").format(new Date(timestamp));
        }

        // 情况2：同年 → 根据间隔天数判断
        int dayDiff = currentDayOfYear - msgDayOfYear;
        // Because the middle branch tests dayDiff != 0, a difference of 1, and also a negative one
        // from a timestamp later in the year than now, both take the 昨天 branch. Formats use the
        // default locale and time zone.
        if (dayDiff > 1) {
            // 间隔≥2天（比如前天、更早）→ 显示M月d日+时间
            return new SimpleDateFormat("M月d日 HH:mm").format(new Date(timestamp));
        } else if (dayDiff != 0) {
            // 非同一天 → 昨天+时间
            return "昨天 " + new SimpleDateFormat("HH:mm").format(new Date(timestamp));
        } else {
            // 同天 → 仅显示时间
            return new SimpleDateFormat("HH:mm").format(new Date(timestamp));
        }
    }

    //检测文件类型的方法
    private String getMimeType(String filePath) {
        String ext = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
        String type = "*/*";
        switch (ext) {
            // 文档类型匹配
            case "doc":
                type = "application/msword";
                break;
            case "docx":
                type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                break;
            case "xls":
                type = "application/vnd.ms-excel";
                break;
            case "xlsx":
                type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                break;
            case "ppt":
                type = "application/vnd.ms-powerpoint";
                break;
            case "pptx":
                type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                break;

            // 图片类型匹配
            case "jpg":
            case "jpeg":
                type = "image/jpeg";
                break;
            case "png":
                type = "image/png";
                break;
            case "gif":
                type = "image/gif";
                break;
            case "bmp":
                type = "image/bmp";
                break;
            case "ico":
                type = "image/x-icon";
                break;
            case "svg":
                type = "image/svg+xml";
                break;
            case "webp":
                type = "image/webp";
                break;

            // 音频类型匹配
            case "mp3":
                type = "audio/mpeg";
                break;
            case "mid":
                type = "audio/midi";
                break;

            // 视频类型匹配
            case "mov":
                type = "video/quicktime";
                break;

            // 压缩文件类型匹配
            case "rar":
                type = "application/x-rar-compressed";
                break;

            // 文本类型匹配
            case "txt":
                type = "text/plain";
                break;

            // 默认类型
            default:
                type = "*/*";
                break;
        }
        return type;
    }
    //用指定应用打开文件
    public void openFile(Context context, String fileName) {
        // Looks up fileName under the external files directory; a name that resolves outside it,
        // or a missing file, ends with the "文件不存在" toast before any URI is built.
        File baseDir = context.getExternalFilesDir(null);
        File file = new File(baseDir, fileName);
        // 检查文件是否存在
        if (!isInsideDir(baseDir, file) || !file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // 获取文件的 Uri，需要使用 FileProvider
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // 根据文件扩展名获取 MIME 类型
        String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        // The MIME type comes from MimeTypeUtils keyed by the text after the last dot, not from
        // getMimeType in this class.
        String mimeType = MimeTypeUtils.getMimeType(fileExtension);
        // 创建打开文件的意图
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The content URI comes from the FileProvider whose authority is the package name plus
        // ".fileprovider", which must be declared with a path covering the external files
        // directory; the read flag lets the receiving app open that URI.
        intent.setDataAndType(fileUri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 检查是否有应用可以处理该意图
        try {
            // A null resolveActivity result means no app handles the type and shows one toast; an
            // ActivityNotFoundException from startActivity shows a different one.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "未找到可打开此文件的应用", Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "打开失败，请安装相关应用", Toast.LENGTH_SHORT).show();
        }
    }
    public void openFileWithExternalApp(File file) {
        String mimeType = getMimeType(file.getPath());
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未找到可打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Replaces the listener used by later taps; passing null silences them, since each call site
     * checks for null.
     */
    public void setChatMessageListener(ChatMessageListener ChatMessageListener) {
        this.ChatMessageListener = ChatMessageListener;
    }

    /**
     * Callbacks the host implements; the adapter only calls them, passing the row's views, message
     * and position where a callback takes them.
     */
    public interface ChatMessageListener {
        void bigImage(String url);

        /**
         * Called on a play tap with the source URL, the row's animation view and play icon, the
         * message, its position, the stored speed, and 2 for right-side or 1 for left-side
         * bubbles.
         */
        void playAudio(String url, LottieAnimationView lottieView, ImageView iv_play, Message message, int position, float currentSpeed, int isDoubleLine);

        void playVideo(String url);

        void shopDetail(StockListBean stockListBean);

        /**
         * Called after a speed button stores a new speed, with only the new multiplier and no
         * position.
         */
        void playAudioChangeSpeed(float speed);

        /**
         * Called from the download button with the file element, the row's progress bar, download
         * button, holder, view link and position.
         */
        void downloadFile(FileElem fileElem, SeekBar sd, ImageView download, ChatLeftFileViewHolder chatLeftFileViewHolder, TextView look, int position);
    }


    /**
     * Replaces the list reference, then for each message from a non-empty sender other than the
     * logged-in user with content type 105 records whether uuid_filename already exists in the
     * external files directory, and finally rebinds every row. A null or empty list skips the scan
     * but still notifies.
     */
    public void setData(List<Message> messageList) {
        this.messageList = messageList;
        if (this.messageList != null && this.messageList.size() > 0) {
            for (int i = 0; i < this.messageList.size(); i++) {
                Message message = this.messageList.get(i);
                if (!TextUtils.isEmpty(message.getSendID()) && !message.getSendID().equals(ApiConfig.IMIDPREFIX + AppApplication.getmCurrentLoginAuth().getUser().getUser_id())) {
                    //客服发的文件消息
                    if (message.getContentType() == 105) {
                        Log.d("==========", "i" + checkFileExists(context, message.getFileElem().getFileName() + "." + message.getFileElem().getUuid()));
                        fileExistsMap.put(i, checkFileExists(context, message.getFileElem().getUuid() + "_" + message.getFileElem().getFileName()));
                    }

                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks a position as downloaded and rebinds the whole list, which switches that file row to
     * its view links.
     */
    public void setMapData(int positon) {
        if (fileExistsMap != null)
            fileExistsMap.put(positon, true);
        notifyDataSetChanged();
    }

    /**
     * Marks a position as not downloaded and rebinds only that row, bringing back its size label
     * and download button.
     */
    public void setMapDataFaile(int positon) {
        if (fileExistsMap != null)
            fileExistsMap.put(positon, false);
        notifyItemChanged(positon);
    }

    /**
     * 判断是否需要显示时间戳（≥5 分钟）
     *
     * @param preMessageTime 上一条消息发送时间
     * @param currentMessageTime 当前消息发送时间
     * @return true=需显示，false=不显示
     */
    public boolean shouldShowTimestamp(long preMessageTime, long currentMessageTime) {
        // 5分钟毫秒数：5 * 60 * 1000 = 300000ms
        final long TIME_INTERVAL = 5 * 60 * 1000;
        // With a previous message at 1,000,000 ms, 1,300,000 gives a difference of exactly 300,000
        // and returns true, while 1,299,999 returns false; a current time earlier than the
        // previous one gives a negative difference and returns false.
        long timeDiff = currentMessageTime - preMessageTime;
        return timeDiff >= TIME_INTERVAL;
    }


}
