/*
 * Holds a titled form with an integer id and a list of QuestionNaireListBean items, all kept
 * through Java serialization. It can also wrap another instance of itself in data, so an outer
 * envelope and its payload share one class.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class QuestionNaireBean implements Serializable{

    /**
     * Because data has this same type, an outer instance may carry only data while the inner one
     * carries id, title and content. Nothing here enforces which level is filled.
     */
    private QuestionNaireBean data;
    private int id;
    private String title;
    private List<QuestionNaireListBean> content;

    public List<QuestionNaireListBean> getContent() {
        return content;
    }

    public QuestionNaireBean getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(List<QuestionNaireListBean> content) {
        this.content = content;
    }

    public void setData(QuestionNaireBean data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
