/*
 * Holds a list of image strings, which stays null until setImages is called.
 */
package com.evratix.thinksnsplus.data.beans.activationcard;

import java.io.Serializable;
import java.util.List;

public class ActivationCardBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<String> images;

    public ActivationCardBean() {
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
