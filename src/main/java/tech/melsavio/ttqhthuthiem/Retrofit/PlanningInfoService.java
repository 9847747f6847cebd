/*
 * Declares three form-encoded POST requests to the same path that differ only in the form fields
 * they send; each returns a Call that runs only once it is executed or enqueued.
 */
package tech.melsavio.ttqhthuthiem.Retrofit;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tech.melsavio.ttqhthuthiem.Model.Entity.PlanningInfo;

public interface PlanningInfoService {
    @FormUrlEncoded
    @POST("/769/api/v3/a-z")
    Call<PlanningInfo> getPlanningInfoByLandID(@Field("MaLoDat") String landId);

    @FormUrlEncoded
    @POST("/769/api/v3/a-z")
    Call<PlanningInfo> getPlanningInfoByCoordinate(@Field("ToaDo") String coordinates);

    @FormUrlEncoded
    @POST("/769/api/v3/a-z")
    Call<PlanningInfo> getPlanningInfoByLatLng(@Field("Lat") String lat, @Field("Lon") String lng);
}
