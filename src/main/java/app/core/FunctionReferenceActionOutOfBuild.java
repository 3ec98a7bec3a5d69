// Cases of FunctionReferenceAction left out of the build: variant 15 calls SettingsViewModel.startBackgroundLoad, which exists nowhere; only SettingsTabContent (out of the build) builds it; nothing on the app's start path constructs them.
package app.core;

import kotlin.jvm.functions.Function0;
import android.app.ActivityManager;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

// --- FunctionReferenceAction: invoke, switch (variant) case 15 (between case 14 and case 16) ---
            case 15:
                ((SettingsViewModel) this.receiver).startBackgroundLoad();
                return Unit.INSTANCE;
