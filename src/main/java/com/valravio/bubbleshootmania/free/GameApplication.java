/*
 * Application subclass whose attachBaseContext runs MultiDex.install right after the base context
 * is attached, so secondary dex classes load.
 */
package com.valravio.bubbleshootmania.free;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.mozgame.lib.base.plugin.BaseApplication;

public class GameApplication extends BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
