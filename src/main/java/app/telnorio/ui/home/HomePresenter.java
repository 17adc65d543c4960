package app.telnorio.ui.home;

import android.content.Context;

import app.telnorio.DnsVpnController;
import app.telnorio.DnsVpnState;
import app.telnorio.data.DataManager;
import app.telnorio.data.ManagerAPI;
import app.telnorio.data.model.BannerModel;
import app.telnorio.injection.ActivityContext;
import app.telnorio.ui.base.BasePresenter;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the home screen. It handles the VPN state, the server name and the sponsor banner.
 */
public class HomePresenter extends BasePresenter<HomeMvp> {
    // the context used for the injection of the presenter
    private Context mContext;

    /**
     * To create the presenter with the injected dependencies
     */
    @Inject
    public HomePresenter(@ActivityContext Context context, DataManager
            dataManager, ManagerAPI managerAPI) {
        mDataManager = dataManager;
        mManagerAPI = managerAPI;
        mContext = context;
    }

    /**
     * To init the UI content
     */
    void initContentUI() {
        // The state is read once per call. A later change of VPN state shows only when
        // initContentUI runs again.
        DnsVpnState state = DnsVpnController.getInstance().getState(mContext);

        mMvpView.initToolbar();
        mMvpView.updateNameServer();

        // Exactly one of the two boxes ends up visible: system details when the VPN is on, the
        // insecure warning when it is off.
        if (state.on) { // the vpn status is on
            mMvpView.showSystemDetail();
        } else { // the vpn status is off
            mMvpView.showInsecureBox();
        }
    }

    /**
     * To update the name server
     *
     * @param key the key to check the event
     */
    void updateServerName(String key) {
        // check if we need to update the name server in the home
        if ("pref_server_url".equalsIgnoreCase(key)) {
            // update the name server on the home screen
            mMvpView.updateNameServer();
        }
    }

    /**
     * To get the banner informations from the API
     */
    void getBanner() {
        // show the loader
        mMvpView.showBannerLoader();

        // get the banner from the API
        Call<BannerModel> callBanner = mManagerAPI.getBanner();
        // The callback runs asynchronously. A non-2xx response falls back to the default banner, as
        // a failure does.
        callBanner.enqueue(new Callback<BannerModel>() {
            @Override
            public void onResponse(Call<BannerModel> call, Response<BannerModel> response) {
                // A successful response can still have a null body. showBanner then shows the
                // default banner.
                if (response.isSuccessful()) {
                    // get the banner model
                    BannerModel bannerModel = response.body();

                    // update the UI with the new banner
                    if (isViewAttached())
                        mMvpView.showBanner(bannerModel);
                } else if (isViewAttached()) {
                    // an error status shows the default banner
                    mMvpView.showBanner(null);
                }
            }

            @Override
            public void onFailure(Call<BannerModel> call, Throwable t) {
                // A null model makes the view fall back to the default banner.
                mMvpView.showBanner(null);
            }
        });
    }
}
