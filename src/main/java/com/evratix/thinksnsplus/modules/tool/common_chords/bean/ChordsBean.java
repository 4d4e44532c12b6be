/*
 * Holds one chord for the chord tools screens and keeps its derived note data in step with its two
 * name parts. Whenever mainChords or secondChords is set through the constructor or a setter,
 * midis is rebuilt from both parts by ToolsUtils.choudStringConvortMidis, unless isMainStrSetMid
 * is false. Setting mainChords also maps its note name to a key index from 0 to 11 in currentDiao
 * and currentDiaoPosition. The colour, background and per-guitar note arrays are plain stored
 * values. The class is Serializable, so an instance can be passed whole, for example in an Intent
 * extra.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords.bean;

import android.text.TextUtils;

import com.evratix.thinksnsplus.modules.tool.ToolsUtils;

import java.io.Serializable;

public class ChordsBean implements Serializable{
    private String mainChords = "";//主音
    private String secondChords = "";
    private int[] aloneMids;
    private int[] midis;//数音 转化
    private int[] guitarOneMidis;
    private int[] guitarTwoMidis;
    private int[] guitarThreeMidis;
    private int[] guitarFourMidis;
    private int colors;
    private int colorsBg;
    private int ivBg;
    /**
     * setDiao always writes this and currentDiaoPosition to the same value; only their own setters
     * can make them differ.
     */
    private int currentDiao;//音调
    private int currentDiaoPosition;//音调
    /**
     * When false, changing either chord name leaves midis as it is, so values stored through
     * setMidis survive later name changes.
     */
    private boolean isMainStrSetMid = true;//是否设置编码

    public ChordsBean() {
    }

    /**
     * Only midis is derived here; setDiao is not called, so currentDiao stays 0 until
     * setMainChords or setCurrentDiao runs.
     */
    public ChordsBean(String mainChords, String secondChords) {
        this.mainChords = mainChords;
        this.secondChords = secondChords;
        midis = ToolsUtils.choudStringConvortMidis(mainChords,secondChords);
    }

    public int[] getAloneMids() {
        return aloneMids;
    }

    public void setAloneMids(int[] aloneMids) {
        this.aloneMids = aloneMids;
    }

    public int getColors() {
        return colors;
    }

    public void setColors(int colors) {
        this.colors = colors;
    }

    public int getColorsBg() {
        return colorsBg;
    }

    public void setColorsBg(int colorsBg) {
        this.colorsBg = colorsBg;
    }

    public int getCurrentDiao() {
        return currentDiao;
    }

    public void setCurrentDiao(int currentDiao) {
        this.currentDiao = currentDiao;
    }

    /**
     * Maps a key name to its count of semitones above C, with every spelling of the same pitch
     * sharing one index. For example, "E♭", "♭E" and "♯D" all give 3. Flats are accepted with the
     * sign before or after the letter, but sharps only before it. An empty, null or unmatched name
     * leaves both fields at their previous values.
     */
    private void setDiao(String chords){

        if (!TextUtils.isEmpty(chords)){

            switch (chords){
                case "C":
                    setCurrentDiao(0);
                    setCurrentDiaoPosition(0);
                    break;
                case "♭D":
                case "D♭":
                case "♯C":
                    setCurrentDiao(1);
                    setCurrentDiaoPosition(1);
                    break;
                case "D":
                    setCurrentDiao(2);
                    setCurrentDiaoPosition(2);
                    break;
                case "♭E":
                case "E♭":
                case "♯D":
                    setCurrentDiao(3);
                    setCurrentDiaoPosition(3);
                    break;
                case "E":
                    setCurrentDiao(4);
                    setCurrentDiaoPosition(4);
                    break;
                case "F":
                    setCurrentDiao(5);
                    setCurrentDiaoPosition(5);
                    break;
                case "♭G":
                case "G♭":
                case "♯F":
                    setCurrentDiao(6);
                    setCurrentDiaoPosition(6);
                    break;
                case "G":
                    setCurrentDiao(7);
                    setCurrentDiaoPosition(7);
                    break;
                case "♭A":
                case "A♭":
                case "♯G":
                    setCurrentDiao(8);
                    setCurrentDiaoPosition(8);
                    break;
                case "A":
                    setCurrentDiao(9);
                    setCurrentDiaoPosition(9);
                    break;
                case "♭B":
                case "B♭":
                case "♯A":
                    setCurrentDiao(10);
                    setCurrentDiaoPosition(10);
                    break;
                // C♭ sounds the same as B, so it takes index 11 rather than wrapping below 0.
                case "B":
                case "♭C":
                case "C♭":
                    setCurrentDiao(11);
                    setCurrentDiaoPosition(11);
                    break;
            }
        }
    }

    public int[] getGuitarFourMidis() {
        return guitarFourMidis;
    }

    public void setGuitarFourMidis(int[] guitarFourMidis) {
        this.guitarFourMidis = guitarFourMidis;
    }

    public int[] getGuitarOneMidis() {
        return guitarOneMidis;
    }

    public void setGuitarOneMidis(int[] guitarOneMidis) {
        this.guitarOneMidis = guitarOneMidis;
    }

    public int[] getGuitarThreeMidis() {
        return guitarThreeMidis;
    }

    public void setGuitarThreeMidis(int[] guitarThreeMidis) {
        this.guitarThreeMidis = guitarThreeMidis;
    }

    public int[] getGuitarTwoMidis() {
        return guitarTwoMidis;
    }

    public void setGuitarTwoMidis(int[] guitarTwoMidis) {
        this.guitarTwoMidis = guitarTwoMidis;
    }

    public int getIvBg() {
        return ivBg;
    }

    public void setIvBg(int ivBg) {
        this.ivBg = ivBg;
    }

    public String getMainChords() {
        return mainChords;
    }

    public void setMainChords(String mainChords) {
        // midis is computed from the incoming name and the stored secondChords before the field is
        // assigned, so the parameter and not the old field is what counts.
        if (isMainStrSetMid){
            midis = ToolsUtils.choudStringConvortMidis(mainChords,secondChords);
        }
        setDiao(mainChords);
        this.mainChords = mainChords;

    }

    public boolean isMainStrSetMid() {
        return isMainStrSetMid;
    }

    /**
     * Only affects later calls to setMainChords and setSecondChords; midis already computed stays
     * as it is.
     */
    public void setMainStrSetMid(boolean mainStrSetMid) {
        isMainStrSetMid = mainStrSetMid;
    }

    public int[] getMidis() {
        return midis;
    }

    public void setMidis(int[] midis) {
        this.midis = midis;
    }

    public String getSecondChords() {
        return secondChords;
    }

    public void setSecondChords(String secondChords) {

        // The parameter shadows the field, so midis is built from the stored main name and the new
        // second name.
        if (isMainStrSetMid){
            midis = ToolsUtils.choudStringConvortMidis(mainChords,secondChords);
        }
        this.secondChords = secondChords;
    }

    public int getCurrentDiaoPosition() {
        return currentDiaoPosition;
    }

    public void setCurrentDiaoPosition(int currentDiaoPosition) {
        this.currentDiaoPosition = currentDiaoPosition;
    }
}
