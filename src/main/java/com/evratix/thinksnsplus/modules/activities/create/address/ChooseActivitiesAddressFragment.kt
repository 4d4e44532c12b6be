/*
 * Lets the user choose an area and type a detail address, then returns both to the caller.
 * initData fills the fields from the fragment arguments, and the area label opens an area list
 * screen. A chosen area arrives through onAreaUpdated, which merges it into the shared
 * mGoodsAddressBean and redraws the label. The right title checks that both fields are filled,
 * writes the detail text into the same bean and sets that bean as the result under
 * bundle_goods_address before finishing.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.PermissionUtils
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_choose_activities_address.*

import rx.functions.Action1

open class ChooseActivitiesAddressFragment : TSFragment<ChooseActivitiesAddressContract.Presenter>(), ChooseActivitiesAddressContract.View {
    /**
     * Holds province, city, county and postcode, plus the detail text added on confirm. initView
     * creates it empty if it is still null, and it is the object sent back as the result.
     */
    private var mGoodsAddressBean: GoodsAddressBean? = null

    private fun initLisenler() {
        // throttleFirst drops repeat taps within one second, so a fast double tap opens one list
        // screen. The screen is started with startActivity rather than for a result, and it
        // receives the current bean and two integer extras.
        RxView.clicks(tv_address).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val intent = Intent(mActivity, AreaListActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundle_goods_address", mGoodsAddressBean)
            bundle.putInt("bundle_current_level", 2)
            bundle.putInt("bundle_need_result_CODE", 1051)
            intent.putExtras(bundle)
            startActivity(intent)
        }


        RxView.clicks(iv_locaite)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        // The hint dialog appears only when fine location is not yet granted. Its
                        // confirm button requests the permission, and a denial shows a warning
                        // snack.
                        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            val hintDialog = HintDialog(activity!!)
                            hintDialog.setData("位置权限说明", "用于动态内容发布、分享和选择活动地点等场景")
                            hintDialog.setHintOnclick(object : HintDialog.HintOnclick {
                                override fun sureClick() {
                                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                                            .subscribe {
                                                if (!it) {
                                                    showSnackWarningMessage(getString(R.string.please_open_location_permisssion))
                                                }
                                            }
                                }

                            })
                            hintDialog.show()
                        }
                    }
                })


    }


    private fun updateAreaText() {
        // Province, city and county are joined with no separator, so parts A, B and C show as ABC.
        val builder = StringBuilder()
        builder.append(mGoodsAddressBean?.province)
                .append(mGoodsAddressBean?.city)
                .append(mGoodsAddressBean?.county)
        tv_address.text = builder.toString()
    }


    override fun initData() {
        val locaiteStr = arguments?.getString(ChooseActivitiesAddressActivity.BUNDLE_ACTIVITY_AREA)
        val address = arguments?.getString(ChooseActivitiesAddressActivity.BUNDLE_ACTIVITY_ADDRESS)
        // Only non-empty arguments overwrite the fields, so a value the caller did not pass leaves
        // that field as laid out.
        if (!locaiteStr.isNullOrEmpty()) {// 地址
            tv_address.text = locaiteStr
        }
        if (!address.isNullOrEmpty()) {// 详细地址
            et_detail_address.setText(address)
            // Moves the cursor to the end of the restored text so typing continues after it.
            et_detail_address.setSelection(address?.length!!)
        }
    }

    override fun initView(rootView: View) {
        initLisenler()
        // Ensures the bean exists before the area tap passes it on and before confirm writes the
        // detail into it.
        if (mGoodsAddressBean == null) {
            mGoodsAddressBean = GoodsAddressBean()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result that carries data only redraws the label from the current bean; the
        // returned intent itself is not read here.
        if (resultCode == Activity.RESULT_OK && null != data) {
            updateAreaText();
        }
    }

    fun onAreaUpdated(intent: Intent?) {
        val area = intent?.extras?.getParcelable<GoodsAddressBean>("bundle_goods_address")
        if (area != null) {
            // If a bean already exists, only the four area fields are copied into it, so its
            // detail value is kept. Otherwise the received bean is used as it is.
            if (mGoodsAddressBean == null) {
                mGoodsAddressBean = area
            } else {
                mGoodsAddressBean?.province = area.province
                mGoodsAddressBean?.city = area.city
                mGoodsAddressBean?.county = area.county
                mGoodsAddressBean?.postcode = area.postcode
            }
            updateAreaText();
        }
    }

    override fun usePermisson(): Boolean {
        return true
    }

    /**
     * Always finishes the host activity and reports the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }

    override fun setCenterTitle(): String {
        return getString(R.string.activities_address)
    }

    override fun setLeftClick() {onBackPressed()}

    override fun setRightClick() {
        // The area is checked before the detail text, so when both are empty only the area tip
        // shows.
        if (tv_address.text.isNullOrEmpty()) {
            showSnackErrorMessage(getString(R.string.choose_activity_address_area_tip))
            return
        }
        if (et_detail_address.text.isNullOrEmpty()) {
            showSnackErrorMessage(getString(R.string.choose_activity_address_des_tip))
            return
        }
        if (mGoodsAddressBean != null) {
            mGoodsAddressBean?.detail = et_detail_address.text.toString();
            // The activity's own launch intent is reused as the result, so its extras, such as
            // bundle_request_code and any passed area or address, go back together with the bean.
            val intent = mActivity.intent;
            val bundle=Bundle();
            bundle.putParcelable("bundle_goods_address", mGoodsAddressBean)
            intent.putExtras(bundle)
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish()
        }
    }

    override fun setRightTitle(): String {
        return getString(R.string.determine)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_choose_activities_address
    }

    companion object {

        const val REQUEST_CODE_CHOOSE_LOCATION = 102
        /**
         * The args may be null when the host intent has no extras; initData then leaves both
         * fields as laid out.
         */
        fun newInstance(args: Bundle?): ChooseActivitiesAddressFragment {
            val fragment = ChooseActivitiesAddressFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
