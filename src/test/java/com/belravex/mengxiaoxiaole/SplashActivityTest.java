/*
 * Robolectric test that finds the launcher activity through the package manager instead of naming
 * a class, then starts it. It checks that the container from onCreate holds exactly one child, and
 * that clicking the view with text "Skip" empties the container and finishes the activity. It
 * relies on the content view's first child being that container.
 */
package com.belravex.mengxiaoxiaole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest
{
  @Test
  public void launcherShowsTheSplashAdAndSkipFinishes() throws Exception
  {
    Application application = RuntimeEnvironment.getApplication();
    // The launcher intent below is limited to this package by setPackage, so a different
    // application id would resolve nothing.
    assertEquals("com.belravex.mengxiaoxiaole", application.getPackageName());
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(application.getPackageName());
    ResolveInfo launcher = application.getPackageManager().resolveActivity(launch, 0);
    // resolveActivity gives null when no activity in the package declares MAIN plus LAUNCHER, and
    // that would fail here with a NullPointerException.
    Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, launch).setup().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    ViewGroup container = (ViewGroup) content.getChildAt(0);
    assertEquals(1, container.getChildCount());
    ArrayList<View> skip = new ArrayList<>();
    // FIND_VIEWS_WITH_TEXT matches any view whose text contains "Skip", ignoring case. If none
    // matches, skip.get(0) throws IndexOutOfBoundsException.
    container.getChildAt(0).findViewsWithText(skip, "Skip", View.FIND_VIEWS_WITH_TEXT);
    skip.get(0).performClick();
    // The click must remove the splash view from its parent before it closes the ad.
    assertEquals(0, container.getChildCount());
    assertTrue(activity.isFinishing());
  }
}
