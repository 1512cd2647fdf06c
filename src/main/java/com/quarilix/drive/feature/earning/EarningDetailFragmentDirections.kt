/*
 * Builds the NavDirections this screen can follow: editing an earning, opening estimated taxes,
 * and two routes handed to the main graph's directions. Only the edit action builds its own
 * arguments, packing them into a new Bundle each time arguments is read. Estimated taxes carries
 * just an action ID, and the last two return whatever NavigationMainGraphDirections builds.
 */
package com.quarilix.drive.feature.earning

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import java.io.Serializable

class EarningDetailFragmentDirections private constructor() {
  private data class ActionEarningDetailsToEditEarning(
    val earning: Earning? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_earning_details_to_edit_earning

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses putParcelable when Earning implements Parcelable, and otherwise putSerializable
        // when it is Serializable. If it is neither, the bundle stays empty and no earning is
        // passed. A null earning is stored as null under the "earning" key.
        if (Parcelable::class.java.isAssignableFrom(Earning::class.java)) {
          result.putParcelable("earning", this.earning as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Earning::class.java)) {
          result.putSerializable("earning", this.earning as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionEarningDetailsToEditEarning(earning: Earning? = null): NavDirections =
        ActionEarningDetailsToEditEarning(earning)

    fun actionEarningDetailsToEstimatedTaxes(): NavDirections =
        ActionOnlyNavDirections(R.id.action_earning_details_to_estimated_taxes)

    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    fun returnToEnterpriseMain(command: String = String()): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
