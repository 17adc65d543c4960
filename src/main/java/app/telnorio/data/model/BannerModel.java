package app.telnorio.data.model;

/**
 * The sponsor banner, as the API gives it.
 */
public class BannerModel {
    public String url;
}
