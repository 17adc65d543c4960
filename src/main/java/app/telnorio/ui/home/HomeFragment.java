package app.telnorio.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import app.telnorio.R;
import app.telnorio.data.locale.LocalPreferences;
import app.telnorio.data.model.BannerModel;
import app.telnorio.modules.GlideApp;
import app.telnorio.ui.base.BaseFragment;
import app.telnorio.ui.main.MainActivity;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

/**
 * Home screen. It also listens to the default shared preferences so that the server name is
 * refreshed when the setting changes.
 */
public class HomeFragment extends BaseFragment implements HomeMvp, SharedPreferences.OnSharedPreferenceChangeListener {
    // the context of the main activity
    private Context mContext;
    // the root view of the fragment
    private View mRootView;
    // the main activity
    private MainActivity mMainActivity;

    private BannerModel mBannerModel;

    private String mBannerUrl;

    // the local preferences object
    @Inject
    LocalPreferences mLocalPreferences;

    // the home presenter
    @Inject
    HomePresenter mHomePresenter;

    /**
     * Layout the base class inflates in onCreateView.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @BindView(R.id.cl_system_details)
    ConstraintLayout cl_system_details;

    @BindView(R.id.cl_insecure_box)
    ConstraintLayout cl_insecure_box;

    @BindView(R.id.pb_home_banner)
    ProgressBar pb_home_banner;

    @BindView(R.id.iv_home_banner)
    ImageView iv_home_banner;

    @BindView(R.id.tv_home_server)
    TextView tv_home_server;

    @Override
    protected void attachViewForPresenter() {
        mHomePresenter.attachView(this);
    }

    /**
     * The host must be a MainActivity, or the cast below throws ClassCastException. Injection runs
     * first because the presenter and the preferences are used afterwards.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject in the components
        fragmentComponent().inject(this);

        // get the context
        mContext = getContext();

        // get the main activity
        mMainActivity = (MainActivity) getActivity();

        // Banner state starts empty on each creation. mBannerUrl is only set once a banner model
        // arrives.
        mBannerModel = null;

        mBannerUrl = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter calls below update views, so they have to come after the layout is
        // created.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);

        // register the on shared preference event, with each new view
        PreferenceManager.getDefaultSharedPreferences(mContext)
                .registerOnSharedPreferenceChangeListener(this);

        // initializing the presenter before the UI content
        mHomePresenter.getBanner();
        // getBanner only shows the loader and starts the request. The banner result arrives later,
        // after initContentUI has run.
        mHomePresenter.initContentUI();

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // destroy the preferences listener, registered again in onCreateView
        PreferenceManager.getDefaultSharedPreferences(mContext)
                .unregisterOnSharedPreferenceChangeListener(this);

        super.onDestroyView();

        // detach the presenter if necessary
        mHomePresenter.detachView();
    }

    @Override
    public void initToolbar() {
        mMainActivity.showToolbarHome();
    }

    @Override
    public void showInsecureBox() {
        cl_system_details.setVisibility(View.GONE);
        cl_insecure_box.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSystemDetail() {
        cl_insecure_box.setVisibility(View.GONE);
        cl_system_details.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBannerLoader() {
        iv_home_banner.setVisibility(View.GONE);
        pb_home_banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBanner(BannerModel bannerModel) {
        // Both branches show the bundled default banner. A non-null model adds only its url.
        if (bannerModel == null) {
            // load the default sponsor banner
            GlideApp
                    .with(mContext)
                    .load(R.drawable.default_banner)
                    .centerCrop()
                    .into(iv_home_banner);
        } else {
            // load the default sponsor banner and keep the fetched banner url
            GlideApp
                    .with(mContext)
                    .load(R.drawable.default_banner)
                    .centerCrop()
                    .into(iv_home_banner);
            mBannerUrl = bannerModel.url;
        }
        // The loader is hidden in either case, undoing showBannerLoader.
        pb_home_banner.setVisibility(View.GONE);
        iv_home_banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateNameServer() {
        // update the server name on the home screen
        tv_home_server.setText(mLocalPreferences.getDnsName());
    }

    /**
     * Called for every key in the default preferences. The presenter keeps only the server url
     * key.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // call the presenter when an updated occur in the user settings
        mHomePresenter.updateServerName(key);

    }

    /**
     * Opens the fixed url with any app that handles ACTION_VIEW. If none can, startActivity throws
     * ActivityNotFoundException.
     */
    @OnClick(R.id.iv_home_banner)
    void onClickBanner() {
        // open the link url on the sponsor banner
        String bannerUrl = "https://banner.example";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(bannerUrl));
        startActivity(i);
    }
}
