/*
 * Parcelable model holding a user's enterprise provisioning flag, enterprise list and deals
 * visibility, with userId used as its primary key.
 */
package com.quarilix.drive.data.model.enterprise

import android.os.Parcelable
import com.quarilix.drive.data.model.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterpriseConfig @JvmOverloads constructor(
    var userId: String = "",
    var isEnterpriseProvisioned: Boolean = false,
    val enterprises: List<Enterprise> = emptyList(),
    var hideDeals: Boolean = true
): BaseModel, Parcelable {

    override val primaryKey: Any get() {
        return userId
    }
}
