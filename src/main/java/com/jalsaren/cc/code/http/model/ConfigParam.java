/*
 * Mutable request object for saving a device configuration: a ConfigModel payload plus version,
 * path, name, remark and type metadata, which HttpDataSource.saveDeviceConfig hands to the API
 * as-is.
 */
package com.jalsaren.cc.code.http.model;

import com.jalsaren.cc.code.module.fv_49.app.main.localBeans.ConfigModel;

public class ConfigParam {


    /**
     * A primitive int, so an unset version stays 0, while the other fields stay null until set.
     */
    private int version;
    private String path;
    private String name;
    private String remark;
    private ConfigModel model;

    private String type;

    public ConfigModel getModel() {
        return model;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public void setModel(ConfigModel model) {
        this.model = model;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
