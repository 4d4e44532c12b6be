/*
 * Carries a short video's data between screens as a Parcelable. Plain getters and setters wrap the
 * fields, and writeToParcel and the Parcel constructor mirror each other field by field. CREATOR
 * rebuilds the object when it is read back, for example from an Intent or a Bundle.
 */
package com.zycx.shortvideo.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 录制/选择的短视频信息：本地路径、封面、宽高，以及发送草稿的文字
 */
public class VideoInfo implements Parcelable {

    private String path;
    private String cover;
    private int width;
    private int height;
    /** 是否需要重新取封面 */
    private boolean needGetCover;
    private String extraData;
    /** 草稿中输入的文字 */
    private String draftText;

    public VideoInfo() {
    }

    public String getPath() {
        return path;
    }

    public String getCover() {
        return cover;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isNeedGetCover() {
        return needGetCover;
    }

    public void setNeedGetCover(boolean needGetCover) {
        this.needGetCover = needGetCover;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes must follow exactly the order of the reads in VideoInfo(Parcel); a field
        // added on one side only would shift every value after it.
        dest.writeString(this.path);
        dest.writeString(this.cover);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // The boolean travels as one byte, and the reader treats any non-zero byte as true.
        dest.writeByte(this.needGetCover ? (byte) 1 : (byte) 0);
        dest.writeString(this.extraData);
        dest.writeString(this.draftText);
    }

    /**
     * Strings written as null come back as null, so path, cover, extraData and draftText may all
     * be null after unparceling.
     */
    protected VideoInfo(Parcel in) {
        this.path = in.readString();
        this.cover = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.needGetCover = in.readByte() != 0;
        this.extraData = in.readString();
        this.draftText = in.readString();
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            // Lets the framework allocate typed arrays, for example when a list of VideoInfo is
            // unparceled.
            return new VideoInfo[size];
        }
    };
}
