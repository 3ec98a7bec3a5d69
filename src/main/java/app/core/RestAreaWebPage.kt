// The names the web page screen calls (NetworkUtils.ConnectionErrorScreen, the "webview-player" route's screen): handed
// on to Compose, material3, the tv Button stand-in and android.webkit (WebPageState and WebViewScreen.webView stand in for
// accompanist's WebView, which is not served), and the page's client, chrome client and callbacks, written from the screen.
package app.core

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonShape
import androidx.tv.material3.ClickableSurfaceColors

@Suppress("UNCHECKED_CAST")
private fun <T> composeValue(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

/** The page to show (accompanist's WebViewState over a URL): the URL the web view loads. */
class WebPageState(@JvmField val url: String?)

/** accompanist's rememberWebViewState and WebView, on a platform WebView in an AndroidView. */
object WebViewScreen {
    @JvmStatic
    fun rememberState(url: String?, composer: Composer): WebPageState = composeValue(composer) { remember(url) { WebPageState(url) } }

    /** Creates the web view (onCreated, then the clients), loads the state's URL and loads again when it changes. */
    @JvmStatic
    fun webView(
        state: WebPageState, modifier: Modifier, captureBackPresses: Boolean, navigator: Any?, onCreated: Function1<Any?, Any?>,
        onDispose: Function1<Any?, Any?>?, client: WebViewClient, chromeClient: WebChromeClient, composer: Composer, changed: Int,
    ) = composeValue(composer) {
        AndroidView(
            factory = { context ->
                WebView(context).also {
                    onCreated.invoke(it)
                    it.webViewClient = client
                    it.webChromeClient = chromeClient
                }
            },
            modifier = modifier,
            onRelease = { onDispose?.invoke(it) },
            update = { view ->
                val url = state.url
                if (url != null && view.tag != url) {
                    view.tag = url
                    view.loadUrl(url)
                }
            },
        )
    }
}

/**
 * The page's web view client (kind 1): the spinner shows while a page loads ([loading]); a main-frame load error shows
 * the connection error panel ([offline]) with the error's description ([message]).
 */
class ErrorStateLambda(
    private val loading: MutableState<Any?>,
    private val offline: MutableState<Any?>,
    private val message: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        loading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        loading.value = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame != false) {
            message.value = error?.description?.toString() ?: ""
            offline.value = true
            loading.value = false
        }
    }

    companion object {
        @JvmField val STABLE: Int = 0
    }
}

/** The page's chrome client: a page's full-screen view ([customView], with its [callback]) shows over the page ([fullscreen]). */
class WebViewCallbacks(
    private val customView: MutableState<Any?>,
    private val callback: MutableState<Any?>,
    private val fullscreen: MutableState<Any?>,
) : WebChromeClient() {
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        customView.value = view
        this.callback.value = callback
        fullscreen.value = true
    }

    override fun onHideCustomView() {
        leaveFullscreen(customView, callback, fullscreen)
    }
}

private fun leaveFullscreen(customView: MutableState<Any?>, callback: MutableState<Any?>, fullscreen: MutableState<Any?>) {
    (callback.value as WebChromeClient.CustomViewCallback?)?.onCustomViewHidden()
    callback.value = null
    customView.value = null
    fullscreen.value = false
}

/** The chrome client base's stability flag (unused by the screen). */
object ClientHolder {
    @JvmField val STABLE: Int = 0
}

/**
 * The screen's remembered callbacks. Kind 15 (back while a page's full-screen view shows): [first] holds the view's
 * callback, [second] the view, [third] the full-screen flag; the view is left. Kind 16 (the panel's retry): [first] is
 * the offline flag, [second] the loading flag, [third] the web view; the page loads again.
 */
class StateCallback(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    private val kind: Int,
) : Callback0 {
    override fun invoke() {
        when (kind) {
            15 -> leaveFullscreen(second, first, third)
            else -> {
                first.value = false
                second.value = true
                (third.value as WebView?)?.reload()
            }
        }
    }
}

/** Kind 16: the screen's back (its onBackClick). */
class WrappedCallback(@Suppress("unused") private val kind: Int, private val callback: Function0<*>) : Callback0 {
    override fun invoke() {
        callback.invoke()
    }
}

