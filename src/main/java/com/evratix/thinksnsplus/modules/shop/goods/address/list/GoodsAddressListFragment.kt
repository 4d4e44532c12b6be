/*
 * Shows the user's shipping addresses and either hands a tapped address back to the calling screen
 * (look mode) or opens AddGoodsAddressActivity to add or edit one. Results from that screen come
 * back through onActivityResult, which changes mListDatas in place and then calls refreshData,
 * because the adapter shares that same list. mChooseAddress holds the address passed in by the
 * caller and is kept in step with edits and deletes so that the back press can return it. Dagger
 * injection runs first in initView, before the base setup.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GoodsAddressListFragment : TSListFragment<GoodsAddressListContract.Presenter, GoodsAddressBean>(), GoodsAddressListContract.View,
        MultiItemTypeAdapter.OnItemClickListener, GoodsAddressListAdapter.OnEditClickLisener {

    /**
     * Filled by the Dagger component built at the start of initView.
     */
    @Inject
    lateinit var mGoodsListPresenter: GoodsAddressListPresenter

    // 选择
    private var mIsLook: Boolean = false

    // 选中的地址信息
    private var mChooseAddress: GoodsAddressBean? = null

    /**
     * Index of the row last opened for editing, set in onEditClick or onItemClick and used to
     * replace that row when the edit result returns.
     */
    private var mEditPosition: Int = 0

    /**
     * Packs the address under "bundle_goods_address" with RESULT_OK and finishes the host
     * activity, so the caller reads it back under the same key.
     */
    private fun returnToOrderPage(addressBean: GoodsAddressBean) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", addressBean)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    override fun initData() {
        super.initData()

        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap opens the add screen once; bindToLifecycle ties the subscription to the
        // fragment's lifecycle.
        RxView.clicks(view!!.findViewById<TextView>(R.id.bt_add_goods_address))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
                    startActivityForResult(intent, REQUEST_CODE_ADD_ADDRESS)
                }
    }

    override fun initView(rootView: View) {

        // Builds the component with this fragment as the contract view, through
        // GoodsAddressListPresenterModule.
        DaggerGoodsAddressListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsAddressListPresenterModule(GoodsAddressListPresenterModule(this))
                .build()
                .inject(this)

        super.initView(rootView)

        // With no arguments, mIsLook stays false and mChooseAddress stays null, so rows open the
        // editor and back does not return an address.
        if (arguments != null) {
            mIsLook = arguments!!.getBoolean(BUNDLE_IS_LOOK)
            mChooseAddress = arguments!!.getParcelable("bundle_goods_address")
        }

        mActivity.window.setBackgroundDrawableResource(R.color.white)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results with no intent or no extras, leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.extras == null) {
                    return
                }
                when (requestCode) {
                    REQUEST_CODE_ADD_ADDRESS -> {
                        try {
                            if (data.extras!!.getParcelable<GoodsAddressBean?>("bundle_goods_address") == null) {
                                return
                            }
                            // 新添加的数据
                            val addressAddBean = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")!!
                            // A new default address clears the flag on every existing row so only
                            // one row shows the default tag; the new address is then appended at
                            // the end.
                            if (addressAddBean.isIs_default) {
                                mListDatas.forEach {
                                    it.isIs_default = false
                                }
                            }
                            // 添加到列表数据中
                            mListDatas.add(addressAddBean)
                            refreshData()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    REQUEST_CODE_EDIT_ADDRESS -> {
                        try {
                            // getInt yields 0 when the key is absent, so 0 means the edit screen
                            // saved an address rather than deleting one.
                            val deleteId = data.extras!!.getInt("bundle_goods_address_delete_id")

                            if (deleteId != 0) {
                                for (item in mListDatas) {
                                    if (item.id == deleteId) {
                                        // The loop breaks right after removing, so it never keeps
                                        // iterating a list it has just changed; only the first row
                                        // with that id is removed.
                                        mListDatas.remove(item)
                                        break
                                    }
                                }
                                // Dropping the deleted address from mChooseAddress stops the back
                                // press from returning an address that no longer exists.
                                if (mChooseAddress != null && mChooseAddress!!.id == deleteId) {
                                    mChooseAddress = null
                                }
                            } else {

                                if (data.extras!!.getParcelable<GoodsAddressBean?>("bundle_goods_address") == null) {
                                    return
                                }

                                // 修改后的数据
                                val addressEditBean = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")!!
                                // Same rule as for adding: a saved default address clears the flag
                                // on all other rows first.
                                if (addressEditBean.isIs_default) {
                                    mListDatas.forEach {
                                        it.isIs_default = false
                                    }
                                }
                                // 替换列表中的数据
                                mListDatas[mEditPosition] = addressEditBean

                                // 修改选择地址
                                if (mChooseAddress != null && addressEditBean.id == mChooseAddress!!.id) {
                                    mChooseAddress = addressEditBean
                                }
                            }

                            refreshData()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the chosen address when there is one, otherwise runs setLeftClick; it returns true
     * in both cases.
     */
    override fun onBackPressed(): Boolean {
        if (mChooseAddress != null) {
            returnToOrderPage(mChooseAddress!!)
        } else {
            setLeftClick()
        }
        return true
    }

    /**
     * Setting mEditPosition after startActivityForResult still works, because the result is only
     * delivered later, through onActivityResult.
     */
    override fun onEditClick(position: Int) {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", mListDatas[position])
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS)
        mEditPosition = position
    }

    /**
     * In look mode a tap ends the screen with that address; otherwise it opens the same edit flow
     * as the edit button.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (mIsLook) {
            returnToOrderPage(mListDatas[position])
        } else {
            val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundle_goods_address", mListDatas[position])
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS)
            mEditPosition = position
        }
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_address_list
    }

    override fun setCenterTitle(): String {
        return getString(R.string.address_user_receive_des)
    }

    /**
     * The address list is requested each time the screen opens.
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    /**
     * The adapter is given mListDatas itself, so the in-place changes made in onActivityResult
     * show up after refreshData.
     */
    override fun getAdapter(): CommonAdapter<GoodsAddressBean> {
        val adapter = GoodsAddressListAdapter(mActivity, this.mListDatas)
        adapter.setOnItemClickListener(this)
        adapter.mOnEditClickLisener = this
        return adapter
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    companion object {

        /**
         * Argument key for the boolean that turns on look mode.
         */
        const val BUNDLE_IS_LOOK = "bundle_is_look"

        /**
         * Request codes that onActivityResult uses to tell an add result from an edit result.
         */
        const val REQUEST_CODE_ADD_ADDRESS = 1008
        const val REQUEST_CODE_EDIT_ADDRESS = 1009
        const val REQUEST_CODE_LOOK_ADDRESS = 1010

        /**
         * The bundle may be null, and initView handles that case.
         */
        fun initFragment(bundle: Bundle?): GoodsAddressListFragment {
            val detailFragment = GoodsAddressListFragment()
            detailFragment.arguments = bundle
            return detailFragment
        }
    }
}
