/*
 * Holds the metadata of a chapter's free video: url, vendor, mime type, size and node. It moves by
 * Parcel or by Java serialization, and ChapterBean writes it with writeValue, which calls this
 * writeToParcel. The only constructor reads from a Parcel, so new FreeVideoBean() with no
 * arguments does not compile.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Describe 视频的实体类
 */

public class FreeVideoBean implements Serializable, Parcelable {

    private String url;
    private String vendor;
    private String mime;
    /**
     * Primitive long, so it is parcelled with writeLong and is 0 when never set.
     */
    private long size;
    private String node;

    /**
     * Reads fields in the order writeToParcel writes them (url, vendor, mime, size, node), so both
     * methods must change together.
     */
    public FreeVideoBean(Parcel in) {
        this.url = in.readString();
        this.vendor = in.readString();
        this.mime = in.readString();
        this.size = in.readLong();
        this.node = in.readString();
    }

    public String getMime() {
        return mime;
    }

    public String getNode() {
        return node;
    }

    public long getSize() {
        return size;
    }


    public String getUrl() {
        return url;
    }


    public String getVendor() {
        return vendor;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.vendor);
        dest.writeString(this.mime);
        dest.writeLong(this.size);
        dest.writeString(this.node);
    }

    /**
     * readValue in ChapterBean finds this CREATOR through FreeVideoBean's class loader to rebuild
     * the object.
     */
    public static final Parcelable.Creator<FreeVideoBean> CREATOR = new Parcelable.Creator<FreeVideoBean>() {
        @Override
        public FreeVideoBean createFromParcel(Parcel source) {
            return new FreeVideoBean(source);
        }

        @Override
        public FreeVideoBean[] newArray(int size) {
            return new FreeVideoBean[size];
        }
    };
}
