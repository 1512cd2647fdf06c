/*
 * Supplies LinkOtpConverter objects to Dagger. On each get() call it fetches an EnterpriseApi from
 * the stored provider and passes it to newInstance, so each call builds a new converter. Generated
 * component code can use create for the factory, or newInstance to build the converter directly.
 */
package com.quarilix.drive.data.model;

import com.quarilix.drive.data.api.EnterpriseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkOtpConverter_Factory implements Factory<LinkOtpConverter> {
    private final Provider<EnterpriseApi> enterpriseApiProvider;

    public LinkOtpConverter_Factory(Provider<EnterpriseApi> enterpriseApiProvider) {
        this.enterpriseApiProvider = enterpriseApiProvider;
    }

    public static LinkOtpConverter_Factory create(Provider<EnterpriseApi> enterpriseApiProvider) {
        return new LinkOtpConverter_Factory(enterpriseApiProvider);
    }

    public static LinkOtpConverter newInstance(EnterpriseApi enterpriseApi) {
        return new LinkOtpConverter(enterpriseApi);
    }

    @Override
    // javax.inject.Provider
    public LinkOtpConverter get() {
        return newInstance(this.enterpriseApiProvider.get());
    }
}
