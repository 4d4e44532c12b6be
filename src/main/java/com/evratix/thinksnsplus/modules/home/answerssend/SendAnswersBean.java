/*
 * Serializable holder for one answer draft: a text body, a device name, a question id, picked
 * images and videos, audio paths with their durations, video cover paths and attached music
 * sheets. It has only plain getters and setters with no checks or copying. Callers and the bean
 * therefore share the same list objects.
 */
package com.evratix.thinksnsplus.modules.home.answerssend;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if every element in these lists is itself serializable, since
 * the lists hold Photo and SheetMusicListBean objects.
 */
public class SendAnswersBean implements Serializable {
    /**
     * Picked images as album Photo entries; the field name is used as is by the getter and setter.
     */
    private List<Photo> imaegs;
    private List<Photo> videos;
    private List<String> audios;
    /**
     * Cover paths are kept apart from videos, and nothing here keeps the two lists the same
     * length.
     */
    private List<String> videoCover;
    /**
     * Durations are stored as strings; they match audios by position only if callers keep the two
     * lists aligned.
     */
    private List<String> audioDuration;
    private String body;
    private String device_name;
    private String questionsId;
    private List<SheetMusicListBean> musics;

    public List<Photo> getImaegs() {
        return imaegs;
    }

    public void setImaegs(List<Photo> imaegs) {
        this.imaegs = imaegs;
    }

    public List<Photo> getVideos() {
        return videos;
    }

    public void setVideos(List<Photo> videos) {
        this.videos = videos;
    }

    public List<String> getAudios() {
        return audios;
    }

    public void setAudios(List<String> audios) {
        this.audios = audios;
    }

    public List<String> getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(List<String> videoCover) {
        this.videoCover = videoCover;
    }

    public List<String> getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(List<String> audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getQuestionsId() {
        return questionsId;
    }

    public void setQuestionsId(String questionsId) {
        this.questionsId = questionsId;
    }

    public List<SheetMusicListBean> getMusics() {
        return musics;
    }

    public void setMusics(List<SheetMusicListBean> musics) {
        this.musics = musics;
    }
}
