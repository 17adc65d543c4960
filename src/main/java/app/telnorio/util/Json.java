package app.telnorio.util;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Scanner;

/**
 * Reads the JSON files of the assets.
 */
public final class Json {
    private Json() {
    }

    // the whole text of the asset
    public static String loadJsonArrayFromAsset(Activity activity, String fileName) {
        try (InputStream in = activity.getAssets().open(fileName)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
