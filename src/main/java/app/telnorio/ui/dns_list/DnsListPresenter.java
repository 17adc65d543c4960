package app.telnorio.ui.dns_list;

import android.app.Activity;
import android.content.Context;

import app.telnorio.data.DataManager;
import app.telnorio.data.ManagerAPI;
import app.telnorio.data.model.DnsModel;
import app.telnorio.injection.ActivityContext;
import app.telnorio.ui.base.BasePresenter;
import app.telnorio.util.Json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the DNS list screen. It combines the servers returned by the API with the default
 * list bundled in the assets.
 */
public class DnsListPresenter extends BasePresenter<DnsListMvp> {
    // the context used for the injection of the presenter
    private Context mContext;
    // the log tag of the presenter
    private static final String LOG_TAG = "DnsListPresenter";

    /**
     * To create the presenter with the injected dependencies
     */
    @Inject
    public DnsListPresenter(@ActivityContext Context context, DataManager
            dataManager, ManagerAPI managerAPI) {
        mDataManager = dataManager;
        mManagerAPI = managerAPI;
        mContext = context;
    }

    /**
     * To init the UI content
     */
    void initContentUI() {
        mMvpView.initToolbar();
        mMvpView.initDnsList();
    }

    /**
     * To get the servers list from the API
     */
    void apiGetDnsList() {
        // show the loader
        mMvpView.showLoaderContent();

        // call the API to get the list of dns
        Call<List<DnsModel>> callListDns = mManagerAPI.getDnsList();
        // The callback runs after the request finishes, so the view may have been detached by
        // then.
        callListDns.enqueue(new Callback<List<DnsModel>>() {
            @Override
            public void onResponse(Call<List<DnsModel>> call,
                                   Response<List<DnsModel>> response) {
                // Any non-2xx status falls to the else branch, and only the bundled defaults are
                // shown.
                if (response.isSuccessful()) { // API call is successful
                    // get the default dns list
                    List<DnsModel> listDns = getDnsListDefault();

                    // get the dns list from the API
                    List<DnsModel> listDnsAPI = response.body();

                    // The view is updated only while it is still attached. API entries go in at
                    // index 0, ahead of the defaults: 2 API servers and 3 defaults give 5 entries,
                    // with the API ones at positions 0 and 1.
                    if (isViewAttached()) {
                        // insert the API response to the default dns list
                        listDns.addAll(0, listDnsAPI);

                        // update the UI with the new dns list
                        mMvpView.updateDnsList(listDns);
                    }
                } else { // API call failed
                    // get the default dns list
                    List<DnsModel> listDns = getDnsListDefault();

                    // update the UI with the updated dns list
                    mMvpView.updateDnsList(listDns);
                }
            }

            // Network errors and unreadable responses end here, and the list falls back to the
            // bundled defaults only.
            @Override
            public void onFailure(Call<List<DnsModel>> call, Throwable t) {
                // get the default dns list
                List<DnsModel> listDns = getDnsListDefault();

                // update the UI with the updated dns list
                mMvpView.updateDnsList(listDns);
            }
        });
    }

    /**
     * To set the new server url in the user settings
     */
    void setVpnServerUrl(String serverUrl) {
        // update the dns server url in the user settings
        mDataManager.getLocalPreferences().setServerUrl(mContext, serverUrl);
    }

    /**
     * To set the new server name in the user settings
     */
    void setVpnServerName(String serverName) {
        // update the dns server name in the user settings
        mDataManager.getLocalPreferences().setServerName(mContext, serverName);
    }

    /**
     * To get the server url from the user settings
     */
    String getServerUrl() {
        // get the current dns server url from the user settings
        return mDataManager.getLocalPreferences().getServerUrl(mContext);
    }

    /**
     * Reads and parses dns_default.json on every call, so each caller gets a new list it can
     * change. The context is cast to Activity, so this presenter needs an activity context.
     */
    private List<DnsModel> getDnsListDefault() {
        // get the default jsonBody
        String jsonBody = Json.loadJsonArrayFromAsset(
                (Activity) mContext, "dns_default.json");

        // instantiate the Gson
        Gson gson = new Gson();

        // convert the json file into a dns model list
        List<DnsModel> listDns = gson.fromJson(jsonBody, new TypeToken<List<DnsModel>>() {
        }.getType());

        return listDns;
    }
}
