/*
 * Fills HomeFragment's two @Inject fields, the local preferences and the home presenter, from the
 * providers given at construction. HomeFragment declares these fields without private, so this
 * class in the same package can assign them directly. injectMembers sets both fields in one call,
 * while the static helpers each set one of them.
 */
package app.telnorio.ui.home;

import app.telnorio.data.locale.LocalPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<LocalPreferences> mLocalPreferencesProvider;

  private final Provider<HomePresenter> mHomePresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<LocalPreferences> mLocalPreferencesProvider,
      Provider<HomePresenter> mHomePresenterProvider) {
    this.mLocalPreferencesProvider = mLocalPreferencesProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<LocalPreferences> mLocalPreferencesProvider,
      Provider<HomePresenter> mHomePresenterProvider) {
    return new HomeFragment_MembersInjector(mLocalPreferencesProvider, mHomePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null target fails at once with a message, rather than failing later on the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocalPreferences = mLocalPreferencesProvider.get();
    instance.mHomePresenter = mHomePresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check the instance for null, so a null
   * instance fails on the assignment instead.
   */
  public static void injectMLocalPreferences(
      HomeFragment instance, Provider<LocalPreferences> mLocalPreferencesProvider) {
    instance.mLocalPreferences = mLocalPreferencesProvider.get();
  }

  public static void injectMHomePresenter(
      HomeFragment instance, Provider<HomePresenter> mHomePresenterProvider) {
    instance.mHomePresenter = mHomePresenterProvider.get();
  }
}
