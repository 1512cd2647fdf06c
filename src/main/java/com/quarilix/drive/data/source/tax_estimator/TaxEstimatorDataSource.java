/*
 * Contract for reading tax estimations, either one by UUID or a list covering a start-to-end date
 * span grouped by a TaxEstimation.Range.
 */
package com.quarilix.drive.data.source.tax_estimator;

import com.quarilix.drive.data.model.StrideLocalDate;
import com.quarilix.drive.data.model.tax.TaxEstimation;

import io.reactivex.Single;

import java.util.List;
import java.util.UUID;

public interface TaxEstimatorDataSource {
    Single<TaxEstimation> getTaxEstimationSingle(UUID id);

    Single<List<TaxEstimation>> getTaxEstimationsSingle(StrideLocalDate start, StrideLocalDate end, TaxEstimation.Range by);
}
