package com.evratix.thinksnsplus.modules.tool.common_chords.view.piano;

import android.graphics.RectF;

/**
 * 钢琴上的一个键: keyCode is its MIDI note number (21 = A0 ... 108 = C8).
 */
public class Key {

    private final int keyCode;
    private final boolean black;
    /**
     * Where the key is drawn, in the keyboard's own coordinates (before the scroll offset).
     */
    final RectF rect = new RectF();

    public Key(int keyCode, boolean black) {
        this.keyCode = keyCode;
        this.black = black;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public boolean isBlack() {
        return black;
    }
}
