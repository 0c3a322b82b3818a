/*
 * Table picker for quiz mode. onCreate loads a banner ad, sets the layout direction from the
 * global language and bounces ten buttons. It then labels those buttons and picks the banner for
 * Arabic or English. btn_click sends the chosen table number to test2 in the "table" extra, using
 * "0" when the clicked view is btnall. back_click returns to the previous screen.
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

public class Test1 extends AppCompatActivity {

    //*****************************************************************
    //** Global Vars
    private String slang; //the code of the language that selected from the user
    //----------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test1);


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

        Animation animClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);

        //** Get the Buttons
        final Button btnall = findViewById(R.id.btnall);
        // Variable names follow the table numbers, so btn2 is view d_btn1 and btn10 is d_btn9.
        final Button btn2 = findViewById(R.id.d_btn1);
        final Button btn3 = findViewById(R.id.d_btn2);
        final Button btn4 = findViewById(R.id.d_btn3);
        final Button btn5 = findViewById(R.id.d_btn4);
        final Button btn6 = findViewById(R.id.d_btn5);
        final Button btn7 = findViewById(R.id.d_btn6);
        final Button btn8 = findViewById(R.id.d_btn7);
        final Button btn9 = findViewById(R.id.d_btn8);
        final Button btn10 = findViewById(R.id.d_btn9);
        //* Animation on the Buttons
        btnall.startAnimation(animClick);
        btn2.startAnimation(animClick);
        btn3.startAnimation(animClick);
        btn4.startAnimation(animClick);
        btn5.startAnimation(animClick);
        btn6.startAnimation(animClick);
        btn7.startAnimation(animClick);
        btn8.startAnimation(animClick);
        btn9.startAnimation(animClick);
        btn10.startAnimation(animClick);

        ImageView banner=findViewById(R.id.banner);

        //* To set the image of the Banner according to the selected language

        String slang= ((LangClass) getApplication()).getLangValue();
        if(slang.contains("ar"))
        {
            banner.setImageResource(R.drawable.banner_ar);
            // Labels are set in code in both branches. In English, btn2 to btn10 read 2 to 10 and
            // btnall reads "All Tables".
            btnall.setText("\u062c\u0645\u064a\u0639 \u0627\u0644\u062c\u062f\u0627\u0648\u0644");
            btn2.setText("\u0662");
            btn3.setText("\u0663");
            btn4.setText("\u0664");
            btn5.setText("\u0665");
            btn6.setText("\u0666");
            btn7.setText("\u0667");
            btn8.setText("\u0668");
            btn9.setText("\u0669");
            btn10.setText("\u0661\u0660");
        }
        else
        {
            banner.setImageResource(R.drawable.banner_en);
            btnall.setText("All Tables");
            btn2.setText("2");
            btn3.setText("3");
            btn4.setText("4");
            btn5.setText("5");
            btn6.setText("6");
            btn7.setText("7");
            btn8.setText("8");
            btn9.setText("9");
            btn10.setText("10");
        }
    }
    //--------------------------------------------------------------------------------
    public void back_click(View view) {
        // Goes straight to the superclass back handling, like the system Back.
        super.onBackPressed();
    }
    //------------------------------------------------------------------------------------
    public void SetLayoutLang()
    {

        //*****To set the Layout direction
        slang= ((LangClass) getApplication()).getLangValue();
        if(slang.contains("ar"))
        {
            // setLayoutDirection exists only from API 17, so older devices keep the layout's
            // default direction.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }
        else
        {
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
        // Converts the label to ASCII digits, so an English label "8" stays "8" and Arabic digits
        // become ASCII.
        String table=ArabicNumbers.GetEnglishNum(btn.getText().toString());
        // findViewById(R.id.btnall).getId() equals R.id.btnall, so this tests whether the clicked
        // view is the all-tables button. That button sends "0" instead of its text label.
        if(view.getId()==findViewById(R.id.btnall).getId())
            table="0";

        // The same "table" key as in Learn1 is used, with "0" standing for all tables.
        Intent i = new Intent(getApplicationContext(), test2.class);
        i.putExtra("table",table);// this will be the table id
        startActivity(i);

    }
    //-------------------------------------------------------------------------------
}
