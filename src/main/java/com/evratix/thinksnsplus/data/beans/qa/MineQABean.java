/*
 * Holds one entry with a title, type code, creation time, feed text, feed and wenda ids, and
 * separate lists of audio, image, video and music attachments. A nested data list of further
 * MineQABean items makes the type recursive, so one instance can hold a tree of entries. Java
 * serialization writes that whole tree together with every attachment list.
 */
package com.evratix.thinksnsplus.data.beans.qa;

import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;
import java.util.List;

public class MineQABean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * audio, images and video share the ImagesVideoAudioBean element type and are told apart only
     * by the field they sit in. music uses SheetMusicListBean instead.
     */
    private List<ImagesVideoAudioBean> audio;
    private String created_at;
    /**
     * Self-referencing list: each child may hold its own data list, so any code that walks it must
     * recurse and needs null checks at every level.
     */
    private List<MineQABean> data;
    private String feed_content;
    /**
     * feed_id and wenda_id are Strings, not numbers, so a caller that compares them numerically
     * must parse them first.
     */
    private String feed_id;
    private List<ImagesVideoAudioBean> images;
    private List<SheetMusicListBean> music;
    private String title;
    /**
     * Plain int code with no mapping defined here, and it reads 0 when unset.
     */
    private int type;
    private List<ImagesVideoAudioBean> video;
    private String wenda_id;

    public MineQABean() {
    }

    public List<ImagesVideoAudioBean> getAudio() {
        return audio;
    }

    public void setAudio(List<ImagesVideoAudioBean> audio) {
        this.audio = audio;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public List<MineQABean> getData() {
        return data;
    }

    public void setData(List<MineQABean> data) {
        this.data = data;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public List<ImagesVideoAudioBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesVideoAudioBean> images) {
        this.images = images;
    }

    public List<SheetMusicListBean> getMusic() {
        return music;
    }

    public void setMusic(List<SheetMusicListBean> music) {
        this.music = music;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ImagesVideoAudioBean> getVideo() {
        return video;
    }

    public void setVideo(List<ImagesVideoAudioBean> video) {
        this.video = video;
    }

    public String getWenda_id() {
        return wenda_id;
    }

    public void setWenda_id(String wenda_id) {
        this.wenda_id = wenda_id;
    }
}
