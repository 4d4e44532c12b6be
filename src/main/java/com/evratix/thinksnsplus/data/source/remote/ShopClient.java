/*
 * Declares the shop's Retrofit endpoints for goods listing, editing and favouriting, brands and
 * categories, the shopping cart, order creation and payment, and order shipments. Each method only
 * describes an HTTP request. The call runs when the returned Observable is subscribed, and the
 * configured converter turns the response into the declared bean. Parameters typed Object let
 * callers pass numbers or strings alike, and Retrofit's string conversion turns them into text
 * when it builds the URL.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.shop.BrandBean;
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartDeleteMultipleRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartUpdateRequestBean;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 商城接口。为空的 @Query 参数不会放进请求
 */
public interface ShopClient {

    /**
     * Paging uses the after cursor, while ordering, the price range and the flags are optional
     * filters. Every parameter is boxed or Object, so any subset can be sent, and passing all
     * nulls sends a bare GET.
     */
    @GET("api/v2/commodities")
    Observable<List<GoodsBean>> getGoodsList(@Query("user_id") Long userId, @Query("category_id") Long categoryId, @Query("id") Object id,
                                             @Query("keyword") String keyword, @Query("collect") String collect, @Query("after") Integer after,
                                             @Query("limit") Integer limit, @Query("order") String order, @Query("min_price") Object minPrice,
                                             @Query("max_price") Object maxPrice, @Query("recommended") Object recommended,
                                             @Query("topped") Object topped, @Query("status") Object status, @Query("with") Object with,
                                             @Query("brand_id") Object brandId, @Query("type") String type);

    /**
     * Takes no parameters, so the request is identical on every call.
     */
    @GET("api/v2/commodities/categories")
    Observable<List<GoodsCategoriesBean>> getGoodsCategories();

    /**
     * 单个商品
     */
    @GET("api/v2/commodities/{id}")
    Observable<GoodsBean> getGoodsById(@Path("id") long id);

    /**
     * 修改商品的部分字段，如 topped（置顶到全部）、category_topped（置顶到分类）
     */
    @PATCH("api/v2/commodities/{id}")
    Observable<GoodsBean> editGoods(@Path("id") long id, @Body Map<String, Object> fields);

    /**
     * 删除商品；商城管理员删除别人的商品时 admin 为 1
     */
    @DELETE("api/v2/commodities/{id}")
    Observable<Object> deleteGoods(@Path("id") long id, @Query("admin") Integer admin);

    /**
     * Favouriting and unfavouriting share one path and differ only by verb: PATCH here adds the
     * like, and DELETE in the next method removes it.
     */
    @PATCH("api/v2/commodities/{id}/like")
    Observable<Object> collectGoods(@Path("id") long id);

    @DELETE("api/v2/commodities/{id}/like")
    Observable<Object> unCollectGoods(@Path("id") long id);

    /**
     * 最近购买了该商品的用户（详情页滚动显示）
     */
    @GET("api/v2/commodities/{id}/buyers")
    Observable<List<UserInfoBean>> getGoodsOrderSubtitles(@Path("id") long id);

    /**
     * 加入购物车，commodity_option 为选中的规格名，可为空
     */
    @FormUrlEncoded
    @POST("api/v2/shopping-cart")
    Observable<Object> addToShoppingCart(@Field("commodity_id") long id, @Field("quantity") int quantity,
                                         @Field("commodity_option") String option);

