/*
 * Builds tables that turn enum ordinals into 1-based case numbers for switches on
 * ReceiverStreamState and HubState. A switch reads table[state.ordinal()], so a slot left at 0
 * falls to the default case.
 */
package app.core;

import com.velranix.app.core.receiver.ReceiverStreamState;

public abstract class StreamStateMapping {
    public static final int[] $SwitchMap$com$velranix$app$core$receiver$ReceiverStreamState;

    static {
        // READY maps to 1, PREPARING to 2 and FAILED to 3; e.g. FAILED's slot holds 3, which picks
        // the third case.
        int[] iArr = new int[ReceiverStreamState.values().length];
        try {
            // Each write sits in its own try, so a constant missing at run time (NoSuchFieldError)
            // leaves only its own slot at 0 rather than failing class load.
            iArr[ReceiverStreamState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReceiverStreamState.PREPARING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReceiverStreamState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velranix$app$core$receiver$ReceiverStreamState = iArr;
        // Fills HubState ordinals 0 to 7 with 1 to 8, directly by position.
        int[] statusArr = new int[HubState.values().length];
        try {
            statusArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HubState status = HubState.PENDING;
            statusArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HubState status = HubState.PENDING;
            statusArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            HubState status = HubState.PENDING;
            statusArr[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            HubState status = HubState.PENDING;
            statusArr[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            HubState status = HubState.PENDING;
            statusArr[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            HubState status = HubState.PENDING;
            statusArr[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            HubState status = HubState.PENDING;
            statusArr[7] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
