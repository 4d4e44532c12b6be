/*
 * Presenter for the web page screen: shareNum sends the add-share-count request through the
 * inherited system repository, and the view goes to the base presenter constructor.
 */
package com.evratix.thinksnsplus.modules.webview;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ShareNumBean;

import javax.inject.Inject;

public class H5PagePresenter extends AppBasePresenter<H5PageContract.View>
        implements H5PageContract.Presenter {


    @Inject
    public H5PagePresenter(H5PageContract.View rootView) {
        super(rootView);
    }

    @Override
    public void shareNum() {
        // The result goes to the subscriber below; onFailure is not overridden here, so errors
        // take BaseSubscribeForV2's own handling.
        mSystemRepository.addShareNums().
                subscribe(new BaseSubscribeForV2<ShareNumBean>() {

                    @Override
                    public void onSuccess(ShareNumBean data) {
                    }
                });
    }
}
