package app.telnorio;

/**
 * The state of the VPN at one moment.
 */
public class DnsVpnState {
    // true when the active network is a VPN
    public final boolean on;

    DnsVpnState(boolean on) {
        this.on = on;
    }
}
