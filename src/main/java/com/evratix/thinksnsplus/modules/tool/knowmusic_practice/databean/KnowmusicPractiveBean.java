/*
 * Serializable state of the knowledge-practice screen. It holds the selected tab index and the tab
 * list, plus, for each of four modes (monophonic, chords, section, melody), a ratio, a timer
 * value, a timer-visibility flag, a data list and a current item. Monophonic and chords keep their
 * current item as a MonophonicOrChordsBean and also carry a current-type int, while section and
 * melody keep a single KnowMusicPracticeListBean. Each getter returns the stored field and each
 * setter replaces it without copying, so lists handed out are shared with callers. Java
 * serialization of this bean needs every referenced list element and bean to be serializable as
 * well.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean;

import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KnowmusicPractiveBean implements Serializable {
    /**
     * This is an index into tabList, and setTabSelece does not check it against the list's size.
     */
    private int tabSelece = 0;//默认选择第一个


    /**
     * No clamping is applied on set, so the stored value is whatever the caller computed.
     */
    private float monophonicRatio = 0;//百分比
    private long monophonicTimer = 0;//计时
    private boolean isMonophonicTimerShow = false;//单音练习的计时器是否显示
    /**
     * Starts at -1 rather than 0, so a fresh bean can be told apart from one where type 0 was set.
     */
    private int monophonicCurrntType = -1;
    /**
     * Starts as an empty list, not null, so a new bean can be iterated at once. setMonophonicData
     * accepts any list, including null.
     */
    private List<KnowMusicPracticeListBean> monophonicData = new ArrayList<>();
    /**
     * Stays null until setMonophonicBean is called, because unlike the lists it has no default.
     */
    private MonophonicOrChordsBean monophonicBean;

    /**
     * The chords fields mirror the monophonic ones one for one, including the -1 start of
     * chordsCurrntType.
     */
    private float chordsRatio = 0;
    private long chordsTimer = 0;//计时
    private boolean isChordsTimerShow = false;
    private int chordsCurrntType = -1;
    private List<KnowMusicPracticeListBean> chordsData = new ArrayList<>();
    private MonophonicOrChordsBean chordsBean;


    /**
     * Section has no current-type field, and its current item is a single list bean rather than a
     * MonophonicOrChordsBean.
     */
    private float sectionRatio = 0;
    private long sectionTimer = 0;//计时
    private boolean isSectionTimerShow = false;
    private List<KnowMusicPracticeListBean> sectionData = new ArrayList<>();
    /**
     * Null until setSectionBean is called.
     */
    private KnowMusicPracticeListBean sectionBean;

    /**
     * Melody follows the same layout as section.
     */
    private float melodyRatio = 0;
    private long melodyTimer = 0;//计时
    private boolean isMelodyTimerShow = false;
    private List<KnowMusicPracticeListBean> melodyData = new ArrayList<>();
    private KnowMusicPracticeListBean melodyBean;

    /**
     * Starts empty; tabSelece indexes into this list.
     */
    private List<MusicknowledgerTabbean> tabList = new ArrayList<>();

    /**
     * Returns null until setChordsBean has been called.
     */
    public MonophonicOrChordsBean getChordsBean() {
        return chordsBean;
    }

    public int getChordsCurrntType() {
        return chordsCurrntType;
    }

    public List<KnowMusicPracticeListBean> getChordsData() {
        return chordsData;
    }

    public float getChordsRatio() {
        return chordsRatio;
    }

    public long getChordsTimer() {
        return chordsTimer;
    }

    public KnowMusicPracticeListBean getMelodyBean() {
        return melodyBean;
    }

    public List<KnowMusicPracticeListBean> getMelodyData() {
        return melodyData;
    }

    public float getMelodyRatio() {
        return melodyRatio;
    }

    public long getMelodyTimer() {
        return melodyTimer;
    }

    public MonophonicOrChordsBean getMonophonicBean() {
        return monophonicBean;
    }

    public int getMonophonicCurrntType() {
        return monophonicCurrntType;
    }

    /**
     * Returns the live list, so adding or removing items changes this bean's state directly.
     */
    public List<KnowMusicPracticeListBean> getMonophonicData() {
        return monophonicData;
    }

    public float getMonophonicRatio() {
        return monophonicRatio;
    }

    public long getMonophonicTimer() {
        return monophonicTimer;
    }

    public KnowMusicPracticeListBean getSectionBean() {
        return sectionBean;
    }

    public List<KnowMusicPracticeListBean> getSectionData() {
        return sectionData;
    }

    public float getSectionRatio() {
        return sectionRatio;
    }

    public long getSectionTimer() {
        return sectionTimer;
    }

    /**
     * Returns the live tab list held by this bean.
     */
    public List<MusicknowledgerTabbean> getTabList() {
        return tabList;
    }

    public int getTabSelece() {
        return tabSelece;
    }

    public boolean isChordsTimerShow() {
        return isChordsTimerShow;
    }

    public boolean isMelodyTimerShow() {
        return isMelodyTimerShow;
    }

    public boolean isMonophonicTimerShow() {
        return isMonophonicTimerShow;
    }

    public boolean isSectionTimerShow() {
        return isSectionTimerShow;
    }

    public void setChordsBean(MonophonicOrChordsBean chordsBean) {
        this.chordsBean = chordsBean;
    }

    public void setChordsCurrntType(int chordsCurrntType) {
        this.chordsCurrntType = chordsCurrntType;
    }

    /**
     * Stores the caller's list reference, so later changes made through that reference show up
     * here.
     */
    public void setChordsData(List<KnowMusicPracticeListBean> chordsData) {
        this.chordsData = chordsData;
    }

    public void setChordsRatio(float chordsRatio) {
        this.chordsRatio = chordsRatio;
    }

    public void setChordsTimer(long chordsTimer) {
        this.chordsTimer = chordsTimer;
    }

    public void setChordsTimerShow(boolean chordsTimerShow) {
        isChordsTimerShow = chordsTimerShow;
    }

    public void setMelodyBean(KnowMusicPracticeListBean melodyBean) {
        this.melodyBean = melodyBean;
    }

    public void setMelodyData(List<KnowMusicPracticeListBean> melodyData) {
        this.melodyData = melodyData;
    }

    public void setMelodyRatio(float melodyRatio) {
        this.melodyRatio = melodyRatio;
    }

    public void setMelodyTimer(long melodyTimer) {
        this.melodyTimer = melodyTimer;
    }

    public void setMelodyTimerShow(boolean melodyTimerShow) {
        isMelodyTimerShow = melodyTimerShow;
    }

    public void setMonophonicBean(MonophonicOrChordsBean monophonicBean) {
        this.monophonicBean = monophonicBean;
    }

    public void setMonophonicCurrntType(int monophonicCurrntType) {
        this.monophonicCurrntType = monophonicCurrntType;
    }

    /**
     * Replaces the reference; the previous list is dropped, not merged.
     */
    public void setMonophonicData(List<KnowMusicPracticeListBean> monophonicData) {
        this.monophonicData = monophonicData;
    }

    public void setMonophonicRatio(float monophonicRatio) {
        this.monophonicRatio = monophonicRatio;
    }

    public void setMonophonicTimer(long monophonicTimer) {
        this.monophonicTimer = monophonicTimer;
    }

    public void setMonophonicTimerShow(boolean monophonicTimerShow) {
        isMonophonicTimerShow = monophonicTimerShow;
    }

    public void setSectionBean(KnowMusicPracticeListBean sectionBean) {
        this.sectionBean = sectionBean;
    }

    public void setSectionData(List<KnowMusicPracticeListBean> sectionData) {
        this.sectionData = sectionData;
    }

    public void setSectionRatio(float sectionRatio) {
        this.sectionRatio = sectionRatio;
    }

    public void setSectionTimer(long sectionTimer) {
        this.sectionTimer = sectionTimer;
    }

    public void setSectionTimerShow(boolean sectionTimerShow) {
        isSectionTimerShow = sectionTimerShow;
    }

    /**
     * Replacing the list does not reset tabSelece, which may then exceed the new size.
     */
    public void setTabList(List<MusicknowledgerTabbean> tabList) {
        this.tabList = tabList;
    }

    /**
     * Any int is accepted here, including negatives.
     */
    public void setTabSelece(int tabSelece) {
        this.tabSelece = tabSelece;
    }
}
