/*
 * Singleton screen case with no data in the profiling screen hierarchy.
 */
package com.quarilix.drive.data.model.stride_guide

object JobSelector : StrideGuideProfilingScreen()
