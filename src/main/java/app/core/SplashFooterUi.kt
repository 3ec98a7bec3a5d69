// The splash's footer (SplashFooter.draw): a small progress indicator while the start checks run, splashPadding below the brand.
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** variant 0 is the phone splash (pinned by the caller's modifier), 1 the TV column's last child. */
@Composable
fun SplashFooterContent(splashPadding: Float, variant: Int, modifier: Modifier) {
    Box(modifier.padding(top = splashPadding.dp)) {
        CircularProgressIndicator(
            modifier = Modifier.size(if (variant == 0) 28.dp else 32.dp),
            color = if (variant == 0) ProgressIndicatorDefaults.circularColor else Color.White,
            strokeWidth = 3.dp,
        )
    }
}
