/*
 * Reads and writes the current user's settings through the DAO, storing a default Setting the
 * first time none exists. The coroutine read runs on the IO dispatcher and, if the database is
 * locked, records the error when reporting is enabled and retries through the Rx Single, blocking
 * on it.
 */
package com.quarilix.drive.data.source.setting

import android.database.sqlite.SQLiteDatabaseLockedException

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quarilix.drive.common.util.shouldEnableCrashlytics
import com.quarilix.drive.data.model.Setting
import com.quarilix.drive.data.model.auth.User

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingLocalDataSource(
    private val dao: SettingDao,
    private val user: User
) {

    fun getSettingRx() = Single.create<Setting> { emitter ->
        val settings = dao.getSetting(user.id!!)
        if (settings.isEmpty()) {
            val setting = Setting(user.id!!)
            // Blocks until the default row is stored, so the next read finds it instead of
            // creating it again.
            updateSettingRx(setting).blockingAwait()
            emitter.onSuccess(setting)
        } else {
            emitter.onSuccess(settings.first().toSetting())
        }
    }

    private fun updateSettingRx(setting: Setting) =
        Completable.fromAction { dao.updateSetting(setting.toLocalDto()) }

    suspend fun getSetting(): Setting = withContext(Dispatchers.IO) {
        try {
            // Unlike the Rx path, a null id becomes the empty string here rather than throwing.
            val settings = dao.getSetting(user.id.orEmpty())
            if (settings.isEmpty()) {
                val setting = Setting(user.id.orEmpty())
                updateSetting(setting)
                setting
            } else {
                settings.first().toSetting()
            }
        } catch (ex: SQLiteDatabaseLockedException) {
            if (shouldEnableCrashlytics()) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            // Retry the read through the Rx path when the database is locked
            getSettingRx().blockingGet()
        }
    }

    /**
     * Runs on the caller's thread, with no dispatcher switch.
     */
    fun updateSetting(setting: Setting) = dao.updateSetting(setting.toLocalDto())
}
