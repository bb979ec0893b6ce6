/*
 * Resolves the package's launch intent and starts whichever activity it names through
 * Robolectric's full setup. It prints that activity's class, title, theme resource name and window
 * background color, and asserts nothing.
 */
package com.brilenor.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in Robolectric as the launcher does and prints what it shows: the README's start command, not a test. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.brilenor.app");
    // The class is taken from the launch intent, so the output follows the manifest's launcher
    // entry rather than a fixed class.
    Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, launch).setup().get();
    System.out.println("activity: " + activity.getClass().getName());
    System.out.println("label: " + activity.getTitle());
    System.out.println("theme: " + activity.getResources().getResourceName(activity.getThemeResId()));
    ColorDrawable background = (ColorDrawable) activity.getWindow().getDecorView().getBackground();
    // %08x prints all four ARGB bytes, so a half-transparent red of 0x80ff0000 shows as #80ff0000.
    System.out.println("window background: " + String.format("#%08x", background.getColor()));
  }
}
