/*
 * An empty class with no fields or methods.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

public class MediaPlayerUtils {
}
