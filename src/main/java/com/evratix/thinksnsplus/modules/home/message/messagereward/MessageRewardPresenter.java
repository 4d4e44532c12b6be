/*
 * Serves the account-cancellation screen and a paged request for reward notifications, both for
 * the same contract view. getcheckcancelaccount sends the cancel-account check and stores the
 * answer in errormessage: "" on success, or the server's error codes joined by commas on failure.
 * requestNetData pages through "reward" notifications and remembers the last container so that
 * load-more can follow its next link.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.BaseSubscribeForV3;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 注销
 */
public class MessageRewardPresenter extends AppBasePresenter<MessageRewardContract.View>
		implements MessageRewardContract.Presenter {
	@Inject
	public UserInfoRepository mUserInfoRepository;
	/**
	 * A static one-slot array that onFailure clears.
	 */
	public static String[] sfd = {""};
	/**
	 * This screen's last answer: the condition codes, or "" once the check passed. Until the first
	 * answer it holds "unchecked", which names no condition, so the next step stays off.
	 */
	public String errormessage = "unchecked";
	/**
	 * Static flag, set to true on a successful check and to false after a failure body has been
	 * parsed.
	 */
	public static Boolean errormessageBoolean = false;
	public static Handler handler = new Handler();

	@Inject
	public MessageRewardPresenter(MessageRewardContract.View rootView) {
		super(rootView);
	}

	/**
	 * The last page container received; on load-more, requestNetData reads its next link.
	 */
	private UserNoticeContainerBean mCurrentUserNoticeContainerBean;


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {

	}

	@Override
	public UserNoticeContainerBean getCurrentUserNoticeContainerBean() {
		return mCurrentUserNoticeContainerBean;
	}

	/**
	 * Starts a request and returns errormessage at once. The response arrives later, so the value
	 * returned is what the previous completed response stored, and "unchecked" before any
	 * response. The fragment's one-second polling picks up the new value on the next tick.
	 */
	@Override
	public String getcheckcancelaccount() {
		addSubscrebe(mUserInfoRepository.getcheckcancelaccount().subscribe(new BaseSubscribeForV3<Object>() {
			@Override
			public void onException(Throwable throwable) {
				super.onException(throwable);
			}

			@Override
			public void onFailure(String message, int code) {
				// Example: the body {"error":["bind_account","report"]} gives the array text
				// ["bind_account","report"], and stripping quotes and brackets leaves
				// bind_account,report. If parsing fails, errormessage keeps its previous value.
				try {
					JSONObject json = new JSONObject(message);
					JSONArray jsonArray = json.getJSONArray("error");
					sfd[0] = "";
					Log.d(TAG, "analyzeJSONArray1 jsonArray:" + jsonArray);
					String replace1 = jsonArray.toString().replace("\"", "");
					String replace2 = replace1.replace("]", "");
					String replace3 = replace2.replace("[", "");
					errormessageBoolean = false;
					errormessage = replace3;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onSuccess(Object data) {
				// The empty string tells the fragment that no condition blocks cancellation, so it
				// enables the button.
				errormessage = "";
				errormessageBoolean = true;
			}
		}));
		return errormessage;
	}

	@Override
	public void requestCacheData(Long max, boolean isLoadMore) {
		((MessageRewardContract.View) mRootView).onCacheResponseSuccess(null, isLoadMore);
	}

	@Override
	public void requestNetData(Long max, boolean isLoadMore) {
		String type = "reward";
		// Both the first load and a refresh start at page 1, with type "reward".
		String nextPageUrl = "api/v2/user/notifications?page=1";
		// Load-more follows links.next only when the view already holds items and a container has
		// been saved; otherwise it starts again at page 1.
		if (isLoadMore && !((MessageRewardContract.View) mRootView).getListDatas().isEmpty()) {
			if (mCurrentUserNoticeContainerBean != null) {
				nextPageUrl = mCurrentUserNoticeContainerBean.getLinks().getNext();
			}
		}
		// An empty next link means there are no more pages, so the view receives null data and no
		// request is sent.
		if (TextUtils.isEmpty(nextPageUrl)) {
			((MessageRewardContract.View) mRootView).onNetResponseSuccess(null, isLoadMore);
			return;
		}

		addSubscrebe(mUserInfoRepository.getUserNoticeList(nextPageUrl, type).subscribe(new BaseSubscribeForV2<UserNoticeContainerBean>() {
			@Override
			public void onSuccess(UserNoticeContainerBean userNoticeList) {
				// The container is stored before it is forwarded, so the next load-more uses these
				// links.
				mCurrentUserNoticeContainerBean = userNoticeList;
				((MessageRewardContract.View) mRootView).onNetResponseSuccess(mCurrentUserNoticeContainerBean.getData(), isLoadMore);
			}

			@Override
			public void onException(Throwable throwable) {
				super.onException(throwable);
				((MessageRewardContract.View) mRootView).onResponseError(null, isLoadMore);
			}

			@Override
			public void onFailure(String message, int code) {
				super.onFailure(message, code);
				((MessageRewardContract.View) mRootView).onResponseError(null, isLoadMore);
			}
		}));
	}

	/**
	 * Stores nothing and always returns false.
	 */
	@Override
	public boolean insertOrUpdateData(@NotNull List<UserNoticeBean> data, boolean isLoadMore) {
		return false;
	}
}
