/*
 * Turns each success and failure of an RxJava request into simple callbacks. onNext hands the
 * value to onSuccess. onError checks whether the failure is an HTTP error response with a body. If
 * so, subclasses may claim it through interceptError, and otherwise the parsed server message goes
 * to onMessageError. Every other failure, including one thrown while handling the error body, goes
 * to handleException. That method maps the exception type to a code, may show a toast, and calls
 * onCodeError.
 */
package com.jalsaren.cc.code.http.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.http.HttpCode;
import com.jalsaren.cc.code.utils.Utils;

import io.reactivex.observers.ResourceObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseObserver<T> extends ResourceObserver<T> {

	@Override
	public void onNext(T t) {
		onSuccess(t);
	}

	public abstract void onSuccess(T t);

	@Override
	public void onError(Throwable e) {
		// Only HTTP status failures carry a response body worth parsing, and every other throwable
		// skips to the generic mapping.
		if (e instanceof HttpException) {
			Response response = ((HttpException) e).response();
			try {
				if (response != null && response.errorBody() != null) {
					// 有返回内容
					String errorBody = null;
					try {
						// If reading the body fails, errorBody stays null and is still passed on
						// to interceptError and parseErrorMessage.
						errorBody = Utils.readErrorBody(response);
					} catch (IOException ioException) {
						ioException.printStackTrace();
					}
					// Returning true here ends handling, and neither onMessageError nor
					// onCodeError is called.
					if (interceptError(((HttpException) e).code(), errorBody)) {
						return;
					}
					// In this path only onMessageError fires, with an empty message when none can
					// be parsed, and onCodeError is not called.
					String errorMessage = Utils.parseErrorMessage(errorBody);
					if (!TextUtils.isEmpty(errorMessage)) {
						// 输出error内容
						onMessageError(errorMessage, ((HttpException) e).code());
					} else {
						onMessageError("", ((HttpException) e).code());
					}
				} else {
					handleException(e);
				}
			} catch (Exception err) {
				// The original HttpException is mapped, not the exception from parsing, so the
				// HTTP status becomes the code.
				handleException(e);
			}
		} else {
			handleException(e);
		}
	}

	private void handleException(Throwable e) {
		e.printStackTrace();
		// 204 is the code for exceptions that match none of the branches below. A socket timeout,
		// for example, is not a ConnectException and falls through to the last branch.
		int errorCode = 204;
		String errorMessage = e.getMessage();
		if (e instanceof HttpException) {
			errorCode = ((HttpException) e).code();
		} else if (e instanceof ConnectException || e instanceof UnknownHostException) {
			errorCode = HttpCode.NETWORK_ERROR;
			ToastUtils.showShort(R.string.error_network);
		} else if (e instanceof JsonParseException || e instanceof JSONException) {
			errorCode = HttpCode.PARSE_ERROR;
		} else if (e instanceof SSLHandshakeException) {
			errorCode = HttpCode.SSL_ERROR;
			ToastUtils.showShort(R.string.error_ssl);
		} else {
			// Unclassified errors fire onMessageError first and then onCodeError, so a subclass
			// overriding both receives two callbacks for one failure.
			onMessageError(e.getMessage(), 204);
		}
		onCodeError(errorCode, errorMessage);
	}


	/**
	 * 结果异常拦截
	 *
	 * @param errorCode    状态码
	 * @param errorMessage 错误信息
	 * @return 是否拦截 false 不拦截 true 拦截
	 */

	public boolean interceptError(int errorCode, String errorMessage) {
		// The default claims nothing, so every error with a body gets the standard message
		// handling.
		return false;
	}


	/**
	 * 错误信息回调
	 */
	public void onMessageError(String errorMessage, int code) {

	}

	/**
	 * 错误码回调
	 */
	public void onCodeError(int code, String errorMessage) {
	}


	@Override
	public void onComplete() {

	}
}
