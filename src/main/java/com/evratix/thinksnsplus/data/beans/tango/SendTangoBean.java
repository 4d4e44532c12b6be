/*
 * Serializable data made of text fields, an int type code and a list of TangoDatas entries. Each
 * entry holds a res string, an int type and a list of TracksBean items, each of which carries an
 * index and a type. Callers fill the outer bean and its nested lists through setters. Lists are
 * stored and returned as the same references, not copies.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;
import java.util.List;

/**
 * 发布tango
 */

public class SendTangoBean implements Serializable {

    /**
     * The yes-or-no style settings here are strings rather than booleans, so their accepted values
     * depend on whoever reads them; any unset field is null.
     */
    private String allow_in_tango;
    private String bg;
    private String cover;
    private String in_tango;
    private String music_score_data_id;
    private String music_score_id;
    private String name;
    private String style;
    private List<TangoDatas> tango_datas;
    /**
     * The outer type is an int and defaults to 0 when never set.
     */
    private int type;

    /**
     * 是否能够参与共创声律
     */
    public String getAllow_in_tango() {
        return this.allow_in_tango;
    }

    /**
     * 背景音乐
     */
    public String getBg() {
        return this.bg;
    }

    public String getCover() {
        return this.cover;
    }

    /**
     * 是否收录为曲谱
     */
    public String getIn_tango() {
        return this.in_tango;
    }

    /**
     * 原始唐音id
     */
    public String getMusic_score_data_id() {
        return this.music_score_data_id;
    }

    /**
     * 原始唱谱id
     */
    public String getMusic_score_id() {
        return this.music_score_id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * 风格
     */
    public String getStyle() {
        return this.style;
    }

    /**
     * 唐音数据
     */
    public List<TangoDatas> getTango_datas() {
        return this.tango_datas;
    }

    public int getType() {
        return this.type;
    }

    /**
     * 是否能够参与共创声律
     */
    public void setAllow_in_tango(String allow_in_tango) {
        this.allow_in_tango = allow_in_tango;
    }

    /**
     * 背景音乐
     */
    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * 是否收录为曲谱
     */
    public void setIn_tango(String in_tango) {
        this.in_tango = in_tango;
    }

    /**
     * 原始唐音id
     */
    public void setMusic_score_data_id(String music_score_data_id) {
        this.music_score_data_id = music_score_data_id;
    }

    /**
     * 原始唱谱id
     */
    public void setMusic_score_id(String music_score_id) {
        this.music_score_id = music_score_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 风格
     */
    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * 唐音数据
     */
    public void setTango_datas(List<TangoDatas> tango_datas) {
        this.tango_datas = tango_datas;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One element of tango_datas, grouping a res string and an int type with its own list of
     * TracksBean items.
     */
    public static class TangoDatas implements Serializable {
        private String res;
        /**
         * Stored as given; it may be null, and nothing here enforces any order or uniqueness of
         * the track indices.
         */
        private List<TracksBean> tracks;
        private int type;

        public String getRes() {
            return this.res;
        }

        public List<TracksBean> getTracks() {
            return this.tracks;
        }

        public int getType() {
            return this.type;
        }

        public void setRes(String res) {
            this.res = res;
        }

        public void setTracks(List<TracksBean> tracks) {
            this.tracks = tracks;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * A single track made of two ints, index and type, both 0 by default; being static, it can be
     * built without an outer SendTangoBean instance.
     */
    public static class TracksBean implements Serializable {
        private int index;
        private int type;

        public int getIndex() {
            return this.index;
        }

        public int getType() {
            return this.type;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Prints as {index=2, type=1} for index 2 and type 1, which keeps track lists readable
            // when a list's toString calls this for each element.
            return "{" +
                    "index=" + index +
                    ", type=" + type +
                    '}';
        }
    }
}
