package app.scout.shared.data.logging

import app.logging.AlbumRepository
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Hands OkHttp's log lines to the app's logger.
 */
class LoggerAdapter(private val logger: AlbumRepository) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        logger.log("OkHttp", message)
    }
}
