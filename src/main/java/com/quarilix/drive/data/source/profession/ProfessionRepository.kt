/*
 * Serves the user's professions from the local database. It fills that database from the remote
 * defaults when no stored profession is selected. getUserSelectedProfessions counts the local rows
 * and checks for selected entries. If there are none, it fetches the remote list, flags the ids it
 * names as selected, stores the result and then rereads the local data. Each DAO or API call goes
 * through a StrideRepository wrapper that returns a StrideResult.
 */
package com.quarilix.drive.data.source.profession

import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.data.api.GpsApi
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.model.profession.Professions
import com.quarilix.drive.data.source.StrideRepository
import com.quarilix.drive.data.source.user.UserManager

class ProfessionRepository(
   private val professionDao: ProfessionImageDao,
   private val gpsApi: GpsApi,
   private val userManager: UserManager
) : StrideRepository() {

   /**
    * Sets isSelected on each profession whose id is in selected and leaves the rest unchanged.
    * Returns null when the list is null, and throws if selected is null while the list is not.
    */
   private fun convertDefaultToSelected(professions: Professions): List<Profession>? {
      return professions.professions?.map { profession ->
         if (professions.selected!!.contains(profession.id)) {
            profession.copy(isSelected = true)
         } else {
            profession
         }
      }
   }

   private suspend fun countLocalProfessions() = dbRequest {
      professionDao.countUserProfessions()
   }

   private suspend fun getLocalProfessions() = dbListRequest {
      professionDao.getSelectedProfessions()
   }

   private suspend fun getRemoteProfessions() = httpRequest {
      gpsApi.getProfessions()
   }

   private suspend fun updateLocalProfessions(professions: List<Profession>) = dbInsert {
      // Needs a current user with a non-null id, under which the rows are stored.
      professionDao.setProfessions(professions, userManager.user()!!.id!!)
   }

   suspend fun getUserSelectedProfessions(clearSelectedFlag: Boolean): StrideResult<List<Profession>> {
      val count = countLocalProfessions()
      // A failed count is reported as a new IOError, not as the original failure.
      if (count !is StrideSuccess) {
         return StrideFailure(IOError())
      }

      // Fall back to the remote defaults when nothing is stored locally or no stored profession is selected
      val hasSelected = count.result >= 1 && getLocalProfessions().successfulResultOrNull()?.filter { it.isSelected }
         .isNullOrEmpty()
         .not()
      if (!hasSelected) {
         // If the remote fetch fails, nothing is stored, and the local read below still runs.
         getRemoteProfessions().let {
            if (it is StrideSuccess) {
               updateLocalProfessions(convertDefaultToSelected(it.result) ?: listOf())
            }
         }
      }

      var result = getLocalProfessions()
      // Keeps only the selected entries and resets their flag, so [A selected, B not] becomes [A
      // unselected].
      if (result !is StrideFailure && clearSelectedFlag) {
         result = StrideSuccess(
            (result as StrideSuccess<List<Profession>>).result
               .filter { it.isSelected }
               .map { it.copy(isSelected = false) }
         )
      }
      return result
   }

   suspend fun purgeProfessions() = dbRequest {
      professionDao.clearProfessionCache()
   }

}
