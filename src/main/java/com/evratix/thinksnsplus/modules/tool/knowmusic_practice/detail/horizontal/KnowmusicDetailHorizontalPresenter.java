/*
 * Requests practice items from ToolsRepository by topic and keyword and hands the result to the
 * view. The subscription is passed to addSubscrebe. On success, an empty keyword sends the data to
 * setMusicBean and any other keyword sends it to setSerachData. Failures and exceptions only reach
 * the base subscriber's handling, and the view is not called from here.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 知乐-乐器练习-详情横屏
 */
public class KnowmusicDetailHorizontalPresenter extends AppBasePresenter<KnowmusicDetailHorizontalContract.View>
	implements KnowmusicDetailHorizontalContract.Presenter {

	/**
	 * Set in the constructor. The view itself arrives through super(rootView) and is read back as
	 * mRootView.
	 */
	public ToolsRepository toolsRepository;


	@Inject
	public KnowmusicDetailHorizontalPresenter(KnowmusicDetailHorizontalContract.View rootView, ToolsRepository toolsRepository) {
		super(rootView);
		this.toolsRepository = toolsRepository;
	}



	/*知乐-乐器练习-详情页-根据关键字查询，关键字为空时为列表，否则为搜索结果*/
	@Override
	public void getKnowmusicPracticeList(int topic, String str) {

		addSubscrebe(toolsRepository.getKnowmusicPracticeList(topic, str)
			.subscribe(new BaseSubscribeForV2<List<KnowMusicPracticeListBean>>() {
				@Override
				public void onSuccess(List<KnowMusicPracticeListBean> data) {
					// The branch depends on the keyword captured from the call, not on the data.
					// For example, ("" , topic 3) goes to setMusicBean and ("abc", topic 3) goes
					// to setSerachData. A null keyword throws NullPointerException here.
					if (str.isEmpty()) {
						mRootView.setMusicBean(data);
					} else {
						mRootView.setSerachData(data);
					}

				}

				// Both overrides only delegate to super, so any reporting comes from
				// BaseSubscribeForV2.
				@Override
				public void onFailure(String message, int code) {
					super.onFailure(message, code);

				}

				@Override
				public void onException(Throwable throwable) {
					super.onException(throwable);
				}
			}));
	}
}
