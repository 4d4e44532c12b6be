/*
 * Holds three nullable integers, a nullable boolean and a nested award record, and supports both
 * Java serialization and Android Parcel transport. writeToParcel writes the fields and the Parcel
 * constructor reads them back in the same fixed order. Each nullable integer is preceded by a
 * presence byte, and the boolean is packed into one byte with three states so that null survives
 * the round trip.
 */
package com.evratix.thinksnsplus.data.beans.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OnLineAwardBean implements Serializable, Parcelable {

    private Integer do_Count;
    private Integer has_count;
    private Integer second;
    private Boolean status;
    private AwardDTO award;

    /**
     * Rebuilds an instance from bytes written by writeToParcel, reading in exactly the same order;
     * reading one field out of order shifts every later field.
     */
    public OnLineAwardBean(Parcel in) {
        // A 0 byte means the value was null and no int follows; any other byte means an int
        // follows, so a null is never turned into 0.
        if (in.readByte() == 0) {
            do_Count = null;
        } else {
            do_Count = in.readInt();
        }
        if (in.readByte() == 0) {
            has_count = null;
        } else {
            has_count = in.readInt();
        }
        if (in.readByte() == 0) {
            second = null;
        } else {
            second = in.readInt();
        }
        // 0 = null, 1 = true, 2 = false
        byte tmpStatus = in.readByte();
        // Any byte other than 0 or 1 decodes as false, not only 2.
        status = tmpStatus == 0 ? null : tmpStatus == 1;
        // AwardDTO is Serializable but not Parcelable, so it travels inside the parcel through
        // Java serialization.
        award = (AwardDTO) in.readSerializable();
    }

    /**
     * The Parcelable framework looks up this public static CREATOR field to rebuild instances and
     * typed arrays.
     */
    public static final Creator<OnLineAwardBean> CREATOR = new Creator<OnLineAwardBean>() {
        @Override
        public OnLineAwardBean createFromParcel(Parcel in) {
            return new OnLineAwardBean(in);
        }

        @Override
        public OnLineAwardBean[] newArray(int size) {
            return new OnLineAwardBean[size];
        }
    };

    public Integer getDo_Count() {
        return do_Count;
    }

    public void setDo_Count(Integer do_Count) {
        this.do_Count = do_Count;
    }

    public Integer getHas_count() {
        return has_count;
    }

    public void setHas_count(Integer has_count) {
        this.has_count = has_count;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public AwardDTO getAward() {
        return award;
    }

    public void setAward(AwardDTO award) {
        this.award = award;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // For example, do_Count = 5 writes byte 1 and then int 5, while a null do_Count writes
        // only byte 0.
        if (do_Count == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(do_Count);
        }
        if (has_count == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(has_count);
        }
        if (second == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(second);
        }
        // Maps null to 0, true to 1 and false to 2, which is the encoding the constructor decodes.
        parcel.writeByte((byte) (status == null ? 0 : status ? 1 : 2));
        parcel.writeSerializable(award);
    }


    /**
     * Nested award record carried only by Java serialization, so every field it gains must also be
     * Serializable.
     */
    public static class AwardDTO implements Serializable {

        private Integer id;
        private String type;
        private Double currency;
        private String name;
        private Integer probability;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Double getCurrency() {
            return currency;
        }

        public void setCurrency(Double currency) {
            this.currency = currency;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getProbability() {
            return probability;
        }

        public void setProbability(Integer probability) {
            this.probability = probability;
        }

    }
}
