// The update offer's parts that AppUpdateScreenKt and the first commit's old main content (MainScreenContent) name but the
// first commit lacks, written from those calls: the dialog's content (AppUpdateDialogContent: a scrim with the card of the
// current state, UpdateStateContent's, or the snooze choices), the downloading card's body (DownloadProgressContent), the
// install-permission card's body (InstallPromptContent), the card's top line (DrawCallback kind 5), the forced offer's
// Back (StaticCallback kind 24) and MainActivity's update callbacks (MainActivityAction kinds 0-4, MainActivityLambda kind 1,
// in AppUpdateDialog's order: update now, later, snooze, install, open the install-permission settings, dismiss).
// The cards' layout, sizes and texts are inferred from the first commit's other cards (UpdateSheetContent).
package app.core

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velranix.app.R
import com.velranix.app.data.dto.AppUpdateDto
import com.velranix.app.presentation.MainActivity

private fun packed(color: Long) = Color(color.toULong())

/** Kind 24: the forced offer's Back handler; Back does nothing while a forced offer shows. */
class StaticCallback(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** Kind 5: the update card's top line in the accent colour, drawn behind its content. */
class DrawCallback(private val color: Long, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawLine(packed(color).copy(alpha = 0.4f), Offset(0f, 0f), Offset(scope.size.width, 0f), with(scope) { 1.dp.toPx() })
    }
}

/**
 * AppUpdateDialog's content: a scrim (a tap dismisses an offer that is not forced) with the card at the bottom, the snooze
 * choices while they are open, otherwise UpdateStateContent's card of the state ("idle" shows the offer, kept while the
 * dialog hides).
 */
class AppUpdateDialogContent(
    private val forced: Boolean,
    private val onDismiss: Function0<*>,
    private val snoozeShown: MutableState<Any?>,
    private val onSnooze: Function1<*, *>,
    private val state: UpdateState,
    private val available: MutableState<*>,
    private val onUpdateNow: Function0<*>,
    private val downloading: MutableState<*>,
    private val onLater: Function0<*>,
    private val ready: MutableState<*>,
    private val onInstall: Function0<*>,
    private val unknownSources: MutableState<*>,
    private val onOpenUnknownSourcesSettings: Function0<*>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composeIn(composer) {
        val scrimTaps = remember { MutableInteractionSource() }
        Box(
            Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f))
                .clickable(interactionSource = scrimTaps, indication = null) { if (!forced) onDismiss.invoke() },
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(Modifier.widthIn(max = 560.dp).pointerInput(Unit) { detectTapGestures { } }) {
                if (snoozeShown.value == true) {
                    AppUpdateScreenKt.SnoozeOptions(onSnooze, StateAction2(12, snoozeShown), currentComposer, 0)
                } else {
                    val key = when (state) {
                        is DownloadingState -> "downloading"
                        is ReadyToInstallState -> "ready"
                        is UnknownSourcesState -> "unknown_sources"
                        else -> "idle"
                    }
                    val cards = remember(this@AppUpdateDialogContent) {
                        UpdateStateContent(available, onUpdateNow, snoozeShown, downloading, onLater, ready, onInstall,
                            unknownSources, onOpenUnknownSourcesSettings, onDismiss)
                    }
                    AnimatedContent(targetState = key, label = "update_state") { current ->
                        cards.invoke(this, current, currentComposer, 0)
                    }
                }
            }
        }
    }
}

