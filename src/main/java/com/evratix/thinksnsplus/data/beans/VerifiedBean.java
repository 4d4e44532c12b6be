/*
 * Carries one user's verification record: its type, state, review messages and the identity or
 * organization details behind it, together with constants for the three states. SerializedName
 * maps the JSON keys state and desc onto status and description for Gson, and three static nested
 * beans hold a person's name and number, ID card images and number, and an organization's name,
 * address and certificate. Every class here implements both Parcelable and Serializable, and each
 * writeToParcel moves the same fields in the same order as its Parcel constructor. VerifiedBean
 * extends CacheBean but parcels only its own fields, so no CacheBean state crosses a Parcel.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.cache.CacheBean;

import java.io.Serializable;

/**
 *
 * @Describe 认证类型
 */

public class VerifiedBean extends CacheBean implements Parcelable, Serializable {


    /**
     * user_id is a long, so it goes through writeLong and readLong; using an int call on either
     * side would misalign every later field.
     */
    private long user_id;
    private String type;
    private String icon;
    /**
     * status starts at -1, the value of VERIFI_STATE_WAIT, so a bean built with the no-arg
     * constructor and given no state, such as Gson input without a state key, reads as waiting.
     */
    @SerializedName(value = "state")
    private int status = -1;
    @SerializedName(value = "desc")
    private String description;
    /**
     * slogan starts empty rather than null; the other strings start null.
     */
    private String slogan = "";
    private String wait_message;
    private String reject_message;
    private String created_at;
    private String updated_at;
    private String real_name;
    private String phone_number;
    private VerifyUserIDCardBean id_card;
    private VerifyOrgBean org;
    private VertifyUserBean person;
    // 企业申请显示执照持有人信息
    private VertifyUserBean owner;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getWait_message() {
        return wait_message;
    }

    public void setWait_message(String wait_message) {
        this.wait_message = wait_message;
    }

    public String getReject_message() {
        return reject_message;
    }

    public void setReject_message(String reject_message) {
        this.reject_message = reject_message;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    /**
     * Android looks this field up by name when unparceling; it rebuilds through
     * VerifiedBean(Parcel).
     */
    public static final Creator<VerifiedBean> CREATOR = new Creator<VerifiedBean>() {
        @Override
        public VerifiedBean createFromParcel(Parcel in) {
            return new VerifiedBean(in);
        }

        @Override
        public VerifiedBean[] newArray(int size) {
            return new VerifiedBean[size];
        }
    };

    public VerifiedBean() {
    }

    public VerifyOrgBean getOrg() {
        return org;
    }

    public void setOrg(VerifyOrgBean org) {
        this.org = org;
    }

    public VertifyUserBean getPerson() {
        return person;
    }

    public void setPerson(VertifyUserBean person) {
        this.person = person;
    }

    public VertifyUserBean getOwner() {
        return owner;
    }

    public void setOwner(VertifyUserBean owner) {
        this.owner = owner;
    }

    public VerifyUserIDCardBean getId_card() {
        return id_card;
    }

    public void setId_card(VerifyUserIDCardBean id_card) {
        this.id_card = id_card;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order user_id, type, icon, status, description, slogan, wait_message,
        // reject_message, created_at, updated_at, real_name, phone_number, id_card, org, person,
        // owner must match VerifiedBean(Parcel); most slots are strings, so swapping two of them
        // is not detected and silently exchanges values.
        dest.writeLong(this.user_id);
        dest.writeString(this.type);
        dest.writeString(this.icon);
        dest.writeInt(this.status);
        dest.writeString(this.description);
        dest.writeString(this.slogan);
        dest.writeString(this.wait_message);
        dest.writeString(this.reject_message);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.real_name);
        dest.writeString(this.phone_number);
        // The nested beans go through writeParcelable, which records the class name and accepts
        // null, so a record with no org or owner round-trips with those fields still null.
        dest.writeParcelable(this.id_card, flags);
        dest.writeParcelable(this.org, flags);
        dest.writeParcelable(this.person, flags);
        dest.writeParcelable(this.owner, flags);
    }

    /**
     * Runs CacheBean's no-arg constructor implicitly and reads no CacheBean state, matching
     * writeToParcel, which writes none.
     */
    public VerifiedBean(Parcel in) {
        this.user_id = in.readLong();
        this.type = in.readString();
        this.icon = in.readString();
        this.status = in.readInt();
        this.description = in.readString();
        this.slogan = in.readString();
        this.wait_message = in.readString();
        this.reject_message = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.real_name = in.readString();
        this.phone_number = in.readString();
        this.id_card = in.readParcelable(VerifyUserIDCardBean.class.getClassLoader());
        this.org = in.readParcelable(VerifyOrgBean.class.getClassLoader());
        this.person = in.readParcelable(VertifyUserBean.class.getClassLoader());
        // person and owner share the VertifyUserBean type and loader; only their order in the
        // Parcel tells them apart.
        this.owner = in.readParcelable(VertifyUserBean.class.getClassLoader());
    }

