/*
 * Supplies HomePresenter objects. get() asks the three providers for a context, a DataManager and
 * a ManagerAPI and constructs the presenter from them. It then passes the presenter through the
 * members injector, which sets any injectable fields and returns the same object. No instance is
 * kept here, so every get() call yields a separate presenter.
 */
package app.telnorio.ui.home;

import android.content.Context;

import app.telnorio.data.DataManager;
import app.telnorio.data.ManagerAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ManagerAPI> managerAPIProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ManagerAPI> managerAPIProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.managerAPIProvider = managerAPIProvider;
  }

  @Override
  public HomePresenter get() {
    // The constructor runs before member injection, so injected fields are applied to a presenter
    // that already holds its context, data manager and API.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(
            contextProvider.get(), dataManagerProvider.get(), managerAPIProvider.get()));
  }

  /**
   * Only forwards its four arguments to the constructor and returns the result as a Factory.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ManagerAPI> managerAPIProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector, contextProvider, dataManagerProvider, managerAPIProvider);
  }
}
