/*
 * Robolectric tests that run MainActivity through its lifecycle, purchase results, Back and
 * logging. They check behaviour by reading back the messages logged under the OpMain tag, so every
 * expected log begins with onStart;onResume;.
 */
package com.valravio.bubbleshootmania.free;

import static android.app.Activity.RESULT_OK;
import static com.common.utils.GooglePlayBillingUtil.RC_REQUEST;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import com.common.utils.GooglePlayBillingUtil;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance per test, so each test gets its own activity, already taken
	 * through create, start and resume by setup().
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	/**
	 * Joins the tag's messages in logging order, each followed by a semicolon.
	 */
	private static String opMainLog() {
		String log = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OpMain")) {
			log += item.msg + ";";
		}
		return log;
	}

	/**
	 * The SKU travels in the productId extra; a null sku still sends a non-null Intent.
	 */
	private void result(int requestCode, int resultCode, String sku) {
		activity.onActivityResult(requestCode, resultCode, new Intent().putExtra("productId", sku));
	}

	@Test
	public void start() {
		assertTrue(activity.getApplication() instanceof GameApplication);
		assertTrue(shadowOf(activity).getContentView() instanceof Cocos2dxGLSurfaceView);
		assertNotNull(MainActivity.opMain);
	}

	@Test
	public void lifecycle() {
		controller.pause().stop().destroy();
		assertEquals("onStart;onResume;onPause;onStop;onDestroy;", opMainLog());
	}

	@Test
	public void activityResult() {
		// The first result arrives while paid is false, and request code 1 is not the billing
		// code, so neither is expected to log anything.
		result(RC_REQUEST, RESULT_OK, "com.valravio.bubbleshootmania.coins1");
		result(1, 0, null);
		// Sets the stub's private static flag so that it reports payments. The flag is cleared
		// below because static state outlives this test.
		ReflectionHelpers.setStaticField(GooglePlayBillingUtil.class, "paid", true);
		result(RC_REQUEST, RESULT_OK, "com.valravio.bubbleshootmania.coins2");
		result(RC_REQUEST, RESULT_OK, "coins");
		ReflectionHelpers.setStaticField(GooglePlayBillingUtil.class, "paid", false);
		// The payment report is not in the log yet; it shows up only after the main looper has run
		// its queued work.
		assertEquals("onStart;onResume;", opMainLog());
		ShadowLooper.idleMainLooper();
		// A RESULT_OK with request code 1 is expected to add googleConnet, and only coins2 is
		// expected to reach paySucc.
		result(1, RESULT_OK, null);
		assertEquals("onStart;onResume;paySucc com.valravio.bubbleshootmania.coins2;googleConnet;", opMainLog());
	}

	@Test
	public void backFinishes() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals("onStart;onResume;finish;", opMainLog());
	}

	@Test
	public void showLog() {
		MainActivity.showLog("x");
		assertEquals(Log.ERROR, ShadowLog.getLogsForTag("showlog").get(0).type);
	}
}
