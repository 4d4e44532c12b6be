/*
 * Describes a set of images inside a chapter: a src string, a list of ImageBean entries filled
 * from the JSON key arr, and an int index. It can move by Parcel or by Java serialization, and the
 * Parcel layout is src, then the typed list, then index.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.impl.photoselector.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe 知识付费课程章节 图片实体类
 */


public class ChapterImages implements Parcelable, Serializable {
    private static final long serialVersionUID = -6885324963210796987L;
    private String src;
    /**
     * Maps the JSON key arr to imageList; without the annotation the key would have to be named
     * imageList.
     */
    @SerializedName("arr")
    private List<ImageBean> imageList;
    /**
     * Primitive int, so it reads 0 when absent.
     */
    private int index;

    public List<ImageBean> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return index;
    }

    public String getSrc() {
        return src;
    }

    public void setImageList(List<ImageBean> imageList) {
        this.imageList = imageList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.src);
        // writeTypedList writes each element through ImageBean's own writeToParcel, and writes a
        // null list as length -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.imageList);
        dest.writeInt(this.index);
    }

    public ChapterImages() {
    }

    public ChapterImages(Parcel in) {
        this.src = in.readString();
        this.imageList = in.createTypedArrayList(ImageBean.CREATOR);
        this.index = in.readInt();
    }

    public static final Parcelable.Creator<ChapterImages> CREATOR = new Parcelable.Creator<ChapterImages>() {
        @Override
        public ChapterImages createFromParcel(Parcel source) {
            return new ChapterImages(source);
        }

        @Override
        public ChapterImages[] newArray(int size) {
            return new ChapterImages[size];
        }
    };
}
