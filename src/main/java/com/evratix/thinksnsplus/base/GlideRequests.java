/*
 * Replaces Glide's request manager so that the builders it hands out are GlideRequest instances,
 * keeping chains started here on the narrowed type. as creates those builders directly. The typed
 * entry points and load overloads call the parent and cast the result. Options given to P reach
 * the parent as GlideOptions, and the listener and option methods return this manager type so they
 * chain too.
 */
package com.evratix.thinksnsplus.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    /**
     * All four arguments go straight to the parent; this class adds no fields.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    /**
     * Declared synchronized, as is k, so both lock on this manager while options are added.
     */
    @NonNull
    @Override
    public synchronized GlideRequests N(@NonNull RequestOptions toAdd) {
        return (GlideRequests) super.N(toAdd);
    }

    /**
     * A GlideOptions argument passes through untouched. Any other RequestOptions is first applied
     * onto a fresh GlideOptions, so the parent receives that new object and not the caller's
     * instance.
     */
    @Override
    public void P(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.P(toSet);
        } else {
            super.P(new GlideOptions().apply(toSet));
        }
    }

    @NonNull
    @Override
    public synchronized GlideRequests k(@NonNull RequestOptions toAdd) {
        return (GlideRequests) super.k(toAdd);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The casts in m, n, o, p, s, t and the load overloads succeed only when the parent
        // creates its builders by calling this method, because only here is a GlideRequest built
        // instead of a plain RequestBuilder.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> m() {
        return (GlideRequest<Bitmap>) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> n() {
        return (GlideRequest<Drawable>) super.n();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> o() {
        return (GlideRequest<File>) super.o();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> p() {
        // GifDrawable is Glide's animated GIF resource type; as with the other typed entry points,
        // the cast throws ClassCastException if the parent's builder is not a GlideRequest.
        return (GlideRequest<GifDrawable>) super.p();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> s(@Nullable Object model) {
        return (GlideRequest<File>) super.s(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> t() {
        return (GlideRequest<File>) super.t();
    }

    /**
     * Each load overload here yields a Drawable request; a caller needing a Bitmap or File result
     * starts from m, o or t and then loads.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }
}
