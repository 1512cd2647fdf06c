/*
 * Declares two operations that return RxJava Singles: one loads the profession list, the other
 * submits profession ids and emits the resulting Professions.
 */
package com.quarilix.drive.data.source.profession;

import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.data.model.profession.Professions;

import io.reactivex.Single;

import java.util.List;

public interface ProfessionDataSource {
    Single<List<Profession>> getProfessionsSingle();
    Single<Professions> updateProfessionsSingle(List<Integer> professionIds);
}
