package app.telnorio.ui.dns_list;

import app.telnorio.data.model.DnsModel;
import app.telnorio.ui.base.MvpView;

import java.util.List;

/**
 * View contract for the DNS list screen, driven by DnsListPresenter.
 */
public interface DnsListMvp extends MvpView {
    // To initialize the toolbar
    void initToolbar();

    // To set the dns list up
    void initDnsList();

    // To show the loader of the content
    void showLoaderContent();

    // To show the dns servers
    void updateDnsList(List<DnsModel> listDns);
}
