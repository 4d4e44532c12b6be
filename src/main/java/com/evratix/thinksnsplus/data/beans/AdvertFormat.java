/*
 * Holds the two display forms of an advert, an ImageAdvert and a DynamicListAdvert, and can be
 * passed both as Serializable and as Parcelable. The parcel form writes each field with
 * writeSerializable. The protected constructor, which CREATOR calls, reads them back in the same
 * order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.ImageAdvert;

import java.io.Serializable;

public class AdvertFormat implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    private ImageAdvert image;
    private DynamicListAdvert analog;

    public AdvertFormat() {
    }

    public ImageAdvert getImage() {
        return image;
    }

    public void setImage(ImageAdvert image) {
        this.image = image;
    }

    public DynamicListAdvert getAnalog() {
        return analog;
    }

    public void setAnalog(DynamicListAdvert analog) {
        this.analog = analog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in AdvertFormat(Parcel): image first, then analog.
        // Both field types must be Serializable for writeSerializable to work.
        dest.writeSerializable(this.image);
        dest.writeSerializable(this.analog);
    }

    protected AdvertFormat(Parcel in) {
        this.image = (ImageAdvert) in.readSerializable();
        this.analog = (DynamicListAdvert) in.readSerializable();
    }

    public static final Creator<AdvertFormat> CREATOR = new Creator<AdvertFormat>() {
        @Override
        public AdvertFormat createFromParcel(Parcel source) {
            return new AdvertFormat(source);
        }

        @Override
        public AdvertFormat[] newArray(int size) {
            return new AdvertFormat[size];
        }
    };
}
