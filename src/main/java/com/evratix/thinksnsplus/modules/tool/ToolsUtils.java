/*
 * Static helpers for the tool screens. They persist a chord list as JSON and a comma-separated
 * tool order in ACache, map metronome step indices to BPM values and back, turn a chord root name
 * and suffix into MIDI note numbers, and pick distinct random ints. saveChords and getChords share
 * the "CHORDSLIST" key. saveTools writes the "TOOLS" key that ToolsFragment reads to order its hot
 * list. getBpm and getindex undo each other over indices 0 to 12, and the chord and beat helpers
 * are fixed table lookups with defaults.
 */
package com.evratix.thinksnsplus.modules.tool;

import android.content.Context;
import android.media.AudioManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ArrayUtils;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.util.ArrayList;
import java.util.List;

public class ToolsUtils {
    /**
     * Serializes the whole list with fastjson and overwrites any earlier value, so getChords later
     * returns the same beans in the same order.
     */
    public static void saveChords(Context context, List<ChordsBean> list) {
        String chordsString = JSON.toJSONString(list);
        ACache.get(context).put("CHORDSLIST", chordsString);
    }

    /**
     * Returns an empty, mutable ArrayList when the key was never written or holds an empty string;
     * otherwise it returns the list that JSON.parseArray builds from the stored text.
     */
    public static List<ChordsBean> getChords(Context context) {
        List<ChordsBean> chordsBeanList = new ArrayList<>();
        boolean isHaveTrendCache;
        String chordString = ACache.get(context).getAsString("CHORDSLIST");
        if (chordString == null) {
            isHaveTrendCache = false;
        } else {
            isHaveTrendCache = true;
        }

        // isHaveTrendCache is false for a missing key, and && then stops before isEmpty, so a null
        // string is never dereferenced here.
        if (isHaveTrendCache && !chordString.isEmpty()) {
            chordsBeanList = JSON.parseArray(chordString, ChordsBean.class);
        }
        return chordsBeanList;


    }


    /**
     * Keeps the "TOOLS" value as a most-recently-used list: the given name moves to the front, or
     * is inserted there, and the rest keep their order. For example, stored "A,B,C" with name "B"
     * becomes "B,A,C", and name "D" gives "D,A,B,C". The list has no size cap, and names must not
     * contain commas, since the value is split on commas when read back.
     */
    public static void saveTools(Context context, String name) {
        List<String> toolsList = new ArrayList<>();
        String toolsStr = ACache.get(context).getAsString("TOOLS");
        String str = "";
        if (!toolsStr.isEmpty()) {
            String newString[] = toolsStr.split(",");
            // The list must support remove and add at an index, which the loop below relies on.
            toolsList = ArrayUtils.asArrayList(newString);
            boolean isHas = false;
            // Only the first match is moved; the break right after remove and add stops the loop
            // before it can run on the shifted indices.
            for (int i = 0; i < toolsList.size(); i++) {
                if (name.equals(toolsList.get(i))) {
                    toolsList.remove(i);
                    toolsList.add(0, name);
                    isHas = true;
                    break;
                }
            }
            if (!isHas) {
                toolsList.add(0, name);
            }
        } else {
            toolsList.add(name);
        }


        // Joins with commas and puts no separator before the first entry, so a one-item list is
        // stored as just that name.
        for (int i = 0; i < toolsList.size(); i++) {
            if (i == 0) {
                str = str + toolsList.get(i);
            } else {
                str = str + "," + toolsList.get(i);
            }
        }
        ACache.get(context).put("TOOLS", str);
    }


    /**
     * 随机产生不重复的数，范围在min~max之间，int类型
     * @param min
     * @param max
     * @param n
     * @return
     */
    public static int[] randomCommon(int min, int max, int n) {
        // Draws from min up to max - 1, since callers pass a list size as max. Returns null when
        // max < min or when n is more than that count of values. Otherwise it draws until n
        // distinct values are found.
        int range = max - min;
        if (n > range || max < min) {
            return null;
        }
        // With n of 0 the loop never runs and an empty array is returned.
        int[] result = new int[n];
        int count = 0;
        // A duplicate draw is discarded and retried, so the loop can take many draws when n is
        // close to range. With n equal to range, the result holds every value in the range in
        // random order.
        while (count < n) {
            int num = (int) (Math.random() * range) + min;
            //与结果数组中已填充的位置比较
            boolean flag = true;
            for (int j = 0; j < count; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                result[count] = num;
                count++;
            }
        }

        return result;
    }


