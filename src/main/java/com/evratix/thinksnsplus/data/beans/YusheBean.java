/*
 * Holds one preset: its name, the isHasYanyin flag with a mode number, chord and strumming
 * material as ChordsBean lists, counts of tones and chords, and an int array mids. It is a plain
 * Serializable value with getters and setters and no logic of its own.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @Describe 音色 和弦 扫弦预设
 */

public class YusheBean implements Serializable {

    private boolean isHasYanyin;//是否为演音模式
    private String yuSheNmae;//预设名字
    /**
     * Java serialization of this bean succeeds only if the list implementations and every
     * ChordsBean in them are Serializable; otherwise writeObject throws NotSerializableException.
     */
    private List<ChordsBean> chordList;//和弦素材
    private List<ChordsBean> strummingList;//扫弦素材或单指
    private int yinseNum;//音色数目
    /**
     * Set to 0 explicitly, which is also an int field's default; like yinseNum it is not derived
     * from chordList's size.
     */
    private int chordNum = 0;//和弦数目
    private int model;//演音的模式
    private int[] mids;

    public List<ChordsBean> getChordList() {
        return chordList;
    }

    public void setChordList(List<ChordsBean> chordList) {
        this.chordList = chordList;
    }

    public List<ChordsBean> getStrummingList() {
        return strummingList;
    }

    public void setStrummingList(List<ChordsBean> strummingList) {
        this.strummingList = strummingList;
    }

    public String getYuSheNmae() {
        return yuSheNmae;
    }

    public void setYuSheNmae(String yuSheNmae) {
        this.yuSheNmae = yuSheNmae;
    }

    public boolean isHasYanyin() {
        return isHasYanyin;
    }

    public void setHasYanyin(boolean hasYanyin) {
        isHasYanyin = hasYanyin;
    }

    public int getYinseNum() {
        return yinseNum;
    }

    public void setYinseNum(int yinseNum) {
        this.yinseNum = yinseNum;
    }

    public int getChordNum() {
        return chordNum;
    }

    public void setChordNum(int chordNum) {
        this.chordNum = chordNum;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getModel() {
        return model;
    }

    /**
     * Returns the stored array itself, not a copy, and setMids keeps the caller's array, so
     * changing either array's elements changes this bean too.
     */
    public int[] getMids() {
        return mids;
    }

    public void setMids(int[] mids) {
        this.mids = mids;
    }
}
