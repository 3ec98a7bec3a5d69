// What HeaderInterceptor (the image requests' header interceptor) names that the first commit lacks: OkHttp's
// Interceptor, Chain, Request, Request.Builder, HttpUrl and Response under the app's names, each a small class handing
// on to OkHttp's own (the fields the interceptor reads are OkHttp's accessors), and its host test and log switches.
package app.core

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.CancellationException

/** OkHttp's Interceptor as HeaderInterceptor implements it. */
interface RequestInterceptor {
    fun intercept(interceptorChain: InterceptorChain): ResponseRequest
}

/** OkHttp's Interceptor.Chain, the type the interceptor receives. */
abstract class InterceptorChain

/** The chain OkHttp hands an interceptor: its request and proceed. */
class ChainImpl(private val chain: Interceptor.Chain) : InterceptorChain() {
    @JvmField val request: RequestHeaders = RequestHeaders(chain.request())

    fun proceed(request: RequestHeaders): ResponseRequest = ResponseRequest(chain.proceed(request.request))
}

/** OkHttp's Request: its url and method, and a builder from it. */
class RequestHeaders(@JvmField val request: Request) {
    @JvmField val url: RequestUrl = RequestUrl(request.url)
    @JvmField val method: String = request.method

    fun newBuilder(): RequestBuilder = RequestBuilder(request.newBuilder())
}

/** OkHttp's Request.Builder: url, header and build. */
class RequestBuilder(private val builder: Request.Builder) {
    fun url(url: String): RequestBuilder = apply { builder.url(url) }

    fun header(name: String, value: String): RequestBuilder = apply { builder.header(name, value) }

    fun build(): RequestHeaders = RequestHeaders(builder.build())
}

/** OkHttp's HttpUrl: the whole URL and its host. */
class RequestUrl(@JvmField val httpUrl: HttpUrl) {
    @JvmField val urlString: String = httpUrl.toString()
    @JvmField val host: String = httpUrl.host

    override fun toString(): String = urlString
}

/** OkHttp's HttpUrl.Builder: parse (relative to base when one is given) throws IllegalArgumentException on a bad URL. */
class HttpUrlBuilder {
    private var parsed: HttpUrl? = null

    fun parse(base: RequestUrl?, input: String): HttpUrlBuilder = apply {
        parsed = if (base != null) base.httpUrl.resolve(input) ?: throw IllegalArgumentException(input) else input.toHttpUrl()
    }

    fun build(): RequestUrl = RequestUrl(parsed ?: throw IllegalStateException("no url parsed"))
}

/** OkHttp's Response: its code, success and headers. */
class ResponseRequest(@JvmField val response: Response) {
    @JvmField val code: Int = response.code

    fun isSuccessful(): Boolean = response.isSuccessful

    companion object {
        /** The response's header of that name, or null. */
        @JvmStatic
        fun headerOf(name: String, response: ResponseRequest): String? = response.response.header(name)
    }
}

/** The host test HeaderInterceptor makes: the host contains the name. */
object TextsKt {
    @JvmStatic
    fun matches(host: String, name: String, ignoreCase: Boolean): Boolean = host.contains(name, ignoreCase)
}

/** The interceptor's log switches: its level, and the failures it does not log (a cancelled call). */
object HttpLogging {
    const val LOG_LEVEL: Int = 0

    @JvmStatic
    fun isIgnorable(failure: Throwable): Boolean =
        failure is CancellationException || (failure is IOException && failure.message == "Canceled")
}
