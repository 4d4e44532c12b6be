/*
 * Collects certification details for a person or an organization and hands them to the upload
 * step. onCreate sets mIsOrg before calling super.onCreate, so any title or view setup the base
 * class starts already sees the chosen type. initView shows one set of fields, pre-fills them when
 * a previous VerifiedBean is present, and wires the button to toSend. toSend builds a map of
 * strings, stops if any value is blank, and otherwise starts the upload screen with the map and
 * closes this one.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.modules.certification.send.SendCertificationActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import java.util.HashMap;

/**
 * 认证资料填写：个人（user）填姓名、身份证号、手机号；机构（org）另填机构名称、地址与负责人。
 * 填完去下一步上传证件照
 */
public class CertificationInputFragment extends TSFragment<CertificationInputContract.Presenter>
        implements CertificationInputContract.View {

    /**
     * Key of the outer Intent extra that the activity unwraps; the Bundle found there becomes this
     * fragment's arguments.
     */
    public static final String BUNDLE_CERTIFICATION_TYPE = "bundle_certification_type";
    /**
     * Argument key holding the type. Only an exact match with TYPE_ORG selects the organization
     * form; any other value, or a missing key, means a person.
     */
    public static final String BUNDLE_TYPE = "bundle_type";
    /**
     * Argument key of a Parcelable VerifiedBean that pre-fills the form when the user resubmits.
     */
    public static final String BUNDLE_DATA = "bundle_data";
    /**
     * Also sent as the type value in the params map; the person form sends the literal user
     * instead.
     */
    public static final String TYPE_ORG = "org";

    InfoInputEditText mTvName;
    InfoInputEditText mTvIdCard;
    InfoInputEditText mTvPhone;
    LinearLayout mLlCompanyPersonage;
    InfoInputEditText mTvCompanyName;
    InfoInputEditText mTvCompanyAddress;
    InfoInputEditText mTvCompanyPrincipal;
    InfoInputEditText mTvCompanyPrincipalIdCard;
    InfoInputEditText mTvCompanyPrincipalPhone;
    LinearLayout mLlCompany;
    UserInfoInroduceInputView mTvDescription;
    TextView mTvErrorTip;
    LoadingButton mBtToSend;
    TextView mTvStatusHint;

    /**
     * Chosen once in onCreate. It decides the title, which fields are visible and which map keys
     * toSend fills.
     */
    private boolean mIsOrg;

    public static CertificationInputFragment newInstance(Bundle bundle) {
        CertificationInputFragment fragment = new CertificationInputFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_certification_input;
    }

    @Override
    public String setCenterTitle() {
        return getString(mIsOrg ? R.string.certification_company : R.string.certification_personage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mIsOrg = getArguments() != null && TYPE_ORG.equals(getArguments().getString(BUNDLE_TYPE));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Person fields and the two company groups are toggled as opposite sets, so only one form
        // is visible at a time.
        int personVisibility = mIsOrg ? View.GONE : View.VISIBLE;
        mTvName.setVisibility(personVisibility);
        mTvIdCard.setVisibility(personVisibility);
        mTvPhone.setVisibility(personVisibility);
        mLlCompany.setVisibility(mIsOrg ? View.VISIBLE : View.GONE);
        mLlCompanyPersonage.setVisibility(mIsOrg ? View.VISIBLE : View.GONE);
        // The error tip starts hidden, and only toSend shows it.
        mTvErrorTip.setVisibility(View.GONE);

        // With no arguments or no bean, the status hint stays hidden because there is no rejection
        // message to show.
        VerifiedBean verifiedBean = getArguments() == null ? null : getArguments().getParcelable(BUNDLE_DATA);
        if (verifiedBean != null) {
            fillData(verifiedBean);
        } else {
            mTvStatusHint.setVisibility(View.GONE);
        }
        mBtToSend.setOnClickListener(v -> toSend());
    }

    /**
     * 重新提交时预填已有资料，并显示驳回原因
     */
    private void fillData(VerifiedBean verifiedBean) {
        mTvStatusHint.setText(verifiedBean.getReject_message());
        mTvDescription.setText(verifiedBean.getDescription());
        if (mIsOrg) {
            // Org and owner are each optional on the bean; a null part leaves its fields empty
            // instead of failing.
            if (verifiedBean.getOrg() != null) {
                mTvCompanyName.setText(verifiedBean.getOrg().getName());
                mTvCompanyAddress.setText(verifiedBean.getOrg().getAddress());
            }
            if (verifiedBean.getOwner() != null) {
                mTvCompanyPrincipal.setText(verifiedBean.getOwner().getName());
                mTvCompanyPrincipalIdCard.setText(verifiedBean.getOwner().getNumber());
            }
            // In both forms the phone is read from the bean's top level, not from the owner.
            mTvCompanyPrincipalPhone.setText(verifiedBean.getPhone_number());
        } else {
            mTvName.setText(verifiedBean.getReal_name());
            mTvPhone.setText(verifiedBean.getPhone_number());
            if (verifiedBean.getId_card() != null) {
                mTvIdCard.setText(verifiedBean.getId_card().getNumber());
            }
        }
    }

    /**
     * 必填项都有内容才进入下一步
     */
    private void toSend() {
        // The blank check below casts every value to String, so anything put into this map must be
        // a String.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", mIsOrg ? TYPE_ORG : "user");
        // The description is required too; an empty desc blocks the next step like any other
        // field.
        params.put("desc", mTvDescription.getInputContent());
        if (mIsOrg) {
            // The org form sends seven keys: type, desc, org_name, org_address, name, number and
            // phone. Here name, number and phone describe the principal.
            params.put("org_name", getText(mTvCompanyName));
            params.put("org_address", getText(mTvCompanyAddress));
            params.put("name", getText(mTvCompanyPrincipal));
            params.put("number", getText(mTvCompanyPrincipalIdCard));
            params.put("phone", getText(mTvCompanyPrincipalPhone));
        } else {
            // The person form sends five keys: type, desc, name, number and phone.
            params.put("name", getText(mTvName));
            params.put("number", getText(mTvIdCard));
            params.put("phone", getText(mTvPhone));
        }
        // Stops at the first blank value. Because getText trims, a phone of three spaces counts as
        // empty: the tip is shown and the page stays open.
        for (Object value : params.values()) {
            if (TextUtils.isEmpty((String) value)) {
                mTvErrorTip.setText(R.string.certification_input_empty);
                mTvErrorTip.setVisibility(View.VISIBLE);
                return;
            }
        }
        mTvErrorTip.setVisibility(View.GONE);
        // The map travels to the next screen as an extra, and this screen then finishes, so going
        // back from the upload step does not return here.
        SendCertificationActivity.startSendCertificationActivity(mActivity, params);
        mActivity.finish();
    }

    private static String getText(InfoInputEditText editText) {
        // Null text becomes an empty string and surrounding spaces are stripped, so the value put
        // into the map is never null.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
