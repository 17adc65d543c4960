/*
 * Checks the home screen as MainActivity shows it: the insecure box or the system details
 * depending on the VPN state, the server name taken from preferences, the banner's loader and
 * image whether the API answers, errs or is absent, and the link the banner opens.
 */
package app.telnorio.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import app.telnorio.AppTest;
import app.telnorio.R;
import app.telnorio.ui.main.MainActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

public class HomeFragmentTest extends AppTest {
    @Test
    public void showsTheInsecureBoxWithoutVpn() {
        MainActivity activity = launch();

        // This test sets up no VPN transport, so the insecure box must show and the details stay
        // hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_insecure_box).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_system_details).getVisibility());
    }

    @Test
    public void showsTheSystemDetailsOnVpn() {
        ConnectivityManager connectivityManager =
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // Set before launch so the state read during startup already has the VPN transport.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), capabilities);

        MainActivity activity = launch();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_system_details).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_insecure_box).getVisibility());
    }

    @Test
    public void readsTheServerNameAgainOnlyWhenTheUrlChanges() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("pref_server_name", "Quad9").apply();
        MainActivity activity = launch();
        TextView server = activity.findViewById(R.id.tv_home_server);
        assertEquals("Quad9", server.getText().toString());

        // a change under another key leaves the name shown
        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit().putString("pref_server_name", "Google").apply();
        assertEquals("Quad9", server.getText().toString());

        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit().putString("pref_server_url", "https://dns.google/dns-query").apply();
        // The url change makes home read the name again, and it finds the Google name written
        // earlier.
        assertEquals("Google", server.getText().toString());
    }

    @Test
    public void showsTheDefaultBannerOnceTheApiAnswers() throws Exception {
        answers.put("/banner.json", new MockResponse().setBody("{\"url\":\"https://sponsor.example\"}")
                .setHeadersDelay(300, TimeUnit.MILLISECONDS));
        serve();
        MainActivity activity = launch();
        ImageView banner = activity.findViewById(R.id.iv_home_banner);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pb_home_banner).getVisibility());

        // Glide loads asynchronously, so the test polls until the image view has a drawable.
        waitFor(() -> banner.getDrawable() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.pb_home_banner).getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // takeRequest returns the first recorded request, confirming the banner path was the one
        // requested.
        assertEquals("/banner.json", server.takeRequest().getPath());
    }

    @Test
    public void showsTheDefaultBannerWhenNoServerAnswers() throws Exception {
        // serve is not called, so no server listens; the banner must still get an image and the
        // loader must hide.
        MainActivity activity = launch();
        ImageView banner = activity.findViewById(R.id.iv_home_banner);

        waitFor(() -> banner.getDrawable() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.pb_home_banner).getVisibility());
    }

    @Test
    public void showsTheDefaultBannerWhenTheApiAnswersAnError() throws Exception {
        // A 500 from the API must lead to the same fallback as no answer.
        answers.put("/banner.json", new MockResponse().setResponseCode(500));
        serve();
        MainActivity activity = launch();
        ImageView banner = activity.findViewById(R.id.iv_home_banner);

        waitFor(() -> banner.getDrawable() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.pb_home_banner).getVisibility());
    }

    @Test
    public void tappingTheBannerOpensItsLink() {
        MainActivity activity = launch();

        // No server runs in this test, so the link checked below does not come from the API.
        activity.findViewById(R.id.iv_home_banner).performClick();

        // Robolectric records the intent passed to startActivity rather than launching anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://banner.example", intent.getDataString());
    }
}
