/*
 * Loads tango authors and regroups them for the author screen. The fetched list is sorted by the
 * spelled form of each name, then split into one entry per distinct first letter, each entry
 * carrying its authors. Results and failures go back to the view through the contract callbacks.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor;

import com.evratix.common.utils.HanziToPinyin;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class TangoAuthorPresenter extends AppBasePresenter<TangoAuthorContract.View> implements  TangoAuthorContract.Presenter{
    @Inject
    public TangoAuthorPresenter(TangoAuthorContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getTangoAuthors() {
        mSystemRepository
                .getTangoAuthors()
                .subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
                    @Override
                    public void onSuccess(List<TangoDetailBean> data) {
                        // Sorting comes before grouping, so both the letter groups and the authors
                        // inside each group follow spelling order.
                        mRootView.onSuccessAuthors(getFirstList(getSortedAuthorList(data)));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The base failure handling runs first. The view then gets the message
                        // twice, once through onErrors and once as a snack bar.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }
                });
    }
    /**
     * Sorts the given list in place and returns the same object. Names are compared by their
     * getSpellStr form using plain String.compareTo, so the order is case-sensitive.
     */
    private List<TangoDetailBean> getSortedAuthorList(List<TangoDetailBean> datas) {
        Collections.sort(datas, new Comparator<TangoDetailBean>() {
            public int compare(TangoDetailBean o1, TangoDetailBean o2) {
                String spelling1 = HanziToPinyin.getInstance().getSpellStr(o1.getName());
                String spelling2 = HanziToPinyin.getInstance().getSpellStr(o2.getName());
                return spelling1.compareTo(spelling2);
            }
        });
        return datas;
    }

    /**
     * The first pass collects distinct first characters in order of appearance. The second pass
     * builds one entry per character, setting pinyinName to the character and authorList to the
     * matching authors. For spellings an, bao and bei the result is a with [an] and b with [bao,
     * bei]. A null or empty input gives an empty list.
     */
    private List<TangoDetailBean> getFirstList(List<TangoDetailBean> dataList) {
        List<String> firstList = new ArrayList<>();
        if (dataList!=null&&dataList.size()>0){
            for (int ss=0;ss<dataList.size();ss++){
                // Every spelled name must have at least one character, because substring(0, 1) is
                // taken.
                String s = HanziToPinyin.getInstance().getSpellStr(dataList.get(ss).getName()).substring(0, 1);
                if (!firstList.contains(s)){
                    firstList.add(s);
                }
            }
        }
        List<TangoDetailBean> tangoDetailBeans = new ArrayList<>();
        for (int j=0;j<firstList.size();j++){
            TangoDetailBean tangoDetailBean=new TangoDetailBean();
            tangoDetailBean.setPinyinName(firstList.get(j));
            List<TangoDetailBean> author = new ArrayList<>();
            for (int q=0;q<dataList.size();q++){
                if (HanziToPinyin.getInstance().getSpellStr(dataList.get(q).getName()).substring(0, 1).equals(firstList.get(j))){
                    author.add(dataList.get(q));
                }
            }
            tangoDetailBean.setAuthorList(author);
            tangoDetailBeans.add(tangoDetailBean);
        }
        return tangoDetailBeans;
    }
}
