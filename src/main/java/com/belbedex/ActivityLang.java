/*
 * Language-choice screen. On start, both banners bounce. A click on a language button stores that
 * button's tag as the app-wide language in LangClass and opens MainActivity. Back shows a
 * confirmation dialog before the screen is finished.
 */
package com.belbedex;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class ActivityLang extends AppCompatActivity {

    //-------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang);


        //***** The banners of both languages
        ImageView banAr=findViewById(R.id.banner_ar);
        ImageView banEn=findViewById(R.id.banner_en);
        ImageButton btn_ar=findViewById(R.id.btn_ar);
        ImageButton btn_en=findViewById(R.id.btn_en);

        //** Banner Animation
        Animation animBot = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        // One Animation instance drives both banners, so they bounce in step.
        banAr.startAnimation(animBot);
        banEn.startAnimation(animBot);



    }

    public void btnLang_click(View view) {
        Animation animClick = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_alpha);
        view.startAnimation(animClick);
        // The button's tag is the language code, so each language button needs a tag set in the
        // layout, or toString() throws. Later screens test this value with contains("ar").
        String langselect=view.getTag().toString();
        //***********************************************************************
        Application app = getApplication(); //get application reference
        // Any failure of the cast or the setter is swallowed, and MainActivity is opened either
        // way.
        try {
            ((LangClass) app).setLangValue(langselect); //set the global language value
        } catch(Exception ex) {
        }

        // This activity is not finished here, so Back from MainActivity returns to this screen.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
    }

    //----------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so the screen ends only when Yes calls finish().
        // No just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u063a\u0644\u0627\u0642 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u061f")//("Are you sure you want to Exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();

    }

}
