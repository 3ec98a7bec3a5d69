package com.velranix.app.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.core.MainNavigation
import app.core.MainViewModel

/**
 * MainActivity's content: MainNavigation.MainScreen with the activity's session manager, its
 * root detector (the deeplink key) and its open_receiver flag; the nav controller is remembered
 * by MainScreen itself (null here, defaults evaluated).
 */
@Composable
fun MainScreen(activity: MainActivity, viewModel: MainViewModel) {
    MainNavigation.MainScreen(
        activity, null, activity.settingsRepository, activity.playerSettings,
        activity.openReceiverFlag.value, currentComposer, 0
    )
}
