/*
 * Integer status codes: success is 0, client-side failure categories are 1000–1004, and a timeout
 * is -1001.
 */
package com.jalsaren.cc.code.http;

public interface HttpCode {

    /**
     * 自定义异常
     */
    int TIMEOUT_ERROR = -1001;
    int CODE_ERROR = 1000;
    int CODE_UNAUTHORIZED = 1001;
    int NETWORK_ERROR = 1002;
    int PARSE_ERROR = 1003;
    int SSL_ERROR = 1004;

    /**
     * 成功
     */
    int CODE_SUCCESS = 0;
}
