package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.StickTopRepsotory;

import javax.inject.Inject;

/**
 * 置顶申请
 */
public class StickTopPresenter extends AppBasePresenter<StickTopContract.View> implements StickTopContract.Presenter {

    @Inject
    CommentRepository mCommentRepository;
    @Inject
    StickTopRepsotory mStickTopRepsotory;
    @Inject
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;

    @Inject
    public StickTopPresenter(StickTopContract.View rootView) {
        super(rootView);
    }
}
