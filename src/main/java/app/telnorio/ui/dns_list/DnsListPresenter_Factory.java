/*
 * Builds DnsListPresenter objects for Dagger. Each get() takes a context, a DataManager and a
 * ManagerAPI from the providers held since construction and passes them to the presenter's
 * constructor. It then hands the new object to the members injector, which fills any injectable
 * fields and returns that same presenter. Nothing is cached here, so every get() call constructs a
 * separate presenter.
 */
package app.telnorio.ui.dns_list;

import android.content.Context;

import app.telnorio.data.DataManager;
import app.telnorio.data.ManagerAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DnsListPresenter_Factory implements Factory<DnsListPresenter> {
  private final MembersInjector<DnsListPresenter> dnsListPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ManagerAPI> managerAPIProvider;

  public DnsListPresenter_Factory(
      MembersInjector<DnsListPresenter> dnsListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ManagerAPI> managerAPIProvider) {
    this.dnsListPresenterMembersInjector = dnsListPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.managerAPIProvider = managerAPIProvider;
  }

  @Override
  public DnsListPresenter get() {
    // Construction comes before member injection, so any injected field lands on a presenter whose
    // constructor has already stored its data manager, API and context.
    return MembersInjectors.injectMembers(
        dnsListPresenterMembersInjector,
        new DnsListPresenter(
            contextProvider.get(), dataManagerProvider.get(), managerAPIProvider.get()));
  }

  /**
   * Takes the same four arguments as the constructor and only forwards them, returning the result
   * typed as a Factory.
   */
  public static Factory<DnsListPresenter> create(
      MembersInjector<DnsListPresenter> dnsListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ManagerAPI> managerAPIProvider) {
    return new DnsListPresenter_Factory(
        dnsListPresenterMembersInjector, contextProvider, dataManagerProvider, managerAPIProvider);
  }
}
