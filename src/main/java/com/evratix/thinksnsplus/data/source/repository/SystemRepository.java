/*
 * Collects the app's many non-shop server calls behind one injectable object. downloadFile leaves
 * out the main-thread hop, and getBootstrappersInfo subscribes by itself; every other network
 * method passes its arguments unchanged to one of four clients, requests on the io scheduler and
 * returns results on the main thread. The clients are captured once in the constructor, and the
 * two advert DAOs are injected into fields afterwards. Static helpers keep the bootstrap config
 * and the gift list in shared preferences under fixed keys. getBootstrappersInfo fetches and saves
 * the config, while getBootstrappers and getGiftBeans read back and fall back to empty objects.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;
import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AppConfigInfoBean;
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
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.comment.DrarolioCommentBean;
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.data.beans.member.ExchangeMemberBean;
import com.evratix.thinksnsplus.data.beans.member.MoneyBean;
import com.evratix.thinksnsplus.data.beans.member.PrizeBean;
import com.evratix.thinksnsplus.data.beans.newadd.ProductLeasonBean;
import com.evratix.thinksnsplus.data.beans.qa.HomeMineQABean;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;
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
import com.evratix.thinksnsplus.data.beans.tools.ManualServiceBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemCategrouryBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.data.beans.vip.CheckPayBean;
import com.evratix.thinksnsplus.data.beans.vip.OrdersListBean;
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipCircleCreateCheckBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DrarolioClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.SheetMusicClient;
import com.evratix.thinksnsplus.data.source.remote.ToolsClient;
import com.evratix.thinksnsplus.modules.home.actionnew.ActionListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.maintenance.AddressListData;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.maintenance.RemindListBean;
import com.evratix.thinksnsplus.modules.other.AwardBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video.bean.SearchNameBean;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.bean.MusicSearchBean;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.ProblemBean;
import com.evratix.thinksnsplus.modules.uninstrument.ServiceStateBean;
import com.evratix.thinksnsplus.modules.uninstrument.UninstrumentCommitBean2;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 系统相关的接口：启动配置、广告、反馈、客服、会员与支付、订单售后、乐谱与曲库、问答、探戈等；请求在 io 线程，结果回到主线程
 */
public class SystemRepository {

    /**
     * Carries every network call except the ToolsClient, SheetMusicClient and DrarolioClient ones,
     * including the bootstrap fetch.
     */
    private CommonClient mCommonClient;
    /**
     * Used only by the five customer-service problem and manual-service methods.
     */
    private ToolsClient mToolsClient;
    /**
     * Used only by getSigleSheetMuisc.
     */
    private SheetMusicClient mSheetMusicClient;
    /**
     * Used by unCollectDrarolio, getKownHome, getMyKownOrderList and both getDrarolioList
     * overloads.
     */
    private DrarolioClient mDrarolioClient;
    /**
     * Holds the Application object, which lives as long as the process, as the context for the two
     * instance methods that read preferences.
     */
    private Application mContext;

    /**
     * JSR-330 injects fields after the constructor returns, so this DAO is still null inside the
     * constructor; getAllAdvertListBeanGreenDao hands it out.
     */
    @Inject
    AllAdvertListBeanGreenDaoImpl allAdvertListDao;
    /**
     * Filled by the same field injection as allAdvertListDao, after construction.
     */
    @Inject
    RealAdvertListBeanGreenDaoImpl realAdvertListDao;

    /**
     * The four client references are copied once; the ServiceManager is not kept, so its getters
     * are never called again by this object.
     */
    @Inject
    public SystemRepository(ServiceManager serviceManager, Application application) {
        mCommonClient = serviceManager.getCommonClient();
        mToolsClient = serviceManager.getToolsClient();
        mSheetMusicClient = serviceManager.getSheetMusicClient();
        mDrarolioClient = serviceManager.getDrarolioClient();
        mContext = application;
    }

