/*
 * Describes a single fault report tied to a warranty card id and an address, with a fault text,
 * image paths and videos that reuse CommitBatchBean.VideoInfo. The bean only stores and returns
 * what it is given.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import java.io.Serializable;
import java.util.List;

public class CommitFaultBean implements Serializable {


    /**
     * address_id : 1
     * fault :
     * image_url : []
     * video_url : [{"resource":"123.vi","cover":"aasdb"},{"resource":"1233","cover":"aasdb"}]
     * warranty_card_id : 12
     */

    private Integer address_id;
    private String fault;
    private String warranty_card_id;
    private List<String> image_url;
    /**
     * Shares VideoInfo with CommitBatchBean, so both requests send video entries with the same
     * resource and cover fields.
     */
    private List<CommitBatchBean.VideoInfo> video_url;

    /**
     * Returns an Integer, unlike the String address_id in CommitBatchBean, so the value can be
     * null, and unboxing it into an int when unset throws NullPointerException.
     */
    public Integer getAddress_id() {
        return address_id;
    }

    public String getFault() {
        return fault;
    }

    public List<String> getImage_url() {
        return image_url;
    }

    public List<CommitBatchBean.VideoInfo> getVideo_url() {
        return video_url;
    }

    public String getWarranty_card_id() {
        return warranty_card_id;
    }

    public void setAddress_id(Integer address_id) {
        this.address_id = address_id;
    }

    public void setFault(String fault) {
        this.fault = fault;
    }

    public void setImage_url(List<String> image_url) {
        this.image_url = image_url;
    }

    public void setVideo_url(List<CommitBatchBean.VideoInfo> video_url) {
        this.video_url = video_url;
    }

    public void setWarranty_card_id(String warranty_card_id) {
        this.warranty_card_id = warranty_card_id;
    }

}
