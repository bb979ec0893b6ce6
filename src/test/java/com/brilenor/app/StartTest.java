/*
 * Checks that the launch intent names MainActivity and that its manifest entry carries the splash
 * theme. It then starts the activity and compares the window background and title with the app's
 * color and string resources.
 */
package com.brilenor.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void launcherOpensMainActivityInSplashThenAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager packages = context.getPackageManager();
    Intent launch = packages.getLaunchIntentForPackage("com.brilenor.app");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // The splash theme is read from the activity's package info, not from the running activity,
    // because onCreate replaces the theme.
    assertEquals(R.style.Theme_App_SplashScreen, packages.getActivityInfo(launch.getComponent(), 0).getThemeResource());

    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    ColorDrawable background = (ColorDrawable) activity.getWindow().getDecorView().getBackground();
    assertEquals(context.getColor(R.color.activityBackground), background.getColor());
    // getTitle returns a CharSequence, so it is turned into a String before it is compared with
    // the string resource.
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
  }
}
