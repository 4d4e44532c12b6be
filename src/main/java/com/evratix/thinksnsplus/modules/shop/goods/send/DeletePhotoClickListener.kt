/*
 * Handles a tap on a grid cell's delete icon. It drops the matching uploaded resource and the
 * selected entry from the form, restores the add placeholder if the fragment needs one, and then
 * refreshes the grid.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.view.View
import com.evratix.baseproject.impl.photoselector.ImageBean

class DeletePhotoClickListener(val adapter: SendGoodsPhotoListAdapter, val imageBean: ImageBean, val position: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        var netReources = adapter.fragment.mSendGoodsDataBean.netPhotos
        // Returning from run right after the first removal stops forEach before it touches the
        // changed list again, so each tap drops at most one matching resource.
        run {
            netReources.forEach {
                if (imageBean.isVideo){
                    if (it.video.url == imageBean.url){
                        netReources.remove(it)
                        return@run
                    }
                }else{
                    if (it.image.url == imageBean.url){
                        netReources.remove(it)
                        return@run
                    }
                }
            }
        }
        adapter.fragment.mSelectedPhotos.removeAt(position)
        if (adapter.fragment.isNeedPlaceHolder()){
            adapter.fragment.addPlaceHolder()
        }
        adapter.fragment.mCommonAdapter?.notifyDataSetChanged()
    }

}
