/*
 * This is the last screen after a report is submitted. It shows one randomly chosen penalty action
 * and a banner ad, and it offers a share invitation. The share builds its message from the name
 * stored in shared preferences and attaches the app icon as an image. It then opens
 * ProblemsActivity and shows a chooser for sending the invitation.
 */
package com.teltera.aparichit;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.teltera.aparichit.enums.PenaltyEnum;
import com.teltera.aparichit.utils.PublicMethods;
import com.teltera.aparichit.utils.UtilSharedPreferences;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Finishing extends AppCompatActivity {

    private UtilSharedPreferences utilSharedPreferences;
    private TextView tvPenalty, tvPenaltyTitle, tvFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finishing);
        utilSharedPreferences = new UtilSharedPreferences(this);

        MobileAds.initialize(this);

        AdView adViewForm1 = findViewById(R.id.adViewForm1);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is sent only when PublicMethods reports a connection. With no
        // connection, the ad view gets no ad for this visit to the screen.
        if (PublicMethods.isInternetOn(this)){
            adViewForm1.loadAd(adRequest);
        }

        tvPenalty = findViewById(R.id.tv_penalty);
        tvPenaltyTitle = findViewById(R.id.tv_penalty_title);
        tvFrom = findViewById(R.id.textView3);

        // Truncating Math.random() * 28 gives an index from 0 to 27, one for each of the 28
        // penalties; for example, 0.999 * 28 = 27.97 becomes 27.
        final int pos = (int) (Math.random() * 28);
        // values() returns the constants in declaration order, so a given index always picks the
        // same penalty. Only its action text is shown.
        PenaltyEnum penaltyEnum[] = PenaltyEnum.values();
        tvPenaltyTitle.setText(penaltyEnum[pos].getAction());
        tvPenalty.setVisibility(View.VISIBLE);
        tvPenaltyTitle.setVisibility(View.VISIBLE);
        tvFrom.setVisibility(View.VISIBLE);

    }

    /**
     * No ad is loaded here. The method only runs the back behavior, which by default finishes this
     * activity and returns to the previous screen.
     */
    public void loadRewardAd(View view) {
        onBackPressed();
    }

    public void onClick(View view) {
        // ProblemsActivity is started first, so the chooser launched below opens on top of it, and
        // leaving the chooser returns to that screen.
        Intent intent = new Intent(this, ProblemsActivity.class);
        startActivity(intent);
        final String appPackageName = "com.teltera.aparichit";
        String message = utilSharedPreferences.getName()+"  ने उसके आस-पास हो रहे भ्रस्टाचार के बारे में मुझे बताया है जिसे मिटने के लिए मैं जल्द ही आ रहा हूँ  | आप भी अगर किसी समस्या के बारे में बताना चाहते हो तो डाउनलोड करो अपरिचित एप और मुझे अपनी समस्या बताये मैं अवश्य ही उसका समाधान करूंगा |\n\n" + "https://play.google.com/store/apps/details?id=" + appPackageName;
        // Each share writes the app icon into the device's MediaStore images and shares the
        // returned content URI; when the write fails, the text is shared without the image.
        String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.mipmap.appicon), null, null);
        // insertImage returns null when the image cannot be stored. Parsing is skipped in that
        // case, and the stream extra below is set to null.
        Uri imageUri = imagePath == null ? null : Uri.parse(imagePath);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        sharingIntent.setType("vnd.android-dir/mms-sms");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        sharingIntent.setType("image/*");
        // This flag lets the receiving app read the content URI of the stored icon.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, "Invite"));
    }
}
