/*
 * Fetches tax estimations over TaxApi and turns its reactive streams into Singles that carry only
 * the first emitted value. The single lookup passes the stream through, while the range lookup
 * also unwraps the response envelope into its results list.
 */
package com.quarilix.drive.data.source.tax_estimator.legacy;

import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.model.StrideLocalDate;
import com.quarilix.drive.data.model.earnings.legacy.Earning;
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation;
import com.quarilix.drive.data.model.tax.legacy.TaxEstimationResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.UUID;

public class TaxEstimatorRemoteDataSource implements TaxEstimatorDataSource {

  private final TaxApi taxApi;

  public TaxEstimatorRemoteDataSource(TaxApi taxApi) {
    this.taxApi = taxApi;
  }

  @Override public Single<TaxEstimation> getTaxEstimationSingle(UUID platformId) {
    // firstOrError keeps only the first emission and signals NoSuchElementException if the API
    // stream completes without emitting.
    return taxApi.getTaxEstimationRx(platformId).firstOrError();
  }

  @Override public Single<List<TaxEstimation>> getTaxEstimationsSingle(
      StrideLocalDate start, StrideLocalDate end, Earning.Range range) {
    // The API takes range before start and end, unlike this method's parameter order; each
    // response is mapped to its results list and only the first is kept.
    return taxApi.getTaxEstimationsRx(range, start, end)
        .map(TaxEstimationResponse::getResults).firstOrError();
  }
}
