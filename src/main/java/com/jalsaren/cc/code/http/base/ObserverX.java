/*
 * Callback contract for one request: a success value, a failure code with message, and completion.
 */
package com.jalsaren.cc.code.http.base;

public interface ObserverX<T> {

	/**
	 * 成功回调
	 */
	void onSuccess(T t);

	/**
	 * 失败回调
	 */
	void onFailure(int code, String errorMessage);

	/**
	 * 请求结束
	 */
	void onComplete();
}
