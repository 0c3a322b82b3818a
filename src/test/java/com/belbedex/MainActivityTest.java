/*
 * Checks the home menu opened after choosing a language. Its banner and three image buttons load
 * that language's drawables, the learn and quiz buttons open their pickers around the interstitial
 * ad, and the other-apps button opens a store page through ACTION_VIEW.
 */
package com.belbedex;

import static com.belbedex.Flow.home;
import static com.belbedex.Flow.image;
import static com.belbedex.Flow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeMenuShowsTheImagesOfTheChosenLanguage() {
        MainActivity ar = home("ar");
        // image reads the resource id that each drawable was created from, so these checks compare
        // resources rather than pixels.
        assertEquals(R.drawable.banner_ar, image(ar, R.id.banner));
        assertEquals(R.drawable.btnlearn_ar, image(ar, R.id.btn_learn));
        assertEquals(R.drawable.btnquiz_ar, image(ar, R.id.btnTest));
        assertEquals(R.drawable.btnother_ar, image(ar, R.id.btnOther));

        MainActivity en = home("en");
        assertEquals(R.drawable.banner_en, image(en, R.id.banner));
        assertEquals(R.drawable.btnlearn_en, image(en, R.id.btn_learn));
        assertEquals(R.drawable.btnquiz_en, image(en, R.id.btnTest));
        assertEquals(R.drawable.btnother_en, image(en, R.id.btnOther));
    }

    @Test
    public void learnAndQuizOpenTheirPickersOnceTheInterstitialCloses() {
        MainActivity home = home("en");
        tap(home, R.id.btn_learn, Learn1.class);
        // InterstitialAd.show reports the ad dismissed at once, so the picker starts inside the
        // click. A null here means the click queued no second activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        tap(home, R.id.btnTest, Test1.class);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aSecondTapBeforeTheNextAdLoadsStillOpensThePicker() {
        MainActivity home = home("en");
        // No idle runs between the two clicks, so a load posted to the main looper after the first
        // click is still pending at the second. Both clicks must still queue Learn1.
        home.findViewById(R.id.btn_learn).performClick();
        home.findViewById(R.id.btn_learn).performClick();
        assertEquals(Learn1.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Learn1.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherAppsOpensTheStoreLink() {
        MainActivity home = home("en");
        home.findViewById(R.id.btnOther).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", view.getDataString());
    }
}
