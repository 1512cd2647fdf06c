/*
 * Database-backed ProfessionDataSource bound to one User. Reads come from the DAO's
 * selected-profession query. Updates replace the user's stored profession links and echo the
 * chosen ids back as a Professions value. Both operations are lazy: the DAO is touched only when
 * the returned Single is subscribed.
 */
package com.quarilix.drive.data.source.profession.legacy;

import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.data.model.profession.Professions;
import com.quarilix.drive.data.source.profession.ProfessionDataSource;
import com.quarilix.drive.data.source.profession.ProfessionImageDao;
import com.quarilix.drive.data.source.profession.UserProfessionDto;

import io.reactivex.Single;

import java.util.List;

public class ProfessionLocalDataSource implements ProfessionDataSource {

  private final ProfessionImageDao dao;
  private final User user;

  public ProfessionLocalDataSource(ProfessionImageDao dao, User user) {
    this.dao = dao;
    this.user = user;
  }

  void cacheProfessions(List<Profession> professions) {
    // Writes the given professions under this source's user id.
    dao.setProfessions(professions, user.getId());
  }

  @Override
  public Single<List<Profession>> getProfessionsSingle() {
    return Single.create(emitter -> {
      // Any Throwable from the DAO is delivered through onError instead of escaping to the
      // subscriber.
      try {
        emitter.onSuccess(dao.getSelectedProfessions());
      } catch (Throwable e) {
        emitter.onError(e);
      }
    });
  }

  @Override
  public Single<Professions> updateProfessionsSingle(List<Integer> professionIds) {
    return Single.create(emitter -> {
      // The user's existing links are cleared before inserting, so the stored set ends up matching
      // professionIds. For example, old links {1,4} with new list [2] leave only 2. An empty list
      // leaves the user with no links and emits an empty selection.
      dao.clearUserProfessionCache(user.getId());
      for (Integer professionId : professionIds) {
        dao.setUserProfession(new UserProfessionDto(0, professionId, user.getId()));
      }
      // The emitted Professions carries only the selected ids, taken straight from the input list.
      Professions professions = new Professions();
      professions.setSelected(professionIds);
      emitter.onSuccess(professions);
    });
  }
}
