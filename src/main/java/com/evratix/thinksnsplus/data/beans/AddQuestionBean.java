/*
 * Request body for posting a question, carried by Java serialization. It holds a title, a device
 * name, one music score id string, and lists of audio, video and image entries. Its nested
 * AudioBean and VideoBean mirror those in AddAnswersBean, but they are separate classes, so an
 * instance of one cannot be passed where the other is expected. Every field starts null until set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class AddQuestionBean implements Serializable{

    private String title;
    private String device_name;
    /**
     * A single id held as a string, unlike the integer id list in AddAnswersBean.
     */
    private String music_score_id;
    private List<AudioBean> audio;
    private List<VideoBean> video;
    private List<String> images;

    public List<AudioBean> getAudio() {
        return audio;
    }

    public String getDevice_name() {
        return device_name;
    }

    public List<String> getImages() {
        return images;
    }

    public String getMusic_score_id() {
        return music_score_id;
    }

    public String getTitle() {
        return title;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setAudio(List<AudioBean> audio) {
        this.audio = audio;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMusic_score_id(String music_score_id) {
        this.music_score_id = music_score_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    /**
     * Audio attachment: a duration string and a resource string, both null until set.
     */
    public static class AudioBean implements Serializable {

        private String duration;
        private String resource;

        public String getDuration() {
            return duration;
        }

        public String getResource() {
            return resource;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }
    }

    /**
     * Video attachment: a resource string and a cover string.
     */
    public static class VideoBean implements Serializable {

        private String resource;
        private String cover;

        public String getCover() {
            return cover;
        }

        public String getResource() {
            return resource;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }
    }
}
