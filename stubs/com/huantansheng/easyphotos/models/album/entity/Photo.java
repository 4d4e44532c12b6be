// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served on Maven Central: only the members this project calls.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {

    public Uri uri;
    public String name;
    public String path;
    public String type;
    public int width;
    public int height;
    public int orientation;
    public long size;
    public long duration;
    public long time;
}
