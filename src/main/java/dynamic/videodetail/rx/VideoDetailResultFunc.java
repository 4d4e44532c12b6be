package dynamic.videodetail.rx;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.video.VideoDetailPresenter;

import java.util.List;

import rx.functions.Func2;

/**
 * Hands the video detail bean and the list to the presenter, then emits the detail bean.
 */
public final class VideoDetailResultFunc
        implements Func2<DynamicDetailBean, List, DynamicDetailBean> {
    public final VideoDetailPresenter presenter;

    public VideoDetailResultFunc(VideoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DynamicDetailBean call(DynamicDetailBean detail, List comments) {
        presenter.bindDetailAndComments(detail, comments);
        return detail;
    }
}
