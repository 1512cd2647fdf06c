/*
 * Pairs a user id string with an enterprise id, which defaults to -1.
 */
package com.quarilix.drive.data.model.enterprise

data class EnterpriseConfigsEnterprisesMapping(
        var enterpriseConfigUserId: String = "",
        var enterpriseId: Long = -1
)
