package app.core;

import com.velranix.app.data.dto.InAppDialogButtonDto;
import androidx.activity.ComponentActivity;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A single function object whose behaviour depends on kind. The four slots are cast differently
 * per case, so kind and slot contents must agree or a ClassCastException follows.
 */
public final class ContentLambda implements Function1, Function2, Invokable0 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The inbox top bar's menu item (MaybeVisibleContent): kind 0 marks every notification read, kind 1 asks the
     * server again; either closes the menu (menuState) first.
     */
    public ContentLambda(int kind, Object uiState, Object menuState, Object viewModel) {
        this.kind = kind;
        this.first = uiState;
        this.second = menuState;
        this.third = viewModel;
        this.fourth = null;
    }

    /** The radio pager's first page when its load failed (kind 8): the state's error, centred. */
    public ContentLambda(int kind, Object state) {
        this.kind = kind;
        this.first = state;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    /** Kind 8's content: the radio pager's load error (first, the pager's state of RadioScreenData). */
    @Override
    public final Object invoke(Object composer, Object changed) {
        RadioScreenData data = (RadioScreenData) ((androidx.compose.runtime.State) this.first).getValue();
        RadioScreenPartsKt.RadioEmptyMessage(String.valueOf(data.error), androidx.compose.ui.Modifier.Companion,
                (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
        InboxViewModel viewModel = (InboxViewModel) this.third;
        if (this.kind == 0) {
            viewModel.markAllAsRead();
        } else {
            viewModel.refreshFromServer();
        }
        return mj7.a;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 13: {
                ScopeHolder scope = (ScopeHolder) this.first;
                NavController navController = (NavController) this.second;
                ComponentActivity activity = (ComponentActivity) this.third;
                ChannelRepository3 updateRepository = (ChannelRepository3) this.fourth;
                InAppDialogButtonDto actionButton = (InAppDialogButtonDto) obj;
                tp2.p(actionButton, "button");
                scope.handleButton(actionButton, new ButtonActionCallback(navController, activity, updateRepository, 10));
                return mj7.a;
            }
        }
        // Kinds 0-12, the default branch and the kind-3 constructor are kept in ContentLambdaOutOfBuild.java, out of the build:
        // they copy Compose and Media3 internals or name classes that exist nowhere; nothing in the build constructs them.
        return mj7.a;
    }
}
