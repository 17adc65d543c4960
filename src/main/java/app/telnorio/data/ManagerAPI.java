package app.telnorio.data;

import app.telnorio.data.model.BannerModel;
import app.telnorio.data.model.DnsModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The API of the app, relative to the base url of the settings.
 */
public interface ManagerAPI {
    // the dns servers of the API
    @GET("dns_list.json")
    Call<List<DnsModel>> getDnsList();

    // the sponsor banner
    @GET("banner.json")
    Call<BannerModel> getBanner();
}
