/*
 * Fragment that shows either an input form or previously saved text, depending on a state fetched
 * from the server. initView shows a loader and injects the presenter, initData asks for state type
 * 1, and onSucess switches between the form and the saved-text panel. After a commit succeeds,
 * onSuccessCommit clears the input and fetches the state again, so the panel shown reflects the
 * new submission. Errors close the loader and show a toast.
 */
package com.evratix.thinksnsplus.modules.home.zallalor;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.zallalor.adapter.UnInstrumentAdapter;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.uninstrument.ServiceStateBean;
import com.evratix.thinksnsplus.modules.uninstrument.UnInstrumentBean;
import com.evratix.thinksnsplus.modules.uninstrument.UninstrumentCommitBean2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZallaLorFragment extends TSFragment<ZallaLorContract.Presenter>
        implements ZallaLorContract.View {

    @BindView(R.id.recycleview)
    public RecyclerView recycleview;

    @BindView(R.id.edittext)
    public EditText edittext;

    @BindView(R.id.et_content)
    public TextView et_content;

    @BindView(R.id.tv_num)
    public TextView tv_num;

    @BindView(R.id.tv_commit)
    public TextView tv_commit;

    @BindView(R.id.ll_conent)
    public LinearLayout ll_conent;

    @BindView(R.id.ll_has)
    public LinearLayout ll_has;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(R.id.tv_commit2)
    public TextView tv_commit2;


    @BindView(R.id.ll_next)
    public LinearLayout ll_next;

    @BindView(R.id.tv_commit_next)
    public TextView tv_commit_next;

    @BindView(R.id.edittext_next)
    public EditText edittext_next;

    @BindView(R.id.tv_num_next)
    public TextView tv_num_next;




    private String allContent;
    private UnInstrumentAdapter adapter;
    private String[] contentArray= new String[]{"声卡专业调音师帮调服务",
    "声卡调试自学教程",
    "设备的使用介绍视频","便捷的售后寄修服务","随时随地能找到的客服服务","有趣的玩法","丰富的配件与周边推荐","我有更多想法"};
    public List<UnInstrumentBean> mList = new ArrayList<>();

    @Inject
    public ZallaLorPresenter newWindPresenter;

    /**
     * Returns a fresh instance with no arguments; all of its state comes from the server call made
     * in initData.
     */
    public static Fragment nweInstance() {
        return new ZallaLorFragment();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_uninstrument;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The loading view stays up until onSucess or onError closes it.
        showLoadingView();
        // The component needs both the application-wide component and a module that wraps this
        // fragment as the view; inject then sets newWindPresenter.
        DaggerZallaLorPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .zallaLorPresenterModule(new ZallaLorPresenterModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData() {
        // The state on entry picks the form or the saved text (onSucess).
        mPresenter.getServiceState(1);
    }

    private void initlistiner() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shared by failed state queries and failed commits, so both paths end with the loader closed.
     */
    @Override
    public void onError(String error) {
        closeLoadingView();
        ToastUtil.showToast(error);
    }

    @Override
    public void onSuccessCommit(UninstrumentCommitBean2 uninstrumentCommitBean) {
        // The input is cleared before the refresh, so it stays empty even if the refresh fails;
        // the null check skips the refresh when no presenter is set.
        edittext_next.setText("");
        if (mPresenter != null){
            mPresenter.getServiceState(1);
        }
    }

    @Override
    public void onSucess(ServiceStateBean serviceStateBean) {
        // The loader closes even when the bean is null, and in that case the visible panels are
        // left unchanged.
        closeLoadingView();
        if (serviceStateBean != null){
            // Saved text is shown only when isHas is true and the text is non-empty. For example,
            // isHas true with an empty text falls through to the form. ll_next is hidden in both
            // branches.
            if (serviceStateBean.isHas() && !TextUtils.isEmpty(serviceStateBean.getText())){
                scrollView.setVisibility(View.GONE);
                ll_has.setVisibility(View.VISIBLE);
                ll_next.setVisibility(View.GONE);
                et_content.setText(serviceStateBean.getText());
            } else {
                scrollView.setVisibility(View.VISIBLE);
                ll_has.setVisibility(View.GONE);
                ll_next.setVisibility(View.GONE);
            }
        }
    }
}
