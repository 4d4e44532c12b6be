// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
// There is no chat server: calls answer through their callbacks with empty results or the error "not connected".
package io.openim.android.sdk.manager;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.PictureElem;
import io.openim.android.sdk.models.SoundElem;
import io.openim.android.sdk.models.TextElem;
import io.openim.android.sdk.models.VideoElem;

public class MessageManager {

    private OnAdvanceMsgListener listener;

    /**
     * The listener is only stored and never called here, so no new, deleted or revoked message
     * reaches it. The SDK calls it as such events arrive.
     */
    public void setAdvancedMsgListener(OnAdvanceMsgListener listener) {
        this.listener = listener;
    }

    public void sendMessage(OnMsgSendCallback callback, Message message, String recvUid, String recvGid,
                            OfflinePushInfo offlinePushInfo) {
        if (callback != null) {
            callback.onError(OpenIMClient.ERR_NOT_CONNECTED, OpenIMClient.NOT_CONNECTED);
        }
    }

    public void markMessageAsReadByConID(OnBase<String> base, String conversationID) {
        base.onError(OpenIMClient.ERR_NOT_CONNECTED, OpenIMClient.NOT_CONNECTED);
    }

    public void getAdvancedHistoryMessageList(OnBase<AdvancedMessage> base, String conversationID, Message startMsg,
                                              int count) {
        base.onSuccess(new AdvancedMessage());
    }

    /** Message content types, as the server numbers them. */
    private static final int TEXT = 101;
    private static final int PICTURE = 102;
    private static final int VOICE = 103;
    private static final int VIDEO = 104;
    private static final int CUSTOM = 110;

    /**
     * Messages built here get only a content type and a send time. The SDK's create calls also
     * fill in identifiers such as the client message ID and the sender.
     */
    private Message create(int contentType) {
        Message message = new Message();
        message.setContentType(contentType);
        message.setSendTime(System.currentTimeMillis());
        return message;
    }

    public Message createTextMessage(String text) {
        Message message = create(TEXT);
        TextElem elem = new TextElem();
        elem.setContent(text);
        message.setTextElem(elem);
        return message;
    }

    public Message createImageMessageFromFullPath(String imagePath) {
        Message message = create(PICTURE);
        PictureElem elem = new PictureElem();
        elem.setSourcePath(imagePath);
        message.setPictureElem(elem);
        return message;
    }

    public Message createSoundMessageFromFullPath(String soundPath, long duration) {
        Message message = create(VOICE);
        SoundElem elem = new SoundElem();
        elem.setSoundPath(soundPath);
        elem.setDuration(duration);
        message.setSoundElem(elem);
        return message;
    }

    public Message createVideoMessageFromFullPath(String videoPath, String videoType, long duration, String snapshotPath) {
        Message message = create(VIDEO);
        VideoElem elem = new VideoElem();
        elem.setVideoPath(videoPath);
        elem.setVideoType(videoType);
        elem.setDuration(duration);
        elem.setSnapshotPath(snapshotPath);
        message.setVideoElem(elem);
        return message;
    }

    public Message createCustomMessage(String data, String extension, String description) {
        Message message = create(CUSTOM);
        CustomElem elem = new CustomElem();
        elem.setData(data);
        elem.setExtension(extension);
        elem.setDescription(description);
        message.setCustomElem(elem);
        return message;
    }
}
