// Stand-in for the CSJ ad SDK's type of this name, which no registry serves: the members that
// CSJSplashAdWrapper implements, and nothing more.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public interface CSJSplashAd
{
  View getSplashCardView();

  View getSplashClickEyeView();

  int[] getSplashClickEyeSizeToDp();

  View getSplashView();

  int getInteractionType();

  void hideSkipButton();

  Map<String, Object> getMediaExtraInfo();

  void setDownloadListener(TTAppDownloadListener downloadListener);

  void setSplashAdListener(SplashAdListener splashAdListener);

  void setSplashCardListener(SplashCardListener splashCardListener);

  void setSplashClickEyeListener(SplashClickEyeListener splashClickEyeListener);

  void showSplashCardView(ViewGroup container, Activity activity);

  void showSplashClickEyeView(ViewGroup container);

  void showSplashView(ViewGroup container);

  void startClickEye();

  void win(Double price);

  void loss(Double price, String reason, String bidder);

  void setPrice(Double price);

  interface SplashAdListener
  {
    void onSplashAdClose(CSJSplashAd ad, int closeType);
  }

  /**
   * These listener interfaces declare fewer callbacks than the SDK's; the card and click-eye
   * listeners declare none in this stub.
   */
  interface SplashCardListener
  {
  }

  interface SplashClickEyeListener
  {
  }
}
