/*
 * Parcelable value holding a recording's name, file path and length. writeToParcel and the Parcel
 * constructor use the same field order, and CREATOR rebuilds items from a Parcel.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.recording;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条录音：名称、文件路径、时长（毫秒），经 Bundle 传给 PlaybackDialogFragment
 */
public class RecordingItem implements Parcelable {

    private String mName;
    private String mFilePath;
    /**
     * The class comment gives the unit as milliseconds.
     */
    private long mLength;

    /**
     * Leaves all fields at their defaults: null strings and length 0.
     */
    public RecordingItem() {
    }

    /**
     * Must read in the order writeToParcel writes, name, path, length; swapping two reads would
     * mix up the fields.
     */
    protected RecordingItem(Parcel in) {
        mName = in.readString();
        mFilePath = in.readString();
        mLength = in.readLong();
    }

    public String getName() {
        return mName;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public long getLength() {
        return mLength;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mFilePath);
        dest.writeLong(mLength);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * Android finds this public static field by name when unparceling, so it must keep the name
     * CREATOR.
     */
    public static final Creator<RecordingItem> CREATOR = new Creator<RecordingItem>() {
        @Override
        public RecordingItem createFromParcel(Parcel in) {
            return new RecordingItem(in);
        }

        @Override
        public RecordingItem[] newArray(int size) {
            return new RecordingItem[size];
        }
    };
}