/**
 * Kind 4: the web view's onCreated: the page may run its scripts, keep DOM storage and start media without a gesture, and
 * the view is kept in [holder] (the retry reloads it). Kind 5: the full-screen view's factory: the view in [holder].
 */
class ViewLambda(private val kind: Int, private val holder: MutableState<Any?>) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        4 -> {
            val webView = arg as WebView
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.mediaPlaybackRequiresUserGesture = false
            holder.value = webView
            Unit
        }
        else -> holder.value as View
    }
}

/** Kind 2: the web page screen's restart (ConnectionErrorScreen again with its arguments). */
class RenderRetryLambda(
    private val url: String?,
    private val onBackClick: Callback0,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        NetworkUtils.ConnectionErrorScreen(url, onBackClick, composer, Intrinsics.updateChangedFlags(changed or 1))
    }
}

/** BackHandler and Modifier.padding as the web page screen calls them. */
object NavigationHelpers {
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Callback0, composer: Composer, changed: Int, defaults: Int) =
        composeValue(composer) { BackHandler(enabled) { onBack.invoke() } }

    @JvmStatic
    fun padding(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)
}

/** The connection error panel's icon: material's wifi-off. */
object SubtitleUtils2 {
    @JvmStatic
    fun buildWifiOffIcon(): ImageVector = Icons.Filled.WifiOff
}

/** material3's Icon(imageVector, contentDescription, modifier, tint) with a packed tint. */
object IconKit {
    @JvmStatic
    fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composeValue(composer) { Icon(image, contentDescription, modifier, Color(tint.toULong())) }
}

/** A text alignment by its value (TextAlign's 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class ScrollSaver(value: Int) : app.core.TextAlign(value) {
    val align: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}

/**
 * material3's Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
 * softWrap, maxLines, minLines, onTextLayout, style) as the web page screen calls it: its colour, size, weight and
 * alignment; the rest material3's defaults.
 */
object TextKit {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
        textAlign: ScrollSaver?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeValue(composer) {
        Text(
            text, modifier ?: Modifier, color = Color(color.toULong()), fontSize = packedTextUnit(fontSize),
            fontWeight = fontWeight, textAlign = textAlign?.align,
        )
    }
}

/** A button's shape in each of its states (the tv Button's ButtonShape). */
class ShapeSet(shape: CornerShape, focused: CornerShape, pressed: CornerShape, disabled: CornerShape, focusedDisabled: CornerShape) {
    @JvmField val shape = ButtonShape(shape, focused, pressed, disabled, focusedDisabled)
}

/** The tv Button(onClick, shape, colors, content) as the web page screen calls it (its other arguments at their defaults). */
object ButtonKit {
    @JvmStatic
    fun button(
        onClick: Callback0, modifier: Modifier?, onLongClick: Function0<*>?, enabled: Boolean, tonalElevation: Float, shape: ShapeSet,
        colors: ClickableSurfaceColors, scale: Any?, glow: Any?, border: Any?, content: Function3<RowScope, Composer, Int, Unit>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeValue(composer) {
        Button(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            shape = shape.shape,
            colors = ButtonColors(
                colors.containerColor, colors.contentColor, colors.focusedContainerColor, colors.focusedContentColor,
                colors.pressedContainerColor, colors.pressedContentColor, colors.disabledContainerColor, colors.disabledContentColor,
            ),
        ) { content.invoke(this, currentComposer, 0) }
    }
}

/** The connection error panel's button label: "Retry" (the literal the app's other retry buttons show). */
object ErrorScreenContent {
    @JvmField val retryLabel: Function3<RowScope, Composer, Int, Unit> = object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            composeValue(composer) { Text("Retry") }
        }
    }
}

/** The primary colour of material3's colour scheme, packed (the panel's retry button). */
object ColorLocals {
    /** The phone settings cards' text colours (ComposeLambda4 kind 1 reads ColorPalette's primaryText and secondaryText). */
    @JvmField val LOCAL_PALETTE = androidx.compose.runtime.staticCompositionLocalOf<ColorPalette> { ColorPalette }

    @JvmStatic
    fun primaryColor(composer: Composer): Long = composeValue(composer) { MaterialTheme.colorScheme.primary }.value.toLong()
}

/** The web page screen's loading spinner (CoroutineStateMachine.progressIndicator). */
object WebPageSpinner {
    @JvmStatic
    fun show(composer: Composer) = composeValue(composer) { CircularProgressIndicator() }
}
