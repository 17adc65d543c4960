/*
 * Builds, per activity, the objects the fragments need: one LocalPreferences, one DataManager
 * around it and one Retrofit ManagerAPI decoding JSON with Gson. Each is wrapped in an
 * InstanceFactory, so every provider hands back that same object, and the home members injector
 * and the DNS list presenter factory share these providers. MainActivity creates the component
 * lazily and keeps it, so all injections in one activity see the same preferences and API.
 */
package app.telnorio.injection;

import android.app.Activity;
import android.content.Context;

import app.telnorio.R;
import app.telnorio.data.DataManager;
import app.telnorio.data.ManagerAPI;
import app.telnorio.data.locale.LocalPreferences;
import app.telnorio.ui.dns_list.DnsListFragment;
import app.telnorio.ui.dns_list.DnsListPresenter;
import app.telnorio.ui.dns_list.DnsListPresenter_Factory;
import app.telnorio.ui.home.HomeFragment;
import app.telnorio.ui.home.HomeFragment_MembersInjector;
import app.telnorio.ui.home.HomePresenter;
import app.telnorio.ui.home.HomePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Written by hand in place of Dagger's generated component. The preferences, the data manager and
 * the API are made once, and the factories get the activity as the @ActivityContext.
 */
public class FragmentComponent {
    private final MembersInjector<HomeFragment> mHomeFragmentMembersInjector;

    private final Provider<DnsListPresenter> mDnsListPresenterProvider;

    public FragmentComponent(Activity activity) {
        LocalPreferences localPreferences = new LocalPreferences(activity);
        // the API, on the base url of the settings
        ManagerAPI managerAPI = new Retrofit.Builder()
                .baseUrl(activity.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ManagerAPI.class);

        // The activity itself is the Context handed to the presenters.
        Provider<Context> contextProvider = InstanceFactory.<Context>create(activity);
        Provider<DataManager> dataManagerProvider =
                InstanceFactory.create(new DataManager(localPreferences));
        Provider<ManagerAPI> managerAPIProvider = InstanceFactory.create(managerAPI);

        // No-op members injectors mean the presenters receive only their constructor arguments.
        mHomeFragmentMembersInjector = HomeFragment_MembersInjector.create(
                InstanceFactory.create(localPreferences),
                HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(),
                        contextProvider, dataManagerProvider, managerAPIProvider));
        mDnsListPresenterProvider = DnsListPresenter_Factory.create(
                MembersInjectors.<DnsListPresenter>noOp(),
                contextProvider, dataManagerProvider, managerAPIProvider);
    }

    public void inject(HomeFragment fragment) {
        mHomeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The field must be set before the fragment's view is created, since attachViewForPresenter
     * and onCreateView call the presenter; DnsListFragment does this in onCreate.
     */
    public void inject(DnsListFragment fragment) {
        fragment.mDnsListPresenter = mDnsListPresenterProvider.get();
    }
}
