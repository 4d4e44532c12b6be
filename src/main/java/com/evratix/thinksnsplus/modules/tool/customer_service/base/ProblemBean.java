/*
 * Serializable holder for one problem category on the customer service screen. It carries an id
 * and a name, the category's FAQ entries in faq_list, and a further category bean and second list
 * of detail beans. It has no logic of its own; the adapters read getName for titles and
 * getFaq_list for the question rows.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import com.evratix.thinksnsplus.data.beans.tools.ProblemCategrouryBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;

import java.io.Serializable;
import java.util.List;

public class ProblemBean implements Serializable {

    private int id;
    private String name;
    /**
     * This is the list the adapters render. CustomerAdapter copies it with addAll without checking
     * for null, so every category it shows must carry a non-null list.
     */
    private List<ProblemDetailBean> faq_list;
    private ProblemCategrouryBean problemCategrouryBean;

    private List<ProblemDetailBean> problemDetailBeans;


    public List<ProblemDetailBean> getFaq_list() {
        return faq_list;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ProblemCategrouryBean getProblemCategrouryBean() {
        return problemCategrouryBean;
    }

    public List<ProblemDetailBean> getProblemDetailBeans() {
        return problemDetailBeans;
    }

    public void setFaq_list(List<ProblemDetailBean> faq_list) {
        this.faq_list = faq_list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProblemCategrouryBean(ProblemCategrouryBean problemCategrouryBean) {
        this.problemCategrouryBean = problemCategrouryBean;
    }

    public void setProblemDetailBeans(List<ProblemDetailBean> problemDetailBeans) {
        this.problemDetailBeans = problemDetailBeans;
    }
}
