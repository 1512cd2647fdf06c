/*
 * Severity levels in ascending order; CompositeError picks the highest level by this order.
 */
package com.quarilix.drive.core.result.error

enum class LogLevel {
    INFO,
    WARN,
    ERROR
}
