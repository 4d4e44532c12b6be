/*
 * Hosts the goods-detail editing screen. The activity builds its fragment from the launching
 * intent's extras and injects the presenter through a Dagger component. That component's module
 * wraps the fragment as the contract view. Activity results and back presses are passed straight
 * to the fragment. The companion launcher packs the goods bean and two photo lists into a bundle
 * and starts the screen for a result under REQUEST_EDIT_CODE, so the caller gets the outcome in
 * its own onActivityResult.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import java.util.ArrayList

class EditGoodsDetailActivity : TSActivity<EditGoodsDetailPresenter, EditGoodsDetailFragment>() {

    override fun getFragment(): EditGoodsDetailFragment {
        return EditGoodsDetailFragment.initFragment(intent.extras)
    }

    override fun componentInject() {
        // The container fragment is cast to the contract view and handed to the module, so the
        // injected presenter talks to that same fragment.
        DaggerEditGoodsDetailPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editGoodsDetailPresenterModule(EditGoodsDetailPresenterModule(mContanierFragment as EditGoodsDetailContract.View))
                .build().inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the activity first; passing them on lets the fragment handle screens it
        // started through the activity.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so the activity only closes if the fragment decides to close it.
        mContanierFragment.onBackPressed()
    }

    companion object {

        const val REQUEST_EDIT_CODE = 1006

        /**
         * 启动 activity
         */
        fun startEditDetailActivity(context: Context, sendGoodsDataBean: SendGoodsDataBean, mSelectedPhotos: ArrayList<ImageBean>, mSelectedContentPhotos: ArrayList<ImageBean>) {
            // context is cast to Activity, so callers must pass an Activity. The three keys below
            // are what getFragment hands to the fragment through intent.extras.
            val intent = Intent(context, EditGoodsDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("bundle_send_goods_data", sendGoodsDataBean)
            // ImageBean is Parcelable, not Serializable, so the photo lists go in as parcelable lists.
            bundle.putParcelableArrayList("bundle_send_goods_selected_local_photos", mSelectedPhotos)
            bundle.putParcelableArrayList("bundle_send_goods_content_selected_local_photos", mSelectedContentPhotos)
            intent.putExtras(bundle)
            (context as Activity).startActivityForResult(intent, REQUEST_EDIT_CODE)
        }
    }
}
