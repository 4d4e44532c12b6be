/*
 * Answer record carried by Java serialization. It holds ids, counts kept as strings, like, hate
 * and favorite flags, the author as a UserInfoBean, and lists of media, comments and attached
 * sheet music. The data field holds further AnswersBean objects, so one instance can wrap a list
 * of answers of the same shape. isExpanded starts false and changes only through setExpanded.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;
import java.util.List;

public class AnswersBean implements Serializable{

    private String id;
    /**
     * Boxed Long, so it may be null; unboxing it to a long in that case throws
     * NullPointerException.
     */
    private Long user_id;
    private String feed_content;
    private String feed_from;
    /**
     * The three counts are strings, so they must be parsed before any arithmetic, and a
     * non-numeric value makes the parse fail.
     */
    private String feed_comment_count;
    private String hate_count;
    private String like_count;
    private boolean has_hated;
    /**
     * has_liked and liked are independent fields; setting one does not update the other.
     */
    private boolean has_liked;
    private UserInfoBean user;
    private boolean favorited;
    private boolean liked;
    // 是否展开
    private boolean isExpanded = false;
    /**
     * Images, video and audio all share the ImagesVideoAudioBean element type.
     */
    private List<ImagesVideoAudioBean> images;
    private List<ImagesVideoAudioBean> video;
    private List<ImagesVideoAudioBean> audio;
    private List<QACommentsBeean> comments;
    private List<SheetMusicListBean> music;

    /**
     * Self-typed list, so an answer can nest answers to any depth; code that walks it recursively
     * has to stop on a null or empty list.
     */
    private List<AnswersBean> data;

    public List<ImagesVideoAudioBean> getAudio() {
        return audio;
    }

    public List<QACommentsBeean> getComments() {
        return comments;
    }

    public List<AnswersBean> getData() {
        return data;
    }

    public String getFeed_comment_count() {
        return feed_comment_count;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public String getFeed_from() {
        return feed_from;
    }

    public String getHate_count() {
        return hate_count;
    }

    public String getId() {
        return id;
    }

    public List<ImagesVideoAudioBean> getImages() {
        return images;
    }

    public String getLike_count() {
        return like_count;
    }

    public List<SheetMusicListBean> getMusic() {
        return music;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public Long getUser_id() {
        return user_id;
    }

    public List<ImagesVideoAudioBean> getVideo() {
        return video;
    }

    /**
     * Accessor pair for the isExpanded field, exposed as isExpanded() and setExpanded(boolean).
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public boolean isHas_hated() {
        return has_hated;
    }

    public boolean isHas_liked() {
        return has_liked;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setAudio(List<ImagesVideoAudioBean> audio) {
        this.audio = audio;
    }

    public void setComments(List<QACommentsBeean> comments) {
        this.comments = comments;
    }

    public void setData(List<AnswersBean> data) {
        this.data = data;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setFeed_comment_count(String feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public void setFeed_from(String feed_from) {
        this.feed_from = feed_from;
    }

    public void setHas_hated(boolean has_hated) {
        this.has_hated = has_hated;
    }

    public void setHas_liked(boolean has_liked) {
        this.has_liked = has_liked;
    }

    public void setHate_count(String hate_count) {
        this.hate_count = hate_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<ImagesVideoAudioBean> images) {
        this.images = images;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setMusic(List<SheetMusicListBean> music) {
        this.music = music;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public void setVideo(List<ImagesVideoAudioBean> video) {
        this.video = video;
    }
}
