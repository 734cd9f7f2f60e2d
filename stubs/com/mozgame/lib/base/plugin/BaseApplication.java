// Stand-in for the publisher's base application.
package com.mozgame.lib.base.plugin;

import android.app.Application;

public class BaseApplication extends Application {
}
