package shortvideo.list.rx;

import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListPresenter;

import java.util.List;

import rx.functions.Func1;

/**
 * Hands the list to the presenter, then forwards the same list down the pipeline.
 */
public final class VideoListSaveFunc implements Func1<List, List> {
    public final VideoListPresenter presenter;

    public VideoListSaveFunc(VideoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List call(List dynamicBeen) {
        presenter.prepareDynamicList(dynamicBeen);
        return dynamicBeen;
    }
}
