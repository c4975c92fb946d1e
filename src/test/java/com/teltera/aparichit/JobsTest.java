/*
 * Drives each screen of the app through Robolectric: it builds the activity, fills views or
 * preferences, clicks buttons and checks toasts, started intents, saved preferences and the JSON
 * file that the database writes. Before every test, the network is marked connected over LTE, and
 * network() lets a test change mobile and Wi-Fi together. Steps inside a test depend on their
 * order: a toast or started intent is read only after the click that raises it, and
 * getNextStartedActivity removes each intent it returns.
 */
package com.teltera.aparichit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.teltera.aparichit.enums.PenaltyEnum;
import com.teltera.aparichit.utils.PublicMethods;
import com.teltera.aparichit.utils.UtilSharedPreferences;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

/** One test for each job of the app, started as the app starts them, and the slow-network rule. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * The connectivity service of this same application; the tests change its shadow to set what
     * the app sees as online or offline.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    /** Puts mobile and Wi-Fi, and the active network, into the given state. */
    private void network(NetworkInfo.State state, int subtype) {
        // Types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI; because the loop runs
        // in that order, the active network ends as the Wi-Fi info.
        for (int type = 0; type <= 1; type++) {
            // The subtype carries the radio kind, such as LTE or EDGE, so one state can be tested
            // at different speeds.
            NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, subtype, true, state);
            shadowOf(connectivity).setNetworkInfo(type, info);
            shadowOf(connectivity).setActiveNetworkInfo(info);
        }
    }

    /** A media store that takes no image, as when the app may not write to storage. */
    public static class RefusingMediaStore extends ContentProvider {
        /**
         * Returning true marks the provider as loaded, so the resolver routes MediaStore calls to
         * it.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * A null result gives the caller no Uri for the image it tried to store.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    }

    /**
     * Runs before every test, so each one starts online; giveName also calls it directly to
     * restore that state after going offline.
     */
    @Before
    public void online() {
        network(NetworkInfo.State.CONNECTED, TelephonyManager.NETWORK_TYPE_LTE);
    }

    private static void click(Activity activity, int id) {
        // performClick runs the view's click listener at once, so its toast or started intent can
        // be checked on the next line.
        activity.findViewById(id).performClick();
    }

    /**
     * setText replaces any earlier text, so later calls overwrite the field.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The activity comes from the package's launcher intent, not from a named class, so the
     * manifest's launcher entry is checked too.
     */
    @Test
    public void start() throws Exception {
        // The name is saved before the screen is built so that the name field can be filled from
        // preferences on create.
        new UtilSharedPreferences(app).setName("Ravi");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.teltera.aparichit");
        // setup() takes the activity through create, start and resume; asSubclass throws if the
        // launcher class is not an Activity.
        Activity form1 = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();

        assertTrue(form1 instanceof Form1);
        assertEquals("Ravi", ((EditText) form1.findViewById(R.id.et_name)).getText().toString());
        assertTrue(form1.findViewById(R.id.adViewForm1) instanceof AdView);
    }

    @Test
    public void giveName() {
        Form1 form1 = Robolectric.buildActivity(Form1.class).setup().get();

        click(form1, R.id.btn_next);
        assertEquals("Enter name", ShadowToast.getTextOfLatestToast());
        type(form1, R.id.et_name, "Ravi");
        // Subtype 0 is NETWORK_TYPE_UNKNOWN; with both networks disconnected, the name check
        // passes and the network check must stop the next screen.
        network(NetworkInfo.State.DISCONNECTED, 0);
        click(form1, R.id.btn_next);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form1).getNextStartedActivity());

        // Connecting, with no active network yet, is offline too.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (int type = 0; type <= 1; type++) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, true, NetworkInfo.State.CONNECTING));
        }
        // Clearing the toasts shows that this click raised a new message, not that the earlier one
        // is read again.
        ShadowToast.reset();
        click(form1, R.id.btn_next);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form1).getNextStartedActivity());

        // A Wi-Fi-only tablet has no mobile network at all.
        online();
        // Only Wi-Fi is left, connected and active, and moving on must still work without a mobile
        // entry.
        shadowOf(connectivity).setNetworkInfo(0, null);
        click(form1, R.id.btn_next);
        assertEquals(Form2.class.getName(), shadowOf(form1).getNextStartedActivity().getComponent().getClassName());
        // Reads the preference file and key directly, which ties the test to where the name is
        // stored.
        assertEquals("Ravi", app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("NAME", null));
    }

    @Test
    public void sendProblem() throws Exception {
        // There is no default here, so the firebase.database.file property must be set; deleting
        // the file makes the record count below start from zero.
        File database = new File(System.getProperty("firebase.database.file"));
        database.delete();
        UtilSharedPreferences preferences = new UtilSharedPreferences(app);
        preferences.setName("Ravi");
        preferences.setAge("30");
        Form2 form2 = Robolectric.buildActivity(Form2.class).setup().get();
        assertEquals("30", ((EditText) form2.findViewById(R.id.et_age)).getText().toString());

        type(form2, R.id.et_problem, "No water");
        click(form2, R.id.btn_next);
        assertEquals("Fill the fields with *  sign", ShadowToast.getTextOfLatestToast());
        // When required fields are empty, nothing may reach the database, so the file is still
        // absent.
        assertFalse(database.exists());

        type(form2, R.id.et_phone, "98765");
        // Two clicks are expected to store two records under "user", which is why the count below
        // is 2.
        click(form2, R.id.btn_next);
        click(form2, R.id.btn_next);
        assertEquals(Finishing.class.getName(), shadowOf(form2).getNextStartedActivity().getComponent().getClassName());
        assertEquals("98765", preferences.getPhone());

        // The whole file is parsed and the "user" object is taken; its keys are the child keys the
        // database creates.
        JSONObject users = new JSONObject(new String(Files.readAllBytes(database.toPath()), "UTF-8")).getJSONObject("user");
        assertEquals(2, users.length());
        for (Iterator<String> keys = users.keys(); keys.hasNext(); ) {
            JSONObject user = users.getJSONObject(keys.next());
            // The four fields are joined so that one assertion checks each stored record in full.
            assertEquals("Ravi 30 98765 No water", user.getString("name") + " " + user.getString("age") + " "
                    + user.getString("phone") + " " + user.getString("problem"));
        }
    }

    @Test
    public void seePenalty() {
        Finishing finishing = Robolectric.buildActivity(Finishing.class).setup().get();

        // The test does not fix which penalty is shown, only that it is one of the enum's action
        // texts.
        String penalty = ((TextView) finishing.findViewById(R.id.tv_penalty_title)).getText().toString();
        boolean known = false;
        for (PenaltyEnum value : PenaltyEnum.values()) {
            // The OR collects a match over all values; if the enum had no values, known would stay
            // false and the test would fail.
            known |= value.getAction().equals(penalty);
        }
        assertTrue(known);
        for (int id : new int[] {R.id.tv_penalty, R.id.tv_penalty_title, R.id.textView3}) {
            assertEquals(View.VISIBLE, finishing.findViewById(id).getVisibility());
        }
    }

    @Test
    public void goBack() {
        Finishing finishing = Robolectric.buildActivity(Finishing.class).setup().get();

        click(finishing, R.id.btn_back);
        // isFinishing turns true once the back button has called finish().
        assertTrue(finishing.isFinishing());
    }

    @Test
    public void invite() {
        new UtilSharedPreferences(app).setName("Ravi");
        Finishing finishing = Robolectric.buildActivity(Finishing.class).setup().get();

        click(finishing, R.id.btn_invite);
        // The last activity started comes first.
        Intent chooser = shadowOf(finishing).getNextStartedActivity();
        // This second pop returns the activity that started first, the problems screen.
        assertEquals(ProblemsActivity.class.getName(), shadowOf(finishing).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Invite", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        String message = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message.startsWith("Ravi"));
        // The invitation text must end with the app's store page address for this package.
        assertTrue(message.endsWith("https://play.google.com/store/apps/details?id=com.teltera.aparichit"));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The icon is expected to be inserted into the external images store, so the stream Uri
        // falls under that collection.
        assertTrue(image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));

        // When the icon cannot be stored, the invitation is still shared, without the image.
        Robolectric.setupContentProvider(RefusingMediaStore.class, MediaStore.AUTHORITY);
        // This click runs after the refusing provider has replaced the media store, so the insert
        // now gives no Uri.
        click(finishing, R.id.btn_invite);
        send = shadowOf(finishing).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Ravi"));
        // Without a stored image, the send intent carries no stream, but it is still started.
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void problemsScreen() {
        ProblemsActivity problems = Robolectric.buildActivity(ProblemsActivity.class).setup().get();

        // The problems screen uses the same ad view id as Form1.
        assertTrue(problems.findViewById(R.id.adViewForm1) instanceof AdView);
    }

    @Test
    public void slowNetworkIsOffline() {
        // EDGE counts as connected but slow, and the app must treat it as offline.
        network(NetworkInfo.State.CONNECTED, TelephonyManager.NETWORK_TYPE_EDGE);

        // Called directly on the application context, isInternetOn must return false and show its
        // own toast.
        assertFalse(PublicMethods.isInternetOn(app));
        assertEquals("Slow internet connection", ShadowToast.getTextOfLatestToast());
    }
}
