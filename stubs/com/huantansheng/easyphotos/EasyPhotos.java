// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served on Maven Central: only the members this project calls.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EasyPhotos {

    private static ArrayList<Photo> testResult;

    /** Test hook: the photos the next album or camera pick returns (null: the pick is cancelled). */
    public static void setTestResult(ArrayList<Photo> photos) {
        testResult = photos;
    }

    public static ArrayList<Photo> takeTestResult() {
        ArrayList<Photo> result = testResult;
        testResult = null;
        return result;
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder();
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder();
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder();
    }

    public static AlbumBuilder createCamera(Fragment fragment, boolean useWidth) {
        return new AlbumBuilder();
    }
}
