/*
 * Describes a prize by id, photo list, score, title, top text and unit, and can be parceled or
 * serialized. The parcel code writes the photos as a typed list and rebuilds them with
 * GoodsBean.MediaBean's own CREATOR, so that element type must be Parcelable. For Java
 * serialization, the list passed to setPhotos and every item in it must also be serializable, or
 * writing throws NotSerializableException.
 */
package com.evratix.thinksnsplus.data.beans.member;

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrizeDataBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private List<GoodsBean.MediaBean> photos;
    private int score;
    private String title;
    private String topText;
    private String unit;

    public PrizeDataBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<GoodsBean.MediaBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<GoodsBean.MediaBean> photos) {
        this.photos = photos;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopText() {
        return topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeTypedList writes a marker for a null list, and createTypedArrayList then returns
        // null, so a missing photo list stays null instead of becoming empty.
        dest.writeTypedList(this.photos);
        dest.writeInt(this.score);
        dest.writeString(this.title);
        dest.writeString(this.topText);
        dest.writeString(this.unit);
    }

    protected PrizeDataBean(Parcel in) {
        this.id = in.readInt();
        // This must use MediaBean's CREATOR and read at the same position where the list was
        // written, just after id.
        this.photos = in.createTypedArrayList(GoodsBean.MediaBean.CREATOR);
        this.score = in.readInt();
        this.title = in.readString();
        this.topText = in.readString();
        this.unit = in.readString();
    }

    public static final Creator<PrizeDataBean> CREATOR = new Creator<PrizeDataBean>() {
        @Override
        public PrizeDataBean createFromParcel(Parcel source) {
            return new PrizeDataBean(source);
        }

        @Override
        public PrizeDataBean[] newArray(int size) {
            return new PrizeDataBean[size];
        }
    };
}
