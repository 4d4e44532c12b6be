/*
 * A serializable set of six string fields with plain getters and setters. No value is checked,
 * converted or defaulted, so a field that is never set stays null. The object can be passed
 * anywhere Java serialization is used, for example in an Android Bundle.
 */
package com.evratix.thinksnsplus.modules.other;

import java.io.Serializable;

/**
 * 课程点赞与留言
 */
public class KownlgeCommentBean implements Serializable {

    private String feed_content;
    private String feed_from;
    private String feed_mark;
    private String midi_device;
    /**
     * The id and type are both kept as strings, as given, and nothing here checks that they belong
     * together.
     */
    private String repostable_id;
    private String repostable_type;

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public String getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(String feed_from) {
        this.feed_from = feed_from;
    }

    public String getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(String feed_mark) {
        this.feed_mark = feed_mark;
    }

    public String getMidi_device() {
        return midi_device;
    }

    public void setMidi_device(String midi_device) {
        this.midi_device = midi_device;
    }

    public String getRepostable_id() {
        return repostable_id;
    }

    public void setRepostable_id(String repostable_id) {
        this.repostable_id = repostable_id;
    }

    public String getRepostable_type() {
        return repostable_type;
    }

    public void setRepostable_type(String repostable_type) {
        this.repostable_type = repostable_type;
    }
}
