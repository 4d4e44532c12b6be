/*
 * Holds a paged list response and the nested records a comment notification carries. The outer
 * object keeps paging links, meta data and a list of UserNoticeBean items, with only getters and
 * setters, so a field that was never set reads back as null. The nested classes fit inside one
 * another: VideoCommentDataBean wraps a DataDao payload, which groups a CommentBean, a MontageBean
 * and the sending UserInfoBean. Every nested class is a non-static inner class, so each instance
 * keeps a reference to an enclosing VideoCommentBean, and serializing one also serializes that
 * outer object.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.bean;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.member.LinksBean;
import com.evratix.thinksnsplus.data.beans.member.MetaBean;

import java.io.Serializable;
import java.util.List;

public class VideoCommentBean implements Serializable {

    private LinksBean links;
    private MetaBean meta;
    /**
     * The page's items; setData stores the given list reference as it is, so a caller that later
     * changes that list changes this bean's contents too.
     */
    private List<UserNoticeBean> data;


    public List<UserNoticeBean> getData() {
        return data;
    }

    public LinksBean getLinks() {
        return links;
    }

    public MetaBean getMeta() {
        return meta;
    }


    public void setData(List<UserNoticeBean> data) {
        this.data = data;
    }

    public void setLinks(LinksBean links) {
        this.links = links;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * One notification record: created_at and read_at are kept as raw strings rather than parsed
     * dates, and id is a string as well.
     */
    public class VideoCommentDataBean implements Serializable{

        private String created_at;
        private DataDao data;
        private String id;
        private String read_at;
        public String getCreated_at() {
            return created_at;
        }

        public DataDao getData() {
            return data;
        }

        public String getId() {
            return id;
        }

        public String getRead_at() {
            return read_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setData(DataDao data) {
            this.data = data;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRead_at(String read_at) {
            this.read_at = read_at;
        }

    }

    /**
     * Payload of one notification: the comment, the post it belongs to and the user who sent it.
     */
    public class DataDao implements Serializable {
        private CommentBean comment;
        private MontageBean montage;
        private UserInfoBean sender;

        public CommentBean getComment() {
            return comment;
        }

        public MontageBean getMontage() {
            return montage;
        }

        public UserInfoBean getSender() {
            return sender;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public void setMontage(MontageBean montage) {
            this.montage = montage;
        }

        public void setSender(UserInfoBean sender) {
            this.sender = sender;
        }
    }

    /**
     * All three fields, reply_user included, are plain strings with no numeric parsing.
     */
    public class CommentBean implements Serializable{

        private String body;
        private String id;
        private String reply_user;

        public String getBody() {
            return body;
        }

        public String getId() {
            return id;
        }

        public String getReply_user() {
            return reply_user;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReply_user(String reply_user) {
            this.reply_user = reply_user;
        }
    }

    /**
     * The commented post; its video and image list reuse the DynamicDetailBean types, so their
     * shape follows that class.
     */
    public class MontageBean implements Serializable{

        private String content;
        private String id;
        private DynamicDetailBean.Video video;
        private List<DynamicDetailBean.ImagesBean> images;


        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public List<DynamicDetailBean.ImagesBean> getImages() {
            return images;
        }

        public DynamicDetailBean.Video getVideo() {
            return video;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(List<DynamicDetailBean.ImagesBean> images) {
            this.images = images;
        }

        public void setVideo(DynamicDetailBean.Video video) {
            this.video = video;
        }


    }

    /**
     * Minimal sender record with avatar, id and name, all kept as strings.
     */
    public class SenderBean implements Serializable{

        private String avatar;
        private String id;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
