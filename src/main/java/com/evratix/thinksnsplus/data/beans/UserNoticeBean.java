/*
 * Holds one user notification: its sender, text, media, read time and a NoticeData block with the
 * related topic, feed, gift log, comment or montage. It extends BaseListBean and builds on its
 * parceling: writeToParcel lets the superclass write first and the Parcel constructor lets it read
 * first, then both handle id, created_at, read_at and data in that order. The other fields, such
 * as content, images, user and target_model, are not written to the Parcel, so after a Parcel
 * round trip they come back at their defaults. NoticeData parcels its six slots on its own.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;
import java.util.List;

public class UserNoticeBean extends BaseListBean {
    /**
     * isLiked starts false and the two type strings start empty rather than null, so they can be
     * compared without a null check until something stores null into them.
     */
    private boolean isLiked = false;//是否赞过
    private String likeable_type = "";//like类型
    private String commentable_type = "";//comment类型
    private String id;
    private String model;
    private String content;
    private String feed_content;
    /**
     * A notice can nest another UserNoticeBean as its target, so the structure may be several
     * levels deep; nothing here bounds the depth.
     */
    private UserNoticeBean target_model;//目标类型
    private String body;//纯文本内容
    private List<DynamicDetailBean.ImagesBean> images;
    private UserInfoBean user;
    private String created_at;
    private String read_at;
    private NoticeData data;
    private DynamicDetailBean.Video video;
    private SheetMusicListBean music_score;

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public String getLikeable_type() {
        return likeable_type;
    }

    public void setLikeable_type(String likeable_type) {
        this.likeable_type = likeable_type;
    }

    public String getCommentable_type() {
        return commentable_type;
    }

    public void setCommentable_type(String commentable_type) {
        this.commentable_type = commentable_type;
    }

    public void setTarget_model(UserNoticeBean target_model) {
        this.target_model = target_model;
    }

    public UserNoticeBean getTarget_model() {
        return target_model;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<DynamicDetailBean.ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<DynamicDetailBean.ImagesBean> images) {
        this.images = images;
    }

    public String getModel() {
        return model;
    }

    public DynamicDetailBean.Video getVideo() {
        return video;
    }

    public void setVideo(DynamicDetailBean.Video video) {
        this.video = video;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Rebuilds through UserNoticeBean(Parcel), so the state written by the superclass is restored
     * before this class's own fields.
     */
    public static final Creator<UserNoticeBean> CREATOR = new Creator<UserNoticeBean>() {
        @Override
        public UserNoticeBean createFromParcel(Parcel in) {
            return new UserNoticeBean(in);
        }

        @Override
        public UserNoticeBean[] newArray(int size) {
            return new UserNoticeBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public SheetMusicListBean getMusic_score() {
        return music_score;
    }

    public void setMusic_score(SheetMusicListBean music_score) {
        this.music_score = music_score;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setRead_at(String read_at) {
        this.read_at = read_at;
    }

    public String getId() {

        return id;
    }

    public NoticeData getData() {
        return data;
    }

    public void setData(NoticeData data) {
        this.data = data;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getRead_at() {
        return read_at;
    }

    /**
     * Static, so it holds no reference to an outer notice and can be parceled alone; each of the
     * six slots may be null, since writeParcelable and readParcelable accept null.
     */
    public static class NoticeData implements Parcelable {
        private CircleListBean topic;
        private UserInfoBean sender;
        private DynamicDetailBean feed;
        private GiftBean log;
        private NoticeCommentBean comment;
        /**
         * montage is typed DynamicDetailBean, the same type as feed, not the MontageBean class
         * declared below.
         */
        private DynamicDetailBean montage;

        public DynamicDetailBean getMontage() {
            return montage;
        }

        public void setMontage(DynamicDetailBean montage) {
            this.montage = montage;
        }

        public CircleListBean getTopic() {
            return topic;
        }

        public void setTopic(CircleListBean topic) {
            this.topic = topic;
        }

        public UserInfoBean getSender() {
            return sender;
        }

        public void setSender(UserInfoBean sender) {
            this.sender = sender;
        }

        public DynamicDetailBean getFeed() {
            return feed;
        }

        public void setFeed(DynamicDetailBean feed) {
            this.feed = feed;
        }

        public GiftBean getLog() {
            return log;
        }

        public void setLog(GiftBean log) {
            this.log = log;
        }

        public NoticeCommentBean getComment() {
            return comment;
        }

        public void setComment(NoticeCommentBean comment) {
            this.comment = comment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order topic, sender, feed, log, comment, montage must match the read order
            // in NoticeData(Parcel). Reordering either side shifts every later value.
            dest.writeParcelable(this.topic, flags);
            dest.writeParcelable(this.sender, flags);
            dest.writeParcelable(this.feed, flags);
            dest.writeParcelable(this.log, flags);
            dest.writeParcelable(this.comment, flags);
            dest.writeParcelable(this.montage, flags);
        }

        public NoticeData() {
        }

        /**
         * Each readParcelable gets the class loader of the field's declared type so the nested
         * CREATOR can be found; feed and montage both use DynamicDetailBean's loader and are told
         * apart only by their position.
         */
        public NoticeData(Parcel in) {
            this.topic = in.readParcelable(CircleListBean.class.getClassLoader());
            this.sender = in.readParcelable(UserInfoBean.class.getClassLoader());
            this.feed = in.readParcelable(DynamicDetailBean.class.getClassLoader());
            this.log = in.readParcelable(GiftBean.class.getClassLoader());
            this.comment = in.readParcelable(NoticeCommentBean.class.getClassLoader());
            this.montage = in.readParcelable(DynamicDetailBean.class.getClassLoader());
        }

        public static final Creator<NoticeData> CREATOR = new Creator<NoticeData>() {
            @Override
            public NoticeData createFromParcel(Parcel source) {
                return new NoticeData(source);
            }

            @Override
            public NoticeData[] newArray(int size) {
                return new NoticeData[size];
            }
        };
    }

    /**
     * An inner, non-static class: an instance can only be made from an existing UserNoticeBean
     * (outer.new MontageBean()) and keeps a hidden reference to it, which Java serialization also
     * tries to write.
     */
    public class MontageBean implements Serializable {
        private String id;
        private String content;
        private List<DynamicDetailBean.ImagesBean> images;
        private DynamicDetailBean.Video video;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<DynamicDetailBean.ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<DynamicDetailBean.ImagesBean> images) {
            this.images = images;
        }

        public DynamicDetailBean.Video getVideo() {
            return video;
        }

        public void setVideo(DynamicDetailBean.Video video) {
            this.video = video;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay the first call because UserNoticeBean(Parcel) calls super(in) before reading
        // id; moving it shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.created_at);
        dest.writeString(this.read_at);
        // data goes last as a Parcelable with its class name recorded, so a null data comes back
        // as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves every field at its declared default: isLiked false, likeable_type and
     * commentable_type empty, the rest null.
     */
    public UserNoticeBean() {
    }

    public UserNoticeBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.created_at = in.readString();
        this.read_at = in.readString();
        this.data = in.readParcelable(NoticeData.class.getClassLoader());
    }

}
