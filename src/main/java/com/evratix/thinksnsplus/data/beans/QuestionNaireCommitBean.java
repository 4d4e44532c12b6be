/*
 * Serializable questionnaire submission holding answer, id and user_time, all three as strings,
 * with a getter and setter for each.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class QuestionNaireCommitBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * answer is a single string, so any structure inside it has to be encoded and parsed by the
     * code that uses this bean.
     */
    private String answer;
    private String id;
    private String user_time;

    public QuestionNaireCommitBean() {
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_time() {
        return user_time;
    }

    public void setUser_time(String user_time) {
        this.user_time = user_time;
    }
}
