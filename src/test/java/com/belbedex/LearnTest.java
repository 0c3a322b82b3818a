/*
 * Follows the home menu's learn button into the table picker, a single table's screen and the
 * all-tables grid. Labels use Arabic-Indic digits in Arabic mode, while the table sent on stays in
 * ASCII digits. Each test starts again from the language screen, so every test chooses its
 * language anew.
 */
package com.belbedex;

import static com.belbedex.Flow.home;
import static com.belbedex.Flow.tap;
import static com.belbedex.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    private static Learn1 picker(String lang) {
        return tap(home(lang), R.id.btn_learn, Learn1.class);
    }

    @Test
    public void pickerLabelsFollowTheLanguageAndSendTheTableInAsciiDigits() {
        Learn1 ar = picker("ar");
        // The picker's buttons start at table two: d_btn1 reads two, d_btn9 reads ten and d_btn0
        // is the all-tables button.
        assertEquals("\u0662", text(ar, R.id.d_btn1));
        assertEquals("\u0661\u0660", text(ar, R.id.d_btn9));
        ar.findViewById(R.id.d_btn9).performClick();
        assertEquals("10", shadowOf(ar).getNextStartedActivity().getStringExtra("table"));

        Learn1 en = picker("en");
        assertEquals("All Tables", text(en, R.id.d_btn0));
        assertEquals("10", text(en, R.id.d_btn9));
        tap(en, R.id.d_btn0, Alltbls.class);
    }

    @Test
    public void oneTableShowsItsTenRowsInTheLanguagesDigits() {
        // d_btn6 opens table seven, where row n shows 7, n and 7 × n. So row 3 reads 7, 3 and 21,
        // and row 10 ends with 70.
        Learn2 en = tap(picker("en"), R.id.d_btn6, Learn2.class);
        assertEquals("7", text(en, R.id.firstnum_3));
        assertEquals("3", text(en, R.id.secndnum_3));
        assertEquals("21", text(en, R.id.resualt3));
        assertEquals("70", text(en, R.id.resualt10));
        assertEquals(View.LAYOUT_DIRECTION_LTR, en.getWindow().getDecorView().getLayoutDirection());

        Learn2 ar = tap(picker("ar"), R.id.d_btn6, Learn2.class);
        assertEquals("\u0667", text(ar, R.id.firstnum_3));
        assertEquals("\u0662\u0661", text(ar, R.id.resualt3));
        assertEquals(View.LAYOUT_DIRECTION_RTL, ar.getWindow().getDecorView().getLayoutDirection());
        ar.back_click(null);
        assertTrue(ar.isFinishing());
    }

    @Test
    public void aTappedCellFillsTheHeaderInAsciiAndIsHighlightedUntilTheNextTap() {
        Alltbls grid = tap(picker("en"), R.id.d_btn0, Alltbls.class);
        Button first = grid.findViewById(R.id.button);
        first.performClick();
        assertEquals("2 X 1 = 2", header(grid));
        // The tapped cell gets the #694d32 background with white text. The next tap on another
        // cell returns it to a white background with #694d32 text, swapping the two colours back.
        assertEquals(Color.parseColor("#694d32"), ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(Color.WHITE, first.getCurrentTextColor());

        grid.findViewById(R.id.button25).performClick();
        assertEquals("4 X 6 = 24", header(grid));
        assertEquals(Color.WHITE, ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(Color.parseColor("#694d32"), first.getCurrentTextColor());
    }

    private static String header(Alltbls grid) {
        // Joins the header's five text views with no separator, so the spaces around X and = must
        // come from those views' own text.
        return text(grid, R.id.tfirstnum1) + text(grid, R.id.ttxtmulti1) + text(grid, R.id.tsecndnum1)
                + text(grid, R.id.ttxtequl1) + text(grid, R.id.tresualt1);
    }

    @Test
    public void digitsConvertBothWaysAndToArabicOnlyInArabicMode() {
        // setLangValue sets static state that every later call reads. Characters that are not
        // digits, such as x and the minus sign, pass through unchanged.
        ArabicNumbers.setLangValue("ar");
        assertEquals("\u0661\u0662x\u0663", ArabicNumbers.GetArabicNum("12x3"));
        assertEquals("-\u0661\u0662", ArabicNumbers.GetArabicNum(-12));
        assertEquals("12x3", ArabicNumbers.GetEnglishNum("\u0661\u0662x\u0663"));

        // In English mode GetArabicNum leaves the digits as ASCII, for strings and ints alike.
        ArabicNumbers.setLangValue("en");
        assertEquals("12", ArabicNumbers.GetArabicNum("12"));
        assertEquals("12", ArabicNumbers.GetArabicNum(12));
    }
}
