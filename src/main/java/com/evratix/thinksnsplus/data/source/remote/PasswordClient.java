/*
 * Declares two form PUT endpoints: one changes the password using the old one, and one resets it
 * by phone number and verification code.
 */
package com.evratix.thinksnsplus.data.source.remote;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PUT;
import rx.Observable;

public interface PasswordClient {

    @PUT("api/v2/password_v2")
    @FormUrlEncoded
    Observable<Object> changePasswordV2(@Field("old_password") Object oldPassword, @Field("password") String password);

    /**
     * Takes no old password; the phone number and vertifyCode stand in for it.
     */
    @PUT("api/v2/find_password_v2")
    @FormUrlEncoded
    Observable<Object> findPasswordV2(@Field("phoneNumber") String phoneNumber, @Field("vertifyCode") String vertifyCode,
                                      @Field("password") String password);

}
