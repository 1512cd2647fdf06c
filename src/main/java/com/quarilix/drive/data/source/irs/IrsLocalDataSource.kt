/*
 * Reads and writes TaxYear rows in the local SQLite database through SqlBrite, relying on
 * IrsDbSchema for the table name, row building and cursor mapping.
 */
package com.quarilix.drive.data.source.irs

import android.database.sqlite.SQLiteDatabase
import com.squareup.sqlbrite2.BriteDatabase
import com.quarilix.drive.common.data.Db
import com.quarilix.drive.data.model.tax.TaxYear
import com.quarilix.drive.data.source.DataSource
import io.reactivex.Completable
import io.reactivex.Single

class IrsLocalDataSource(private val db: BriteDatabase) : DataSource<Int, TaxYear>() {

    override fun getItem(key: Int): Single<TaxYear> {
        // Loads every row newest year first and picks the first whose year equals the key;
        // firstOrError keeps only the first query emission, and a missing year makes first throw,
        // so the Single fails.
        return db.createQuery(IrsDbSchema.TaxYearTable.NAME,
                Db.QueryBuilder()
                        .selectAllFrom(IrsDbSchema.TaxYearTable.NAME)
                        .orderByDescending(IrsDbSchema.TaxYearTable.COLUMN_YEAR)
                        .build())
                .mapToList(IrsDbSchema.TaxYearTable.TAX_YEAR_MAPPER)
                .map { it.first { it.year == key } }
                .firstOrError()
    }

    override fun upsertItem(item: TaxYear): Completable {
        return Completable.fromAction {
            db.insert(IrsDbSchema.TaxYearTable.NAME,
                    IrsDbSchema.TaxYearTable.contentValues(item),
                    SQLiteDatabase.CONFLICT_REPLACE)
        }
    }
}
