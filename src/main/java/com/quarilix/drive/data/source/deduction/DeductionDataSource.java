package com.quarilix.drive.data.source.deduction;

import com.quarilix.drive.data.model.deductions.Deduction;
import com.quarilix.drive.data.model.deductions.DeductionsSummary;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface DeductionDataSource {
    /**
     * In DeductionLocalDataSource, i is the row offset and i2 is the page size.
     */
    Single<List<Deduction>> getDeductionsSingle(Date date, Date date2, int i, int i2);

    Single<DeductionsSummary> getDeductionsSummarySingle(Date date, Date date2);
}