    /**
     * The caller builds the okhttp RequestBody, so its content type and encoding come entirely
     * from the caller.
     */
    public Observable<UninstrumentCommitBean2> formService(RequestBody body) {
        return mCommonClient.formService(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Seven arguments go on in order: images as a String[] and a trailing long. Adjacent Strings
     * such as name and phoneNum can be swapped without a compile error.
     */
    public Observable<Object> systemFeedback(String type, String place, String concent, String[] imgList, String name, String phoneNum, long param6) {
        return mCommonClient.systemFeedback(type, place, concent, imgList, name, phoneNum, param6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends content_id, type and sort in that order; all three are Strings.
     */
    public Observable<ZenneLinBean> getQiuPuComments(String content_id, String type, String sort) {
        return mCommonClient.getQiuPuComments(content_id, type, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same (content, id) pair as cancelZanComments. The repository stores no state, so
     * the caller decides which of the two to send.
     */
    public Observable<Object> zanComments(String content, String id) {
        return mCommonClient.zanComments(content, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of zanComments, with the same argument order.
     */
    public Observable<Object> cancelZanComments(String content, String id) {
        return mCommonClient.cancelZanComments(content, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The image array is passed as is, alongside the content id and text.
     */
    public Observable<Object> sendComments(String content_id, String content, String[] imgs) {
        return mCommonClient.sendComments(content_id, content, imgs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Identifies the comment by two String ids, content first and then comment.
     */
    public Observable<Object> deleteComments(String content_id, String id) {
        return mCommonClient.deleteComments(content_id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Three Strings: content_id, then the target id, then the text, so the text comes last.
     */
    public Observable<Object> huifuComments(String content_id, String id, String content) {
        return mCommonClient.huifuComments(content_id, id, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Extends deleteComments with a third id, replyId, for the reply itself.
     */
    public Observable<Object> deleteCommentsHuiFu(String content_id, String id, String replyId) {
        return mCommonClient.deleteCommentsHuiFu(content_id, id, replyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of zanVideo further down; both take only the video id.
     */
    public Observable<Object> cancelZanVideo(String video_id) {
        return mCommonClient.cancelZanVideo(video_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the single String id of the video to delete.
     */
    public Observable<Object> deleteVideo(String id) {
        return mCommonClient.deleteVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Two String ids whose order must match the client's parameters, because the compiler cannot
     * tell them apart.
     */
    public Observable<Object> deleteVideoComments(String id, String id2) {
        return mCommonClient.deleteVideoComments(id, id2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging is limit first, then offset, both as Strings, so converting from numbers is the
     * caller's job.
     */
    public Observable<ZenneLinBean> getVideoComments(String video_id, String limit, String offset) {
        return mCommonClient.getVideoComments(video_id, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Java chooses between the two getMontagesData overloads by argument count: four Strings land
     * here with user_id, and five land on the walletquerytype variant below.
     */
    public Observable<List<DynamicDetailBean>> getMontagesData(String type, String user_id, String limit, String offset) {
        return mCommonClient.getMontagesData(type, user_id, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Five-String variant, with sort and page and no user id.
     */
    public Observable<List<DynamicDetailBean>> getMontagesData(String type, String sort, String page, String limit, String walletquerytype) {
        return mCommonClient.getMontagesData(type, sort, page, limit, walletquerytype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replies to a video comment identified by comment_mark; body carries the text.
     */
    public Observable<Object> huifuCommentsVideo(String video_id, String comment_mark, String body) {
        return mCommonClient.huifuCommentsVideo(video_id, comment_mark, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 曲谱列表；为空的条件不放进请求
     */
    public Observable<List<ZenneLinBean>> getZenneLinList(String type, String city, String province, String userid, String keyword, String limit, String offset) {
        // Seven Strings go on by position, city before province, with limit and offset last.
        return mCommonClient.getZenneLinList(type, city, province, userid, keyword, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paired with cancelZanZenneLin; both take only the item id.
     */
    public Observable<Object> zanZenneLin(String id) {
        return mCommonClient.zanZenneLin(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of zanZenneLin.
     */
    public Observable<Object> cancelZanZenneLin(String id) {
        return mCommonClient.cancelZanZenneLin(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交一份曲谱（名称、作者、链接）
     */
    public Observable<Object> addZenneLin(String type, String name, String author, String link) {
        // type is the first of the four Strings, ahead of name, author and link.
        return mCommonClient.addZenneLin(type, name, author, link)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the item id only; the response is untyped.
     */
    public Observable<Object> deleteZenneLin(String id) {
        return mCommonClient.deleteZenneLin(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> zanVideo(String video_id) {
        return mCommonClient.zanVideo(video_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged by a page String rather than limit/offset.
     */
    public Observable<List<AwardRecordBean>> getAwardRecord(String type, String page) {
        return mCommonClient.getAwardRecord(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a single AwardRecordBean, the same type as the items of getAwardRecord.
     */
    public Observable<AwardRecordBean> getAwardsConfig() {
        return mCommonClient.getAwardsConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lists the cards managed by addBankCards and changeBankCards.
     */
    public Observable<List<BankCardListBean>> getBankCardList() {
        return mCommonClient.getBankCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the same VerificationStateBean type as getVerification, through a different client
     * method.
     */
    public Observable<VerificationStateBean> getVerificationState() {
        return mCommonClient.getVerificationState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and returns the whole product list as one bean.
     */
    public Observable<ProcuctBean> getProductList() {
        return mCommonClient.getProductList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a UserTokenBean, the same type getUserToken yields, for the user id passed in.
     */
    public Observable<UserTokenBean> getCheckConversationUser(String heUserId) {
        return mCommonClient.getCheckConversationUser(heUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and returns the notice bean.
     */
    public Observable<ChatServiceNoriceBean> serviceNotice() {
        return mCommonClient.serviceNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Eight Strings in a fixed order: name, serial, model, project, pid, vid, mac, type. A swap
     * compiles but sends the wrong fields.
     */
    public Observable<Object> addDevice(String device_name, String device_sn, String model, String project_name, String pid, String vid, String mac, String type) {
        return mCommonClient.addDevice(device_name, device_sn, model, project_name, pid, vid, mac, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lists the entries that addDevice creates and deleteDevice removes.
     */
    public Observable<List<DeviceListBean>> getDeviceList() {
        return mCommonClient.getDeviceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same result type as getCheckConversationUser, with no arguments.
     */
    public Observable<UserTokenBean> getUserToken() {
        return mCommonClient.getUserToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes (songId, listId), while addMusicToSong takes (songId, musicId); both return
     * MusicAddBean.
     */
    public Observable<MusicAddBean> addMusicListToSong(String songId, String listId) {
        return mCommonClient.addMusicListToSong(songId, listId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates by name only and returns an untyped response.
     */
    public Observable<Object> getAddSong(String name) {
        return mCommonClient.getAddSong(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The list id comes first, then the new name.
     */
    public Observable<Object> changeSongName(String playlsitId, String name) {
        return mCommonClient.changeSongName(playlsitId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reverses addMusicListToSong with the same (songId, listId) order.
     */
    public Observable<Object> deletdMusicToSong(String songId, String listId) {
        return mCommonClient.deletdMusicToSong(songId, listId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes by a single String id.
     */
    public Observable<Object> deleteAuthorList(String id) {
        return mCommonClient.deleteAuthorList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes by the song id only.
     */
    public Observable<Object> deleteSongList(String songId) {
        return mCommonClient.deleteSongList(songId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes one collected volume by volume_id.
     */
    public Observable<Object> deleteUserCollections(String volume_id) {
        return mCommonClient.deleteUserCollections(volume_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging is limit then offset, after the list id.
     */
    public Observable<List<SheetMusicListBean>> getMusicList(String id, String limit, String offset) {
        return mCommonClient.getMusicList(id, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and returns a list of SheetMusicListBean.
     */
    public Observable<List<SheetMusicListBean>> getMusicSongsLsit() {
        return mCommonClient.getMusicSongsLsit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments; the same bean type as getMusicSongsLsit.
     */
    public Observable<List<SheetMusicListBean>> getUserCollections() {
        return mCommonClient.getUserCollections()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged by page and limit, unlike the limit/offset pair most other list calls here use.
     */
    public Observable<List<SheetMusicListBean>> getUserMusicAuthor(String page, String limit) {
        return mCommonClient.getUserMusicAuthor(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a title and a detail text; stopCancel and cancelIndex belong to the same group of
     * calls.
     */
    public Observable<Object> confirmCancel(String title, String detail) {
        return mCommonClient.confirmCancel(title, detail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<Object> stopCancel() {
        return mCommonClient.stopCancel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a UserDetailBean rather than an untyped response.
     */
    public Observable<UserDetailBean> cancelIndex() {
        return mCommonClient.cancelIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Seven Strings go on by position; account_number, id_number and the two phone fields are all
     * Strings, so ordering mistakes compile.
     */
    public Observable<Object> addBankCards(String account_name, String account_number, String bank_name, String phone, String card_type, String id_number, String reserve_phone) {
        return mCommonClient.addBankCards(account_name, account_number, bank_name, phone, card_type, id_number, reserve_phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same seven fields as addBankCards plus a trailing state.
     */
    public Observable<Object> changeBankCards(String account_name, String account_number, String bank_name, String phone, String card_type, String id_number, String reserve_phone, String state) {
        return mCommonClient.changeBankCards(account_name, account_number, bank_name, phone, card_type, id_number, reserve_phone, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by device name.
     */
    public Observable<UndeviceMessageBean> getUnDeviceMessage(String deviceName) {
        return mCommonClient.getUnDeviceMessage(deviceName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a list of permissions for the current login.
     */
    public Observable<List<UserPermissions>> getCurrentLoginUserPermissions() {
        return mCommonClient.getCurrentLoginUserPermissions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body comes first, then the order id; the result is the after-sales bean.
     */
    public Observable<AfterScalesBean> addOrderAddress(RequestBody requestBody, String orderId) {
        return mCommonClient.addOrderAddress(requestBody, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the order id as a String.
     */
    public Observable<Object> cancelOrder(String orderId) {
        return mCommonClient.cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the same AfterScalesBean type that addOrderAddress and updataAddress yield.
     */
    public Observable<AfterScalesBean> orderDetail(String oId) {
        return mCommonClient.orderDetail(oId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and returns the list of time beans.
     */
    public Observable<List<PickupTimeBean>> pickupTimes() {
        return mCommonClient.pickupTimes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Five Strings: the id, then receiver, phone, area and address.
     */
    public Observable<AfterScalesBean> updataAddress(String id, String recevier, String phone, String area, String address) {
        return mCommonClient.updataAddress(id, recevier, phone, area, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Two ints, then the after-sales id String, in that order.
     */
    public Observable<VipWechatPayOrderBean> getWechatVipPayOrder(int param0, int payType, String after_sales_id) {
        return mCommonClient.getWechatVipPayOrder(param0, payType, after_sales_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks by trade number and returns a CheckPayBean.
     */
    public Observable<CheckPayBean> checkPay(String trade_no) {
        return mCommonClient.checkPay(trade_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body comes first, then the order id; the result is WXAfterPayInfo.
     */
    public Observable<WXAfterPayInfo> afterPayInfoObservable(RequestBody requestBody, String oid) {
        return mCommonClient.afterPayInfoObservable(requestBody, oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body comes first, then the id it applies to.
     */
    public Observable<Object> evaluateService(RequestBody body, String id) {
        return mCommonClient.evaluateService(body, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Three Strings in the order code, number, phone; the result is KDNiaoBean.
     */
    public Observable<KDNiaoBean> expressMap(String code, String num, String phone) {
        return mCommonClient.expressMap(code, num, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes by the address id.
     */
    public Observable<Object> deleteOrderAddress(String orderAddressId) {
        return mCommonClient.deleteOrderAddress(orderAddressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns one ChooseContanctsBean wrapping the addresses, not a List.
     */
    public Observable<ChooseContanctsBean> ordersAddressList() {
        return mCommonClient.ordersAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the id of the address to make default.
     */
    public Observable<Object> orderAddresssetDefault(String orderAddressId) {
        return mCommonClient.orderAddresssetDefault(orderAddressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the order id, whose parameter is named erderId here.
     */
    public Observable<Object> confirmService(String erderId) {
        return mCommonClient.confirmService(erderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds an address from a caller-built body, whereas changeOrdersAddress below sends separate
     * fields.
     */
    public Observable<Object> ordersAddAddress(RequestBody body) {
        return mCommonClient.ordersAddAddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Seven Strings with the address id last, so the id must not be passed first by habit.
     */
    public Observable<Object> changeOrdersAddress(String title, String phone, String area, String address, String recevier, String store_name, String id) {
        return mCommonClient.changeOrdersAddress(title, phone, area, address, recevier, store_name, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Image and video URLs are each a single String here, unlike the String[] in systemFeedback,
     * so any joining is done by the caller.
     */
    public Observable<Object> applyService(String serviceType, String faultDesc, String imageUrls, String videoUrls) {
        return mCommonClient.applyService(serviceType, faultDesc, imageUrls, videoUrls)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates from a caller-built body; editFixOrders adds the id to change.
     */
    public Observable<Object> fixOrders(RequestBody body) {
        return mCommonClient.fixOrders(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body comes first, then the id.
     */
    public Observable<Object> editFixOrders(RequestBody body, String id) {
        return mCommonClient.editFixOrders(body, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<ExampleFilesBean> exampleFiles() {
        return mCommonClient.exampleFiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a caller-built body and returns the after-sales bean.
     */
    public Observable<AfterScalesBean> modifyExpressCode(RequestBody body) {
        return mCommonClient.modifyExpressCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and returns a MaintenanceBean.
     */
    public Observable<MaintenanceBean> getStoreWarrantyCard() {
        return mCommonClient.getStoreWarrantyCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page and limit are boxed Integers, so null passes the type check and goes on unchanged.
     */
    public Observable<AfterScalesBean> fixOrdersList(String status, Integer page, Integer limit) {
        return mCommonClient.fixOrdersList(status, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The first argument is a primitive int and cannot be null; page and pagesize are boxed.
     */
    public Observable<MaintenanceBean> getAllWarrantyCards(int param0, Integer page, Integer pagesize) {
        return mCommonClient.getAllWarrantyCards(param0, page, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type is a boxed Integer that may be null.
     */
    public Observable<Object> changeWarrantyCard(String id, Integer type) {
        return mCommonClient.changeWarrantyCard(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getServiceIntroduce, getServiceRights and getRemindList all return RemindListBean.
     */
    public Observable<RemindListBean> getServiceIntroduce() {
        return mCommonClient.getServiceIntroduce()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same result type as getServiceIntroduce, from its own client method.
     */
    public Observable<RemindListBean> getServiceRights() {
        return mCommonClient.getServiceRights()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up one card by card_id.
     */
    public Observable<MaintenanceBean> getWarrantyCardDetail(String card_id) {
        return mCommonClient.getWarrantyCardDetail(card_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Queries by serial number and returns DeviceVerifyTypeBean.
     */
    public Observable<DeviceVerifyTypeBean> deviceVerifyType(String sn) {
        return mCommonClient.deviceVerifyType(sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Six arguments with a boxed Integer type in third place; the rest are Strings.
     */
    public Observable<Object> activationCards(String cardNo, String cardPwd, Integer type, String cellphone, String friendlyName, String photos) {
        return mCommonClient.activationCards(cardNo, cardPwd, type, cellphone, friendlyName, photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Eight arguments: appFlag and sex are boxed Integers, and birthday is passed as a String in
     * whatever format the caller uses.
     */
    public Observable<Object> doneWarrantyCards(String cardNo, String cardPwd, Integer appFlag, String cellphone, Integer sex, String name, String birthday, String photos) {
        return mCommonClient.doneWarrantyCards(cardNo, cardPwd, appFlag, cellphone, sex, name, birthday, photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a list, even though it is looked up by a single code.
     */
    public Observable<List<WarrantyResultBean>> getWarrantyResult(String warranty_code) {
        return mCommonClient.getWarrantyResult(warranty_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<RemindListBean> getRemindList() {
        return mCommonClient.getRemindList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a caller-built body; the response is untyped.
     */
    public Observable<Object> batchOrderList(RequestBody requestBody) {
        return mCommonClient.batchOrderList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape as batchOrderList, sent to a different client method.
     */
    public Observable<Object> batchUpdateOrderList(RequestBody requestBody) {
        return mCommonClient.batchUpdateOrderList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and returns one AddressListData.
     */
    public Observable<AddressListData> getAddressList() {
        return mCommonClient.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The amount is a String, so formatting and precision are decided by the caller.
     */
    public Observable<PayBean> goPayWithAlipay(String amount, String tangoId, String extra) {
        return mCommonClient.goPayWithAlipay(amount, tangoId, extra)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same three arguments as goPayWithAlipay, but it returns PayWechatBean.
     */
    public Observable<PayWechatBean> goPayWithWechat(String amount, String tangoId, String extra) {
        return mCommonClient.goPayWithWechat(amount, tangoId, extra)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns PayBean, the same type goPayWithAlipay yields.
     */
    public Observable<PayBean> getOrderStatus(String orderId) {
        return mCommonClient.getOrderStatus(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Four Strings go on by position; mpRewardOrders has the same shape.
     */
    public Observable<RewardGiftsBean> rewardOrders(String user_id, String user_id1, String user_id2, String user_id3) {
        return mCommonClient.rewardOrders(user_id, user_id1, user_id2, user_id3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same arguments and result type as rewardOrders, through a different client method.
     */
    public Observable<RewardGiftsBean> mpRewardOrders(String user_id, String user_id1, String user_id2, String user_id3) {
        return mCommonClient.mpRewardOrders(user_id, user_id1, user_id2, user_id3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<CurrencyConfigBean> mpCurrencyConfig() {
        return mCommonClient.mpCurrencyConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes one String; its parameter is named user_id.
     */
    public Observable<Object> deleteTango(String user_id) {
        return mCommonClient.deleteTango(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getRewardGifts and getRewardGiftsYuebi both return lists of RewardGiftsBean.
     */
    public Observable<List<RewardGiftsBean>> getRewardGifts() {
        return mCommonClient.getRewardGifts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns one RewardGiftsBean for the String passed in.
     */
    public Observable<RewardGiftsBean> getRewardGiftDetail(String user_id) {
        return mCommonClient.getRewardGiftDetail(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same result type as getRewardGifts.
     */
    public Observable<List<RewardGiftsBean>> getRewardGiftsYuebi() {
        return mCommonClient.getRewardGiftsYuebi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of zanTango, with the same single argument.
     */
    public Observable<Object> cancelZanTano(String user_id) {
        return mCommonClient.cancelZanTano(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The repository keeps no state, so repeated calls each send a request.
     */
    public Observable<Object> zanTango(String user_id) {
        return mCommonClient.zanTango(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Three Strings go on by position.
     */
    public Observable<List<TangoDetailBean>> getTangoComments(String user_id, String user_id1, String user_id2) {
        return mCommonClient.getTangoComments(user_id, user_id1, user_id2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Two String ids in order.
     */
    public Observable<Object> deleteTangoComments(String user_id, String user_id1) {
        return mCommonClient.deleteTangoComments(user_id, user_id1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Three Strings: id, then reply_user, then content.
     */
    public Observable<Object> huifuCommentsTango(String id, String reply_user, String content) {
        return mCommonClient.huifuCommentsTango(id, reply_user, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by id.
     */
    public Observable<TangoDetailBean> getTangoMusicDetail(String id) {
        return mCommonClient.getTangoMusicDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * userId is typed Object, so any value, null included, is passed through; page and pageLimit
     * are Strings.
     */
    public Observable<List<TangoDetailBean>> getTangoList(Object userId, String keyword, String page, String pageLimit) {
        return mCommonClient.getTangoList(userId, keyword, page, pageLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of zanTangoComments, with the same (id, comments_id) order.
     */
    public Observable<Object> cancelZanTangoComments(String id, String comments_id) {
        return mCommonClient.cancelZanTangoComments(id, comments_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A reply is identified by three ids: the id, comments_id and reply_id.
     */
    public Observable<Object> deleteTangoCommentsHuiFu(String id, String comments_id, String reply_id) {
        return mCommonClient.deleteTangoCommentsHuiFu(id, comments_id, reply_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging is limit, then offset, after the id.
     */
    public Observable<List<TangoDetailBean>> getTangoGifitList(String tangoId, String limit, String offset) {
        return mCommonClient.getTangoGifitList(tangoId, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by id and returns a TangoDetailBean.
     */
    public Observable<TangoDetailBean> getTangoDetail(String id) {
        return mCommonClient.getTangoDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Two String ids in order.
     */
    public Observable<Object> zanTangoComments(String id, String comments_id) {
        return mCommonClient.zanTangoComments(id, comments_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<List<UserNoticeBean>> getUserCreation() {
        return mCommonClient.getUserCreation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns HomeMineQABean, while getMineAQList returns a paged MineQABean.
     */
    public Observable<HomeMineQABean> getMineQA() {
        return mCommonClient.getMineQA()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Overloaded by arity: seven Strings land here and eight land on the variant below with pid
     * and keyword.
     */
    public Observable<List<SheetMusicListBean>> getHotSingleMusic(String order, String instrument, String category_id, String limit, String offset, String with, String star) {
        return mCommonClient.getHotSingleMusic(order, instrument, category_id, limit, offset, with, star)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Eight-String variant.
     */
    public Observable<List<SheetMusicListBean>> getHotSingleMusic(String order, String pid, String type, String page, String sort, String tag_id, String star_id, String keyword) {
        return mCommonClient.getHotSingleMusic(order, pid, type, page, sort, tag_id, star_id, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<ActionListBean> getActionList() {
        return mCommonClient.getActionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes a device by user_device_id.
     */
    public Observable<Object> deleteDevice(String user_device_id) {
        return mCommonClient.deleteDevice(user_device_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<BxStateBean> getBxState() {
        return mCommonClient.getBxState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging is limit then offset, after collection_id.
     */
    public Observable<List<SheetMusicListBean>> getCollectionList(String collection_id, String limit, String offset) {
        return mCommonClient.getCollectionList(collection_id, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the author id, then instrument_id, then limit and offset.
     */
    public Observable<List<SheetMusicListBean>> getMusicAuthorList(String musicAuthorId, String instrument_id, String limit, String offset) {
        return mCommonClient.getMusicAuthorList(musicAuthorId, instrument_id, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends both lastId and page, in that order.
     */
    public Observable<UserNoticeContainerBean> getLikeData(String lastId, String page) {
        return mCommonClient.getLikeData(lastId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Four Strings: type, model, limit, offset.
     */
    public Observable<List<UserNoticeBean>> getInteractionData(String type, String model, String limit, String offset) {
        return mCommonClient.getInteractionData(type, model, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * feedId comes first, then the user being replied to, then the text.
     */
    public Observable<Object> huifuCommentsFeeds(String feedId, String replyTouserId, String comment) {
        return mCommonClient.huifuCommentsFeeds(feedId, replyTouserId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of cancelZanFeeds.
     */
    public Observable<Object> zanFeeds(String feedId) {
        return mCommonClient.zanFeeds(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same feedId as zanFeeds.
     */
    public Observable<Object> cancelZanFeeds(String feedId) {
        return mCommonClient.cancelZanFeeds(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page and limit are boxed Integers and may be null.
     */
    public Observable<MineQABean> getMineAQList(Integer page, Integer limit) {
        return mCommonClient.getMineAQList(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes a question by its id.
     */
    public Observable<Object> mineAQDelete(String wendaId) {
        return mCommonClient.mineAQDelete(wendaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes one String id, named feedId.
     */
    public Observable<Object> mineAQDeleteAnswer(String feedId) {
        return mCommonClient.mineAQDeleteAnswer(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The ids to delete travel inside a caller-built body.
     */
    public Observable<Object> deleteRecent(RequestBody requestBody) {
        return mCommonClient.deleteRecent(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page and limit are boxed Integers, the same convention as the two preview calls below.
     */
    public Observable<QuestionsAnswersBean> getQAPreviewList(Integer page, Integer limit) {
        return mCommonClient.getQAPreviewList(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same paging convention as getQAPreviewList.
     */
    public Observable<List<SheetMusicListBean>> getMusicPreviewList(Integer page, Integer limit) {
        return mCommonClient.getMusicPreviewList(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns one CourseBean rather than a List.
     */
    public Observable<CourseBean> getCourseList(Integer page, Integer limit) {
        return mCommonClient.getCourseList(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Eleven arguments; after and limit are primitive ints and cannot be null, while the Object
     * ones accept anything.
     */
    public Observable<List<DynamicDetailBean>> getDynamicListV2(String type, int after, Object param2, String userid, int limit, Object param5, Object param6, Object param7, Object param8, Object param9, Object param10) {
        return mCommonClient.getDynamicListV2(type, after, param2, userid, limit, param5, param6, param7, param8, param9, param10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a List of versions, not a single bean.
     */
    public Observable<List<AppVersionBean>> getAppNewVersion() {
        return mCommonClient.getAppNewVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the settings that setNotifacationSettings writes.
     */
    public Observable<NotifationConfigBean> getNotifacationSettings() {
        return mCommonClient.getNotifacationSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Nine boxed Booleans go on by position; since they share a type, a swap compiles but toggles
     * the wrong setting.
     */
    public Observable<Object> setNotifacationSettings(Boolean reward, Boolean recommend, Boolean comment, Boolean chat, Boolean sound, Boolean mall_selling_commodity, Boolean selling_knowledge, Boolean answer, Boolean adoption) {
        return mCommonClient.setNotifacationSettings(reward, recommend, comment, chat, sound, mall_selling_commodity, selling_knowledge, answer, adoption)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page and pageSize are primitive ints.
     */
    public Observable<DrarolioCommentBean> getKownCommentListByGoodsId(String goodsId, int page, int pageSize) {
        return mCommonClient.getKownCommentListByGoodsId(goodsId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and returns the address list.
     */
    public Observable<List<GoodsAddressBean>> getGoodsAddress() {
        return mCommonClient.getGoodsAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goes through CommonClient with CreatOrderRequestBean2, which differs from
     * ShopRepository.createGoodsOrder.
     */
    public Observable<GoodsOrderBean> createGoodsOrder(CreatOrderRequestBean2 bean) {
        return mCommonClient.createGoodsOrder(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Five Strings, with limit before page.
     */
    public Observable<PrizeBean> getPrizeList(String keyword, String brand_id, String order, String limit, String page) {
        return mCommonClient.getPrizeList(keyword, brand_id, order, limit, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends both page and limit/offset, all as Strings.
     */
    public Observable<MoneyBean> getMoneyRecord(String type, String page, String limit, String offset) {
        return mCommonClient.getMoneyRecord(type, page, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a primitive long id.
     */
    public Observable<Object> orderConfirm(long id) {
        return mCommonClient.orderConfirm(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Twelve arguments; the Long and Integer ones are boxed and may be null, while the rest are
     * Strings.
     */
    public Observable<List<GoodsOrderBean>> getMyOrderList(String type, String status, Long user_id, String title, String start_time, String end_time, Integer use_type, String credit_logs_name, String credit_logs_type, String credit_logs_des, Long after, Integer limit) {
        return mCommonClient.getMyOrderList(type, status, user_id, title, start_time, end_time, use_type, credit_logs_name, credit_logs_type, credit_logs_des, after, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments; getExchangeMember looks up a code.
     */
    public Observable<Object> exchangeMember() {
        return mCommonClient.exchangeMember()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by the exchange code.
     */
    public Observable<ExchangeMemberBean> getExchangeMember(String exchangeCode) {
        return mCommonClient.getExchangeMember(exchangeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<Object> getMember() {
        return mCommonClient.getMember()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<VipConfigBean> getVipConfig() {
        return mCommonClient.getVipConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Two ints, then the password String, passed as given.
     */
    public Observable<VipAlipayPayOrderBean> getAlipayVipPayOrder(int param0, int vipId, String payPassword) {
        return mCommonClient.getAlipayVipPayOrder(param0, vipId, payPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Two Strings: limit, then space.
     */
    public Observable<List<OrdersListBean>> getPayOrders(String limit, String space) {
        return mCommonClient.getPayOrders(limit, space)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * offset is a primitive int.
     */
    public Observable<List<ProductLeasonBean>> getProductLeason(String type, int offset) {
        return mCommonClient.getProductLeason(type, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<List<CategoriesBean>> getMusic_scoreCategories() {
        return mCommonClient.getMusic_scoreCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here the id comes before the body, the reverse of mineAQEdit.
     */
    public Observable<AwardBean> addAnwers(String id, RequestBody requestBody) {
        return mCommonClient.addAnwers(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Three Strings: questionid, user_time, answer.
     */
    public Observable<Object> commitWenJuan(String questionid, String user_time, String answer) {
        return mCommonClient.commitWenJuan(questionid, user_time, answer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by questionid.
     */
    public Observable<QuestionNaireBean> getWenJuan(String questionid) {
        return mCommonClient.getWenJuan(questionid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<Action51Bean> getAction51() {
        return mCommonClient.getAction51()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by a hash String.
     */
    public Observable<List<ActionRankingBean>> getActionRanking(String hash) {
        return mCommonClient.getActionRanking(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Two Strings go on by position.
     */
    public Observable<List<QuestionsAnswersBean>> getWenDaFavorList(String param0, String param1) {
        return mCommonClient.getWenDaFavorList(param0, param1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of questionsLikeDelete.
     */
    public Observable<Object> questionsLike(String questionsId) {
        return mCommonClient.questionsLike(questionsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same questionsId as questionsLike.
     */
    public Observable<Object> questionsLikeDelete(String questionsId) {
        return mCommonClient.questionsLikeDelete(questionsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of questionsFavor.
     */
    public Observable<Object> questionsFavorDelete(String questionsId) {
        return mCommonClient.questionsFavorDelete(questionsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the question id only.
     */
    public Observable<Object> questionsFavor(String questionsId) {
        return mCommonClient.questionsFavor(questionsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body comes first, then the id.
     */
    public Observable<Object> mineAQEdit(RequestBody body, String id) {
        return mCommonClient.mineAQEdit(body, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by id.
     */
    public Observable<QuestionsAnswersBean> getWenDaDetail(String id) {
        return mCommonClient.getWenDaDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page is an int, but count is a String.
     */
    public Observable<List<SheetMusicListBean>> getNameSerachSheet(String name, int page, String count) {
        return mCommonClient.getNameSerachSheet(name, page, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns AwardBean, as addAnwers does.
     */
    public Observable<AwardBean> addQuestions(RequestBody body) {
        return mCommonClient.addQuestions(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body comes first, then questionsId.
     */
    public Observable<Object> mineAQEditAnswer(RequestBody userInputInfo, String questionsId) {
        return mCommonClient.mineAQEditAnswer(userInputInfo, questionsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<ConnecStateBean> getConnetState() {
        return mCommonClient.getConnetState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Four Strings go on by position.
     */
    public Observable<List<SheetMusicListBean>> getMusicScore(String key1, String key2, String flags, String type) {
        return mCommonClient.getMusicScore(key1, key2, flags, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameter named limite carries the limit, ahead of offset.
     */
    public Observable<AnswersBean> getWenDaAnswersList(String wenda_id, String limite, String offset) {
        return mCommonClient.getWenDaAnswersList(wenda_id, limite, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns AwardBean, whereas answersLikeDelete returns an untyped response.
     */
    public Observable<AwardBean> answersLike(String answer_id) {
        return mCommonClient.answersLike(answer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same result type as answersLike.
     */
    public Observable<AwardBean> answersHate(String answer_id) {
        return mCommonClient.answersHate(answer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of answersLike.
     */
    public Observable<Object> answersLikeDelete(String answer_id) {
        return mCommonClient.answersLikeDelete(answer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of answersHate.
     */
    public Observable<Object> answersHateDelete(String answer_id) {
        return mCommonClient.answersHateDelete(answer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Four Strings: wd_id, reply_user, body, comment_id.
     */
    public Observable<Object> addQAComment(String wd_id, String reply_user, String body, String comment_id) {
        return mCommonClient.addQAComment(wd_id, reply_user, body, comment_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes by comment_id.
     */
    public Observable<Object> commentDelete(String comment_id) {
        return mCommonClient.commentDelete(comment_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns one QACommentsBeean, paged by limit and offset.
     */
    public Observable<QACommentsBeean> getWenDaCommentList(String question_id, String limit, String offset) {
        return mCommonClient.getWenDaCommentList(question_id, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of zanQACommentDelete.
     */
    public Observable<Object> zanQAComment(String comment_id) {
        return mCommonClient.zanQAComment(comment_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same comment_id as zanQAComment.
     */
    public Observable<Object> zanQACommentDelete(String comment_id) {
        return mCommonClient.zanQACommentDelete(comment_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The keyword comes first, then limit and offset.
     */
    public Observable<List<QuestionsAnswersBean>> getWenDaList(String keyword, String limit, String offset) {
        return mCommonClient.getWenDaList(keyword, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<List<QuestionsAnswersBean>> getWenDaRecommendListNew() {
        return mCommonClient.getWenDaRecommendListNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type is a primitive int.
     */
    public Observable<ServiceStateBean> getServiceStatus(int type) {
        return mCommonClient.getServiceStatus(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by music_id.
     */
    public Observable<List<TangoDetailBean>> getTangoMusicRank(String music_id) {
        return mCommonClient.getTangoMusicRank(music_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here the draft id comes before the body.
     */
    public Observable<Object> changeTangoDraft(String draftId, RequestBody requestBody) {
        return mCommonClient.changeTangoDraft(draftId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates a draft from a caller-built body.
     */
    public Observable<Object> newTangoDraft(RequestBody requestBody) {
        return mCommonClient.newTangoDraft(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a caller-built body.
     */
    public Observable<Object> sendTango(RequestBody requestBody) {
        return mCommonClient.sendTango(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The draft id comes first, then the body.
     */
    public Observable<Object> sendTangoDraft(String draftID, RequestBody requestBody) {
        return mCommonClient.sendTangoDraft(draftID, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Three Strings: scene, limit, offset.
     */
    public Observable<List<TangoDetailBean>> getTangoDraftList(String scene, String limit, String offset) {
        return mCommonClient.getTangoDraftList(scene, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes a draft by its uuid.
     */
    public Observable<Object> deleteTangoDraft(String uuid) {
        return mCommonClient.deleteTangoDraft(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies from the uuid passed in.
     */
    public Observable<Object> copyTangoDraft(String oldUUID) {
        return mCommonClient.copyTangoDraft(oldUUID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The uuid comes first, then the new name.
     */
    public Observable<Object> renameTangoDraft(String oldUUID, String name) {
        return mCommonClient.renameTangoDraft(oldUUID, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging is limit, then offset.
     */
    public Observable<List<TiXianBean>> getMPCurrencyOrders(String limit, String offset) {
        return mCommonClient.getMPCurrencyOrders(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a caller-built body.
     */
    public Observable<Object> commitIdentityVerification(RequestBody requestBody) {
        return mCommonClient.commitIdentityVerification(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same result type as getVerificationState, through a different client method.
     */
    public Observable<VerificationStateBean> getVerification() {
        return mCommonClient.getVerification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging is limit, then offset.
     */
    public Observable<List<TiXianBean>> getMpRewardCashOrders(String limit, String offset) {
        return mCommonClient.getMpRewardCashOrders(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged by page and pageSize.
     */
    public Observable<List<MineGifitBean>> getMpRewards(String page, String pageSize) {
        return mCommonClient.getMpRewards(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<RewardConfigBean> getMpRewardsConfigs() {
        return mCommonClient.getMpRewardsConfigs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by id and returns SheetMusicListBean.
     */
    public Observable<SheetMusicListBean> getTangoRankMusic(String id) {
        return mCommonClient.getTangoRankMusic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by type.
     */
    public Observable<TangoDetailBean> getTangoRank(String type) {
        return mCommonClient.getTangoRank(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The keyword comes first, then limit and offset.
     */
    public Observable<List<TangoDetailBean>> getTangoMusicSearch(String keyword, String limit, String offset) {
        return mCommonClient.getTangoMusicSearch(keyword, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of cancelShouCangTangoMusic.
     */
    public Observable<Object> shouCangTangoMusic(String id) {
        return mCommonClient.shouCangTangoMusic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same id as shouCangTangoMusic.
     */
    public Observable<Object> cancelShouCangTangoMusic(String id) {
        return mCommonClient.cancelShouCangTangoMusic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Three Strings: destinyId, currentPage, maxId.
     */
    public Observable<List<TangoDetailBean>> getTangoMusicAuthorList(String destinyId, String currentPage, String maxId) {
        return mCommonClient.getTangoMusicAuthorList(destinyId, currentPage, maxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by type.
     */
    public Observable<List<TangoDetailBean>> getTangoCategoriesList(String type) {
        return mCommonClient.getTangoCategoriesList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<List<TangoDetailBean>> getTangoAuthors() {
        return mCommonClient.getTangoAuthors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * position comes first, then category_id.
     */
    public Observable<MusicScoreBannerBean> getTangoBanner(String position, String category_id) {
        return mCommonClient.getTangoBanner(position, category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by tangoMusicId.
     */
    public Observable<List<TangoDetailBean>> getTangoMusicFollowsRank(String tangoMusicId) {
        return mCommonClient.getTangoMusicFollowsRank(tangoMusicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Five Strings go on by position.
     */
    public Observable<List<TangoDetailBean>> getTangoMusicScore(String order, String category_id, String param2, String limit, String offset) {
        return mCommonClient.getTangoMusicScore(order, category_id, param2, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * checked is a primitive boolean, placed between two Strings.
     */
    public Observable<List<SheetMusicListBean>> getBeginSingleMusic(String type, boolean checked, String hz) {
        return mCommonClient.getBeginSingleMusic(type, checked, hz)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by hotWord.
     */
    public Observable<List<MusicSearchBean>> getHot_word_recommend(String hotWord) {
        return mCommonClient.getHot_word_recommend(hotWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by id.
     */
    public Observable<SheetMusicListBean> getMuisicDetail(String id) {
        return mCommonClient.getMuisicDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns MusicAddBean, as addMusicListToSong does.
     */
    public Observable<MusicAddBean> addMusicToSong(String songId, String musicId) {
        return mCommonClient.addMusicToSong(songId, musicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * category_id comes first, then instrument_id.
     */
    public Observable<MusicScoreBannerBean> getCategoryBanner(String category_id, String instrument_id) {
        return mCommonClient.getCategoryBanner(category_id, instrument_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Five Strings go on by position.
     */
    public Observable<List<SheetMusicListBean>> getHotCollections(String param0, String instrument_id, String category_id, String type, String name) {
        return mCommonClient.getHotCollections(param0, instrument_id, category_id, type, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type comes first, then page.
     */
    public Observable<MusicScoreBannerBean> getBanners(String type, String page) {
        return mCommonClient.getBanners(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Four Strings: category, keyword, page, limit.
     */
    public Observable<List<SheetMusicListBean>> getAuthorCategories(String category, String keyword, String page, String limit) {
        return mCommonClient.getAuthorCategories(category, keyword, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of favoriteMusicAuthor.
     */
    public Observable<Object> cancleFavoriteMusicAuthor(String musicAuthorId) {
        return mCommonClient.cancleFavoriteMusicAuthor(musicAuthorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the author id only.
     */
    public Observable<Object> favoriteMusicAuthor(String musicAuthorId) {
        return mCommonClient.favoriteMusicAuthor(musicAuthorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The author id comes first, then instrument_id.
     */
    public Observable<SheetMusicListBean> getMusicAuthorDetail(String musicAuthorId, String instrument_id) {
        return mCommonClient.getMusicAuthorDetail(musicAuthorId, instrument_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by classification.
     */
    public Observable<List<CategoriesBean>> getCategoriesList(String classification) {
        return mCommonClient.getCategoriesList(classification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Six Strings go on by position.
     */
    public Observable<List<SheetMusicListBean>> getMusicCategoriesList(String synthesize, String category_id, String instrument_id, String order, String limit, String offset) {
        return mCommonClient.getMusicCategoriesList(synthesize, category_id, instrument_id, order, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * instrument_id comes first, then category_id.
     */
    public Observable<List<SheetMusicListBean>> getCategories(String instrument_id, String category_id) {
        return mCommonClient.getCategories(instrument_id, category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by collectionId.
     */
    public Observable<SheetMusicListBean> getCollectionsDetail(String collectionId) {
        return mCommonClient.getCollectionsDetail(collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of cancleFavoriteCollections.
     */
    public Observable<Object> favoriteCollections(String collection_id) {
        return mCommonClient.favoriteCollections(collection_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same collection_id as favoriteCollections.
     */
    public Observable<Object> cancleFavoriteCollections(String collection_id) {
        return mCommonClient.cancleFavoriteCollections(collection_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Six Strings, ending with limit and offset.
     */
    public Observable<List<DynamicDetailBean>> getMusicScoreVideo(String has_music_score, String order, String instrument_id, String keyword, String limit, String offset) {
        return mCommonClient.getMusicScoreVideo(has_music_score, order, instrument_id, keyword, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by key.
     */
    public Observable<List<SearchNameBean>> getSearchName(String key) {
        return mCommonClient.getSearchName(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page comes first, then ids, both as Strings.
     */
    public Observable<BeginBean> getBegins(String page, String ids) {
        return mCommonClient.getBegins(page, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by id.
     */
    public Observable<StockListBean> getShowCaseDetail(String id) {
        return mCommonClient.getShowCaseDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * category_id comes first, then group_id.
     */
    public Observable<List<ShowCaseListBean>> getShowCaseList(String category_id, String group_id) {
        return mCommonClient.getShowCaseList(category_id, group_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging here is limit, then skip.
     */
    public Observable<List<StockListBean>> getColumnList(String id, String limit, String skip) {
        return mCommonClient.getColumnList(id, limit, skip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by type.
     */
    public Observable<List<ShowCaseListBean>> getStockCateList(String type) {
        return mCommonClient.getStockCateList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments and returns ShareNumBean.
     */
    public Observable<ShareNumBean> addShareNums() {
        return mCommonClient.addShareNums()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same signature as addDefaultMusic; the second argument is an untyped Object.
     */
    public Observable<Object> deleteDefaultMusic(String param0, Object param1) {
        return mCommonClient.deleteDefaultMusic(param0, param1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of deleteDefaultMusic, with the same arguments.
     */
    public Observable<Object> addDefaultMusic(String param0, Object param1) {
        return mCommonClient.addDefaultMusic(param0, param1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Six Strings and a trailing int; returns the created GoodsAddressBean.
     */
    public Observable<GoodsAddressBean> createGoodsAddress(String name, String phone, String province, String city, String county, String detail, int param6) {
        return mCommonClient.createGoodsAddress(name, phone, province, city, county, detail, param6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goes through DrarolioClient, not CommonClient.
     */
    public Observable<Object> unCollectDrarolio(String drarolioId) {
        return mDrarolioClient.unCollectDrarolio(drarolioId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Preference key for the bootstrap config; if it changes, configs saved under the old key can
     * no longer be read.
     */
    public static final String SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS = "sharepreference_tag_system_bootstrappers";
    /**
     * Preference key for the gift list, read and written only by the two gift helpers.
     */
    public static final String SHAREPREFERENCE_TAG_GIFT_BEANS = "sharepreference_tag_gift_beans";

    /**
     * 本地保存的启动配置；还没有拿到过时返回一个空配置
     */
    public static SystemConfigBean getBootstrappers(Context context) {
        // The cast assumes this key holds a SystemConfigBean; anything else stored here would
        // throw ClassCastException.
        SystemConfigBean systemConfigBean = (SystemConfigBean) SharePreferenceUtils.getObject(context, SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS);
        // A fallback bean is created but not saved, so each read before a successful fetch returns
        // a new empty object.
        if (systemConfigBean == null) {
            systemConfigBean = new SystemConfigBean();
        }
        return systemConfigBean;
    }

    /**
     * Preference key read by getAppConfigInfo.
     */
    public static final String SHAREPREFERENCE_TAG_APP_CONFIG_INFO = "sharepreference_tag_app_config_info";

    /**
     * 本地保存的 App 配置信息；没有时返回 null
     */
    public static AppConfigInfoBean getAppConfigInfo() {
        // Uses the global application context, so it needs no Context argument.
        return (AppConfigInfoBean) SharePreferenceUtils.getObject(AppApplication.getContext(), SHAREPREFERENCE_TAG_APP_CONFIG_INFO);
    }

    /**
     * Static, and it writes with the application context rather than a passed-in one.
     */
    public static void saveBootstrappers(SystemConfigBean systemConfigBean) {
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS, systemConfigBean);
    }

    /**
     * 从服务器取启动配置并保存在本地，之后由 getBootstrappers 读取；取不到时本地的保持不变
     */
    public void getBootstrappersInfo() {
        // Only subscribeOn is applied, with no observeOn, so onSuccess and the preference write do
        // not run on the main thread. The subscription is not returned, so callers cannot cancel
        // it.
        mCommonClient.getBootstrappersInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscribeForV2<SystemConfigBean>() {
                    @Override
                    public void onSuccess(SystemConfigBean data) {
                        // Saving only on success means a failed request leaves the previous config
                        // in place.
                        saveBootstrappers(data);
                    }
                });
    }

    /**
     * Same result as getSystemConfigBean; both read through getBootstrappers with the injected
     * Application.
     */
    public SystemConfigBean getBootstrappersInfoFromLocal() {
        return getBootstrappers(mContext);
    }

    /**
     * Identical to getBootstrappersInfoFromLocal.
     */
    public SystemConfigBean getSystemConfigBean() {
        return getBootstrappers(mContext);
    }

    /**
     * 积分（金币）的名称，来自启动配置
     */
    public static String getGoldName(Context context) {
        // Reads through getBootstrappers, so before any saved config it walks the empty fallback
        // bean's getSite and getGold_name chain.
        return getBootstrappers(context).getSite().getGold_name().getName();
    }

    /**
     * Returns the field-injected DAO, which is null only if called before injection finishes.
     */
    public AllAdvertListBeanGreenDaoImpl getAllAdvertListBeanGreenDao() {
        return allAdvertListDao;
    }

    /**
     * 礼物列表，保存在本地供打赏时使用
     */
    @SuppressWarnings("unchecked")
    public static List<GiftBean> getGiftBeans(Context context) {
        // Unchecked cast: the element type is not checked here, only when elements are used.
        List<GiftBean> gifts = (List<GiftBean>) SharePreferenceUtils.getObject(context, SHAREPREFERENCE_TAG_GIFT_BEANS);
        // When nothing is saved yet, a new empty ArrayList is returned; it is not written back to
        // preferences.
        return gifts == null ? new ArrayList<>() : gifts;
    }

    public static void saveGiftBeans(List<GiftBean> gifts) {
        // The list is copied into a new ArrayList before saving, so the stored object is always an
        // ArrayList; a null list throws NullPointerException in that copy.
        SharePreferenceUtils.saveObject(AppApplication.getContext(), SHAREPREFERENCE_TAG_GIFT_BEANS, new ArrayList<>(gifts));
    }

    /**
     * Fetches the gift list from the server; saveGiftBeans is what stores it locally.
     */
    public Observable<List<GiftBean>> getGiftListInfos() {
        return mCommonClient.getGiftListInfos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 热门城市
     */
    public Observable<List<String>> getHoCity() {
        // Returns plain Strings rather than beans.
        return mCommonClient.getHoCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按名字搜索地点
     */
    public Observable<List<LocationBean>> searchLocation(String name) {
        // The name goes on as typed.
        return mCommonClient.searchLocation(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建圈子前的会员校验
     */
    public Observable<VipCircleCreateCheckBean> getVipCircleCreateCheckBean() {
        // Takes no arguments.
        return mCommonClient.getVipCircleCreateCheckBean()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<List<EmojiBean>> getEmojiData() {
        return mCommonClient.getEmojiData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No observeOn, so the body is not moved to the main thread, and callers can read it off the
     * UI thread.
     */
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        return mCommonClient.downloadFile(fileUrl)
                .subscribeOn(Schedulers.io());
    }

    /**
     * From here to getManualServiceList, the requests go through ToolsClient.
     */
    public Observable<List<ProblemCategrouryBean>> getProblemCategrouryList() {
        return mToolsClient.getProblemCategrouryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments.
     */
    public Observable<List<ProblemBean>> getProblemList() {
        return mToolsClient.getProblemList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up by problemId.
     */
    public Observable<List<ProblemDetailBean>> getProblemListById(String problemId) {
        return mToolsClient.getProblemListById(problemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards to the client's getProblemDetailById; the two method names differ.
     */
    public Observable<ProblemDetailBean> getProblemDetaileId(String problemId) {
        return mToolsClient.getProblemDetailById(problemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards to the client's getManualService.
     */
    public Observable<ManualServiceBean> getManualServiceList() {
        return mToolsClient.getManualService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always adds the fixed "related,author" String as the second client argument.
     */
    public Observable<SheetMusicListBean> getSigleSheetMuisc(String sheetMusicId) {
        return mSheetMusicClient.getSigleSheetMuisc(sheetMusicId, "related,author")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goes through DrarolioClient.
     */
    public Observable<KownHomeBean> getKownHome() {
        return mDrarolioClient.getKownHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 首页推荐的课程：按时间倒序的已发布课程
     */
    public Observable<List<DrarolioBean>> getDrarolioList() {
        // Fixed arguments: status "published", offset 0 and limit 15, with every other filter
        // null, so it always asks for the first 15 items.
        return mDrarolioClient.getDrarolioList(null, null, "published", null, null, 0, 15, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<DrarolioOrderBean>> getMyKownOrderList(String role, Long userId, Long authorId, String userTrashed,
                                                                 String authorTrashed, Integer knowledgeId, String payStatus,
                                                                 Integer commented, String startDate, String endDate, String dateKey,
                                                                 Long after, Integer limit, String with) {
        // Fourteen arguments go on unchanged; most are boxed or Strings and may be null.
        return mDrarolioClient.getMyKownOrderList(role, userId, authorId, userTrashed, authorTrashed, knowledgeId, payStatus,
                commented, startDate, endDate, dateKey, after, limit, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<DrarolioBean>> getDrarolioList(Long authorId, Long categoryId, String status, String keyword, String liked,
                                                        Integer offset, Integer limit, String order) {
        // General form of the no-argument overload above, which sends getDrarolioList(null, null,
        // "published", null, null, 0, 15, null).
        return mDrarolioClient.getDrarolioList(authorId, categoryId, status, keyword, liked, offset, limit, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
