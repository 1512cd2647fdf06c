/*
 * Declares an abstract class whose body is empty, so it adds nothing.
 */
package com.quarilix.drive.feature.add_expense.di;

public abstract class AddExpenseDiMarker {}
