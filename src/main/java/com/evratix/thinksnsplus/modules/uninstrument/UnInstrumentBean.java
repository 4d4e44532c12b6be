/*
 * Serializable holder for one selectable entry: its content string and whether it is currently
 * chosen.
 */
package com.evratix.thinksnsplus.modules.uninstrument;

import java.io.Serializable;

public class UnInstrumentBean  implements Serializable {

    private String content;
    /**
     * Starts false. Its accessors are setChoose and isChoose, which follow the property name
     * rather than the field name.
     */
    private boolean isChoose;
    public void setChoose(boolean choose) {
        isChoose = choose;
    }
    public boolean isChoose() {
        return isChoose;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


}
