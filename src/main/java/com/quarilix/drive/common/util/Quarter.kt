/*
 * Quarters are in descending order, so Q4 has ordinal 0 and Q1 has ordinal 3.
 */
package com.quarilix.drive.common.util

enum class Quarter { Q4, Q3, Q2, Q1 }
