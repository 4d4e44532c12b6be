/*
 * Serializable model of one lyric line with its chord data, which can also hold a nested list of
 * further lines. Setting either chord string recomputes midis through
 * ToolsUtils.choudStringConvortMidis from both chord strings. Setting the main chord also updates
 * currentDiao and currentDiaoPosition through setDiao. Each chord setter reads the other field's
 * current value, so once both setters have run, midis reflects both new strings whichever was
 * called first.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import android.text.TextUtils;

import com.evratix.thinksnsplus.modules.tool.ToolsUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class LyricBean implements Serializable {
    private String time;
    private String lyric;
    private String hexuanStr;
    private int hexuanWeizhi;
    private String hexuanType;
    private int color;
    /**
     * Both chord strings start empty rather than null, so the converter receives empty text for
     * whichever chord has not been set yet.
     */
    private String mainChords = "";
    private String secondChords = "";//第二和弦
    private int[] midis;   //主和弦与第二和弦转midi数据
    private int colors;
    /**
     * Both default to 0, which is not the pair setDiao gives for C (0 and 5), so a bean whose main
     * chord never matched a name reports position 0.
     */
    private int currentDiao = 0;
    private int currentDiaoPosition = 0;//调的位置
    private List<LyricBean> lyricList;


    /**
     * Maps a name to currentDiao in the range -5 to 6 and currentDiaoPosition in 0 to 11; in every
     * case the position equals currentDiao plus 5. Example: "G" gives -5 and 0, and "F" gives 5
     * and 10. Null, empty or unlisted names leave both values as they were; "C7" is one such name,
     * since only exact strings match.
     */
    private void setDiao(String name){
        if(!TextUtils.isEmpty(name)){
            switch (name){
                case "C":
                    setCurrentDiao(0);
                    setCurrentDiaoPosition(5);
                    break;
                // Several spellings, with the sharp or flat sign before or after the letter, share
                // one case and so produce one result.
                case "C♭":
                case "B":
                case "♭C":
                    setCurrentDiao(-1);
                    setCurrentDiaoPosition(4);
                    break;
                case "♯C":
                case "D♭":
                case "♭D":
                    setCurrentDiao(1);
                    setCurrentDiaoPosition(6);
                    break;
                case "D":
                    setCurrentDiao(2);
                    setCurrentDiaoPosition(7);
                    break;
                case "E♭":
                case "♭E":
                case "♯D":
                    setCurrentDiao(3);
                    setCurrentDiaoPosition(8);
                    break;
                case "E":
                    setCurrentDiao(4);
                    setCurrentDiaoPosition(9);
                    break;
                case "F":
                    setCurrentDiao(5);
                    setCurrentDiaoPosition(10);
                    break;
                case "♯F":
                case "G♭":
                case "♭G":
                    setCurrentDiao(6);
                    setCurrentDiaoPosition(11);
                    break;
                // From G onward the offsets turn negative, so positions run from G at 0 up to F♯
                // at 11 rather than starting at C.
                case "G":
                    setCurrentDiao(-5);
                    setCurrentDiaoPosition(0);
                    break;
                case "♯G":
                case "♭A":
                case "A♭":
                    setCurrentDiao(-4);
                    setCurrentDiaoPosition(1);
                    break;
                case "A":
                    setCurrentDiao(-3);
                    setCurrentDiaoPosition(2);
                    break;
                case "♯A":
                case "♭B":
                case "B♭":
                    setCurrentDiao(-2);
                    setCurrentDiaoPosition(3);
                    break;
            }
        }
    }
    public int getColor() {
        return color;
    }

    public int getColors() {
        return colors;
    }

    public int getCurrentDiao() {
        return currentDiao;
    }

    public int getCurrentDiaoPosition() {
        return currentDiaoPosition;
    }

    public String getHexuanStr() {
        return hexuanStr;
    }

    public String getHexuanType() {
        return hexuanType;
    }

    public int getHexuanWeizhi() {
        return hexuanWeizhi;
    }

    public String getLyric() {
        return lyric;
    }

    public List<LyricBean> getLyricList() {
        return lyricList;
    }

    public String getMainChords() {
        return mainChords;
    }

    public int[] getMidis() {
        return midis;
    }

    public String getSecondChords() {
        return secondChords;
    }

    public String getTime() {
        return time;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColors(int colors) {
        this.colors = colors;
    }

    public void setCurrentDiao(int currentDiao) {
        this.currentDiao = currentDiao;
    }

    public void setCurrentDiaoPosition(int currentDiaoPosition) {
        this.currentDiaoPosition = currentDiaoPosition;
    }

    public void setHexuanStr(String hexuanStr) {
        this.hexuanStr = hexuanStr;
    }

    public void setHexuanType(String hexuanType) {
        this.hexuanType = hexuanType;
    }

    public void setHexuanWeizhi(int hexuanWeizhi) {
        this.hexuanWeizhi = hexuanWeizhi;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public void setLyricList(List<LyricBean> lyricList) {
        this.lyricList = lyricList;
    }

    public void setMainChords(String mainChords) {
        // The conversion runs before the field is assigned, using the incoming main string
        // together with the current secondChords field.
        midis = ToolsUtils.choudStringConvortMidis(mainChords, secondChords);
        // setDiao receives the whole chord string, so only names that exactly match one of its
        // cases change the key values.
        setDiao(mainChords);
        this.mainChords = mainChords;

    }

    /**
     * Replaces any computed array; a later call to either chord setter recomputes midis and
     * overwrites this one.
     */
    public void setMidis(int[] midis) {
        this.midis = midis;
    }

    public void setSecondChords(String secondChords) {
        // Reads the current mainChords field, which is still the empty string if setMainChords has
        // not run.
        midis = ToolsUtils.choudStringConvortMidis(mainChords, secondChords);
        this.secondChords = secondChords;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // midis is printed with Arrays.toString, giving "null" when unset, and lyricList prints
        // each nested bean through this same method.
        return "{" +
                "time='" + time + '\'' +
                ", lyric='" + lyric + '\'' +
                ", hexuanStr='" + hexuanStr + '\'' +
                ", hexuanWeizhi=" + hexuanWeizhi +
                ", hexuanType='" + hexuanType + '\'' +
                ", color=" + color +
                ", mainChords='" + mainChords + '\'' +
                ", secondChords='" + secondChords + '\'' +
                ", midis=" + Arrays.toString(midis) +
                ", colors=" + colors +
                ", currentDiao=" + currentDiao +
                ", currentDiaoPosition=" + currentDiaoPosition +
                ", lyricList=" + lyricList +
                '}';
    }
}
