/*
 * Serializable holder for an answer being composed: its text body, device name, question id,
 * attached sheet music, audio addresses and durations kept as strings, video and image entries as
 * album Photo models, and a MineQABean. Every field is private with a plain getter and setter. No
 * method validates, copies or derives a value, so callers share the list instances they pass in.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes every list element and the MineQABean it
 * references, so those types must be Serializable too, or writing the object fails with
 * NotSerializableException.
 */
public class SendAnswersBean implements Serializable {
    private String body; //答案内容
    private String device_name; //手机类型
    private String questionsId;
    private List<SheetMusicListBean> musics;
    /**
     * Nothing here ties the sizes of the duration and audio lists together, so any pairing of a
     * duration with an audio address by index is up to the code that fills them.
     */
    private List<String> audioDuration; //音频时长
    private List<String> audios; //音频音频地址
    /**
     * Videos and images share the same Photo type, so a video entry is told apart only by which
     * list holds it.
     */
    private List<Photo> videos;
    private List<Photo> imaegs;
    private MineQABean mineQABean;

    public List<String> getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(List<String> audioDuration) {
        this.audioDuration = audioDuration;
    }

    public List<String> getAudios() {
        return audios;
    }

    public void setAudios(List<String> audios) {
        this.audios = audios;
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

    public List<Photo> getImaegs() {
        return imaegs;
    }

    public void setImaegs(List<Photo> imaegs) {
        this.imaegs = imaegs;
    }

    public MineQABean getMineQABean() {
        return mineQABean;
    }

    public void setMineQABean(MineQABean mineQABean) {
        this.mineQABean = mineQABean;
    }

    public List<SheetMusicListBean> getMusics() {
        return musics;
    }

    public void setMusics(List<SheetMusicListBean> musics) {
        this.musics = musics;
    }

    public String getQuestionsId() {
        return questionsId;
    }

    public void setQuestionsId(String questionsId) {
        this.questionsId = questionsId;
    }

    public List<Photo> getVideos() {
        return videos;
    }

    public void setVideos(List<Photo> videos) {
        this.videos = videos;
    }
}
