/*
 * Drives the third-party account screen: it links or unlinks a social login, checks whether a
 * third-party login is already registered, and loads the list of bound providers. Each of these
 * calls the user info repository, reached through the inherited dynamic repository, and reports
 * the result back to the view. Each request subscribes a BaseSubscribeForV2, whose onException,
 * onFailure and onSuccess hooks map to view calls. Network exceptions become a fixed not-working
 * message instead of the throwable's text. The view arrives through the constructor, while the
 * context and repository used in the callbacks are filled in afterwards by member injection, so no
 * request may run before that injection has finished.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;

import java.util.List;

import javax.inject.Inject;

public class NotUsedPhonePresenter extends AppBasePresenter<NotUsedPhoneContract.View> implements NotUsedPhoneContract.Presenter {
    /**
     * The view passed here goes to the base class, and every callback below reaches it through the
     * inherited mRootView.
     */
    @Inject
    public NotUsedPhonePresenter(NotUsedPhoneContract.View rootView) {
        super(rootView);
    }

    /**
     * The binded flag picks the direction. True links the account by sending type, access token,
     * openid and avatar URL. False unlinks it by type alone, and the other three arguments are
     * ignored.
     */
    @Override
    public void bindOrUnbindThirdAccount(final String type, String accessToken, final boolean binded, final String openid,
                                         String usericon) {
        if (binded) {
            addSubscrebe(mBaseDynamicRepository.getUserInfoRepository().bindWithLogin(type,
                    accessToken, openid, usericon)
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            // The string resource is shown in place of the throwable's own
                            // message, so the user sees the same text for any transport problem.
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            // When the server rejects a bind, its message goes to the view's
                            // dedicated bind-failure hook rather than a snackbar, so the view
                            // decides how to present it.
                            mRootView.bindThirdFaile(message);
                            SHARE_MEDIA shareMedia;
                            switch (type) {
                                case "wechat":
                                    shareMedia = SHARE_MEDIA.WEIXIN;
                                    break;
                                case "weibo":
                                    shareMedia = SHARE_MEDIA.SINA;
                                    break;
                                case "qq":
                                    shareMedia = SHARE_MEDIA.QQ;
                                    break;
                                default:
                                    shareMedia = SHARE_MEDIA.QQ;
                            }
                        }

                        @Override
                        public void onSuccess(Object data) {
                            // Only the type string goes back to the view; the response body is not
                            // read.
                            mRootView.bindThirdSuccess(type);
                        }
                    }));
        } else {
            // Unlinking sends only the provider type; there is no token or openid on this path.
            mBaseDynamicRepository.getUserInfoRepository().cancelBind(type)
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            // When the server rejects an unbind, its message is shown as is, and
                            // the local authorization and the view's bound state stay untouched.
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            SHARE_MEDIA shareMedia;
                            // Maps the provider string to the social SDK platform, for example
                            // "weibo" gives SINA. Any unknown string falls back to QQ, so an
                            // unexpected type would clear the stored QQ authorization.
                            switch (type) {
                                case "wechat":
                                    shareMedia = SHARE_MEDIA.WEIXIN;
                                    break;
                                case "weibo":
                                    shareMedia = SHARE_MEDIA.SINA;
                                    break;
                                case "qq":
                                    shareMedia = SHARE_MEDIA.QQ;
                                    break;
                                default:
                                    shareMedia = SHARE_MEDIA.QQ;
                            }
                            // Local third-party authorization for the platform is cleared only
                            // after the server confirms the unbind, so a failed request leaves it
                            // in place.
                            mBaseDynamicRepository.getUserInfoRepository().getAuthRepository().clearThridAuth(shareMedia);
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.unbind_success));
                            // The success message is shown first, then the view learns which type
                            // was removed so it can update that entry.
                            mRootView.unBindThirdSuccess(type);
                        }
                    });
        }
    }

    /**
     * Both outcomes hand the provider, token, openId and usericon back to the view, so the view
     * can act on them without keeping its own copy. There is no onException override here, so
     * exceptions get only the base subscriber's default handling.
     */
    @Override
    public void checkThridIsRegitser(final String provider, final String token, final String openId, final String usericon) {
        mBaseDynamicRepository.getUserInfoRepository()
                .checkThridIsRegitser(provider, token, openId, usericon)
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // The server message is passed along with the inputs, letting the view
                        // tell the failure reason apart from the data it needs to continue.
                        mRootView.onFaileCHECK(provider, token, message, openId, usericon);
                    }

                    @Override
                    public void onSuccess(AuthBean o) {
                        mRootView.onSuccessCHECK(o, provider, token, openId, usericon);
                    }

                });
    }

    @Override
    public void getBindSocialAcounts() {
        // The server returns provider strings, and the view receives the list unchanged to refresh
        // its bound state.
        addSubscrebe(mBaseDynamicRepository.getUserInfoRepository().getBindThirds()
                .subscribe(new BaseSubscribeForV2<List<String>>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(List<String> strings) {
                        mRootView.updateBindStatus(strings);
                    }
                }));
    }
}
