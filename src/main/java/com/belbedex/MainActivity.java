/*
 * Home menu with learn, quiz and more-apps buttons, a banner ad, and an interstitial ad shown
 * before moving on. A learn or quiz click records a code in btnclicked and calls loadIntAdd(true).
 * If an interstitial from an earlier load is held, it is shown, and its dismiss or failure
 * callback calls gotonext to open the screen matching btnclicked. Otherwise the click opens that
 * screen directly. Interstitials load asynchronously into mInterstitialAd, so the load started in
 * onCreate is the one the first click can use.
 */
package com.belbedex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {
    /**
     * Set only from the load callback and never cleared. It stays null until a load succeeds, and
     * a loaded ad is kept for later clicks until a newer load replaces it.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Chooses what gotonext opens: 1 Learn1, 2 Alltbls, 3 Test1. It is 0 before any button click.
     */
    int btnclicked=0;

    //-------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "PG");
        //*****Adjment google add
        //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
        AdView adView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@

        //*****To set the image of the Banner according to the selected language
        ImageView banner=findViewById(R.id.banner);

        // Must already be set by ActivityLang; the banner and button images below branch on it
        // with contains.
        String slang= ((LangClass) getApplication()).getLangValue();

        //************************ Adz
        loadIntAdd(false);

        Animation animClick = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

        //********************** assign items
        final ImageButton btn_learn = findViewById(R.id.btn_learn);
        btn_learn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The code is set before loadIntAdd, so gotonext opens Learn1 when the ad closes
                // or fails to show.
                btnclicked=1;
                loadIntAdd(true);

                // Navigates directly only when no ad was held; otherwise the ad callbacks take
                // over navigation.
                if (mInterstitialAd == null)
                {
                    v.startAnimation(animClick);

                    Intent i = new Intent(getApplicationContext(), Learn1.class);
                    startActivity(i);
                }
            }
        });
        final ImageButton btn_test = findViewById(R.id.btnTest);
        btn_test.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                btnclicked=3;
                loadIntAdd(true);
                if (mInterstitialAd == null)
                {
                    v.startAnimation(animClick);
                    Intent i = new Intent(getApplicationContext(), Test1.class);
                    startActivity(i);
                }
            }
        });
        final ImageButton btn_other = findViewById(R.id.btnOther);
        btn_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Opens an external store page through ACTION_VIEW, with no interstitial and
                    // no change to btnclicked.
                    v.startAnimation(animClick);

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(browserIntent);
            }
        });
        //**********************
        if(slang.contains("ar"))
        {
            banner.setImageResource(R.drawable.banner_ar);
            btn_learn.setImageResource(R.drawable.btnlearn_ar);
            btn_test.setImageResource(R.drawable.btnquiz_ar);
            btn_other.setImageResource(R.drawable.btnother_ar);
        }
        else
        {
            banner.setImageResource(R.drawable.banner_en);
            btn_learn.setImageResource(R.drawable.btnlearn_en);
            btn_test.setImageResource(R.drawable.btnquiz_en);
            btn_other.setImageResource(R.drawable.btnother_en);
        }
    }
    //-----------------------------------------------------------------------------------
    // Loads an interstitial ad and, if one is already loaded, shows it when requested
    private void loadIntAdd(Boolean showit) {
        // Interstitial ad request
        AdRequest adIRequest = new AdRequest.Builder().build();
        // InterstitialAd.load returns at once and the callback stores the ad later. The check
        // below therefore sees only an ad from an earlier call.
        InterstitialAd.load(this, getString(R.string.Interstitial_ad_unit_id), adIRequest,new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }
                });
        if (mInterstitialAd != null)
        {
            // The callback is attached before show, so a dismissal or a failure to show still
            // reaches gotonext.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                    gotonext();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("TAG", "The ad failed to show.");
                    gotonext();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("TAG", "The ad was shown.");
                }
            });

            // With showit false, as from onCreate, a held ad only gets its callback and is not
            // shown.
            if (showit)
                mInterstitialAd.show(MainActivity.this);


        }
        else
        {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
    //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
    void gotonext()
    {

        // Any other btnclicked value, such as the initial 0, opens nothing.
        if (btnclicked==1)
        {
            Intent i = new Intent(getApplicationContext(), Learn1.class);
            startActivity(i);
        }
        else if(btnclicked==2)
        {
            Intent i = new Intent(getApplicationContext(), Alltbls.class);
            startActivity(i);
        }
        else if(btnclicked==3)
        {
            Intent i = new Intent(getApplicationContext(), Test1.class);
            startActivity(i);
        }

    }
    private InterstitialAd createNewIntAd() {
        return null;
    }
    //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
}
