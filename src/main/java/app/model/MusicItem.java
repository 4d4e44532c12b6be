/*
 * Carries a category's title, url and integer type as a Serializable bean, so it can travel in a
 * Bundle. The fields stay null or 0 until set.
 */
package app.model;

import java.io.Serializable;

/**
 * 在线音乐分类（标题、地址、类型），作为 MusicOnlineFragment 的参数序列化传递。
 */
public class MusicItem implements Serializable {

    private String title;
    private String url;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
