/*
 * Declares a single call that loads notifications as an Observable list, given an int maxId.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;

import java.util.List;

import rx.Observable;

/**
 * 通知
 */
public interface INotificationRepository {

    Observable<List<TSPNotificationBean>> getNotificationList(int maxId);
}
