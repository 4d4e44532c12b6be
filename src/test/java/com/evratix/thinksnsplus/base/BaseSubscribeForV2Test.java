/*
 * Runs BaseSubscribeForV2 and BaseSubscribeForV3 under Robolectric. Each test subscribes a
 * recording subscriber to an Observable of plain data, of an HttpException built by httpError, or
 * of a ConnectException, then checks which callbacks ran and in what order. V2 passes onFailure
 * the message field from the error JSON, while V3 passes the whole body. A handleErrorBodyString
 * that returns true stops onFailure from running. A throw inside onSuccess ends up in onException,
 * and onCompleted runs only on the success path.
 */
package com.evratix.thinksnsplus.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Observable;

/**
 * Presenters hand every request to a BaseSubscribeForV2: data goes to onSuccess, a server error
 * reply to onFailure with the server's message and the HTTP code (a 404 shows "deleted", a 403
 * "not enough coins", an expired token 401 is no different), and a request that never got a
 * reply to onException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseSubscribeForV2Test {

    /** Records which callback ran, as a presenter's anonymous subscriber would. */
    private static class RecordingSubscriber<T> extends BaseSubscribeForV2<T> {
        /**
         * Calls are recorded in arrival order, so tests can assert the exact sequence and that
         * nothing else ran.
         */
        final List<String> calls = new ArrayList<>();
        T data;
        String message;
        int code;
        Throwable exception;

        @Override
        public void onSuccess(T data) {
            calls.add("onSuccess");
            this.data = data;
        }

        @Override
        public void onFailure(String message, int code) {
            // Each override calls super first, so the base class's own handling still runs before
            // the call is recorded.
            super.onFailure(message, code);
            calls.add("onFailure");
            this.message = message;
            this.code = code;
        }

        @Override
        public void onException(Throwable throwable) {
            super.onException(throwable);
            calls.add("onException");
            this.exception = throwable;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            calls.add("onCompleted");
        }
    }

    /**
     * Response.error builds a retrofit error reply with this code and body, and HttpException
     * wraps it the way a failed request would; the code must be 400 or higher.
     */
    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code,
                ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void dataGoesToOnSuccessThenOnCompleted() {
        RecordingSubscriber<String> subscriber = new RecordingSubscriber<>();

        Observable.just("feed list").subscribe(subscriber);

        // onCompleted after onSuccess shows that Observable.just emits one item and then
        // completes.
        assertEquals("[onSuccess, onCompleted]", subscriber.calls.toString());
        assertEquals("feed list", subscriber.data);
    }

    @Test
    public void serverErrorGivesTheServersMessageAndCode() {
        RecordingSubscriber<Object> subscriber = new RecordingSubscriber<>();

        Observable.error(httpError(422, "{\"message\":\"手机号已被注册\"}")).subscribe(subscriber);

        // An error ends the stream, so onCompleted never runs on this path.
        assertEquals("[onFailure]", subscriber.calls.toString());
        assertEquals("手机号已被注册", subscriber.message);
        assertEquals(422, subscriber.code);
        // A null exception shows that onException did not run as well.
        assertNull(subscriber.exception);
    }

    @Test
    public void expiredTokenReplyIsAFailureWithCode401() {
        RecordingSubscriber<Object> subscriber = new RecordingSubscriber<>();

        Observable.error(httpError(401, "{\"message\":\"Unauthenticated.\"}")).subscribe(subscriber);

        assertEquals("[onFailure]", subscriber.calls.toString());
        assertEquals("Unauthenticated.", subscriber.message);
        assertEquals(401, subscriber.code);
    }

    @Test
    public void networkExceptionGoesToOnException() {
        RecordingSubscriber<Object> subscriber = new RecordingSubscriber<>();
        // Any throwable that is not an HttpException counts as a request that got no reply;
        // assertSame below requires the very same instance, not a wrapper.
        ConnectException noNetwork = new ConnectException("Failed to connect to /127.0.0.1:8080");

        Observable.error(noNetwork).subscribe(subscriber);

        assertEquals("[onException]", subscriber.calls.toString());
        assertSame(noNetwork, subscriber.exception);
    }

    @Test
    public void errorThrownInsideOnSuccessIsReportedAsException() {
        RecordingSubscriber<String> subscriber = new RecordingSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                throw new IllegalStateException("bad data");
            }
        };

        Observable.just("x").subscribe(subscriber);

        // onSuccess threw before recording anything, and the error sent the throw to onException
        // instead of onCompleted.
        assertEquals("[onException]", subscriber.calls.toString());
        assertTrue(subscriber.exception instanceof IllegalStateException);
    }

    @Test
    public void bodyHookCanTakeTheErrorBeforeOnFailure() {
        List<String> seen = new ArrayList<>();
        RecordingSubscriber<Object> subscriber = new RecordingSubscriber<Object>() {
            @Override
            protected boolean handleErrorBodyString(int code, String body) {
                seen.add(code + " " + body);
                // Returning true takes over the error, so onFailure is skipped.
                return true;
            }
        };

        Observable.error(httpError(403, "{\"error_type\":\"score_not_enough\"}")).subscribe(subscriber);

        assertEquals("[403 {\"error_type\":\"score_not_enough\"}]", seen.toString());
        // An empty list shows that onFailure, onException and onCompleted all stayed silent.
        assertTrue(subscriber.calls.isEmpty());
    }

    @Test
    public void v3HandsOnFailureTheWholeErrorBody() {
        List<String> messages = new ArrayList<>();
        String body = "{\"error\":[\"bind_account\",\"report\"]}";

        // This subscriber overrides onFailure without calling super, so only its own list is
        // filled.
        Observable.error(httpError(422, body)).subscribe(new BaseSubscribeForV3<Object>() {
            @Override
            public void onSuccess(Object data) {
                messages.add("success");
            }

            @Override
            public void onFailure(String message, int code) {
                messages.add(code + " " + message);
            }
        });

        // The message is the raw body string, array and all, not a field taken out of it.
        assertEquals("[422 " + body + "]", messages.toString());
    }
}
