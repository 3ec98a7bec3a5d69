// The nav graph's "onboarding" route (ComposableBlock's default kind, through ke.C): a welcome page whose Continue marks onboarding done (UiHintsStore) and goes on where the splash's decision (SplashRouting) leads.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

/**
 * Draws a full-screen black box with a centred welcome title and a pill-shaped Continue button. A
 * null modifier falls back to a plain Modifier.
 */
@Composable
fun OnboardingRoute(navController: NavController, sessionManager: SessionManager2, settingValue: String?, modifier: Modifier?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The requester is remembered so the same instance lasts across recompositions. It is attached
    // to the Continue box below and used once by the effect at the end, so the button has focus as
    // soon as the screen shows.
    val focus = remember { FocusRequester() }
    // The work runs in the composition's scope, so it is cancelled if this route leaves
    // composition first. Marking onboarding done must come before asking for the next route,
    // because that decision reads the stored state.
    val onContinue: () -> Unit = {
        scope.launch {
            // Both casts throw ClassCastException if the application is not a Hilt component
            // manager or its component is not AppComponent.
            val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            (component.provider111.get() as UiHintsStore).markOnboardingDone()
            // With onboarding done, the splash's decision names the next route (passcode or live TV).
            val next = SplashRouting.nextRoute(context, sessionManager)
            // Popping up to ONBOARDING with inclusive removes this page from the back stack, so
            // Back cannot return to it. launchSingleTop avoids stacking a second copy of the next
            // route when Continue is tapped twice.
            navController.navigate(next) {
                popUpTo(SplashRouting.ONBOARDING) { inclusive = true }
                launchSingleTop = true
            }
        }
    }
    Box((modifier ?: Modifier).fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(24.dp)) {
            Text("Welcome", color = Color.White, fontSize = 32.sp, fontWeight = FontWeight.Bold)
            // clip comes before background, so the white fill takes the 50 percent rounded (pill)
            // shape. clickable comes before padding, so the whole padded pill is the tap target.
            Box(
                Modifier.clip(RoundedCornerShape(50)).background(Color.White).focusRequester(focus)
                    .clickable(onClick = onContinue).padding(horizontal = 32.dp, vertical = 12.dp)
            ) {
                Text("Continue", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
    // LaunchedEffect(Unit) runs once on entering composition. runCatching swallows the exception
    // requestFocus throws when the requester is not yet attached to a node.
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}
