/*
 * Shows a certification record taken from the arguments under BUNDLE_DETAIL_DATA, with no request.
 * initView picks the org or personal layout from the record type and fills the matching fields. It
 * then collects the org certificate and ID-card front and rear image URLs into one list, which a
 * vertical RecyclerView shows with Glide. Without a record the layout stays as inflated.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证详情：个人（user）显示姓名、身份证、手机号，机构（org）显示机构信息与负责人；下方为认证描述与附件图片
 */
public class CertificationDetailFragment extends TSFragment<CertificationDetailContract.Presenter>
        implements CertificationDetailContract.View {

    public static final String BUNDLE_DETAIL_TYPE = "bundle_detail_type";
    public static final String BUNDLE_DETAIL_DATA = "bundle_detail_data";
    /**
     * Type value that selects the organisation layout.
     */
    private static final String TYPE_ORG = "org";

    TextView mTvStatusHint;
    TextView mTvName;
    TextView mTvIdCard;
    TextView mTvIdPhone;
    LinearLayout mLlPersonage;
    TextView mTvCompanyAddress;
    TextView mTvCompanyName;
    TextView mTvCompanyPrincipal;
    TextView mTvCompanyPrincipalIdCard;
    TextView mTvCompanyPrincipalPhone;
    LinearLayout mLlCompany;
    TextView mTvDescription;
    RecyclerView mRvPhotos;

    public static CertificationDetailFragment newInstance(Bundle bundle) {
        CertificationDetailFragment fragment = new CertificationDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_certification_detail;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.certification_detail_title);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // If the arguments or the record are missing, initView stops here and no field is filled.
        VerifiedBean verifiedBean = getArguments() == null ? null : getArguments().getParcelable(BUNDLE_DETAIL_DATA);
        if (verifiedBean == null) {
            return;
        }
        // Status 1 shows the passed text; any other status shows the rejected text formatted with
        // the reject message.
        mTvStatusHint.setText(verifiedBean.getStatus() == 1 ? getString(R.string.certification_status_passed)
                : getString(R.string.certification_status_rejected_format, verifiedBean.getReject_message()));
        // The photo order is the org certificate first, then the ID-card front, then the rear.
        List<String> photos = new ArrayList<>();
        // Only the type "org" counts as an organisation; a null or any other type uses the
        // personal layout.
        boolean isOrg = TYPE_ORG.equals(verifiedBean.getType());
        mLlCompany.setVisibility(isOrg ? View.VISIBLE : View.GONE);
        mLlPersonage.setVisibility(isOrg ? View.GONE : View.VISIBLE);
        if (isOrg) {
            // The org and owner parts are null-checked separately, so a partial record still fills
            // the fields it has.
            if (verifiedBean.getOrg() != null) {
                mTvCompanyName.setText(verifiedBean.getOrg().getName());
                mTvCompanyAddress.setText(verifiedBean.getOrg().getAddress());
                addPhoto(photos, verifiedBean.getOrg().getCertificate());
            }
            if (verifiedBean.getOwner() != null) {
                mTvCompanyPrincipal.setText(verifiedBean.getOwner().getName());
                mTvCompanyPrincipalIdCard.setText(verifiedBean.getOwner().getNumber());
            }
            // For an organisation, the record's phone number appears in the principal's phone
            // field.
            mTvCompanyPrincipalPhone.setText(verifiedBean.getPhone_number());
        } else {
            mTvName.setText(verifiedBean.getReal_name());
            mTvIdPhone.setText(verifiedBean.getPhone_number());
        }
        if (verifiedBean.getId_card() != null) {
            // The ID-card number is shown only for a person, because an organisation shows the
            // owner's number instead; the card images are added in both cases.
            if (!isOrg) {
                mTvIdCard.setText(verifiedBean.getId_card().getNumber());
            }
            addPhoto(photos, verifiedBean.getId_card().getFront());
            addPhoto(photos, verifiedBean.getId_card().getRear());
        }
        mTvDescription.setText(verifiedBean.getDescription());
        // Uses a vertical layout manager; the adapter receives the photo list built above.
        mRvPhotos.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvPhotos.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_certification_detail_photo, photos) {
            @Override
            public void convert(ViewHolder holder, String url, int position) {
                Glide.with(mContext).load(url).into((ImageView) holder.getView(R.id.iv_photo));
            }
        });
    }

    /**
     * Skips a null avatar or null URL, so the adapter never receives a null entry.
     */
    private void addPhoto(List<String> photos, Avatar avatar) {
        if (avatar != null && avatar.getUrl() != null) {
            photos.add(avatar.getUrl());
        }
    }
}
