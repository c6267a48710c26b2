/*
 * OkHttp interceptor that, only at BODY level, writes each outgoing request to the debug log as a
 * cURL command with method, headers, body and URL. The command text is assembled in one builder in
 * that order. Afterwards the request is passed on unchanged, and at other levels it is forwarded
 * without logging.
 */
package app.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import java.nio.charset.Charset
import java.util.Locale

class CurlLoggingInterceptor(private val level: HttpLoggingInterceptor.Level) : Interceptor {

    private val UTF8 = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == HttpLoggingInterceptor.Level.BODY) {
            logCurl(request)
        }
        // The same request object is forwarded whether or not it was logged.
        return chain.proceed(request)
    }

    private fun logCurl(request: Request) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("cURL ")
        stringBuilder.append("-X ").append(request.method().uppercase(Locale.US)).append(" ")

        appendHeaders(stringBuilder, request)
        appendBody(stringBuilder, request)

        // -L tells curl to follow redirects.
        stringBuilder.append(" \"").append(request.url()).append("\" -L")
        Log.d("Curl", "URL: ${request.url()}\n" +
                "------------------------------------------------------------------------\n" +
                "$stringBuilder\n" +
                "------------------------------------------------------------------------\n")
    }

    /**
     * The body is copied into a buffer to read it as text; a body without a content type is left
     * out together with its Content-Type header, and the charset falls back to UTF-8.
     */
    private fun appendBody(stringBuilder: StringBuilder, request: Request) {
        request.body()?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            val contentType = it.contentType()
            if (contentType != null) {
                stringBuilder.append("-H \"Content-Type: ${it.contentType()}\" ")
                val charset = contentType.charset(UTF8)!!
                stringBuilder.append(" -d '${buffer.readString(charset)}'")
            }
        }
    }

    private fun appendHeaders(stringBuilder: StringBuilder, request: Request) {
        // Each header name appears once, and get returns only the last value of a repeated header,
        // so multi-valued headers show a single value.
        val names = request.headers().names()
        stringBuilder
                .append(names.joinToString(" ") { "-H \"$it: ${request.headers().get(it)}\"" })
                .append(" ")
    }
}
