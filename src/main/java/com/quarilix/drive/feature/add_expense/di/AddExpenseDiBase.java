/*
 * Declares an empty abstract class; nothing in it holds state or logic.
 */
package com.quarilix.drive.feature.add_expense.di;

public abstract class AddExpenseDiBase {}
