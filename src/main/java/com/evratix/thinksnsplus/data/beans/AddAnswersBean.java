/*
 * Request body for posting an answer, carried by Java serialization. It holds the text, a device
 * name, lists of audio and video entries, image strings and integer music ids. AudioBean and
 * VideoBean are static nested holders that pair a resource string with a duration or a cover
 * string. No field is checked or given a default, so each list stays null until its setter is
 * called.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class AddAnswersBean implements Serializable {

    private String body;
    private String device_name;
    private List<AudioBean> audio;
    private List<VideoBean> video;
    private List<String> images;
    /**
     * Boxed Integers, so the list can hold null entries; unboxing such an entry throws
     * NullPointerException.
     */
    private List<Integer> music_ids;

    public List<AudioBean> getAudio() {
        return audio;
    }

    public String getBody() {
        return body;
    }

    public String getDevice_name() {
        return device_name;
    }

    public List<String> getImages() {
        return images;
    }

    public List<Integer> getMusic_ids() {
        return music_ids;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setAudio(List<AudioBean> audio) {
        this.audio = audio;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMusic_ids(List<Integer> music_ids) {
        this.music_ids = music_ids;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    /**
     * One audio attachment: the resource string with its duration, where the duration is kept as a
     * string rather than a number.
     */
    public static class AudioBean implements Serializable{

        private String resource;
        private String duration;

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
     * One video attachment: the resource string with a cover string.
     */
    public static class VideoBean implements Serializable{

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