/** The downloading card (DownloadProgress): its title, the animated progress bar, the percentage and "Continue in background". */
class DownloadProgressContent(
    private val dto: AppUpdateDto,
    private val action: Function0<*>,
    private val secondaryColor: Long,
    private val primaryColor: Long,
    private val progressState: State<*>,
    private val totalBytes: Long,
    private val downloadedBytes: Long,
    private val progress: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeIn(composer) {
        Text(
            stringResource(R.string.update_notif_downloading, dto.versionName ?: ""), Modifier.fillMaxWidth(),
            color = packed(UpdateColors.textPrimary), fontSize = 20.sp, fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(16.dp))
        LinearProgressIndicator(
            progress = { (progressState.value as Float).coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
            color = packed(primaryColor), trackColor = packed(secondaryColor).copy(alpha = 0.3f),
        )
        Spacer(Modifier.height(8.dp))
        Text("$progress%", color = packed(UpdateColors.textSecondary), fontSize = 13.sp)
        Spacer(Modifier.height(16.dp))
        TextButton(onClick = { action.invoke() }, modifier = Modifier.fillMaxWidth()) {
            SlotDefaults.continueBackgroundButtonContent.invoke(this, currentComposer, 0)
        }
    }
}

/** The install-permission card: the downloaded update, "Open settings" (the system's install-permission page) and Later. */
class InstallPromptContent(
    private val dto: AppUpdateDto,
    private val primaryColor: Long,
    private val onOpenSettings: Function0<*>,
    private val onLater: Function0<*>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeIn(composer) {
        Text(
            stringResource(R.string.update_ready_title), Modifier.fillMaxWidth(),
            color = packed(UpdateColors.textPrimary), fontSize = 22.sp, fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.update_downloaded_body, dto.versionName ?: ""), Modifier.fillMaxWidth(),
            color = packed(UpdateColors.textSecondary), fontSize = 14.sp, lineHeight = 21.sp,
        )
        Spacer(Modifier.height(28.dp))
        Button(
            onClick = { onOpenSettings.invoke() }, modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(16.dp), colors = ButtonDefaults.buttonColors(containerColor = packed(primaryColor)),
        ) {
            SlotDefaults.openSettingsButtonContent.invoke(this, currentComposer, 0)
        }
        if (!dto.isForced) {
            Spacer(Modifier.height(8.dp))
            TextButton(onClick = { onLater.invoke() }, modifier = Modifier.fillMaxWidth()) {
                SlotDefaults.postponeButtonContent.invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * MainActivity's update callbacks (MainScreenContent hands kinds 0-4 to its TV frame and 6-10 to its phone frame with the
 * update state; each frame's own lambdas): 0/6 update now (MainActivity.startUpdateDownload), 1/7 later (the offer hides;
 * a running download goes on), 2/8 install the downloaded APK, or ask for the install permission first (MainActivity's
 * result handler installs or shows the install-permission card), 3/9 open that permission's settings, 4/10 dismiss.
 * Kind 5 (the phone frame's, after the open-receiver flag) resets that flag.
 */
class MainActivityAction(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 6 -> MainActivity.startUpdateDownload(activity)
            1, 4, 7, 10 -> { if (activity.getUpdateState() is DownloadingState) activity.downloadInBackground = true; activity.setUpdateState(IdleUpdateState) }
            2, 8 -> if (activity.appUpdateManager.context.packageManager.canRequestPackageInstalls()) {
                activity.appUpdateManager.installApk(activity)
                activity.setUpdateState(IdleUpdateState)
            } else {
                activity.installPermissionLauncher.launch(activity.appUpdateManager.unknownSourcesSettingsIntent())
            }
            3, 9 -> activity.installPermissionLauncher.launch(activity.appUpdateManager.unknownSourcesSettingsIntent())
            5 -> activity.openReceiverFlag.value = false
            else -> throw IllegalArgumentException("MainActivityAction kind $kind")
        }
    }
}

/**
 * Kinds 1 (TV frame) and 2 (phone frame): a snooze choice; the offered version is snoozed for that many days and the offer
 * hides. Kind 0: the components-update dialog's apply (DelayHelper.showComponentsUpdate's onApply with the pending tool
 * check): the media tool installs that version (FfmpegInstaller.runVersionCheck, which clears the pending check).
 */
class MainActivityLambda(private val activity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(days: Any?) {
        when (kind) {
            0 -> {
                val check = days as com.velranix.app.data.dto.NativeToolCheckDto
                activity.lifecycleScope.launch { activity.ffmpegInstaller.runVersionCheck(check) }
            }
            1, 2 -> {
                val state = activity.getUpdateState()
                if (state is UpdateAvailableState) {
                    activity.appUpdateManager.snoozeUpdate(state.update.versionCode ?: -1, (days as Number).toInt())
                }
                activity.setUpdateState(IdleUpdateState)
            }
            else -> throw IllegalArgumentException("MainActivityLambda kind $kind")
        }
    }
}
