/*
 * Reads tax estimations through TaxApi, converting each call's stream into a Single by taking its
 * first emission only.
 */
package com.quarilix.drive.data.source.tax_estimator;

import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.model.StrideLocalDate;
import com.quarilix.drive.data.model.tax.TaxEstimation;

import io.reactivex.Single;

import java.util.List;
import java.util.UUID;

public class TaxEstimatorRemoteDataSource implements TaxEstimatorDataSource {
    private final TaxApi taxApi;

    public TaxEstimatorRemoteDataSource(TaxApi taxApi) {
        this.taxApi = taxApi;
    }

    @Override
    public Single<TaxEstimation> getTaxEstimationSingle(UUID taxProfileId) {
        return taxApi
                .getTaxEstimation(taxProfileId)
                .firstOrError();
    }

    @Override
    public Single<List<TaxEstimation>> getTaxEstimationsSingle(StrideLocalDate start, StrideLocalDate end, TaxEstimation.Range by) {
        // The API takes the range first, then start and end. Each response is reduced to its
        // results list before the first one is taken.
        return taxApi
                .getTaxEstimations(by, start, end)
                .map(response -> response.getResults())
                .firstOrError();
    }
}
