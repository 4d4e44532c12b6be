/*
 * Builds ServiceManager instances for dependency injection from fourteen client providers. The
 * constructor and the static create method only store the providers, so no client is requested
 * until get is called. Each get call asks every provider for its client once, in a fixed order,
 * and passes the results to a new ServiceManager. Whether clients are shared between calls
 * therefore depends on the providers, not on this class.
 */
package com.evratix.thinksnsplus.data.source.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  /**
   * There is one provider per client type. Each is read only inside get, so a provider's own
   * scoping decides whether repeated get calls see the same client.
   */
  private final Provider<CommonClient> commonClientProvider;
  private final Provider<PasswordClient> passwordClientProvider;
  private final Provider<UserInfoClient> userInfoClientProvider;
  private final Provider<FollowFansClient> followFansClientProvider;
  private final Provider<DynamicClient> dynamicClientProvider;
  private final Provider<WalletClient> walletClientProvider;
  private final Provider<EasemobClient> easemobClientProvider;
  private final Provider<CircleClient> circleClientProvider;
  private final Provider<ShopClient> shopClientProvider;
  private final Provider<DrarolioClient> drarolioClientProvider;
  private final Provider<InfoClient> infoClientProvider;
  private final Provider<ActivitiesClient> activitiesClientProvider;
  private final Provider<SheetMusicClient> sheetMusicClientProvider;
  private final Provider<ToolsClient> toolsClientProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no client. The
   * parameter order matches create and the ServiceManager constructor.
   */
  public ServiceManager_Factory(Provider<CommonClient> commonClientProvider, Provider<PasswordClient> passwordClientProvider, Provider<UserInfoClient> userInfoClientProvider, Provider<FollowFansClient> followFansClientProvider, Provider<DynamicClient> dynamicClientProvider, Provider<WalletClient> walletClientProvider, Provider<EasemobClient> easemobClientProvider, Provider<CircleClient> circleClientProvider, Provider<ShopClient> shopClientProvider, Provider<DrarolioClient> drarolioClientProvider, Provider<InfoClient> infoClientProvider, Provider<ActivitiesClient> activitiesClientProvider, Provider<SheetMusicClient> sheetMusicClientProvider, Provider<ToolsClient> toolsClientProvider) {
    this.commonClientProvider = commonClientProvider;
    this.passwordClientProvider = passwordClientProvider;
    this.userInfoClientProvider = userInfoClientProvider;
    this.followFansClientProvider = followFansClientProvider;
    this.dynamicClientProvider = dynamicClientProvider;
    this.walletClientProvider = walletClientProvider;
    this.easemobClientProvider = easemobClientProvider;
    this.circleClientProvider = circleClientProvider;
    this.shopClientProvider = shopClientProvider;
    this.drarolioClientProvider = drarolioClientProvider;
    this.infoClientProvider = infoClientProvider;
    this.activitiesClientProvider = activitiesClientProvider;
    this.sheetMusicClientProvider = sheetMusicClientProvider;
    this.toolsClientProvider = toolsClientProvider;
  }

  /**
   * Constructs a fresh ServiceManager on every call. Any single-instance behaviour has to come
   * from how this factory is wrapped, not from get itself.
   */
  @Override
  public ServiceManager get() {
    // Each provider is asked once, in the order of the constructor parameters. All fourteen client
    // types differ, so a misordered argument fails to compile rather than wiring the wrong client.
    return new ServiceManager(commonClientProvider.get(), passwordClientProvider.get(), userInfoClientProvider.get(), followFansClientProvider.get(), dynamicClientProvider.get(), walletClientProvider.get(), easemobClientProvider.get(), circleClientProvider.get(), shopClientProvider.get(), drarolioClientProvider.get(), infoClientProvider.get(), activitiesClientProvider.get(), sheetMusicClientProvider.get(), toolsClientProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the factory through the Factory interface.
   */
  public static Factory<ServiceManager> create(Provider<CommonClient> commonClientProvider, Provider<PasswordClient> passwordClientProvider, Provider<UserInfoClient> userInfoClientProvider, Provider<FollowFansClient> followFansClientProvider, Provider<DynamicClient> dynamicClientProvider, Provider<WalletClient> walletClientProvider, Provider<EasemobClient> easemobClientProvider, Provider<CircleClient> circleClientProvider, Provider<ShopClient> shopClientProvider, Provider<DrarolioClient> drarolioClientProvider, Provider<InfoClient> infoClientProvider, Provider<ActivitiesClient> activitiesClientProvider, Provider<SheetMusicClient> sheetMusicClientProvider, Provider<ToolsClient> toolsClientProvider) {
    return new ServiceManager_Factory(commonClientProvider, passwordClientProvider, userInfoClientProvider, followFansClientProvider, dynamicClientProvider, walletClientProvider, easemobClientProvider, circleClientProvider, shopClientProvider, drarolioClientProvider, infoClientProvider, activitiesClientProvider, sheetMusicClientProvider, toolsClientProvider);
  }
}
