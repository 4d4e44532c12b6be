/*
 * Serializable holder for a feedback submission: an integer form type, an array of image strings,
 * and a nested TextBean with three text fields. Values pass through plain getters and setters with
 * no validation.
 */
package com.evratix.thinksnsplus.modules.uninstrument;

import java.io.Serializable;

public class FeedbackCommitBean  implements Serializable {
    /**
     * Stays 0 until setForm_type is called.
     */
    private int form_type;

    public int getForm_type() {
        return form_type;
    }

    public void setForm_type(int form_type) {
        this.form_type = form_type;
    }

    /**
     * Returns the very array given to setImgs, not a copy, so changes through either reference
     * show up in the bean.
     */
    public String[] getImgs() {
        return imgs;
    }

    public void setImgs(String[] imgs) {
        this.imgs = imgs;
    }

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    private String[] imgs;
    private TextBean text;


    /**
     * Static nested class, so a TextBean can be created without an enclosing FeedbackCommitBean
     * instance.
     */
    public static class TextBean {
        private String content;
        private String option;
        private String sence;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getSence() {
            return sence;
        }

        public void setSence(String sence) {
            this.sence = sence;
        }
    }



}
