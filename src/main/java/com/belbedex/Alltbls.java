/*
 * Screen that shows all multiplication tables as a grid of buttons. Tapping a button copies its
 * two factors and its product into one shared equation row and highlights that button. onCreate
 * loads a banner ad, then SetLayoutLang stores the global language in slang and sets the layout
 * direction. For a non-Arabic language it also rewrites the button digits through ArabicNumbers,
 * and only then is the banner chosen. btns_click uses lastbtn and clicknum across clicks to undo
 * the previous highlight.
 */
package com.belbedex;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Alltbls extends AppCompatActivity {
    /**
     * Button highlighted by the previous click; it is only read once clicknum is above zero.
     */
    Button lastbtn;
    /**
     * Counts clicks only to tell whether lastbtn has been set yet.
     */
    int clicknum=0;
    private String slang;

    //-------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alltbls);

        //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
        AdView adView = findViewById(R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@

        //****************************************************************
        //*****To set the Layout direction
        SetLayoutLang();
        //**************************************************************
        //*****banner imge
        //*****To set the image of the Banner according to the selected language
        ImageView banner=findViewById(R.id.banner);
        // slang is filled by SetLayoutLang above, so that call must come first or this line throws
        // on null.
        if(slang.contains("ar"))
            banner.setImageResource(R.drawable.banner_ar);
        else
            banner.setImageResource(R.drawable.banner_en);
    }
    //--------------------------------------------------------------------------------------------
    public void btns_click(View view) {

        //******* Reset the colors of the previously selected button
        if(clicknum>0)
        {
            // Restores the unselected colors on the previously clicked button before the new one
            // is highlighted.
            lastbtn.setBackgroundColor(Color.WHITE);
            lastbtn.setTextColor(Color.parseColor("#694d32"));
        }
        clicknum=clicknum +1;
        //******

        Button v = findViewById(view.getId());
        try {
            // The hint must look like "AxB". The split puts A in parts[0] and B in parts[1], so
            // hint "3x7" puts 7 in tfirstnum1 and 3 in tsecndnum1. The product shown is the
            // button's own text, not a computed value. A null hint, or one without "x", throws and
            // is caught below, leaving the row unchanged.
            String testtxt = v.getHint().toString();
            String[] parts = testtxt.split("x");
            String firstnum = parts[1];
            String secndnum = parts[0];
            //*************
            ((TextView) findViewById(R.id.tfirstnum1)).setText(firstnum);
            ((TextView) findViewById(R.id.ttxtmulti1)).setText(" X ");
            ((TextView) findViewById(R.id.ttxtequl1)).setText(" = ");
            ((TextView) findViewById(R.id.tsecndnum1)).setText(secndnum);
            //****************************
            String Resualt = v.getText().toString();
            ((TextView) findViewById(R.id.tresualt1)).setText(Resualt);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Runs even when parsing failed, so the clicked button is still highlighted and becomes
        // the one reset on the next click.
        lastbtn=v;
        v.setBackgroundColor(Color.parseColor("#694d32"));
        v.setTextColor(Color.WHITE);
    }

    //------------------------------------------------------------------------------------
    public void SetLayoutLang()
    {
        //*****To set the Layout direction
        slang= ((LangClass) getApplication()).getLangValue();
        // Arabic is detected by substring, so any language code containing "ar" picks the
        // right-to-left path.
        if(slang.contains("ar"))
        {
            // setLayoutDirection exists only from API 17 (JELLY_BEAN_MR1), so older devices keep
            // the layout's default direction.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        else
        {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            // Only the non-Arabic path rewrites digits; in Arabic the buttons keep the text
            // defined in the layout.
            adjustEnglishNum();
        }
    }
    /**
     * Converts button text and hints to ASCII digits, so that btns_click later splits a hint such
     * as "3x7" made of ASCII digits.
     */
    void adjustEnglishNum()
    {
        // Resolves the id named "button" by name. getIdentifier returns 0 when no such id exists,
        // and then the block is skipped.
        int ResID=getResources().getIdentifier("button","id",getPackageName());
        if (ResID != 0)
        {
            Button but=findViewById(ResID);
            String strarabic = but.getText().toString();
            String strEnglish= ArabicNumbers.GetEnglishNum(strarabic);
            but.setText(strEnglish);
            but.setHint(ArabicNumbers.GetEnglishNum(but.getHint().toString()));
        }

        // Tries ids button1 through button89 by name. Ids that don't resolve (0) and views absent
        // from this layout (null) are skipped, and a hint is converted only when one is present.
        for(int i=1;i<90;i++)
        {
            ResID=getResources().getIdentifier("button"+Integer.toString(i),"id",getPackageName());
            if (ResID != 0)
            {
                Button but = findViewById(ResID);
                if (but != null) {

                    String strarabic = but.getText().toString();
                    String strEnglish = ArabicNumbers.GetEnglishNum(strarabic);
                    but.setText(strEnglish);
                    if (but.getHint() != null) {
                        String strhintarabic = but.getHint().toString();
                        String strhintEnglish = ArabicNumbers.GetEnglishNum(strhintarabic);
                        but.setHint(strhintEnglish);

                    }

                }
            }
        }
    }
}
