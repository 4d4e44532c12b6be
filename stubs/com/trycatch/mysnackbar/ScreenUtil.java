// Stand-in for TSnackbar (trycatch mysnackbar), not served on Maven Central: only the members this project calls.
package com.trycatch.mysnackbar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenUtil {

    /** What the view shows now, drawn into a new bitmap of its size. */
    public static Bitmap getCacheBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
