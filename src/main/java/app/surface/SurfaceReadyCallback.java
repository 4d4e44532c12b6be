/*
 * Callback handed the SurfaceHolder once a drawing surface is ready.
 */
package app.surface;

import android.view.SurfaceHolder;

/**
 * 描述: 回调 SurfaceHolder
 */
public interface SurfaceReadyCallback {
    void onSurfaceReady(SurfaceHolder holder);
}
