/*
 * Holds a user's detail values as strings, a ConditionBean of three flags, and a nested
 * UserDetailBean in data, all Java-serializable. Nothing is computed: every getter returns what
 * its setter stored, counts and time parts are strings rather than numbers, and a field never set
 * is null or false.
 */
package com.evratix.thinksnsplus.data.beans.evdenex;

import java.io.Serializable;

public class UserDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cancel_date;
    private String cancel_days;
    private ConditionBean condition;
    /**
     * The type refers to itself, so an instance can wrap another instance in data; each nested
     * level has its own full set of fields, and serializing the outer object writes the whole
     * chain.
     */
    private UserDetailBean data;
    /**
     * days, hours, minutes and seconds are four separate strings with no link between them;
     * nothing here converts or carries over, so callers that need a number must parse each one and
     * handle null.
     */
    private String days;
    private String hours;
    private String minutes;
    private String seconds;
    /**
     * The counts are strings too, so comparing them as text gives a different order than comparing
     * numbers: "9" sorts after "10".
     */
    private String answer_count;
    private String cancel_status;
    private String knowledge_count;
    private String music_score_collections_count;
    private String music_score_count;
    private String question_count;

    public UserDetailBean() {
    }

    public String getCancel_date() {
        return cancel_date;
    }

    public void setCancel_date(String cancel_date) {
        this.cancel_date = cancel_date;
    }

    public String getCancel_days() {
        return cancel_days;
    }

    public void setCancel_days(String cancel_days) {
        this.cancel_days = cancel_days;
    }

    public ConditionBean getCondition() {
        return condition;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public UserDetailBean getData() {
        return data;
    }

    public void setData(UserDetailBean data) {
        this.data = data;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public String getAnswer_count() {
        return answer_count;
    }

    public void setAnswer_count(String answer_count) {
        this.answer_count = answer_count;
    }

    public String getCancel_status() {
        return cancel_status;
    }

    public void setCancel_status(String cancel_status) {
        this.cancel_status = cancel_status;
    }

    public String getKnowledge_count() {
        return knowledge_count;
    }

    public void setKnowledge_count(String knowledge_count) {
        this.knowledge_count = knowledge_count;
    }

    public String getMusic_score_collections_count() {
        return music_score_collections_count;
    }

    public void setMusic_score_collections_count(String music_score_collections_count) {
        this.music_score_collections_count = music_score_collections_count;
    }

    public String getMusic_score_count() {
        return music_score_count;
    }

    public void setMusic_score_count(String music_score_count) {
        this.music_score_count = music_score_count;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }

    /**
     * Its cancel_days is a boolean, unlike the outer cancel_days string, so the two same-named
     * fields hold different kinds of value; all three flags default to false.
     */
    public static class ConditionBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private boolean bind_account;
        private boolean cancel_days;
        private boolean report;

        public ConditionBean() {
        }

        public boolean isBind_account() {
            return bind_account;
        }

        public void setBind_account(boolean bind_account) {
            this.bind_account = bind_account;
        }

        public boolean isCancel_days() {
            return cancel_days;
        }

        public void setCancel_days(boolean cancel_days) {
            this.cancel_days = cancel_days;
        }

        public boolean isReport() {
            return report;
        }

        public void setReport(boolean report) {
            this.report = report;
        }
    }
}
