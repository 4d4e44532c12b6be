// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served on Maven Central: only the members this project calls.
// No album or camera screen opens: the pick ends as cancelled, unless a test gave a result with
// EasyPhotos.setTestResult.
package com.huantansheng.easyphotos.builder;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class AlbumBuilder {

    private String fileProviderAuthority;
    private int count = 1;
    private String[] filterTypes;
    private ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        this.count = selectorMaxCount;
        return this;
    }

    public AlbumBuilder filter(String... types) {
        this.filterTypes = types;
        return this;
    }

    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        this.selectedPhotos = selectedPhotos;
        return this;
    }

    public void start(SelectCallback callback) {
        ArrayList<Photo> result = EasyPhotos.takeTestResult();
        if (result == null) {
            callback.onCancel();
        } else {
            callback.onResult(result, false);
        }
    }
}
