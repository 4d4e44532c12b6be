/*
 * Builds a form that creates a new shipping address or edits an existing one, held in one mutable
 * GoodsAddressBean. initView takes the bean from the arguments: an id above zero means edit mode,
 * with the fields prefilled, and otherwise a fresh bean is used. Text listeners write trimmed
 * input into the bean and enable submit only while name, phone and detail are all filled. The area
 * picker gets the bean, and the chosen area returns through onAreaUpdated from the host activity's
 * onNewIntent. Submit and delete go to the presenter, and on success the saved bean or deleted id
 * is returned with setResult before the activity finishes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import kotlinx.android.synthetic.main.fragment_add_address.*
import java.util.concurrent.TimeUnit

class AddGoodsAddressFragment: TSFragment<AddGoodsAddressContract.Presenter>(), AddGoodsAddressContract.View, ActionPopupWindow.ItemClickListener {

    private var mGoodsAddressBean: GoodsAddressBean? = null


    override fun setCenterTitle(): String = getString(R.string.add_new_address)

    override fun setUseSatusbar() = false

    /**
     * Hides the keyboard before showing the delete confirmation, whose item callback is this
     * fragment's onItemClicked.
     */
    override fun setRightClick() {
        super.setRightClick()
        DeviceUtils.hideSoftKeyboard(context!!.applicationContext, et_address_des)
       showDeleteTipPopupWindow(getString(R.string.delete_address), this, false)
    }

    override fun getBodyLayoutId() = R.layout.fragment_add_address

    override fun initView(rootView: View) {
        // With no arguments or no bean under the key, the bean stays null, so the form opens in
        // create mode.
        arguments?.apply {
            mGoodsAddressBean = getParcelable(BUNDLE_GOODS_ADDRESS)
        }
        sw_default_address.getCombinedButtonLeftText().typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // The switch starts with the off image, and edit mode then replaces it to match the stored
        // default flag.
        sw_default_address.setRightImage(R.mipmap.btn_close)
        if (isEdit()) {
            setCenterText(getString(R.string.edit_address))
            setRightText(getString(R.string.delete))
            et_address_username.setText(mGoodsAddressBean!!.name)
            et_address_phone.setText(mGoodsAddressBean!!.phone)
            et_address_des.setText(mGoodsAddressBean!!.detail)
            sw_default_address.setRightImage(if (mGoodsAddressBean!!.isIs_default) R.mipmap.btn_open else R.mipmap.btn_close)
            et_address_username.setSelection(mGoodsAddressBean!!.name.length)
            updateAreaText()
        } else { // 创建
            // Every listener dereferences the bean with !!, so create mode needs a non-null empty
            // bean here.
            mGoodsAddressBean = GoodsAddressBean()
        }
        initLisenler()

    }

    /**
     * A bean passed with id 0 counts as new, and initView then replaces it with a fresh bean.
     */
    private fun isEdit(): Boolean = mGoodsAddressBean != null && mGoodsAddressBean!!.id > 0

    /**
     * Only these three fields gate the button, and the area and postcode are not checked.
     */
    private fun checkButtonEnable() {
        bt_regist.isEnabled = !(TextUtils.isEmpty(mGoodsAddressBean!!.name)
                || TextUtils.isEmpty(mGoodsAddressBean!!.phone)
                || TextUtils.isEmpty(mGoodsAddressBean!!.detail))
    }

    private fun initLisenler() {
        // throttleFirst keeps the first tap and drops taps in the following second, and
        // bindToLifecycle ends the subscription with the fragment.
        RxView.clicks(sw_default_address.getCombinedButtonImgRight())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe({ _ ->
                    mGoodsAddressBean!!.isIs_default = !mGoodsAddressBean!!.isIs_default
                    sw_default_address.setRightImage(if (mGoodsAddressBean!!.isIs_default) R.mipmap.btn_open else R.mipmap.btn_close)
                })
        // The result of the submit comes back through creatOrupdateSuccess.
        RxView.clicks(bt_regist)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe({ _ ->
                    mPresenter.submitAddress(mGoodsAddressBean!!)
                })
        RxView.clicks(tv_belong_area)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe({
                    // Sends the current bean so the picker works on it, plus level 2 under
                    // bundle_current_level.
                    val intent = Intent(mActivity, AreaListActivity::class.java)
                    var bundle = Bundle()
                    bundle.putParcelable(BUNDLE_GOODS_ADDRESS, mGoodsAddressBean)
                    bundle.putInt("bundle_current_level", 2)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 1050)
                })
        // textChanges emits the current text when subscribed, so prefilled values are written back
        // at once and the button state is set from the start.
        RxTextView.textChanges(et_address_username)
                          .compose(bindToLifecycle())
                          .subscribe({
                              mGoodsAddressBean!!.name = it.toString().trim()
                              checkButtonEnable()
                          })
        RxTextView.textChanges(et_address_phone)
                          .compose(bindToLifecycle())
                          .subscribe({
                              mGoodsAddressBean!!.phone = it.toString().trim()
                              checkButtonEnable()
                          })
        RxTextView.textChanges(et_address_des)
                          .compose(bindToLifecycle())
                          .subscribe({
                              mGoodsAddressBean!!.detail = it.toString().trim()
                              checkButtonEnable()
                          })
    }

    companion object {

        const val BUNDLE_GOODS_ADDRESS = "bundle_goods_address"
        const val BUNDLE_GOODS_ADDRESS_DELETE_ID = "bundle_goods_address_delete_id"

        fun initFragment(bundle: Bundle?) = AddGoodsAddressFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Joins the non-empty parts with spaces and trims the result, so province "A", city "B" and an
     * empty county give "A B".
     */
    private fun updateAreaText() {
        var areaText = ""
        if (mGoodsAddressBean != null) {
            // 省
            if (!mGoodsAddressBean!!.province.isNullOrEmpty()) {
                areaText += mGoodsAddressBean!!.province + " "
            }
            if (!mGoodsAddressBean!!.city.isNullOrEmpty()) {
                areaText += mGoodsAddressBean!!.city + " "
            }
            if (!mGoodsAddressBean!!.county.isNullOrEmpty()) {
                areaText += mGoodsAddressBean!!.county
            }
        }
        tv_belong_area.text = areaText.trim()
    }


    /**
     * A null intent, missing extras or a missing bean leaves the form unchanged.
     */
    fun onAreaUpdated(intent:Intent?) {
        var bundle: Bundle? = null
        var goodsAddress: GoodsAddressBean? = null
        if (intent != null) {
            bundle = intent.getExtras()
        }
        if (bundle != null) {
            goodsAddress = bundle.getParcelable<GoodsAddressBean>(AddGoodsAddressFragment.BUNDLE_GOODS_ADDRESS)
        }
        if (goodsAddress != null) {

            if (mGoodsAddressBean == null) {
                mGoodsAddressBean = goodsAddress
            } else {
                // Only the area fields and postcode are copied, which keeps the name, phone,
                // detail and default flag the user entered.
                mGoodsAddressBean!!.province = goodsAddress.province
                mGoodsAddressBean!!.city = goodsAddress.city
                mGoodsAddressBean!!.county = goodsAddress.county
                mGoodsAddressBean!!.postcode = goodsAddress.postcode
            }

            updateAreaText()
        }
    }

    override fun onItemClicked() {
        mPresenter.deleteAddress(mGoodsAddressBean!!)
    }

    /**
     * Hands the saved bean back to the caller under BUNDLE_GOODS_ADDRESS and closes the screen.
     */
    override fun creatOrupdateSuccess(data: GoodsAddressBean) {
        // 创建成功
        // 立即退出界面，
        var intent = Intent()
        var bundle = Bundle()
        bundle.putParcelable(BUNDLE_GOODS_ADDRESS, data)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)

        // Delete success is recognised only by a SUCCESS prompt whose text equals delete_success,
        // and the screen closes only after that snackbar times out. Other prompts just dismiss.
        if (Prompt.SUCCESS == prompt && getString(R.string.delete_success) == message) {
            // 删除成功
            // 立即退出界面，
            var intent = Intent()
            var bundle = Bundle()
            // Returns only the deleted address id, under its own key, so the caller can tell a
            // deletion from a save.
            bundle.putInt(BUNDLE_GOODS_ADDRESS_DELETE_ID, mGoodsAddressBean!!.id)
            intent.putExtras(bundle)
            mActivity.setResult(Activity.RESULT_OK, intent)
            mActivity.finish()
        }

    }
}
