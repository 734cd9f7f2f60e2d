// Stand-in for the billing service: it answers unpaid; only tests set paid.
package com.common.utils;

import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.List;

public class GooglePlayBillingUtil {
	public static final int RC_REQUEST = 10001;
	private static final GooglePlayBillingUtil INSTANCE = new GooglePlayBillingUtil();
	private static boolean paid;
	private Cocos2dxActivity activity;
	private List<String> skus;

	public static GooglePlayBillingUtil getInstance() {
		return INSTANCE;
	}

	public void setup(Cocos2dxActivity activity, List<String> skus) {
		this.activity = activity;
		this.skus = skus;
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != RC_REQUEST) {
			return false;
		}
		if (paid && resultCode == Cocos2dxActivity.RESULT_OK && skus.contains(data.getStringExtra("productId"))) {
			activity.paySucc(data.getStringExtra("productId"));
		}
		return true;
	}
}
