/*
 * Holds one application version record as plain fields with getters and setters, and implements
 * Parcelable so it can be passed between Android components. The id field is never parceled, so a
 * copy rebuilt from a Parcel always has id 0.
 */
package com.jalsaren.cc.code.http.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppVersionBean implements Parcelable {
    private int id;
    private String packageName;
    private String versionName;
    private int versionCode;
    /**
     * Kept as an int rather than a boolean, so callers compare it against a numeric value.
     */
    private int forceUpdate;
    private String downloadUrl;
    private String updateLog;
    private String md5;
    private int fileSize;
    private String appName;

    public String getAppName() {
        return appName;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getMd5() {
        return md5;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public int describeContents() {
        // 0 means the parceled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (versionCode, forceUpdate, versionName, downloadUrl, updateLog,
        // md5, fileSize, appName, packageName) must match the read order in the Parcel constructor
        // exactly. A field added to one side and not the other shifts every later read.
        dest.writeInt(this.versionCode);
        dest.writeInt(this.forceUpdate);
        dest.writeString(this.versionName);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.updateLog);
        dest.writeString(this.md5);
        dest.writeInt(this.fileSize);
        dest.writeString(this.appName);
        dest.writeString(this.packageName);
    }

    /**
     * Public no-argument constructor used to build an empty bean that the setters then fill.
     */
    public AppVersionBean() {
    }

    /**
     * Mirrors writeToParcel field for field; id is not read, so it keeps its default of 0.
     */
    public AppVersionBean(Parcel in) {
        this.versionCode = in.readInt();
        this.forceUpdate = in.readInt();
        this.versionName = in.readString();
        this.downloadUrl = in.readString();
        this.updateLog = in.readString();
        this.md5 = in.readString();
        this.fileSize = in.readInt();
        this.appName = in.readString();
        this.packageName = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it recreates the bean from a
     * Parcel; renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<AppVersionBean> CREATOR = new Creator<AppVersionBean>() {
        @Override
        public AppVersionBean createFromParcel(Parcel source) {
            return new AppVersionBean(source);
        }

        @Override
        public AppVersionBean[] newArray(int size) {
            return new AppVersionBean[size];
        }
    };
}
