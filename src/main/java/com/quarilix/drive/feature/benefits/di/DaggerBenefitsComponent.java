/*
 * Builds a BenefitsComponent on top of a parent UserComponent and uses it to fill the injectable
 * fields of two benefits fragments. Callers must go through builder(), pass the parent with
 * userComponent(...), then call build(). Only then can they call inject(...). The resulting
 * component keeps no state except the parent reference. Each inject call asks the parent for
 * shared objects such as the event manager, repository, clipboard and API. It also builds a
 * ParseBenefitsLinksUseCase and a LinkOtpConverter anew for that call.
 */
package com.quarilix.drive.feature.benefits.di;

import android.content.ClipboardManager;

import com.quarilix.drive.common.di.component.UserComponent;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.api.EnterpriseApi;
import com.quarilix.drive.data.model.LinkOtpConverter;
import com.quarilix.drive.data.model.auth.User;
import com.quarilix.drive.data.source.benefits.BenefitsRepository;
import com.quarilix.drive.feature.benefits.BenefitDetailsFragment;
import com.quarilix.drive.feature.benefits.BenefitDetailsFragment_MembersInjector;
import com.quarilix.drive.feature.benefits.BenefitSignupFlowFragment;
import com.quarilix.drive.feature.benefits.BenefitSignupFlowFragment_MembersInjector;
import com.quarilix.drive.feature.benefits.ParseBenefitsLinksUseCase;

import dagger.internal.Preconditions;

public final class DaggerBenefitsComponent {
  private DaggerBenefitsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserComponent userComponent;

    private Builder() {
    }

    public Builder userComponent(UserComponent userComponent) {
      // A null parent is rejected here with a NullPointerException, before build() is ever
      // reached.
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public BenefitsComponent build() {
      // Throws IllegalStateException when userComponent(...) was never called, so a component
      // cannot exist without its parent.
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new BenefitsComponentImpl(userComponent);
    }
  }

  private static final class BenefitsComponentImpl implements BenefitsComponent {
    /**
     * The single source of every dependency below; nothing is cached in this class.
     */
    private final UserComponent userComponent;

    private final BenefitsComponentImpl benefitsComponentImpl = this;

    private BenefitsComponentImpl(UserComponent userComponentParam) {
      this.userComponent = userComponentParam;
    }

    @Override
    public void inject(BenefitDetailsFragment fragment) {
      injectBenefitDetailsFragment(fragment);
    }

    @Override
    public void inject(BenefitSignupFlowFragment benefitSignupFlowFragment) {
      injectBenefitSignupFlowFragment(benefitSignupFlowFragment);
    }

    private BenefitDetailsFragment injectBenefitDetailsFragment(BenefitDetailsFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null for a
      // binding, so a fragment is never left half-filled silently with a null here.
      BenefitDetailsFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      BenefitDetailsFragment_MembersInjector.injectBenefitsRepository(instance, Preconditions.checkNotNullFromComponent(userComponent.benefitsRepository()));
      // A new use case is built for every injection, so two fragments never share one instance.
      BenefitDetailsFragment_MembersInjector.injectParseBenefitsLinksUseCase(instance, parseBenefitsLinksUseCase());
      BenefitDetailsFragment_MembersInjector.injectLinkOtpConverter(instance, linkOtpConverter());
      BenefitDetailsFragment_MembersInjector.injectClipboardManager(instance, Preconditions.checkNotNullFromComponent(userComponent.clipboardManager()));
      return instance;
    }

    private LinkOtpConverter linkOtpConverter() {
      // The parent's EnterpriseApi is fetched again on each call; whether it is the same object
      // depends on the parent's binding.
      return new LinkOtpConverter(Preconditions.checkNotNullFromComponent(userComponent.enterpriseApi()));
    }

    private ParseBenefitsLinksUseCase parseBenefitsLinksUseCase() {
      return new ParseBenefitsLinksUseCase(Preconditions.checkNotNullFromComponent(userComponent.user()));
    }

    private BenefitSignupFlowFragment injectBenefitSignupFlowFragment(BenefitSignupFlowFragment instance) {
      // The signup fragment receives only the API and the event manager, so no use case or
      // converter is built for it.
      BenefitSignupFlowFragment_MembersInjector.injectEnterpriseApi(instance, Preconditions.checkNotNullFromComponent(userComponent.enterpriseApi()));
      BenefitSignupFlowFragment_MembersInjector.injectUserEventsManager(instance, Preconditions.checkNotNullFromComponent(userComponent.userEventsManager()));
      return instance;
    }
  }
}
