package com.evratix.common.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class SkinUtils {

    /**
     * @return the colour of the resource, from the application
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }
}
