// Stand-in for TSnackbar (trycatch mysnackbar), not served on Maven Central: only the members this project calls.
package com.trycatch.mysnackbar;

import android.graphics.Color;

/**
 * The kind of a snackbar message, which sets its background colour.
 */
public enum Prompt {
    SUCCESS(Color.parseColor("#FF2BBE8C")),
    ERROR(Color.parseColor("#FFF4504D")),
    WARNING(Color.parseColor("#FFFFA42B"));

    private final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
