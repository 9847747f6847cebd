/*
 * Callbacks PlanningInteractor invokes once per lookup: success with the result, or failure with a
 * message.
 */
package tech.melsavio.ttqhthuthiem.Model.Listener;

import tech.melsavio.ttqhthuthiem.Model.Entity.PlanningInfo;

public interface LoadPlanningListener {
    void onLoadPlanningSuccess(PlanningInfo info);
    void onLoadPlanningFailure(String message);
}
