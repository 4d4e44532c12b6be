package com.evratix.baseproject.base;

import java.io.Serializable;

/**
 * An image advert: the image url and the link it opens.
 */
public class ImageAdvert implements Serializable {
    private static final long serialVersionUID = 1L;

    private String image;
    private String link;
    /**
     * 内嵌的 base64 图片，有时优先于 image 显示
     */
    private String base64Image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
