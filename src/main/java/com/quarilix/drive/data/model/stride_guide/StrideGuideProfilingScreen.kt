package com.quarilix.drive.data.model.stride_guide

/**
 * Base class for the StrideGuide profiling screens.
 */
sealed class StrideGuideProfilingScreen
