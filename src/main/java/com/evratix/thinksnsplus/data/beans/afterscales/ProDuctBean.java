/*
 * Groups three objects for one product: a device entry, a fault entry and a maintenance card. Each
 * is kept by reference and exposed through plain getters and setters.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

import java.io.Serializable;

/**
 * Implements Serializable, but Java serialization of an instance throws NotSerializableException
 * if any non-null field holds an object whose class is not Serializable.
 */
public class ProDuctBean implements Serializable{

    private DeviceListBean deviceListBean;
    private AddFaultBean faultBean;
    private MaintenanceBean card;

    public MaintenanceBean getCard() {
        return card;
    }

    public DeviceListBean getDeviceListBean() {
        return deviceListBean;
    }

    public AddFaultBean getFaultBean() {
        return faultBean;
    }

    public void setCard(MaintenanceBean card) {
        this.card = card;
    }

    public void setDeviceListBean(DeviceListBean deviceListBean) {
        this.deviceListBean = deviceListBean;
    }

    public void setFaultBean(AddFaultBean faultBean) {
        this.faultBean = faultBean;
    }
}
