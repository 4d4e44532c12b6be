/*
 * Builds the object graph for the sheet-music search screen. Application-level objects come from
 * AppComponent, the contract view comes from SheetMusicSerachPresenterModule, and the two are
 * combined into a SheetMusicSerachPresenter that is injected into SheetMusicSerachActivity.
 * Callers go through builder(), set both the module and the AppComponent, call build() and then
 * inject(activity). initialize runs once from the constructor and wires each provider only from
 * providers created before it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSheetMusicSerachComponent implements SheetMusicSerachComponent {
    private Provider<Application > ApplicationProvider;
     private Provider<BaseDynamicRepository > baseDynamicRepositoryProvider;
     private Provider<ServiceManager > serviceManagerProvider;
     private MembersInjector<SheetMusicSerachPresenter > sheetMusicSerachPresenterMembersInjector;
     private Provider<SheetMusicSerachContract.View > provideScoreHistoryContractViewProvider;
     private Provider<SheetMusicSerachPresenter > sheetMusicSerachPresenterProvider;
     private Provider<SheetMusicRepository > sheetMusicRepositoryProvider;
     private MembersInjector<SheetMusicSerachActivity > sheetMusicSerachActivityMembersInjector;
     private DaggerSheetMusicSerachComponent(Builder builder) {
       initialize(builder);
    }
     public static Builder builder() {
      return new Builder();
    }
     @SuppressWarnings("unchecked")
       private void initialize(final Builder builder) {
      // Each AppComponent-backed provider copies builder.appComponent into its own final field. It
      // rejects a null return from the component with a NullPointerException carrying the shown
      // message.
      this.ApplicationProvider =  new Factory<Application>() {   
       private final AppComponent appComponent = builder.appComponent;
       
         public Application get() {    
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");  }   };
         this.serviceManagerProvider =  new Factory<ServiceManager>() {   
       private final AppComponent appComponent = builder.appComponent;
       
         public ServiceManager get() {    
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");  }   };
         this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
         // The presenter's members injector receives the Application and BaseDynamicRepository
         // providers, separate from the constructor arguments passed to the presenter factory
         // below.
         this.sheetMusicSerachPresenterMembersInjector = SheetMusicSerachPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
         this.provideScoreHistoryContractViewProvider = SheetMusicSerachPresenterModule_ProvideScoreHistoryContractViewFactory.create(builder.sheetMusicSerachPresenterModule);
         this.sheetMusicRepositoryProvider = SheetMusicRepository_Factory.create(serviceManagerProvider);
         this.sheetMusicSerachPresenterProvider = SheetMusicSerachPresenter_Factory.create(sheetMusicSerachPresenterMembersInjector, provideScoreHistoryContractViewProvider, sheetMusicRepositoryProvider);
         this.sheetMusicSerachActivityMembersInjector = SheetMusicSerachActivity_MembersInjector.create(sheetMusicSerachPresenterProvider);
       
    }
    
    /**
     * Hands the activity to its members injector, which passes sheetMusicSerachPresenterProvider
     * on for the activity's presenter.
     */
    @Override
     public void inject(SheetMusicSerachActivity activity) {
      sheetMusicSerachActivityMembersInjector.injectMembers(activity);
    }
    
   public static final class Builder {
      private SheetMusicSerachPresenterModule sheetMusicSerachPresenterModule;
       
      private AppComponent appComponent;
       private Builder() {  }
      
      /**
       * Both dependencies are required. A build with either one unset throws
       * IllegalStateException, naming the missing class's canonical name followed by "must be
       * set".
       */
      public SheetMusicSerachComponent build() {
        if (sheetMusicSerachPresenterModule == null) {
      throw new IllegalStateException(SheetMusicSerachPresenterModule.class.getCanonicalName() + " must be set");
     }
        if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
     }
        return new DaggerSheetMusicSerachComponent(this);
      }
      
      /**
       * Setters reject null immediately through checkNotNull and return the builder for chaining.
       */
      public Builder sheetMusicSerachPresenterModule(SheetMusicSerachPresenterModule sheetMusicSerachPresenterModule) {
        this.sheetMusicSerachPresenterModule = Preconditions.checkNotNull(sheetMusicSerachPresenterModule);
        return this;
      }
       public Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }
      
    }
  
}
