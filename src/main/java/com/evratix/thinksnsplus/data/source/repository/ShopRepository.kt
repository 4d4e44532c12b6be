/*
 * Gives the shop screens one injectable entry point for goods, categories, brands, cart, orders,
 * express records and merchant checks. Each method passes its arguments to the matching ShopClient
 * call and wraps the result with the private io() extension, so work runs on the io scheduler and
 * results and errors come back on the Android main thread. A few methods shape their arguments
 * first: topGoods and topGoodsInCategory each send a one-entry map to the same editGoods request,
 * deleteGoods turns its Boolean into 1 or null, and getBrandList sets most brand filters to null.
 * The client read at construction is the class's only state.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartDeleteMultipleRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.remote.ShopClient

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 商城：商品、分类、品牌、购物车、订单、快递、商家。请求在 io 线程，结果回到主线程
 */
class ShopRepository
/**
 * Constructor injection; serviceManager is read once for its shop client and is not kept
 * afterwards.
 */
@Inject
constructor(serviceManager: ServiceManager) {

    // Read once at construction, and every method sends its request through this one instance.
    private val shopClient: ShopClient = serviceManager.shopClient

    // subscribeOn decides where the subscription, and so the request, starts; observeOn moves
    // onNext, onError and onCompleted to the main thread, so callers can update views directly.
    // Neither takes effect until something subscribes.
    private fun <T> Observable<T>.io(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * 商品列表；参数都可为空，为空的不放进请求
     */
    fun getGoodsList(user_id: Long?, category_id: Long?, id: Any?, keyword: String?, collect: String?, after: Int?, limit: Int?,
                     order: String?, min_price: Any?, max_price: Any?, recommended: Any?, topped: Any?, status: Any?, with: Any?,
                     brand_id: Any?, type: String?): Observable<List<GoodsBean>> {
        // Sixteen arguments go on in the same order. Many of them are Any? or share a type
        // (min_price and max_price are both Any?), so swapping two of them still compiles.
        return shopClient.getGoodsList(user_id, category_id, id, keyword, collect, after, limit, order, min_price, max_price,
                recommended, topped, status, with, brand_id, type).io()
    }

    // Takes no arguments and returns the whole category list in one response.
    fun getGoodsCategories(): Observable<List<GoodsCategoriesBean>> = shopClient.getGoodsCategories().io()

    // Fetches a single goods item by id; the same GoodsBean type is returned by the edit and
    // create calls below.
    fun getGoodsById(id: Long): Observable<GoodsBean> = shopClient.getGoodsById(id).io()

    /**
     * 置顶到全部或取消
     */
    fun topGoods(id: Long, topped: Boolean): Observable<GoodsBean> = shopClient.editGoods(id, mapOf<String, Any>("topped" to topped)).io()

    /**
     * 置顶到分类或取消
     */
    fun topGoodsInCategory(id: Long, categoryTopped: Boolean): Observable<GoodsBean> =
            shopClient.editGoods(id, mapOf<String, Any>("category_topped" to categoryTopped)).io()

    // A Boolean becomes a nullable number. For example, deleteGoods(5, true) calls
    // shopClient.deleteGoods(5, 1), and deleteGoods(5, false) calls shopClient.deleteGoods(5,
    // null).
    fun deleteGoods(id: Long, mallAdmin: Boolean): Observable<Any> = shopClient.deleteGoods(id, if (mallAdmin) 1 else null).io()

    // Paired with unCollectGoods; nothing here records which state the item is in, so the caller
    // must pick the right one.
    fun collectGoods(id: Long): Observable<Any> = shopClient.collectGoods(id).io()

    // Undoes collectGoods for the same goods id.
    fun unCollectGoods(id: Long): Observable<Any> = shopClient.unCollectGoods(id).io()

    fun getGoodsOrderSubtitles(id: Long): Observable<List<UserInfoBean>> = shopClient.getGoodsOrderSubtitles(id).io()

    // The quantity goes on unchecked, so zero or negative values reach the server as they are;
    // option may be null.
    fun addToShoppingCart(id: Long, num: Int, option: String?): Observable<Any> = shopClient.addToShoppingCart(id, num, option).io()

    // Full brand query with offset/limit paging; getBrandList below is a narrower form of it.
    fun getBrands(id: Any?, keyword: String?, category_id: Any?, recommended: Any?, order: String?, offset: Int?, limit: Int?): Observable<List<BrandBean>> {
        return shopClient.getBrands(id, keyword, category_id, recommended, order, offset, limit).io()
    }

    // Only keyword and paging vary. For example, getBrandList("x") sends getBrands(null, "x",
    // null, null, null, null, null).
    fun getBrandList(keyword: String?, offset: Int? = null, limit: Int? = null): Observable<List<BrandBean>> {
        return shopClient.getBrands(null, keyword, null, null, null, offset, limit).io()
    }

    // Takes no arguments and returns the current user's merchant check result.
    fun checkMerchantInfo(): Observable<MerchantInfoCheckBean> = shopClient.checkMerchantInfo().io()

    // The body is typed Any, so its shape is left entirely to the caller and to the client's
    // serializer.
    fun createGoods(sendGoodsData: Any): Observable<GoodsBean> = shopClient.createGoods(sendGoodsData).io()

    // Same contract as createGoods, with an untyped body and a GoodsBean result, but it goes to
    // the client's update call.
    fun updateGoods(sendGoodsData: Any): Observable<GoodsBean> = shopClient.updateGoods(sendGoodsData).io()

    // Fetches only the cart count, without loading the list.
    fun getShoppingCartCount(): Observable<ShoppingCartCountBean> = shopClient.getShoppingCartCount().io()

    fun getShoppingCartList(): Observable<List<ShoppingCartOrderBean>> = shopClient.getShoppingCartList().io()

    // updateShoppingCartGoods below issues this same client call with the same arguments.
    fun updateShoppingCart(id: Int, bean: ShoppingCartUpdateRequestBean): Observable<Any> = shopClient.updateShoppingCart(id, bean).io()

    /**
     * 下单页里修改购物车中商品的数量
     */
    fun updateShoppingCartGoods(id: Int, bean: ShoppingCartUpdateRequestBean): Observable<Any> = shopClient.updateShoppingCart(id, bean).io()

    // Removes several cart entries in one request described by the request bean.
    fun deleteShoppingCartMultiple(requestData: ShoppingCartDeleteMultipleRequestBean): Observable<Any> =
            shopClient.deleteShoppingCartMultiple(requestData).io()

    /**
     * 购物车下单，支付宝支付
     */
    fun createAlipayOrder(shoppingCartRequestBean: ShoppingCartRequestBean): Observable<GoodsOrderBean> =
            shopClient.createAlipayOrder(shoppingCartRequestBean).io()

    /**
     * 购物车下单，微信支付
     */
    fun createWechatOrder(shoppingCartRequestBean: ShoppingCartRequestBean): Observable<WXPayInfo> =
            shopClient.createWechatOrder(shoppingCartRequestBean).io()

    // Orders straight from a CreatOrderRequestBean. SystemRepository has a separate
    // createGoodsOrder that takes CreatOrderRequestBean2 and goes through CommonClient.
    fun createGoodsOrder(createGoodsOrderRequestBean: CreatOrderRequestBean): Observable<GoodsOrderBean> =
            shopClient.createGoodsOrder(createGoodsOrderRequestBean).io()

    /**
     * 订单列表；role 为 user、admin 或 shopkeeper，pager 为上一页最后一条的 id
     */
    fun getGoodsOrders(role: String, payment_status: String? = null, pager: Long? = null): Observable<List<GoodsOrderBean>> =
            shopClient.getGoodsOrders(role, payment_status, pager).io()

    // Forwards to the client's getGoodsOrderById despite the spelling of this method's own name.
    fun getGoddsOrderById(orderId: Long): Observable<GoodsOrderBean> = shopClient.getGoodsOrderById(orderId).io()

    // Takes only the order id; the response is untyped.
    fun confirmGoodsOrder(orderId: Long): Observable<Any> = shopClient.confirmGoodsOrder(orderId).io()

    /**
     * 删除订单：买家删除给 user_delete，店主删除给 shop_delete
     */
    fun deleteGoodsOrder(orderId: Long, user_delete: Int? = null, shop_delete: Int? = null): Observable<Any> =
            shopClient.deleteGoodsOrder(orderId, user_delete, shop_delete).io()

    // Paging uses a Long offset but an Int limit; every filter is nullable.
    fun getExpressCompanies(hot: Int?, keyword: String?, offset: Long?, limit: Int?, order: String?, with: String?): Observable<List<ExpressCompany>> =
            shopClient.getExpressCompanies(hot, keyword, offset, limit, order, with).io()

    // Lists the express records attached to one order.
    fun getExpressList(orderId: Long): Observable<List<ExpressInfoBean>> = shopClient.getExpressList(orderId).io()

    // The id is Any?, so any value, null included, is passed through without a type check.
    fun getSingleExpress(id: Any?): Observable<ExpressInfoBean> = shopClient.getSingleExpress(id).io()

    // Takes the same Any? id as getSingleExpress.
    fun delExpress(id: Any?): Observable<Any> = shopClient.delExpress(id).io()

    // Keyed by the order id, whereas updateExpress is keyed by the express record's own id.
    fun addExpress(orderId: Long, companyId: Long, number: String): Observable<ExpressInfoBean> =
            shopClient.addExpress(orderId, companyId, number).io()

    // Replaces the company and tracking number of an existing express record.
    fun updateExpress(id: Long, companyId: Long, number: String): Observable<ExpressInfoBean> =
            shopClient.updateExpress(id, companyId, number).io()
}
