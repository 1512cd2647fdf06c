/*
 * Builds AddBankAccountViewModel instances from two kinds of input. An initial state and a source
 * string come from the caller at creation time. Four dependencies come from providers: the events
 * manager, the bank-linking use case, the link-token use case and the link-success use case. get
 * pulls one value from each provider and passes everything to newInstance, which calls the
 * constructor with a fixed argument order.
 */
package com.quarilix.drive.feature.add_bank_account;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.feature.bank_accounts.GetPlaidLinkTokenUseCase;
import com.quarilix.drive.feature.bank_accounts.HandleLinkSuccessUseCase;

import javax.inject.Provider;

public final class AddBankAccountViewModel_Factory {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<LinkBankAccountUseCase> linkBankAccountUseCaseProvider;

  private final Provider<GetPlaidLinkTokenUseCase> getPlaidLinkTokenUseCaseProvider;

  private final Provider<HandleLinkSuccessUseCase> handleLinkSuccessUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public AddBankAccountViewModel_Factory(Provider<UserEventsManager> userEventsManagerProvider,
      Provider<LinkBankAccountUseCase> linkBankAccountUseCaseProvider,
      Provider<GetPlaidLinkTokenUseCase> getPlaidLinkTokenUseCaseProvider,
      Provider<HandleLinkSuccessUseCase> handleLinkSuccessUseCaseProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.linkBankAccountUseCaseProvider = linkBankAccountUseCaseProvider;
    this.getPlaidLinkTokenUseCaseProvider = getPlaidLinkTokenUseCaseProvider;
    this.handleLinkSuccessUseCaseProvider = handleLinkSuccessUseCaseProvider;
  }

  public static AddBankAccountViewModel_Factory create(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<LinkBankAccountUseCase> linkBankAccountUseCaseProvider,
      Provider<GetPlaidLinkTokenUseCase> getPlaidLinkTokenUseCaseProvider,
      Provider<HandleLinkSuccessUseCase> handleLinkSuccessUseCaseProvider) {
    return new AddBankAccountViewModel_Factory(userEventsManagerProvider, linkBankAccountUseCaseProvider, getPlaidLinkTokenUseCaseProvider, handleLinkSuccessUseCaseProvider);
  }

  /**
   * Can be used without providers, for example to build a view model with hand-made dependencies;
   * each argument is passed through unchanged, with state and source first.
   */
  public static AddBankAccountViewModel newInstance(AddBankAccountState initialState,
      String source, UserEventsManager userEventsManager,
      LinkBankAccountUseCase linkBankAccountUseCase,
      GetPlaidLinkTokenUseCase getPlaidLinkTokenUseCase,
      HandleLinkSuccessUseCase handleLinkSuccessUseCase) {
    return new AddBankAccountViewModel(initialState, source, userEventsManager, linkBankAccountUseCase, getPlaidLinkTokenUseCase, handleLinkSuccessUseCase);
  }

  /**
   * Each call fetches all four dependencies from their providers, so two view models built in a
   * row share a dependency only when its provider returns the same object.
   */
  public AddBankAccountViewModel get(AddBankAccountState initialState, String source) {
    return newInstance(initialState, source, userEventsManagerProvider.get(), linkBankAccountUseCaseProvider.get(), getPlaidLinkTokenUseCaseProvider.get(), handleLinkSuccessUseCaseProvider.get());
  }
}
