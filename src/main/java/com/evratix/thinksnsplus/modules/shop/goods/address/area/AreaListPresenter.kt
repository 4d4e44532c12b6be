/*
 * Reads the province, city and county tree from the area.json asset and returns the slice for the
 * view's current level, found by matching prefixes of the address postcode. Parsing runs on the io
 * scheduler, and the result reaches the fragment on the main thread. The list-presenter hooks the
 * fragment turns off are left empty, apart from an empty cache reply.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class AreaListPresenter @Inject constructor(rootView: AreaListContract.View) : AppBasePresenter<AreaListContract.View>(rootView), AreaListContract.Presenter {
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Reports an empty cache result, so the list base class finishes its cache step with no
        // data.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<BaseAddressBean>, isLoadMore: Boolean): Boolean {
       return false
    }


    override fun getLocalAreaData() {
        // The observeOn(io) placed before map moves the file reading and parsing off the main
        // thread.
        Observable.just("area.json")
            .observeOn(Schedulers.io())
            .map {
                val bufferedReader = BufferedReader(InputStreamReader(mContext!!.assets.open("area.json")))
                val areaListBeans = Gson().fromJson<MutableList<BaseAddressBean>>(bufferedReader, object : TypeToken<List<BaseAddressBean>>() {}.type)
                // 处理获取到的数据
                val goodsAddressBean = mRootView.getCurrenChooseAddressBean()
                when (mRootView.getCurrenLevel()) {
                    // At province level the whole top-level list is returned, through the
                    // fallthrough below.
                    AreaListFragment.LEVEL_PROVICE -> {}
                    AreaListFragment.LEVEL_CITY -> {
                        for (listBean in areaListBeans) {
                            // Matches a province by the first 2 characters of postcode. Postcode
                            // 123456 selects the province whose code is 12 and returns its cities.
                            if (goodsAddressBean.postcode!=null && goodsAddressBean.postcode!!.length>=AreaListFragment.LEVEL_PROVICE&& listBean.code == goodsAddressBean.postcode?.substring(0,AreaListFragment.LEVEL_PROVICE)) {
                                return@map listBean.children
                            }
                        }
                    }
                    AreaListFragment.LEVEL_COUNTY ->{
                        for (listBean in areaListBeans) {
                            if (goodsAddressBean.postcode!=null && goodsAddressBean.postcode!!.length>=AreaListFragment.LEVEL_PROVICE&& listBean.code == goodsAddressBean.postcode?.substring(0,AreaListFragment.LEVEL_PROVICE)) {
                                for (cityListBean in listBean.children) {
                                    // Matches a city by the first 4 characters. For 123456, that
                                    // is city 1234 inside province 12, and its counties are
                                    // returned.
                                    if (cityListBean.code == goodsAddressBean.postcode?.substring(0,AreaListFragment.LEVEL_CITY)) {
                                        return@map cityListBean.children
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached at province level, or when no prefix matched, in which case the full
                // province list is shown.
                areaListBeans
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mRootView.initAreadData(it)
            }, {
                // Any failure in reading or parsing the asset ends here and shows an error
                // snackbar instead of a list.
                mRootView.showSnackErrorMessage("解析本地地区文件错误！")
            })
    }
}
