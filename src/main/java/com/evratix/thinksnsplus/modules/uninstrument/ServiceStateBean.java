/*
 * Serializable holder that pairs a boolean flag with a text string. The flag is false and the text
 * null until their setters run.
 */
package com.evratix.thinksnsplus.modules.uninstrument;

import java.io.Serializable;

public class ServiceStateBean  implements Serializable {
    private boolean has;

    public boolean isHas() {
        return has;
    }

    public void setHas(boolean has) {
        this.has = has;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    private String text;
}
