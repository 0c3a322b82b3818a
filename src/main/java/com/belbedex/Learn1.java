/*
 * Table picker for learning mode. onCreate loads a banner ad, sets the layout direction from the
 * global language and bounces ten buttons. It then labels those buttons and picks the banner for
 * Arabic or English. btn_click sends a button's label, converted to ASCII digits, as the "table"
 * extra to Learn2. btn0_click opens Alltbls instead, and back_click returns to the previous
 * screen.
 */
package com.belbedex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Learn1 extends AppCompatActivity {
    //*****************************************************************
    //** Global Vars
    private String slang; //the code of the language that selected from the user
    //----------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn1);

        //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
        //*****Adjment google add
        //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
        AdView adView = findViewById(R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@

        //****************************************************************
        //*****To set the Layout direction
        SetLayoutLang();

        // One Animation instance is shared by all ten buttons, so they bounce together.
        Animation animClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);

        //** Get the Buttons
        final Button btn0 = findViewById(R.id.d_btn0);
        final Button btn1 = findViewById(R.id.d_btn1);
        final Button btn2 = findViewById(R.id.d_btn2);
        final Button btn3 = findViewById(R.id.d_btn3);
        final Button btn4 = findViewById(R.id.d_btn4);
        final Button btn5 = findViewById(R.id.d_btn5);
        final Button btn6 = findViewById(R.id.d_btn6);
        final Button btn7 = findViewById(R.id.d_btn7);
        final Button btn8 = findViewById(R.id.d_btn8);
        final Button btn9 = findViewById(R.id.d_btn9);
        //* Animation on the Buttons
        btn0.startAnimation(animClick);
        btn1.startAnimation(animClick);
        btn2.startAnimation(animClick);
        btn3.startAnimation(animClick);
        btn4.startAnimation(animClick);
        btn5.startAnimation(animClick);
        btn6.startAnimation(animClick);
        btn7.startAnimation(animClick);
        btn8.startAnimation(animClick);
        btn9.startAnimation(animClick);

        ImageView banner=findViewById(R.id.banner);

        //* To set the image of the Banner according to the selected language
        String slang = ((LangClass) getApplication()).getLangValue();
        if(slang.contains("ar")) {
            banner.setImageResource(R.drawable.banner_ar);
            // Labels are set in code in both branches, which overrides the layout texts. In
            // English, btn1 to btn9 read 2 to 10 and btn0 reads "All Tables".
            btn0.setText("\u062c\u0645\u064a\u0639 \u0627\u0644\u062c\u062f\u0627\u0648\u0644");
            btn1.setText("\u0662");
            btn2.setText("\u0663");
            btn3.setText("\u0664");
            btn4.setText("\u0665");
            btn5.setText("\u0666");
            btn6.setText("\u0667");
            btn7.setText("\u0668");
            btn8.setText("\u0669");
            btn9.setText("\u0661\u0660");
        }
        else
        {
            banner.setImageResource(R.drawable.banner_en);
            btn0.setText("All Tables");
            btn1.setText("2");
            btn2.setText("3");
            btn3.setText("4");
            btn4.setText("5");
            btn5.setText("6");
            btn6.setText("7");
            btn7.setText("8");
            btn8.setText("9");
            btn9.setText("10");
        }
    }

    //--------------------------------------------------------------------------------
    public void back_click(View view) {
        // Goes straight to the superclass back handling, so the button acts like the system Back
        // for this screen.
        super.onBackPressed();
    }

    //------------------------------------------------------------------------------------
    public void SetLayoutLang() {

        //*****To set the Layout direction
        slang = ((LangClass) getApplication()).getLangValue();
        // Only the direction is set here; unlike Learn2, this screen does not touch the
        // ArabicNumbers flag.
        if (slang.contains("ar")) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

    }
    //-------------------------------------------------------------------------------
    public void btn_click(View view) {
        //*******To Animate a Button *************

        Animation animClick = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        view.startAnimation(animClick);

        //*****************************************
        Button btn = findViewById(view.getId());
        // Learn2 parses this value with Integer.parseInt, so the label must convert to digits
        // only. For example, an English label "7" stays "7".
        String table=ArabicNumbers.GetEnglishNum(btn.getText().toString());

        Intent i = new Intent(getApplicationContext(), Learn2.class);
        // The key "table" must match the one Learn2 reads from its extras.
        i.putExtra("table",table);// this will be the table id
        startActivity(i);

    }
    //-------------------------------------------------------------------------------
    public void btn0_click(View view) {
        // Opens Alltbls with no extras; that screen needs only the global language.
        Intent i = new Intent(getApplicationContext(), Alltbls.class);
        startActivity(i);
    }
}
