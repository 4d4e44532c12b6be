/*
 * Serializable holder for one request to be run later: the request method from
 * BackgroundTaskRequestMethodConfig, a path, a parameter map, and the record id and user_id. The
 * two convenience constructors set only the method type, or the method type and params; every
 * other field stays null until its setter is called.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;

import java.io.Serializable;
import java.util.HashMap;

public class BackgroundRequestTaskBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private Long user_id;
    private BackgroundTaskRequestMethodConfig methodType;
    private String path;
    /**
     * Declared as HashMap, which is Serializable; Java serialization of the whole bean also needs
     * every value in the map to be Serializable, or writing fails with NotSerializableException.
     */
    private HashMap<String,Object> params;

    public BackgroundRequestTaskBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public BackgroundTaskRequestMethodConfig getMethodType() {
        return methodType;
    }

    public void setMethodType(BackgroundTaskRequestMethodConfig methodType) {
        this.methodType = methodType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public HashMap<String,Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String,Object> params) {
        this.params = params;
    }
    
    public BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig methodType) {
        this.methodType = methodType;
    }
    
    public BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig methodType, HashMap<String, Object> params) {
        this.methodType = methodType;
        this.params = params;
    }
}
