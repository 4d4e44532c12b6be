/*
 * Carries the outcome of an upload task: the target URL, the form fields and headers sent with it,
 * the file name, a message, a task id and a result code. Values arrive through setters, the
 * message-only constructor or the Parcel constructor, and the object can cross process boundaries
 * as an Android Parcel or through Java serialization. writeToParcel and the Parcel constructor
 * must keep exactly the same field order, because a Parcel holds no field names and is read back
 * strictly in sequence.
 */
package com.jalsaren.cc.code.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UploadTaskResult implements Parcelable, Serializable {
    /**
     * Fixed so that instances serialized earlier stay readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -8709260479427860541L;

    private String url;
    /**
     * Both maps may be null while set through setters, but after a Parcel round trip they come
     * back as empty HashMaps, since a null map is written as a count of 0.
     */
    private Map<String, String> formFields;
    private Map<String, String> headers;
    private String fileName;
    private String message;
    private String taskId;
    private String resultCode;

    public UploadTaskResult() {
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the held map itself, so changes made by the caller show up in this object; the
     * setters likewise store the caller's map by reference.
     */
    public Map<String, String> getFormFields() {
        return formFields;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMessage() {
        return message;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFormFields(Map<String, String> formFields) {
        this.formFields = formFields;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(taskId);
        parcel.writeString(fileName);

        // first size, in order to reverse on read time
        parcel.writeInt(headers == null ? 0 : headers.size());
        // Each entry goes out as key then value, so a map of 2 entries adds the count 2 followed
        // by 4 strings.
        if (headers != null) for (Map.Entry<String, String> entry : headers.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }

        // Same count-then-pairs layout; it must follow the header pairs so the reader meets this
        // count at the right position.
        parcel.writeInt(formFields == null ? 0 : formFields.size());
        if (formFields != null) for (Map.Entry<String, String> entry : formFields.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }


        parcel.writeString(url);
        parcel.writeString(message);
        parcel.writeString(resultCode);
    }

    /**
     * Only the message is set here; both maps stay null, unlike an instance rebuilt from a Parcel.
     */
    public UploadTaskResult(String message) {
        this.message = message;
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing either side alone shifts every
     * later read onto the wrong field.
     */
    public UploadTaskResult(Parcel parcel) {
        taskId = parcel.readString();
        fileName = parcel.readString();

        int size = parcel.readInt();
        // A count of 0 still yields an empty map, never null.
        headers = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = parcel.readString();
            String value = parcel.readString();
            headers.put(key, value);
        }

        size = parcel.readInt();
        formFields = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = parcel.readString();
            String value = parcel.readString();
            formFields.put(key, value);
        }

        url = parcel.readString();
        message = parcel.readString();
        resultCode = parcel.readString();
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel by delegating to the Parcel
     * constructor; newArray only allocates an array of nulls.
     */
    public static final Creator<UploadTaskResult> CREATOR = new Creator<UploadTaskResult>() {

        @Override
        public UploadTaskResult createFromParcel(Parcel parcel) {
            return new UploadTaskResult(parcel);
        }

        @Override
        public UploadTaskResult[] newArray(int size) {
            return new UploadTaskResult[size];
        }
    };

}
