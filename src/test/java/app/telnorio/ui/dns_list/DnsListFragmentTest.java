/*
 * Opens the DNS list from MainActivity's action bar and checks its rows, which are the server
 * names: API servers before the bundled ones, only the bundled ones when the API answers 500 or
 * nothing listens, the row of the saved url checked, and a tap that saves the server so home shows
 * its name, also after later preference edits.
 */
package app.telnorio.ui.dns_list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import app.telnorio.AppTest;
import app.telnorio.R;
import app.telnorio.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

public class DnsListFragmentTest extends AppTest {
    // taps the action bar's item and waits for the rows of the dns list
    private ListView openDnsList(MainActivity activity) throws InterruptedException {
        // Runs pending main-thread work so the action item exists before it is looked up and
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.action_dns_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.lv_dns_list);
        // The adapter is set only in updateDnsList, so a non-null adapter means the list has
        // arrived.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are the name strings the fragment builds its ArrayAdapter from.
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }

    @Test
    public void showsTheApiServersBeforeTheBundledOnes() throws Exception {
        answers.put("/dns_list.json", new MockResponse().setBody(
                "[{\"name\":\"Own 1\",\"url\":\"https://one.example/dns-query\"},"
                        + "{\"name\":\"Own 2\",\"url\":\"https://two.example/dns-query\"}]"));
        serve();

        ListView list = openDnsList(launch());

        assertEquals(Arrays.asList("Own 1", "Own 2", "Cloudflare", "Google", "Quad9"), rows(list));
    }

    @Test
    public void showsTheBundledServersWhenTheApiFails() throws Exception {
        answers.put("/dns_list.json", new MockResponse().setResponseCode(500));
        serve();
        MainActivity activity = launch();
        // Written after launch but before opening the list, since updateDnsList reads the saved
        // url when the rows arrive.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit().putString("pref_server_url", "https://dns.quad9.net/dns-query").apply();

        ListView list = openDnsList(activity);

        assertEquals(Arrays.asList("Cloudflare", "Google", "Quad9"), rows(list));
        // the server in use is marked
        assertEquals(2, list.getCheckedItemPosition());
    }

    @Test
    public void showsTheBundledServersWhenNoServerAnswers() throws Exception {
        ListView list = openDnsList(launch());

        assertEquals(Arrays.asList("Cloudflare", "Google", "Quad9"), rows(list));
    }

    @Test
    public void pickingAServerSavesItAndHomeShowsIt() throws Exception {
        MainActivity activity = launch();
        ListView list = openDnsList(activity);

        // Row 1 of the bundled list is Google; the listener saves its name, then its url.
        list.performItemClick(null, 1, 1);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://dns.google/dns-query",
                PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_server_url", null));
        TextView server = activity.findViewById(R.id.tv_home_server);
        assertEquals("Google", server.getText().toString());

        // back on home, a later change of the setting shows too
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pref_server_name", "Quad9")
                .putString("pref_server_url", "https://dns.quad9.net/dns-query").apply();
        // No idling comes between apply and this check, so home must update the name within the
        // apply call itself.
        assertEquals("Quad9", server.getText().toString());
    }
}
