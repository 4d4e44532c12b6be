/*
 * Groups string constants named as keys with numeric constants for delays, intervals and limits;
 * as interface fields, all of them are implicitly public static final.
 */
package com.jalsaren.cc.code.app;

public interface Constant {
    String LANGUAGE_KEY = "langunge";
    String EXPORT_KEY = "export";
    String PHONE_KEY = "key_phone";
    String PASSWORD_KEY = "key_pwd";
    String TOKEN_KEY = "key_token";
    String DEVICE_SN_KEY = "key_device_sn";
    String DEVICE_NAME_KEY = "key_device_name";
    String USERNAME_KEY = "key_username";
    String USER_AVATAR_KEY = "key_user_avater";
    String IS_FIRST_KEY = "isFrist";
    String DEVICE_POSITION_KEY = "key_device_position";
    String FV25_DEVICE_SN_KEY = "fv_25_key_device_sn";
    String FV25_DEVICE_NAME_KEY = "fv_25_key_device_name";
    String FV25_EXPORT_KEY = "fv_25_export";
    String USER_EMAIL_KEY = "Key_user_email";
    /**
     * Units are in the names: SPLASH_DELAY_MS and REFRESH_DELAY_MS are 2000 ms, or 2 seconds, and
     * RESEND_INTERVAL_SECONDS is 60 seconds.
     */
    long SPLASH_DELAY_MS = 2000;

    long RESEND_INTERVAL_SECONDS = 60;

    long REFRESH_DELAY_MS = 2000;

    long PAGE_SIZE = 10;

    long MAX_RETRY_COUNT = 10;

    long REQUEST_TIMEOUT_SECONDS = 10;

    boolean SHOW_GUIDE = true;
}
