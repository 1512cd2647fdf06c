/*
 * Caches deductions and the deductions summary in local SQLite tables through BriteDatabase and
 * reads them back. Deletes and reads are limited to the user passed at construction. The cache
 * writers replace rows on key conflict. The two query methods turn a live table query into a
 * Single that carries only its first result.
 */
package com.quarilix.drive.data.source.deduction;

import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite2.BriteDatabase;
import com.quarilix.drive.common.data.Db;
import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.model.deductions.Deduction;
import com.quarilix.drive.data.model.deductions.DeductionsSummary;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public class DeductionLocalDataSource implements DeductionDataSource {
    private final BriteDatabase db;
    private final User user;

    public DeductionLocalDataSource(BriteDatabase briteDatabase, User user) {
        this.db = briteDatabase;
        this.user = user;
    }

    void clearCache() {
        // The id is wrapped in single quotes to form an SQL string literal. The summary table is
        // cleared before the deduction table.
        this.db.delete("deductions_summary", "user_id = " + String.format("'%s'", this.user.getId()));
        this.db.delete("deduction", "user_id = " + String.format("'%s'", this.user.getId()));
    }

    void cacheDeductions(List<Deduction> list) {
        for (Deduction deduction : list) {
            // CONFLICT_REPLACE overwrites any existing row that clashes on a unique key, so
            // caching the same deduction twice leaves one row. An empty list writes nothing.
            this.db.insert("deduction", DeductionDbSchema.DeductionTable.Companion.contentValues(deduction), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    @Override // com.quarilix.drive.data.source.deduction.DeductionDataSource
    public Single<List<Deduction>> getDeductionsSingle(Date date, Date date2, int offset, int limit) {
        // Returns this user's rows, newest executed_on first. For example, offset = 20 and limit = 10
        // yields the 21st to 30th newest rows.
        return this.db.createQuery("deduction", new Db.QueryBuilder().selectAllFrom("deduction").whereEquals("user_id", String.format("'%s'", this.user.getId())).orderByDescending("executed_on").limit(limit).offset(offset).build()).mapToList(DeductionDbSchema.DeductionTable.Companion.getDEDUCTION_MAPPER()).firstOrError();
    }

    void cacheDeductionSummary(DeductionsSummary deductionsSummary) {
        this.db.insert("deductions_summary", DeductionDbSchema.DeductionsSummaryTable.Companion.contentValues(this.user, deductionsSummary), SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override // com.quarilix.drive.data.source.deduction.DeductionDataSource
    public Single<DeductionsSummary> getDeductionsSummarySingle(Date date, Date date2) {
        // firstOrError turns BriteDatabase's ongoing query stream into a single result, so later
        // changes to the table are not delivered to the subscriber.
        return this.db.createQuery("deductions_summary", new Db.QueryBuilder().selectAllFrom("deductions_summary").whereEquals("user_id", String.format("'%s'", this.user.getId())).build()).mapToOne(DeductionDbSchema.DeductionsSummaryTable.Companion.getDEDUCTIONS_SUMMARY_MAPPER()).firstOrError();
    }
}