    /** -1：待审核 0：审核失败 1：审核通过*/
    public static final int VERIFI_STATE_WAIT = -1;
    /**
     * Per the Javadoc above, 0 means review failed and 1 means passed; -1 is also the field's
     * starting value.
     */
    public static final int VERIFI_STATE_REFUSED = 0;
    public static final int VERIFI_STATE_SUCCESS = 1;

    /**
     * Fixes the serialization identity of VerifiedBean alone; each nested class declares its own,
     * so changing one affects only old data of that class.
     */
    private static final long serialVersionUID = 8258245331800324563L;

    /**
     * Static, so it carries no outer VerifiedBean reference; the same type serves both the person
     * and owner fields.
     */
    public static class VertifyUserBean implements Serializable, Parcelable {
        /**
         * name : 示例
         * number : 0000000000  企业类型的审核这块会空着不填，个人类型才填写
         */

        private String name;
        private String number;//个人认证填写，默认为空

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.number);
        }

        /**
         * Reads name then number, the order writeToParcel writes them.
         */
        public VertifyUserBean(Parcel in) {
            this.name = in.readString();
            this.number = in.readString();
        }

        public static final Creator<VertifyUserBean> CREATOR = new Creator<VertifyUserBean>() {
            @Override
            public VertifyUserBean createFromParcel(Parcel source) {
                return new VertifyUserBean(source);
            }

            @Override
            public VertifyUserBean[] newArray(int size) {
                return new VertifyUserBean[size];
            }
        };

        public VertifyUserBean() {
        }

        private static final long serialVersionUID = 8258245331800324564L;
    }

    /**
     * Holds an ID card number and its front and rear images as Avatar values.
     */
    public static class VerifyUserIDCardBean implements Parcelable, Serializable {
        /**
         * front : 身份证正面图片
         * rear : 身份证背面图片
         * number : 000000000000000000
         */

        private String number;
        private Avatar front;
        private Avatar rear;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public Avatar getFront() {
            return front;
        }

        public void setFront(Avatar front) {
            this.front = front;
        }

        public Avatar getRear() {
            return rear;
        }

        public void setRear(Avatar rear) {
            this.rear = rear;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes front, rear and then number, which differs from the field declaration order;
            // the Parcel constructor follows this write order, so both must change together.
            dest.writeParcelable(this.front, flags);
            dest.writeParcelable(this.rear, flags);
            dest.writeString(this.number);
        }

        public VerifyUserIDCardBean(Parcel in) {
            this.front = in.readParcelable(Avatar.class.getClassLoader());
            this.rear = in.readParcelable(Avatar.class.getClassLoader());
            this.number = in.readString();
        }

        public static final Creator<VerifyUserIDCardBean> CREATOR = new Creator<VerifyUserIDCardBean>() {
            @Override
            public VerifyUserIDCardBean createFromParcel(Parcel source) {
                return new VerifyUserIDCardBean(source);
            }

            @Override
            public VerifyUserIDCardBean[] newArray(int size) {
                return new VerifyUserIDCardBean[size];
            }
        };

        public VerifyUserIDCardBean() {
        }

        private static final long serialVersionUID = 8258245331800323565L;
    }

    /**
     * Holds an organization's name, address and certificate image; both Parcel methods use the
     * order name, address, certificate.
     */
    public static class VerifyOrgBean implements Parcelable, Serializable {
        /**
         * name : 机构名称
         * address : 机构地址
         * certificate : 执照图片
         */

        private String name;
        private String address;
        private Avatar certificate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Avatar getCertificate() {
            return certificate;
        }

        public void setCertificate(Avatar certificate) {
            this.certificate = certificate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeParcelable(this.certificate, flags);
        }

        public VerifyOrgBean(Parcel in) {
            this.name = in.readString();
            this.address = in.readString();
            this.certificate = in.readParcelable(Avatar.class.getClassLoader());
        }

        public static final Creator<VerifyOrgBean> CREATOR = new Creator<VerifyOrgBean>() {
            @Override
            public VerifyOrgBean createFromParcel(Parcel source) {
                return new VerifyOrgBean(source);
            }

            @Override
            public VerifyOrgBean[] newArray(int size) {
                return new VerifyOrgBean[size];
            }
        };

        public VerifyOrgBean() {
        }

        private static final long serialVersionUID = 8258245333800324564L;
    }
}
