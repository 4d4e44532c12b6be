package com.evratix.baseproject.base;

/**
 * Partial refreshes of a list: the type is handed to the adapter as the item payload.
 */
public interface IITSListView {

    String REFRESH_LIKE = "refresh_like";
    String REFRESH_SHARE = "refresh_share";
    String REFRESH_USERFOLLOW = "refresh_userfollow";

    void refreshDataWithType(String type);
}
