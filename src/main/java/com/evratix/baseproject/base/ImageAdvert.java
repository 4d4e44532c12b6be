package com.evratix.baseproject.base;

import java.io.Serializable;

/**
 * An image advert: the image url and the link it opens.
 */
public class ImageAdvert implements Serializable {
    private static final long serialVersionUID = 1L;

    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
