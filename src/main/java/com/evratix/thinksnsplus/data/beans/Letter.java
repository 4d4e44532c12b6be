/*
 * Content carried along with a forwarded post. It can be serialized or sent through an Android
 * Parcel: six strings are written in a fixed order, followed by the deleted flag as one byte. The
 * Parcel constructor reads them back in that same order, and CREATOR calls it to rebuild the
 * object.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 转发动态时带的被转发内容
 */
public class Letter implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * id is held as a String, not a number, so callers must compare it with equals.
     */
    private String id;
    private String name;
    private String image;
    private String content;
    private String type;
    private String dynamic_type;
    private boolean deleted;

    public Letter() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDynamic_type() {
        return dynamic_type;
    }

    public void setDynamic_type(String dynamic_type) {
        this.dynamic_type = dynamic_type;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are included in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, name, image, content, type, dynamic_type, then deleted, and the
        // constructor must read them in exactly this sequence.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeString(this.dynamic_type);
        // Parcel has no boolean write here, so deleted is stored as byte 1 for true and 0 for
        // false.
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
    }

    protected Letter(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
        this.content = in.readString();
        this.type = in.readString();
        this.dynamic_type = in.readString();
        // Any nonzero byte reads as true, so 1 gives deleted and 0 gives not deleted.
        this.deleted = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild Letter objects and arrays from a
     * parcel.
     */
    public static final Creator<Letter> CREATOR = new Creator<Letter>() {
        @Override
        public Letter createFromParcel(Parcel source) {
            return new Letter(source);
        }

        @Override
        public Letter[] newArray(int size) {
            return new Letter[size];
        }
    };
}
