/*
 * Supplies GetUriForFileUseCase objects to Dagger: get() takes a FileHelper from its one provider
 * and passes it to newInstance, which runs the use case constructor, and create() wraps a provider
 * into a factory.
 */
package com.quarilix.drive.data.source.expense.legacy;

import com.quarilix.drive.common.util.FileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUriForFileUseCase_Factory implements Factory<GetUriForFileUseCase> {
  private final Provider<FileHelper> fileHelperProvider;

  public GetUriForFileUseCase_Factory(Provider<FileHelper> fileHelperProvider) {
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public GetUriForFileUseCase get() {
    // A new use case is built on every call.
    return newInstance(fileHelperProvider.get());
  }

  public static GetUriForFileUseCase_Factory create(Provider<FileHelper> fileHelperProvider) {
    return new GetUriForFileUseCase_Factory(fileHelperProvider);
  }

  public static GetUriForFileUseCase newInstance(FileHelper fileHelper) {
    return new GetUriForFileUseCase(fileHelper);
  }
}
