/*
 * Builds DeleteExpenseUseCase objects for Dagger. The constructor stores the two providers, and
 * each get() pulls one value from each provider and hands both to newInstance, which calls the use
 * case constructor.
 */
package com.quarilix.drive.data.model.expenses;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.expense.ExpenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteExpenseUseCase_Factory implements Factory<DeleteExpenseUseCase> {
    private final Provider<ExpenseRepository> expenseRepositoryProvider;
    private final Provider<UserEventsManager> userEventsManagerProvider;

    public DeleteExpenseUseCase_Factory(Provider<ExpenseRepository> provider, Provider<UserEventsManager> provider2) {
        this.expenseRepositoryProvider = provider;
        this.userEventsManagerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public DeleteExpenseUseCase get() {
        // Both providers are called on every get(), so whether the repository and events manager
        // are shared or fresh depends on how those providers are bound.
        return newInstance(this.expenseRepositoryProvider.get(), this.userEventsManagerProvider.get());
    }

    public static DeleteExpenseUseCase_Factory create(Provider<ExpenseRepository> provider, Provider<UserEventsManager> provider2) {
        return new DeleteExpenseUseCase_Factory(provider, provider2);
    }

    public static DeleteExpenseUseCase newInstance(ExpenseRepository expenseRepository, UserEventsManager userEventsManager) {
        return new DeleteExpenseUseCase(expenseRepository, userEventsManager);
    }
}
