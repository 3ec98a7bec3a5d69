/*
 * A zero-argument action bound to a view-model receiver, where variant picks which receiver method
 * runs on invoke. The general constructor forwards reference metadata to FunctionReferenceBase and
 * stores the variant. The three narrower constructors fix the receiver class, method name and
 * variant for movies refresh, radio refresh and radio stop. Each branch casts receiver to the type
 * its variant expects, so a receiver of another type throws ClassCastException. Every branch
 * returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import android.app.ActivityManager;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

public final class FunctionReferenceAction extends FunctionReferenceBase implements Function0 {
    /**
     * Chooses the branch in invoke. Values with no matching case fall to the PlayerViewModel
     * branch.
     */
    public final int variant;

    /**
     * The base gets its arguments in a different order from this signature: i, then i2, then
     * class, receiver, name and signature. The last int, i3, becomes the variant.
     */
    public FunctionReferenceAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.variant = i3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((StreamfreeCategoriesViewModel) this.receiver).loadCategories(true);
                return Unit.INSTANCE;
            case 1:
                ((DetailViewModel) this.receiver).loadDetail();
                return Unit.INSTANCE;
            case 2: {
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.receiver;
                // Dereferences the receiver, so a null receiver fails here before reloadAll runs.
                moviesViewModel.getClass();
                MoviesViewModel.reloadAll(moviesViewModel, true, 6);
                return Unit.INSTANCE;
            }
            // 3 and 4 were androidx.activity's own OnBackPressedDispatcher::updateEnabledCallbacks reference (BackDispatcher,
            // a copy of the library's dispatcher that the app doesn't build): they stay out.
            case 5: {
                PasscodeViewModel passcodeViewModel = (PasscodeViewModel) this.receiver;
                String str = ((PasscodeUiState) passcodeViewModel.uiState.getValue()).input;
                // Empty input is left alone; otherwise one character is dropped, and reaching
                // empty unpauses tvPaymentController (typing from empty paused its status checks).
                if (str.length() != 0) {
                    String shortened = StringsKt.dropLast(str, 1);
                    if (shortened.length() == 0) {
                        passcodeViewModel.tvPaymentController.setPaused(false);
                    }
                    MutableStateFlow mutableStateFlow = passcodeViewModel.uiState;
                    // Compare-and-set retry: if another writer changes the state between the read
                    // and the write, the loop reads again. The new state is then built from the
                    // freshest value with the shortened input. Example: "1234" becomes "123",
                    // while "1" becomes "" and unpauses the controller.
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, PasscodeUiState.copy((PasscodeUiState) value, shortened, false, null, false, false, null, 1018)));
                }
                return Unit.INSTANCE;
            }
            case 6:
                ((PasscodeViewModel) this.receiver).submitPasscode();
                return Unit.INSTANCE;
            case 7: {
                RadioViewModel radioViewModel = (RadioViewModel) this.receiver;
                radioViewModel.loaded = false;
                radioViewModel.loadStations(true);
                return Unit.INSTANCE;
            }
            // 8 was Room's own RoomDatabase::onClosed reference (a copy of Room's internals, not
            // built by the app): it stays out.
            case 9:
                ((SearchViewModel) this.receiver).loadNextPage();
                return Unit.INSTANCE;
            case 10:
                ((SearchViewModel) this.receiver).loadRankings();
                return Unit.INSTANCE;
            case 11:
                ((SearchViewModel) this.receiver).resetState();
                return Unit.INSTANCE;
            case 12:
                ((SearchViewModel) this.receiver).refreshForContentType();
                return Unit.INSTANCE;
            // Variants 13 and 14 run the same calls as 11 and 12.
            case 13:
                ((SearchViewModel) this.receiver).resetState();
                return Unit.INSTANCE;
            case 14:
                ((SearchViewModel) this.receiver).refreshForContentType();
                return Unit.INSTANCE;
            case 15:
                ((SettingsViewModel) this.receiver).startBackgroundLoad();
                return Unit.INSTANCE;
            case 16: {
                // getSystemService may return null, in which case nothing happens. Otherwise all
                // of this app's user data is cleared through the platform.
                ActivityManager activityManager = ((SettingsViewModel) this.receiver).context.getSystemService(ActivityManager.class);
                if (activityManager != null) {
                    activityManager.clearApplicationUserData();
                }
                return Unit.INSTANCE;
            }
            case 17:
                ((StaffViewModel) this.receiver).validateAndLoad();
                return Unit.INSTANCE;
            // 19: RadioViewModel::stop, the radio screen's "station unavailable" dismiss (stop resets the player, which
            // clears the error the dialog shows).
            case 19:
                ((RadioViewModel) this.receiver).stop();
                return Unit.INSTANCE;
            // Any variant without a case, 18 for instance, arrives here and needs a
            // PlayerViewModel receiver. The coroutine launches in the view model's scope only when
            // currentChannelId is positive, so a state with id 0 or below does nothing. The state
            // read here is passed to the lambda as a snapshot.
            default: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                TvPlayerUiState tvPlayerUiState = (TvPlayerUiState) playerViewModel.uiState.getValue();
                if (tvPlayerUiState.currentChannelId > 0) {
                    CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(playerViewModel), null, null, new MultiStepSuspendLambda(playerViewModel, tvPlayerUiState, null, 10), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 2: invoking calls reloadAll on the receiver with true.
     */
    public FunctionReferenceAction(MoviesViewModel moviesViewModel) {
        super(0, 0, MoviesViewModel.class, moviesViewModel, "refresh", "refresh()V");
        this.variant = 2;
    }

    /**
     * Variant 7: invoking clears loaded and then calls loadStations(true).
     */
    public FunctionReferenceAction(RadioViewModel radioViewModel) {
        super(0, 0, RadioViewModel.class, radioViewModel, "refresh", "refresh()V");
        this.variant = 7;
    }

    /** RadioViewModel::stop with variant 19; the trailing int only tells this constructor from the refresh one. */
    public FunctionReferenceAction(RadioViewModel radioViewModel, int unused) {
        super(0, 0, RadioViewModel.class, radioViewModel, "stop", "stop()V");
        this.variant = 19;
    }
}
