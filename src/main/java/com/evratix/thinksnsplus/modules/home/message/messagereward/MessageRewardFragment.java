/*
 * Runs an account-cancellation check once per second and shows which conditions block it. On each
 * tick, and on a tap on tv_null, it asks the presenter for a comma-separated list of condition
 * codes and marks the matching rows with an error icon. The next-step button is enabled only when
 * that list is empty, and tapping it opens CancelaccountAcitivity. Polling starts in initData and
 * stops in onDestroy.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.modules.login.CancelaccountAcitivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 注销账户
 */
public class MessageRewardFragment extends TSFragment<MessageRewardContract.Presenter>
		implements MessageRewardContract.View
		{

			/**
			 * Static, so the last result is shared by every instance; it is overwritten on each
			 * check.
			 */
			private static String errorMessage ="";

			@BindView(R.id.bt_xiayibu)
			public LoadingButton btBtsure;//下一步按钮

			@BindView(R.id.tv_null)
			public TextView tvNull;

			@BindView(R.id.iv_right_img)
			public ImageView ivBindaccount;//绑定账户限制

			@BindView(R.id.iv_right_img_2)
			public ImageView ivReport;//举报限制

			@BindView(R.id.iv_right_img_3)
			public ImageView ivApplied;//申诉限制

			@BindView(R.id.tv_qa_adopted_route)
			public TextView mTvqaadoptedroute;//绑定账户限制

			/**
			 * Uses the looper of the thread that creates the fragment; onDestroy clears its queue
			 * and then sets it to null.
			 */
			public Handler handler = new Handler();

			private void onCancelAccountClick(Void v) {
				startActivity(new Intent(getContext(), CancelaccountAcitivity.class));
			}

			private void onTvNullClick(Void v) {
				inTewAccount();
			}

			/**
			 * Example: "bind_account,report" disables the button, marks the bind and report icons
			 * and shows the route text. "" enables the button, and "".split(",") yields a single
			 * empty string that matches no code.
			 */
			private void inTewAccount() {
				// The presenter returns its previously stored answer, so each check reflects the
				// response to an earlier request.
				errorMessage = mPresenter.getcheckcancelaccount();
				if (!"".equals(errorMessage)){
					btBtsure.setEnabled(false);
				}else {
					btBtsure.setEnabled(true);
				}
				String[] errorMessages = errorMessage.split(",");

				for (int i = 0; i < errorMessages.length; i++) {
					String message = errorMessages[i];
					if (message.equals("bind_account")){
						ivBindaccount.setImageResource(R.mipmap.ico_account_error);
						mTvqaadoptedroute.setVisibility(View.VISIBLE);
					}
					if (message.equals("report")){
						ivReport.setImageResource(R.mipmap.ico_account_error);
					}
					if (message.equals("applied")){
						ivApplied.setImageResource(R.mipmap.ico_account_error);
					}
				}
			}

			/**
			 * 每秒检查一次注销条件
			 */
			public class YiRunnables implements Runnable {
				/**
				 * Posts itself again 1000 ms later, starting from the immediate post in initData,
				 * until onDestroy removes it from the queue.
				 */
				@Override
				public void run() {
					inTewAccount();
					handler.postDelayed(this, 1000);
				}
			}
    public static MessageRewardFragment newInstance() {
        Bundle args = new Bundle();
        MessageRewardFragment fragment = new MessageRewardFragment();
        fragment.setArguments(args);
        return fragment;
    }

			@Override
			public void initData()
			{
				// bindToLifecycle ends both click streams with the fragment's lifecycle, and each
				// stream accepts at most one click per second.
				RxView.clicks(btBtsure).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(aVoid -> onCancelAccountClick(aVoid));
				RxView.clicks(tvNull).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(aVoid -> onTvNullClick(aVoid));
				// 开启定时器，每秒更新一次
				handler.post(new YiRunnables());      // 每隔1s执行
			}

			@Override
			public void initView(View rootView)
			{
				super.initView(rootView);
			}

			@Override
			public void refreshData()
			{
			}

			@Override
			public void refreshData(int position)
			{

			}


			@Override
			public void onNetResponseSuccess(List<UserNoticeBean> data, boolean isLoadMore)
			{

			}


			@Override
			public void onCacheResponseSuccess(List<UserNoticeBean> data, boolean isLoadMore)
			{

			}

			@Override
			public void onResponseError(@Nullable Throwable throwable, boolean isLoadMore)
			{

			}

			@Override
			public int getPage()
			{
				return 0;
			}

			@Override
			public List<UserNoticeBean> getListDatas()
			{
				return null;
			}

			@Override
			public void setPage(int page)
			{

			}

			@Override
			public void showStickyHtmlMessage(@NotNull String message)
			{

			}

			@Override
			public void showStickyMessage(String message)
			{

			}

			@Override
			public void hideStickyMessage()
			{

			}

			@Override
			public void refreshData(List<UserNoticeBean> data)
			{

			}

			@Override
			public void refreshRangeData(int positionStart, int itemCount)
			{

			}

			@Override
			public void notifyItemRangeInserted(int positionStart, int itemCount)
			{

			}

			@Override
			public void startRefrsh()
			{

			}

			@Override
			public void hideRefreshState(boolean isSuccess, boolean isCache)
			{

			}

			@Override
			public int getBodyLayoutId()
			{
				return R.layout.fragment_accout_cancellation;
			}

			@Override
			public String setCenterTitle()
			{
				return getString(R.string.account_cancel);
			}

			@Override
			public boolean showToolBarDivider()
			{
				return false;
			}

			@Override
			public void onDestroy() {
				super.onDestroy();
				// Removing all callbacks stops the YiRunnables loop; without this, the loop would
				// keep re-posting and calling the presenter after the fragment is destroyed.
				if (handler != null) {
					handler.removeCallbacksAndMessages(null);
					handler = null;
				}
			}
		}
