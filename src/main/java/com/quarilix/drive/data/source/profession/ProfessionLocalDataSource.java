/*
 * Caches professions and the current user's choices among them in a local database through
 * BriteDatabase, and reads them back with their illustrations reattached. cacheProfessions
 * rebuilds the whole cache from a fetched list. getProfessionsSingle reads one snapshot of it,
 * marking each row selected or not for this user. updateProfessionsSingle rewrites only the user's
 * choices. Every query and delete on user_profession is scoped by the id of the User passed in at
 * construction, quoted as a string literal.
 */
package com.quarilix.drive.data.source.profession;

import com.google.common.base.Joiner;
import com.squareup.sqlbrite2.BriteDatabase;
import com.quarilix.drive.common.data.Db;
import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.data.model.profession.Professions;
import com.quarilix.drive.data.source.image.ImageRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

public class ProfessionLocalDataSource implements ProfessionDataSource {
    private final BriteDatabase db;
    private final User user;
    private final ImageRepository imageRepository;

    public ProfessionLocalDataSource(BriteDatabase db, User user, ImageRepository imageRepository) {
        this.db = db;
        this.user = user;
        this.imageRepository = imageRepository;
    }

    /**
     * Replaces the cached professions with the given list. The list position i is passed along
     * with each profession when its row is built. Each illustration id is set on the profession
     * object before that row's content values are built from it.
     */
    void cacheProfessions(List<Profession> profession) {
        db.delete("profession", null);
        // The profession table is emptied for everyone, but only this user's selection rows are
        // removed, so other users' rows in user_profession stay.
        db.delete("user_profession", "user_id = " + String.format("'%s'", user.getId()));
        // Clearing the image cache first means every illustration id stored below comes from the
        // re-cached collections rather than from stale entries.
        imageRepository.clearImageCollectionCache();

        for (int i = 0; i < profession.size(); i++) {
            // A profession with no illustration caches no image and keeps whatever illustration id
            // it already carries.
            if (profession.get(i).getIllustration() != null) {
                Long imageCollectionId = imageRepository.cacheImageCollection(profession.get(i).getIllustration());
                profession.get(i).setIllustrationId(imageCollectionId);
            }
            // The in-memory selected flag is stored only as a separate user_profession row, not as
            // part of the profession row.
            if (profession.get(i).isSelected()) {
                db.insert("user_profession",
                        ProfessionDbSchema.UserProfessionTable.contentValues(profession.get(i).getId(), user.getId()));
            }
            db.insert("profession", ProfessionDbSchema.ProfessionTable.contentValues(profession.get(i), i));
        }
    }
// region profession

    @Override
    public Single<List<Profession>> getProfessionsSingle() {
        // Selects every profession column plus is_selected, which is 0 when no user_profession row
        // was joined and 1 otherwise, with this user's id added as a further condition and rows
        // sorted by display_order.
        String query = new Db.QueryBuilder()
                .selectAll("profession")
                .case_()
                .when(Joiner.on(".").join("user_profession", "_id"))
                .isNullThen("0")
                .else_("1")
                .end().as("is_selected")
                .from_("profession")
                .leftJoin("user_profession",
                        Joiner.on(".").join("profession", "id"),
                        Joiner.on(".").join("user_profession", "profession_id"))
                .and(Joiner.on(".").join("user_profession", "user_id"), String.format("'%s'", user.getId()))
                .orderByAscending("display_order")
                .build();

        // An empty table becomes a NoSuchElementException, and firstOrError keeps only the first
        // query result, so later table changes are not emitted. Each profession then has its
        // illustration collection loaded by id, and toList gathers them into one list.
        return db.createQuery("profession", query)
                .mapToList(ProfessionDbSchema.ProfessionTable.PROFESSION_MAPPER)
                .flatMap(list -> !list.isEmpty() ? Observable.just(list) : Observable.error(new NoSuchElementException()))
                .firstOrError()
                .flatMapObservable(list -> Observable.just(list))
                .flatMapIterable(profession -> profession)
                .flatMapSingle(profession -> imageRepository.getImageCollection(profession.getIllustrationId())
                        .flatMap(imageCollection -> {
                            // The profession is modified in place and then passed on as the
                            // result.
                            profession.setIllustration(imageCollection);

                            return Single.just(profession);
                        }))
                .toList();
    }

    @Override
    public Single<Professions> updateProfessionsSingle(List<Integer> selectedIds) {
        // The writes run as soon as this method is called, not when the returned Single is
        // subscribed. An empty list leaves the user with no selections.
        db.delete("user_profession", "user_id = " + String.format("'%s'", user.getId()));

        for (Integer id : selectedIds) {
            db.insert("user_profession", ProfessionDbSchema.UserProfessionTable.contentValues(id, user.getId()));
        }

        // The returned Professions carries only the selected ids; no profession data is read back.
        Professions professions = new Professions();
        professions.setSelected(selectedIds);

        return Single.just(professions);
    }

// endregion
}
