/*
 * One stored configuration entry, as listed by getDeviceConfigs, made up of a position, a display
 * name and its ConfigModel.
 */
package com.jalsaren.cc.code.http.model;

import com.jalsaren.cc.code.module.fv_49.app.main.localBeans.ConfigModel;

public class ConfigSaveBean {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int position;
    private String name;
    private ConfigModel model;

    public ConfigModel getModel() {
        return model;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public void setModel(ConfigModel model) {
        this.model = model;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }
}
