/*
 * Wraps a CSJSplashAd and forwards every interface call to the ad passed to the constructor. Each
 * method first checks that the wrapped ad is non-null; if it is null, getters return a fallback
 * (null, an empty array or 0) and void calls do nothing. The wrapper keeps no state of its own
 * besides that reference, so listeners, prices and containers go straight through to the wrapped
 * ad.
 */
package com.bytedance.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import java.util.Map;

public class CSJSplashAdWrapper
  implements CSJSplashAd
{
  /**
   * Set only in the constructor and may be null; that null case is the reason for the guard in
   * every method.
   */
  private CSJSplashAd realAdObject;
  
  public CSJSplashAdWrapper(CSJSplashAd realAdObject)
  {
    this.realAdObject = realAdObject;
  }
  
  public View getSplashCardView()
  {
    if (this.realAdObject != null) {
      return this.realAdObject.getSplashCardView();
    }
    return null;
  }
  
  public View getSplashClickEyeView()
  {
    if (this.realAdObject != null) {
      return this.realAdObject.getSplashClickEyeView();
    }
    return null;
  }
  
  public int[] getSplashClickEyeSizeToDp()
  {
    if (this.realAdObject != null) {
      return this.realAdObject.getSplashClickEyeSizeToDp();
    }
    // An empty array rather than null lets callers read the length or loop over it without a null
    // check when nothing is wrapped.
    return new int[0];
  }
  
  public View getSplashView()
  {
    if (this.realAdObject != null) {
      return this.realAdObject.getSplashView();
    }
    return null;
  }
  
  public int getInteractionType()
  {
    if (this.realAdObject != null) {
      return this.realAdObject.getInteractionType();
    }
    // With no wrapped ad this returns 0, which callers cannot tell apart from a real interaction
    // type of 0.
    return 0;
  }
  
  public void hideSkipButton()
  {
    if (this.realAdObject != null) {
      this.realAdObject.hideSkipButton();
    }
  }
  
  public Map<String, Object> getMediaExtraInfo()
  {
    if (this.realAdObject != null) {
      return this.realAdObject.getMediaExtraInfo();
    }
    return null;
  }
  
  /**
   * The listener is not kept here, so with no wrapped ad it is dropped and no later call will
   * register it.
   */
  public void setDownloadListener(TTAppDownloadListener downloadListener)
  {
    if (this.realAdObject != null) {
      this.realAdObject.setDownloadListener(downloadListener);
    }
  }
  
  public void setSplashAdListener(CSJSplashAd.SplashAdListener splashAdListener)
  {
    if (this.realAdObject != null) {
      this.realAdObject.setSplashAdListener(splashAdListener);
    }
  }
  
  public void setSplashCardListener(CSJSplashAd.SplashCardListener splashCardListener)
  {
    if (this.realAdObject != null) {
      this.realAdObject.setSplashCardListener(splashCardListener);
    }
  }
  
  public void setSplashClickEyeListener(CSJSplashAd.SplashClickEyeListener splashClickEyeListener)
  {
    if (this.realAdObject != null) {
      this.realAdObject.setSplashClickEyeListener(splashClickEyeListener);
    }
  }
  
  public void showSplashCardView(ViewGroup container, Activity activity)
  {
    if (this.realAdObject != null) {
      this.realAdObject.showSplashCardView(container, activity);
    }
  }
  
  public void showSplashClickEyeView(ViewGroup container)
  {
    if (this.realAdObject != null) {
      this.realAdObject.showSplashClickEyeView(container);
    }
  }
  
  public void showSplashView(ViewGroup container)
  {
    if (this.realAdObject != null) {
      this.realAdObject.showSplashView(container);
    }
  }
  
  public void startClickEye()
  {
    if (this.realAdObject != null) {
      this.realAdObject.startClickEye();
    }
  }
  
  /**
   * The price goes through unchanged, even if it is null; with no wrapped ad this bidding result
   * is not reported.
   */
  public void win(Double price)
  {
    if (this.realAdObject != null) {
      this.realAdObject.win(price);
    }
  }
  
  public void loss(Double price, String reason, String bidder)
  {
    if (this.realAdObject != null) {
      this.realAdObject.loss(price, reason, bidder);
    }
  }
  
  public void setPrice(Double price)
  {
    if (this.realAdObject != null) {
      this.realAdObject.setPrice(price);
    }
  }
}
