/*
 * Declares an RxJava Observable of Boolean values, keyed by an expense category id.
 */
package com.quarilix.drive.data.source.ftux.legacy;

import io.reactivex.Observable;

public interface FtuxDataSource {

  Observable<Boolean> getExpenseCategoryFtuxShownObservable(int categoryId);
}
