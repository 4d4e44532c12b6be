/*
 * A singleton created eagerly when the class loads and returned by getInstance; its init method
 * has an empty body.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

public class MidiaPlayerUtil {
    private static MidiaPlayerUtil midiaPlayerUtil = new MidiaPlayerUtil();

    public static MidiaPlayerUtil getInstance() {
        return midiaPlayerUtil;
    }

    public void init() {
    }
}
