/*
 * Common contract for the legacy mileage sources, implemented by both the local and remote
 * classes. Every method returns an Observable except createWaypoint, which is void.
 */
package com.quarilix.drive.data.source.mileage;

import com.quarilix.drive.data.model.mileage.LegacyMileage;
import com.quarilix.drive.data.model.mileage.Waypoint;

import io.reactivex.Observable;

import java.util.List;

public interface MileageDataSource {

    Observable<LegacyMileage> createMileageObservable(LegacyMileage mileage);

    /**
     * Returns nothing, so callers get no result or completion signal for the write.
     */
    void createWaypoint(String tripUUID, Waypoint waypoint);

    Observable<Boolean> deleteMileageObservable(LegacyMileage mileage);

    Observable<LegacyMileage> getMileageObservable(String mileageId);

    Observable<List<Waypoint>> getWaypointsObservable(String mileageId);

    Observable<LegacyMileage> updateMileageObservable(LegacyMileage mileage);

}
