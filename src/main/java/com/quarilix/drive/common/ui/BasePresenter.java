/*
 * Presenters begin work in start and release what they hold in clearDisposables.
 */
package com.quarilix.drive.common.ui;

public interface BasePresenter {
    void clearDisposables();

    void start();
}
