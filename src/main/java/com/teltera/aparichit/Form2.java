/*
 * This is the second form screen. It prefills age, phone and problem from shared preferences and
 * shows a banner ad when online. On Next it checks phone and problem, then stores all three
 * fields. Next it pushes a User built from the four stored values, including the name saved by
 * Form1, to the Firebase Realtime Database. Finally it opens Finishing.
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
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Form2 extends AppCompatActivity {
    private UtilSharedPreferences utilSharedPreferences;
    private EditText etAge, etPhone, etProblem;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form2);
        etAge = findViewById(R.id.et_age);
        etPhone = findViewById(R.id.et_phone);
        etProblem = findViewById(R.id.et_problem);
        utilSharedPreferences = new UtilSharedPreferences(this);
        // The fields show whatever was last saved, so returning to this screen shows the previous
        // entries.
        etAge.setText(utilSharedPreferences.getAge());
        etPhone.setText(utilSharedPreferences.getPhone());
        etProblem.setText(utilSharedPreferences.getProblem());

        MobileAds.initialize(this);
        adView = findViewById(R.id.adViewForm2);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (PublicMethods.isInternetOn(this)){
            adView.loadAd(adRequest);
        }

    }

    /**
     * Age is never checked, so it may be empty. Phone and problem are rejected when empty or
     * starting with a space; for example, " 98" fails and "98" passes. With no connection, nothing
     * is saved or sent.
     */
    public void onNextClicked(View view) {
        if (PublicMethods.isInternetOn(this)) {
            if (etPhone.getText().toString().isEmpty() || etPhone.getText().toString().startsWith(" ") ||
                    etProblem.getText().toString().isEmpty() || etProblem.getText().toString().startsWith(" ")) {
                PublicMethods.showToast(this, "Fill the fields with *  sign");
            } else {
                // These values must be saved before insertDataToDB, because it reads every field
                // back from preferences; otherwise old values would be pushed.
                utilSharedPreferences.setAge(etAge.getText().toString());
                utilSharedPreferences.setPhone(etPhone.getText().toString());
                utilSharedPreferences.setProblem(etProblem.getText().toString());
                insertDataToDB();
                Intent intent = new Intent(this, Finishing.class);
                startActivity(intent);
            }
        }else{
            PublicMethods.showToast(this, "No internet connection");
        }
    }

    private void insertDataToDB() {
        // Every record is written under the "user" node of the default database instance.
        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("user");
        User user = new User(utilSharedPreferences.getName(), utilSharedPreferences.getAge(), utilSharedPreferences.getPhone(), utilSharedPreferences.getProblem());
        // push() creates a child under a newly generated key, so each submission adds a separate
        // record instead of replacing an earlier one. No completion listener is attached, so
        // Finishing opens without waiting for the write's outcome.
        myRef.push().setValue(user);
    }
}
