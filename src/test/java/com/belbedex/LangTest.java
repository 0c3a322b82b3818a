/*
 * Drives the language screen through Robolectric. Each language button must store its code in the
 * application object and open the home menu. Back must ask in an AlertDialog: the negative button
 * keeps the screen open and the positive one finishes it.
 */
package com.belbedex;

import static com.belbedex.Flow.start;
import static com.belbedex.Flow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LangTest {

    @Test
    public void eachLanguageButtonStoresItsCodeAndOpensTheHomeMenu() {
        ActivityLang first = start(ActivityLang.class, null);
        // The same first screen is tapped twice. tap consumes each started intent, so the second
        // check sees only the Arabic button's intent.
        tap(first, R.id.btn_en, MainActivity.class);
        assertEquals("en", ((LangClass) first.getApplication()).getLangValue());
        tap(first, R.id.btn_ar, MainActivity.class);
        assertEquals("ar", ((LangClass) first.getApplication()).getLangValue());
    }

    @Test
    public void backAsksBeforeClosing() {
        ActivityLang first = start(ActivityLang.class, null);
        first.onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(first.isFinishing());

        first.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(first.isFinishing());
    }

    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // The dialog closes through a message posted to the main looper after the click, so the
        // looper is idled before checking that the dialog is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
