/*
 * Keeps the chosen DNS server's url and name as two strings in the default shared preferences;
 * each setter writes one key with apply, and the getters return null until a value is stored.
 */
package app.telnorio.data.locale;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The chosen DNS server, kept in the default shared preferences.
 */
public class LocalPreferences {
    /**
     * Tests write these keys directly, so renaming either breaks them and orphans saved values.
     */
    private static final String PREF_SERVER_URL = "pref_server_url";
    private static final String PREF_SERVER_NAME = "pref_server_name";

    private final Context mContext;

    public LocalPreferences(Context context) {
        // Only the application context is held, so this object does not keep the activity alive;
        // getDnsName reads through it.
        mContext = context.getApplicationContext();
    }

    public void setServerUrl(Context context, String serverUrl) {
        preferences(context).edit().putString(PREF_SERVER_URL, serverUrl).apply();
    }

    public void setServerName(Context context, String serverName) {
        preferences(context).edit().putString(PREF_SERVER_NAME, serverName).apply();
    }

    public String getServerUrl(Context context) {
        return preferences(context).getString(PREF_SERVER_URL, null);
    }

    // the name of the chosen server, null when none is chosen
    public String getDnsName() {
        return preferences(mContext).getString(PREF_SERVER_NAME, null);
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
