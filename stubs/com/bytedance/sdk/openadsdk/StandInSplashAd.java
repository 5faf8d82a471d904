// Stand-in for a splash ad that the CSJ ad SDK loads from its ad server, which can't be had here:
// its views are plain placeholders made in code, one solid colour each.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import java.util.HashMap;
import java.util.Map;

public class StandInSplashAd
  implements CSJSplashAd
{
  /** The interaction type of every stand-in ad: a click opens a page in the browser. */
  public static final int INTERACTION_TYPE_BROWSER = 2;
  
  /** The close type handed to the splash ad listener when Skip is clicked. */
  public static final int CLOSE_TYPE_CLICK_SKIP = 1;
  
  private static final int CLICK_EYE_SIZE_DP = 96;
  
  private final FrameLayout splashView;
  
  private final Button skipButton;
  
  private final View cardView;
  
  private final View clickEyeView;
  
  private final Map<String, Object> mediaExtraInfo = new HashMap<>();
  
  private SplashAdListener splashAdListener;
  
  /**
   * The card, click-eye and download listeners are only stored and never called in this stub,
   * unlike the SDK, which reports ad events through them.
   */
  private SplashCardListener splashCardListener;
  
  private SplashClickEyeListener splashClickEyeListener;
  
  private TTAppDownloadListener downloadListener;
  
  public StandInSplashAd(Context context)
  {
    this.splashView = new FrameLayout(context);
    this.splashView.setBackgroundColor(Color.rgb(21, 101, 192));
    this.splashView.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
    TextView word = new TextView(context);
    word.setText("Ad");
    word.setTextSize(48);
    word.setTextColor(Color.WHITE);
    this.splashView.addView(word, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER));
    this.skipButton = new Button(context);
    this.skipButton.setText("Skip");
    this.skipButton.setOnClickListener(view -> {
      removeSplashView();
      if (this.splashAdListener != null) {
        this.splashAdListener.onSplashAdClose(this, CLOSE_TYPE_CLICK_SKIP);
      }
    });
    this.splashView.addView(this.skipButton,
        new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP | Gravity.END));
    this.cardView = new View(context);
    this.cardView.setBackgroundColor(Color.rgb(239, 108, 0));
    this.clickEyeView = new View(context);
    this.clickEyeView.setBackgroundColor(Color.rgb(46, 125, 50));
    int size = Math.round(CLICK_EYE_SIZE_DP * context.getResources().getDisplayMetrics().density);
    this.clickEyeView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
  }
  
  private void removeSplashView()
  {
    ViewGroup parent = (ViewGroup) this.splashView.getParent();
    if (parent != null) {
      parent.removeView(this.splashView);
    }
  }
  
  public View getSplashCardView()
  {
    return this.cardView;
  }
  
  public View getSplashClickEyeView()
  {
    return this.clickEyeView;
  }
  
  public int[] getSplashClickEyeSizeToDp()
  {
    ViewGroup.LayoutParams size = this.clickEyeView.getLayoutParams();
    float density = this.clickEyeView.getResources().getDisplayMetrics().density;
    return new int[] {Math.round(size.width / density), Math.round(size.height / density)};
  }
  
  public View getSplashView()
  {
    return this.splashView;
  }
  
  public int getInteractionType()
  {
    return INTERACTION_TYPE_BROWSER;
  }
  
  public void hideSkipButton()
  {
    this.skipButton.setVisibility(View.GONE);
  }
  
  public Map<String, Object> getMediaExtraInfo()
  {
    return this.mediaExtraInfo;
  }
  
  public void setDownloadListener(TTAppDownloadListener downloadListener)
  {
    this.downloadListener = downloadListener;
  }
  
  public void setSplashAdListener(SplashAdListener splashAdListener)
  {
    this.splashAdListener = splashAdListener;
  }
  
  public void setSplashCardListener(SplashCardListener splashCardListener)
  {
    this.splashCardListener = splashCardListener;
  }
  
  public void setSplashClickEyeListener(SplashClickEyeListener splashClickEyeListener)
  {
    this.splashClickEyeListener = splashClickEyeListener;
  }
  
  public void showSplashCardView(ViewGroup container, Activity activity)
  {
    container.addView(this.cardView);
  }
  
  public void showSplashClickEyeView(ViewGroup container)
  {
    container.addView(this.clickEyeView);
  }
  
  public void showSplashView(ViewGroup container)
  {
    container.addView(this.splashView);
  }
  
  public void startClickEye()
  {
    removeSplashView();
  }
  
  /**
   * In this stub, win, loss and setPrice only record their arguments in the media extra map under
   * fixed keys, unlike the SDK, which reports bidding results to its ad server.
   */
  public void win(Double price)
  {
    this.mediaExtraInfo.put("win_price", price);
  }
  
  public void loss(Double price, String reason, String bidder)
  {
    this.mediaExtraInfo.put("loss_price", price);
    this.mediaExtraInfo.put("loss_reason", reason);
    this.mediaExtraInfo.put("loss_bidder", bidder);
  }
  
  public void setPrice(Double price)
  {
    this.mediaExtraInfo.put("price", price);
  }
}
