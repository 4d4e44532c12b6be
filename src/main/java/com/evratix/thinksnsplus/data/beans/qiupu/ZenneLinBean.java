/*
 * Holds one item record as plain fields, with getters and setters and no other logic. Two fields,
 * montage and seek_music_score, are of the same type, so an item can embed other items. The
 * comments field reuses QPCommentsBean, so a whole comment tree travels inside an item. Counts are
 * mixed: comment_count and likes_count are Strings while views_count is an int, so callers must
 * parse the first two before doing arithmetic.
 */
package com.evratix.thinksnsplus.data.beans.qiupu;

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field. Serializing an instance therefore throws
 * NotSerializableException if music_score holds an object whose class is not Serializable.
 */
public class ZenneLinBean implements Serializable {

    private String author;
    private String comment_count;
    private List<QPCommentsBean> comments;
    private String created_at;
    /**
     * A primitive boolean, so an unset value reads as false and cannot be told apart from an
     * explicit false. Its getter is isHas_liked, not getHas_liked.
     */
    private boolean has_liked;
    private String id;
    private String likes_count;
    private String link;
    private ZenneLinBean montage;
    private SheetMusicListBean music_score;
    private String name;
    private ZenneLinBean seek_music_score;
    private String type_info;
    private String updated_at;
    private String user_id;
    private int views_count;
    /**
     * status, star and type start at 0, the same value an int field would get anyway. A new
     * instance reports 0 for all three until their setters run.
     */
    private int status = 0;
    private int star = 0;
    private int type = 0;

    public String getAuthor() {
        return author;
    }

    public String getComment_count() {
        return comment_count;
    }

    public List<QPCommentsBean> getComments() {
        return comments;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns the nested item directly. That item has its own montage and seek_music_score, so a
     * walk through these links must stop on null.
     */
    public ZenneLinBean getMontage() {
        return montage;
    }

    public SheetMusicListBean getMusic_score() {
        return music_score;
    }

    public String getName() {
        return name;
    }

    public ZenneLinBean getSeek_music_score() {
        return seek_music_score;
    }

    public int getStar() {
        return star;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getType_info() {
        return type_info;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getViews_count() {
        return views_count;
    }

    public boolean isHas_liked() {
        return has_liked;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setComments(List<QPCommentsBean> comments) {
        this.comments = comments;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setHas_liked(boolean has_liked) {
        this.has_liked = has_liked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMontage(ZenneLinBean montage) {
        this.montage = montage;
    }

    public void setMusic_score(SheetMusicListBean music_score) {
        this.music_score = music_score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeek_music_score(ZenneLinBean seek_music_score) {
        this.seek_music_score = seek_music_score;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_info(String type_info) {
        this.type_info = type_info;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }
}
