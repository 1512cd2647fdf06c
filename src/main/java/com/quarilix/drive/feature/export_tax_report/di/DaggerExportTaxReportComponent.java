/*
 * Wires the export tax report screens to services owned by a UserComponent. The Builder requires a
 * UserComponent and builds ExportTaxReportComponentImpl. Its constructor runs initialize once,
 * chaining three lookup providers into the view model factory and its interface adapter. The
 * inject methods then give the activity that factory and give each fragment the user events
 * manager. Every service is read from the UserComponent; this class constructs none of them.
 */
package com.quarilix.drive.feature.export_tax_report.di;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.data.api.GpsApi;
import com.quarilix.drive.data.source.deduction.DeductionRepository;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportActivity;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportActivity_MembersInjector;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportConfirmationFragment;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportConfirmationFragment_MembersInjector;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportFragment;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportFragment_MembersInjector;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportViewModel;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportViewModel_Factory;
import com.quarilix.drive.feature.export_tax_report.ExportTaxReportViewModel_Factory_Impl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExportTaxReportComponent {
  private DaggerExportTaxReportComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserComponent userComponent;

    private Builder() {
    }

    public Builder userComponent(UserComponent userComponent) {
      // checkNotNull throws at once on null, so the failure points at this setter rather than at a
      // later injection.
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public com.quarilix.drive.feature.export_tax_report.di.ExportTaxReportComponent build(
        ) {
      // For example, builder().build() with no userComponent call throws IllegalStateException
      // here, before any provider is created.
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new ExportTaxReportComponentImpl(userComponent);
    }
  }

  private static final class ExportTaxReportComponentImpl implements ExportTaxReportComponent {
    private final UserComponent userComponent;

    private final ExportTaxReportComponentImpl exportTaxReportComponentImpl = this;

    private Provider<DeductionRepository> deductionRepositoryProvider;

    private Provider<GpsApi> gpsApiProvider;

    private Provider<UserManager> userManagerProvider;

    /**
     * Kept as the concrete factory because the interface adapter in factoryProvider delegates to
     * it.
     */
    private ExportTaxReportViewModel_Factory exportTaxReportViewModelProvider;

    private Provider<ExportTaxReportViewModel.Factory> factoryProvider;

    private ExportTaxReportComponentImpl(UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
      initialize(userComponentParam);
    }

    /**
     * Order matters: the three service providers must be assigned before the view model factory is
     * created from them, and that factory before it is wrapped. Reordering would pass null
     * providers into the factory.
     */
    private void initialize(final UserComponent userComponentParam) {
      this.deductionRepositoryProvider = new DeductionRepositoryProvider(userComponentParam);
      this.gpsApiProvider = new GpsApiProvider(userComponentParam);
      this.userManagerProvider = new UserManagerProvider(userComponentParam);
      this.exportTaxReportViewModelProvider = ExportTaxReportViewModel_Factory.create(deductionRepositoryProvider, gpsApiProvider, userManagerProvider);
      // InstanceFactory returns the same adapter on every get, so every activity injected by this
      // component receives one shared factory object.
      this.factoryProvider = ExportTaxReportViewModel_Factory_Impl.create(exportTaxReportViewModelProvider);
    }

    @Override
    public void inject(ExportTaxReportActivity activity) {
      injectExportTaxReportActivity(activity);
    }

    @Override
    public void inject(ExportTaxReportFragment fragment) {
      injectExportTaxReportFragment(fragment);
    }

    @Override
    public void inject(
        ExportTaxReportConfirmationFragment fragment) {
      injectExportTaxReportConfirmationFragment(fragment);
    }

    private ExportTaxReportActivity injectExportTaxReportActivity(ExportTaxReportActivity instance)
        {
      // factoryProvider.get is cheap here because it only returns the stored adapter; the services
      // themselves are resolved later, when the activity creates a view model.
      ExportTaxReportActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    private ExportTaxReportFragment injectExportTaxReportFragment(ExportTaxReportFragment instance)
        {
      // Read straight from userComponent on each injection rather than through a stored provider.
      // checkNotNullFromComponent throws if the UserComponent returns null.
      ExportTaxReportFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    private ExportTaxReportConfirmationFragment injectExportTaxReportConfirmationFragment(
        ExportTaxReportConfirmationFragment instance) {
      ExportTaxReportConfirmationFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }

    /**
     * None of these three providers caches anything. Each get calls back into the UserComponent,
     * so whether instances are shared is decided by the UserComponent's own bindings.
     */
    private static final class DeductionRepositoryProvider implements Provider<DeductionRepository> {
      private final UserComponent userComponentParam;

      DeductionRepositoryProvider(UserComponent userComponentParam) {
        this.userComponentParam = userComponentParam;
      }

      @Override
      public DeductionRepository get() {
        // A null repository from the UserComponent fails here, at view model creation time, not
        // when this component was built.
        return Preconditions.checkNotNullFromComponent(userComponentParam.deductionRepository());
      }
    }

    private static final class GpsApiProvider implements Provider<GpsApi> {
      private final UserComponent userComponentParam;

      GpsApiProvider(UserComponent userComponentParam) {
        this.userComponentParam = userComponentParam;
      }

      @Override
      public GpsApi get() {
        return Preconditions.checkNotNullFromComponent(userComponentParam.gpsApi());
      }
    }

    private static final class UserManagerProvider implements Provider<UserManager> {
      private final UserComponent userComponentParam;

      UserManagerProvider(UserComponent userComponentParam) {
        this.userComponentParam = userComponentParam;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(userComponentParam.userManager());
      }
    }
  }
}
