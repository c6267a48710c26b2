package app.logging

import android.util.Log
import i.a0
import i.g0
import i.i0
import i.n0.b_2
import j.c_2
import java.nio.charset.Charset
import java.util.Locale

class CurlLoggingInterceptor(private val level: b_2.a_2) : a0 {

    private val UTF8 = Charset.forName("UTF-8")

    override fun a(chain: a0.a_2): i0 {
        val request = chain.request()
        // Logging happens only at BODY level, and the request proceeds unchanged either way.
        if (level == b_2.a_2.BODY) {
            logCurl(request)
        }
        return chain.e(request)
    }

    private fun logCurl(request: g0) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("cURL ")
        // Locale.US keeps upper-casing of the method independent of the device locale.
        stringBuilder.append("-X ").append(request.g().toUpperCase(Locale.US)).append(" ")

        appendHeaders(stringBuilder, request)
        appendBody(stringBuilder, request)

        // -L makes the replayed curl command follow redirects.
        stringBuilder.append(" \"").append(request.i()).append("\" -L")
        Log.d("Curl", "URL: ${request.i()}\n" +
                "------------------------------------------------------------------------\n" +
                "$stringBuilder\n" +
                "------------------------------------------------------------------------\n")
    }

    private fun appendBody(stringBuilder: StringBuilder, request: g0) {
        request.a()?.let {
            val buffer = c_2()
            it.writeTo(buffer)
            val contentType = it.contentType()
            // A body without a content type adds neither the Content-Type header nor a -d part.
            if (contentType != null) {
                stringBuilder.append("-H \"Content-Type: ${it.contentType()}\" ")
                val charset = contentType.b(UTF8)!!
                stringBuilder.append(" -d '${buffer.v0(charset)}'")
            }
        }
    }

    private fun appendHeaders(stringBuilder: StringBuilder, request: g0) {
        val names = request.e().f()
        // Each header name becomes one -H flag, and a trailing space separates the headers from
        // what follows.
        stringBuilder
                .append(names.joinToString(" ") { "-H \"$it: ${request.e().c(it)}\"" })
                .append(" ")
    }
}
