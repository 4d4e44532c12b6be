/*
 * Mutable holder for a chapter's publish flag, parent id, title, and free and paid content, with
 * plain accessors and no checks.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

public class SendChapterBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * This is a boxed Boolean, so null means the flag was never set, which is distinct from false.
     */
    private Boolean published;
    /**
     * This is a boxed id, so it stays null until setKnowledge_id is called.
     */
    private Long knowledge_id;
    private String title;
    /**
     * Free and paid content sit in separate fields, and nothing here links them or checks either
     * for null.
     */
    private String free_content;
    private String paid_content;

    public SendChapterBean() {
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFree_content() {
        return free_content;
    }

    public void setFree_content(String free_content) {
        this.free_content = free_content;
    }

    public String getPaid_content() {
        return paid_content;
    }

    public void setPaid_content(String paid_content) {
        this.paid_content = paid_content;
    }
}
