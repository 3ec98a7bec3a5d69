package app.core

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel однократных подсказок экрана Live TV.
 */
class LiveTvHintsViewModel(
    private val uiHintsStore: UiHintsStore,
    private val liveTvPreferences: LiveTvPreferences
) : BaseViewModel() {

    // Одно состояние для всех подсказок
    private val _hintState = MutableStateFlow<HintState>(HintState.Hidden)
    val hintStateView: StateFlow<HintState> = _hintState.asStateFlow()

    // true, когда инициализация подсказок завершена
    private var hintsReady: Boolean = false

    // Отложенный запрос на показ подсказки по ALT
    private var pendingShowChooseLayout: Boolean = false

    // Флаг: главная подсказка (пульт) показана в этой сессии
    private var mainHintShown: Boolean = false

    /** Set by the live TV screen's player restore (PlayerRestoreJob) before it brings the focus back. */
    var layoutHintPending: Boolean = false

    /**
     * Init runs on viewModelScope, so hintsReady stays false until the store write below finishes.
     */
    init {
        viewModelScope.launch {
            runInitialHints()
        }
    }

    /**
     * Записывает флаги подсказок в хранилище, отмечает инициализацию завершённой
     * и скрывает подсказки.
     */
    private suspend fun runInitialHints() {
        // Layout hint is marked shown up front, so a later read in startHintCollection sees
        // layoutShown=true.
        HolderProvider.get(uiHintsStore.context).edit { prefs ->
            prefs[SettingsKeys.LAYOUT_HINT_SHOWN] = true
        }

        // Set only after the edit returns; if the edit throws, hintsReady stays false and the
        // state is not reset.
        hintsReady = true
        _hintState.value = HintState.Hidden
    }

    /**
     * Показывает подсказку по ALT, если её показ отложен, главная подсказка уже показана,
     * инициализация ещё не завершена и сейчас никакая подсказка не видна.
     */
    fun showLayoutHintIfNeeded() {
        // All four conditions must hold; the pending flag is cleared before showing, so one
        // request shows the hint at most once.
        if (!hintsReady && mainHintShown && pendingShowChooseLayout && _hintState.value == HintState.Hidden) {
            pendingShowChooseLayout = false
            _hintState.value = HintState.ChooseLayout
        }
    }

    /**
     * Показывает главную подсказку, если она ещё не была показана.
     */
    fun startHintCollection() {
        viewModelScope.launch {
            // Подсказки ещё не инициализированы
            if (!hintsReady) {
                android.util.Log.e(
                    "LiveTvHintsVM",
                    "[HINT_KEY] ERROR: HINT_KEY received before hints init"
                )
            }
            
            // 1. Читаем флаги
            val hintMainShown = withContext(Dispatchers.IO) {
                // A missing key reads as false, so a fresh store counts as "not shown".
                uiHintsStore.readBoolean(SettingsKeys.HINT_MAIN_SHOWN, defaultValue = false)
            }
            val layoutHintShown = withContext(Dispatchers.IO) {
                uiHintsStore.readBoolean(SettingsKeys.LAYOUT_HINT_SHOWN, defaultValue = false)
            }
            
            android.util.Log.d("LiveTvHintsVM", "[HINT_KEY] mainShown=$hintMainShown, layoutShown=$layoutHintShown")
            
            // 2. Если главная НЕ показана - показываем её
            if (!hintMainShown) {
                android.util.Log.d("LiveTvHintsVM", "[HINT_KEY] showing Main from key")
                android.util.Log.d("LiveTvHintsVM", "[HINT_TRIGGER] show MAIN on HINT_KEY")
                
                // State is set before the store write, so the hint appears without waiting for IO.
                _hintState.value = HintState.Main
                
                // Ставим флаг что главная показывается
                mainHintShown = true
                
                // Помечаем в DataStore
                withContext(Dispatchers.IO) {
                    // Once stored, later calls, including after a restart, take the else branch.
                    uiHintsStore.setFlag(SettingsKeys.HINT_MAIN_SHOWN)
                }
                
                android.util.Log.d("LiveTvHintsVM", "[HINT_TRIGGER] MAIN stored set")
                
                if (layoutHintShown) {
                    android.util.Log.d("LiveTvHintsVM", "[HINT_TRIGGER] layout → silent mode (main on key)")
                }
            } else {
                android.util.Log.d("LiveTvHintsVM", "[HINT_KEY] no hint (mainShown=true)")
            }
        }
    }

}
