/*
 * Lets the user pick a province, then a city, then a county, one screen per level, building up a
 * GoodsAddressBean that travels forward in each screen's intent bundle. onCreate reads the
 * address, level and prize flag from the arguments. initView injects the presenter through Dagger
 * and sets up the toolbar confirm button. initData asks the presenter for this level's list, which
 * comes back through initAreadData. Tapping a row fills that level's field and opens the next
 * level, or at county level enables confirm. setRightClick then hands the address on by event bus
 * or by starting another activity, depending on the arguments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity
import com.evratix.thinksnsplus.modules.memberPoints.shippingAddress.ShippingAddressActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import org.simple.eventbus.EventBus

class AreaListFragment :
    TSListFragment<AreaListContract.Presenter, BaseAddressBean>(),
    AreaListContract.View,
    MultiItemTypeAdapter.OnItemClickListener{

    @Inject
    lateinit var mAreaListPresenter: AreaListPresenter

    /**
     * Current level, 2, 4 or 6. The presenter also uses it as the length of the postcode prefix to
     * match, so it must stay one of the LEVEL_ constants.
     */
    private var mLevel: Int=2
    /**
     * Assigned only in onCreate when arguments exist. The fragment must therefore be created with
     * a bundle before any getter, click or initView reads it.
     */
    private lateinit var mChooseAddress:GoodsAddressBean
    /**
     * When this is 6, each level finishes the screen below it, and confirm posts the address on
     * the event bus instead of starting an activity.
     */
    private var prizeaddress:Int = 0;
    override fun getCurrenChooseAddressBean(): GoodsAddressBean {
        return mChooseAddress
    }

    override fun getCurrenLevel(): Int {
        return mLevel
    }

    override fun isLoadingMoreEnable() = false

    override fun isRefreshEnable() = false

    override fun showToolBarDivider() = true

    override fun getItemDecorationSpacing(): Float = 0f

    override fun setUseSatusbar() = false

    override fun isNeedRefreshDataWhenComeIn() = false

    override fun setUseStatusView() = false

    override fun isNeedRequestNetDataWhenCacheDataNull() = false

    override fun sethasFixedSize() = true

    /**
     * Starts a fresh AreaListActivity for the given level, carrying the partly filled address, any
     * result code and the prize flag forward.
     */
    fun goNextLevel(level:Int) {
        val intent = Intent(mActivity, AreaListActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", mChooseAddress)
        if (arguments!=null){
            // Forwarded so that setRightClick on the county screen still knows which screen to
            // open.
            bundle.putInt(BUNDLE_NEED_RESULT_CODE, arguments!!.getInt(BUNDLE_NEED_RESULT_CODE))
        }
        bundle.putInt(BUNDLE_CURRENT_LEVEL, level)
        if(6==prizeaddress){
            bundle.putInt("prizeaddress",6);
        }
        intent.putExtras(bundle)
        startActivity(intent)
        // In prize mode the current screen is closed, so only the newest picker stays on the back
        // stack.
        if(6==prizeaddress){
            activity?.finish()
        }
    }

    /**
     * Appends rather than replaces. A null list leaves the screen empty.
     */
    override fun initAreadData(datas: List<BaseAddressBean>?) {
        if (datas!=null){
            mListDatas.addAll(datas)
            refreshData()
        }
    }

    override fun initData() {
        // Data always comes from the bundled asset, so network refresh, load-more and cache
        // lookups are switched off above.
        mPresenter.getLocalAreaData()
    }

    override fun initView(rootView: View) {
        DaggerAreaListPresenterComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .areaListPresenterModule(AreaListPresenterModule(this))
            .build().inject(this)
        super.initView(rootView)
        // Confirm shows only on the county screen. It starts enabled only if a county is already
        // set, for example when an existing address was passed in.
        if (mLevel==6){
            mToolbarRight.text =  getString(R.string.determine)
            mToolbarRight.visibility =  View.VISIBLE
            mToolbarRight.isEnabled = mChooseAddress.county?.isNotEmpty() == true
        }else{
            mToolbarRight.text = ""
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments!=null){
            // Falls back to an empty address when none was passed.
            mChooseAddress = arguments!!.getParcelable("bundle_goods_address") ?:GoodsAddressBean()
            mLevel = arguments!!.getInt(BUNDLE_CURRENT_LEVEL, 2)
            prizeaddress = arguments!!.getInt("prizeaddress")
        }

    }

    override fun setCenterTitle(): String {
        return getString(R.string.choose_area)
    }

    override fun getAdapter(): CommonAdapter<BaseAddressBean> {
        val adapter= AreaListAdapter(this, mListDatas)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    /**
     * Picks one of three targets: the event bus in prize mode, ChooseActivitiesAddressActivity for
     * result code 1051, or ShippingAddressActivity when no code was given.
     */
    override fun setRightClick() {
        if(6==prizeaddress){
            EventBus.getDefault().post(mChooseAddress,"prizeaddresschosse")
            activity?.finish()
        }else{
            // getInt returns 0 for a missing key, so 0 means no result code. Any other code
            // besides 1051 does nothing here.
            if (arguments !=null&& arguments!!.getInt(BUNDLE_NEED_RESULT_CODE)!=0){
                if (arguments!!.getInt(BUNDLE_NEED_RESULT_CODE)==REQUEST_CODE_ACTIVITY_CHOOSE_ADDRESS){
                    val intent = Intent(mActivity, ChooseActivitiesAddressActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("bundle_goods_address", mChooseAddress)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }else{
                val  intent =  Intent(mActivity,ShippingAddressActivity::class.java)
                val  bundle =  Bundle();
                // This target reads the key "Address", not "bundle_goods_address".
                bundle.putParcelable("Address",mChooseAddress)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        when (mLevel) {
            LEVEL_PROVICE->{
                val province= mListDatas[position].name
                // Re-picking the same province keeps the chosen city and county. A new one clears
                // them and stores the province code in postcode, which the next screen uses as its
                // prefix.
                if (province != mChooseAddress.province){
                    mChooseAddress.province=mListDatas[position].name
                    mChooseAddress.city=null
                    mChooseAddress.county=null
                    mChooseAddress.postcode = mListDatas[position].code
                }
                goNextLevel(LEVEL_CITY)
            }
            LEVEL_CITY ->{
                val city= mListDatas[position].name
                // Same rule one level down: a new city clears the county and replaces postcode
                // with the city code.
                if (city != mChooseAddress.city){
                    mChooseAddress.city=mListDatas[position].name
                    mChooseAddress.county=null
                    mChooseAddress.postcode = mListDatas[position].code
                }
                goNextLevel(LEVEL_COUNTY)
            }
            LEVEL_COUNTY->{
               // The county screen does not navigate. It only records the choice and enables
               // confirm.
               mChooseAddress.county = mListDatas[position].name
               mChooseAddress.postcode = mListDatas[position].code
               mToolbarRight.isEnabled = true
            }
        }
        // Redraws the list after every tap so the adapter can reflect the new selection.
        refreshData()
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
       return false
    }

    /**
     * The level values double as postcode prefix lengths. Province codes are matched on their
     * first 2 characters, cities on their first 4, and counties sit at 6.
     */
    companion object {
        /**
         * 省
         */
        const val LEVEL_PROVICE = 2
        /**
         * 市
         */
        const val LEVEL_CITY = 4
        /**
         * 区
         */
        const val LEVEL_COUNTY = 6
        const val BUNDLE_NEED_RESULT_CODE = "bundle_need_result_CODE"
        const val REQUEST_CODE_UPDATE_AREA = 1050
        const val REQUEST_CODE_ACTIVITY_CHOOSE_ADDRESS = 1051
        const val BUNDLE_CURRENT_LEVEL = "bundle_current_level"
        /**
         * Bundle keys read in onCreate: "bundle_goods_address", BUNDLE_CURRENT_LEVEL (default 2),
         * BUNDLE_NEED_RESULT_CODE and "prizeaddress".
         */
        fun initFragment(bundle: Bundle?): AreaListFragment {
            val areaListFragment = AreaListFragment()
            areaListFragment.arguments = bundle
            return areaListFragment
        }
    }
}
