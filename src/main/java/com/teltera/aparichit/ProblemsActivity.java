/*
 * Shows the problems layout with a banner ad. The ad is requested only when PublicMethods reports
 * an internet connection; otherwise the banner stays empty. Finishing opens this screen from its
 * share action, under the share chooser.
 */
package com.teltera.aparichit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.teltera.aparichit.utils.PublicMethods;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ProblemsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problems);

        MobileAds.initialize(this);

        AdView adViewForm1 = findViewById(R.id.adViewForm1);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (PublicMethods.isInternetOn(this)){
            adViewForm1.loadAd(adRequest);
        }
    }
}
