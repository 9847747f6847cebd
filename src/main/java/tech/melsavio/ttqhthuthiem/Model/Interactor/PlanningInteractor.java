/*
 * Runs planning lookups through PlanningInfoService and reports each outcome to the single
 * LoadPlanningListener given at construction. Each public method enqueues an asynchronous call and
 * returns at once. The result arrives later through exactly one listener callback: the response
 * body on a 2xx reply, or the fixed message "Error" otherwise. The three methods differ only in
 * which service call they build. They share one service and one listener, so several lookups can
 * be in flight and their callbacks can arrive in any order.
 */
package tech.melsavio.ttqhthuthiem.Model.Interactor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.melsavio.ttqhthuthiem.Helper.APIHelper;
import tech.melsavio.ttqhthuthiem.Model.Entity.PlanningInfo;
import tech.melsavio.ttqhthuthiem.Model.Listener.LoadPlanningListener;
import tech.melsavio.ttqhthuthiem.Retrofit.PlanningInfoService;

public class PlanningInteractor {
    /**
     * Obtained once from APIHelper in the constructor and reused for every lookup.
     */
    private PlanningInfoService service;
    private LoadPlanningListener listener;

    public PlanningInteractor(LoadPlanningListener listener) {
        this.listener = listener;
        this.service = APIHelper.getPlanningInfoService();
    }

    /**
     * Sends landId as the MaLoDat form field.
     */
    public void getPlanningInfoByID(final String landId) {
        this.service.getPlanningInfoByLandID(landId).enqueue(new Callback<PlanningInfo>() {
            @Override
            public void onResponse(Call<PlanningInfo> call, Response<PlanningInfo> response) {
                // Retrofit also routes non-2xx replies here, with a null body: those are failures.
                if (response.isSuccessful()) {
                    listener.onLoadPlanningSuccess(response.body());
                } else {
                    listener.onLoadPlanningFailure("Error");
                }
            }

            @Override
            public void onFailure(Call<PlanningInfo> call, Throwable t) {
                // Network errors and non-2xx replies both produce the same "Error" text, so the
                // listener cannot tell them apart.
                listener.onLoadPlanningFailure("Error");
            }
        });
    }

    public void getPlanngInfoByCoordinate(String coordinate) {
        this.service.getPlanningInfoByCoordinate(coordinate).enqueue(new Callback<PlanningInfo>() {
            @Override
            public void onResponse(Call<PlanningInfo> call, Response<PlanningInfo> response) {
                // Same non-2xx case as the land-ID lookup.
                if (response.isSuccessful()) {
                    listener.onLoadPlanningSuccess(response.body());
                } else {
                    listener.onLoadPlanningFailure("Error");
                }
            }

            @Override
            public void onFailure(Call<PlanningInfo> call, Throwable t) {
                listener.onLoadPlanningFailure("Error");
            }
        });
    }

    /**
     * Both values are passed as text, so the caller must format the numbers.
     */
    public void getPlanningInfoByLatLng(String lat, String lng) {
        this.service.getPlanningInfoByLatLng(lat, lng).enqueue(new Callback<PlanningInfo>() {
            @Override
            public void onResponse(Call<PlanningInfo> call, Response<PlanningInfo> response) {
                // Same non-2xx case as the land-ID lookup.
                if (response.isSuccessful()) {
                    listener.onLoadPlanningSuccess(response.body());
                } else {
                    listener.onLoadPlanningFailure("Error");
                }
            }

            @Override
            public void onFailure(Call<PlanningInfo> call, Throwable t) {
                listener.onLoadPlanningFailure("Error");
            }
        });
    }
}
