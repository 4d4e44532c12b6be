/*
 * Serializable progress record for one monophonic or chords practice. It holds a current position,
 * an int array of completion states and the list of topics. Both constructors and all setters
 * store references without copying.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean;

import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonophonicOrChordsBean implements Serializable{
    /**
     * Starts at 0. Nothing here keeps it within the bounds of states or topicList.
     */
    private int crunntpoint = 0;
    /**
     * The default array has ten slots, all 0. Its length is not tied to topicList's size.
     */
    private int[] states = new int[10];//用来记录完成状态
    private List<KnowMusicPracticeListBean> topicList = new ArrayList<>();

    public MonophonicOrChordsBean() {
    }

    /**
     * Stores the caller's array and list directly, so later edits by the caller change this bean's
     * state.
     */
    public MonophonicOrChordsBean(int crunntpoint, int[] states, List<KnowMusicPracticeListBean> topicList) {
        this.crunntpoint = crunntpoint;
        this.states = states;
        this.topicList = topicList;
    }

    public int getCrunntpoint() {

        return crunntpoint;
    }

    public int[] getStates() {
        return states;
    }

    public List<KnowMusicPracticeListBean> getTopicList() {
        return topicList;
    }

    public void setCrunntpoint(int crunntpoint) {
        this.crunntpoint = crunntpoint;
    }

    /**
     * Replaces the default ten-slot array, and may supply a different length.
     */
    public void setStates(int[] states) {
        this.states = states;
    }

    public void setTopicList(List<KnowMusicPracticeListBean> topicList) {
        this.topicList = topicList;
    }
}
