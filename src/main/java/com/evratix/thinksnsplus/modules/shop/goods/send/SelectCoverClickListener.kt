/*
 * Starts cover picking: it tags the selector request with the goods page's name, asks the
 * fragment's selector for one photo, then sets isSelectCover.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.view.View
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl

class SelectCoverClickListener(val adapter: SendGoodsPhotoListAdapter) : View.OnClickListener{
    override fun onClick(v: View?) {
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendGoodsFragment::class.java.simpleName
        adapter.fragment.mPhotoSelector!!.getPhotoListFromSelector(1, null)
        adapter.fragment.isSelectCover = true
    }
}
