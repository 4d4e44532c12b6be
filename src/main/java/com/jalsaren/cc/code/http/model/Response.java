/*
 * Generic response envelope made up of a status code, a message and a payload of type T.
 */
package com.jalsaren.cc.code.http.model;

import com.jalsaren.cc.code.app.NoProguard;

public class Response<T> implements NoProguard {

    /**
     * A boxed Integer rather than an int, so a response without a code leaves it null; comparing
     * it with == or unboxing it then needs a null check.
     */
    private Integer code;
    private String message;
    private T data;

    public T getData() {
        return data;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }



}
