/*
 * Holds a set of on/off notification switches, one boolean per category plus a sound switch, kept
 * through Java serialization. Every flag starts as true, so a newly built instance has everything
 * enabled until a setter turns one off.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class NotifationConfigBean implements Serializable{


    /**
     * The fixed serialVersionUID lets stored copies deserialize after compatible changes to the
     * class. Changing the number makes previously stored copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 105L;
    /**
     * These initializers run on construction but not during Java deserialization. A flag added
     * later therefore reads as false, not true, when an older stored copy lacking that field is
     * loaded.
     */
    private boolean reward = true;
    private boolean comment = true;
    private boolean chat = true;
    private boolean sound = true;
    private boolean mall_selling_commodity = true;
    private boolean selling_knowledge = true;
    private boolean answer = true;
    private boolean adoption = true;
    private boolean recommend = true;

    public boolean isAdoption() {
        return adoption;
    }

    public boolean isAnswer() {
        return answer;
    }

    public boolean isChat() {
        return chat;
    }

    public boolean isComment() {
        return comment;
    }

    public boolean isMall_selling_commodity() {
        return mall_selling_commodity;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isReward() {
        return reward;
    }

    public boolean isSelling_knowledge() {
        return selling_knowledge;
    }

    public boolean isSound() {
        return sound;
    }

    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public void setMall_selling_commodity(boolean mall_selling_commodity) {
        this.mall_selling_commodity = mall_selling_commodity;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }

    public void setSelling_knowledge(boolean selling_knowledge) {
        this.selling_knowledge = selling_knowledge;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }


}
