/*
 * Info-level error naming the canonical class name of an absent value.
 */
package com.quarilix.drive.core.result.error

class MissingElementError(clazz: Class<*>) : StrideError(
    "Element of type ${clazz.canonicalName}",
    LogLevel.INFO
)
