/*
 * Reports whether the device's active network carries the VPN transport, asking
 * ConnectivityManager anew on every getState call through one shared instance.
 */
package app.telnorio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Tells the state of the VPN from the device's active network.
 */
public class DnsVpnController {
    private static final DnsVpnController INSTANCE = new DnsVpnController();

    public static DnsVpnController getInstance() {
        return INSTANCE;
    }

    // computed on each call
    public DnsVpnState getState(Context context) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Null capabilities count as off, so the state is on only when the active network reports
        // the VPN transport.
        return new DnsVpnState(capabilities != null
                && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
    }
}
