/*
 * Holds page counters and a path read from JSON, with fastjson mapping the snake_case keys onto
 * the fields, and passes them through an Android Parcel. Because the numeric fields are Integer
 * and may be null, each is parceled behind a one-byte flag: 0 for null, or 1 followed by the int.
 * The constructor and writeToParcel must keep exactly the same order: currentPage, from, lastPage,
 * path, perPage, to, total. Changing one without the other makes every later read pick up the
 * wrong bytes.
 */
package com.evratix.thinksnsplus.data.beans.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MetaBean implements Serializable,Parcelable {

    @JSONField(name = "current_page")
    private Integer currentPage;
    @JSONField(name = "total")
    private Integer total;
    /**
     * perPage is a String, not an Integer like the other counts, so it is parceled with
     * writeString and takes no flag byte.
     */
    @JSONField(name = "per_page")
    private String perPage;
    @JSONField(name = "last_page")
    private Integer lastPage;
    @JSONField(name = "from")
    private Integer from;
    @JSONField(name = "to")
    private Integer to;
    @JSONField(name = "path")
    private String path;

    public MetaBean(Parcel in) {
        // A flag of 0 means the writer had null and wrote no int after it; reading an int anyway
        // would shift every field that follows.
        if (in.readByte() == 0) {
            currentPage = null;
        } else {
            currentPage = in.readInt();
        }
        if (in.readByte() == 0) {
            from = null;
        } else {
            from = in.readInt();
        }
        if (in.readByte() == 0) {
            lastPage = null;
        } else {
            lastPage = in.readInt();
        }
        // path and perPage sit between lastPage and to in the stream; writeString and readString
        // carry null themselves, so these two need no flag.
        path = in.readString();
        perPage = in.readString();
        if (in.readByte() == 0) {
            to = null;
        } else {
            to = in.readInt();
        }
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readInt();
        }
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public String getPath() {
        return path;
    }

    public String getPerPage() {
        return perPage;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPerPage(String perPage) {
        this.perPage = perPage;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: currentPage 3 and from null write byte 1, int 3, byte 0, then lastPage's flag;
        // the constructor reads them back in the same steps.
        if (currentPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(currentPage);
        }
        if (from == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(from);
        }
        if (lastPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lastPage);
        }

        dest.writeString(path);
        dest.writeString(perPage);
        if (to == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(to);
        }
        if (total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(total);
        }
    }

    /**
     * Android finds this field by the exact name CREATOR; createFromParcel hands the Parcel to the
     * constructor above.
     */
    public static final Creator<MetaBean> CREATOR = new Creator<MetaBean>() {
        @Override
        public MetaBean createFromParcel(Parcel in) {
            return new MetaBean(in);
        }

        @Override
        public MetaBean[] newArray(int size) {
            return new MetaBean[size];
        }
    };
}
