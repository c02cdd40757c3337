/*
 * Builds the app's networking objects as scoped singletons for Dagger. One OkHttpClient is created
 * first and then shared by the Retrofit `Api` and Coil's `ImageLoader`, so API calls and image
 * loads use the same disk cache, timeouts, connection pool and Sentry interceptor. The Gson
 * configured here becomes Retrofit's JSON converter.
 */
package com.garrevio.whitelabel.di

import coil.ImageLoader
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.WhitelabelApp
import com.garrevio.whitelabel.logic.Api
import com.garrevio.whitelabel.logic.usecases.basket.JBasket
import dagger.Module
import dagger.Provides
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkingModule {
    companion object {
        /**
         * 48 * 1024 * 1024 = 50,331,648 bytes of on-disk HTTP cache.
         */
        private const val CACHE_SIZE = 48 * 1024 * 1024
        private const val DEBUG = true
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(app: WhitelabelApp): OkHttpClient {
        val cacheDir = app.cacheDir
        // OkHttp evicts cached responses once this size cap is exceeded.
        val cache = Cache(cacheDir, CACHE_SIZE.toLong())

        val builder = OkHttpClient.Builder()
            .addInterceptor(SentryOkHttpInterceptor())

        // callTimeout limits the whole call, including redirects and retries, to 60 seconds, even
        // though each phase also has its own 60-second limit.
        return builder
            .cache(cache)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(5, 5, TimeUnit.MINUTES))
            .retryOnConnectionFailure(true)
            .build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Lenient mode accepts slightly malformed JSON, and `JOptionValues` is parsed only by its
        // own adapter.
        return GsonBuilder()
            .setLenient()
            .registerTypeAdapter(JBasket.JOptionValues::class.java, JBasket.JOptionValues.Adapter())
            .create()
    }

    @Provides
    @Singleton
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient, constants: Constants): Api {
        // The RxJava adapter lets `Api` methods return observables, and endpoint paths resolve
        // against `SERVER_URL_BASE`.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(constants.SERVER_URL_BASE)
            .build()
            .create(Api::class.java)
    }

    @Provides
    @Singleton
    fun provideImageLoader(app: WhitelabelApp, okHttpClient: OkHttpClient): ImageLoader {
        return ImageLoader.Builder(app)
            .okHttpClient(okHttpClient)
            .crossfade(true)
            .build()
    }
}
