/*
 * Plain data for one entry card: the name, description and tag text, plus the icon as a drawable
 * resource id.
 */
package com.evratix.thinksnsplus.modules.home.mine.adapter;

/**
 * 我的页横向滑动入口：名称、说明、标签和图标
 */
public class MineScrollBean {
    private String name;
    private String content;
    private String type;
    /**
     * Drawable resource id that the adapter passes to setImageResource; it is 0 until set.
     */
    private int imagev;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getImagev() {
        return imagev;
    }

    public void setImagev(int imagev) {
        this.imagev = imagev;
    }
}
