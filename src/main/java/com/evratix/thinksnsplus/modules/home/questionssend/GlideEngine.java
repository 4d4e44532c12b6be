/*
 * Image loader for the EasyPhotos picker, backed by Glide and shared as one lazily created
 * instance. Photos and GIFs load with a cross-fade, a GIF can be shown as a still bitmap, and
 * getCacheBitmap loads a bitmap synchronously.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    private GlideEngine(){
    }

    private static GlideEngine instance=null;

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static GlideEngine getInstance(){
        if(instance==null) {
            synchronized (GlideEngine.class) {
                if(instance==null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri photoUri, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(photoUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(gifUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        // asBitmap makes Glide decode the GIF as a single still frame instead of animating it.
        Glide.with(context)
                .asBitmap()
                .load(gifUri)
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // submit(width, height).get() blocks the calling thread until Glide finishes, and any load
        // failure is thrown from here. Glide does not allow this get on the main thread.
        return (Bitmap)Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }


}
