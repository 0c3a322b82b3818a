package com.belbedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Opens the app's screens as the app joins them, from the language screen on. */
final class Flow {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view {@code id} of {@code on}, and starts the screen that the click opened. */
    static <T extends Activity> T tap(Activity on, int id, Class<T> screen) {
        on.findViewById(id).performClick();
        Intent intent = shadowOf(on).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Chooses the language on the first screen and opens the home menu. */
    static MainActivity home(String lang) {
        return tap(start(ActivityLang.class, null), lang.equals("ar") ? R.id.btn_ar : R.id.btn_en, MainActivity.class);
    }

    static String text(Activity on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    /** The drawable resource that the image of the ImageView {@code id} was made from. */
    static int image(Activity on, int id) {
        return drawn(((ImageView) on.findViewById(id)).getDrawable());
    }

    static int drawn(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
