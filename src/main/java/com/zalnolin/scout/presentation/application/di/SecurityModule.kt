/*
 * Builds the TLS pieces that let HTTP clients trust only a certificate bundled with the app, once
 * for the main API and once for the donations API. The certificate is read from a raw resource,
 * placed alone in a new key store, turned into a trust manager and then into an SSL socket
 * factory, so callers must follow the order certificate, key store, trust manager, socket factory.
 * Hostname verifiers accept only the host taken from the matching base URL. A logging interceptor
 * and its level are also supplied. Checked exceptions from each step come back to callers as
 * IllegalStateException.
 */
package com.zalnolin.scout.presentation.application.di

import android.content.Context
import app.logging.AlbumRepository
import app.network.BaseUrls
import app.scout.shared.data.logging.LoggerAdapter
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import okhttp3.HttpUrl
import okhttp3.logging.HttpLoggingInterceptor
import org.scout.android.R
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

open class SecurityModule {

    /**
     * Same verifier as the main one, but bound to the host of the donations base URL.
     */
    fun getDonateApiHostnameVerifier(): HostnameVerifier {
        return createHostnameVerifier(HttpUrl.get(BaseUrls.getDonations()).host())
    }

    fun provideHostnameVerifier(): HostnameVerifier {
        return createHostnameVerifier(HttpUrl.get(BaseUrls.getMain()).host())
    }

    @Throws(IllegalStateException::class)
    fun getDonationsCertificate(context: Context): Certificate {
        return loadCertificate(context, R.raw.donations_cert)
    }

    @Throws(IllegalStateException::class)
    fun provideCertificate(context: Context): Certificate {
        return loadCertificate(context, R.raw.scout_cert)
    }

    @Throws(IllegalStateException::class)
    open fun getTrustManager(keyStore: KeyStore): X509TrustManager {
        return createTrustManager(keyStore)
    }

    @Throws(IllegalStateException::class)
    fun getDonationsTrustManager(keyStore: KeyStore): X509TrustManager {
        return createTrustManager(keyStore)
    }

    @Throws(IllegalStateException::class)
    fun provideKeyStore(certificate: Certificate): KeyStore {
        return createKeyStore(certificate)
    }

    @Throws(IllegalStateException::class)
    fun getDonationsKeyStore(certificate: Certificate): KeyStore {
        return createKeyStore(certificate)
    }

    /**
     * Supplies the level handed to the logging interceptor; NONE means no request or response data
     * is logged.
     */
    fun provideClientBuilder(): HttpLoggingInterceptor.Level {
        return HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Routes OkHttp log lines through LoggerAdapter to the given logger, at the level passed in.
     */
    open fun provideTrustedClientBuilder(logger: AlbumRepository,
                                      logLevel: HttpLoggingInterceptor.Level): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor(LoggerAdapter(logger))
        loggingInterceptor.level = logLevel
        return loggingInterceptor
    }

    @Throws(IllegalStateException::class)
    open fun getSslSocketFactory(trustManager: X509TrustManager, context: Context): SSLSocketFactory {
        return createSslSocketFactory(trustManager, context)
    }

    @Throws(IllegalStateException::class)
    open fun getDonationsSslSocketFactory(trustManager: X509TrustManager, context: Context): SSLSocketFactory {
        return createSslSocketFactory(trustManager, context)
    }

    private fun loadCertificate(context: Context, certRes: Int): Certificate {
        try {
            val certificateFactory = CertificateFactory.getInstance(certificateType)
            // The stream is closed by readCertificate, whether or not parsing succeeds.
            val stream = context.resources.openRawResource(certRes)
            return readCertificate(certificateFactory, stream)
        } catch (ex: CertificateException) {
            throw IllegalStateException(ex.message)
        }
    }

    private fun readCertificate(factory: CertificateFactory, stream: InputStream): Certificate {
        try {
            return factory.generateCertificate(stream)
        } finally {
            // Runs in finally so the resource stream is released even when the certificate cannot
            // be parsed.
            closeQuietly(stream)
        }
    }

    /**
     * A failure while closing becomes an IllegalStateException carrying the IOException's message.
     */
    private fun closeQuietly(stream: InputStream) {
        try {
            stream.close()
        } catch (ex: IOException) {
            throw IllegalStateException(ex.message)
        }

    }

    private fun createTrustManager(keyStore: KeyStore): X509TrustManager {
        try {
            val trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Initialising with this store makes the resulting trust managers accept only chains
            // that lead to the store's entries, here the single bundled certificate.
            trustManagerFactory.init(keyStore)
            // Takes the first trust manager the factory returns and casts it to X509TrustManager.
            return trustManagerFactory.trustManagers[0] as X509TrustManager
        } catch (ex: KeyStoreException) {
            throw IllegalStateException(ex.message)
        } catch (ex: NoSuchAlgorithmException) {
            throw IllegalStateException(ex.message)
        }

    }

    private fun createKeyStore(certificate: Certificate): KeyStore {
        try {
            val instance = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with a null parameter initialises an empty store; setCertificateEntry on a
            // store that was never loaded throws KeyStoreException.
            instance.load(loadParameter)
            // The store holds just this one trusted entry under a fixed alias.
            instance.setCertificateEntry(certificateAlias, certificate)
            return instance
        } catch (ex: KeyStoreException) {
            throw IllegalStateException(ex.message)
        } catch (ex: CertificateException) {
            throw IllegalStateException(ex.message)
        } catch (ex: NoSuchAlgorithmException) {
            throw IllegalStateException(ex.message)
        } catch (ex: IOException) {
            throw IllegalStateException(ex.message)
        }

    }

    // Accepts only the given host, ignoring case
    private fun createHostnameVerifier(host: String): HostnameVerifier {
        // The whole name must match, so a subdomain of the host is rejected; the SSL session is
        // not consulted.
        return HostnameVerifier { hostname, _ -> hostname.equals(host, ignoreCase = true) }
    }

    private fun createSslSocketFactory(trustManager: X509TrustManager, context: Context): SSLSocketFactory {
        try {
            // Updates the security provider through Google Play services before creating the TLS context
            ProviderInstaller.installIfNeeded(context)
            val sslContext = SSLContext.getInstance(tlsProtocol)
            // Null key managers and a null random let the installed provider choose its defaults;
            // the only trust manager is the one built from the bundled certificate.
            sslContext.init(keyManagers, arrayOf<TrustManager>(trustManager), secureRandom)
            return sslContext.socketFactory
        } catch (ex: NoSuchAlgorithmException) {
            throw IllegalStateException(ex.message)
        } catch (ex: KeyManagementException) {
            throw IllegalStateException(ex.message)
        } catch (ex: GooglePlayServicesNotAvailableException) {
            throw IllegalStateException(ex.message)
        } catch (ex: GooglePlayServicesRepairableException) {
            throw IllegalStateException(ex.message)
        }

    }

    /**
     * Constants shared by both APIs; the null values are passed straight to KeyStore.load and
     * SSLContext.init.
     */
    companion object {
        private val certificateType = "X.509"
        private val certificateAlias = "certificate"
        private val tlsProtocol = "TLS"
        private val loadParameter: KeyStore.LoadStoreParameter? = null
        private val keyManagers: Array<KeyManager>? = null
        private val secureRandom: SecureRandom? = null
    }
}
