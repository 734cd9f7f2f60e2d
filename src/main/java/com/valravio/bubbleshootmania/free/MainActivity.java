/*
 * Hosts the Cocos2d-x game activity. A static block loads the native libraries, and onCreate makes
 * the window fullscreen, initializes Umeng analytics and builds one shared OpMain from a public
 * key string and a product list. The start, resume, pause, stop, destroy and finish callbacks are
 * forwarded to that instance. Activity results go first to GooglePlayBillingUtil, and only
 * unhandled ones reach the superclass and may trigger a reconnect. Purchase success is posted to
 * the GL thread.
 */
package com.valravio.bubbleshootmania.free;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.common.utils.GooglePlayBillingUtil;
import com.mozart.op.OpMain;
import com.umeng.mobclickcpp.MobClickCppHelper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity {
	static final String TAG = "bubblewonderland";
	static {
		// Runs once when the class loads, so both native libraries are present before any activity
		// code calls into them.
		MobClickCppHelper.loadLibrary();
		System.loadLibrary("game");
	}

	// ------------------------------------------------------------

	// The helper object
	public static OpMain opMain;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for handling
		if (!GooglePlayBillingUtil.getInstance().onActivityResult(requestCode, resultCode, data)) {
			// not handled, so handle it ourselves (here's where you'd
			// perform any handling of activity results not related to in-app
			// billing...
			super.onActivityResult(requestCode, resultCode, data);

			// any non-zero result triggers a reconnect to Google services
			if (resultCode != RESULT_CANCELED) {
				opMain.googleConnet();
			}
		} else {
			Log.d(TAG, "onActivityResult handled by IABUtil.");
		}
	}

	@Override
	public void paySucc(final String skuID) {

		// Delivers the purchase on the Cocos2d-x GL thread rather than the caller's thread, so
		// OpMain.paySucc runs alongside the game's rendering code.
		runOnGLThread(new Runnable() {
			@Override
			public void run() {
				OpMain.paySucc(skuID);
			}
		});
	}

	// ------------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		MobClickCppHelper.init(this);
		String base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2Uda41U+qG4e637hEUiAogak+8HB/irlqsYkmAP/PYTsAHytahJLDr1xpArdemxhB3HCfM/hMcYx+oBcJq++RAdUafZqKUTVu39Tld056f6YGs1EieSeEpbAq4k9ontY5GRXSxvHe9Ff0Lq91JI5GIE/7rpYCm7atLg7WOFRH8wnfeJ47SrPKyXl1kU0L9bQ77ttv8WnBtOy02ceBm4t8kLL7Y+JyHZSccLZodelKsVhFX4pIZKsiiijLm/+ZoRvo09vNxGL1qSgHcUkHRFIU7WSrhKuvd3Re+4Ic0tglxX0MX5FhqWiMe0ZPWhPfrBLiAeQRPuJIGen3j4NbMQP9QIDAQAB";
		// Five product IDs, coins1 to coins5, in one comma-separated string that OpMain receives
		// in this form.
		String sku = "com.valravio.bubbleshootmania.coins1,com.valravio.bubbleshootmania.coins2,com.valravio.bubbleshootmania.coins3,com.valravio.bubbleshootmania.coins4,com.valravio.bubbleshootmania.coins5";
		// The static opMain is assigned only here, so every forwarding method below depends on
		// onCreate having run first.
		opMain = new OpMain(this, base64EncodedPublicKey, sku);
	}

	@Override
	protected void onResume() {
		super.onResume();
		opMain.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		opMain.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		opMain.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("onStop...");
		opMain.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy...");
		opMain.onDestroy();
	}

	@Override
	public void finish() {
		// OpMain is told before the activity's own finish runs.
		opMain.finish();
		super.finish();
		System.out.println("finish...");
	}

	// ------------------------------------------------------------

	@Override
	public void onBackPressed() {
		// super is not called, so the default back action does not run and
		// OpMain.callOnBackPressed alone decides what back does.
		OpMain.callOnBackPressed();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Red 5, green 6 and blue 5 bits with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	public static void showLog(String str) {
		// Always logs at error level under the fixed tag showlog, not the class TAG.
		Log.e("showlog", str);
	}
}
