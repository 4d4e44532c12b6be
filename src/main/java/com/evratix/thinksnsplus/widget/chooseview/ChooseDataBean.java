/*
 * Holds one option's display text in a single field with a plain getter and setter.
 */
package com.evratix.thinksnsplus.widget.chooseview;

/**
 * 选择项（如充值金额）
 */
public class ChooseDataBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
