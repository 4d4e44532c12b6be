/*
 * Static facade over Glide in which every method forwards to the matching Glide static call. The
 * with methods cast the returned request manager to GlideRequests, giving callers the app's typed
 * request API. Those casts succeed only when Glide has been set up to produce GlideRequests;
 * otherwise they throw ClassCastException.
 */
package com.evratix.thinksnsplus.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Holds no state; every call goes straight to Glide's process-wide singleton.
 */
public final class GlideApp {
    /** This class is not instantiable. */
    private GlideApp() { }

    /**
     * @see com.bumptech.glide.Glide#enableHardwareBitmaps()
     */
    @SuppressLint("VisibleForTests")

    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    /**
     * @see com.bumptech.glide.Glide#get(Context)
     */
    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        // Returns Glide's singleton, creating it from the given context on first use.
        return Glide.get(context);
    }

    /**
     * @see com.bumptech.glide.Glide#getPhotoCacheDir(Context)
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // May return null, as annotated, so callers must check the result before writing to the
        // directory.
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * @see com.bumptech.glide.Glide#getPhotoCacheDir(Context, String)
     */
    @Nullable
    public static File getPhotoCacheDirForName(@NonNull Context context,
                                               @NonNull String cacheName) {
        // Same as getPhotoCacheDir but for a named subdirectory; null is possible here too.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * @see com.bumptech.glide.Glide#init(Context, GlideBuilder)
     */
    @SuppressLint("VisibleForTests")

    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // VisibleForTesting marks this as meant for tests, and SuppressLint silences lint's
        // warning about calling Glide's test-only APIs.
        Glide.init(context, builder);
    }

    /**
     * @see com.bumptech.glide.Glide#init(Glide)
     * @deprecated Use {@link #init(Context, GlideBuilder)} instead.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(Glide glide) {
        // Installs an already built Glide instance as the singleton.
        Glide.init(glide);
    }




    /**
     * @see com.bumptech.glide.Glide#tearDown()
     */
    @SuppressLint("VisibleForTests")

    @VisibleForTesting
    public static void tearDown() {
        // Releases the singleton so a later call can set Glide up again; intended for tests.
        Glide.tearDown();
    }

    /**
     * @see com.bumptech.glide.Glide#with(Activity)
     */
    @NonNull
    public static GlideRequests withActivity(@NonNull Activity activity) {
        // Requests made through the result follow the activity's lifecycle.
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * @see com.bumptech.glide.Glide#with(Fragment)
     * @deprecated Use {@link #withSupportFragment(androidx.fragment.app.Fragment)} instead.
     */
    @Deprecated
    @NonNull
    public static GlideRequests withFragment(@NonNull Fragment fragment) {
        // Takes the framework Fragment; withSupportFragment is the androidx counterpart.
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * @see com.bumptech.glide.Glide#with(Context)
     */
    @NonNull
    public static GlideRequests withContext(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /**
     * @see com.bumptech.glide.Glide#with(View)
     */
    @NonNull
    public static GlideRequests withView(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

    /**
     * @see com.bumptech.glide.Glide#with(androidx.fragment.app.Fragment)
     */
    @NonNull
    public static GlideRequests withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * @see com.bumptech.glide.Glide#with(FragmentActivity)
     */
    @NonNull
    public static GlideRequests withFragmentActivity(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
