/*
 * Records a place in a course: course, chapter and video ids, the chapter's and video's positions,
 * and a long playback progress. Each member reads or writes one field, and nothing checks that the
 * ids and positions refer to the same item.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.chapter;

import java.io.Serializable;

public class CourseRecordBean implements Serializable {
    private String courseId;
    private String chapterId;
    private String videoId;
    private long currentPlayProgress;
    /**
     * Both positions are ints that default to 0, which reads the same as a real first position.
     */
    private int ChapterPosition;
    private int VideoPosition;

    public String getChapterId() {
        return chapterId;
    }

    public int getChapterPosition() {
        return ChapterPosition;
    }

    public String getCourseId() {
        return courseId;
    }

    public long getCurrentPlayProgress() {
        return currentPlayProgress;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getVideoPosition() {
        return VideoPosition;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterPosition(int chapterPosition) {
        ChapterPosition = chapterPosition;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCurrentPlayProgress(long currentPlayProgress) {
        this.currentPlayProgress = currentPlayProgress;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * The parameter is named positionVideo but sets VideoPosition, which getVideoPosition returns.
     */
    public void setVideoPosition(int positionVideo) {
        VideoPosition = positionVideo;
    }
}
