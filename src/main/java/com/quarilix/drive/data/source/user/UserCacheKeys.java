/*
 * Holds the string keys for user-related entries, one public constant per entry, each spelled
 * exactly like its field name.
 */
package com.quarilix.drive.data.source.user;

/**
 * All fifteen values are distinct, so no two entries share a key; any key added here must keep
 * that true.
 */
public class UserCacheKeys {

    /**
     * The field name and its string are separate. Renaming a field leaves the key text unchanged,
     * while editing the string changes the key itself.
     */
    public static final String user = "user";
    public static final String firstName = "firstName";
    public static final String deviceId = "deviceId";
    public static final String zipCodeOverride = "zipCodeOverride";
    public static final String lastTaxPeriodRefresh = "lastTaxPeriodRefresh";
    public static final String backgroundLocationPromptDismissed = "backgroundLocationPromptDismissed";
    public static final String notificationPromptDismissed = "notificationPromptDismissed";
    public static final String shouldShowNewEarningBanner = "shouldShowNewEarningBanner";
    public static final String hasEnabledDriveEngineV2 = "hasEnabledDriveEngineV2";
    public static final String isStrideGuideUser = "isStrideGuideUser";
    public static final String hasCompletedOnboardingProfiling = "hasCompletedOnboardingProfiling";
    public static final String numTripsBetweenInAppPrompt = "numTripsBetweenInAppPrompt";
    public static final String hasShownInAppReviewPrompt = "hasShownInAppReviewPrompt";
    public static final String homeSummaryYearFilter = "homeSummaryYearFilter";
    public static final String taxDeductionFilterChoice = "taxDeductionFilterChoice";
}
