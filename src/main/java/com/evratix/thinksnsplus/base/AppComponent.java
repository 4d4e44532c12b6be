/*
 * Dagger component interface for the whole application, assembling AppModule, HttpClientModule,
 * ServiceModule and ImageModule into one singleton-scoped graph. Its provision methods hand out
 * the Application, image loader, service manager and QA client, and its inject methods fill the
 * @Inject fields of fragments and the background task handler that are not built by Dagger.
 * Singleton-scoped bindings are shared for the life of one component instance.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.home.find.FindFragment;
import com.evratix.thinksnsplus.modules.drarolio.container.CurriculumFragment;
import com.evratix.thinksnsplus.modules.drarolio.container.DrarolioContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        HttpClientModule.class,
        ServiceModule.class,
        ImageModule.class
})

public interface AppComponent extends InjectComponent<AppApplication> {
    // Provision methods return the graph's binding for the type, so dependent code can fetch these
    // objects without field injection.
    Application Application();

    ImageLoader imageLoader();

    ServiceManager serviceManager();

    QAClient qaclient();

    // Members-injection methods: each takes an instance created elsewhere and sets its @Inject
    // members from this graph.
    void inject(FindFragment fragment);

    void inject(CurriculumFragment fragment);

    void inject(BackgroundTaskHandler backgroundTaskHandler);

    void inject(DrarolioContainerViewPagerFragment drarolioContainerViewPagerFragment);

    void inject(GoodsContainerViewPagerFragment goodsContainerViewPagerFragment);

    void inject(GoodsDetailFragment goodsDetailFragment);

}
