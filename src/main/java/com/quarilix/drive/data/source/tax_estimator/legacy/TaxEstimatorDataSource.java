/*
 * Declares two RxJava Single lookups of tax estimations, one by platform UUID and one across a
 * start–end date span grouped by an Earning.Range.
 */
package com.quarilix.drive.data.source.tax_estimator.legacy;

import com.quarilix.drive.data.model.StrideLocalDate;
import com.quarilix.drive.data.model.earnings.legacy.Earning;
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation;

import io.reactivex.Single;

import java.util.List;
import java.util.UUID;

public interface TaxEstimatorDataSource {

  Single<TaxEstimation> getTaxEstimationSingle(UUID platformId);

  Single<List<TaxEstimation>> getTaxEstimationsSingle(
      StrideLocalDate start, StrideLocalDate end, Earning.Range range);
}
