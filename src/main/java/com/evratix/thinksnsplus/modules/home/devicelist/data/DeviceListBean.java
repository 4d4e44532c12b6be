/*
 * Holds one device record for the device list and can travel both by Java serialization and as an
 * Android Parcel, which is how DeviceSettingActivity.startActivitys passes it in an Intent. It
 * carries the same fields as DeviceBean except title_en and title_cn, and its getters and setters
 * store values unchanged. writeToParcel and the Parcel constructor form a pair that must write and
 * read the same fields in the same order. CREATOR is the entry point Android uses to rebuild an
 * instance from that data.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.clj.fastble.data.BleDevice;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;

import java.io.Serializable;

public class DeviceListBean implements Serializable, Parcelable {
    private String user_id;

    private String device_id;

    private String device_sn;

    private String device_name;

    private String project_name;

    private String model;

    private String pid;

    private String vid;

    private String type;

    private String status;

    private String connect_count;

    private String created_at;

    private String updated_at;

    private String mac;

    private String user_device_id;

    private BleDevice bleDevice;

    /**
     * Only beans made with the no-argument constructor keep the defaults currentType 0 and
     * autoConnecState true; the Parcel constructor replaces both with the values that were sent.
     */
    private int currentType=0;

    /**
     * writeToParcel does not write messageBean, so a copy rebuilt from a Parcel has it null even
     * when the sender's bean had one.
     */
    private UndeviceMessageBean messageBean;

    private String electricityNum;

    private boolean autoConnecState = true;

    private int electricpNum;

    private String modelVersion;
    public UndeviceMessageBean getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(UndeviceMessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getConnect_count() {
        return connect_count;
    }

    public void setConnect_count(String connect_count) {
        this.connect_count = connect_count;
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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUser_device_id() {
        return user_device_id;
    }

    public void setUser_device_id(String user_device_id) {
        this.user_device_id = user_device_id;
    }

    public String getElectricityNum() {
        return electricityNum;
    }

    public void setElectricityNum(String electricityNum) {
        this.electricityNum = electricityNum;
    }

    public boolean isAutoConnecState() {
        return autoConnecState;
    }

    public void setAutoConnecState(boolean autoConnecState) {
        this.autoConnecState = autoConnecState;
    }

    public int getElectricpNum() {
        return electricpNum;
    }

    public void setElectricpNum(int electricpNum) {
        this.electricpNum = electricpNum;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    @Override
    public int describeContents() {
        // Returns 0, telling Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the format: the Parcel constructor reads bleDevice first,
        // then the strings in this exact sequence, then currentType, the flag byte, electricpNum
        // and modelVersion. Adding, removing or reordering a field on one side only shifts every
        // later read, so both methods must change together.
        dest.writeParcelable(this.bleDevice, flags);
        dest.writeString(this.electricityNum);
        dest.writeString(this.user_device_id);
        dest.writeString(this.user_id);
        dest.writeString(this.device_id);
        dest.writeString(this.device_sn);
        dest.writeString(this.device_name);
        dest.writeString(this.model);
        dest.writeString(this.project_name);
        dest.writeString(this.pid);
        dest.writeString(this.vid);
        dest.writeString(this.mac);
        dest.writeString(this.type);
        dest.writeString(this.status);
        dest.writeString(this.connect_count);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeInt(this.currentType);
        // The flag is stored as a single byte: true is written as 1 and false as 0, and the
        // constructor maps any nonzero byte back to true, so a bean sent with autoConnecState true
        // arrives with true.
        dest.writeByte(this.autoConnecState ? (byte) 1 : (byte) 0);
        dest.writeInt(this.electricpNum);
        dest.writeString(this.modelVersion);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default one; beans
     * built this way keep the field defaults.
     */
    public DeviceListBean() {
    }

    public DeviceListBean(Parcel in) {
        // Passing BleDevice's class loader lets readParcelable find the class when it unmarshals
        // the nested object; a null bleDevice on the sending side comes back as null.
        this.bleDevice = in.readParcelable(BleDevice.class.getClassLoader());
        this.electricityNum = in.readString();
        this.user_device_id = in.readString();
        this.user_id = in.readString();
        this.device_id = in.readString();
        this.device_sn = in.readString();
        this.device_name = in.readString();
        this.model = in.readString();
        this.project_name = in.readString();
        this.pid = in.readString();
        this.vid = in.readString();
        this.mac = in.readString();
        this.type = in.readString();
        this.status = in.readString();
        this.connect_count = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.currentType = in.readInt();
        this.autoConnecState = in.readByte() != 0;
        this.electricpNum = in.readInt();
        this.modelVersion = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate beans from a Parcel; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<DeviceListBean> CREATOR = new Creator<DeviceListBean>() {
        @Override
        public DeviceListBean createFromParcel(Parcel source) {
            return new DeviceListBean(source);
        }

        @Override
        public DeviceListBean[] newArray(int size) {
            return new DeviceListBean[size];
        }
    };
}
