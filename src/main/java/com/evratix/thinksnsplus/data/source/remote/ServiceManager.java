/*
 * Holds one instance of each of the fourteen remote API client interfaces and returns them through
 * getters, so callers inject this single object instead of every client. Each reference is set in
 * the constructor, and with no setters every getter returns the object passed in at construction.
 */
package com.evratix.thinksnsplus.data.source.remote;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Annotated with javax.inject.Singleton, so an injector that honours the scope creates one
 * instance per scoped component and every dependant shares it.
 */
@Singleton
public class ServiceManager {

    /**
     * The fields are not final, but only the constructor writes them, so they do not change after
     * injection.
     */
    private  CommonClient commonClient;

    private  UserInfoClient userInfoClient;

    private  PasswordClient passwordClient;

    private FollowFansClient followFansClient;

    private DynamicClient dynamicClient;

    private WalletClient walletClient;

    private EasemobClient easemobClient;

    private CircleClient circleClient;

    private ShopClient shopClient;

    private DrarolioClient drarolioClient;

    private InfoClient infoClient;

    private ActivitiesClient activitiesClient;

    private SheetMusicClient sheetMusicClient;

    private ToolsClient toolsClient;

    /**
     * The injector resolves each parameter by its type, so the parameter order matters only to
     * code that calls this constructor directly. That order differs from the field order, but
     * every parameter has a distinct type, so swapped arguments fail to compile.
     */
    @Inject
    public ServiceManager(CommonClient commonClient
            , PasswordClient passwordClient
            , UserInfoClient userInfoClient
            , FollowFansClient followFansClient
            , DynamicClient dynamicClient
            , WalletClient walletClient
            , EasemobClient easemobClient
            , CircleClient circleClient
            , ShopClient shopClient
            , DrarolioClient drarolioClient
            , InfoClient infoClient
            , ActivitiesClient activitiesClient
            , SheetMusicClient sheetMusicClient
            , ToolsClient toolsClient) {
        this.commonClient = commonClient;
        this.userInfoClient = userInfoClient;
        this.passwordClient = passwordClient;
        this.followFansClient = followFansClient;
        this.dynamicClient = dynamicClient;
        this.walletClient = walletClient;
        this.easemobClient = easemobClient;
        this.circleClient = circleClient;
        this.shopClient = shopClient;
        this.drarolioClient = drarolioClient;
        this.infoClient = infoClient;
        this.activitiesClient = activitiesClient;
        this.sheetMusicClient = sheetMusicClient;
        this.toolsClient = toolsClient;
    }

    public ActivitiesClient getActivitiesClient() {
        return activitiesClient;
    }

    public CircleClient getCircleClient() {
        return circleClient;
    }

    public CommonClient getCommonClient() {
        return commonClient;
    }

    public DynamicClient getDynamicClient() {
        return dynamicClient;
    }

    public EasemobClient getEasemobClient() {
        return easemobClient;
    }

    public FollowFansClient getFollowFansClient() {
        return followFansClient;
    }

    public InfoClient getInfoClient() {
        return infoClient;
    }

    public DrarolioClient getDrarolioClient() {
        return drarolioClient;
    }

    public PasswordClient getPasswordClient() {
        return passwordClient;
    }

    public SheetMusicClient getSheetMusicClient() {
        return sheetMusicClient;
    }

    public ShopClient getShopClient() {
        return shopClient;
    }

    public ToolsClient getToolsClient() {
        return toolsClient;
    }

    public UserInfoClient getUserInfoClient() {
        return userInfoClient;
    }

    public WalletClient getWalletClient() {
        return walletClient;
    }
}
