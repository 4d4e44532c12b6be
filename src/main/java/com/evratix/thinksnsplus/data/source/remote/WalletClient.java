/*
 * Declares the wallet endpoints for withdrawal, withdrawal and bill history, point order records
 * and point cash-out. Each returns an Observable that sends its request on subscription.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;
import com.evratix.thinksnsplus.data.beans.WithdrawResultBean;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import java.util.List;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface WalletClient {

    /**
     * value is a double form field and is always sent; cost_password and channel are dropped when
     * null.
     */
    @POST("api/v2/withdraw")
    @FormUrlEncoded
    Observable<WithdrawResultBean> withdraw(@Field("value") double value, @Field("cost_password") String cost_password, @Field("channel") String channel);

    /**
     * 提现记录
     */
    @GET("api/v2/withdraw")
    Observable<List<WithdrawalsListBean>> getWithdrawalsList(@Query("limit") int limit, @Query("after") long after);

    /**
     * 钱包账单
     */
    @GET("api/v2/bills")
    Observable<List<RechargeSuccessBean>> getBillList(@Query("limit") int limit, @Query("after") long after);

    /**
     * limit, after and type are primitives and always sent, so param2 is the only query that can
     * be left out.
     */
    @GET("api/v2/integration_orders_success")
    Observable<List<RechargeSuccessV2Bean>> integrationOrdersSuccess(@Query("limit") int limit, @Query("after") int after, @Query("param2") String param2, @Query("type") int type);

    /**
     * 积分提取
     */
    @POST("api/v2/currency/cash")
    @FormUrlEncoded
    Observable<Object> integrationWithdrawals(@Field("amount") long amount);

}
