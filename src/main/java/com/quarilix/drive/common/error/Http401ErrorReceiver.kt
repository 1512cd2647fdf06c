/*
 * A process-wide StateFlow flag that displayHttp401Error sets and resetStateFlow clears. Because
 * equal values are dropped, repeated 401s before a reset emit once, and new collectors see true
 * until reset.
 */
package com.quarilix.drive.common.error

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds a flow to listen for 401 Http errors
 */
class Http401ErrorReceiver {
    companion object {
        private val mutableHttp401ErrorFlow = MutableStateFlow(false)

        val http401ErrorFlow: Flow<Boolean>
            get() = mutableHttp401ErrorFlow

        fun displayHttp401Error() {
            mutableHttp401ErrorFlow.value = true
        }

        fun resetStateFlow() {
            mutableHttp401ErrorFlow.value = false
        }
    }
}
