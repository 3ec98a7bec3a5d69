/*
 * Captures the arguments of one receiver-hub card and renders it when Compose invokes it with a
 * Composer and an Integer, by passing those arguments to ReceiverHubKt.showReceiverHubCard. Every
 * invoke reuses the same stored values, so the card shows the state captured at construction.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.velranix.app.core.receiver.ReceiverStreamState;
import kotlin.Unit;

public final class StreamStateContent implements Function2 {
    public final boolean isFavorite;
    public final boolean isHd;
    public final boolean isLive;
    public final boolean isLoading;
    public final boolean isMuted;
    public final Modifier modifier;
    public final Function0 onAction;
    public final long position;
    public final ReceiverStreamState streamState;
    public final String url;

    /**
     * The arguments come in this order: the live, favorite, HD, muted and loading flags, then
     * stream state, URL, position, action and modifier. This matches the order they are passed on
     * to showReceiverHubCard.
     */
    public StreamStateContent(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, ReceiverStreamState receiverStreamState, String str, long j, Function0 function0, Modifier modifier2, int i) {
        this.isLive = z;
        this.isFavorite = z2;
        this.isHd = z3;
        this.isMuted = z4;
        this.isLoading = z5;
        this.streamState = receiverStreamState;
        this.url = str;
        this.position = j;
        this.onAction = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked by type: a null throws NullPointerException and a
        // non-Integer throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 1, not from the incoming Integer, so every call
        // passes the same flags to showReceiverHubCard.
        int iUpdateChangedFlags = RuntimeChecks.updateChangedFlags(1);
        ReceiverHubKt.showReceiverHubCard(this.isLive, this.isFavorite, this.isHd, this.isMuted, this.isLoading, this.streamState, this.url, this.position, this.onAction, this.modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