    /**
     * Unlike getGoodsList, this pages by offset and limit rather than by an after cursor. Brand
     * and category ids are Object, so either numbers or strings may be passed.
     */
    @GET("api/v2/commodities/brands")
    Observable<List<BrandBean>> getBrands(@Query("id") Object id, @Query("keyword") String keyword, @Query("category_id") Object categoryId,
                                          @Query("recommended") Object recommended, @Query("order") String order,
                                          @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 当前用户能否开店发商品
     */
    @GET("api/v2/commodities/merchant-check")
    Observable<MerchantInfoCheckBean> checkMerchantInfo();

    /**
     * createGoods uses POST and updateGoods uses PUT on the same collection path with an untyped
     * body. No id appears in the URL, so anything that identifies the goods for an update has to
     * travel inside the body.
     */
    @POST("api/v2/commodities")
    Observable<GoodsBean> createGoods(@Body Object sendGoodsData);

    @PUT("api/v2/commodities")
    Observable<GoodsBean> updateGoods(@Body Object sendGoodsData);

    @GET("api/v2/shopping-cart/count")
    Observable<ShoppingCartCountBean> getShoppingCartCount();

    @GET("api/v2/shopping-cart")
    Observable<List<ShoppingCartOrderBean>> getShoppingCartList();

    /**
     * Cart entries are addressed by an int id here, while goods use long ids. The body carries the
     * new values for that entry.
     */
    @PATCH("api/v2/shopping-cart/{id}")
    Observable<Object> updateShoppingCart(@Path("id") int id, @Body ShoppingCartUpdateRequestBean bean);

    @HTTP(method = "DELETE", path = "api/v2/shopping-cart", hasBody = true)
    Observable<Object> deleteShoppingCartMultiple(@Body ShoppingCartDeleteMultipleRequestBean requestData);

    /**
     * The two payment routes take the same cart request bean but answer differently: this one
     * returns a GoodsOrderBean, and the wechat route returns WXPayInfo.
     */
    @POST("api/v2/commodity-orders/alipay")
    Observable<GoodsOrderBean> createAlipayOrder(@Body ShoppingCartRequestBean shoppingCartRequestBean);

    @POST("api/v2/commodity-orders/wechat")
    Observable<WXPayInfo> createWechatOrder(@Body ShoppingCartRequestBean shoppingCartRequestBean);

    @POST("api/v2/commodity-orders")
    Observable<GoodsOrderBean> createGoodsOrder(@Body CreatOrderRequestBean createGoodsOrderRequestBean);

    /**
     * Pages with a single pager value instead of the after/limit or offset/limit pairs used
     * elsewhere in this interface.
     */
    @GET("api/v2/commodity-orders")
    Observable<List<GoodsOrderBean>> getGoodsOrders(@Query("role") String role, @Query("payment_status") String paymentStatus,
                                                    @Query("pager") Long pager);

    @GET("api/v2/commodity-orders/{order}")
    Observable<GoodsOrderBean> getGoodsOrderById(@Path("order") long orderId);

    /**
     * PUT with no body, so the order id in the path is the only input.
     */
    @PUT("api/v2/commodity-orders/{order}/confirm")
    Observable<Object> confirmGoodsOrder(@Path("order") long orderId);

    /**
     * The two Integer flags are independent query values on the same DELETE, so a caller can send
     * either, both or neither.
     */
    @DELETE("api/v2/commodity-orders/{order}")
    Observable<Object> deleteGoodsOrder(@Path("order") long orderId, @Query("user_delete") Integer userDelete,
                                        @Query("shop_delete") Integer shopDelete);

    @GET("api/v2/express-companies")
    Observable<List<ExpressCompany>> getExpressCompanies(@Query("hot") Integer hot, @Query("keyword") String keyword,
                                                         @Query("offset") Long offset, @Query("limit") Integer limit,
                                                         @Query("order") String order, @Query("with") String with);

    @GET("api/v2/commodity-orders/{order}/expresses")
    Observable<List<ExpressInfoBean>> getExpressList(@Path("order") long orderId);

    /**
     * id is typed Object and goes into the path in its string form. A null id makes Retrofit throw
     * while building the request, because path values cannot be null.
     */
    @GET("api/v2/expresses/{id}")
    Observable<ExpressInfoBean> getSingleExpress(@Path("id") Object id);

    /**
     * 给订单添加快递（发货）
     */
    @FormUrlEncoded
    @POST("api/v2/commodity-orders/{order}/expresses")
    Observable<ExpressInfoBean> addExpress(@Path("order") long orderId, @Field("company_id") long companyId,
                                           @Field("number") String number);

    /**
     * 修改快递
     */
    @FormUrlEncoded
    @PATCH("api/v2/expresses/{id}")
    Observable<ExpressInfoBean> updateExpress(@Path("id") long id, @Field("company_id") long companyId,
                                              @Field("number") String number);

    /**
     * Shares the expresses/{id} path with getSingleExpress and updateExpress; only the HTTP verb
     * differs.
     */
    @DELETE("api/v2/expresses/{id}")
    Observable<Object> delExpress(@Path("id") Object id);
}
