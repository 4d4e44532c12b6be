/*
 * Serializable holder for a submitted record: creation and update times, a numeric type, an id, a
 * user id, and a nested text object. All values are stored as given through plain accessors, with
 * no parsing or checks.
 */
package com.evratix.thinksnsplus.modules.uninstrument;

import java.io.Serializable;

public class UninstrumentCommitBean2 implements Serializable {

    /**
     * The timestamps and ids are kept as raw strings, and nothing here checks or converts their
     * format.
     */
    private String created_at;
    /**
     * The accessors follow this field's spelling, getFrom_type and setFrom_type.
     */
    private int from_type;
    private String id;
    private TextBean text;
    private String updated_at;
    private String user_id;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getFrom_type() {
        return from_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * This TextBean is an inner, non-static class. Each instance therefore holds a reference to an
     * enclosing UninstrumentCommitBean2 and must be created through one, as in outer.new
     * TextBean(). It carries only a content string.
     */
    public class TextBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
