/*
 * A single Function1 whose behavior is picked by an integer kind, with three untyped slots holding
 * the objects that behavior needs. The constructors fill the slots and the kind. invoke then casts
 * the slots and its one argument to the types that kind expects, so a slot's meaning differs per
 * kind and a mismatch shows up as a ClassCastException at call time. The branches cover download
 * table updates over an SQLite connection, list selection, player track choice, payment phone
 * submission, a screen-on window effect, focus logging and notification navigation. Every branch
 * except the window effect returns the shared unit result, and a kind with no branch throws
 * IllegalArgumentException.
 */
package app.core;

import androidx.activity.ComponentActivity;
import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.textclassifier.TextClassification;
import androidx.media3.exoplayer.ExoPlayer;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.OrizonInboxNotificationDto;
import com.velranix.app.data.dto.TvPaymentMethodDto;
import com.velranix.app.data.dto.TvPricingPlanDto;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusProperties;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * All four fields are final and set once by a constructor, so repeated calls on one instance
 * always see the same captured objects.
 */
public final class ActionDispatcher2 implements Function1 {
    /**
     * Selects the branch in invoke and must match the types stored in the slots, since nothing
     * checks that pairing until the casts run.
     */
    public final int kind;
    /**
     * Slot types vary by kind; kind 5, for example, reads first as a DownloadDao, second as a
     * DownloadStatus and third as the download id string.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor that takes any slot values together with an explicit kind.
     */
    public ActionDispatcher2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Like the general constructor but types the second slot as MutableState, which suits kinds
     * such as 8, 9, 10, 13 and 16 that read second as state; note that third is passed before
     * second.
     */
    public ActionDispatcher2(Object first, Object third, MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes kind 15, storing the list in third, the function in first and the state in second.
     */
    public ActionDispatcher2(List third, Function1 first, MutableState second) {
        this.kind = 15;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 6, the failure update: second holds the error message, which may be null, and
     * third holds the download id.
     */
    public ActionDispatcher2(DownloadDao first, String second, String third) {
        this.kind = 6;
        DownloadStatus status = DownloadStatus.QUEUED;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 7: second is the action callback, third is the channel list searched by id, and
     * first is the index selection callback.
     */
    public ActionDispatcher2(Callback0 second, List third, Function1 first) {
        this.kind = 7;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object invoke(Object arg) {
        // Fields are copied to locals once, so each branch casts from the same snapshot.
        int kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 5:
                {
                    DownloadDao dao = (DownloadDao) first;
                    DownloadStatus status = (DownloadStatus) second;
                    String downloadId = (String) third;
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // A null connection fails here before any SQL is prepared.
                    Checks.checkNotNullParam(connection, "_connection");
                    // The status is stored by enum name, so renaming a DownloadStatus constant
                    // changes the text written to the row.
                    SQLiteStatement statement = connection.prepare("UPDATE downloads SET status = ? WHERE downloadId = ?");
                    try {
                        statement.bindText(1, status.name());
                        statement.bindText(2, downloadId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
            case 6:
                {
                    DownloadDao dao = (DownloadDao) first;
                    DownloadStatus status = DownloadStatus.QUEUED;
                    String error = (String) second;
                    String downloadId = (String) third;
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    Checks.checkNotNullParam(connection, "_connection");
                    // Besides setting the status and message, the SQL increments retryCount, so
                    // each call counts one more failure; a row at retryCount 2 ends at 3.
                    SQLiteStatement statement = connection.prepare("UPDATE downloads SET status = ?, errorMessage = ?, retryCount = retryCount + 1 WHERE downloadId = ?");
                    try {
                        // The status column is written as the literal text ERROR.
                        statement.bindText(1, "ERROR");
                        // A null message is bound as SQL NULL, which clears any earlier
                        // errorMessage on the row.
                        if (error == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, error);
                        }
                        statement.bindText(3, downloadId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
            case 7:
                {
                    Callback0 onAction = (Callback0) second;
                    List list = (List) third;
                    Function1 onSelect = (Function1) first;
                    DownloadItem item = (DownloadItem) arg;
                    Checks.checkNotNullParam(item, "item");
                    // Action items skip the search and run onAction directly; other items are
                    // matched by id against the list.
                    if (!item.isAction) {
                        // The linear search stops at the first channel whose id equals the item
                        // id, or yields -1 when none does. With channel ids 4, 9 and 12, item id 9
                        // gives index 1 and item id 5 gives -1.
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((CategoryChannel) iterator.next()).id == item.id) {
                                break;
                            }
                            index++;
                        }
                        // When no channel matches, nothing is selected rather than passing a wrong
                        // index.
                        if (index >= 0) {
                            onSelect.invoke(index);
                        }
                        return unit;
                    }
                    onAction.invoke();
                    return unit;
                }
            case 8:
                {
                    ChannelsViewModel viewModel = (ChannelsViewModel) first;
                    MutableState pickerVisible = (MutableState) second;
                    MutableState selectedTab = (MutableState) third;
                    int index = (Integer) arg;
                    // The picker is hidden before the view model selects and loads the category,
                    // and only then does the tab switch to channels.
                    StateUtils.setBoolean(pickerVisible, false);
                    viewModel.selectCategory(index);
                    viewModel.loadCategory(index);
                    selectedTab.setValue(ChannelTab.CHANNELS);
                    return unit;
                }
            case 9:
                {
                    PlayerViewModel viewModel = (PlayerViewModel) first;
                    State playerState = (MutableState) second;
                    MutableState dialogVisible = (MutableState) third;
                    int index = (Integer) arg;
                    // The player may be absent from state; in that case position 0 is passed along
                    // with the chosen index.
                    ExoPlayer player = (ExoPlayer) playerState.getValue();
                    PaymentSessions.selectTrack(viewModel, index, player != null ? player.getCurrentPosition() : 0L);
                    dialogVisible.setValue(Boolean.FALSE);
                    return unit;
                }
            case 10:
                {
                    Function1 onMovieClick = (Function1) first;
                    MoviesViewModel moviesViewModel = (MoviesViewModel) third;
                    MutableState state = (MutableState) second;
                    MovieSubject movieSubject = (MovieSubject) arg;
                    Checks.checkNotNullParam(movieSubject, "movie");
                    // The view model and state receive the movie with the hero label before the
                    // click callback gets it.
                    ComposeUtils.clientSwitch(moviesViewModel, state, movieSubject, "hero", 0);
                    onMovieClick.invoke(movieSubject);
                    return unit;
                }
            case 11:
                {
                    PasscodeViewModel passcodeViewModel = (PasscodeViewModel) first;
                    TvPaymentMethodDto paymentMethod = (TvPaymentMethodDto) second;
                    TvPricingPlanDto pricingPlan = (TvPricingPlanDto) third;
                    String phone = (String) arg;
                    Checks.checkNotNullParam(phone, "phone");
                    // The method and plan ids are read before the session check so that a launched
                    // task gets fixed values.
                    int methodId = paymentMethod.getId();
                    long planId = pricingPlan.getId();
                    TvPaymentController tvPaymentController = passcodeViewModel.paymentController;
                    CoroutineScope scope = CoroutineStateMachine.scopeOf(passcodeViewModel);
                    tvPaymentController.getClass();
                    String sessionId = PaymentSessions.sessionId(tvPaymentController);
                    String sessionToken = PaymentSessions.pollingSecret(tvPaymentController);
                    // Submission needs both a session id and a polling secret that are non-null
                    // and not blank; otherwise the UI state receives an error message instead.
                    if (sessionId != null && !StringChecks.isBlank(sessionId) && sessionToken != null && !StringChecks.isBlank(sessionToken)) {
                        Launcher.launch(scope, null, null, new SubmitPhoneTask(tvPaymentController, sessionId, sessionToken, methodId, planId, phone, null), 3);
                    } else {
                        // The loop re-reads the current value on each failed compareAndSet, so a
                        // concurrent change made in between is kept rather than overwritten by a
                        // stale copy.
                        AtomicState uiState = tvPaymentController.uiState;
                        Object value;
                        // retry until the error message update is applied atomically
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                PaymentUiState.copy((PaymentUiState) value, null, 0, null, false, false, false, null, null, null, null,
                                false, false, "Payment session not ready. Tap Retry.", null, 0, 106495))) {}
                    }
                    return unit;
                }
            case 13:
                {
                    Window window = (Window) first;
                    View view = (View) third;
                    MutableState state = (MutableState) second;
                    // The effect scope is only checked for null here.
                    Checks.checkNotNullParam((DisposableEffectScope) arg, "$this$DisposableEffect");
                    Object result;
                    // Without a window, no flag is added and an empty disposable is returned, so
                    // disposal has nothing to undo.
                    if (window == null) {
                        result = new EmptyDisposable(3);
                    } else {
                        // 128 keeps the screen on
                        window.addFlags(128);
                        // This branch returns the disposable instead of unit; it carries the
                        // window, view and state so that disposal can act on them.
                        result = new WindowFlagEffect(window, view, state, 3);
                    }
                    return result;
                }
            case 16:
                {
                    Pair[] entries = new Pair[4];
                    NavItemType currentTab = (NavItemType) first;
                    MutableState topNavFocus = (MutableState) second;
                    State lockTopNavFocus = (MutableState) third;
                    Boolean focused = (Boolean) arg;
                    // getClass throws NullPointerException on a null value, which makes it act as
                    // a null check; the booleanValue calls below do the same for the stored focus
                    // flags.
                    focused.getClass();
                    entries[0] = new Pair("focused", focused);
                    Set keys = NavigationKeys.keys;
                    // The previous focus value is read before setValue below, so the log records
                    // the old and the new value side by side.
                    Boolean previous = (Boolean) topNavFocus.getValue();
                    previous.booleanValue();
                    entries[1] = new Pair("prevTopNavHasFocus", previous);
                    Boolean locked = (Boolean) lockTopNavFocus.getValue();
                    locked.booleanValue();
                    entries[2] = new Pair("lockTopNavFocus", locked);
                    entries[3] = new Pair("currentTab", currentTab);
                    // The four pairs become the event's data map, and focus state is updated only
                    // after logging.
                    Shared.logEvent("BackFocus", "onBarFocusChanged from TopNavBar", MapUtils.mapOf(entries));
                    topNavFocus.setValue(focused);
                    return unit;
                }
            case 17:
                {
                    RouteRegistry routeRegistry = (RouteRegistry) first;
                    ComponentActivity hostActivity = (ComponentActivity) second;
                    ChannelRepository3 channelRepository3 = (ChannelRepository3) third;
                    OrizonInboxNotificationDto notification = (OrizonInboxNotificationDto) arg;
                    Checks.checkNotNullParam(notification, "item");
                    String clickAction = notification.getClickAction();
                    // Notifications with a null or blank click action are ignored; otherwise the
                    // top-level route is selected before navigating with the action, value and
                    // headers.
                    if (clickAction != null && !StringChecks.isBlank(clickAction)) {
                        MainNavigation.selectTopLevelRoute(routeRegistry);
                        DeviceUtils.navigate(clickAction, notification.getClickValue(), routeRegistry, hostActivity, null, notification.getClickHeaders(), new DismissHandler(channelRepository3, 3),
                                new PlayHandler(channelRepository3, 3), 16);
                    }
                    return unit;
                }
            case 19:
                {
                    Callback0 onPrevious = (Callback0) first;
                    Callback0 onNext = (Callback0) second;
                    Callback0 onExit = (Callback0) third;
                    FocusProperties focusProps = (FocusProperties) arg;
                    Checks.checkNotNullParam(focusProps, "$this$focusProperties");
                    // Each non-null callback triggers the matching block on the focus properties,
                    // and a null callback leaves that direction untouched.
                    if (onPrevious != null) {
                        PaymentSessions.blockPrevious(focusProps);
                    }
                    if (onNext != null) {
                        PaymentSessions.blockNext(focusProps);
                    }
                    if (onExit != null) {
                        PaymentSessions.blockExit(focusProps);
                    }
                    return unit;
                }
            // Kinds 0-4, 18, 20-22 and the default are copies of Compose foundation's lambdas, left out of the build:
            // ActionDispatcher2OutOfBuild.java.
            default:
                // A kind with no branch here fails immediately, with the kind in the message.
                throw new IllegalArgumentException("ActionDispatcher2 kind " + kind);
        }
    }
}
