package com.evratix.common.utils.imageloader.config;

import android.widget.ImageView;

/**
 * What to load and where: the url, the target view, and the placeholder / error images.
 * Each image library extends it with its own options.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
