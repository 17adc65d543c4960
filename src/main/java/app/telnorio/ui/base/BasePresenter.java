package app.telnorio.ui.base;

import app.telnorio.data.DataManager;
import app.telnorio.data.ManagerAPI;

/**
 * Base presenter: holds the attached view and the data sources that the presenters use.
 */
public class BasePresenter<V extends MvpView> {
    // the attached view, null once detached
    protected V mMvpView;
    // the data manager of the app
    protected DataManager mDataManager;
    // the API of the app
    protected ManagerAPI mManagerAPI;

    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    public void detachView() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }
}
