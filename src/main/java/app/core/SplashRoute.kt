package app.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.velranix.app.core.network.ApiService
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The splash route (SplashRouteContent): the brand splash while the start checks run, then the
 * next route in place of the splash: env_blocked (a blocking threat), wrong_device (the server's
 * wrong-device config blocks this device), onboarding (not completed yet), the passcode screen
 * (no active session) or the main screen on its start tab (live TV unless the settings chose another).
 */
@Composable
fun SplashRoute(sessionManager: SessionManager2, navController: NavController) {
    val context = LocalContext.current
    SplashScreenKt.SplashScreen(0f, currentComposer, 0)
    LaunchedEffect(sessionManager, navController) {
        val route = SplashRouting.nextRoute(context, sessionManager)
        // With a session the main screen opens on the start tab: the main screen's home view model resolves it
        // (StartRouteJob), and the start route goes above live TV (TopLevelNavigation).
        val startRoute = if (route == SplashRouting.MAIN) homeViewModel(context).startRoute.filterNotNull().first() else null
        navController.navigate(route) {
            popUpTo("splash") { inclusive = true }
            launchSingleTop = true
        }
        if (startRoute != null) TopLevelNavigation.addTopLevelRoutes(startRoute, navController)
    }
}

/** The splash route's decision, in the order the checks gate the app. */
object SplashRouting {
    const val ENV_BLOCKED = "env_blocked"
    const val WRONG_DEVICE = "wrong_device"
    const val ONBOARDING = "onboarding"
    const val PASSCODE = "passcode?purpose=activate"
    const val MAIN = "livetv"

    suspend fun nextRoute(context: Context, sessionManager: SessionManager2): String {
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val rootDetector = component.rootDetector.get() as RootDetector
        if (rootDetector.isCompromised()) return ENV_BLOCKED
        if (isWrongDevice(context, component.apiService.get() as ApiService)) return WRONG_DEVICE
        // shouldShowOnboarding answers true once onboarding was completed.
        val uiHints = component.provider111.get() as UiHintsStore
        if (!uiHints.shouldShowOnboarding()) return ONBOARDING
        // isSessionActive clears an expired session (its answer tells whether it just expired); a token left is an active session.
        sessionManager.isSessionActive()
        return if (!sessionManager.sessionTokenFlow.first().isNullOrBlank()) MAIN else PASSCODE
    }

    /** The server's wrong-device config blocks phones (its links lead to the mobile app and the TV install guide). */
    private suspend fun isWrongDevice(context: Context, api: ApiService): Boolean = try {
        val response = api.getWrongDeviceConfig()
        val config = response.body()?.data
        response.isSuccessful && config != null && config.shouldBlock() && !MathUtils.isTvDevice(context)
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        false
    }
}

/** The main screen's home view model (MainNavigation's, kept by the activity). */
private fun homeViewModel(context: Context): HomeViewModel {
    var activity = context
    while (activity !is androidx.activity.ComponentActivity) activity = (activity as android.content.ContextWrapper).baseContext
    return androidx.lifecycle.ViewModelProvider(activity, GraphViewModelFactory.of(activity.application))[HomeViewModel::class.java]
}
