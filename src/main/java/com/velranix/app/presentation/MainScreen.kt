package com.velranix.app.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.core.MainScreenContent
import app.core.MainViewModel
import app.core.e01

/**
 * MainActivity's content: the first commit's main content MainScreenContent, kind 0 on a TV (MovieUiUtils.ContentScaffold:
 * the main navigation, the components-update dialog and the update offer with MainActivity's
 * update callbacks MainActivityAction 0-4, MainActivityLambda 0 and 1) and kind 1 on a phone (MovieUiUtils.PlayerHost:
 * the same with the open_receiver flag as the navigation's autostart, callbacks 5-10 and MainActivityLambda 2). The
 * first commit's root kind picks the kind by e01.J (MathUtils.isTv); that kind stays out (MainScreenContentOutOfBuild),
 * so the pick is made here.
 */
@Composable
fun MainScreen(activity: MainActivity, @Suppress("UNUSED_PARAMETER") viewModel: MainViewModel) {
    val content = remember(activity) { MainScreenContent(activity, if (e01.J(activity)) 0 else 1) }
    content.invoke(currentComposer, 0)
}
