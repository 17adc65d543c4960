package app.telnorio.ui.base;

/**
 * Base contract of the views that a presenter drives.
 */
public interface MvpView {
}
