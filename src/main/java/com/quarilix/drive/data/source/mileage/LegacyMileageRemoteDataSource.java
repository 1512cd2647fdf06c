/*
 * Serves the same mileage operations through TaxApi instead of local storage. Outgoing mileages
 * become request payloads through LegacyMileage.Companion.createRequestPayload. The API's reactive
 * results are returned as they are or lightly mapped. Records are addressed by their remote id
 * from getId.
 */
package com.quarilix.drive.data.source.mileage;

import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.model.QueryDate;
import com.quarilix.drive.data.model.mileage.LegacyGPXRequestBody;
import com.quarilix.drive.data.model.mileage.LegacyMileage;
import com.quarilix.drive.data.model.mileage.MileageListResponse;
import com.quarilix.drive.data.model.mileage.Waypoint;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

@Deprecated
public class LegacyMileageRemoteDataSource implements MileageDataSource {

    private final TaxApi api;

    public LegacyMileageRemoteDataSource(TaxApi api) {
        this.api = api;
    }

    @Override
    public Observable<LegacyMileage> createMileageObservable(LegacyMileage mileage) {
        return api.createMileage(LegacyMileage.Companion.createRequestPayload(mileage));
    }

    /**
     * Packs the mileage and waypoints into a LegacyGPXRequestBody and sends its body under the
     * mileage id, with "gzip" as the third argument.
     */
    public Observable<ResponseBody> createOrUpdateRawMileageMap(LegacyMileage mileage, List<Waypoint> waypoints) {
        LegacyGPXRequestBody requestBody = new LegacyGPXRequestBody(mileage, waypoints);
        return api.createOrUpdateRawMileageMap(mileage.getId(), requestBody.getRequestBody(), "gzip");
    }

    @Override
    public void createWaypoint(String mileageId, Waypoint waypoint) {

    }

    /**
     * Sends the waypoint list as it is for the given id, with "gzip" as the third argument.
     */
    public Observable<ResponseBody> createWaypointsObservable(String mileageUUID, List<Waypoint> waypoints) {
        return api.createMileageMap(mileageUUID, waypoints, "gzip");
    }

    @Override
    public Observable<Boolean> deleteMileageObservable(LegacyMileage mileage) {
        // Any response body maps to true; a failed call reaches the subscriber as an error, never
        // as false.
        return api.deleteMileage(mileage.getId())
                .flatMap(responseBody -> Observable.just(true));
    }

    /**
     * Null dates stay null instead of being wrapped in QueryDate. The response is reduced to its
     * results list.
     */
    public Single<List<LegacyMileage>> getMileageListSingle(Date startDate, Date endDate, Integer page,
                                                        Integer perPage, String sortBy, String sortOrder) {
        QueryDate start = (startDate != null) ? new QueryDate(startDate) : null;
        QueryDate end = (endDate != null) ? new QueryDate(endDate) : null;
        return api.getMileage(start, end, page, perPage, sortBy, sortOrder)
                .map(MileageListResponse::getResults);
    }

    @Override
    public Observable<LegacyMileage> getMileageObservable(String mileageId) {
        return api.getMileage(mileageId);
    }

    @Override
    public Observable<List<Waypoint>> getWaypointsObservable(String mileageId) {
        return api.getMileageMapObservable(mileageId);
    }

    @Override
    public Observable<LegacyMileage> updateMileageObservable(LegacyMileage mileage) {
        // The update is addressed by getId, not the local _id that the local source uses.
        return api.updateMileage(mileage.getId(), LegacyMileage.Companion.createRequestPayload(mileage));
    }
}
