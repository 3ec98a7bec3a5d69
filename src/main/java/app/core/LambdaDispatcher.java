/*
 * One Function1 class serves several click callbacks: kind picks the branch, and the five captured
 * values are cast to different types in each branch. Kind 4 handles a dialog button, kind 5 an
 * inbox notification and kind 6 a chosen pricing plan. Each branch casts the argument, passes it
 * through tp2.p, acts on it and returns Unit, and any other kind throws IllegalArgumentException.
 */
package app.core;

import android.content.Context;
import com.velranix.app.data.dto.InAppDialogButtonDto;
import com.velranix.app.data.dto.OrizonInboxNotificationDto;
import com.velranix.app.data.dto.TvPaymentMethodDto;
import com.velranix.app.data.dto.TvPricingPlanDto;
import java.util.Iterator;
import java.util.List;
import app.core.e01;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.geometry.Rect;
import app.core.iv6;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import app.core.kj0;
import app.core.lx4;
import app.core.mj7;
import app.core.ou4;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.pv6;
import app.core.tp2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.graphics.SolidColor;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

public final class LambdaDispatcher implements Function1 {

    /**
     * The captured values are typed only inside invoke, so a value of the wrong type for the
     * chosen kind fails there with ClassCastException.
     */
    public final Object captured5;
    public final Object captured4;
    public final Object captured3;
    public final Object captured2;
    public final Object captured1;
    /**
     * Fixed at construction; only 4, 5 and 6 reach a branch.
     */
    public final int kind;

    public LambdaDispatcher(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Stays null for kind 6 when no session template is set, and in that case it is passed on
        // as null.
        String sessionText = null;
        boolean consumed = false;
        Unit unit = mj7.a;
        Object fifth = this.captured5;
        Object fourth = this.captured4;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (kind) {
            case 4:
                // Kind 4: first is the scope that receives the click, and the other four captures
                // are bundled into a DialogActionHandler that is passed along with the button.
                ScopeHolder passcodeScope2 = (ScopeHolder) first;
                NavController navController = (NavController) second;
                ComponentActivity videoPlayerViewModel = (ComponentActivity) third;
                MutableState mutableState2 = (MutableState) fourth;
                ScopeHolder scopeHolder = (ScopeHolder) fifth;
                InAppDialogButtonDto button = (InAppDialogButtonDto) arg;
                tp2.p(button, "button");
                passcodeScope2.onButtonClick(button, new DialogActionHandler(navController, videoPlayerViewModel, mutableState2, scopeHolder));
                return unit;

            case 5:
                // Kind 5: passes the notification's click action, value and headers to
                // RouteContent.handleClick, after the four captures and followed by a final true.
                Context context = (Context) first;
                NavController navController2 = (NavController) second;
                ComponentActivity videoPlayerViewModel2 = (ComponentActivity) third;
                MutableState mutableState3 = (MutableState) fourth;
                ScopeHolder scopeHolder2 = (ScopeHolder) fifth;
                OrizonInboxNotificationDto item = (OrizonInboxNotificationDto) arg;
                tp2.p(item, "item");
                RouteContent.handleClick(context, navController2, videoPlayerViewModel2, mutableState3, scopeHolder2, item.getClickAction(), item.getClickValue(), item.getClickHeaders(), true);
                return unit;

            case 6:
                // Kind 6: third supplies the PaymentUiState, fourth receives the chosen plan and
                // fifth receives the chosen payment method.
                Context context2 = (Context) first;
                SettingsPaymentHolder settingsPaymentHolder = (SettingsPaymentHolder) second;
                State uiState = (MutableState) third;
                MutableState mutableState4 = (MutableState) fourth;
                MutableState mutableState5 = (MutableState) fifth;
                TvPricingPlanDto pricingPlanDto = (TvPricingPlanDto) arg;
                tp2.p(pricingPlanDto, "plan");
                // When external checkout is off, a payment method is chosen here in the app;
                // otherwise the plan is sent to the checkout target.
                if (!((PaymentUiState) uiState.getValue()).useExternalCheckout) {
                    Iterator paymentIterator = ((Iterable) ((PaymentUiState) uiState.getValue()).getPaymentMethods()).iterator();
                    Object found = null;
                    // Picks the first payment method that is not the offline one.
                    while (true) {
                        if (!paymentIterator.hasNext()) {
                            break;
                        }
                        Object next = paymentIterator.next();
                        TvPaymentMethodDto paymentMethod = (TvPaymentMethodDto) next;
                        if (!pv6.u(paymentMethod.getProvider(), "offline", true)) {
                            found = next;
                            break;
                        }
                    }
                    TvPaymentMethodDto methodDto = (TvPaymentMethodDto) found;
                    // Reached when the list is empty or when pv6.u returned true for every
                    // provider compared with "offline"; kj0.h1 is then asked for a method from the
                    // full list.
                    if (methodDto == null) {
                        methodDto = (TvPaymentMethodDto) kj0.h1(((PaymentUiState) uiState.getValue()).getPaymentMethods());
                    }
                    // When no method is found at all, nothing is stored and the click has no
                    // effect.
                    if (methodDto != null) {
                        // On this path the plan and the method are always written as a pair, never
                        // one without the other.
                        settingsPaymentHolder.set(null);
                        mutableState4.setValue(pricingPlanDto);
                        mutableState5.setValue(methodDto);
                    }
                    return unit;
                }
                // External checkout: sessionText is built only when the state holds a
                // sessionTemplate.
                String str = ((PaymentUiState) uiState.getValue()).sessionTemplate;
                if (str != null) {
                    String name = pricingPlanDto.getName();
                    if (name == null) {
                        name = "";
                    }
                    // The template, the "{session_ref}" token and a label go to pv6.y. The label
                    // is the plan name, or "Subscription plan" when iv6.Q accepts the name; a
                    // missing name has already become "".
                    sessionText = pv6.y(str, "{session_ref}", iv6.Q(name) ? "Subscription plan" : name);
                }
                // context2, the checkout target and sessionText, which may be null, are passed to
                // SubtitleUtils.
                SubtitleUtils.openWhatsApp(context2, ((PaymentUiState) uiState.getValue()).checkoutTarget, sessionText);
                return unit;

            // Kinds 0-3 and 7-13 are left out of the build: LambdaDispatcherOutOfBuild.java.
            default:
                // Kinds without a branch fail here, with the kind named in the message.
                throw new IllegalArgumentException("LambdaDispatcher kind " + kind);
        }
    }
}
