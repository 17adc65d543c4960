/*
 * Base of the Robolectric tests: a subclass fills answers by path, optionally starts MockWebServer
 * with serve, launches MainActivity, and polls the main looper with waitFor until asynchronous
 * results arrive. tearDown stops the server and resets Glide after every test.
 */
package app.telnorio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.telnorio.ui.main.MainActivity;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Launches MainActivity with the API on MockWebServer at the configured port, started by the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    // the answer of each API path
    protected final Map<String, MockResponse> answers = new HashMap<>();

    protected final MockWebServer server = new MockWebServer();

    protected void serve() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Unmapped paths get a 404; a mapped response is served again on each request to
                // its path.
                return answers.getOrDefault(request.getPath(), new MockResponse().setResponseCode(404));
            }
        });
        // Tests that skip serve leave this port closed, the case the no-server tests rely on.
        server.start(8080);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
        // Resets Glide's singleton so one test's loads and caches do not carry into the next.
        Glide.tearDown();
    }

    protected MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // runs the main looper until the condition holds, five seconds at most
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Sleeping lets background work finish; idling then runs what it posted to the main
        // looper.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
