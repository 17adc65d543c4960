package app.telnorio.ui.home;

import app.telnorio.data.model.BannerModel;
import app.telnorio.ui.base.MvpView;

/**
 * View contract for the home screen, driven by HomePresenter. showBanner accepts null, which means
 * the default banner.
 */
public interface HomeMvp extends MvpView {
    // \Generic MVP

    // To initialize the toolbar
    void initToolbar();

    // \Home MVP

    /**
     * To show the insecure box
     */
    void showInsecureBox();

    /**
     * To show the system detail information
     */
    void showSystemDetail();

    /**
     * To show the loader for the banner
     */
    void showBannerLoader();

    /**
     * To show the banner
     */
    void showBanner(BannerModel bannerModel);

    /**
     * To update the server name of the DNS
     */
    void updateNameServer();
}
