/*
 * Serializable holder for a submission that has an integer form type and a nested TextBean
 * carrying content and option strings. Both levels use plain getters and setters.
 */
package com.evratix.thinksnsplus.modules.uninstrument;

import java.io.Serializable;

public class UninstrumentCommitBean3  implements Serializable {

    private int form_type;
    private TextBean text;

    public int getForm_type() {
        return form_type;
    }

    public void setForm_type(int form_type) {
        this.form_type = form_type;
    }

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    /**
     * Static nested class, so it can be built on its own and then attached with setText. Both
     * strings stay null until set.
     */
    public static class TextBean {

        private String content;
        private String option;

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
    }
}
