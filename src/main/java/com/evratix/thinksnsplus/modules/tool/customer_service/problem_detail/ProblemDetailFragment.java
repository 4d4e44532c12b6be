/*
 * Shows a single problem's question, answer text, optional image and like/dislike counts, and lets
 * the user vote. initView reads the problem id from the activity intent and attaches throttled
 * click streams, then initData asks the presenter to load it, and setProblemDetail stores the bean
 * and fills the views. Votes update zanSelecet, caiSelecet and the stored bean's counts on the
 * spot and send the matching presenter calls, whose results never come back here. The stored bean
 * is the state shared between loading and voting, so clicks before it arrives do nothing.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.utils.DiziUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProblemDetailFragment extends TSFragment<ProblemDetailContract.Presenter> implements ProblemDetailContract.View {
    @BindView(R.id.problam_name_tv)
    public TextView problam_name_tv;
    @BindView(R.id.problem_answer_tv)
    public TextView problem_answer_tv;
    @BindView(R.id.zan_ll)
    public LinearLayout zan_ll;
    @BindView(R.id.zen_status_iv)
    public ImageView zen_status_iv;
    @BindView(R.id.count_zan_tv)
    public TextView count_zan_tv;
    @BindView(R.id.cai_ll)
    public LinearLayout cai_ll;
    @BindView(R.id.cai_status_iv)
    public ImageView cai_status_iv;
    @BindView(R.id.count_cai_tv)
    public TextView count_cai_tv;
    @BindView(R.id.problem_answer_iv)
    public ImageView problem_answer_iv;
    @Inject
    public ProblemDetailPresenter problemDetailPresenter;
    /**
     * Null until setProblemDetail runs. Both click handlers check it, and the vote methods change
     * its counts in place.
     */
    private ProblemDetailBean problemDetailBean;
    /**
     * Empty until initView copies the intent extra; a missing extra makes it null.
     */
    private String id = "";

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    /**
     * Mirror the bean's isLiked and isUnliked after loading, then track the user's votes locally.
     */
    private boolean zanSelecet = false;
    private boolean caiSelecet = false;

    public static ProblemDetailFragment getInstance(){
        ProblemDetailFragment detailFragment = new ProblemDetailFragment();
        return detailFragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the id read in initView; if initData ran before it, the empty default would be
        // requested instead.
        mPresenter.getProblemDetail(id);
    }

    @Override
    public void setPresenter(ProblemDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }
    @Override
    public boolean showToolbar() {
        return false;
    }
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_problem_detail;
    }
    @Override
    public boolean setUseSatusbar() {
        return true;
    }
    @Override
    public String setCenterTitle() {
        return "问题详情";
    }
    @Override
    public void setRightClick() {
        getActivity().finish();
    }
    @Override
    public boolean setUseCenterLoading() {
        return true;
    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The key must match the one startProblemDetail writes, and a missing extra yields null.
        id = getActivity().getIntent().getStringExtra("id");
        initListener();
    }

    public void initListener() {
        iv_back.setOnClickListener(view -> getActivity().finish());
        // throttleFirst passes only the first click in each 400 ms window, so a double tap casts
        // one vote instead of toggling twice. bindToLifecycle ends the stream with the fragment's
        // lifecycle.
        RxView.clicks(zan_ll).throttleFirst(400, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                .subscribe(v -> {
                    onZanClick(v);
                });
        RxView.clicks(cai_ll).throttleFirst(400, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                .subscribe(v -> {
                    onCaiClick(v);
                });
    }

    private void onZanClick(Void v) {
        // Ignored until the detail has loaded, since the vote methods read and write the bean's
        // counts.
        if(problemDetailBean!=null){
            zanClick();
        }
    }

    private void onCaiClick(Void v) {
        if(problemDetailBean!=null){
            caiClick();
        }
    }

    @Override
    public void onLoadError() {
        showLoadViewLoadError();
    }

    @Override
    public void setProblemDetail(ProblemDetailBean problemDetailBean) {
        this.problemDetailBean = problemDetailBean;
        closeLoadingView();
        // The answer view becomes visible only for a non-null, non-empty answer; otherwise it
        // keeps its layout visibility.
        if(this.problemDetailBean.getAnswer()!=null&&!this.problemDetailBean.getAnswer().isEmpty()){
            problem_answer_tv.setVisibility(View.VISIBLE);
            problem_answer_tv.setText(this.problemDetailBean.getAnswer());
        }
        // The image is shown only when the bean has an image with a non-empty URL, and Glide loads
        // it into the view.
        if(this.problemDetailBean.getImage()!=null&&!this.problemDetailBean.getImage().getUrl().isEmpty()){
            problem_answer_iv.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(this.problemDetailBean.getImage().getUrl()).into(problem_answer_iv);
        }
        problam_name_tv.setText(problemDetailBean.getQuestions());

        // Both flags are reset from the server state on every load, so a reload discards local
        // toggles.
        if(this.problemDetailBean.isLiked()){
            zanSelecet = true;
            zen_status_iv.setImageResource(R.mipmap.icon_problem_zan_selece);
        }else{
            zanSelecet = false;
            zen_status_iv.setImageResource(R.mipmap.icon_problem_zan_unselece);
        }
        if(this.problemDetailBean.isUnliked()){
            caiSelecet = true;
            cai_status_iv.setImageResource(R.mipmap.icon_problem_cai_selece);
        }else{
            caiSelecet = false;
            cai_status_iv.setImageResource(R.mipmap.icon_problem_cai_unselece);
        }
        // numberConvert formats the count, which is then followed by the "found it useful" or
        // "found it not useful" label.
        count_zan_tv.setText(DiziUtils.numberConvert( problemDetailBean.getLikes_count())+"人觉得有用");
        count_cai_tv.setText(DiziUtils.numberConvert( problemDetailBean.getUnlike_count())+"人觉得没用");
    }

    /**
     * Toggles the like optimistically: the request is sent, and the count and icon change without
     * waiting for a reply. Example: likes 5 and unlikes 3 with the dislike active. A tap makes
     * likes 6 and unlikes 2, sends seleceZan then unseleceCai, and leaves only the like active.
     */
    public void zanClick() {
        if(zanSelecet){
            zanSelecet=false;
            mPresenter.unseleceZan(id);
            problemDetailBean.setLikes_count(problemDetailBean.getLikes_count()-1);
            count_zan_tv.setText(DiziUtils.numberConvert( problemDetailBean.getLikes_count())+"人觉得有用");
            zen_status_iv.setImageResource(R.mipmap.icon_problem_zan_unselece);
        }else{
            zanSelecet=true;
            mPresenter.seleceZan(id);
            problemDetailBean.setLikes_count(problemDetailBean.getLikes_count()+1);
            count_zan_tv.setText(DiziUtils.numberConvert( problemDetailBean.getLikes_count())+"人觉得有用");
            zen_status_iv.setImageResource(R.mipmap.icon_problem_zan_selece);
            // liking clears an existing dislike
            if(caiSelecet){
                mPresenter.unseleceCai(id);
                cai_status_iv.setImageResource(R.mipmap.icon_problem_cai_unselece);
                problemDetailBean.setUnlike_count(problemDetailBean.getUnlike_count()-1);
                count_cai_tv.setText(DiziUtils.numberConvert( problemDetailBean.getUnlike_count())+"人觉得没用");
                caiSelecet=false;
            }
        }
    }

    /**
     * Mirror of zanClick for dislikes. Example: likes 6 with the like active and unlikes 2. A tap
     * makes unlikes 3 and likes 5, sends seleceCai then unseleceZan, and clears the like flag.
     */
    public void caiClick() {
        if(caiSelecet){
            caiSelecet=false;
            mPresenter.unseleceCai(id);
            problemDetailBean.setUnlike_count(problemDetailBean.getUnlike_count()-1);
            count_cai_tv.setText(DiziUtils.numberConvert( problemDetailBean.getUnlike_count())+"人觉得没用");
            cai_status_iv.setImageResource(R.mipmap.icon_problem_cai_unselece);
        }else{
            caiSelecet=true;
            mPresenter.seleceCai(id);
            problemDetailBean.setUnlike_count(problemDetailBean.getUnlike_count()+1);
            count_cai_tv.setText(DiziUtils.numberConvert( problemDetailBean.getUnlike_count())+"人觉得没用");
            cai_status_iv.setImageResource(R.mipmap.icon_problem_cai_selece);
            // disliking clears an existing like
            if(zanSelecet){
                mPresenter.unseleceZan(id);
                problemDetailBean.setLikes_count(problemDetailBean.getLikes_count()-1);
                count_zan_tv.setText(DiziUtils.numberConvert( problemDetailBean.getLikes_count())+"人觉得有用");
                zen_status_iv.setImageResource(R.mipmap.icon_problem_zan_unselece);
                zanSelecet=false;
            }

        }
    }

}
