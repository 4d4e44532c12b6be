/*
 * Carries a set of nine on/off notification choices as Boolean fields, each with a getter and
 * setter and no other logic.
 */
package com.evratix.thinksnsplus.data.beans.request;

/**
 * Unlike the qiupu beans it does not implement Serializable, so writing an instance with Java
 * object serialization throws NotSerializableException.
 */
public class NotifationConfigRequestBean {

    /**
     * Boxed Booleans stay null until set, so each choice is true, false or absent. Setting only
     * sound to true, for example, leaves the other eight null.
     */
    private Boolean adoption;
    private Boolean answer;
    private Boolean chat;
    private Boolean comment;
    private Boolean mall_selling_commodity;
    private Boolean recommend;
    private Boolean reward;
    private Boolean selling_knowledge;
    private Boolean sound;

    public Boolean getAdoption() {
        return adoption;
    }

    public Boolean getAnswer() {
        return answer;
    }

    public Boolean getChat() {
        return chat;
    }

    public Boolean getComment() {
        return comment;
    }

    public Boolean getMall_selling_commodity() {
        return mall_selling_commodity;
    }

    public Boolean getRecommend() {
        return recommend;
    }

    public Boolean getReward() {
        return reward;
    }

    public Boolean getSelling_knowledge() {
        return selling_knowledge;
    }

    /**
     * Returns the boxed value. Using it directly as a condition when it is unset throws
     * NullPointerException on unboxing.
     */
    public Boolean getSound() {
        return sound;
    }

    public void setAdoption(Boolean adoption) {
        this.adoption = adoption;
    }

    public void setAnswer(Boolean answer) {
        this.answer = answer;
    }

    public void setChat(Boolean chat) {
        this.chat = chat;
    }

    public void setComment(Boolean comment) {
        this.comment = comment;
    }

    public void setMall_selling_commodity(Boolean mall_selling_commodity) {
        this.mall_selling_commodity = mall_selling_commodity;
    }

    public void setRecommend(Boolean recommend) {
        this.recommend = recommend;
    }

    public void setReward(Boolean reward) {
        this.reward = reward;
    }

    public void setSelling_knowledge(Boolean selling_knowledge) {
        this.selling_knowledge = selling_knowledge;
    }

    public void setSound(Boolean sound) {
        this.sound = sound;
    }
}
