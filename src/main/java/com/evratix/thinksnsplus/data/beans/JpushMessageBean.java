/*
 * Serializable push-message holder with extras, message and type strings, each with a getter and
 * setter.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class JpushMessageBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * extras is kept as one raw string, so any structured content has to be parsed by the caller.
     */
    private String extras;
    private String message;
    private String type;

    public JpushMessageBean() {
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
