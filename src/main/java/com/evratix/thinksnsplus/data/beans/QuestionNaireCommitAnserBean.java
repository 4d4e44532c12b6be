/*
 * Serializable payload for submitting questionnaire answers: a String id plus a list of answer
 * entries. Each entry pairs an int index with its text.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class QuestionNaireCommitAnserBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<CommitAnserBean> answer;
    private String id;

    public QuestionNaireCommitAnserBean() {
    }

    public List<CommitAnserBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<CommitAnserBean> answer) {
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This static nested type can be serialized by itself and is used only as the element type of
     * the answer list.
     */
    public static class CommitAnserBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * index is a primitive int, so an entry whose index is never set reads as 0.
         */
        private int index;
        private String text;

        public CommitAnserBean() {
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
