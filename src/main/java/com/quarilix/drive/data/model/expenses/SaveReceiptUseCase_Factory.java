/*
 * Builds SaveReceiptUseCase objects for Dagger, using the same ExpenseRepository type as the
 * delete factory rather than the legacy one. The constructor stores the providers, and each get()
 * asks both for a value and passes them through newInstance to the constructor.
 */
package com.quarilix.drive.data.model.expenses;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.expense.ExpenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveReceiptUseCase_Factory implements Factory<SaveReceiptUseCase> {
    private final Provider<ExpenseRepository> expenseRepositoryProvider;
    private final Provider<UserEventsManager> userEventsManagerProvider;

    public SaveReceiptUseCase_Factory(Provider<ExpenseRepository> provider, Provider<UserEventsManager> provider2) {
        this.expenseRepositoryProvider = provider;
        this.userEventsManagerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public SaveReceiptUseCase get() {
        return newInstance(this.expenseRepositoryProvider.get(), this.userEventsManagerProvider.get());
    }

    public static SaveReceiptUseCase_Factory create(Provider<ExpenseRepository> provider, Provider<UserEventsManager> provider2) {
        return new SaveReceiptUseCase_Factory(provider, provider2);
    }

    /**
     * A plain constructor call that needs no providers, so the use case can also be built directly
     * from dependencies that are already resolved.
     */
    public static SaveReceiptUseCase newInstance(ExpenseRepository expenseRepository, UserEventsManager userEventsManager) {
        return new SaveReceiptUseCase(expenseRepository, userEventsManager);
    }
}
