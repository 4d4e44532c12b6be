/*
 * Holds one question-and-answer record as a plain serializable bean: question title and text,
 * author, attached music, image, video and audio lists, best and first answers, counters and the
 * viewer's liked and favorited flags. It also carries two view-state flags, expanded and chosen,
 * and a list of the same type, so one instance can act as a single item or as a wrapper whose data
 * list holds items. Every accessor reads or writes one field directly, with no checks and no
 * copying.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization of an instance also needs AnswersBean,
 * SheetMusicListBean, UserInfoBean, ImagesVideoAudioBean and any nested items to be serializable,
 * or writing it fails at runtime.
 */
public class QuestionsAnswersBean implements Serializable{


    /**
     * answer_count is a primitive int, so it reads 0 when never set, while the String counters
     * further down stay null.
     */
    private int answer_count;
    private AnswersBean best_answer;
    private String content;
    private String device_name;
    private SheetMusicListBean music;
    private String id;

    private UserInfoBean author;


    /**
     * The list getters return the stored reference itself, so adding to or clearing a returned
     * list changes this bean.
     */
    public List<ImagesVideoAudioBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesVideoAudioBean> images) {
        this.images = images;
    }

    public List<ImagesVideoAudioBean> getVideo() {
        return video;
    }

    public void setVideo(List<ImagesVideoAudioBean> video) {
        this.video = video;
    }

    public List<ImagesVideoAudioBean> getAudio() {
        return audio;
    }

    public void setAudio(List<ImagesVideoAudioBean> audio) {
        this.audio = audio;
    }

    private List<ImagesVideoAudioBean> images;
    private List<ImagesVideoAudioBean> video;
    private List<ImagesVideoAudioBean> audio;

    public List<QuestionsAnswersBean> getData() {
        return data;
    }

    public void setData(List<QuestionsAnswersBean> data) {
        this.data = data;
    }

    /**
     * Child items share this type, so each element may carry its own data list in turn; nothing
     * here limits that depth.
     */
    private List<QuestionsAnswersBean> data;



    /**
     * Starts false; like isChoose it is read and written only through its accessors and is not
     * linked to any other field in this class.
     */
    private boolean isExpanded =false;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    private boolean isChoose;



    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    private boolean favorited;

    public AnswersBean getFirst_answer() {
        return first_answer;
    }

    public void setFirst_answer(AnswersBean first_answer) {
        this.first_answer = first_answer;
    }

    private AnswersBean first_answer;
    /**
     * These three counters are Strings, so any arithmetic on them needs the caller to parse them
     * and to handle null or non-numeric text.
     */
    private String favorites_count;
    private String likes_count;
    private String views_count;
    private boolean liked;

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getFavorites_count() {
        return favorites_count;
    }

    public void setFavorites_count(String favorites_count) {
        this.favorites_count = favorites_count;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public String getViews_count() {
        return views_count;
    }

    public void setViews_count(String views_count) {
        this.views_count = views_count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }



    public int getAnswer_count() {
        return answer_count;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }



    public AnswersBean getBest_answer() {
        return best_answer;
    }

    public void setBest_answer(AnswersBean best_answer) {
        this.best_answer = best_answer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }



    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public SheetMusicListBean getMusic() {
        return music;
    }

    public void setMusic(SheetMusicListBean music) {
        this.music = music;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean user) {
        this.author = user;
    }




}
