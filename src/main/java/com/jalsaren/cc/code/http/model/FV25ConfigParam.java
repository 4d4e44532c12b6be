/*
 * Same metadata layout as ConfigParam, but carries FV25ConfigModel.DataDTO as its payload. It is
 * the request object passed through HttpDataSource.saveFv25Config.
 */
package com.jalsaren.cc.code.http.model;

import com.jalsaren.cc.code.module.fv_25.app.FV25ConfigModel;

public class FV25ConfigParam {


    private int version;
    private String path;
    private String name;
    private String remark;
    /**
     * Holds only the nested DataDTO, not a whole FV25ConfigModel, while getFv25Configs returns
     * full FV25ConfigModel objects.
     */
    private FV25ConfigModel.DataDTO data;

    private String type;

    public FV25ConfigModel.DataDTO getData() {
        return data;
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

    public void setData(FV25ConfigModel.DataDTO data) {
        this.data = data;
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
