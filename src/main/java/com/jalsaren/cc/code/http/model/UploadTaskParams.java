/*
 * Describes one local file for createUploadTask. The path constructor reads the file once through
 * FileUtils to fill name, MD5, length and MIME type, and wraps the storage bucket name in a
 * Storage object. Both the class and its nested Storage implement Parcelable and Serializable, so
 * an instance can travel in an Intent or Bundle either way.
 */
package com.jalsaren.cc.code.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalsaren.cc.code.utils.FileUtils;

import java.io.File;
import java.io.Serializable;

public class UploadTaskParams implements Parcelable, Serializable {
    /**
     * Fixed serialVersionUID so Java serialization can still read stored instances after this
     * class is recompiled with compatible changes.
     */
    private static final long serialVersionUID = -3687971688776849616L;

    private String filePath;
    private String fileName;
    private String md5;
    private String mimeType;
    /**
     * A boxed Long so a missing size can be null; writeValue and readValue keep that null through
     * a Parcel.
     */
    private Long fileSize;
    private Storage storage;

    /**
     * Metadata is captured only here: if the file is changed or replaced later, md5, fileSize and
     * mimeType stay stale unless the setters are used.
     */
    public UploadTaskParams(String filePath,String storage) {
        File file = new File(filePath);
        this.md5 = FileUtils.getFileMd5Hex(file);
        this.fileName = file.getName();
        this.fileSize = FileUtils.getFileLength(file);
        this.mimeType = FileUtils.getMimeType(file);
        this.filePath=filePath;
        this.storage=new Storage(storage);
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMd5() {
        return md5;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public Storage getStorage() {
        return storage;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    /**
     * Wraps the storage bucket name. It must itself be Serializable, or serializing an
     * UploadTaskParams would fail on its storage field.
     */
    public static class Storage implements Parcelable, Serializable {
        private static final long serialVersionUID = 3541989811429514065L;

        /**
         * Named bucket value that callers can pass instead of writing the string themselves.
         */
        public static final String PUBLIC_ACCESS = "public";

        public Storage(String bucket) {
            this.bucket = bucket;
        }

        private String bucket;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bucket);
        }

        /**
         * Leaves bucket null; used when the object is built empty.
         */
        public Storage() {
        }

        /**
         * Reads back the one string written by writeToParcel.
         */
        public Storage(Parcel in) {
            this.bucket = in.readString();
        }

        public static final Creator<Storage> CREATOR = new Creator<Storage>() {
            @Override
            public Storage createFromParcel(Parcel source) {
                return new Storage(source);
            }

            @Override
            public Storage[] newArray(int size) {
                return new Storage[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order (fileName, md5, fileSize, mimeType, storage, filePath) must match the Parcel
        // constructor below exactly; each read takes whatever was written at that position.
        dest.writeString(this.fileName);
        dest.writeString(this.md5);
        // writeValue records a type tag along with the value, which is what allows a null Long to
        // survive.
        dest.writeValue(this.fileSize);
        dest.writeString(this.mimeType);
        // writeParcelable also writes Storage's class name, so readParcelable can find
        // Storage.CREATOR again when reading.
        dest.writeParcelable(this.storage, flags);
        dest.writeString(this.filePath);
    }

    public UploadTaskParams(Parcel in) {
        this.fileName = in.readString();
        this.md5 = in.readString();
        // The cast is safe because position three always holds a value written by writeValue from
        // a Long or null.
        this.fileSize = (Long) in.readValue(Long.class.getClassLoader());
        this.mimeType = in.readString();
        this.storage = in.readParcelable(Storage.class.getClassLoader());
        this.filePath = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<UploadTaskParams> CREATOR = new Parcelable.Creator<UploadTaskParams>() {
        @Override
        public UploadTaskParams createFromParcel(Parcel source) {
            return new UploadTaskParams(source);
        }

        @Override
        public UploadTaskParams[] newArray(int size) {
            return new UploadTaskParams[size];
        }
    };
}
