package com.velranix.app.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.core.AppThemeContent
import app.core.AppUpdateScreenKt
import app.core.MainActivityAction
import app.core.MainActivityLambda
import app.core.MainNavigation
import app.core.MainViewModel

/**
 * MainActivity's content: MainNavigation.MainScreen with the activity's session manager, its
 * root detector (the deeplink key) and its open_receiver flag; the nav controller is remembered
 * by MainScreen itself (null here, defaults evaluated). Above it, the first commit's update offer
 * (AppUpdateScreenKt.AppUpdateDialog, in the app's theme) on the activity's update state with the activity's update
 * callbacks, as the first commit's main content hands them on (MainActivityAction 0-4, MainActivityLambda 1).
 */
@Composable
fun MainScreen(activity: MainActivity, viewModel: MainViewModel) {
    Box(Modifier.fillMaxSize()) {
        MainNavigation.MainScreen(
            activity, null, activity.settingsRepository, activity.playerSettings,
            activity.openReceiverFlag.value, currentComposer, 0
        )
        val onUpdateNow = remember(activity) { MainActivityAction(activity, 0) }
        val onLater = remember(activity) { MainActivityAction(activity, 1) }
        val onSnooze = remember(activity) { MainActivityLambda(activity, 1) }
        val onInstall = remember(activity) { MainActivityAction(activity, 2) }
        val onOpenSettings = remember(activity) { MainActivityAction(activity, 3) }
        val onDismiss = remember(activity) { MainActivityAction(activity, 4) }
        AppThemeContent {
            AppUpdateScreenKt.AppUpdateDialog(
                activity.getUpdateState(), onUpdateNow, onLater, onSnooze, onInstall, onOpenSettings, onDismiss,
                currentComposer, 0
            )
        }
    }
}
