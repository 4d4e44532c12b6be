/*
 * Shows a questionnaire, tracks how many questions are answered and submits the answers. initView
 * reads the activity item from the intent, registers for events, asks the presenter to load the
 * questionnaire and attaches QuestionNaireAdapter over the shared list. onSucess refills that list
 * and sets the seekbar's maximum to the number of non-"explain" questions. Item adapters post
 * WRITEANSWER events, and writeAnswer recounts the questions flagged as written into the seekbar
 * progress and counter. A commit click builds the answers as JSON and submits them only when that
 * progress equals the total; onSuccessCommit then closes the activity.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.QuestionNaireBean;
import com.evratix.thinksnsplus.data.beans.QuestionNaireCommitAnserBean;
import com.evratix.thinksnsplus.data.beans.QuestionNaireCommitBean;
import com.evratix.thinksnsplus.data.beans.QuestionNaireListBean;
import com.evratix.thinksnsplus.modules.home.actionnew.ActionListBean;
import com.evratix.thinksnsplus.modules.home.actionnew.adapter.QuestionNaireAdapter;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class QuestionNaireFragment extends TSFragment<QuestionNaireContract.Presenter> implements QuestionNaireContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.tv_nmae)
    public TextView tv_nmae;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_total)
    public TextView tv_total;
    @BindView(R.id.seekbar)
    public SeekBar seekbar;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.tv_commit)
    public TextView tv_commit;
    /**
     * The same list instance is handed to the adapter in initView, and onSucess clears and refills
     * it in place.
     */
    public List<QuestionNaireListBean> mList = new ArrayList<>();
    private QuestionNaireAdapter questionNaireAdapter;
    /**
     * Set at the end of initView; commitQuestionnaire turns the time since then into whole seconds
     * in elapsedTime.
     */
    private long startTime;         //开始时间
    private long elapsedTime;       //总共时间
    private QuestionNaireBean bean ;
    /**
     * Number of countable questions; it stays -1 until a questionnaire with content loads, and
     * that value blocks submission.
     */
    private int numse  = -1;
    public static QuestionNaireFragment getInstance() {
        return new QuestionNaireFragment();
    }


    @Override
    public void onSuccessCommit() {
        ToastUtil.showToast("提交问卷成功");
        getActivity().finish();
    }

    @Override
    public void onErrors(String e) {

    }

    @Override
    public void onSucess(QuestionNaireBean questionNaireBean) {
        // Skips the update when the bound views are null.
        if (tv_title == null){
            return;
        }
        if (questionNaireBean != null && questionNaireBean.getData() != null ){
            bean = questionNaireBean.getData();
            tv_nmae.setText(bean.getTitle());
            tv_title.setText(bean.getTitle());
            // With null or empty content nothing here changes, so numse keeps its earlier value.
            if (bean.getContent() != null && bean.getContent().size()>0 ){
                numse = 0;
                // Counts each question whose type is not "explain"; for example, types explain,
                // radio, short and checkbox give numse 3, so the total reads "/3" and the seekbar
                // max is 3.
                for (int i=0 ; i< bean.getContent().size();i++){
                    if (!bean.getContent().get(i).getType().equals("explain")){
                        numse ++;
                    }
                }
                tv_total.setText("/"+numse);
                seekbar.setMax(numse);
                // Progress starts at 0, and writeAnswer raises it as questions become answered.
                seekbar.setProgress(0);
                mList.clear();
                mList.addAll(bean.getContent());
                questionNaireAdapter.setData(mList);
            }
        }
    }

    @Override
    public void setPresenter(QuestionNaireContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_questionnaire;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();

    }

    public void initListener() {

        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS) //去除重复点击
                .subscribe(aVoid -> finishActivity(aVoid));

        RxView.clicks(ll_top)
                .throttleFirst(1, TimeUnit.MILLISECONDS) //去除重复点击
                .subscribe(aVoid -> {
                });

        RxView.clicks(tv_commit)
                .throttleFirst(1, TimeUnit.MILLISECONDS) //去除重复点击
                .subscribe(aVoid -> commitQuestionnaire(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // If the extra or its info is missing, nothing is requested and the list stays empty.
        ActionListBean actionListBean = (ActionListBean) getActivity().getIntent().getSerializableExtra("actionListBean");
        // Registering here lets writeAnswer receive WRITEANSWER events posted by item adapters;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        if (mPresenter != null && actionListBean != null && actionListBean.getInfo() != null ){
            Log.d("==========","id===="+ actionListBean.getInfo().getId());
            mPresenter.getWenJuan(""+ actionListBean.getInfo().getId());
        }
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        questionNaireAdapter = new QuestionNaireAdapter(getActivity(), mList);
        recycleview.setAdapter(questionNaireAdapter);
        initListener();
        // Timing starts when the view is set up, not when the questionnaire finishes loading.
        startTime = System.currentTimeMillis();// 获取开始时间

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    private void finishActivity(Void aVoid){
        getActivity().finish();
    }

    private void commitQuestionnaire(Void aVoid){
        //时间
        long endTime = System.currentTimeMillis(); // 获取结束时间
        // Integer division truncates to whole seconds, so for example 95,800 ms becomes 95.
        elapsedTime = (endTime - startTime)/1000;
            QuestionNaireCommitBean questionNaireCommitBean = new QuestionNaireCommitBean();
            // If no questionnaire has loaded, the id stays unset.
            if (bean != null ){
                questionNaireCommitBean.setId(bean.getId()+"");
            }
            questionNaireCommitBean.setUser_time(elapsedTime+"");

            List<QuestionNaireListBean> mListbean = questionNaireAdapter.getmList();
            if (mListbean != null && mListbean.size() > 0 ){
                List<QuestionNaireCommitAnserBean> mListbeans = new ArrayList<>() ;
                // Each non-"explain" question becomes one entry holding its id and a list of
                // answers, while "explain" items are skipped entirely.
                for (int i=0; i < mListbean.size(); i++){
                    if (mListbean.get(i).getType().equals("explain")){
                    }else {
                        QuestionNaireCommitAnserBean questionNaireCommitAnserBean = new QuestionNaireCommitAnserBean();
                        questionNaireCommitAnserBean.setId(mListbean.get(i).getId());
                        List<QuestionNaireCommitAnserBean.CommitAnserBean> aList = new ArrayList<>();
                        // A short question sends one answer holding its typed text, even when that
                        // text is empty or null.
                        if (mListbean.get(i).getType().equals("short")){
                            QuestionNaireCommitAnserBean.CommitAnserBean commitAnserBean  = new QuestionNaireCommitAnserBean.CommitAnserBean();
                            commitAnserBean.setText(mListbean.get(i).getContetnDetail());
                            aList.add(commitAnserBean);
                        }else if (mListbean.get(i).getType().equals("radio")){
                            // Each chosen option adds an answer with its position in the option
                            // list and, when not empty, its fill-in text; for example, options 1
                            // and 3 chosen give two answers with indexes 1 and 3.
                            for (int j=0; j<mListbean.get(i).getOptions().size();j++){
                                    QuestionNaireListBean.OptionsBean optionsBean = mListbean.get(i).getOptions().get(j);
                                    if (optionsBean.isChoose()){
                                        QuestionNaireCommitAnserBean.CommitAnserBean commitAnserBean  = new QuestionNaireCommitAnserBean.CommitAnserBean();
                                        commitAnserBean.setIndex(j);
                                        if (!TextUtils.isEmpty(optionsBean.getContentDetail())){
                                            commitAnserBean.setText(optionsBean.getContentDetail());
                                        }
                                        aList.add(commitAnserBean);
                                    }
                                }
                        }else if (mListbean.get(i).getType().equals("checkbox")){
                            for (int j=0; j<mListbean.get(i).getOptions().size();j++){
                                QuestionNaireListBean.OptionsBean optionsBean = mListbean.get(i).getOptions().get(j);
                                    if (optionsBean.isChoose()){
                                        QuestionNaireCommitAnserBean.CommitAnserBean commitAnserBean  = new QuestionNaireCommitAnserBean.CommitAnserBean();
                                        commitAnserBean.setIndex(j);
                                        if (!TextUtils.isEmpty(optionsBean.getContentDetail())){
                                            commitAnserBean.setText(optionsBean.getContentDetail());
                                        }
                                        aList.add(commitAnserBean);
                                    }
                                }
                        }
                        // A question of any other type is sent with an empty answer list.
                        questionNaireCommitAnserBean.setAnswer(aList);
                        mListbeans.add(questionNaireCommitAnserBean);
                    }
                }
                // The whole list is serialized with Gson into one string, which becomes the
                // answers argument of the commit.
                questionNaireCommitBean.setAnswer(new Gson().toJson(mListbeans));
            }

            // Submits only when every counted question is answered and at least one exists; with
            // numse 3 and progress 2, for example, the click does nothing.
            if (seekbar.getProgress() == numse && seekbar.getProgress()!= 0 && numse != -1){
                mPresenter.commitWenJuan(questionNaireCommitBean.getId(),questionNaireCommitBean.getUser_time(),questionNaireCommitBean.getAnswer());
            }

    }

    @Subscriber(tag = "WRITEANSWER")
    private void writeAnswer(String s) {
        if (questionNaireAdapter != null && questionNaireAdapter.getmList() != null && questionNaireAdapter.getmList().size()>0){
            // Counts the questions whose write flag is set; for example, two written out of four
            // sets both the progress and the counter to 2.
            int i = 0;
            for (int j=0; j<questionNaireAdapter.getmList().size();j++){
                if (questionNaireAdapter.getmList().get(j).isWrite()){
                    i++;
                }
            }
            seekbar.setProgress(i);
            tv_num.setText(""+i);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
