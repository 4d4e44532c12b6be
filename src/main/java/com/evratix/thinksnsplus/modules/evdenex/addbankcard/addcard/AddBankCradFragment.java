/*
 * Runs the bank-card entry form. It binds seven views, reads the launch type into addBsankState,
 * and wires three throttled click streams. The commit handler requires four fields to be
 * non-empty, disables the commit button, then calls addBankCards when the state is 0 and
 * changeBankCards otherwise. The presenter replies through onSucessCommit, which posts an event
 * and closes the screen, or through onErrors, which re-enables the button for another try.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class AddBankCradFragment extends TSFragment<AddBankCradContract.Presenter> implements AddBankCradContract.View {

	@BindView(com.jalsaren.mp.R.id.iv_back)
	public ImageView iv_back;

	@BindView(R.id.tv_commit)
	public TextView tv_commit;

	@BindView(R.id.et_name)
	public EditText et_name;

	@BindView(R.id.et_card)
	public EditText et_card;

	@BindView(R.id.et_phone)
	public EditText et_phone;

	@BindView(R.id.et_bank_card_name)
	public EditText et_bank_card_name;

	@BindView(R.id.ll_sm)
	public LinearLayout ll_sm;
	// 0 adds a new card, any other value is sent as the state of the card to change
	private int addBsankState;

	private void onSmClick(Void avoid) {
		getActivity().finish();
	}

	private void onBackClick(Void avoid) {

		getActivity().finish();

	}

	/**
	 * Checks the fields in a fixed order and stops at the first empty one, so only one toast shows
	 * per tap.
	 */
	private void onCommitClick(Void avoid) {
		String name = et_name.getText().toString().trim();
		String number = et_card.getText().toString().trim();
		String bankTypeName = et_bank_card_name.getText().toString().trim();
		// Phone is not trimmed, unlike the other three fields, so only a field with no characters
		// at all fails its check.
		String phone = et_phone.getText().toString();

		if (TextUtils.isEmpty(name)) {
			ToastUtil.showToast("请输入持卡人姓名");
			return;
		}

		if (TextUtils.isEmpty(number)) {
			ToastUtil.showToast("请输入银行卡号");
			return;
		}
		if (TextUtils.isEmpty(bankTypeName)) {
			ToastUtil.showToast("请输入银行卡卡型号");
			return;
		}
		if (TextUtils.isEmpty(phone)) {
			ToastUtil.showToast("请输入手机号");
			return;
		}

		// Disabling the button before the request blocks repeat submissions. onErrors turns it
		// back on, while success finishes the activity instead.
		tv_commit.setEnabled(false);
		if (addBsankState == 0) {
			// card_type is always "1", and id_number and reserve_phone are sent as null.
			mPresenter.addBankCards(name, number, bankTypeName, phone, "1", null, null);
		} else {
			// The state is sent as a string, for example type 3 becomes "3".
			mPresenter.changeBankCards(name, number, bankTypeName, phone, "1", null, null,addBsankState + "");
		}
	}

	public static AddBankCradFragment getInstance() {
		return new AddBankCradFragment();
	}

	@Override
	public View getContentView() {
		return super.getContentView();
	}

	@Override
	public boolean setUseSatusbar() {
		return true;
	}

	@Override
	public boolean showToolbar() {
		return false;
	}

	@Override
	public void initData() {
		super.initData();
	}

	@Override
	public void initView(View rootView) {
		super.initView(rootView);
		initListener();
		// Read after the listeners are wired. A missing extra gives 0, which selects the add path.
		addBsankState = getActivity().getIntent().getIntExtra("type", 0);
	}

	public void initListener() {

		// throttleFirst lets the first click through and drops any others within the next
		// millisecond.
		RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onBackClick);

		RxView.clicks(ll_sm).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onSmClick);


		RxView.clicks(tv_commit).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onCommitClick);


	}

	@Override
	public boolean setUseCenterLoading() {
		return false;
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	@Override
	public int getBodyLayoutId() {
		return R.layout.fragment_addbankcard2;
	}

	@Override
	public void onSucessCommit(Object data) {
		ToastUtil.showToast("提交成功");
		// Posts the string "sucess" under the tag "ADDSUCESS" on the default bus, so subscribers
		// registered for that tag learn of the change before this screen closes.
		EventBus.getDefault().post("sucess", "ADDSUCESS");
		getActivity().finish();
	}

	@Override
	public void onErrors(String msg) {
		// Only restores the button. On a server failure the presenter shows the message itself,
		// and on an exception msg is null.
		tv_commit.setEnabled(true);
	}

	@Override
	public void setPresenter(AddBankCradContract.Presenter presenter) {
		mPresenter = presenter;
	}
}
