/*
 * Holds one course chapter as plain fields with getters and setters, plus three nested types for a
 * free preview clip, the chapter's videos and each video's file details. The data list holds
 * further ChapterListBean items, so one instance can also carry a list of chapters. No accessor
 * validates or derives anything; each one reads or writes a single field. Defaults are Java's (0,
 * false, null) except where Video sets its own. The class and its nested types implement
 * Serializable but not Parcelable.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.chapter;

import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.MusicScoreGallery;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes knowledge, data, videos and free_video, so those objects
 * and their list elements must be Serializable too, or writeObject throws
 * NotSerializableException.
 */
public class ChapterListBean implements Serializable{
    /**
     * Timestamps stay as raw strings; nothing here parses or compares them.
     */
    private String created_at;
    private int knowledge_id;
    private String payment_method;
    /**
     * No check ties price to payment_method, has_paid_content or has_order; callers decide how
     * these combine.
     */
    private int price;
    private boolean published;
    private int score;
    private int sequence;
    private String title;
    private String updated_at;
    /**
     * The chapter id is a String while knowledge_id here is an int, yet Video.knowledge_id is a
     * String, so matching a video to its chapter's course needs a conversion.
     */
    private String id;
    private boolean has_paid_content;
    private boolean has_order;
    /**
     * The list element type is this class itself, so nested items have their own data field, which
     * stays null unless set.
     */
    private List<ChapterListBean> data;
    private List<String> expense_types;
    private String free_content;
    private FreeVideo free_video;
    private DrarolioBean knowledge;
    /**
     * videoSize is stored on its own and not taken from videos.size(); setVideos leaves it
     * unchanged, so the two can disagree unless callers set both.
     */
    private int videoSize;
    /**
     * The getter isSHow() shares this field's name and the setter is setSHow; it starts false.
     */
    private boolean isSHow;
    private List<Video> videos;
    private int views_count;

    public String getCreated_at() {
        return created_at;
    }

    public int getKnowledge_id() {
        return knowledge_id;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public int getPrice() {
        return price;
    }

    public boolean isPublished() {
        return published;
    }

    public int getScore() {
        return score;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean isHas_paid_content() {
        return has_paid_content;
    }

    public boolean isHas_order() {
        return has_order;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<ChapterListBean> getData() {
        return data;
    }

    public List<String> getExpense_types() {
        return expense_types;
    }

    public String getFree_content() {
        return free_content;
    }

    public FreeVideo getFree_video() {
        return free_video;
    }

    public String getId() {
        return id;
    }

    public DrarolioBean getKnowledge() {
        return knowledge;
    }

    public int getVideoSize() {
        return videoSize;
    }

    /**
     * May return null when no videos were set; there is no empty-list default.
     */
    public List<Video> getVideos() {
        return videos;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setKnowledge_id(int knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setHas_paid_content(boolean has_paid_content) {
        this.has_paid_content = has_paid_content;
    }

    public void setData(List<ChapterListBean> data) {
        this.data = data;
    }

    public void setExpense_types(List<String> expense_types) {
        this.expense_types = expense_types;
    }

    public void setFree_content(String free_content) {
        this.free_content = free_content;
    }

    public void setFree_video(FreeVideo free_video) {
        this.free_video = free_video;
    }

    public void setHas_order(boolean has_order) {
        this.has_order = has_order;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKnowledge(DrarolioBean knowledge) {
        this.knowledge = knowledge;
    }

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public int getViews_count() {
        return views_count;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    public boolean isSHow() {
        return isSHow;
    }

    public void setSHow(boolean SHow) {
        isSHow = SHow;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to its enclosing
     * ChapterListBean, is created as outer.new FreeVideo(), and serializing it also serializes
     * that chapter.
     */
    public class FreeVideo implements Serializable{

        private String mime;
        private String node;
        /**
         * size is a nullable Integer here, while VideoDetailBean.size is a String, so the two
         * cannot be compared directly.
         */
        private Integer size;
        private String url;
        private String vendor;

        public String getMime() {
            return mime;
        }

        public String getNode() {
            return node;
        }

        public Integer getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getVendor() {
            return vendor;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }

    /**
     * Also a non-static inner class, with the same hidden link to the enclosing chapter that
     * FreeVideo has; serializing one video also writes out that chapter and its whole video list.
     */
    public class Video implements Serializable {

        /**
         * The ids on a video are Strings, unlike ChapterListBean.knowledge_id, which is an int.
         */
        private String chapter_id;
        private String duration;
        private String id;
        private String knowledge_id;
        private int sort;
        /**
         * title and updatedAt start as an empty string rather than null, so their getters return
         * "" until set; the other String fields start null.
         */
        private String title = "";
        private String updatedAt = "";
        /**
         * The file details are null until set, so callers must check before reading url or mime.
         */
        private VideoDetailBean video = null;

        /**
         * music_scores and musicScores are separate fields with separate accessors, as are
         * music_score_gallery and musicScoreGallery; setting one of a pair never changes the
         * other.
         */
        private List<SheetMusicListBean> music_scores;
        private String music_score_id;
        private List<MusicScoreGallery> music_score_gallery;
        private List<SheetMusicListBean> musicScores = null;
        private List<MusicScoreGallery> musicScoreGallery = null;
        //默认未播放
        private boolean isSeleced = false;
        /**
         * isPlay is kept apart from isSeleced; setting either one never touches the other, so
         * callers keep them in step.
         */
        private boolean isPlay = false;

        public List<SheetMusicListBean> getMusic_scores() {
            return music_scores;
        }

        public String getMusic_score_id() {
            return music_score_id;
        }

        public List<MusicScoreGallery> getMusic_score_gallery() {
            return music_score_gallery;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getKnowledge_id() {
            return knowledge_id;
        }

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public VideoDetailBean getVideo() {
            return video;
        }

        public boolean isSeleced() {
            return isSeleced;
        }

        public void setSeleced(boolean seleced) {
            isSeleced = seleced;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKnowledge_id(String knowledge_id) {
            this.knowledge_id = knowledge_id;
        }

        public void setMusic_scores(List<SheetMusicListBean> music_scores) {
            this.music_scores = music_scores;
        }

        public void setMusic_score_id(String music_score_id) {
            this.music_score_id = music_score_id;
        }

        public void setMusic_score_gallery(List<MusicScoreGallery> music_score_gallery) {
            this.music_score_gallery = music_score_gallery;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setVideo(VideoDetailBean video) {
            this.video = video;
        }

        public List<SheetMusicListBean> getMusicScores() {
            return musicScores;
        }

        public void setMusicScores(List<SheetMusicListBean> musicScores) {
            this.musicScores = musicScores;
        }

        public List<MusicScoreGallery> getMusicScoreGallery() {
            return musicScoreGallery;
        }

        public void setMusicScoreGallery(List<MusicScoreGallery> musicScoreGallery) {
            this.musicScoreGallery = musicScoreGallery;
        }
    }

    /**
     * Non-static inner class like the others; its size is a String, unlike FreeVideo.size.
     */
    public class VideoDetailBean implements Serializable{
        private String mime;
        private  String node;
        private  String size;
        private  String vendor;
        private  String url;

        public String getMime() {
            return mime;
        }

        public String getNode() {
            return node;
        }

        public String getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getVendor() {
            return vendor;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }
}
