package com.quarilix.drive.data.source.deduction;

import com.quarilix.drive.data.model.deductions.Deduction;
import com.quarilix.drive.data.model.deductions.DeductionsSummary;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface DeductionDataSource {
    /**
     * In DeductionLocalDataSource, offset is the row offset and limit is the page size.
     */
    Single<List<Deduction>> getDeductionsSingle(Date date, Date date2, int offset, int limit);

    Single<DeductionsSummary> getDeductionsSummarySingle(Date date, Date date2);
}
