// Stand-in for the publisher's helper: it logs each call.
package com.mozart.op;

import android.util.Log;

import com.common.utils.GooglePlayBillingUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.Arrays;

public class OpMain {
	static final String TAG = "OpMain";
	private static Cocos2dxActivity activity;

	public OpMain(Cocos2dxActivity activity, String publicKey, String sku) {
		OpMain.activity = activity;
		GooglePlayBillingUtil.getInstance().setup(activity, Arrays.asList(sku.split(",")));
	}

	public void onStart() {
		Log.d(TAG, "onStart");
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}

	public void onPause() {
		Log.d(TAG, "onPause");
	}

	public void onStop() {
		Log.d(TAG, "onStop");
	}

	public void onDestroy() {
		Log.d(TAG, "onDestroy");
	}

	public void finish() {
		Log.d(TAG, "finish");
	}

	public void googleConnet() {
		Log.d(TAG, "googleConnet");
	}

	// Stand-in for the native game's purchase callback.
	public static void paySucc(String sku) {
		Log.d(TAG, "paySucc " + sku);
	}

	// Stand-in for the game's Back handling.
	public static void callOnBackPressed() {
		activity.finish();
	}
}
