package com.quarilix.drive.feature.enterprise_main

/**
 * Forwards to the given key factory.
 */
internal class ActivityDriveRecordingKeyWrapper(
    keyFactory: () -> String
) : () -> @JvmSuppressWildcards String by keyFactory
