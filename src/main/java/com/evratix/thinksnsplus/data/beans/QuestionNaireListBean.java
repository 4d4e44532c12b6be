/*
 * Holds one form item: an id, an int index, a value, a type string, two text fields, a list of
 * options and an isWrite flag. Each OptionsBean records whether it is chosen, its own value and
 * detail text, two flags each paired with a text value, and a list of image strings. Option state
 * is changed in place through setters. Lists are stored and returned by reference, so edits made
 * through getOptions or getImages reach the owning object.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class QuestionNaireListBean implements Serializable{

    private String id;
    /**
     * index is a primitive int, so it reads 0 when never set, which is also a valid position.
     */
    private int index;
    private String value;
    /**
     * type is a free string. Nothing here restricts its values or ties it to how options are used.
     */
    private String type;
    private String contetnDetail;
    private String replay_tips;
    private List<OptionsBean> options;
    /**
     * Defaults to false. The accessors are isWrite and setWrite, with the field name passed
     * through unchanged.
     */
    private boolean isWrite;

    public String getContetnDetail() {
        return contetnDetail;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getReplay_tips() {
        return replay_tips;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isWrite() {
        return isWrite;
    }

    public void setContetnDetail(String contetnDetail) {
        this.contetnDetail = contetnDetail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setReplay_tips(String replay_tips) {
        this.replay_tips = replay_tips;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWrite(boolean write) {
        isWrite = write;
    }

    /**
     * Declared static, so an option can be created and deserialized without an enclosing item
     * instance.
     */
    public static class OptionsBean implements Serializable{
        /**
         * Defaults to false, so a new option starts unselected until setChoose(true).
         */
        private boolean isChoose;
        private String value;
        private String contentDetail;
        /**
         * fill_in and option_explain are flags, each paired with a text value below. The values
         * are stored separately, so a text can stay set after its flag is switched off, and
         * readers should check the flag first.
         */
        private boolean fill_in;
        private boolean option_explain;
        private String fill_in_value;
        private String option_explain_value;
        /**
         * images holds plain strings, and nothing here checks their format or non-null content.
         */
        private List<String> images;

        public String getContentDetail() {
            return contentDetail;
        }

        public String getFill_in_value() {
            return fill_in_value;
        }

        public List<String> getImages() {
            return images;
        }

        public String getOption_explain_value() {
            return option_explain_value;
        }

        public String getValue() {
            return value;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public boolean isFill_in() {
            return fill_in;
        }

        public boolean isOption_explain() {
            return option_explain;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public void setContentDetail(String contentDetail) {
            this.contentDetail = contentDetail;
        }

        public void setFill_in(boolean fill_in) {
            this.fill_in = fill_in;
        }

        public void setFill_in_value(String fill_in_value) {
            this.fill_in_value = fill_in_value;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setOption_explain(boolean option_explain) {
            this.option_explain = option_explain;
        }

        public void setOption_explain_value(String option_explain_value) {
            this.option_explain_value = option_explain_value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
