/*
 * Hosts the horizontal dizi sheet-music screen. A static helper starts it with a sheet and a wind
 * type as intent extras, getFragment supplies the content fragment, and componentInject wires that
 * fragment in as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

public class SheetDiziHorizontalActivity extends TSActivity<SheetDiziHorizontalPresenter, SheetDiziHorizontalFragment> {

    public final static void startSheetDiziHorizontal(Context context, SheetMusicListBean sheetMusicListBean,int windtype){
        Intent intent=new Intent(context,SheetDiziHorizontalActivity.class);
        // The keys "sheetmusic" and "windtype" must match whatever reads these extras from the
        // intent.
        intent.putExtra("sheetmusic",sheetMusicListBean);
        intent.putExtra("windtype",windtype);
        context.startActivity(intent);
    }

    @Override
    public SheetDiziHorizontalFragment getFragment() {
        return SheetDiziHorizontalFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // mContanierFragment must already be set here. It becomes the module's view, and a null
        // view makes inject throw when the presenter is built.
        DaggerSheetDiziHorizontalComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .sheetDiziHorizontalPresenterModule(new SheetDiziHorizontalPresenterModule(mContanierFragment))
                .build().inject(this);
    }
}
