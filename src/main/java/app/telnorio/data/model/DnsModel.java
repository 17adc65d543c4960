package app.telnorio.data.model;

/**
 * A DNS server, as the API and dns_default.json give it.
 */
public class DnsModel {
    public String name;

    public String url;
}
