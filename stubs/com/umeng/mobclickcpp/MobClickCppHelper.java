// Stand-in for the analytics helper: it does nothing.
package com.umeng.mobclickcpp;

import android.content.Context;

public class MobClickCppHelper {
	public static void loadLibrary() {
	}

	public static void init(Context context) {
	}
}
