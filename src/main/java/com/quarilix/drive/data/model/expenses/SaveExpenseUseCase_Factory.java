/*
 * Builds SaveExpenseUseCase objects for Dagger from six dependency providers. The constructor
 * stores the providers, get() pulls one value from each, and newInstance passes them to the use
 * case constructor in a fixed order.
 */
package com.quarilix.drive.data.model.expenses;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository;
import com.quarilix.drive.data.source.transaction.TransactionRepository;
import com.quarilix.drive.feature.bank_accounts.PlaidV2Flag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveExpenseUseCase_Factory implements Factory<SaveExpenseUseCase> {
    /**
     * Fields are declared in name order, but the constructor, create and newInstance all take
     * expense, profession, ftux, transaction, PlaidV2Flag, then user events.
     */
    private final Provider<ExpenseRepository> expenseRepositoryProvider;
    private final Provider<FtuxLegacyRepository> ftuxLegacyRepositoryProvider;
    private final Provider<PlaidV2Flag> plaidV2FlagProvider;
    private final Provider<ProfessionRepository> professionRepositoryProvider;
    private final Provider<TransactionRepository> transactionRepositoryProvider;
    private final Provider<UserEventsManager> userEventsManagerProvider;

    public SaveExpenseUseCase_Factory(Provider<ExpenseRepository> provider, Provider<ProfessionRepository> provider2, Provider<FtuxLegacyRepository> provider3, Provider<TransactionRepository> provider4, Provider<PlaidV2Flag> provider5, Provider<UserEventsManager> provider6) {
        this.expenseRepositoryProvider = provider;
        this.professionRepositoryProvider = provider2;
        this.ftuxLegacyRepositoryProvider = provider3;
        this.transactionRepositoryProvider = provider4;
        this.plaidV2FlagProvider = provider5;
        this.userEventsManagerProvider = provider6;
    }

    @Override // javax.inject.Provider
    public SaveExpenseUseCase get() {
        // The argument order here must match the newInstance parameter list. Because all six types
        // differ, a mismatch fails to compile instead of wiring a value to the wrong parameter.
        return newInstance(this.expenseRepositoryProvider.get(), this.professionRepositoryProvider.get(), this.ftuxLegacyRepositoryProvider.get(), this.transactionRepositoryProvider.get(), this.plaidV2FlagProvider.get(), this.userEventsManagerProvider.get());
    }

    /**
     * Only wraps the six providers and fetches nothing from them; values are pulled later, on each
     * get().
     */
    public static SaveExpenseUseCase_Factory create(Provider<ExpenseRepository> provider, Provider<ProfessionRepository> provider2, Provider<FtuxLegacyRepository> provider3, Provider<TransactionRepository> provider4, Provider<PlaidV2Flag> provider5, Provider<UserEventsManager> provider6) {
        return new SaveExpenseUseCase_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static SaveExpenseUseCase newInstance(ExpenseRepository expenseRepository, ProfessionRepository professionRepository, FtuxLegacyRepository ftuxLegacyRepository, TransactionRepository transactionRepository, PlaidV2Flag plaidV2Flag, UserEventsManager userEventsManager) {
        return new SaveExpenseUseCase(expenseRepository, professionRepository, ftuxLegacyRepository, transactionRepository, plaidV2Flag, userEventsManager);
    }
}
