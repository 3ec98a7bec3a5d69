package com.velranix.app.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.core.MainScreenContent
import app.core.MainViewModel

/**
 * MainActivity's content: the first commit's main content MainScreenContent in its root kind, which reads the
 * activity's theme view model (MainActivity.viewModel), provides the language and the themed content (ContentLambda5)
 * and picks kind 0 on a TV (MovieUiUtils.ContentScaffold) or kind 1 on a phone (MovieUiUtils.PlayerHost) by e01.J.
 */
@Composable
fun MainScreen(activity: MainActivity, @Suppress("UNUSED_PARAMETER") viewModel: Lazy<MainViewModel>) {
    val content = remember(activity) { MainScreenContent(activity, 2) }
    content.invoke(currentComposer, 0)
}
