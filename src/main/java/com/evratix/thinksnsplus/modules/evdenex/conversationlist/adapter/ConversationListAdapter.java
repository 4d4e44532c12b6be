/*
 * RecyclerView adapter that renders OpenIM conversations as chat-list rows. onBindViewHolder
 * branches on conversation type. For groups it takes a user id from the suffix of the group id;
 * for single chats it uses the user id with its prefix removed. It then fills the name and avatar
 * from the local user cache or, on a cache miss, from an asynchronous repository lookup that
 * writes the result back to the cache. Preview text comes from parsing the latest message's JSON
 * through getMsgParse, and timestamps go through the relative formatting in getTimeString. Delete
 * and open taps are forwarded to an optional OnClickListeter set by the host.
 */
package com.evratix.thinksnsplus.modules.evdenex.conversationlist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ConversationListViewHolder> {
    private Context context;
    private List<ConversationInfo> mList;
    public OnClickListeter OnClickListeter;
    /**
     * Set to false after the first row with unread messages posts the total-unread event. It is
     * never reset, so calling setData does not re-arm it.
     */
    private boolean isFirst = true;
    public final String minuteTimeFormat = "mm:ss";
    public final String hourTimeFormat = "HH:mm";
    public final String monthTimeFormat = "MM/dd HH:mm";
    public final String yearTimeFormat = "yyyy/MM/dd HH:mm";
    public final String yearTimeSecondFormat = "yyyy/MM/dd HH:mm:ss";
    public final String yearMonthDayFormat = "yyyy/MM/dd";
    public final String secondFormat = "%02d:%02d:%02d";
    public final String secondFormatZh = "%02d时%02d分%02d秒";
    /**
     * Read once when the adapter is created. content() treats a null or empty list as having no
     * emoji to replace.
     */
    public List<EmojiBean> emojiList = AppApplication.getEmojiListData();

    public ConversationListAdapter(Context context, List<ConversationInfo> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Swaps in the new list by reference and redraws every row. The caller's list is not copied,
     * so later changes to it appear on the next bind.
     */
    public void setData(List<ConversationInfo> list){
        this.mList = list;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces each "[name]" token with that emoji's glyph, covering every occurrence of each
     * name, in emoji-list order. Example: with an emoji named smile, "hi [smile][smile]" becomes
     * "hi " followed by two glyphs. Null or empty input, or an empty emoji list, returns the input
     * unchanged.
     */
    private String content(String content) {
        if (!TextUtils.isEmpty(content) && emojiList != null && emojiList.size() > 0) {
            for (int i = 0; i < emojiList.size(); i++) {
                if (content.contains("["+emojiList.get(i).getName()+"]")) {
                    content = content.replace("[" + emojiList.get(i).getName() + "]", emojiList.get(i).getGlyph());
                }
            }
        }
        return content;
    }

    @NonNull
    @Override
    public ConversationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_list, parent, false);
        return new ConversationListViewHolder(view);
    }

    /**
     * Caches the row views. tv_name and tv_delete are looked up through another module's R class;
     * the other views use this app's R class.
     */
    public class ConversationListViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_header;
        private TextView tv_name;

        private TextView tv_content;
        private TextView tv_time;
        private TextView tv_delete;
        private ConstraintLayout constraint;
        private TextView message_count_bv;
        public ConversationListViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_header=itemView.findViewById(R.id.iv_header);
            tv_name=itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_content=itemView.findViewById(R.id.tv_content);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_delete=itemView.findViewById(com.jalsaren.mp.R.id.tv_delete);
            constraint=itemView.findViewById(R.id.constraint);
            message_count_bv=itemView.findViewById(R.id.message_count_bv);
        }
    }

    /**
     * Turns a message into its preview text based on its content type. Text runs through content()
     * for emoji replacement, types 102–105 and 109 map to fixed bracketed labels, and any other
     * type yields an empty string. A null message, or a text message with no text element, throws
     * inside the try, and the method returns the empty string.
     */
    public CharSequence getMsgParse(Message msg) {
        String content = "";
        try {
            int type = msg.getContentType();
            switch (type) {
                case 101://文本
                    content += content(msg.getTextElem().getContent());
                    break;
                case 102:
                    content += "[图片]";
                    break;
                case 103:
                    content += "[语音]";
                    break;
                case 109:
                    content += "[位置]";
                    break;
                case 104:
                    content += "[视频]";
                    break;
                case 105:
                    content += "[文件]";
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return content;
        }

        return content;
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationListViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null item returns before any view or listener is set, so the recycled holder keeps
        // whatever it last showed.
        ConversationInfo bean=mList.get(position);
        if(bean==null){
            return;
        }
        Log.d("==========","会话类型=============="+bean.getConversationType());
        Log.d("==========","userid=============="+bean.getUserID()+"=="+bean.getShowName());
        holder.tv_name.setText(bean.getShowName());
        // The default avatar is loaded first, so a recycled holder starts from the default picture
        // rather than the previous row's picture while the lookups below run.
        Glide.with(context).load(R.mipmap.pic_default_headphoto).into(holder.iv_header);
        // Only the badge's visibility is decided here. Its count text is set inside the type
        // branches, so a row of any other type keeps the previous count text.
        if(bean.getUnreadCount()>0){
            if (isFirst) {//这里发表是解决底部总红点的刷新
                // Posted at most once per adapter instance, on the first bound row that has unread
                // messages, under the tag shown.
                EventBus.getDefault().post(1,"ONTOTALUNREADMESSAGECOUNTCHANGED");
                isFirst = false;
            }
            holder.message_count_bv.setVisibility(View.VISIBLE);
        }else {
            holder.message_count_bv.setVisibility(View.GONE);
        }

        if(bean.getConversationType()== 3){//群类型
            holder.tv_time.setText(getTimeString(bean.getLatestMsgSendTime()));
            holder.message_count_bv.setText(bean.getUnreadCount()+"");
            if(!TextUtils.isEmpty(bean.getLatestMsg())){
                // The latest message is stored as JSON and parsed with fastjson into the SDK
                // Message type. Malformed JSON throws from this parse, which is outside
                // getMsgParse's try.
                Message message=JSON.parseObject(bean.getLatestMsg(), Message.class);
                holder.tv_content.setText(getMsgParse(message));
            }else {
                holder.tv_content.setText("");
                Glide.with(context).load(R.mipmap.pic_default_headphoto).into(holder.iv_header);
            }
            if(!TextUtils.isEmpty(bean.getGroupID())){

                // The avatar owner is the id after the last underscore; for example, group id
                // "g_7_42" gives "42". An id without underscores is used whole.
                String[] extParts = bean.getGroupID().split("_");// 以 "_" 为分隔符
                String targetId = extParts[extParts.length - 1];
                RequestOptions options =new RequestOptions();
                // Center-crop plus 100dp rounded corners, applied to every avatar fetched for this
                // row.
                options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100)));
               if(AppApplication.getmCurrentLoginAuth().getUser().getUser_id()!=34141){//当前用户不是34141时固定取34141的资料
                   targetId="34141";
               }
                // The local cache is queried synchronously on the bind thread using the string id,
                // and a hit fills the row at once.
                UserInfoBean userInfoBean= AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(targetId);
                if(userInfoBean!=null){
                    if(userInfoBean.getAvatar()!=null&&!TextUtils.isEmpty(userInfoBean.getAvatar().getUrl())){
                        Glide.with(context).load(userInfoBean.getAvatar().getUrl()).apply(options).into(holder.iv_header);
                    }
                    holder.tv_name.setText(!TextUtils.isEmpty(userInfoBean.getName())?userInfoBean.getName():"");
                }else {
                    // On a cache miss, the id is fetched through the repository. Long.valueOf
                    // throws a NumberFormatException when the extracted id is not numeric. The
                    // result is cached even if the row has moved on by the time it arrives.
                    AppApplication.getContext().getUserInfoRepository().getLocalUserInfoBeforeNet(Long.valueOf(targetId)).subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean data) {
                            if(data!=null){
                                AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().insertOrReplace(data);
                                // The holder may be recycled before the callback arrives, so it
                                // writes to the views only when its adapter position still equals
                                // the bound position and the same ConversationInfo is still at
                                // that position.
                                int currentPosition = holder.getAdapterPosition();
                                if(currentPosition != position || currentPosition >= mList.size() || mList.get(currentPosition) != bean){
                                    return;
                                }
                                if(data.getAvatar()!=null&&!TextUtils.isEmpty(data.getAvatar().getUrl())){
                                    Glide.with(context).load(data.getAvatar().getUrl()).apply(options).into(holder.iv_header);
                                }
                                holder.tv_name.setText(data.getName());
                            }
                        }
                    });
                }

            }



        }else if(bean.getConversationType()== 1){//单聊类型
            // A single chat without a user id returns before the time text and the click listeners
            // are set.
            if(TextUtils.isEmpty(bean.getUserID())){
                return;
            }
            if(!TextUtils.isEmpty(bean.getLatestMsg())){
                Message message=JSON.parseObject(bean.getLatestMsg(), Message.class);
                holder.tv_content.setText(getMsgParse(message));
            }else {
                holder.tv_content.setText("");
            }
            holder.message_count_bv.setText(bean.getUnreadCount()+"");
            if(!TextUtils.isEmpty(bean.getUserID())){

                RequestOptions options =new RequestOptions();
                options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100)));
                // A chat whose user id is the IM prefix plus the logged-in user's id is the user's
                // own conversation, so the login record supplies the avatar and name. Without an
                // avatar URL, neither is updated.
                if(bean.getUserID().equals(ApiConfig.IMIDPREFIX+AppApplication.getmCurrentLoginAuth().getUser().getUser_id())){
                    if(AppApplication.getmCurrentLoginAuth().getUser().getAvatar()!=null&&!TextUtils.isEmpty(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl())){
                        Glide.with(context).load(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl()).apply(options).into(holder.iv_header);
                        holder.tv_name.setText(AppApplication.getmCurrentLoginAuth().getUser().getName());
                    }
                }else {

                    // The cache key drops the "mp_beta_" marker when present and otherwise drops
                    // the IM prefix. replace removes every occurrence, so "mp_beta_42" gives "42".
                    // A cached user with no avatar URL leaves both the avatar and the name as they
                    // were bound earlier.
                    UserInfoBean userInfoBean= AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(bean.getUserID().replace(bean.getUserID().contains("mp_beta_")?"mp_beta_":ApiConfig.IMIDPREFIX,""));
                    if(userInfoBean!=null){
                        if(userInfoBean.getAvatar()!=null&&!TextUtils.isEmpty(userInfoBean.getAvatar().getUrl())){
                            Glide.with(context).load(userInfoBean.getAvatar().getUrl()).apply(options).into(holder.iv_header);
                            holder.tv_name.setText(userInfoBean.getName());
                        }
                    }else {
                        AppApplication.getContext().getUserInfoRepository().getLocalUserInfoBeforeNet(Long.valueOf(bean.getUserID().replace(bean.getUserID().contains("mp_beta_")?"mp_beta_":ApiConfig.IMIDPREFIX,""))).subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                            @Override
                            public void onSuccess(UserInfoBean data) {
                                // The same stale-holder guard as in the group branch, but here it
                                // is checked before caching, so a late result for a recycled row
                                // is not stored.
                                int currentPosition = holder.getAdapterPosition();
                                if(currentPosition != position || currentPosition >= mList.size() || mList.get(currentPosition) != bean){
                                    return;
                                }
                                if(data!=null){
                                    AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().insertOrReplace(data);
                                    if(data.getAvatar()!=null&&!TextUtils.isEmpty(data.getAvatar().getUrl())){
                                        Glide.with(context).load(data.getAvatar().getUrl()).apply(options).into(holder.iv_header);
                                    }
                                    holder.tv_name.setText(data.getName());
                                }else {
                                    Glide.with(context).load(R.mipmap.pic_default_headphoto).apply(options).into(holder.iv_header);
                                    holder.tv_name.setText("");
                                }
                            }
                        });
                    }

                }
            }
            holder.tv_time.setText(getTimeString(bean.getLatestMsgSendTime()));
        }
        // The listeners capture this bind's bean and position, and each bind that reaches this
        // point replaces them.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getOnClickListeter()!=null){
                    getOnClickListeter().deleteItem(bean,position);
                }
            }
        });
        // Tapping the avatar opens the personal center. Groups use the group-id suffix directly,
        // without the fixed-id rule applied above, and single chats use the prefix-stripped user
        // id. Long.parseLong throws on a non-numeric id.
        holder.iv_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean.getConversationType()== 3){//群类型
                    if(!TextUtils.isEmpty(bean.getGroupID())){
                        String[] extParts = bean.getGroupID().split("_");// 以 "_" 为分隔符
                        String targetId = extParts[extParts.length - 1];
                        PersonalCenterFragment.startToPersonalCenter(context,Long.parseLong(targetId));

                    }
                }else {
                    if(!TextUtils.isEmpty(bean.getUserID())){
                        PersonalCenterFragment.startToPersonalCenter(context,Long.parseLong(bean.getUserID().replace(bean.getUserID().contains("mp_beta_")?"mp_beta_":ApiConfig.IMIDPREFIX,"")));
                    }
                }

            }
        });
        // Tapping the row body forwards to skipDetailItem; if no listener is set, the tap does
        // nothing.
        holder.constraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getOnClickListeter()!=null){
                    getOnClickListeter().skipDetailItem(bean,position);
                }
            }
        });


    }

    public OnClickListeter getOnClickListeter() {
        return OnClickListeter;
    }

    public void setOnClickListeter(com.evratix.thinksnsplus.modules.evdenex.conversationlist.adapter.ConversationListAdapter.OnClickListeter onClickListeter) {
        OnClickListeter = onClickListeter;
    }

    @Override
    public int getItemCount() {
        // Counts the list as given, so the list passed to the constructor or to setData must be
        // non-null.
        return mList.size();
    }


    /**
     * Host callbacks for a row's delete button and for opening the conversation. Both receive the
     * bound item and its position as of bind time.
     */
    public interface OnClickListeter{
        void deleteItem(ConversationInfo bean, int position);
        void skipDetailItem(ConversationInfo bean, int position);
    }
    /**
     * 时间格式转换
     *
     * @param time 毫秒级
     */
    public String getTime(long time, String format) {
        // Treats time as epoch milliseconds and formats it in the device's default time zone.
        Date date = new Date(time);
        return dateFormat(date, format);
    }


    public String dateFormat(Date date, String format) {
        // Creates a new SimpleDateFormat on each call, using the default locale, so no formatter
        // instance is shared between calls.
        return new SimpleDateFormat(format).format(date);
    }
    /**
     * 返回格式化后的时间字符串
     * 同一天，显示：时:分
     * 昨天，显示：昨天 时:分
     * 同月内相隔2到6天，显示：星期 时:分
     * 同一年内其他时间，显示：月/日 时:分
     * 不同年份，显示：年/月/日 时:分
     */
    public String getTimeString(Long time) {
        // Weekday names are indexed by Calendar.DAY_OF_WEEK minus one, because Sunday is 1.
        String strWeek[] = {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};
        try {
            Calendar current = Calendar.getInstance();
            Calendar target = Calendar.getInstance();
            // A null time fails when it is unboxed here, and the catch returns an empty string.
            target.setTimeInMillis(time);
            // 先判断年份,年份不同      format = "yyyy/MM/dd HH:mm";
            if (current.get(Calendar.YEAR)==target.get(Calendar.YEAR)) {
                // 年份相同,先判断月份
                if (current.get(Calendar.MONTH)==target.get(Calendar.MONTH)) {
                    // 判断今天
                    int day = current.get(Calendar.DAY_OF_MONTH) - target.get(Calendar.DAY_OF_MONTH);
                    // day is a plain day-of-month difference within the same month. If today is
                    // the 15th and the target is the 13th, day is 2, so the weekday name and HH:mm
                    // are shown. A target later in the month gives a negative value and falls
                    // through to MM/dd HH:mm.
                    switch (day) {
                        case 0: //同一天,         format = "HH:mm";
                            return getTime(time, hourTimeFormat);
                        case 1: //昨天,     format = "昨天 HH:mm";
                            return "昨天 " + getTime(time, hourTimeFormat);
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            return strWeek[target.get(Calendar.DAY_OF_WEEK) - 1] + " " + getTime(time, hourTimeFormat);
                        default:
                            return getTime(time, monthTimeFormat);
                    }
                } else {//format = "MM/dd HH:mm";
                    return getTime(time, monthTimeFormat);
                }
            } else {                    //format = "yyyy/MM/dd HH:mm";
                return getTime(time, yearTimeFormat);
            }
        }catch (Exception e){
            Log.e("getTimeString",e.getMessage());
            return "";
        }

    }
}
