/*
 * Collects the visible, non-empty texts of a view tree and draws the same tree into a PNG, writing
 * both under target/start with the same base name, and returns the texts so a test can assert on
 * them. The activity overload records its window's decor view, titled with the activity's class
 * name. The view overload serves popups and dialogs. A root that was never laid out is measured
 * and laid out first. Texture views are hidden while the picture is drawn and shown again
 * afterwards.
 */
package com.evratix.thinksnsplus.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Writes what a started screen shows: its visible texts to target/start/NAME.txt and a picture to NAME.png. */
final class ScreenRecorder {

    private ScreenRecorder() {
    }

    /**
     * The activity's full class name becomes the first line of the text file, so each record names
     * the screen it came from.
     */
    static List<String> record(Activity activity, String name) throws IOException {
        return record(activity.getWindow().getDecorView(), activity.getClass().getName(), name);
    }

    /** Records a window that is no activity, such as a popup's content. */
    static List<String> record(View root, String title, String name) throws IOException {
        // Texts are gathered depth-first before any measuring or drawing, so the returned list has
        // the same order as the lines in the .txt file.
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        File dir = new File("target/start");
        // The directory is made relative to the working directory; an existing one is reused as it
        // is.
        dir.mkdirs();
        Files.write(new File(dir, name + ".txt").toPath(),
                (title + "\n" + String.join("\n", texts) + "\n").getBytes(StandardCharsets.UTF_8));
        // A root never attached to a window, such as a popup's content, still has width 0. It is
        // measured exactly 720 px wide and at most 1280 px tall, then laid out at least 1 px high,
        // since createBitmap rejects a 0 size. For example, content measuring 720x0 is laid out as
        // 720x1.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), Math.max(1, root.getMeasuredHeight()));
        }
        int width = root.getWidth();
        int height = root.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // a TextureView (video) draws only on a hardware canvas and blanks a software one: leave it out
        List<View> textures = new ArrayList<>();
        collectTextures(root, textures);
        for (View texture : textures) {
            texture.setVisibility(View.INVISIBLE);
        }
        // The picture is drawn in software onto an ARGB_8888 bitmap of the root's own size.
        root.draw(new Canvas(bitmap));
        for (View texture : textures) {
            texture.setVisibility(View.VISIBLE);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    private static void collectTextures(View view, List<View> textures) {
        // A visible TextureView is collected without searching inside it. One that is already
        // hidden is skipped, so the loop that restores visibility never shows it.
        if (view instanceof TextureView && view.getVisibility() == View.VISIBLE) {
            textures.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTextures(((ViewGroup) view).getChildAt(i), textures);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped together with its whole subtree, so hidden texts
        // never reach the file.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is a TextView, so typed field contents are collected too; views with empty text
        // are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
