package testsupport

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.provider.Settings
import androidx.compose.ui.platform.AndroidUiDispatcher
import app.core.AppComponent
import app.core.SessionManager2
import app.core.UiHintsStore
import com.velranix.app.OrizonTvApplication
import com.velranix.app.core.runtime.Url
import com.velranix.app.presentation.MainActivity
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/**
 * The app's own start under Robolectric (tests run with the manifest's OrizonTvApplication): one stand-in server
 * for the JVM, the app pointed at it through its settings, the graph the application built, a session stored the
 * way the passcode screen stores one, and MainActivity built and drawn.
 */
object AppStart {
    val server: StandInServer by lazy { StandInServer.start(0) }

    /** Call before the application starts (a @BeforeClass), so the graph is built against the server. */
    fun init(): StandInServer = server.also {
        AndroidKeyStoreStandIn.install()
        System.setProperty("orizon.base_url", it.apiBaseUrl())
        System.setProperty("orizon.country_base", it.baseUrl())
        Url.cachedBaseUrl = null
    }

    /**
     * Robolectric's native graphics fill their JNI class cache (libnativehelper's JniConstants) on the first call that
     * needs it, through a JNIEnv kept in a global: two first image decodes at once on Coil's threads race there and
     * abort the JVM ("Class not found: java/nio/FloatBuffer"). One decode of a file, as Coil's, on the test's thread
     * fills it first (once the test's Android environment is up: not in a @BeforeClass).
     */
    private val oneImageDecoded by lazy {
        val file = File.createTempFile("pixel", ".png")
        file.outputStream().use { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(file))
        file.delete()
    }

    /** The graph that OrizonTvApplication built. */
    fun graph(): AppComponent = (RuntimeEnvironment.getApplication() as OrizonTvApplication).generatedComponent() as AppComponent

    /** A user past onboarding with a session opened by the server for [deviceId]; returns its token. */
    fun seedSession(deviceId: String = "test-device"): String {
        oneImageDecoded
        val graph = graph()
        val token = server.grantSessionForTest(deviceId)
        runBlocking {
            (graph.provider111.get() as UiHintsStore).markOnboardingDone()
            val sessions = graph.sessionManager.get() as SessionManager2
            sessions.setDeviceId(deviceId)
            sessions.saveSession(token, "", "2099-01-01T00:00:00Z", false)
        }
        return token
    }

    /** The device's Android id, which Robolectric leaves unset (the secure API session is bound to it). */
    fun deviceWithAnId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d4e31")
    }

    /** MainActivity, created, started and resumed. */
    fun startMain(): MainActivity {
        releaseComposeFrameClock()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Compose's main-thread dispatcher is static, and Robolectric drops the main looper's messages and the
     * Choreographer's callbacks between tests: a dispatch or frame the previous test's screen asked for never
     * comes, and the dispatcher would wait for it forever (no effects, no recomposition). Lets it ask again
     * (its queued tasks run then).
     */
    fun releaseComposeFrameClock() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)) {
            field("scheduledTrampolineDispatch").set(dispatcher, false)
            field("scheduledFrameDispatch").set(dispatcher, false)
        }
    }
}
