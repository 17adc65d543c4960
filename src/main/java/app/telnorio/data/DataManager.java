package app.telnorio.data;

import app.telnorio.data.locale.LocalPreferences;

/**
 * Gives the presenters the local data of the app.
 */
public class DataManager {
    private final LocalPreferences mLocalPreferences;

    public DataManager(LocalPreferences localPreferences) {
        mLocalPreferences = localPreferences;
    }

    public LocalPreferences getLocalPreferences() {
        return mLocalPreferences;
    }
}
