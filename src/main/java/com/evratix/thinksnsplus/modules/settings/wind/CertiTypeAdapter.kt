/*
 * Lists certification types in a popup of SettingsWindFragment. The row position picks both the
 * icon and the type string passed to CertificationInputActivity, and tapping a row closes the
 * popup and opens that screen.
 */
package com.evratix.thinksnsplus.modules.settings.wind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import rx.functions.Action1

class CertiTypeAdapter(
        private val fragment: SettingsWindFragment, private val mCertifyTypes: List<*>, context: Context?, layoutId: Int, datas: List<String?>?) :
        CommonAdapter<String>(context, layoutId, datas) {
    override fun convert(holder: ViewHolder, data: String?, position: Int) {
        // Position 1 is the institution row, and every other position gets the individual icon.
        if (position == 1) {
            holder.setImageResource(R.id.iv_image, R.mipmap.ico_type_institutions2)
        } else {
            holder.setImageResource(R.id.iv_image, R.mipmap.ico_type_individual2)
        }
        holder.setText(R.id.iv_name, data)
        // throttleFirst drops any further taps within one second of the first, so a double tap
        // cannot open the input screen twice.
        RxView.clicks(holder.getConvertView()).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void?> {
            override fun call(aVoid: Void?) {
                var certifi_type: String? = ""
                // Position 0 maps to "user" and position 1 to "org"; any other position leaves the
                // type as an empty string.
                when (position) {
                    0 -> {
                        certifi_type = "user"
                    }
                    1 -> {
                        certifi_type = "org"
                    }
                }
                // mCertifiTypePop must already be set when a row is tapped, and the popup is
                // closed before the new screen starts.
                fragment.mCertifiTypePop!!.dismiss()
                val intent = Intent(fragment.mActivity, CertificationInputActivity::class.java)
                val bundle = Bundle()
                // The type is nested in a Bundle stored under "bundle_certification_type" rather
                // than placed directly in the intent extras.
                bundle.putString("bundle_type", certifi_type)
                intent.putExtra("bundle_certification_type", bundle)
                fragment.startActivity(intent)
            }
        }, object : Action1<Throwable> {
            override fun call(throwable: Throwable) {
                throwable.printStackTrace()
            }
        })
    }

}
