/*
 * This is the first form screen. It prefills the name from shared preferences and shows a banner
 * ad when online. On Next it stores a valid name and opens Form2. Form2 later reads that stored
 * name when it builds the database record, and Finishing uses it in the share message.
 */
package com.teltera.aparichit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.teltera.aparichit.utils.PublicMethods;
import com.teltera.aparichit.utils.UtilSharedPreferences;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Form1 extends AppCompatActivity {
    private UtilSharedPreferences utilSharedPreferences;
    private EditText etName;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form1);

        utilSharedPreferences = new UtilSharedPreferences(this);

        etName = findViewById(R.id.et_name);
        // A name saved on an earlier visit reappears here, so returning to this screen keeps the
        // last entry.
        etName.setText(utilSharedPreferences.getName());

        MobileAds.initialize(this);
        adView = findViewById(R.id.adViewForm1);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (PublicMethods.isInternetOn(this)){
            adView.loadAd(adRequest);
        }
    }

    /**
     * Connectivity is checked first, so with no connection the name is neither validated nor
     * saved. A name is rejected when it is empty or starts with a space. For example, " abc"
     * fails, while "abc " passes and is stored with its trailing space.
     */
    public void onNextClicked(View view) {

        if (PublicMethods.isInternetOn(this)) {
            if (etName.getText().toString().isEmpty() || etName.getText().toString().startsWith(" ")) {
                PublicMethods.showToast(this, "Enter name");
            } else {
                // The name must be saved before Form2 starts, because Form2 reads it back from
                // preferences for the record it pushes.
                utilSharedPreferences.setName(etName.getText().toString());
                Intent intent = new Intent(this, Form2.class);
                startActivity(intent);
            }
        }else{
            PublicMethods.showToast(this, "No internet connection");
        }
    }

}
