// Stand-in for the cocos2d-x engine's activity: it shows the game view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	private Cocos2dxGLSurfaceView glSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		glSurfaceView = onCreateView();
		// The cocos2d-x activity puts this view inside a frame layout instead.
		setContentView(glSurfaceView);
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	// The view's queue stands in for the GL thread.
	public void runOnGLThread(Runnable runnable) {
		glSurfaceView.post(runnable);
	}

	public void paySucc(String skuID) {
	}
}
