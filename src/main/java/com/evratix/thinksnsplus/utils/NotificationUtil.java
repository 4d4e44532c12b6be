/*
 * Builds and posts the app's system notifications. createCustomNotification is the main path: it
 * reads the saved notification switches, drops the message when the matching switch is off, and
 * picks the screen to open from the push type and extras. It then builds the notification, on a
 * sound or silent channel on Android O and later or through NotificationCompat before O, and posts
 * it. Chat messages, marked by a non-empty chat_id, skip the screen routing and are posted under
 * their own tag. A NotificationUtil instance only holds the NotificationManager used by
 * showNormalNotification and cancelAllNotification.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.JpushMessageBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereward.MessageRewardActivity;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationActivity;
import com.evratix.thinksnsplus.modules.drarolio.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.qa.mine.QAMineActivity;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class NotificationUtil {

    /**
     * 普通类型notification
     */
    public static final int TYPE_NORMAL = 1;

    /**
     * 带进度条的 notification
     */
    public static final int TYPE_PROGRESS = 2;

    /**
     * 大文本样式
     */
    public static final int TYPE_BIGTEXT = 3;

    /**
     * 大图片样式
     */
    public static final int TYPE_BIGPICTURE = 4;

    /**
     * 超长消息内容样式
     * 可以显示长达五行的内容。
     */
    public static final int TYPE_INBOX = 5;

    /**
     * 超大样式。
     */
    public static final int TYPE_BIGCONTENT = 6;

    /**
     * 横幅类型
     */
    public static final int TYPE_HANGUP = 7;

    /**
     * 类似QQ圈子的通知
     */
    public static final int TYPE_IMITATE_QQ = 8;

    /**
     * 一个不能随意移除的前台服务,适用于后台服务和音乐播放器
     */
    public static final int TYPE_FORGROUND_SERVICE = 9;

    /**
     * 自定义RemoteView 类型的Notification
     */
    public static final int TYPE_CUSTOM = 10;

    /**
     * Taken from the application context in the constructor; the static createCustomNotification
     * and createHangupNotificationForO fetch their own manager from the given context instead.
     */
    private NotificationManager notificationManager;

    public NotificationUtil(Context context) {
        notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Removes every notification this app has posted, whichever method posted it.
     */
    public static void cancelAllNotification(Context context) {
        NotificationUtil notificationUtil = new NotificationUtil(context);
        notificationUtil.notificationManager.cancelAll();
    }

    public static void createCustomNotification(Context context, JpushMessageBean jpushMessageBean, String chat_id) {
        NotifationConfigBean configBean = (NotifationConfigBean) SharePreferenceUtils.getObject(context.getApplicationContext(),
                "sp_notifacation_settings");
        // With no saved settings, every switch defaults to on.
        boolean noti_sound = configBean == null || configBean.isSound();
        boolean noti_reward = configBean == null || configBean.isReward();
        boolean noti_comment = configBean == null || configBean.isComment();
        boolean noti_chat = configBean == null || configBean.isChat();
        boolean noti_mall_selling_commodity = configBean == null || configBean.isMall_selling_commodity();
        boolean noti_selling_knowledge = configBean == null || configBean.isSelling_knowledge();
        boolean noti_answer = configBean == null || configBean.isAnswer();
        boolean noti_adoption = configBean == null || configBean.isAdoption();
        if (jpushMessageBean == null) {
            return;
        }
        // An empty message is replaced with a default text, so the notification body is never
        // blank.
        if (TextUtils.isEmpty(jpushMessageBean.getMessage())) {
            jpushMessageBean.setMessage("你有一条新消息");
        }
        boolean isJmessage = false;
        // A non-empty chat_id alone marks a chat message. When the chat switch is off the message
        // is dropped; otherwise it bypasses the type routing below, so pendingIntent stays null
        // and tapping the notification opens nothing.
        if (!TextUtils.isEmpty(chat_id)) {
            isJmessage = true;
            if (!noti_chat) {
                return;
            }
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String publicType = "";
        long target_id = 0;
        // The extras JSON is expected to hold a string "type". If that key is missing or the
        // extras cannot be parsed, the exception is logged and publicType stays empty, so the
        // "system" branch below cannot match.
        try {
            JSONObject extraJson = new JSONObject(jpushMessageBean.getExtras());
            publicType = extraJson.getString("type");
            // optInt yields 0 when "id" is absent or not numeric.
            target_id = extraJson.optInt("id");
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        Notification notification = null;
        PendingIntent pendingIntent = null;
        Intent mIntent = null;
        // Routing looks at the bean's own type first; each type that has a switch returns early
        // when that switch is off, so no notification appears.
        if (!isJmessage) {
            if ("notification:comment-by-feed".equals(jpushMessageBean.getType())) {
                if (noti_comment) {
                    mIntent = new Intent(context, MessageCommentActivity.class);
                } else {
                    return;
                }
            } else if ("notification:reward-by-feed-topic".equals(jpushMessageBean.getType())) {
                if (noti_reward) {
                    mIntent = new Intent(context, MessageRewardActivity.class);
                } else {
                    return;
                }
            } else if ("notification:mall-selling-commodity".equals(jpushMessageBean.getType())
                    || "notification:selling-knowledge".equals(jpushMessageBean.getType())) {
                // Both selling types open the sold-order screen, and either selling switch being
                // on is enough for both of them.
                if (noti_mall_selling_commodity || noti_selling_knowledge) {
                    mIntent = new Intent(context, SaledOrderContainerActivity.class);
                } else {
                    return;
                }
            } else if ("notification:accepted-join-topic".equals(jpushMessageBean.getType())) {
                // Circle join notifications have no switch; they open the circle detail and are
                // dropped only when their extras cannot be parsed.
                mIntent = notificaitonGoCircleDetail(context,jpushMessageBean);
                if (mIntent == null) return;
            }else if ("notification:apply-for-join-topic".equals(jpushMessageBean.getType())) {
                mIntent = notificaitonGoCircleDetail(context,jpushMessageBean);
                if (mIntent == null) return;
            }else if ("notification:rejected-join-topic".equals(jpushMessageBean.getType())) {
                mIntent = notificaitonGoCircleDetail(context,jpushMessageBean);
                if (mIntent == null) return;
            } else if ("notification:question-answered".equals(jpushMessageBean.getType())) {
                if (noti_answer) {
                    mIntent = new Intent(context, MessageCommentActivity.class);
                } else {
                    return;
                }
            } else if ("notification:answer-adopted".equals(jpushMessageBean.getType())) {
                if (noti_adoption) {
                    mIntent = new Intent(context, QAMineActivity.class);
                } else {
                    return;
                }
            } else if ("system".equals(publicType)){
                mIntent = new Intent(context, NotificationActivity.class);
            } else {
                mIntent = new Intent(context, HomeActivity.class);
            }

            // Request code 1 is shared by all non-chat notifications. Because PendingIntent
            // identity ignores extras, FLAG_UPDATE_CURRENT makes a new intent for the same
            // activity overwrite the extras of the pending one, for example the topic_to value of
            // an earlier circle notification.
            pendingIntent = PendingIntent.getActivity(context, 1, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Channel "1" is for chat and "2" for everything else. The system keeps the importance
            // and sound of an existing channel when it is created again, so with sound off the
            // silent channels "1_silent" and "2_silent" are used instead.
            String channel_info = "2";
            String channel_name = "info";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            if (isJmessage) {
                channel_info = "1";
                channel_name = "chat";
            }
            // Example: a chat message with sound off uses channel "1_silent", named "chat", at
            // DEFAULT importance; with sound on it uses channel "1" at HIGH importance with the
            // default notification sound.
            if (noti_sound) {
                importance = NotificationManager.IMPORTANCE_HIGH;
            } else {
                channel_info += "_silent";
            }
            NotificationChannel notificationChannel = new NotificationChannel(channel_info, channel_name,
                    importance);
            if (noti_sound) {
                notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            } else {
                notificationChannel.setSound(null, null);
            }
            notificationChannel.setShowBadge(true);
            // Creating a channel that already exists is allowed, so this runs on every message.
            manager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(context, channel_info)
                    .setSmallIcon(R.mipmap.icon)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(jpushMessageBean.getMessage())
                    .setTicker("你有一条新消息")
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

            notification = builder.build();
        } else {
            // Before O there are no channels, so sound is set on each notification below.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle(context.getString(R.string.app_name));
            builder.setContentText(jpushMessageBean.getMessage());
            builder.setSmallIcon(R.mipmap.icon);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));
            builder.setContentIntent(pendingIntent);
            builder.setTicker("你有一条新消息");
            if (isJmessage){
                builder.setFullScreenIntent(pendingIntent,true);
            }
            if (noti_sound) {
                builder.setDefaults(Notification.DEFAULT_SOUND);
            }else {
                builder.setSound(null);
            }
            builder.setAutoCancel(true);
            notification = builder.build();
        }

        // A notification is identified by its tag and id together. Each chat_id gets its own slot
        // with id 7, so a new message replaces the previous one from the same chat, while all
        // other notifications share untagged id 1 and replace each other.
        if (isJmessage) {
            manager.notify(chat_id, 7, notification);
        } else {
            manager.notify(1, notification);
        }
    }

    /**
     * Posts a bare notification on O and later, on channel "1" or "2" created at HIGH importance;
     * if createCustomNotification already created that channel, its settings stay in effect. The
     * notification has no tap action and always uses untagged id 1, so it replaces a non-chat
     * notification from createCustomNotification, even when this message is a chat.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createHangupNotificationForO(Context context, JpushMessageBean jpushMessageBean, String chat_id) {
        String channel_info = "2";
        String channel_name = "info";
        if (!TextUtils.isEmpty(chat_id)) {
            channel_info = "1";
            channel_name = "chat";
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(channel_info, channel_name,
                NotificationManager.IMPORTANCE_HIGH));
        Notification notification = new Notification.Builder(context, channel_info)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(jpushMessageBean.getMessage())
                .setTicker("你有一条新消息")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .build();
        manager.notify(1, notification);
    }

    /**
     * Reads the topic id from extras shaped like {"topic":{"id":42}} and returns an intent with
     * topic_to set to 42. Null extras, or extras without "topic", still give an intent with
     * topic_to 0. Malformed JSON, a non-object topic or a missing id throws inside the try and
     * yields null, which makes the caller drop the notification.
     */
    @Nullable
    private static Intent notificaitonGoCircleDetail(Context context, JpushMessageBean jpushMessageBean) {
        long topic_id = 0;
        try {
            if (jpushMessageBean.getExtras() != null) {
                JsonParser jsonParser = new JsonParser();
                JsonObject elements = jsonParser.parse(jpushMessageBean.getExtras()).getAsJsonObject();
                if (elements != null && elements.has("topic")){
                    JsonObject topic = elements.getAsJsonObject("topic");
                    topic_id = topic.get("id").getAsLong();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        Intent intent = new Intent(context, CircleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("topic_to", topic_id);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Static shortcut that builds a throwaway instance to post content as a plain notification.
     */
    public static void showTextNotification(Context context, String message) {
        NotificationUtil notificationUtil = new NotificationUtil(context);
        notificationUtil.showNormalNotification(context.getApplicationContext(), message);
    }

    public void showNormalNotification(Context context, String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.icon); //设置通知图标
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(content);
        builder.setWhen(System.currentTimeMillis()); //设置事件时间
        builder.setTicker("new message");
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setNumber(Notification.FLAG_SHOW_LIGHTS);
        Intent contentIntent = new Intent();

        PendingIntent contentItent = PendingIntent.getActivity(context, 0,
                contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentItent);
        builder.setAutoCancel(true);
        Notification myNotification = builder.build();

        myNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        setCellPhoneUnreadCount(context, myNotification);

        // Using the current time, truncated to int, as the id gives almost every call a new id, so
        // these notifications pile up instead of replacing each other.
        notificationManager.notify((int) System.currentTimeMillis(), myNotification);


    }

    private void setCellPhoneUnreadCount(Context context, Notification notification) {
    }
}
