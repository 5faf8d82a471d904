/*
 * Two Robolectric tests for CSJSplashAdWrapper. The first wraps a dynamic proxy CSJSplashAd that
 * records each call's method, arguments and answer. It then invokes every interface method on the
 * wrapper by reflection and checks that each call reaches the same method exactly once, with the
 * same arguments, and returns the proxy's answer unchanged. The second wraps null and checks that
 * getters give null, empty or zero defaults, and that the other calls neither throw, add views,
 * nor fire the listener.
 */
package com.bytedance.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CSJSplashAdWrapperTest
{
  private final Context context = RuntimeEnvironment.getApplication();
  
  /**
   * Index-dependent values make positions distinguishable: loss(Double, String, String) gets 0.5,
   * "argument 1" and "argument 2", so swapped arguments fail assertArrayEquals.
   */
  private Object argumentFor(Class<?> type, int index)
  {
    if (type == Double.class) {
      return index + 0.5;
    }
    if (type == String.class) {
      return "argument " + index;
    }
    if (type == Activity.class) {
      return Robolectric.buildActivity(Activity.class).get();
    }
    // Listener types get a proxy whose every method returns null.
    if (type.isInterface()) {
      return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null);
    }
    // The fallback covers ViewGroup parameters, since a FrameLayout is one.
    return new FrameLayout(this.context);
  }
  
  /**
   * The answers are deliberately non-default, so a wrapper that returns 0, null or a fresh object
   * instead of forwarding would fail the equality check.
   */
  private Object answerFor(Class<?> type)
  {
    if (type == View.class) {
      return new View(this.context);
    }
    if (type == int[].class) {
      return new int[] {3, 4};
    }
    // A proxy must not return null for a primitive return type, because unboxing that null throws.
    if (type == int.class) {
      return 7;
    }
    return type == void.class ? null : Map.of("answer", 7);
  }
  
  @Test
  public void everyCallReachesTheSameMethodOfTheWrappedAd() throws Exception
  {
    List<Method> calledMethods = new ArrayList<>();
    List<Object[]> calledArguments = new ArrayList<>();
    List<Object> answers = new ArrayList<>();
    CSJSplashAd wrappedAd = (CSJSplashAd) Proxy.newProxyInstance(CSJSplashAd.class.getClassLoader(),
        new Class<?>[] {CSJSplashAd.class}, (proxy, method, args) -> {
          calledMethods.add(method);
          // The proxy receives null args for no-argument methods. Replacing null with an empty
          // array lets it compare equal to the zero-length arguments array built below.
          calledArguments.add(args == null ? new Object[0] : args);
          Object answer = answerFor(method.getReturnType());
          answers.add(answer);
          return answer;
        });
    CSJSplashAdWrapper wrapper = new CSJSplashAdWrapper(wrappedAd);
    Method[] methods = CSJSplashAd.class.getMethods();
    // Pinning the count to 18 means any method added to or removed from the interface fails here
    // first, not silently outside the loop.
    assertEquals(18, methods.length);
    for (Method method : methods) {
      Class<?>[] types = method.getParameterTypes();
      Object[] arguments = new Object[types.length];
      for (int i = 0; i < types.length; i++) {
        arguments[i] = argumentFor(types[i], i);
      }
      // The lists are cleared per method, so each assertion sees only the calls made by this one
      // invocation.
      calledMethods.clear();
      calledArguments.clear();
      answers.clear();
      // getMethod throws NoSuchMethodException if the wrapper lacks a public method with this
      // exact name and parameter types.
      Object result = wrapper.getClass().getMethod(method.getName(), types).invoke(wrapper, arguments);
      // Equality with a one-element list proves exactly one forwarded call, to this very interface
      // method.
      assertEquals(List.of(method), calledMethods);
      assertArrayEquals(method.getName(), arguments, calledArguments.get(0));
      // For void methods both the recorded answer and the result are null.
      assertEquals(method.getName(), answers.get(0), result);
    }
  }
  
  @Test
  public void withoutAWrappedAdGettersAnswerDefaultsAndCallsDoNothing()
  {
    CSJSplashAdWrapper wrapper = new CSJSplashAdWrapper(null);
    assertNull(wrapper.getSplashView());
    assertNull(wrapper.getSplashCardView());
    assertNull(wrapper.getSplashClickEyeView());
    // The default must be an empty array, not null, or .length throws.
    assertEquals(0, wrapper.getSplashClickEyeSizeToDp().length);
    assertEquals(0, wrapper.getInteractionType());
    assertNull(wrapper.getMediaExtraInfo());
    FrameLayout container = new FrameLayout(this.context);
    wrapper.hideSkipButton();
    wrapper.setDownloadListener(null);
    // This listener throws if invoked, so the test fails should any call below fire a close.
    wrapper.setSplashAdListener((ad, closeType) -> { throw new AssertionError(); });
    wrapper.setSplashCardListener(null);
    wrapper.setSplashClickEyeListener(null);
    wrapper.showSplashCardView(container, Robolectric.buildActivity(Activity.class).get());
    wrapper.showSplashClickEyeView(container);
    wrapper.showSplashView(container);
    wrapper.startClickEye();
    wrapper.win(1.0);
    wrapper.loss(1.0, "reason", "bidder");
    wrapper.setPrice(1.0);
    // No show call may have added anything to the container.
    assertEquals(0, container.getChildCount());
  }
}
