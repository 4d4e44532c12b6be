/*
 * Routes the outcome of an RxJava request to three callbacks: data goes to onSuccess, HTTP error
 * responses go to onFailure with a message and status code, and anything else goes to onException.
 * For an HTTP error with a body, the body is read once as a string. It is offered first to
 * handleErrorBodyString, and only if that returns false is it turned into the failure message by
 * getFailureMessage. Subclasses override these two hooks to change how error bodies are read.
 */
package com.evratix.thinksnsplus.base;

import android.util.Log;

import com.evratix.common.utils.ConvertUtils;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;

/**
 * V2 接口的订阅者：
 * 成功 -> onSuccess；服务器返回错误（HTTP 错误，带返回体）-> onFailure(服务器的 message, 状态码)；
 * 其它异常（网络、解析）-> onException
 *
 * @param <T> 返回数据
 */
public abstract class BaseSubscribeForV2<T> extends Subscriber<T> {

    private static final String TAG = "BaseSubscribeForV2";

    /**
     * Nothing is done on completion; results only arrive through onNext.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Example: a 422 reply with a JSON error body goes to onFailure with the parsed message
        // and 422. A 500 with no error body goes to onFailure with an empty message and 500. A
        // timeout or other non-HTTP error goes to onException.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            Response<?> response = httpException.response();
            try {
                if (response != null && response.errorBody() != null) {
                    String body = ConvertUtils.getResponseBodyString(response);
                    if (handleErrorBodyString(httpException.code(), body)) {
                        return;
                    }
                    onFailure(getFailureMessage(body), httpException.code());
                } else {
                    onFailure("", httpException.code());
                }
            } catch (Exception exception) {
                onException(e);
            }
        } else {
            onException(e);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * 错误返回体交给子类先处理
     *
     * @param code 状态码
     * @param body 返回体
     * @return true 已处理，不再回调 onFailure
     */
    protected boolean handleErrorBodyString(int code, String body) {
        return false;
    }

    /**
     * 从返回体取出给 onFailure 的信息
     */
    protected String getFailureMessage(String body) {
        return ConvertUtils.praseErrorMessage(body);
    }

    /**
     * 服务器返回的数据
     */
    public abstract void onSuccess(T data);

    /**
     * 服务器返回的错误
     *
     * @param message 错误信息
     * @param code    状态码
     */
    public void onFailure(String message, int code) {
        Log.w(TAG, "onFailure: " + code + " " + message);
    }

    /**
     * 网络或数据处理异常
     */
    public void onException(Throwable throwable) {
        Log.w(TAG, "onException", throwable);
    }
}
