/*
 * Exposes the DAOs of two Room databases. EnterpriseDatabase serves benefits, expense categories,
 * mileage, waypoints and working hours, while LegacyDatabase serves FTUX, IRS, legacy mileage,
 * profession images and settings. Each DAO provider asks Dagger for its database, which calls that
 * database's getInstance again because nothing is scoped. Whether one database instance is shared
 * therefore depends on getInstance.
 */
package com.quarilix.drive.common.di.module

import android.content.Context
import com.quarilix.drive.common.db.EnterpriseDatabase
import com.quarilix.drive.common.db.LegacyDatabase
import com.quarilix.drive.data.source.benefits.BenefitsDao
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao
import com.quarilix.drive.data.source.ftux.legacy.FtuxDao
import com.quarilix.drive.data.source.irs.IrsDao
import com.quarilix.drive.data.source.mileage.LegacyMileageDao
import com.quarilix.drive.data.source.mileage.MileageDao
import com.quarilix.drive.data.source.mileage.WaypointDao
import com.quarilix.drive.data.source.profession.ProfessionImageDao
import com.quarilix.drive.data.source.setting.SettingDao
import com.quarilix.drive.data.source.working_hours.WorkingHoursDao
import dagger.Module
import dagger.Provides

@Module
class RoomModule {

    @Provides
    fun provideBenefitsDao(enterpriseDatabase: EnterpriseDatabase): BenefitsDao =
        enterpriseDatabase.benefitsDao()

    /**
     * The return type is inferred from getInstance, and every DAO provider below that takes
     * EnterpriseDatabase gets its database from here.
     */
    @Provides
    fun provideEnterpriseDatabase(context: Context) = EnterpriseDatabase.getInstance(context)

    @Provides
    fun provideExpenseCategoryDao(enterpriseDatabase: EnterpriseDatabase): ExpenseCategoryDao {
        return enterpriseDatabase.expenseCategoryDao()
    }

    @Provides
    fun provideFtuxDao(legacyDatabase: LegacyDatabase): FtuxDao = legacyDatabase.ftuxDao()

    @Provides
    fun provideIrsDao(legacyDatabase: LegacyDatabase): IrsDao = legacyDatabase.irsDao()

    @Provides
    fun provideLegacyDatabase(context: Context) = LegacyDatabase.getInstance(context)

    /**
     * Mileage is split across the two databases: this DAO reads the legacy store, while
     * provideMileageDao below serves the enterprise one, so callers must inject the DAO for the
     * data they need.
     */
    @Provides
    fun provideLegacyMileageDao(legacyDatabase: LegacyDatabase): LegacyMileageDao =
        legacyDatabase.legacyMileageDao()

    @Provides
    fun provideMileageDao(enterpriseDatabase: EnterpriseDatabase): MileageDao =
        enterpriseDatabase.mileageDao()

    @Provides
    fun provideProfessionImageDao(legacyDatabase: LegacyDatabase): ProfessionImageDao =
        legacyDatabase.professionImageDao()

    @Provides
    fun provideSettingDao(legacyDatabase: LegacyDatabase): SettingDao = legacyDatabase.settingDao()

    @Provides
    fun provideWaypointDao(enterpriseDatabase: EnterpriseDatabase): WaypointDao =
        enterpriseDatabase.waypointDao()

    @Provides
    fun provideWorkingHoursDao(enterpriseDatabase: EnterpriseDatabase): WorkingHoursDao =
        enterpriseDatabase.workingHoursDao()

}
