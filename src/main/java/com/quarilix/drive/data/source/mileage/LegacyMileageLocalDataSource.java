/*
 * Stores legacy mileage records and their waypoints through LegacyMileageDao, wrapping most DAO
 * calls in RxJava Observable or Single lambdas so the storage work runs only when a subscriber
 * attaches. Writes copy model fields one by one into LegacyMileageDto or LegacyWaypointDto, and
 * reads convert back through toLegacyMileage and toLegacyWaypoint. A map preview is kept as an
 * ordinary mileage row with the fixed id "mileage_map_preview_id". setMileageMapPreviewObservable
 * stores its waypoints under that row's local unique id, and the two-argument
 * getWaypointsObservable resolves the id the same way, so preview reads depend on that earlier
 * write.
 */
package com.quarilix.drive.data.source.mileage;

import com.google.android.gms.maps.model.LatLng;
import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.model.mileage.LegacyMileage;
import com.quarilix.drive.data.model.mileage.MileageMapPreview;
import com.quarilix.drive.data.model.mileage.Waypoint;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public class LegacyMileageLocalDataSource implements MileageDataSource {

    /**
     * Does every read and write; the Rx methods touch it only inside their create lambdas, so
     * nothing is read or written until subscription.
     */
    private final LegacyMileageDao dao;

    /**
     * Its id selects the rows in getUnsyncedMileageSingle and becomes the owner of the preview
     * row.
     */
    private final User user;

    public LegacyMileageLocalDataSource(LegacyMileageDao dao, User user) {
        this.dao = dao;
        this.user = user;
    }

    /**
     * Inserts with 0 as the local row id, then writes the long returned by insertMileage back
     * through set_id, so the caller's object is changed before it is emitted. getStartedOn and
     * getFinishedOn are dereferenced, so a mileage missing either date throws inside the lambda
     * and reaches the subscriber as an error.
     */
    @Override
    public Observable<LegacyMileage> createMileageObservable(LegacyMileage mileage) {
        return Observable.create(emitter -> {
            mileage.set_id(dao.insertMileage(new LegacyMileageDto(
                    0,
                    mileage.getId(),
                    mileage.getUserId(),
                    mileage.getStartedOn().getTime(),
                    mileage.getFinishedOn().getTime(),
                    mileage.getDistanceMiles(),
                    mileage.getEntryType(),
                    mileage.getDeductionYear(),
                    mileage.getDeductibleAmount(),
                    mileage.getProfessionId(),
                    mileage.isInProgress(),
                    0,
                    0)));

            emitter.onNext(mileage);
            emitter.onComplete();
        });
    }

    /**
     * Runs at once on the caller's thread, unlike the Observable methods. Every extras field is
     * read, so getExtras() and its receivedAt must be non-null.
     */
    @Override
    public void createWaypoint(String mileageId, Waypoint waypoint) {
        dao.insertWaypoint(new LegacyWaypointDto(
                waypoint.getWaypointId(),
                mileageId,
                waypoint.getLat(),
                waypoint.getLon(),
                waypoint.getVelocity(),
                waypoint.getCreatedAtSeconds(),
                waypoint.getExtras().includedInMileage,
                waypoint.getExtras().segmentId,
                waypoint.getExtras().receivedAt.getTime(),
                waypoint.getExtras().millisSinceDeviceOn,
                waypoint.getExtras().satellitesInFix,
                waypoint.getExtras().provider,
                waypoint.getExtras().altitude,
                waypoint.getExtras().bearing,
                waypoint.getExtras().horizontalAccuracy,
                waypoint.getExtras().verticalAccuracy,
                waypoint.getExtras().bearingAccuracy)
        );
    }

    /**
     * returns true if deletion count > 0, else false
     */
    @Override
    public Observable<Boolean> deleteMileageObservable(LegacyMileage mileage) {
        return Observable.create(emitter -> {
            // Carries the stored local id from get_id into the DTO passed to deleteMileage. The
            // count that comes back becomes the emitted boolean: any positive number gives true
            // and 0 gives false.
            long count = dao.deleteMileage(new LegacyMileageDto(
                    mileage.get_id(),
                    mileage.getId(),
                    mileage.getUserId(),
                    mileage.getStartedOn().getTime(),
                    mileage.getFinishedOn().getTime(),
                    mileage.getDistanceMiles(),
                    mileage.getEntryType(),
                    mileage.getDeductionYear(),
                    mileage.getDeductibleAmount(),
                    mileage.getProfessionId(),
                    mileage.isInProgress(),
                    0,
                    0));

            emitter.onNext(count > 0);
            emitter.onComplete();
        });
    }

    /**
     * Takes only the first matching row; when there is none, get(0) throws and the throwable goes
     * to onError.
     */
    @Override
    public Observable<LegacyMileage> getMileageObservable(String mileageId) {
        return Observable.create(emitter -> {
            try {
                LegacyMileageDto dto = dao.getMileage(mileageId).get(0);
                emitter.onNext(dto.toLegacyMileage());
            } catch (Throwable e) {
                emitter.onError(e);
            } finally {
                emitter.onComplete();
            }
        });
    }

    /**
     * Same as the two-argument overload with withExtras false.
     */
    @Override
    public Observable<List<Waypoint>> getWaypointsObservable(final String mileageId) {
        return getWaypointsObservable(mileageId, false);
    }

    /**
     * withExtras picks between getWaypointsWithExtras and getWaypoints. Emits one list, which is
     * empty when no rows match, and then completes.
     */
    public Observable<List<Waypoint>> getWaypointsObservable(final String mileageId,
                                                       boolean withExtras) {
        return Observable.create(emitter -> {
            List<Waypoint> waypoints = new ArrayList<>();

            String realId = mileageId;
            // If no preview row exists, get(0) throws and the Observable fails instead of emitting
            // an empty list.
            if ("mileage_map_preview_id".equals(mileageId)) {
                // preview waypoints are stored under the preview mileage's local unique id
                LegacyMileageDto dto = dao.getMileage(mileageId).get(0);
                realId = String.valueOf(dto.getUniqueId());
            }

            if (withExtras) {
                for (LegacyWaypointDto dto : dao.getWaypointsWithExtras(realId)) {
                    waypoints.add(dto.toLegacyWaypoint());
                }
            } else {
                for (LegacyWaypointDto dto : dao.getWaypoints(realId)) {
                    waypoints.add(dto.toLegacyWaypoint());
                }
            }
            emitter.onNext(waypoints);
            emitter.onComplete();
        });
    }

    /**
     * For each row of the current user, loads that row's waypoints by its id and attaches them,
     * then emits the whole list once; no user rows give an empty list.
     */
    public Single<List<LegacyMileage>> getUnsyncedMileageSingle() {
        return Single.create(emitter -> {
            List<LegacyMileageDto> mileageDtoList = dao.getMileageByUser(user.getId());
            List<LegacyMileage> mileageList = new ArrayList<>();
            for (LegacyMileageDto dto : mileageDtoList) {
                List<LegacyWaypointDto> waypointDtoList = dao.getWaypoints(dto.getId());
                List<Waypoint> waypointList = new ArrayList<>();
                for (LegacyWaypointDto wayDto : waypointDtoList) {
                    waypointList.add(wayDto.toLegacyWaypoint());
                }
                LegacyMileage mileage = dto.toLegacyMileage();
                mileage.setWaypoints(waypointList);
                mileageList.add(mileage);
            }

            emitter.onSuccess(mileageList);
        });
    }

    /**
     * True when the DAO counts one or more in-progress rows, for example a count of 2 gives true
     * and 0 gives false.
     */
    public Observable<Boolean> isMileageInProgressObservable() {
        return Observable.create(emitter -> {
            emitter.onNext(dao.countMileageInProgress() > 0);
            emitter.onComplete();
        });
    }

    /**
     * Replaces the stored preview and emits the argument unchanged. getWaypoints() is read when
     * the method is called, but the deletes and inserts run only when a subscriber reaches
     * flatMap.
     */
    public Observable<MileageMapPreview> setMileageMapPreviewObservable(MileageMapPreview mileageMapPreview) {
        return Observable.just(mileageMapPreview.getWaypoints())
                .flatMap(waypoints -> {
                    // Deleting before the empty check means an empty preview still clears the old
                    // row.
                    dao.deleteMileage("mileage_map_preview_id");

                    if (waypoints.isEmpty()) {
                        return Observable.just(mileageMapPreview);
                    }

                    List<Waypoint> newWaypoints = new ArrayList<>();

                    // fake initialization of waypoints
                    int index = 0;
                    for (LatLng latLng: mileageMapPreview.getWaypoints()) {
                        // Timestamps are the current epoch seconds, cast to int, plus the point's
                        // index, so three points at second 1000 get 1000, 1001 and 1002, which
                        // keeps them distinct and in list order.
                        newWaypoints.add(new Waypoint(latLng.latitude, latLng.longitude, 0,
                                (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + index));
                        ++index;
                    }

                    // A fresh LegacyMileage supplies the default field values; only its id is set,
                    // and the row is owned by the current user.
                    LegacyMileage mileage = new LegacyMileage();
                    mileage.setId("mileage_map_preview_id");
                    final long uniqueId = dao.insertMileage(new LegacyMileageDto(
                            0,
                            mileage.getId(),
                            user.getId(),
                            mileage.getStartedOn().getTime(),
                            mileage.getFinishedOn().getTime(),
                            mileage.getDistanceMiles(),
                            mileage.getEntryType(),
                            mileage.getDeductionYear(),
                            mileage.getDeductibleAmount(),
                            mileage.getProfessionId(),
                            mileage.isInProgress(),
                            0,
                            0));

                    // fill for preview
                    for (Waypoint waypoint: newWaypoints) {
                        // Waypoints go under the string form of the returned unique id, which is
                        // the key getWaypointsObservable looks up for the preview id.
                        createWaypoint(String.valueOf(uniqueId), waypoint);
                    }
                    return Observable.just(mileageMapPreview);
                });
    }

    /**
     * Calls insertMileage again but passes the stored local id from get_id instead of 0. It
     * ignores the returned value and emits the caller's object as it was passed in.
     */
    @Override
    public Observable<LegacyMileage> updateMileageObservable(LegacyMileage mileage) {
        return Observable.create(emitter -> {
            dao.insertMileage(new LegacyMileageDto(
                    mileage.get_id(),
                    mileage.getId(),
                    mileage.getUserId(),
                    mileage.getStartedOn().getTime(),
                    mileage.getFinishedOn().getTime(),
                    mileage.getDistanceMiles(),
                    mileage.getEntryType(),
                    mileage.getDeductionYear(),
                    mileage.getDeductibleAmount(),
                    mileage.getProfessionId(),
                    mileage.isInProgress(),
                    0,
                    0)
            );
            emitter.onNext(mileage);
            emitter.onComplete();
        });
    }
}
