/*
 * Builds a DataManager by chaining getInstance calls: RetrofitManager creates the ApiService
 * implementation, HttpDataSource wraps it, and DataManager wraps the data source.
 */
package com.jalsaren.cc.code.app;

import com.jalsaren.cc.code.http.RetrofitManager;
import com.jalsaren.cc.code.http.api.ApiService;
import com.jalsaren.cc.code.http.data.DataManager;
import com.jalsaren.cc.code.http.data.source.HttpDataSource;

public final class Injection {

    private Injection() {
    }

    public static DataManager createDataManager() {
        return DataManager.getInstance(HttpDataSource.getInstance(RetrofitManager.getInstance().
                create(ApiService.class)));
    }
}
