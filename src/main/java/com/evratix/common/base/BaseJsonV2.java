package com.evratix.common.base;

import java.io.Serializable;

/**
 * A server answer that wraps its payload: its data.
 */
public class BaseJsonV2<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
