package com.quarilix.drive.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.R
import com.quarilix.drive.common.di.module.ApiModule
import com.quarilix.drive.common.util.ApiUtil
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.model.auth.AuthRequest
import com.quarilix.drive.data.model.auth.User
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit

/** Retrofit set up the way the app's DI modules do it, pointed at the backend stand-in. */
object Server {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val module = ApiModule()
    private fun userAgent() = module.provideUserAgent(context)
    private fun language() = module.provideAcceptLanguage(context)

    /** As ApiModule.provideRetrofit (unauthenticated, UserAuthApi). */
    fun retrofit(): Retrofit {
        Backend.start()
        return module.provideRetrofit(context, module.provideClientBuilder(userAgent(), language(), "test-device"))
    }

    /** As UserModule.provideClientBuilder + provideAuthRetrofit (UserModule is not in the build). */
    fun authRetrofit(user: User): Retrofit {
        Backend.start()
        val client = ApiUtil.getClientBuilder(userAgent(), language(), "test-device", user)
            .apply { addInterceptor(ApiUtil.getLoggingInterceptor()) }.build()
        return ApiUtil.getRetrofitBuilder(context.getString(R.string.base_url), Schedulers.io(), client, ApiUtil.getMoshi())
            .build()
    }

    fun newEmail(domain: String = "example.com") = "u${UUID.randomUUID()}@$domain"

    /** Signs up a fresh account; returns it with its session token. */
    fun newUser(domain: String = "example.com"): User = runBlocking {
        val email = newEmail(domain)
        val token = retrofit().create(UserAuthApi::class.java).signUp(AuthRequest(email, "secret-pass")).body()!!.sessionId
        User(email = email, token = token)
    }
}
