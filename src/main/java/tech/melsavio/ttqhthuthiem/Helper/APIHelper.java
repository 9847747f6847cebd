/*
 * Creates the PlanningInfoService Retrofit implementation bound to the fixed computing host,
 * taking the Retrofit instance from RetrofitClient.getClient on every call.
 */
package tech.melsavio.ttqhthuthiem.Helper;

import tech.melsavio.ttqhthuthiem.Retrofit.PlanningInfoService;
import tech.melsavio.ttqhthuthiem.Retrofit.RetrofitClient;

public class APIHelper {
    public static final String API_COMPUTING_URL = "https://computing.thongtinquyhoach.vn";
    public static PlanningInfoService getPlanningInfoService() {
        return RetrofitClient.getClient(API_COMPUTING_URL).create(PlanningInfoService.class);
    }
}
