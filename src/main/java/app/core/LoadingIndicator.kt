// The app's in-page loading indicator (ComposableBlock's My Stuff page while it loads): a centred spinner over the given area.
@file:JvmName("LoadingIndicatorKt")

package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingIndicator(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        LoadingSpinner(48)
    }
}
