/*
 * Runs one player job chosen by kind, keeping no state of its own beyond kind and the view model.
 * Kind 0 refreshes the cast policy on the IO dispatcher. Kinds 1 to 5 collect a flow and hand each
 * value to a view model callback, so they suspend until that flow ends or the coroutine is
 * cancelled. Kind 6 switches channels to hybrid mode and reloads the content. Kind 7 retries live
 * playback after a backoff, and any other kind runs a keep-alive loop that reloads the streamfree
 * source before its URL's expiry.
 */
package app.core

import android.net.Uri
import androidx.datastore.preferences.core.edit
import com.velranix.app.data.dto.ChannelsPlayMode
import com.velranix.app.data.dto.SourceDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// PlayerViewModel 启动的各个协程任务，由 kind 选择执行哪一个。

internal class StreamRefresher(
    private val kind: Int,
    private val viewModel: PlayerViewModel
) {
    suspend fun run() {
        when (kind) {
            0 -> withContext(Dispatchers.IO) {
                viewModel.playerConfigSyncService.refreshCastPolicyIfNeeded(false)
            }

            // Each emitted channel list replaces the active channels.
            1 -> viewModel.channelsRepository.channelDao.getAll().collect { channels ->
                viewModel.setActiveChannels(channels)
            }

            2 -> viewModel.playerManager.playbackState.collect { state ->
                viewModel.onPlaybackStateChanged(state)
            }

            3 -> viewModel.playerManager.errorState.collect { error ->
                viewModel.onPlaybackError(error)
            }

            4 -> viewModel.castController.statusFlow.collect { status ->
                viewModel.onCastStatusChanged(status)
            }

            5 -> viewModel.tvPlayerSettings.speedState.collect { speed ->
                viewModel.updatePlaybackSpeed(speed)
            }

            // The mode is persisted first, then the UI shows loading with the new mode, and only
            // then is the player released and the content set again.
            6 -> {
                // 1. 将频道播放模式保存为混合模式
                viewModel.tvPlayerSettings.context.tvPlayerDataStore.edit { prefs ->
                    prefs[CHANNELS_PLAY_MODE_KEY] = ChannelsPlayMode.HYBRID.name
                }

                // 2. 更新 UI 状态
                viewModel.uiState.update { state ->
                    state.copy(
                        isLoading = true,
                        error = null,
                        channelsPlayMode = ChannelsPlayMode.HYBRID
                    )
                }

                // 3. 释放当前播放器
                viewModel.playerManager.release()

                // 4. 重新加载当前内容
                viewModel.contentId?.let { id ->
                    viewModel.contentType?.let { type ->
                        viewModel.setContent(id, type)
                    }
                }
            }

            7 -> {
                // 1. 按重试次数递增等待时间（最多 4 倍）
                val nextAttempt = viewModel.retryAttempt + 1
                viewModel.retryAttempt = nextAttempt
                // Attempt 1 waits 3000ms, attempt 2 waits 6000ms, and attempt 4 or later waits
                // 12000ms.
                val backoffDelay = 3000L * minOf(nextAttempt, 4)
                delay(backoffDelay)

                // 2. 重试播放
                val state = viewModel.uiState.value
                val idx = state.selectedSourceIndex
                // The attempt counter is raised even when the job stops here because the content
                // is not live.
                if (!state.isLive) return
                if (viewModel.contentType == "streamfree") {
                    viewModel.reloadStreamfreeSource()
                } else {
                    // An index out of range or a non-SourceDto entry ends the retry without
                    // playing.
                    val source: SourceDto = state.sources.getOrNull(idx) as? SourceDto ?: return
                    viewModel.playSource(source, idx, startPlayback = true)
                }
            }

            else -> {
                // 启动心跳维持定时器，并在内层进行 token 是否接近过期的安全判定
                while (true) {
                    val nextAction = viewModel.playerManager.currentAction()
                    val expUrl = nextAction?.url.orEmpty()
                    // The _e query value is read as expiry seconds since the epoch. A missing,
                    // non-numeric or unparsable value leaves it null, which gives the default
                    // 4-minute sleep.
                    val expiryTimestamp = if (expUrl.isBlank()) null else {
                        runCatching {
                            Uri.parse(expUrl).getQueryParameter("_e")?.toLongOrNull()
                        }.getOrNull()
                    }
                    val sleepTime = if (expiryTimestamp != null) {
                        val secondsUntilExpiry = expiryTimestamp - (System.currentTimeMillis() / 1000)
                        // For example, 60s left sleeps 15s, 100s left sleeps max(40, 30) = 40s,
                        // 200s left sleeps 140s, and 500s left sleeps 240s.
                        if (secondsUntilExpiry <= 90L) {
                            15_000L
                        } else if (secondsUntilExpiry <= 300L) {
                            (maxOf(secondsUntilExpiry - 60, 30L)) * 1000L
                        } else {
                            4 * 60 * 1000L
                        }
                    } else {
                        4 * 60 * 1000L
                    }
                    delay(sleepTime)
                    // Both checks run after each sleep, so a reload happens only if casting is
                    // still ready and the content is still streamfree.
                    if (!viewModel.castController.isReady()) break
                    if (viewModel.contentType != "streamfree") break
                    viewModel.reloadStreamfreeSource()
                }
            }
        }
    }
}
