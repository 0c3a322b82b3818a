/*
 * Runs a ten-question multiplication quiz. Each question multiplies a first factor from the chosen
 * table (a random 2 to 10 when the table is 0) by an unused second factor from 1 to 10, and offers
 * three answer buttons. Tapping a button scores the pick, reveals the answer and plays a sound.
 * When the sound finishes, or the result image is tapped, gotonext either builds the next question
 * or, after the tenth, shows the star panel, whose close button resets the counters and starts a
 * new round. The language read from the application object sets layout direction, digit style and
 * which sounds play.
 */
package com.belbedex;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class test2 extends AppCompatActivity {




    MediaPlayer mp ;
    String tableid = "1";
    /**
     * Second factors already asked this round, each wrapped in commas. The leading comma means any
     * match is found at an index above 0, and the wrapping stops 1 from matching inside 10.
     */
    String strnums = ",";
    int returnRandomnum = -2;
    int correctnum =0 ;
    int firstnum ;
    int secndnum;
    /**
     * Questions shown this round; createNewQ raises it and gotonext ends the round when it equals
     * 10.
     */
    int qcnt=0;
    int cntright=0;
    int cntworng=0;
    private String slang;
    /**
     * Set to 1 only for the first createNewQ call, so no player is stopped before one exists, then
     * 2 for every later call.
     */
    int firsttime = 0;

    /**
     * Names of raw sound resources. In Arabic mode playsound flips each one between its 1 and 2
     * variant before use, so the first right answer plays correct1.
     */
    String lastsoundrigth = "correct2";
    String lastsoundwrong = "wrong2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);

        //*********************************************************AD
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //*********************************************************AD

        SetLayoutLang();

        // The table extra must be a decimal integer string, since createNewQ parses it for every
        // question; 0 selects a random table per question.
        tableid = getIntent().getExtras().getString("table");

        firsttime=1;
                createNewQ();
    }



    public void back_click(View view) {
        super.onBackPressed();
    }

    void createNewQ()
    {


        try
        {
            // Stops and releases the previous answer's player. StopSound sets mp to null, so a
            // second call with no sound played in between throws; the exception is printed here
            // and the question is still built.
            if (firsttime !=1) {StopSound();}
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        firsttime =2;




        // Hides the end-of-round panel; -1 skips the star fill step.
        MakeStarVisiable(false,-1);

        ImageView imgCorrect = findViewById(R.id.imgCorrect);
        imgCorrect.setVisibility(View.INVISIBLE);


        firstnum = Integer.parseInt(tableid);

        // table 0 means a random table from 2 to 10
        if (Integer.parseInt(tableid)==0)
        {

            Random rand = new Random();
            firstnum = rand.nextInt(9)+2;
        }

        // Example: after 3 and 5 were asked, strnums is ",,3,,5," and the new factor comes from
        // the other eight.
        secndnum = getrandomnum();
        strnums = strnums + "," + Integer.toString(secndnum) + ",";
        qcnt++;
        TextView frstnum = findViewById(R.id.firstNum);
        TextView scndnum = findViewById(R.id.SecndNum);
        TextView resulttxt = findViewById(R.id.ResaultNum);

        correctnum = firstnum * secndnum;

        frstnum.setText(ArabicNumbers.GetArabicNum(Integer.toString(firstnum)));

        scndnum.setText(ArabicNumbers.GetArabicNum( Integer.toString(secndnum)));

        resulttxt.setText("");

        Random rand2 = new Random();
        // Position, 1 to 3, of the button that gets the right answer; nextInt(3)+1 never exceeds
        // 3.
        int correctchs = rand2.nextInt(3)+1;
        if (correctchs > 3) correctchs = 3;
        int choose1 = 0;
        int choose2 = 0;

        rand2 = new Random();
        // choose2 (2 to 8) is added to give the higher wrong answer, and choose1 (1 to 7) is
        // subtracted to give the lower one.
        choose2 = rand2.nextInt(7)+2;
        rand2 = new Random();
        choose1 = rand2.nextInt(7)+1;
        // Falling back to 1 keeps the lower wrong answer from dropping below zero. For example, 3
        // x 2 = 6 with choose1 at 7 becomes 5, and with choose2 at 4 the options are 5, 6 and 10,
        // all distinct.
        if (choose1 >= correctnum) choose1 =1;

        Button btnchoose1= findViewById(R.id.btnchoose1);
        Button btnchoose2= findViewById(R.id.btnchoose2);
        Button btnchoose3= findViewById(R.id.btnchoose3);
        if (correctchs==1)
        {
            btnchoose1.setText(ArabicNumbers.GetArabicNum(Integer.toString(correctnum)));
            btnchoose2.setText(ArabicNumbers.GetArabicNum(Integer.toString(correctnum-choose1)));
            btnchoose3.setText(ArabicNumbers.GetArabicNum(Integer.toString( correctnum+choose2)));
        }
        else if (correctchs==2)
        {
            btnchoose2.setText(ArabicNumbers.GetArabicNum(Integer.toString(correctnum)));
            btnchoose1.setText(ArabicNumbers.GetArabicNum(Integer.toString(correctnum-choose1)));
            btnchoose3.setText(ArabicNumbers.GetArabicNum(Integer.toString( correctnum+choose2)));
        }
        else
        {
            btnchoose3.setText(ArabicNumbers.GetArabicNum(Integer.toString(correctnum)));
            btnchoose2.setText(ArabicNumbers.GetArabicNum(Integer.toString(correctnum-choose1)));
            btnchoose1.setText(ArabicNumbers.GetArabicNum(Integer.toString( correctnum+choose2)));
        }
        // Undoes the colours and disabled state set by the previous btn_click.
        btnchoose1.setTextColor(Color.parseColor("#694d32"));
        btnchoose2.setTextColor(Color.parseColor("#694d32"));
        btnchoose3.setTextColor(Color.parseColor("#694d32"));
        btnchoose1.setEnabled(true);
        btnchoose2.setEnabled(true);
        btnchoose3.setEnabled(true);
    }

    int getrandomnum()
    {
        Random rand = new Random();
        returnRandomnum = rand.nextInt(10) + 1;

        // Recursion redraws until an unused factor comes up. The round ends after ten draws, and
        // btnclose_click clears strnums before the next one.
        if (strnums.indexOf("," + Integer.toString(returnRandomnum)+",") > 0)
        {
            // already asked, pick another one
            returnRandomnum = getrandomnum();
        }


        return returnRandomnum;
    }

    /**
     * Shows or hides the star panel and close button together; cntRight of -1 leaves the star
     * images as they were.
     */
    void MakeStarVisiable(Boolean stat ,int cntRight) {

        ImageButton FrameStar = findViewById(R.id.FrameStar);
        ImageButton btnclose = findViewById(R.id.btnclose);
        ImageView star1 = findViewById(R.id.Star1);
        ImageView star2 = findViewById(R.id.Star2);
        ImageView star3 = findViewById(R.id.Star3);
        ImageView star4 = findViewById(R.id.Star4);
        ImageView star5 = findViewById(R.id.Star5);
        ImageView imgCorrect = findViewById(R.id.imgCorrect);


        if (stat) FrameStar.setVisibility(View.VISIBLE);
        else FrameStar.setVisibility(View.INVISIBLE);

        if (stat) btnclose.setVisibility(View.VISIBLE);
        else btnclose.setVisibility(View.INVISIBLE);

        if (stat) star1.setVisibility(View.VISIBLE);
        else star1.setVisibility(View.INVISIBLE);
        if (stat) star2.setVisibility(View.VISIBLE);
        else star2.setVisibility(View.INVISIBLE);
        if (stat) star3.setVisibility(View.VISIBLE);
        else star3.setVisibility(View.INVISIBLE);
        if (stat) star4.setVisibility(View.VISIBLE);
        else star4.setVisibility(View.INVISIBLE);
        if (stat) star5.setVisibility(View.VISIBLE);
        else star5.setVisibility(View.INVISIBLE);

        if (stat) imgCorrect.setVisibility(View.INVISIBLE);

        // one filled star for every two right answers
        if (stat & (cntRight != -1))
        {
            star1.setBackgroundResource(R.drawable.star1);
            star2.setBackgroundResource(R.drawable.star1);
            star3.setBackgroundResource(R.drawable.star1);
            star4.setBackgroundResource(R.drawable.star1);
            star5.setBackgroundResource(R.drawable.star1);

            if (cntRight > 0) star1.setBackgroundResource(R.drawable.star2);
            if (cntRight > 2) star2.setBackgroundResource(R.drawable.star2);
            if (cntRight > 4) star3.setBackgroundResource(R.drawable.star2);
            if (cntRight > 6) star4.setBackgroundResource(R.drawable.star2);
            if (cntRight > 8) star5.setBackgroundResource(R.drawable.star2);
        }
    }

    public void btn_click(View view) {

        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_alpha));
        // The clicked view itself, fetched as a Button so its text can be read.
        Button btnSelected= findViewById( view.getId());
        Button btnchoose1= findViewById(R.id.btnchoose1);
        Button btnchoose2= findViewById(R.id.btnchoose2);
        Button btnchoose3= findViewById(R.id.btnchoose3);

        TextView resulttxt = findViewById(R.id.ResaultNum);


            resulttxt.setText(ArabicNumbers.GetArabicNum(Integer.toString( correctnum)));


        TextView lblright = findViewById(R.id.lblright);
        TextView lblworng = findViewById(R.id.lblworng);

        // All three buttons turn red, then the first one whose value equals correctnum turns
        // green, so the answer is marked whichever button was picked.
        btnchoose1.setTextColor(Color.RED);
        btnchoose2.setTextColor(Color.RED);
        btnchoose3.setTextColor(Color.RED);

        // The button texts were written with GetArabicNum, so they are turned back into Western
        // digits before parsing.
        int crct1 = Integer.parseInt(ArabicNumbers.GetEnglishNum( btnchoose1.getText().toString()));
        int crct2 = Integer.parseInt(ArabicNumbers.GetEnglishNum( btnchoose2.getText().toString()));
        int crct3 = Integer.parseInt(ArabicNumbers.GetEnglishNum( btnchoose3.getText().toString()));

        if (crct1  == correctnum)
            {
                btnchoose1.setTextColor(Color.GREEN);
            }
            else if (crct2  == correctnum)
            {
                btnchoose2.setTextColor(Color.GREEN);
            }
            else if (crct3  == correctnum)
            {
                btnchoose3.setTextColor(Color.GREEN);
            }
        // Disabling blocks a second answer to the same question; createNewQ enables the buttons
        // again.
        btnchoose1.setEnabled(false);
        btnchoose2.setEnabled(false);
        btnchoose3.setEnabled(false);

        ImageView imgCorrect = findViewById(R.id.imgCorrect);
        imgCorrect.setVisibility(View.VISIBLE);
        int resault =Integer.parseInt(ArabicNumbers.GetEnglishNum(  btnSelected.getText().toString()));

        // Counters and labels update right away; playsound then drives the move to the next
        // question.
        if (resault== correctnum){
            imgCorrect.setBackgroundResource(R.drawable.correct1);
            cntright++;
            lblright.setText(ArabicNumbers.GetArabicNum( Integer.toString(cntright)) );
            playsound(true);}
        else
        {
            imgCorrect.setBackgroundResource(R.drawable.incorrect1);
            cntworng++;
            lblworng.setText(ArabicNumbers.GetArabicNum( Integer.toString(cntworng)) );
            playsound(false);
        }


    }
    void playsound (boolean stat)
    {
        int resID;
        // Arabic alternates between two sounds for each result
        if (slang.contains("ar"))
            {
                // Both names flip on every call, whatever the result, so across answers each sound
                // alternates between variants 1 and 2.
                if (lastsoundrigth == "correct2") {lastsoundrigth = "correct1";} else {lastsoundrigth = "correct2";}
                if (lastsoundwrong == "wrong2") {lastsoundwrong = "wrong1";} else {lastsoundwrong = "wrong2";}
            }
        else
            {
                lastsoundrigth = "correct" ; lastsoundwrong = "wrong" ;
            }


        // Looks up the raw resource by name in this package; the wrong sound is the default and is
        // replaced when stat is true.
        resID = getResources().getIdentifier(lastsoundwrong , "raw", getPackageName());
        if (stat) {resID = getResources().getIdentifier(lastsoundrigth , "raw", getPackageName());}


            // mp is kept in the field so StopSound can stop and release it when the next question
            // is built.
            mp = MediaPlayer.create(this, resID);
            // Advancing on completion means the next question appears only after the sound ends,
            // unless the result image is tapped first.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    gotonext();
                }
            });

            mp.start();

    }
    public void btnclose_click(View view) {

        // Resetting strnums to a single comma restores the starting state getrandomnum relies on.
        qcnt=0;
        cntright=0;
        cntworng=0;
        strnums = ",";


        TextView lblright = findViewById(R.id.lblright);
        TextView lblworng = findViewById(R.id.lblworng);
        lblright.setText("٠");
        lblworng.setText("٠");


        createNewQ();
    }

    void gotonext()
    {
        // qcnt is raised in createNewQ, so it equals 10 once the tenth question has been shown and
        // answered.
        if (qcnt == 10) {MakeStarVisiable(true,cntright);}
        else {
            createNewQ();
        }

    }
    public void imgv_click(View view) {

        // Takes the same path as the sound's completion, so a tap skips the wait, and createNewQ
        // then stops the sound still playing.
        gotonext();

    }

    void StopSound() throws Exception {

        // Expects mp to be set; with null it throws NullPointerException, which createNewQ
        // catches.
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.release();
        mp =null;


    }
    public void SetLayoutLang()
    {

        // Requires the application object to be a LangClass. This must run before the first
        // question because it sets the digit style ArabicNumbers uses and the slang value
        // playsound reads.
        slang = ((LangClass) getApplication()).getLangValue();
        if (slang.contains("ar"))
        {
            // setLayoutDirection exists only from API 17, so older devices keep the default
            // direction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }

            ArabicNumbers.setLangValue("ar");
        }
        else
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            ArabicNumbers.setLangValue("en");

        }

    }
}
