/*
 * Parcelable holder for one picked image or video: local path, remote url, mime type, cover, video
 * flag and an optional Toll. Identity rests on the local path alone, and toll type and money read
 * as 0 when no Toll is set. The parcel constructor reads fields in exactly the order writeToParcel
 * writes them.
 */
package com.evratix.baseproject.impl.photoselector;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中的图片（或视频封面）：本地路径 imgUrl，网络地址 url，收费设置 toll。
 */
public class ImageBean implements Parcelable {
    private String imgUrl;
    private String url;
    private String imgMimeType;
    private String cover;
    private boolean isVideo;
    /**
     * Null means free; the toll getters below then return 0.
     */
    private Toll toll;

    public ImageBean() {
    }

    /**
     * Only the local path is set; PhotoSelectorImpl builds its beans this way.
     */
    public ImageBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    protected ImageBean(Parcel in) {
        imgUrl = in.readString();
        url = in.readString();
        imgMimeType = in.readString();
        cover = in.readString();
        // The video flag travels as one byte: 1 for true, 0 for false.
        isVideo = in.readByte() != 0;
        // readParcelable needs Toll's class loader to rebuild the nested object; a toll written as
        // null comes back as null.
        toll = in.readParcelable(Toll.class.getClassLoader());
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgMimeType() {
        return imgMimeType;
    }

    public void setImgMimeType(String imgMimeType) {
        this.imgMimeType = imgMimeType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public Toll getToll() {
        return toll;
    }

    public void setToll(Toll toll) {
        this.toll = toll;
    }

    /**
     * 收费方式，未收费为 0
     */
    public int getToll_type() {
        return toll == null ? 0 : toll.getToll_type();
    }

    /**
     * 收费金额，未收费为 0
     */
    public long getToll_monye() {
        return toll == null ? 0 : toll.getToll_money();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageBean)) {
            return false;
        }
        ImageBean that = (ImageBean) o;
        // Only imgUrl is compared, so two beans with the same path but different urls or tolls are
        // equal, and contains or remove on a list of beans match by path.
        return imgUrl != null ? imgUrl.equals(that.imgUrl) : that.imgUrl == null;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals: it hashes the path only, and gives 0 when the path is
        // null.
        return imgUrl != null ? imgUrl.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor; a new field has to go into both at
        // the same position.
        dest.writeString(imgUrl);
        dest.writeString(url);
        dest.writeString(imgMimeType);
        dest.writeString(cover);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeParcelable(toll, flags);
    }

    /**
     * Parcelable requires this; Android uses it to rebuild beans and arrays from a parcel.
     */
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
