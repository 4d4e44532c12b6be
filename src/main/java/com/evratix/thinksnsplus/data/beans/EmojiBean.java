/*
 * Serializable holder for one emoji entry: a glyph string, an Avatar image and a name, each with a
 * getter and setter.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.Avatar;

import java.io.Serializable;

public class EmojiBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * glyph and image are separate fields and nothing here requires either one, so a caller must
     * handle a null in either.
     */
    private String glyph;
    private Avatar image;
    private String name;

    public EmojiBean() {
    }

    public String getGlyph() {
        return glyph;
    }

    public void setGlyph(String glyph) {
        this.glyph = glyph;
    }

    public Avatar getImage() {
        return image;
    }

    public void setImage(Avatar image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
