/*
 * Gathers assorted saved state in one serializable object: advert ids and advert lists for launch
 * and home, privacy-hint flags paired with user ids, remembered devices and products, a
 * TangoDetailBean list and last-tapped ids. Every member is a plain field with a direct getter and
 * setter, and no field's logic depends on another's. Int fields start at their declared defaults
 * of 0 or 4, and object fields stay null until set.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean needs every element type held in its lists to be serializable
 * too; otherwise writing it fails at runtime.
 */
public class SaveBean implements Serializable {

    private String startAdverId;//启动页广告id
    private String homeAdverId;//首页广告id

    /**
     * Only 0 and 1 are described, but the setter stores any int without checking.
     */
    private int collectPageNum=0;//收藏也显示的哪栏:0我的收藏或1看曲谱练习过
    /**
     * Each hint flag and the user id beside it are separate fields; this class never updates one
     * when the other changes, so keeping them in step is left to callers.
     */
    private int hintState=0;//是否显示隐私对话框 0 未显示   1显示
    private String hintUserId;//是否显示隐私对话框--登录的哪个用户

    private int deviceListHintState = 0;//是否显示可知道己连接蓝牙的设备隐私对话框 0 未显示   1显示
    private String devicelisthintUserid;//是否显示可知道己连接蓝牙的设备隐私对话框--登录的哪个用户


    private List<DeviceListBean> deviceRecordList;//已连接过的设备list

    private List<ProcuctListBean> procuctList;

    /**
     * 已连接过设备后，哪个用户
     */
    private String ddeviceConnecUserId;
    /**
     * 记录相同用户登录了哪几个连接成功的设备
     */
    private List<DeviceListBean> deviceConnecStateList;

    /**
     * 谭戈练习详情列表
     */
    private List<TangoDetailBean> tangoDetailBeanList;

    /**
     * 谭歌指导保存点击数据
     */
    private int topPractceId;

    /**
     * 知识保存点击数据
     */
    private int topknowledgeId;

    /**
     * 启动页链接广告
     */
    private List<AllAdverListBean2> adverList;

    /**
     * List getters hand back the stored list itself, not a copy, so changes to a returned list
     * show up in this bean and in anything saved from it later.
     */
    public List<AllAdverListBean2> getAdverHomeList() {
        return adverHomeList;
    }

    public void setAdverHomeList(List<AllAdverListBean2> adverHomeList) {
        this.adverHomeList = adverHomeList;
    }

    /**
     * 首页广告
     */
    private List<AllAdverListBean2> adverHomeList;


    /**
     * 选择好蓝牙设备哪个分类
     */
    private int chooseDeviceType=4;

    /**
     * The field starts at 4 rather than 0, so a fresh bean already returns 4 before any setter
     * call.
     */
    public int getChooseDeviceType() {
        return chooseDeviceType;
    }

    public void setChooseDeviceType(int chooseDeviceType) {
        this.chooseDeviceType = chooseDeviceType;
    }
    /**
     * adverList and adverHomeList share an element type but are separate lists with separate ids;
     * setting one never touches the other.
     */
    public List<AllAdverListBean2> getAdverList() {
        return adverList;
    }

    public void setAdverList(List<AllAdverListBean2> adverList) {
        this.adverList = adverList;
    }

    public int getHintState() {
        return hintState;
    }

    public void setHintState(int hintState) {
        this.hintState = hintState;
    }

    public int getTopPractceId() {
        return topPractceId;
    }

    public void setTopPractceId(int topPractceId) {
        this.topPractceId = topPractceId;
    }

    public int getTopknowledgeId() {
        return topknowledgeId;
    }

    public void setTopknowledgeId(int topknowledgeId) {
        this.topknowledgeId = topknowledgeId;
    }

    public List<TangoDetailBean> getTangoDetailBeanList() {
        return tangoDetailBeanList;
    }

    public void setTangoDetailBeanList(List<TangoDetailBean> tangoDetailBeanList) {
        this.tangoDetailBeanList = tangoDetailBeanList;
    }

    public List<DeviceListBean> getDeviceConnecStateList() {
        return deviceConnecStateList;
    }

    public void setDeviceConnecStateList(List<DeviceListBean> deviceConnecStateList) {
        this.deviceConnecStateList = deviceConnecStateList;
    }

    public int getDeviceListHintState() {
        return deviceListHintState;
    }

    public void setDeviceListHintState(int deviceListHintState) {
        this.deviceListHintState = deviceListHintState;
    }

    public String getDevicelisthintUserid() {
        return devicelisthintUserid;
    }

    public void setDevicelisthintUserid(String devicelisthintUserid) {
        this.devicelisthintUserid = devicelisthintUserid;
    }

    public String getDdeviceConnecUserId() {
        return ddeviceConnecUserId;
    }

    public void setDdeviceConnecUserId(String ddeviceConnecUserId) {
        this.ddeviceConnecUserId = ddeviceConnecUserId;
    }

    public int getCollectPageNum() {
        return collectPageNum;
    }

    public void setCollectPageNum(int collectPageNum) {
        this.collectPageNum = collectPageNum;
    }


    public List<DeviceListBean> getDeviceRecordList() {
        return deviceRecordList;
    }

    public void setDeviceRecordList(List<DeviceListBean> deviceRecordList) {
        this.deviceRecordList = deviceRecordList;
    }

    public List<ProcuctListBean> getProcuctList() {
        return procuctList;
    }

    public void setProcuctList(List<ProcuctListBean> procuctList) {
        this.procuctList = procuctList;
    }

    public String getStartAdverId() {
        return startAdverId;
    }

    public void setStartAdverId(String startAdverId) {
        this.startAdverId = startAdverId;
    }

    public String getHintUserId() {
        return hintUserId;
    }

    public void setHintUserId(String hintUserId) {
        this.hintUserId = hintUserId;
    }

    public String getHomeAdverId() {
        return homeAdverId;
    }

    public void setHomeAdverId(String homeAdverId) {
        this.homeAdverId = homeAdverId;
    }
}