    /**
     * Maps a metronome step index 0 to 12 to a fixed BPM from 30 up to 208; any other index keeps
     * the initial 30. getindex undoes it: getBpm(7) is 88, and getindex(88) is 7.
     */
    public static int getBpm(int i) {
        int bpm = 30;
        switch (i) {
            case 0:
                bpm = 30;
                break;

            case 1:
                bpm = 46;
                break;

            case 2:
                bpm = 52;
                break;

            case 3:
                bpm = 56;
                break;

            case 4:
                bpm = 60;
                break;

            case 5:
                bpm = 66;
                break;
            case 6:
                bpm = 69;
                break;

            case 7:
                bpm = 88;
                break;

            case 8:
                bpm = 108;
                break;

            case 9:
                bpm = 132;
                break;

            case 10:
                bpm = 160;
                break;

            case 11:
                bpm = 184;
                break;

            case 12:
                bpm = 208;
                break;
        }
        return bpm;
    }


    /**
     * Finds the step whose band holds the BPM. Each band starts at a getBpm value and ends just
     * below the next one, so 100 falls in 88 to 107 and gives 7. Values under 30 or over 300 match
     * no band and return 0. The single & evaluates both comparisons, but the result is the same as
     * with &&.
     */
    public static int getindex(int bpm) {
        int i = 0;
        if (bpm >= 30 & bpm <= 45) {
            i = 0;
        } else if (bpm >= 46 & bpm <= 51) {
            i = 1;
        } else if (bpm >= 52 & bpm <= 55) {
            i = 2;
        } else if (bpm >= 56 & bpm <= 59) {
            i = 3;
        } else if (bpm >= 60 & bpm <= 65) {
            i = 4;
        } else if (bpm >= 66 & bpm <= 68) {
            i = 5;
        } else if (bpm >= 69 & bpm <= 87) {
            i = 6;
        } else if (bpm >= 88 & bpm <= 107) {
            i = 7;
        } else if (bpm >= 108 & bpm <= 131) {
            i = 8;
        } else if (bpm >= 132 & bpm <= 159) {
            i = 9;
        } else if (bpm >= 160 & bpm <= 183) {
            i = 10;
        } else if (bpm >= 184 & bpm <= 207) {
            i = 11;
        } else if (bpm >= 208 & bpm <= 300) {
            i = 12;
        }
        return i;
    }


