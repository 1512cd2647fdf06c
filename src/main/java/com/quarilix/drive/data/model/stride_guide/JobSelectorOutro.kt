/*
 * Data-free singleton screen case, one of the profiling screen hierarchy.
 */
package com.quarilix.drive.data.model.stride_guide

object JobSelectorOutro : StrideGuideProfilingScreen()
