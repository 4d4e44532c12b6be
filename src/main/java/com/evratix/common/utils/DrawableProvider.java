package com.evratix.common.utils;

import android.graphics.BitmapFactory;

public class DrawableProvider {

    /**
     * Reads only the size of an image file: outWidth / outHeight of the options.
     */
    public static BitmapFactory.Options getPicsWHByFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
