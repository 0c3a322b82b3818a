/*
 * Shows one multiplication table of ten rows for the number passed in the "table" extra. onCreate
 * loads a banner ad and calls SetLayoutLang, which stores the language in slang and sets the
 * ArabicNumbers flag. It then parses the extra into itid and picks the banner. Finally createtable
 * fills rows 1 to 10, showing tableid as text and using itid for the products. SetLayoutLang must
 * run before createtable, because both slang and the flag decide the digit style.
 */
package com.belbedex;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Learn2 extends AppCompatActivity {
    private String slang;
    //*************************************************
    String tableid = "1";
    int itid=1;
    //-------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn2);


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

        //*************************************************
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry a "table" extra made of digits only. Missing extras or a
        // non-numeric value throws here.
        tableid = extras.getString("table");
        itid=Integer.parseInt(tableid);
        //*****banner imge
        //*****To set the image of the Banner according to the selected language

        ImageView banner=findViewById(R.id.banner);
        if(slang.contains("ar"))
            banner.setImageResource(R.drawable.banner_ar);
        else
            banner.setImageResource(R.drawable.banner_en);

        //**************************************************************
        createtable();
    }
    //--------------------------------------------------------------------------------
    public void back_click(View view) {
        super.onBackPressed();
    }
    //-------------------------------------------------------------------------------------------------------------
    void createtable()
    {
        for(int i = 1;i <= 10;i++)
        {
            String tempstr="firstnum_"+Integer.toString(i);
            // Row views are found by building their id names (firstnum_i, secndnum_i and
            // resualti), so the layout must define all thirty ids for i from 1 to 10.
            TextView tfst=findViewById(getResources().getIdentifier(tempstr, "id", getPackageName()));
            tempstr="secndnum_"+Integer.toString(i);
            TextView tscnd=findViewById(getResources().getIdentifier(tempstr, "id", getPackageName()));
            tempstr="resualt"+Integer.toString(i);
            TextView trst=findViewById(getResources().getIdentifier(tempstr, "id", getPackageName()));

            //*********
            if (slang.contains("ar"))
            {
                // Each value goes through GetArabicNum. For table 7, row 3 shows 7, 3 and 21
                // (itid*i) in Arabic digits.
                tfst.setText(ArabicNumbers.GetArabicNum(tableid));
                tscnd.setText(ArabicNumbers.GetArabicNum(i));
                trst.setText(ArabicNumbers.GetArabicNum(itid*i));
            }
            else {
                tfst.setText(tableid);
                tscnd.setText(Integer.toString(i));
                trst.setText(Integer.toString(itid * i));
            }
        }
    }

    /**
     * Pads a one-digit number with a leading space, so 5 gives " 5" while 12 stays "12".
     */
    String intsuffix(int numa)
    {
        String strnum=Integer.toString(numa);
        if(strnum.length()==1)
            strnum= " "+strnum;
        return  strnum;
    }

    //------------------------------------------------------------------------------------
    public void SetLayoutLang() {

        //*****To set the Layout direction
        slang = ((LangClass) getApplication()).getLangValue();
        if (slang.contains("ar")) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            //**** this is to show the numbers with Arabic digits
            ArabicNumbers.setLangValue("ar");

        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // The flag is static, so setting "en" also makes GetArabicNum return input unchanged
            // for every later caller.
            ArabicNumbers.setLangValue("en");
        }

    }
}
