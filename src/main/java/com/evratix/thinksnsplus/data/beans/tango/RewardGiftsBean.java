/*
 * Describes a gift: a name, a string id, a count string, an int price, an int currency and an int
 * type, plus an icon held as a DynamicDetailBean.ImagesBean. The gift record bean and the
 * withdrawal target bean in the tango package both nest it.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.io.Serializable;

public class RewardGiftsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The count is a string while the price is an int, so code that combines them must parse the
     * count first.
     */
    private String count;
    /**
     * currency and gifitType are plain ints, and this class does not check their values.
     */
    private int currency;
    private int gifitType;
    private DynamicDetailBean.ImagesBean icon;
    private String id;
    private String name;
    private int price;

    public RewardGiftsBean() {
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getGifitType() {
        return gifitType;
    }

    public void setGifitType(int gifitType) {
        this.gifitType = gifitType;
    }

    public DynamicDetailBean.ImagesBean getIcon() {
        return icon;
    }

    public void setIcon(DynamicDetailBean.ImagesBean icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
