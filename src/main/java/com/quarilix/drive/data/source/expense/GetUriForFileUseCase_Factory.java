/*
 * Builds GetUriForFileUseCase for dependency injection from a FileHelper provider; get passes the
 * provider's current value to newInstance, which constructs a new use case on every call.
 */
package com.quarilix.drive.data.source.expense;

import com.quarilix.drive.common.util.FileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUriForFileUseCase_Factory implements Factory<GetUriForFileUseCase> {
  private final Provider<FileHelper> fileHelperProvider;

  public GetUriForFileUseCase_Factory(Provider<FileHelper> fileHelperProvider) {
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public GetUriForFileUseCase get() {
    return newInstance(fileHelperProvider.get());
  }

  public static GetUriForFileUseCase_Factory create(Provider<FileHelper> fileHelperProvider) {
    return new GetUriForFileUseCase_Factory(fileHelperProvider);
  }

  /**
   * Static, so the use case can be built from an existing FileHelper without creating a factory.
   */
  public static GetUriForFileUseCase newInstance(FileHelper fileHelper) {
    return new GetUriForFileUseCase(fileHelper);
  }
}
