/*
 * Declares a large set of the app's server calls as one Retrofit interface. Retrofit generates the
 * implementation, and each method returns an RxJava Observable whose request is built from the
 * annotations: the verb and relative path, then path, query, form-field, part or body arguments.
 * Boxed and String arguments left null are dropped from the query or form, while primitive ones
 * are always sent. Many features use one path with two verbs, such as POST zan_video to add and
 * DELETE zan_video to remove. downloadFile takes a full URL through @Url and streams the body,
 * which the caller has to read and close.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.Action51Bean;
import com.evratix.thinksnsplus.data.beans.ActionRankingBean;
import com.evratix.thinksnsplus.data.beans.AnswersBean;
import com.evratix.thinksnsplus.data.beans.BxStateBean;
import com.evratix.thinksnsplus.data.beans.ConnecStateBean;
import com.evratix.thinksnsplus.data.beans.DeviceVerifyTypeBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.QACommentsBeean;
import com.evratix.thinksnsplus.data.beans.QuestionNaireBean;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.data.beans.ShareNumBean;
import com.evratix.thinksnsplus.data.beans.ShowCaseListBean;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.data.beans.UserPermissions;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.ChooseContanctsBean;
import com.evratix.thinksnsplus.data.beans.afterscales.ExampleFilesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.KDNiaoBean;
import com.evratix.thinksnsplus.data.beans.afterscales.PickupTimeBean;
import com.evratix.thinksnsplus.data.beans.afterscales.WXAfterPayInfo;
import com.evratix.thinksnsplus.data.beans.evdenex.BankCardListBean;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;
import com.evratix.thinksnsplus.data.beans.evdenex.WarrantyResultBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CourseBean;
import com.evratix.thinksnsplus.data.beans.knowledge.comment.DrarolioCommentBean;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.data.beans.member.ExchangeMemberBean;
import com.evratix.thinksnsplus.data.beans.member.MoneyBean;
import com.evratix.thinksnsplus.data.beans.member.PrizeBean;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.beans.newadd.ProductLeasonBean;
import com.evratix.thinksnsplus.data.beans.qa.HomeMineQABean;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.BeginBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.CategoriesBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean2;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.MineGifitBean;
import com.evratix.thinksnsplus.data.beans.tango.PayBean;
import com.evratix.thinksnsplus.data.beans.tango.PayWechatBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.data.beans.tools.ChatServiceNoriceBean;
import com.evratix.thinksnsplus.data.beans.vip.CheckPayBean;
import com.evratix.thinksnsplus.data.beans.vip.OrdersListBean;
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipCircleCreateCheckBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;
import com.evratix.thinksnsplus.modules.home.actionnew.ActionListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.maintenance.AddressListData;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.maintenance.RemindListBean;
import com.evratix.thinksnsplus.modules.other.AwardBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video.bean.SearchNameBean;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.bean.MusicSearchBean;
import com.evratix.thinksnsplus.modules.uninstrument.ServiceStateBean;
import com.evratix.thinksnsplus.modules.uninstrument.UninstrumentCommitBean2;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's own path; a leading
 * slash would resolve them from the host root instead.
 */
public interface CommonClient {

    /**
     * The RequestBody goes out exactly as the caller built it, with its own content type, and no
     * converter touches it.
     */
    @POST("api/v2/form_service")
    Observable<UninstrumentCommitBean2> formService(@Body RequestBody body);

    /**
     * imgList is an array field, so each non-null element becomes its own imgList pair; for
     * example, two images give two pairs. param6 is a primitive long and is always sent, while
     * null Strings are dropped.
     */
    @POST("api/v2/system_feedback")
    @FormUrlEncoded
    Observable<Object> systemFeedback(@Field("type") String type, @Field("place") String place, @Field("concent") String concent, @Field("imgList") String[] imgList, @Field("name") String name, @Field("phoneNum") String phoneNum, @Field("param6") long param6);

    /**
     * 举报动态、活动或商品；kind 为 feeds、activities 或 commodities
     */
    @POST("api/v2/{kind}/{id}/reports")
    @FormUrlEncoded
    Observable<ReportResultBean> reportResource(@Path("kind") String kind, @Path("id") String id, @Field("reason") String reason);

    /**
     * All seven arguments are Strings, limit and offset included, so callers pass numbers as text,
     * e.g. "10" and "0"; any null one is left out of the query.
     */
    @GET("api/v2/zenne_lin")
    Observable<List<ZenneLinBean>> getZenneLinList(@Query("type") String type, @Query("city") String city, @Query("province") String province, @Query("userid") String userid, @Query("keyword") String keyword, @Query("limit") String limit, @Query("offset") String offset);

    @POST("api/v2/zan_zenne_lin")
    @FormUrlEncoded
    Observable<Object> zanZenneLin(@Field("id") String id);

    @DELETE("api/v2/zan_zenne_lin")
    Observable<Object> cancelZanZenneLin(@Query("id") String id);

    /**
     * Creates an entry from four String form fields; deleteZenneLin below removes one on the same
     * path by a query id.
     */
    @POST("api/v2/zenne_lin")
    @FormUrlEncoded
    Observable<Object> addZenneLin(@Field("type") String type, @Field("name") String name, @Field("author") String author, @Field("link") String link);

    @DELETE("api/v2/zenne_lin")
    Observable<Object> deleteZenneLin(@Query("id") String id);

    /**
     * Returns a single ZenneLinBean rather than a list, reusing the bean type of the list call.
     */
    @GET("api/v2/qiu_pu_comments")
    Observable<ZenneLinBean> getQiuPuComments(@Query("content_id") String content_id, @Query("type") String type, @Query("sort") String sort);

    /**
     * Comment likes are keyed by both content and id: this POST sends them as form fields, and
     * cancelZanComments below sends the same pair as query parameters.
     */
    @POST("api/v2/zan_comments")
    @FormUrlEncoded
    Observable<Object> zanComments(@Field("content") String content, @Field("id") String id);

    @DELETE("api/v2/zan_comments")
    Observable<Object> cancelZanComments(@Query("content") String content, @Query("id") String id);

    /**
     * imgs follows the array rule, giving one imgs pair per non-null element and none when the
     * array is null or empty.
     */
    @POST("api/v2/comments")
    @FormUrlEncoded
    Observable<Object> sendComments(@Field("content_id") String content_id, @Field("content") String content, @Field("imgs") String[] imgs);

    /**
     * Shares the comments path with sendComments and picks the comment by content_id and id in the
     * query.
     */
    @DELETE("api/v2/comments")
    Observable<Object> deleteComments(@Query("content_id") String content_id, @Query("id") String id);

    /**
     * Replies post to their own path, and deleteCommentsHuiFu below removes one only with
     * content_id, id and replyId together.
     */
    @POST("api/v2/huifu_comments")
    @FormUrlEncoded
    Observable<Object> huifuComments(@Field("content_id") String content_id, @Field("id") String id, @Field("content") String content);

    @DELETE("api/v2/comments_hui_fu")
    Observable<Object> deleteCommentsHuiFu(@Query("content_id") String content_id, @Query("id") String id, @Query("replyId") String replyId);

