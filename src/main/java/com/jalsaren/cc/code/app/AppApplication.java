/*
 * Holds one eagerly created, process-wide instance that stores a Context and a name. init must run
 * before context is read, and it also installs MultiDex for that context.
 */
package com.jalsaren.cc.code.app;

import android.content.Context;

import androidx.multidex.MultiDex;

public class AppApplication {
    public Context context;
    private  String name;

    private static AppApplication INSTANCE = new AppApplication();

    public static AppApplication getInstance() {
        return INSTANCE;
    }

    public  String getName() {
        return name;
    }

    public void init(Context context) {
        this.context = context;
        MultiDex.install(context);
    }

    public void setName(String name) {
        this.name = name;
    }
}
