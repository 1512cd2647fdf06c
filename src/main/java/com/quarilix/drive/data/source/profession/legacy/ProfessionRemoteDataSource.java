/*
 * Network-backed ProfessionDataSource that calls the GPS API. Reads take the first Professions
 * emission and, when the server reports a non-defaulted selection, set each profession's selected
 * flag from the selected id list. Updates send the ids as a ProfessionsRequest and return the
 * server's first reply.
 */
package com.quarilix.drive.data.source.profession.legacy;

import com.quarilix.drive.data.api.GpsApi;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.data.model.profession.Professions;
import com.quarilix.drive.data.model.profession.ProfessionsRequest;
import com.quarilix.drive.data.source.profession.ProfessionDataSource;

import io.reactivex.Single;

import java.util.List;

public class ProfessionRemoteDataSource implements ProfessionDataSource {

  private final GpsApi gpsApi;

  public ProfessionRemoteDataSource(GpsApi gpsApi) {
    this.gpsApi = gpsApi;
  }

  @Override
  public Single<List<Profession>> getProfessionsSingle() {
    return gpsApi
        .getProfessionsObservable()
        .firstOrError()
        .flatMap(professions -> {
          // Mark professions as selected based on the selected professions list
          if (professions.getDefaulted() != null && !professions.getDefaulted()) {
            for (Profession profession : professions.getProfessions()) {
              profession.setSelected(
                  professions.getSelected()
                      .contains(profession.getId())
              );
            }
          }
          return Single.just(professions.getProfessions());
        });
  }

  @Override
  public Single<Professions> updateProfessionsSingle(List<Integer> professionIds) {
    // Only the first reply is used. An empty stream fails the Single rather than completing
    // silently.
    return gpsApi
        .updateProfessions(new ProfessionsRequest(professionIds))
        .firstOrError();
  }
}