    /**
     * Declared ahead of its POST counterpart zanVideo further down; both send only video_id.
     */
    @DELETE("api/v2/zan_video")
    Observable<Object> cancelZanVideo(@Query("video_id") String video_id);

    @DELETE("api/v2/video")
    Observable<Object> deleteVideo(@Query("id") String id);

    /**
     * Removes a video comment by two query ids, id and id2, while huifuCommentsVideo posts replies
     * to a separate path.
     */
    @DELETE("api/v2/video_comments")
    Observable<Object> deleteVideoComments(@Query("id") String id, @Query("id2") String id2);

    /**
     * Video comments come back as one ZenneLinBean, with limit and offset given as text, e.g. "20"
     * and "0".
     */
    @GET("api/v2/video_comments")
    Observable<ZenneLinBean> getVideoComments(@Query("video_id") String video_id, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Two overloads share this path and Java tells them apart by argument count: four Strings send
     * type, user_id, limit and offset.
     */
    @GET("api/v2/montages_data")
    Observable<List<DynamicDetailBean>> getMontagesData(@Query("type") String type, @Query("user_id") String user_id, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * The five-String overload sends type, sort, page, limit and walletquerytype, so it pages by
     * page number instead of offset.
     */
    @GET("api/v2/montages_data")
    Observable<List<DynamicDetailBean>> getMontagesData(@Query("type") String type, @Query("sort") String sort, @Query("page") String page, @Query("limit") String limit, @Query("walletquerytype") String walletquerytype);

    /**
     * Sends video_id, comment_mark and body as form fields, leaving out any that are null.
     */
    @POST("api/v2/huifu_comments_video")
    @FormUrlEncoded
    Observable<Object> huifuCommentsVideo(@Field("video_id") String video_id, @Field("comment_mark") String comment_mark, @Field("body") String body);

    @POST("api/v2/zan_video")
    @FormUrlEncoded
    Observable<Object> zanVideo(@Field("video_id") String video_id);

    /**
     * page is a String here, e.g. "1"; getAwardsConfig below returns a single AwardRecordBean from
     * a separate path.
     */
    @GET("api/v2/award_record")
    Observable<List<AwardRecordBean>> getAwardRecord(@Query("type") String type, @Query("page") String page);

    @GET("api/v2/awards_config")
    Observable<AwardRecordBean> getAwardsConfig();

    @GET("api/v2/bank_card_list")
    Observable<List<BankCardListBean>> getBankCardList();

    @GET("api/v2/verification_state")
    Observable<VerificationStateBean> getVerificationState();

    @GET("api/v2/product_list")
    Observable<ProcuctBean> getProductList();

    /**
     * heUserId goes as a query parameter, and the reply decodes into UserTokenBean, the same type
     * that getUserToken returns.
     */
    @GET("api/v2/check_conversation_user")
    Observable<UserTokenBean> getCheckConversationUser(@Query("heUserId") String heUserId);

    @GET("api/v2/service_notice")
    Observable<ChatServiceNoriceBean> serviceNotice();

    /**
     * All eight device fields are Strings, and any null one is dropped from the form rather than
     * sent empty.
     */
    @POST("api/v2/device")
    @FormUrlEncoded
    Observable<Object> addDevice(@Field("device_name") String device_name, @Field("device_sn") String device_sn, @Field("model") String model, @Field("project_name") String project_name, @Field("pid") String pid, @Field("vid") String vid, @Field("mac") String mac, @Field("type") String type);

    @GET("api/v2/device_list")
    Observable<List<DeviceListBean>> getDeviceList();

    @GET("api/v2/user_token")
    Observable<UserTokenBean> getUserToken();

    /**
     * Both add-to-list calls return MusicAddBean: this one sends a listId and addMusicToSong
     * further down sends a musicId, each with songId.
     */
    @POST("api/v2/music_list_to_song")
    @FormUrlEncoded
    Observable<MusicAddBean> addMusicListToSong(@Field("songId") String songId, @Field("listId") String listId);

    /**
     * A GET used for adding, with the name as a query parameter, so a null name sends the bare
     * path.
     */
    @GET("api/v2/add_song")
    Observable<Object> getAddSong(@Query("name") String name);

    @PUT("api/v2/song_name")
    @FormUrlEncoded
    Observable<Object> changeSongName(@Field("playlsitId") String playlsitId, @Field("name") String name);

    /**
     * Removes the pairing by songId and listId in the query, while the add calls post those values
     * as form fields.
     */
    @DELETE("api/v2/music_to_song")
    Observable<Object> deletdMusicToSong(@Query("songId") String songId, @Query("listId") String listId);

    @DELETE("api/v2/author_list")
    Observable<Object> deleteAuthorList(@Query("id") String id);

    @DELETE("api/v2/song_list")
    Observable<Object> deleteSongList(@Query("songId") String songId);

    /**
     * Removes a collection by volume_id; the favorite_collections calls further down use
     * collection_id on a different path.
     */
    @DELETE("api/v2/user_collections")
    Observable<Object> deleteUserCollections(@Query("volume_id") String volume_id);

    /**
     * Filters by id and pages by limit and offset, all Strings and each dropped when null.
     */
    @GET("api/v2/music_list")
    Observable<List<SheetMusicListBean>> getMusicList(@Query("id") String id, @Query("limit") String limit, @Query("offset") String offset);

    @GET("api/v2/music_songs_lsit")
    Observable<List<SheetMusicListBean>> getMusicSongsLsit();

    @GET("api/v2/user_collections")
    Observable<List<SheetMusicListBean>> getUserCollections();

    /**
     * Pages by page and limit rather than offset, both as Strings.
     */
    @GET("api/v2/user_music_author")
    Observable<List<SheetMusicListBean>> getUserMusicAuthor(@Query("page") String page, @Query("limit") String limit);

    /**
     * confirmCancel PUTs title and detail as form fields, stopCancel below DELETEs with no
     * arguments, and cancelIndex GETs api/v2/index and decodes the reply as UserDetailBean.
     */
    @PUT("api/v2/confirm_cancel")
    @FormUrlEncoded
    Observable<Object> confirmCancel(@Field("title") String title, @Field("detail") String detail);

    @DELETE("api/v2/cancel")
    Observable<Object> stopCancel();

    @GET("api/v2/index")
    Observable<UserDetailBean> cancelIndex();

    @POST("api/v2/bank_cards")
    @FormUrlEncoded
    Observable<Object> addBankCards(@Field("account_name") String account_name, @Field("account_number") String account_number, @Field("bank_name") String bank_name, @Field("phone") String phone, @Field("card_type") String card_type, @Field("id_number") String id_number, @Field("reserve_phone") String reserve_phone);

    /**
     * Takes the same seven fields as addBankCards plus state. POST on this path creates and PUT
     * changes.
     */
    @PUT("api/v2/bank_cards")
    @FormUrlEncoded
    Observable<Object> changeBankCards(@Field("account_name") String account_name, @Field("account_number") String account_number, @Field("bank_name") String bank_name, @Field("phone") String phone, @Field("card_type") String card_type, @Field("id_number") String id_number, @Field("reserve_phone") String reserve_phone, @Field("state") String state);

    @GET("api/v2/un_device_message")
    Observable<UndeviceMessageBean> getUnDeviceMessage(@Query("deviceName") String deviceName);

    @GET("api/v2/current_login_user_permissions")
    Observable<List<UserPermissions>> getCurrentLoginUserPermissions();

    /**
     * Mixes a raw body with a query parameter: orderId goes in the URL, so the body stays exactly
     * as the caller built it.
     */
    @POST("api/v2/order_address")
    Observable<AfterScalesBean> addOrderAddress(@Body RequestBody requestBody, @Query("orderId") String orderId);

    /**
     * Order lookups use different query names: cancelOrder takes orderId, while orderDetail below
     * takes oId.
     */
    @DELETE("api/v2/order")
    Observable<Object> cancelOrder(@Query("orderId") String orderId);

    @GET("api/v2/order_detail")
    Observable<AfterScalesBean> orderDetail(@Query("oId") String oId);

    @GET("api/v2/pickup_times")
    Observable<List<PickupTimeBean>> pickupTimes();

    /**
     * A PUT form with five String fields, including the id being updated; the reply decodes as
     * AfterScalesBean.
     */
    @PUT("api/v2/address")
    @FormUrlEncoded
    Observable<AfterScalesBean> updataAddress(@Field("id") String id, @Field("recevier") String recevier, @Field("phone") String phone, @Field("area") String area, @Field("address") String address);

    /**
     * param0 and payType are primitive ints and always sent; after_sales_id is dropped when null.
     */
    @GET("api/v2/wechat_vip_pay_order")
    Observable<VipWechatPayOrderBean> getWechatVipPayOrder(@Query("param0") int param0, @Query("payType") int payType, @Query("after_sales_id") String after_sales_id);

    @GET("api/v2/pay")
    Observable<CheckPayBean> checkPay(@Query("trade_no") String trade_no);

    /**
     * Has the same body-plus-query shape as addOrderAddress, with the order given as oid.
     */
    @POST("api/v2/after_pay_info_observable")
    Observable<WXAfterPayInfo> afterPayInfoObservable(@Body RequestBody requestBody, @Query("oid") String oid);

    /**
     * The evaluation content travels as a raw body, and the target goes as query id.
     */
    @POST("api/v2/evaluate_service")
    Observable<Object> evaluateService(@Body RequestBody body, @Query("id") String id);

    /**
     * All three tracking inputs go as query parameters, and a null phone is left out.
     */
    @GET("api/v2/express_map")
    Observable<KDNiaoBean> expressMap(@Query("code") String code, @Query("num") String num, @Query("phone") String phone);

    /**
     * Removes an address by orderAddressId in the query, the same name orderAddresssetDefault
     * below sends as a form field.
     */
    @DELETE("api/v2/order_address")
    Observable<Object> deleteOrderAddress(@Query("orderAddressId") String orderAddressId);

    /**
     * A POST with no arguments; Retrofit sends an empty request body for a body-carrying method
     * that declares none.
     */
    @POST("api/v2/orders_address_list")
    Observable<ChooseContanctsBean> ordersAddressList();

    @POST("api/v2/order_addressset_default")
    @FormUrlEncoded
    Observable<Object> orderAddresssetDefault(@Field("orderAddressId") String orderAddressId);

    @PUT("api/v2/confirm_service")
    @FormUrlEncoded
    Observable<Object> confirmService(@Field("erderId") String erderId);

    /**
     * Adds an address from a raw body, while changeOrdersAddress below PUTs seven separate form
     * fields.
     */
    @POST("api/v2/orders_add_address")
    Observable<Object> ordersAddAddress(@Body RequestBody body);

    @PUT("api/v2/orders_address")
    @FormUrlEncoded
    Observable<Object> changeOrdersAddress(@Field("title") String title, @Field("phone") String phone, @Field("area") String area, @Field("address") String address, @Field("recevier") String recevier, @Field("store_name") String store_name, @Field("id") String id);

    /**
     * imageUrls and videoUrls are single Strings, not arrays, so each goes out as one field.
     */
    @POST("api/v2/apply_service")
    @FormUrlEncoded
    Observable<Object> applyService(@Field("serviceType") String serviceType, @Field("faultDesc") String faultDesc, @Field("imageUrls") String imageUrls, @Field("videoUrls") String videoUrls);

    @POST("api/v2/fix_orders")
    Observable<Object> fixOrders(@Body RequestBody body);

    /**
     * POST fixOrders creates and this PUT edits on the same path; the edit carries the target id
     * as a query parameter next to the raw body.
     */
    @PUT("api/v2/fix_orders")
    Observable<Object> editFixOrders(@Body RequestBody body, @Query("id") String id);

    @GET("api/v2/example_files")
    Observable<ExampleFilesBean> exampleFiles();

    /**
     * A PUT with only a raw body, so no id appears in the URL or query.
     */
    @PUT("api/v2/express_code")
    Observable<AfterScalesBean> modifyExpressCode(@Body RequestBody body);

    /**
     * getStoreWarrantyCard, getAllWarrantyCards and getWarrantyCardDetail all decode into
     * MaintenanceBean.
     */
    @GET("api/v2/store_warranty_card")
    Observable<MaintenanceBean> getStoreWarrantyCard();

    /**
     * A POST that reads a list: status, page and limit go as form fields, and a null page or limit
     * is dropped.
     */
    @POST("api/v2/fix_orders_list")
    @FormUrlEncoded
    Observable<AfterScalesBean> fixOrdersList(@Field("status") String status, @Field("page") Integer page, @Field("limit") Integer limit);

    /**
     * param0 is a primitive int and always sent; page and pagesize are boxed and dropped when
     * null.
     */
    @GET("api/v2/all_warranty_cards")
    Observable<MaintenanceBean> getAllWarrantyCards(@Query("param0") int param0, @Query("page") Integer page, @Query("pagesize") Integer pagesize);

    /**
     * type is a boxed Integer, so a null type sends only the id.
     */
    @PUT("api/v2/warranty_card")
    @FormUrlEncoded
    Observable<Object> changeWarrantyCard(@Field("id") String id, @Field("type") Integer type);

    /**
     * getServiceIntroduce, getServiceRights and getRemindList all take no arguments and decode
     * into RemindListBean.
     */
    @GET("api/v2/service_introduce")
    Observable<RemindListBean> getServiceIntroduce();

    @GET("api/v2/service_rights")
    Observable<RemindListBean> getServiceRights();

    @GET("api/v2/warranty_card_detail")
    Observable<MaintenanceBean> getWarrantyCardDetail(@Query("card_id") String card_id);

    /**
     * A POST that reads: the serial number goes as form field sn and the reply decodes as
     * DeviceVerifyTypeBean.
     */
    @POST("api/v2/device_verify_type")
    @FormUrlEncoded
    Observable<DeviceVerifyTypeBean> deviceVerifyType(@Field("sn") String sn);

    /**
     * type is boxed and photos is a single String; null values drop out of the form.
     */
    @POST("api/v2/activation_cards")
    @FormUrlEncoded
    Observable<Object> activationCards(@Field("cardNo") String cardNo, @Field("cardPwd") String cardPwd, @Field("type") Integer type, @Field("cellphone") String cellphone, @Field("friendlyName") String friendlyName, @Field("photos") String photos);

    /**
     * Sends the same cardNo and cardPwd fields as activationCards plus profile fields; the boxed
     * appFlag and sex drop out when null.
     */
    @PUT("api/v2/done_warranty_cards")
    @FormUrlEncoded
    Observable<Object> doneWarrantyCards(@Field("cardNo") String cardNo, @Field("cardPwd") String cardPwd, @Field("appFlag") Integer appFlag, @Field("cellphone") String cellphone, @Field("sex") Integer sex, @Field("name") String name, @Field("birthday") String birthday, @Field("photos") String photos);

    /**
     * Returns a list, although only one warranty_code is given.
     */
    @GET("api/v2/warranty_result")
    Observable<List<WarrantyResultBean>> getWarrantyResult(@Query("warranty_code") String warranty_code);

    @GET("api/v2/remind_list")
    Observable<RemindListBean> getRemindList();

    /**
     * batchOrderList and batchUpdateOrderList take only raw bodies, each on its own POST path.
     */
    @POST("api/v2/batch_order_list")
    Observable<Object> batchOrderList(@Body RequestBody requestBody);

    @POST("api/v2/batch_update_order_list")
    Observable<Object> batchUpdateOrderList(@Body RequestBody requestBody);

    @GET("api/v2/address_list")
    Observable<AddressListData> getAddressList();

    /**
     * The amount argument goes under the form name param0, so the Java name and the wire name
     * differ; tangoId and extra drop out when null.
     */
    @POST("api/v2/go_pay_with_alipay")
    @FormUrlEncoded
    Observable<PayBean> goPayWithAlipay(@Field("param0") String amount, @Field("tangoId") String tangoId, @Field("extra") String extra);

    @POST("api/v2/go_pay_with_wechat")
    @FormUrlEncoded
    Observable<PayWechatBean> goPayWithWechat(@Field("param0") String amount, @Field("tangoId") String tangoId, @Field("extra") String extra);

    /**
     * Returns the same PayBean type as goPayWithAlipay, looked up by orderId in the query.
     */
    @GET("api/v2/order_status")
    Observable<PayBean> getOrderStatus(@Query("orderId") String orderId);

    /**
     * Sends four String form fields, user_id through user_id3; mpRewardOrders below sends the same
     * four to its own path.
     */
    @POST("api/v2/reward_orders")
    @FormUrlEncoded
    Observable<RewardGiftsBean> rewardOrders(@Field("user_id") String user_id, @Field("user_id1") String user_id1, @Field("user_id2") String user_id2, @Field("user_id3") String user_id3);

    @POST("api/v2/mp_reward_orders")
    @FormUrlEncoded
    Observable<RewardGiftsBean> mpRewardOrders(@Field("user_id") String user_id, @Field("user_id1") String user_id1, @Field("user_id2") String user_id2, @Field("user_id3") String user_id3);

    @GET("api/v2/mp_currency_config")
    Observable<CurrencyConfigBean> mpCurrencyConfig();

    @DELETE("api/v2/tango")
    Observable<Object> deleteTango(@Query("user_id") String user_id);

    /**
     * getRewardGifts and getRewardGiftsYuebi return lists of RewardGiftsBean from separate paths,
     * and getRewardGiftDetail between them returns one, keyed by user_id.
     */
    @GET("api/v2/reward_gifts")
    Observable<List<RewardGiftsBean>> getRewardGifts();

    @GET("api/v2/reward_gift_detail")
    Observable<RewardGiftsBean> getRewardGiftDetail(@Query("user_id") String user_id);

    @GET("api/v2/reward_gifts_yuebi")
    Observable<List<RewardGiftsBean>> getRewardGiftsYuebi();

    @DELETE("api/v2/zan_tano")
    Observable<Object> cancelZanTano(@Query("user_id") String user_id);

    /**
     * Posts user_id as a form field, while cancelZanTano above sends that name as a query
     * parameter.
     */
    @POST("api/v2/zan_tango")
    @FormUrlEncoded
    Observable<Object> zanTango(@Field("user_id") String user_id);

    /**
     * Three String query parameters, user_id, user_id1 and user_id2, each omitted when null.
     */
    @GET("api/v2/tango_comments")
    Observable<List<TangoDetailBean>> getTangoComments(@Query("user_id") String user_id, @Query("user_id1") String user_id1, @Query("user_id2") String user_id2);

    @DELETE("api/v2/tango_comments")
    Observable<Object> deleteTangoComments(@Query("user_id") String user_id, @Query("user_id1") String user_id1);

    /**
     * Sends the reply as id, reply_user and content; deleteTangoCommentsHuiFu further down removes
     * a reply by id, comments_id and reply_id.
     */
    @POST("api/v2/huifu_comments_tango")
    @FormUrlEncoded
    Observable<Object> huifuCommentsTango(@Field("id") String id, @Field("reply_user") String reply_user, @Field("content") String content);

    @GET("api/v2/tango_music_detail")
    Observable<TangoDetailBean> getTangoMusicDetail(@Query("id") String id);

    /**
     * userId is typed Object and goes out as param0; Retrofit turns it into text with its string
     * converter, which by default calls toString, so 42L becomes 42.
     */
    @GET("api/v2/tango_list")
    Observable<List<TangoDetailBean>> getTangoList(@Query("param0") Object userId, @Query("keyword") String keyword, @Query("page") String page, @Query("pageLimit") String pageLimit);

    /**
     * This DELETE sends id and comments_id as query parameters, while zanTangoComments further
     * down POSTs the same pair as form fields.
     */
    @DELETE("api/v2/zan_tango_comments")
    Observable<Object> cancelZanTangoComments(@Query("id") String id, @Query("comments_id") String comments_id);

    @DELETE("api/v2/tango_comments_hui_fu")
    Observable<Object> deleteTangoCommentsHuiFu(@Query("id") String id, @Query("comments_id") String comments_id, @Query("reply_id") String reply_id);

    @GET("api/v2/tango_gifit_list")
    Observable<List<TangoDetailBean>> getTangoGifitList(@Query("tangoId") String tangoId, @Query("limit") String limit, @Query("offset") String offset);

    @GET("api/v2/tango_detail")
    Observable<TangoDetailBean> getTangoDetail(@Query("id") String id);

    @POST("api/v2/zan_tango_comments")
    @FormUrlEncoded
    Observable<Object> zanTangoComments(@Field("id") String id, @Field("comments_id") String comments_id);

    @GET("api/v2/user_creation")
    Observable<List<UserNoticeBean>> getUserCreation();

    @GET("api/v2/mine_q_a")
    Observable<HomeMineQABean> getMineQA();

    /**
     * Two overloads share this path, told apart by argument count: seven Strings send order,
     * instrument, category_id, limit, offset, with and star.
     */
    @GET("api/v2/hot_single_music")
    Observable<List<SheetMusicListBean>> getHotSingleMusic(@Query("order") String order, @Query("instrument") String instrument, @Query("category_id") String category_id, @Query("limit") String limit, @Query("offset") String offset, @Query("with") String with, @Query("star") String star);

    /**
     * The eight-String form pages by page and adds pid, type, sort, tag_id, star_id and keyword.
     */
    @GET("api/v2/hot_single_music")
    Observable<List<SheetMusicListBean>> getHotSingleMusic(@Query("order") String order, @Query("pid") String pid, @Query("type") String type, @Query("page") String page, @Query("sort") String sort, @Query("tag_id") String tag_id, @Query("star_id") String star_id, @Query("keyword") String keyword);

    @GET("api/v2/action_list")
    Observable<ActionListBean> getActionList();

    @DELETE("api/v2/device")
    Observable<Object> deleteDevice(@Query("user_device_id") String user_device_id);

    @GET("api/v2/bx_state")
    Observable<BxStateBean> getBxState();

    @GET("api/v2/collection_list")
    Observable<List<SheetMusicListBean>> getCollectionList(@Query("collection_id") String collection_id, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Pages by String limit and offset like getCollectionList above, and also filters by
     * instrument_id.
     */
    @GET("api/v2/music_author_list")
    Observable<List<SheetMusicListBean>> getMusicAuthorList(@Query("musicAuthorId") String musicAuthorId, @Query("instrument_id") String instrument_id, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Pages by lastId and page together and decodes into a container bean rather than a list.
     */
    @GET("api/v2/like_data")
    Observable<UserNoticeContainerBean> getLikeData(@Query("lastId") String lastId, @Query("page") String page);

    /**
     * Four String query parameters, type, model, limit and offset, each dropped when null.
     */
    @GET("api/v2/interaction_data")
    Observable<List<UserNoticeBean>> getInteractionData(@Query("type") String type, @Query("model") String model, @Query("limit") String limit, @Query("offset") String offset);

    @POST("api/v2/huifu_comments_feeds")
    @FormUrlEncoded
    Observable<Object> huifuCommentsFeeds(@Field("feedId") String feedId, @Field("replyTouserId") String replyTouserId, @Field("comment") String comment);

    /**
     * Feed likes pair this POST, which sends feedId as a form field, with cancelZanFeeds below,
     * which sends it as a query parameter.
     */
    @POST("api/v2/zan_feeds")
    @FormUrlEncoded
    Observable<Object> zanFeeds(@Field("feedId") String feedId);

    @DELETE("api/v2/zan_feeds")
    Observable<Object> cancelZanFeeds(@Query("feedId") String feedId);

    /**
     * page and limit are boxed Integers and omitted when null.
     */
    @GET("api/v2/mine_a_q_list")
    Observable<MineQABean> getMineAQList(@Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * Deletions of questions and answers both use POST with one form field, wendaId or feedId,
     * rather than the DELETE verb.
     */
    @POST("api/v2/mine_a_q_delete")
    @FormUrlEncoded
    Observable<Object> mineAQDelete(@Field("wendaId") String wendaId);

    @POST("api/v2/mine_a_q_delete_answer")
    @FormUrlEncoded
    Observable<Object> mineAQDeleteAnswer(@Field("feedId") String feedId);

    @HTTP(method = "DELETE", path = "api/v2/recent", hasBody = true)
    Observable<Object> deleteRecent(@Body RequestBody requestBody);

    /**
     * The three preview lists take boxed page and limit Integers but decode into different types:
     * QuestionsAnswersBean, a list of SheetMusicListBean and CourseBean.
     */
    @GET("api/v2/q_a_preview_list")
    Observable<QuestionsAnswersBean> getQAPreviewList(@Query("page") Integer page, @Query("limit") Integer limit);

    @GET("api/v2/music_preview_list")
    Observable<List<SheetMusicListBean>> getMusicPreviewList(@Query("page") Integer page, @Query("limit") Integer limit);

    @GET("api/v2/course_list")
    Observable<CourseBean> getCourseList(@Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * after and limit are primitive ints and always sent, e.g. after=0 and limit=20; the Object
     * arguments param2 and param5 to param10 are sent as text through the string converter and
     * dropped when null.
     */
    @GET("api/v2/dynamic_list_v2")
    Observable<List<DynamicDetailBean>> getDynamicListV2(@Query("type") String type, @Query("after") int after, @Query("param2") Object param2, @Query("userid") String userid, @Query("limit") int limit, @Query("param5") Object param5, @Query("param6") Object param6, @Query("param7") Object param7, @Query("param8") Object param8, @Query("param9") Object param9, @Query("param10") Object param10);

    @GET("api/v2/app_new_version")
    Observable<List<AppVersionBean>> getAppNewVersion();

    @GET("api/v2/notifacation_settings")
    Observable<NotifationConfigBean> getNotifacationSettings();

    /**
     * Takes nine boxed Boolean flags, and a null flag is left out of the form, so true for sound
     * with null everywhere else sends only sound=true.
     */
    @PUT("api/v2/notifacation_settings")
    @FormUrlEncoded
    Observable<Object> setNotifacationSettings(@Field("reward") Boolean reward, @Field("recommend") Boolean recommend, @Field("comment") Boolean comment, @Field("chat") Boolean chat, @Field("sound") Boolean sound, @Field("mall_selling_commodity") Boolean mall_selling_commodity, @Field("selling_knowledge") Boolean selling_knowledge, @Field("answer") Boolean answer, @Field("adoption") Boolean adoption);

    /**
     * page and pageSize are primitive ints, so both are always sent; goodsId drops out when null.
     */
    @GET("api/v2/kown_comment_list_by_goods_id")
    Observable<DrarolioCommentBean> getKownCommentListByGoodsId(@Query("goodsId") String goodsId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/v2/goods_address")
    Observable<List<GoodsAddressBean>> getGoodsAddress();

    @POST("api/v2/goods_order")
    Observable<GoodsOrderBean> createGoodsOrder(@Body CreatOrderRequestBean2 bean);

    /**
     * All five arguments are Strings, limit and page included, e.g. "20" and "1".
     */
    @GET("api/v2/prize_list")
    Observable<PrizeBean> getPrizeList(@Query("keyword") String keyword, @Query("brand_id") String brand_id, @Query("order") String order, @Query("limit") String limit, @Query("page") String page);

    /**
     * Sends page and offset along with limit and type, and any null one drops out.
     */
    @GET("api/v2/money_record")
    Observable<MoneyBean> getMoneyRecord(@Query("type") String type, @Query("page") String page, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * id is a primitive long and always sent, so passing 0 sends id=0.
     */
    @POST("api/v2/order_confirm")
    @FormUrlEncoded
    Observable<Object> orderConfirm(@Field("id") long id);

    /**
     * Takes twelve boxed filters, each omitted when null, so setting only after=100 and limit=20
     * sends just those two.
     */
    @GET("api/v2/my_order_list")
    Observable<List<GoodsOrderBean>> getMyOrderList(@Query("type") String type, @Query("status") String status, @Query("user_id") Long user_id, @Query("title") String title, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("use_type") Integer use_type, @Query("credit_logs_name") String credit_logs_name, @Query("credit_logs_type") String credit_logs_type, @Query("credit_logs_des") String credit_logs_des, @Query("after") Long after, @Query("limit") Integer limit);

    /**
     * POST and GET share exchange_member: this POST sends an empty body, and getExchangeMember
     * below passes exchangeCode as a query parameter.
     */
    @POST("api/v2/exchange_member")
    Observable<Object> exchangeMember();

    @GET("api/v2/exchange_member")
    Observable<ExchangeMemberBean> getExchangeMember(@Query("exchangeCode") String exchangeCode);

    @GET("api/v2/member")
    Observable<Object> getMember();

    @GET("api/v2/vip_config")
    Observable<VipConfigBean> getVipConfig();

    @GET("api/v2/alipay_vip_pay_order")
    Observable<VipAlipayPayOrderBean> getAlipayVipPayOrder(@Query("param0") int param0, @Query("vipId") int vipId, @Query("payPassword") String payPassword);

    /**
     * Pages with limit and a parameter named space, both Strings.
     */
    @GET("api/v2/pay_orders")
    Observable<List<OrdersListBean>> getPayOrders(@Query("limit") String limit, @Query("space") String space);

    /**
     * offset is a primitive int and always sent; a null type is left out.
     */
    @GET("api/v2/product_leason")
    Observable<List<ProductLeasonBean>> getProductLeason(@Query("type") String type, @Query("offset") int offset);

    @GET("api/v2/music_score_categories")
    Observable<List<CategoriesBean>> getMusic_scoreCategories();

    /**
     * Sends a query id plus a raw body, and the reply decodes as AwardBean, as with addQuestions.
     */
    @POST("api/v2/anwers")
    Observable<AwardBean> addAnwers(@Query("id") String id, @Body RequestBody requestBody);

    /**
     * Posts three form fields; getWenJuan below reads by the same questionid, given as a query
     * parameter.
     */
    @POST("api/v2/wen_juan")
    @FormUrlEncoded
    Observable<Object> commitWenJuan(@Field("questionid") String questionid, @Field("user_time") String user_time, @Field("answer") String answer);

    @GET("api/v2/wen_juan")
    Observable<QuestionNaireBean> getWenJuan(@Query("questionid") String questionid);

    @GET("api/v2/action51")
    Observable<Action51Bean> getAction51();

    /**
     * The ranking is picked by a hash query parameter, and a null hash sends the bare path.
     */
    @GET("api/v2/action_ranking")
    Observable<List<ActionRankingBean>> getActionRanking(@Query("hash") String hash);

    @GET("api/v2/wen_da_favor_list")
    Observable<List<QuestionsAnswersBean>> getWenDaFavorList(@Query("limit") String limit, @Query("offset") String offset);

    /**
     * Liking and favoriting each use two POST paths, one to add and one ending in _delete to
     * remove, and all four send questionsId as a form field.
     */
    @POST("api/v2/questions_like")
    @FormUrlEncoded
    Observable<Object> questionsLike(@Field("questionsId") String questionsId);

    @POST("api/v2/questions_like_delete")
    @FormUrlEncoded
    Observable<Object> questionsLikeDelete(@Field("questionsId") String questionsId);

    @POST("api/v2/questions_favor_delete")
    @FormUrlEncoded
    Observable<Object> questionsFavorDelete(@Field("questionsId") String questionsId);

    @POST("api/v2/questions_favor")
    @FormUrlEncoded
    Observable<Object> questionsFavor(@Field("questionsId") String questionsId);

    /**
     * Edits a question from a raw body with its id in the query; mineAQEditAnswer further down
     * does the same for an answer, using questionsId.
     */
    @POST("api/v2/mine_a_q_edit")
    Observable<Object> mineAQEdit(@Body RequestBody body, @Query("id") String id);

    @GET("api/v2/wen_da_detail")
    Observable<QuestionsAnswersBean> getWenDaDetail(@Query("id") String id);

    /**
     * page is a primitive int and always sent, while name and count drop out when null.
     */
    @GET("api/v2/name_serach_sheet")
    Observable<List<SheetMusicListBean>> getNameSerachSheet(@Query("name") String name, @Query("page") int page, @Query("count") String count);

    @POST("api/v2/questions")
    Observable<AwardBean> addQuestions(@Body RequestBody body);

    @POST("api/v2/mine_a_q_edit_answer")
    Observable<Object> mineAQEditAnswer(@Body RequestBody userInputInfo, @Query("questionsId") String questionsId);

    @GET("api/v2/connet_state")
    Observable<ConnecStateBean> getConnetState();

    /**
     * Four String query parameters, key1, key2, flags and type, each dropped when null.
     */
    @GET("api/v2/music_score")
    Observable<List<SheetMusicListBean>> getMusicScore(@Query("key1") String key1, @Query("key2") String key2, @Query("flags") String flags, @Query("type") String type);

    @GET("api/v2/wen_da_answers_list")
    Observable<AnswersBean> getWenDaAnswersList(@Query("wenda_id") String wenda_id, @Query("limite") String limite, @Query("offset") String offset);

    /**
     * answersLike and answersHate return AwardBean, while their _delete counterparts return
     * untyped Object.
     */
    @POST("api/v2/answers_like")
    @FormUrlEncoded
    Observable<AwardBean> answersLike(@Field("answer_id") String answer_id);

    @POST("api/v2/answers_hate")
    @FormUrlEncoded
    Observable<AwardBean> answersHate(@Field("answer_id") String answer_id);

    @POST("api/v2/answers_like_delete")
    @FormUrlEncoded
    Observable<Object> answersLikeDelete(@Field("answer_id") String answer_id);

    @POST("api/v2/answers_hate_delete")
    @FormUrlEncoded
    Observable<Object> answersHateDelete(@Field("answer_id") String answer_id);

    /**
     * A null comment_id or reply_user is left out of the form, so the same call covers both
     * top-level comments and replies.
     */
    @POST("api/v2/q_a_comment")
    @FormUrlEncoded
    Observable<Object> addQAComment(@Field("wd_id") String wd_id, @Field("reply_user") String reply_user, @Field("body") String body, @Field("comment_id") String comment_id);

    /**
     * Deletes through a POST, with comment_id as the only form field.
     */
    @POST("api/v2/comment_delete")
    @FormUrlEncoded
    Observable<Object> commentDelete(@Field("comment_id") String comment_id);

    /**
     * Pages by String limit and offset under question_id and decodes into one QACommentsBeean.
     */
    @GET("api/v2/wen_da_comment_list")
    Observable<QACommentsBeean> getWenDaCommentList(@Query("question_id") String question_id, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Like and unlike for a comment are two POST paths, each with comment_id as a form field.
     */
    @POST("api/v2/zan_q_a_comment")
    @FormUrlEncoded
    Observable<Object> zanQAComment(@Field("comment_id") String comment_id);

    @POST("api/v2/zan_q_a_comment_delete")
    @FormUrlEncoded
    Observable<Object> zanQACommentDelete(@Field("comment_id") String comment_id);

    /**
     * The keyword list pages by String limit and offset, while getWenDaRecommendListNew below
     * takes no arguments.
     */
    @GET("api/v2/wen_da_list")
    Observable<List<QuestionsAnswersBean>> getWenDaList(@Query("keyword") String keyword, @Query("limit") String limit, @Query("offset") String offset);

    @GET("api/v2/wen_da_recommend_list_new")
    Observable<List<QuestionsAnswersBean>> getWenDaRecommendListNew();

    /**
     * type is a primitive int and always sent.
     */
    @GET("api/v2/service_status")
    Observable<ServiceStateBean> getServiceStatus(@Query("type") int type);

    @GET("api/v2/tango_music_rank")
    Observable<List<TangoDetailBean>> getTangoMusicRank(@Query("music_id") String music_id);

    /**
     * draftId goes under the query name param0 next to a raw body; newTangoDraft below POSTs to
     * the same path without an id.
     */
    @PUT("api/v2/tango_draft")
    Observable<Object> changeTangoDraft(@Query("param0") String draftId, @Body RequestBody requestBody);

    @POST("api/v2/tango_draft")
    Observable<Object> newTangoDraft(@Body RequestBody requestBody);

    /**
     * Posts a new body directly, while sendTangoDraft below posts a body for an existing draft
     * named by draftID.
     */
    @POST("api/v2/tango")
    Observable<Object> sendTango(@Body RequestBody requestBody);

    @POST("api/v2/send_tango_draft")
    Observable<Object> sendTangoDraft(@Query("draftID") String draftID, @Body RequestBody requestBody);

    /**
     * scene, limit and offset are Strings, and each is dropped when null.
     */
    @GET("api/v2/tango_draft_list")
    Observable<List<TangoDetailBean>> getTangoDraftList(@Query("scene") String scene, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Drafts are addressed by uuid here, and by the form field oldUUID in copyTangoDraft and
     * renameTangoDraft below.
     */
    @DELETE("api/v2/tango_draft")
    Observable<Object> deleteTangoDraft(@Query("uuid") String uuid);

    @POST("api/v2/copy_tango_draft")
    @FormUrlEncoded
    Observable<Object> copyTangoDraft(@Field("oldUUID") String oldUUID);

    @PUT("api/v2/rename_tango_draft")
    @FormUrlEncoded
    Observable<Object> renameTangoDraft(@Field("oldUUID") String oldUUID, @Field("name") String name);

    /**
     * getMPCurrencyOrders and getMpRewardCashOrders both page by String limit and offset and
     * decode into lists of TiXianBean.
     */
    @GET("api/v2/m_p_currency_orders")
    Observable<List<TiXianBean>> getMPCurrencyOrders(@Query("limit") String limit, @Query("offset") String offset);

    /**
     * Sends a raw body; getVerification below returns a VerificationStateBean, the type
     * getVerificationState also returns.
     */
    @POST("api/v2/identity_verification")
    Observable<Object> commitIdentityVerification(@Body RequestBody requestBody);

    @GET("api/v2/verification")
    Observable<VerificationStateBean> getVerification();

    @GET("api/v2/mp_reward_cash_orders")
    Observable<List<TiXianBean>> getMpRewardCashOrders(@Query("limit") String limit, @Query("offset") String offset);

    /**
     * Pages by page and pageSize, both as Strings.
     */
    @GET("api/v2/mp_rewards")
    Observable<List<MineGifitBean>> getMpRewards(@Query("page") String page, @Query("pageSize") String pageSize);

    @GET("api/v2/mp_rewards_configs")
    Observable<RewardConfigBean> getMpRewardsConfigs();

    @GET("api/v2/tango_rank_music")
    Observable<SheetMusicListBean> getTangoRankMusic(@Query("id") String id);

    @GET("api/v2/tango_rank")
    Observable<TangoDetailBean> getTangoRank(@Query("type") String type);

    @GET("api/v2/tango_music_search")
    Observable<List<TangoDetailBean>> getTangoMusicSearch(@Query("keyword") String keyword, @Query("limit") String limit, @Query("offset") String offset);

    @POST("api/v2/shou_cang_tango_music")
    @FormUrlEncoded
    Observable<Object> shouCangTangoMusic(@Field("id") String id);

    @DELETE("api/v2/shou_cang_tango_music")
    Observable<Object> cancelShouCangTangoMusic(@Query("id") String id);

    /**
     * Pages by currentPage and maxId together, both Strings, under destinyId.
     */
    @GET("api/v2/tango_music_author_list")
    Observable<List<TangoDetailBean>> getTangoMusicAuthorList(@Query("destinyId") String destinyId, @Query("currentPage") String currentPage, @Query("maxId") String maxId);

    @GET("api/v2/tango_categories_list")
    Observable<List<TangoDetailBean>> getTangoCategoriesList(@Query("type") String type);

    @GET("api/v2/tango_authors")
    Observable<List<TangoDetailBean>> getTangoAuthors();

    /**
     * Returns MusicScoreBannerBean, the type getCategoryBanner and getBanners further down also
     * return.
     */
    @GET("api/v2/tango_banner")
    Observable<MusicScoreBannerBean> getTangoBanner(@Query("position") String position, @Query("category_id") String category_id);

    @GET("api/v2/tango_music_follows_rank")
    Observable<List<TangoDetailBean>> getTangoMusicFollowsRank(@Query("tangoMusicId") String tangoMusicId);

    /**
     * Takes five String query parameters, and the third goes under the name param2.
     */
    @GET("api/v2/tango_music_score")
    Observable<List<TangoDetailBean>> getTangoMusicScore(@Query("order") String order, @Query("category_id") String category_id, @Query("param2") String param2, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * checked is a primitive boolean, so it is always sent as true or false.
     */
    @GET("api/v2/begin_single_music")
    Observable<List<SheetMusicListBean>> getBeginSingleMusic(@Query("type") String type, @Query("checked") boolean checked, @Query("hz") String hz);

    @GET("api/v2/hot_word_recommend")
    Observable<List<MusicSearchBean>> getHot_word_recommend(@Query("hotWord") String hotWord);

    @GET("api/v2/muisic_detail")
    Observable<SheetMusicListBean> getMuisicDetail(@Query("id") String id);

    @POST("api/v2/music_to_song")
    @FormUrlEncoded
    Observable<MusicAddBean> addMusicToSong(@Field("songId") String songId, @Field("musicId") String musicId);

    @GET("api/v2/category_banner")
    Observable<MusicScoreBannerBean> getCategoryBanner(@Query("category_id") String category_id, @Query("instrument_id") String instrument_id);

    /**
     * The first argument goes under the query name param0; all five are Strings and each drops out
     * when null.
     */
    @GET("api/v2/hot_collections")
    Observable<List<SheetMusicListBean>> getHotCollections(@Query("param0") String param0, @Query("instrument_id") String instrument_id, @Query("category_id") String category_id, @Query("type") String type, @Query("name") String name);

    @GET("api/v2/banners")
    Observable<MusicScoreBannerBean> getBanners(@Query("type") String type, @Query("page") String page);

    /**
     * Pages by page and limit, both Strings, with category and keyword as the other two
     * parameters.
     */
    @GET("api/v2/author_categories")
    Observable<List<SheetMusicListBean>> getAuthorCategories(@Query("category") String category, @Query("keyword") String keyword, @Query("page") String page, @Query("limit") String limit);

    /**
     * This DELETE sends musicAuthorId as a query parameter, while favoriteMusicAuthor below POSTs
     * it as a form field.
     */
    @DELETE("api/v2/favorite_music_author")
    Observable<Object> cancleFavoriteMusicAuthor(@Query("musicAuthorId") String musicAuthorId);

    @POST("api/v2/favorite_music_author")
    @FormUrlEncoded
    Observable<Object> favoriteMusicAuthor(@Field("musicAuthorId") String musicAuthorId);

    @GET("api/v2/music_author_detail")
    Observable<SheetMusicListBean> getMusicAuthorDetail(@Query("musicAuthorId") String musicAuthorId, @Query("instrument_id") String instrument_id);

    @GET("api/v2/categories_list")
    Observable<List<CategoriesBean>> getCategoriesList(@Query("classification") String classification);

    /**
     * Takes six String query parameters, each omitted when null.
     */
    @GET("api/v2/music_categories_list")
    Observable<List<SheetMusicListBean>> getMusicCategoriesList(@Query("synthesize") String synthesize, @Query("category_id") String category_id, @Query("instrument_id") String instrument_id, @Query("order") String order, @Query("limit") String limit, @Query("offset") String offset);

    @GET("api/v2/categories")
    Observable<List<SheetMusicListBean>> getCategories(@Query("instrument_id") String instrument_id, @Query("category_id") String category_id);

    @GET("api/v2/collections_detail")
    Observable<SheetMusicListBean> getCollectionsDetail(@Query("collectionId") String collectionId);

    /**
     * favoriteCollections and cancleFavoriteCollections share this path, one a POST with a form
     * field and one a DELETE with a query parameter, both named collection_id.
     */
    @POST("api/v2/favorite_collections")
    @FormUrlEncoded
    Observable<Object> favoriteCollections(@Field("collection_id") String collection_id);

    @DELETE("api/v2/favorite_collections")
    Observable<Object> cancleFavoriteCollections(@Query("collection_id") String collection_id);

    /**
     * Takes six String query parameters, with limit and offset paging the list of
     * DynamicDetailBean.
     */
    @GET("api/v2/music_score_video")
    Observable<List<DynamicDetailBean>> getMusicScoreVideo(@Query("has_music_score") String has_music_score, @Query("order") String order, @Query("instrument_id") String instrument_id, @Query("keyword") String keyword, @Query("limit") String limit, @Query("offset") String offset);

    @GET("api/v2/search_name")
    Observable<List<SearchNameBean>> getSearchName(@Query("key") String key);

    /**
     * ids is one String, not a list, so any set of ids reaches the server as a single value.
     */
    @GET("api/v2/begins")
    Observable<BeginBean> getBegins(@Query("page") String page, @Query("ids") String ids);

    @GET("api/v2/show_case_detail")
    Observable<StockListBean> getShowCaseDetail(@Query("id") String id);

    @GET("api/v2/show_case_list")
    Observable<List<ShowCaseListBean>> getShowCaseList(@Query("category_id") String category_id, @Query("group_id") String group_id);

    /**
     * Pages by limit and skip, both Strings.
     */
    @GET("api/v2/column_list")
    Observable<List<StockListBean>> getColumnList(@Query("id") String id, @Query("limit") String limit, @Query("skip") String skip);

    @GET("api/v2/stock_cate_list")
    Observable<List<ShowCaseListBean>> getStockCateList(@Query("type") String type);

    /**
     * A POST with no arguments, so Retrofit sends an empty body.
     */
    @POST("api/v2/share_nums")
    Observable<ShareNumBean> addShareNums();

    /**
     * param1 is typed Object in both calls and becomes text through the string converter; the
     * DELETE sends both values as query parameters, the POST as form fields.
     */
    @DELETE("api/v2/default_music")
    Observable<Object> deleteDefaultMusic(@Query("param0") String param0, @Query("param1") Object param1);

    @POST("api/v2/default_music")
    @FormUrlEncoded
    Observable<Object> addDefaultMusic(@Field("param0") String param0, @Field("param1") Object param1);

    /**
     * param6 is a primitive int and always sent, while the six String fields drop out when null.
     */
    @POST("api/v2/goods_address")
    @FormUrlEncoded
    Observable<GoodsAddressBean> createGoodsAddress(@Field("name") String name, @Field("phone") String phone, @Field("province") String province, @Field("city") String city, @Field("county") String county, @Field("detail") String detail, @Field("param6") int param6);

    /**
     * A POST with a single form field, sent under the name param0.
     */
    @POST("api/v2/un_collect_drarolio")
    @FormUrlEncoded
    Observable<Object> unCollectDrarolio(@Field("param0") String param0);

    /**
     * The member and non-member code requests send the phone under different query names,
     * phoneNumber and phoneNum.
     */
    @GET("api/v2/member_vertify_code")
    Observable<Object> getMemberVertifyCode(@Query("phoneNumber") String phoneNumber);

    @GET("api/v2/non_member_vertify_code")
    Observable<Object> getNonMemberVertifyCode(@Query("phoneNum") String phoneNum);

    /**
     * The Java argument code goes under the query name param0.
     */
    @DELETE("api/v2/account_code")
    Observable<Object> deleteAccountCode(@Query("param0") String code);

    /**
     * Unlike most calls here, the reply is wrapped in BaseJsonV2<String>; dynamic_id is a
     * primitive int and always sent, and the password argument goes as form field param1.
     */
    @POST("api/v2/payk_note")
    @FormUrlEncoded
    Observable<BaseJsonV2<String>> paykNote(@Field("dynamic_id") int dynamic_id, @Field("param1") String password);


    /**
     * 上传文件，channel 为存储频道（public）
     */
    @Multipart
    @POST("api/v2/files")
    Observable<UploadTaskResult> upLoadFile(@Part MultipartBody.Part file, @Part("channel") RequestBody channel);

    /**
     * 上传头像
     */
    @Multipart
    @POST("api/v2/user/avatar")
    Observable<UploadTaskResult> uploadAvatar(@Part MultipartBody.Part file);

    /**
     * 上传个人主页背景
     */
    @Multipart
    @POST("api/v2/user/bg")
    Observable<UploadTaskResult> uploadBg(@Part MultipartBody.Part file);

    /**
     * 小程序码用的 access_token
     */
    @GET("api/v2/mini-program/token")
    Observable<MiniToken> getMiniToken();

    /**
     * 小程序码图片
     */
    @FormUrlEncoded
    @POST("api/v2/mini-program/qrcode")
    Observable<ResponseBody> getMiniQR(@Field("access_token") String accessToken, @Field("scene") String scene, @Field("page") String page);

    /**
     * 下载文件，fileUrl 为完整地址
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 礼物列表
     */
    @GET("api/v2/gifts")
    Observable<List<GiftBean>> getGiftListInfos();

    /**
     * 启动配置
     */
    @GET("api/v2/bootstrappers")
    Observable<SystemConfigBean> getBootstrappersInfo();

    /**
     * 热门城市
     */
    @GET("api/v2/locations/hots")
    Observable<List<String>> getHoCity();

    /**
     * 按名字搜索地点
     */
    @GET("api/v2/locations/search")
    Observable<List<LocationBean>> searchLocation(@Query("name") String name);

    /**
     * 创建圈子的会员校验
     */
    @GET("api/v2/vip/circle-create-check")
    Observable<VipCircleCreateCheckBean> getVipCircleCreateCheckBean();

    /**
     * 表情
     */
    @GET("api/v2/emojis")
    Observable<List<EmojiBean>> getEmojiData();

    /**
     * 指定用户
     */
    @GET("api/v2/users/{user_id}")
    Observable<UserInfoBean> getUserInfoById(@Path("user_id") Long userId);
}
