/*
 * Robolectric checks of the resource table. One test walks every nested class of the app's R and
 * the blurview R by reflection, and checks that each field value resolves to a resource of that
 * type and name. The other test checks that the BlurView styleable reads back an overlay color
 * from an attribute set.
 */
package com.brilenor.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyFieldResolvesToItsResourceAtItsId() throws Exception {
    Resources resources = context.getResources();
    for (Class<?> index : new Class<?>[] {R.class, com.eightbitlab.blurview.R.class}) {
      for (Class<?> type : index.getClasses()) {
        // Styleable fields hold attribute arrays and indexes rather than resource ids, so they are
        // not looked up.
        if (type.getSimpleName().equals("styleable")) {
          continue;
        }
        for (Field field : type.getFields()) {
          int id = field.getInt(null);
          assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
          // Style entries are named with dots, so they are mapped back to R's underscores before
          // the names are compared.
          assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
        }
      }
    }
  }

  @Test
  public void blurViewReadsItsOverlayColor() {
    AttributeSet attributes = Robolectric.buildAttributeSet()
        .addAttribute(com.eightbitlab.blurview.R.attr.blurOverlayColor, "#80ff0000")
        .build();
    TypedArray values = context.obtainStyledAttributes(attributes, com.eightbitlab.blurview.R.styleable.BlurView);
    // The string "#80ff0000" must come back as the ARGB int 0x80ff0000, with its alpha byte kept.
    assertEquals(0x80ff0000, values.getColor(com.eightbitlab.blurview.R.styleable.BlurView_blurOverlayColor, 0));
  }
}
