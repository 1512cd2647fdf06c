/*
 * Checks that a fetched enterprise config follows the domain of the server account. A partner
 * domain is provisioned with its enterprise and sees deals, while a plain domain is not
 * provisioned and has deals hidden.
 */
package com.quarilix.drive.data.source.enterprise

import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.testing.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnterpriseConfigRemoteDataSourceTest {

    /**
     * Each call creates a new server user on the given domain but always asks for user-1's config.
     * The response carries that id back, while its flags follow the account's domain.
     */
    private fun config(domain: String) = EnterpriseConfigRemoteDataSource(
        Server.authRetrofit(Server.newUser(domain)).create(EnterpriseApi::class.java)
    ).getItem("user-1").blockingGet()

    @Test
    fun partnerAccountsAreProvisionedAndSeeDeals() {
        val partner = config("partner.example")
        assertEquals("user-1", partner.userId)
        assertTrue(partner.isEnterpriseProvisioned)
        assertFalse(partner.hideDeals)
        assertEquals(listOf("sample-partner"), partner.enterprises.map { it.enterpriseId })
        val plain = config("example.com")
        assertFalse(plain.isEnterpriseProvisioned)
        assertTrue(plain.hideDeals)
    }
}
