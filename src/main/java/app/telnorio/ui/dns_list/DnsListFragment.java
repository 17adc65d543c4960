package app.telnorio.ui.dns_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.telnorio.R;
import app.telnorio.data.model.DnsModel;
import app.telnorio.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * DNS list screen: picking a server saves it as the one in use.
 */
public class DnsListFragment extends BaseFragment implements DnsListMvp {
    // the dns list presenter
    @Inject
    public DnsListPresenter mDnsListPresenter;

    private ListView lv_dns_list;

    private ProgressBar pb_dns_list;

    // the servers shown, in the order of the rows
    private List<DnsModel> mListDns = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_dns_list;
    }

    @Override
    protected void attachViewForPresenter() {
        mDnsListPresenter.attachView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject in the components
        fragmentComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // no view binding is generated for this fragment, so the views are looked up here
        lv_dns_list = rootView.findViewById(R.id.lv_dns_list);
        pb_dns_list = rootView.findViewById(R.id.pb_dns_list);

        mDnsListPresenter.initContentUI();
        mDnsListPresenter.apiGetDnsList();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detach the presenter
        mDnsListPresenter.detachView();
    }

    @Override
    public void initToolbar() {
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(R.string.dns_servers);
    }

    @Override
    public void initDnsList() {
        lv_dns_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // save the picked server: the name first, as home reads it when the url changes
        lv_dns_list.setOnItemClickListener((parent, view, position, id) -> {
            DnsModel dns = mListDns.get(position);
            mDnsListPresenter.setVpnServerName(dns.name);
            mDnsListPresenter.setVpnServerUrl(dns.url);
        });
    }

    @Override
    public void showLoaderContent() {
        pb_dns_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateDnsList(List<DnsModel> listDns) {
        mListDns = listDns;
        List<String> names = new ArrayList<>();
        for (DnsModel dns : listDns) {
            names.add(dns.name);
        }
        lv_dns_list.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_single_choice, names));

        // mark the server in use
        String serverUrl = mDnsListPresenter.getServerUrl();
        for (int i = 0; i < listDns.size(); i++) {
            if (listDns.get(i).url.equals(serverUrl)) {
                lv_dns_list.setItemChecked(i, true);
            }
        }
        pb_dns_list.setVisibility(View.GONE);
    }
}
