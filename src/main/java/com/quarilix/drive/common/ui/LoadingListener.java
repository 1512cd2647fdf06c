package com.quarilix.drive.common.ui;

/**
 * Receives start and finish notifications around a loading operation.
 */
public interface LoadingListener {
    /**
     * Notifies listeners that loading has started
     */
    void onLoadingStarted();

    /**
     * Notifies listeners that loading has finished
     */
    void onLoadingFinished();
}
