package com.evratix.thinksnsplus.base;

/**
 * 与 {@link BaseSubscribeForV2} 相同，只是 onFailure 收到的是服务器的整个错误返回体（JSON 字符串），
 * 由调用方自己解析
 *
 * @param <T> 返回数据
 */
public abstract class BaseSubscribeForV3<T> extends BaseSubscribeForV2<T> {

    @Override
    protected String getFailureMessage(String body) {
        return body;
    }
}
