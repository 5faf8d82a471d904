/*
 * Builds the launch screen in code: an empty FrameLayout becomes the content view, and a
 * StandInSplashAd wrapped in CSJSplashAdWrapper gets this activity as its close listener and adds
 * its splash view to that container. Any close then finishes the activity.
 */
package com.belravex.mengxiaoxiaole;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.android.CSJSplashAdWrapper;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.StandInSplashAd;

/**
 * The app's start: shows the splash ad and finishes when the ad closes.
 */
public class SplashActivity
  extends Activity
  implements CSJSplashAd.SplashAdListener
{
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    FrameLayout container = new FrameLayout(this);
    setContentView(container);
    CSJSplashAdWrapper splashAd = new CSJSplashAdWrapper(new StandInSplashAd(this));
    splashAd.setSplashAdListener(this);
    splashAd.showSplashView(container);
  }
  
  /**
   * Every close type ends the activity the same way, because closeType is never read.
   */
  public void onSplashAdClose(CSJSplashAd ad, int closeType)
  {
    finish();
  }
}
