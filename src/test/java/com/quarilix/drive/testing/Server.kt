package com.quarilix.drive.testing

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.module.ApiModule
import com.quarilix.drive.common.util.ApiUtil
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.model.auth.AuthRequest
import com.quarilix.drive.data.model.auth.User
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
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

    /** Signs up an account and logs it in with UserManager.login, on the main thread as the app does, the looper running. */
    fun signIn(token: String? = null): User {
        val app = ApplicationProvider.getApplicationContext<StrideApplication>()
        val session = newUser()
        val login = MainScope().async {
            app.appComponent.userAuthApi().getUserInfoSuspend(session.token!!).copy(token = token ?: session.token)
                .also { app.appComponent.userManager().login(it) }
        }
        while (!login.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { login.await() }
    }
}
