/*
 * Groups the content of one page section: a MusicScoreBannerBean with its top and middle banners,
 * a textbook entry, a lesson list under leason, and two sheet-music lists, recommend and child.
 * Every accessor is a plain getter or setter. Any part can be null when it was not supplied, so
 * callers must check before iterating.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic;

import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tools.PracticeMusicBean;

import java.io.Serializable;
import java.util.List;

public class BeginBean implements Serializable {

    private MusicScoreBannerBean banner;
    private TextbookBean textbook;
    /**
     * Each list setter stores the caller's list reference, not a copy, so later changes to that
     * list are visible through the matching getter.
     */
    private List<DrarolioBean> leason;
    private List<SheetMusicListBean> recommend;
    private List<SheetMusicListBean> child;

    public MusicScoreBannerBean getBanner() {
        return banner;
    }

    public void setBanner(MusicScoreBannerBean banner) {
        this.banner = banner;
    }

    public TextbookBean getTextbook() {
        return textbook;
    }

    public void setTextbook(TextbookBean textbook) {
        this.textbook = textbook;
    }

    public List<DrarolioBean> getLeason() {
        return leason;
    }

    public void setLeason(List<DrarolioBean> leason) {
        this.leason = leason;
    }

    public List<SheetMusicListBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<SheetMusicListBean> recommend) {
        this.recommend = recommend;
    }

    public List<SheetMusicListBean> getChild() {
        return child;
    }

    public void setChild(List<SheetMusicListBean> child) {
        this.child = child;
    }


    /**
     * Static nested and Serializable, so it is written out with its enclosing BeginBean. Its own
     * child list holds PracticeMusicBean entries, whereas the outer child list holds
     * SheetMusicListBean entries.
     */
    public static class TextbookBean implements Serializable {

        private String name;
        /**
         * The id is kept as a String here, while MusicianBean and SheetMusicTypeBean hold their
         * ids as int.
         */
        private String id;
        private ImagesVideoAudioBean icon;
        private List<PracticeMusicBean> child;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ImagesVideoAudioBean getIcon() {
            return icon;
        }

        public void setIcon(ImagesVideoAudioBean icon) {
            this.icon = icon;
        }

        public List<PracticeMusicBean> getChild() {
            return child;
        }

        public void setChild(List<PracticeMusicBean> child) {
            this.child = child;
        }
    }
}
