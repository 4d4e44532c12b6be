/*
 * Holds one prize record: a creation time, name, type and value, all stored as strings.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

public class MyPrizeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * created_at is a raw string, so ordering records by date depends on its text format.
     */
    private String created_at;
    private String name;
    private String type;
    /**
     * The value is kept as text, and nothing in this class parses it or checks it against the
     * type.
     */
    private String value;

    public MyPrizeBean() {
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
