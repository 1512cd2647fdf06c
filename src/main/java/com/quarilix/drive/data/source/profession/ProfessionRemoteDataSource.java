/*
 * Fetches and updates professions through GpsApi, taking only the first response of each call as a
 * Single. When the response is not marked defaulted, each profession's selected flag is set by
 * checking whether its id is in the response's selected list. Otherwise the flags are left as the
 * server sent them.
 */
package com.quarilix.drive.data.source.profession;

import com.quarilix.drive.data.api.GpsApi;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.data.model.profession.Professions;
import com.quarilix.drive.data.model.profession.ProfessionsRequest;

import io.reactivex.Single;

import java.util.List;

public class ProfessionRemoteDataSource implements ProfessionDataSource {
    private final GpsApi gpsApi;

    public ProfessionRemoteDataSource(GpsApi gpsApi) {
        this.gpsApi = gpsApi;
    }

// region profession

    @Override
    public Single<List<Profession>> getProfessionsSingle() {
        // For example, with selected [2, 5], professions with ids 2 and 5 get selected true and
        // every other profession gets false. The list itself is returned unchanged in order.
        return gpsApi.getProfessions()
                .firstOrError()
                .flatMap(professions -> {
                    if (!professions.getDefaulted()) {
                        for (Profession profession : professions.getProfessions()) {
                            profession.setSelected(professions.getSelected().contains(profession.getId()));
                        }
                    }

                    return Single.just(professions.getProfessions());
                });
    }

    @Override
    public Single<Professions> updateProfessionsSingle(List<Integer> selected) {
        // The selected ids are wrapped in a ProfessionsRequest, and the server's first response is
        // returned as the updated Professions.
        return gpsApi.updateProfessions(new ProfessionsRequest(selected))
                .firstOrError();
    }

// endregion
}
