/*
 * Plays the quiz from the home menu's quiz button. The picker sends the chosen table, or "0" for
 * all tables. Each question is answered by finding the choice equal to the product of the two
 * shown numbers. After a tap every choice locks and is coloured, and the counters and result image
 * update. The next question waits until the answer sound ends or the image is tapped.
 */
package com.belbedex;

import static com.belbedex.Flow.drawn;
import static com.belbedex.Flow.home;
import static com.belbedex.Flow.tap;
import static com.belbedex.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private static final int[] CHOICES = {R.id.btnchoose1, R.id.btnchoose2, R.id.btnchoose3};

    /** The host's part: the sounds' length, which Android would read from the files. */
    @Before
    public void registerSounds() {
        // Each sound the quiz may play gets MediaInfo(300, 0): a 300 ms length with no preparation
        // delay. soundEnds idles a full second, well past that length.
        for (int sound : new int[]{R.raw.correct, R.raw.wrong, R.raw.correct1, R.raw.correct2, R.raw.wrong1, R.raw.wrong2}) {
            ShadowMediaPlayer.addMediaInfo(sound(sound), new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }

    private static DataSource sound(int id) {
        // This source must equal the data source the quiz's player records, because the Arabic
        // test compares against it.
        return DataSource.toDataSource("android.resource://com.belbedex/" + id);
    }

    private static Test1 picker(String lang) {
        return tap(home(lang), R.id.btnTest, Test1.class);
    }

    private static int number(test2 quiz, int id) {
        // GetEnglishNum first turns Arabic-Indic digits into ASCII, so parseInt works in both
        // languages.
        return Integer.parseInt(ArabicNumbers.GetEnglishNum(text(quiz, id)));
    }

    /** The choice that holds the product, after checking that exactly one does. */
    private static Button right(test2 quiz) {
        int product = number(quiz, R.id.firstNum) * number(quiz, R.id.SecndNum);
        Button right = null;
        for (int id : CHOICES) {
            if (number(quiz, id) == product) {
                // Fails if a second choice also equals the product. With no match this returns
                // null, and the caller's click throws.
                assertNull(right);
                right = quiz.findViewById(id);
            }
        }
        return right;
    }

    private static Button wrong(test2 quiz) {
        Button right = right(quiz);
        return quiz.findViewById(right.getId() == R.id.btnchoose1 ? R.id.btnchoose2 : R.id.btnchoose1);
    }

    private static void soundEnds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pickerLabelsFollowTheLanguageAndSendTheTable() {
        Test1 ar = picker("ar");
        assertEquals("\u0661\u0660", text(ar, R.id.d_btn9));
        ar.findViewById(R.id.d_btn9).performClick();
        assertEquals("10", shadowOf(ar).getNextStartedActivity().getStringExtra("table"));

        Test1 en = picker("en");
        assertEquals("All Tables", text(en, R.id.btnall));
        assertEquals("10", text(en, R.id.d_btn9));
        en.findViewById(R.id.btnall).performClick();
        assertEquals("0", shadowOf(en).getNextStartedActivity().getStringExtra("table"));
    }

    @Test
    public void aRoundAsksTenDifferentQuestionsAndEndsWithAStarForEveryTwoRight() {
        test2 quiz = tap(picker("en"), R.id.d_btn6, test2.class);
        assertEquals(View.LAYOUT_DIRECTION_LTR, quiz.getWindow().getDecorView().getLayoutDirection());
        Set<Integer> asked = new HashSet<>();
        for (int q = 1; q <= 10; q++) {
            assertEquals(7, number(quiz, R.id.firstNum));
            asked.add(number(quiz, R.id.SecndNum));
            Button right = right(quiz);
            // Odd questions are answered right and even ones wrong, so after ten questions there
            // are five of each.
            Button tapped = q % 2 == 1 ? right : wrong(quiz);
            tapped.performClick();

            for (int id : CHOICES) {
                Button choice = quiz.findViewById(id);
                // The right choice turns green and both others turn red, whether or not the tap
                // hit the right one.
                assertEquals(choice == right ? Color.GREEN : Color.RED, choice.getCurrentTextColor());
                assertFalse(choice.isEnabled());
            }
            // After question q there are (q + 1) / 2 right answers and q / 2 wrong ones, so q = 4
            // gives 2 and 2. After q = 1 the wrong label keeps its Arabic-Indic zero, the same
            // text the close button restores.
            assertEquals(Integer.toString((q + 1) / 2), text(quiz, R.id.lblright));
            assertEquals(q == 1 ? "\u0660" : Integer.toString(q / 2), text(quiz, R.id.lblworng));
            View image = quiz.findViewById(R.id.imgCorrect);
            assertEquals(View.VISIBLE, image.getVisibility());
            assertEquals(tapped == right ? R.drawable.correct1 : R.drawable.incorrect1, drawn(image.getBackground()));

            // The next question comes when the sound ends, or at once on a tap on the image.
            if (q == 3) image.performClick();
            soundEnds();
            // qcnt moves on to the next question but stays at 10 after the last answer.
            assertEquals(Math.min(q + 1, 10), quiz.qcnt);
        }
        assertEquals(10, asked.size());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.FrameStar).getVisibility());
        int[] stars = {R.id.Star1, R.id.Star2, R.id.Star3, R.id.Star4, R.id.Star5};
        for (int s = 0; s < 5; s++) {
            // With five right answers, the first three stars show star2 and the last two show
            // star1.
            assertEquals(s < 3 ? R.drawable.star2 : R.drawable.star1, drawn(quiz.findViewById(stars[s]).getBackground()));
        }

        quiz.findViewById(R.id.btnclose).performClick();
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.FrameStar).getVisibility());
        assertEquals("\u0660", text(quiz, R.id.lblright));
        assertEquals("\u0660", text(quiz, R.id.lblworng));
        assertEquals(1, quiz.qcnt);
    }

    @Test
    public void allTablesAsksEachQuestionFromATableOfTwoToTen() {
        test2 quiz = tap(picker("en"), R.id.btnall, test2.class);
        for (int q = 1; q <= 10; q++) {
            int table = number(quiz, R.id.firstNum);
            // Even with all tables chosen, each question's first number must be a table from 2 to
            // 10.
            assertTrue(table >= 2 && table <= 10);
            right(quiz).performClick();
            soundEnds();
        }
    }

    @Test
    public void arabicShowsArabicDigitsAndAlternatesTheSounds() {
        test2 quiz = tap(picker("ar"), R.id.d_btn6, test2.class);
        assertEquals("\u0667", text(quiz, R.id.firstNum));
        assertEquals(View.LAYOUT_DIRECTION_RTL, quiz.getWindow().getDecorView().getLayoutDirection());
        right(quiz).performClick();
        // Reads test2's player field directly. Consecutive right answers in Arabic play correct1,
        // then correct2.
        assertEquals(sound(R.raw.correct1), shadowOf(quiz.mp).getDataSource());
        soundEnds();
        right(quiz).performClick();
        assertEquals(sound(R.raw.correct2), shadowOf(quiz.mp).getDataSource());
    }
}