    /**
     * Builds MIDI note numbers for a chord. name picks the root: C is 60, and roots run from 54
     * for the G flat / F sharp spellings up to 65 for F. suffixStr picks semitone intervals that
     * are added to that root. A null or empty name returns an empty array, and an unknown name
     * keeps root 60.
     */
    public static int[] choudStringConvortMidis(String name, String suffixStr) {
        if (name == null || name.isEmpty()) {
            return new int[0];
        }
        int suffixs[] = new int[0];

        //初始化和弦基础音  如C--60，♯C--61
        int a = 60;
        int iv3_1, iv3_2, iv3_3;
        int iv4 = 0;

        // Sharp and flat spellings of one pitch, with the sign before or after the letter, share a
        // case and a root value. For example, "D♭", "♭D", "♯C" and "♯C/♭D" all give 61.
        switch (name) {
            case "C":
                a = 60;
                break;
            case "A":
                a = 57;
                break;
            case "B":
            case "C♭":
            case "♭C":
            case "B/♭C":
                a = 59;
                break;
            case "D":
                a = 62;
                break;
            case "E":
                a = 64;
                break;
            case "A♭":
            case "♭A":
            case "♯G":
            case "♯G/♭A":
                a = 56;
                break;
            case "F":
                a = 65;
                break;
            case "G":
                a = 55;
                break;
            case "B♭":
            case "♭B":
            case "♯A":
            case "♯A/♭B":
                a = 58;
                break;
            case "D♭":
            case "♭D":
            case "♯C":
            case "♯C/♭D":
                a = 61;
                break;
            case "E♭":
            case "♭E":
            case "♯D":
            case "♯D/♭E":
                a = 63;
                break;
            case "G♭":
            case "♭G":
            case "♯F":
            case "♯F/♭G":
                a = 54;
                break;

        }
        //空和弦
        if (suffixStr == null || suffixStr.isEmpty()) {
            // No suffix gives the major triad plus the root an octave up; for root 57 that is 57,
            // 61, 64, 69.
            suffixs = new int[]{a, a + 4, a + 7, a + 12};
        } else {
            //对和弦名后缀进行处理，iv3_3为0时只有三个音
            switch (suffixStr) {
                case "m":       //小三和弦
                    iv3_1 = 3;
                    iv3_2 = 7;
                    iv3_3 = 12;
                    break;
                case "m7":      //小七和弦
                    iv3_1 = 3;
                    iv3_2 = 7;
                    iv3_3 = 10;
                    break;
                case "maj7":    //大七和弦
                    iv3_1 = 4;
                    iv3_2 = 7;
                    iv3_3 = 11;
                    break;
                case "aug":     //增三和弦
                    iv3_1 = 4;
                    iv3_2 = 8;
                    iv3_3 = 0;
                    break;
                case "sus2":    //挂二和弦
                    iv3_1 = 2;
                    iv3_2 = 7;
                    iv3_3 = 12;
                    break;
                case "sus4":    //挂四和弦
                    iv3_1 = 5;
                    iv3_2 = 7;
                    iv3_3 = 12;
                    break;
                case "madd2":   //小加二和弦
                    iv3_1 = 2;
                    iv3_2 = 3;
                    iv3_3 = 7;
                    break;
                case "add2":    //加二和弦
                    iv3_1 = 2;
                    iv3_2 = 4;
                    iv3_3 = 7;
                    break;
                case "6":       //六和弦
                    iv3_1 = 4;
                    iv3_2 = 7;
                    iv3_3 = 9;
                    break;
                case "m6":      //小六和弦
                    iv3_1 = 3;
                    iv3_2 = 7;
                    iv3_3 = 9;
                    break;
                case "m69":     //小六九和弦
                    iv3_1 = 3;
                    iv3_2 = 7;
                    iv3_3 = 9;
                    iv4 = 14;
                    break;
                case "m9":      //小九和弦
                    iv3_1 = 3;
                    iv3_2 = 7;
                    iv3_3 = 10;
                    iv4 = 14;
                    break;
                case "mM7":     //小大七和弦
                    iv3_1 = 3;
                    iv3_2 = 7;
                    iv3_3 = 11;
                    break;
                case "dim":     //减三和弦
                    iv3_1 = 3;
                    iv3_2 = 6;
                    iv3_3 = 0;
                    break;
                case "9":       //属九和弦
                    iv3_1 = 4;
                    iv3_2 = 7;
                    iv3_3 = 10;
                    iv4 = 14;
                    break;
                case "M9":      //大九和弦
                    iv3_1 = 4;
                    iv3_2 = 7;
                    iv3_3 = 11;
                    iv4 = 14;
                    break;
                case "69":      //六九和弦
                    iv3_1 = 4;
                    iv3_2 = 7;
                    iv3_3 = 9;
                    iv4 = 14;
                    break;
                case "add9":    //加九和弦
                    iv3_1 = 4;
                    iv3_2 = 7;
                    iv3_3 = 14;
                    break;
                case "madd9":   //小加九和弦
                    iv3_1 = 3;
                    iv3_2 = 7;
                    iv3_3 = 14;
                    break;
                case "7":       //属七和弦
                    iv3_1 = 4;
                    iv3_2 = 7;
                    iv3_3 = 10;
                    break;
                case "dim7":     //减七和弦
                    iv3_1 = 3;
                    iv3_2 = 6;
                    iv3_3 = 9;
                    break;
                default:         //大三和弦
                    iv3_1 = 4;
                    iv3_2 = 7;
                    iv3_3 = 12;
                    break;
            }
            //基础音为a
            if (iv4 != 0) {
                suffixs = new int[]{a, a + iv3_1, a + iv3_2, a + iv3_3, a + iv4};
            } else if (iv3_3 != 0) {
                suffixs = new int[]{a, a + iv3_1, a + iv3_2, a + iv3_3};
            } else {
                suffixs = new int[]{a, a + iv3_1, a + iv3_2};
            }
        }


        return suffixs;
    }


    /**
     * requestAudioFocus gets a null listener, so this code receives no callback on later focus
     * changes, and the request result is not checked. A null AudioManager makes the method do
     * nothing.
     */
    public static void closeAudio(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            try {
                // 使正在播放的audio停止。方法为请求系统焦点即可
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            } catch (Exception e) {
                // 请求焦点失败时忽略
            }
        }
    }


    /**
     * 返回缩写拍子
     *
     * @param beat
     * @return
     */
    public static int returnBeat(int beat) {
        // Maps a beat index to a count: 0 and 1 give 2, 2 and 4 give 3, 5 gives 6, and anything
        // else, including 3 and negative values, gives 4.
        int noBeat;
        switch (beat) {
            case 0:
            case 1:
                noBeat = 2;
                break;
            case 2:
            case 4:
                noBeat = 3;
                break;
            case 5:
                noBeat = 6;
                break;
            default:
                noBeat = 4;
                break;
        }
        return noBeat;
    }


}
