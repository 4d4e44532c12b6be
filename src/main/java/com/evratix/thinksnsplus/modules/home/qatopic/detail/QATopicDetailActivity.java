/*
 * Hosts the question-topic detail screen as a container fragment driven by an injected presenter.
 * The three static starters pack a QATopicListBean into the intent extras, and one of them also
 * adds a DynamicDetailBean and a marker int. getFragment passes those extras to the fragment.
 * componentInject builds the Dagger component with the fragment as the contract view. Activity
 * results go to the share handler and then to the fragment.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.zhiqi.liuhaitools.LiuhaiScreenTools;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public class QATopicDetailActivity extends TSActivity<QATopicDetailContanerPresenter
				, QATopicDetailContainerFragment> {
	/**
	 * Puts only the topic bean, so the fragment finds no dynamic bean or marker key in its extras.
	 */
	public static void startQATopicDetailActivity(Context context, QATopicListBean qaTopicListBean) {
		Intent intent = new Intent(context, QATopicDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("bundle_qa_topic_data", qaTopicListBean);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * Also sets 1 under "bundle_huati_id_data" next to the dynamic bean, which is what separates
	 * these extras from the first starter's.
	 */
	public static void startQATopicDetailActivity(Context context, QATopicListBean qaTopicListBean, DynamicDetailBean data) {
		Intent intent = new Intent(context, QATopicDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("bundle_qa_topic_data", qaTopicListBean);
		bundle.putParcelable("bundle_dynamicBean_data", data);
		bundle.putInt("bundle_huati_id_data", 1);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	/**
	 * Builds a bean holding only an id or only a title. For example, "42" sets id 42, while
	 * "travel" fails to parse and sets the title. A digit string too large for a long also fails
	 * to parse and becomes the title.
	 */
	public static void startQATopicDetailActivityByTitleOrId(Context context,String titleOrId){
		Intent intent=new Intent(context,QATopicDetailActivity.class);
		Bundle bundle=new Bundle();
		QATopicListBean qaTopicListBean=new QATopicListBean();
		try{
			qaTopicListBean.setId(Long.parseLong(titleOrId));
		}catch (NumberFormatException e){
			qaTopicListBean.setTitle(titleOrId);
		}
		bundle.putParcelable("bundle_qa_topic_data",qaTopicListBean);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	@Override
	public void componentInject() {
		// mContanierFragment becomes the contract view; the module does not check it, but a null
		// value makes presenter creation throw through the provider's null check.
		DaggerQATopicDetailConaterComponent
						.builder()
						.appComponent(AppApplication.AppComponentHolder.getAppComponent())
						.qATopicDetailContaerPresenterModule(new QATopicDetailContaerPresenterModule(mContanierFragment))
						.build()
						.inject(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The share handler sees the result before the fragment does; both receive the same
		// unchanged arguments.
		UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
		mContanierFragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Notch fitting runs only on API 28 and above; older devices get the default window.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			LiuhaiScreenTools.getInstance().fitNotchScreen(getWindow(), this);
		}
	}

	@Override
	public QATopicDetailContainerFragment getFragment() {
		// Passes the intent's extras unchanged, so whatever keys the starter used are the keys the
		// fragment receives.
		return QATopicDetailContainerFragment.newInstance(getIntent().getExtras());
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
