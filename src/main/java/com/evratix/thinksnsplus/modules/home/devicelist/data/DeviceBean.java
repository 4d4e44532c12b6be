/*
 * Holds one device record as a mutable Java bean: string fields for identity and metadata, plus a
 * BleDevice handle, an UndeviceMessageBean, and a few int and boolean state values. Each private
 * field is reached only through its own getter and setter. None of them validates, converts or
 * links fields, so a caller always gets back the last value it set. The class implements
 * Serializable, so Java serialization writes the whole object, including the BleDevice and message
 * fields.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.data;

import com.clj.fastble.data.BleDevice;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;

import java.io.Serializable;

public class DeviceBean implements Serializable {
    /**
     * user_id, device_id and the other snake_case fields are all String, even connect_count,
     * created_at and updated_at; nothing in this class parses or checks them, so a null or
     * malformed value is stored and returned unchanged.
     */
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

    private String title_en;

    private String title_cn;

    /**
     * The field is not transient, so Java serialization of a DeviceBean also serializes this
     * BleDevice, and a non-Serializable value here makes writeObject throw
     * NotSerializableException; the same holds for messageBean.
     */
    private BleDevice bleDevice;

    /**
     * Starts at 0 and changes only through setCurrentType, so a freshly built bean reports 0 until
     * a caller assigns another value.
     */
    private int currentType=0;

    private UndeviceMessageBean messageBean;

    /**
     * electricityNum (String) and electricpNum (int) are separate fields; setting one leaves the
     * other untouched, so callers that use both must keep them in step themselves.
     */
    private String electricityNum;

    /**
     * Defaults to true, unlike the other state fields, so a bean that never had setAutoConnecState
     * called reports true from isAutoConnecState.
     */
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

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getTitle_cn() {
        return title_cn;
    }

    public void setTitle_cn(String title_cn) {
        this.title_cn = title_cn;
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
}
