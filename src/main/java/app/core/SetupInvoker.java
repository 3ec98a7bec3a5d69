/*
 * Function2 that calls the DownloadItemRow composable again with arguments captured at
 * construction. invoke takes the Composer and an Integer and returns the unit value. The final int
 * constructor argument is not stored.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SetupInvoker implements Function2 {
    public final DownloadTask owner;
    public final long id;
    public final String name;
    public final long timestamp;
    public final Func0 first;
    public final Func0 second;
    public final Func0 third;
    public final Func0 fourth;
    public final Func0 fifth;

    public SetupInvoker(DownloadTask owner, long id, String name, long timestamp, Func0 first, Func0 second, Func0 third, Func0 fourth, Func0 fifth, int i) {
        this.owner = owner;
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 1, not from the incoming integer.
        int changedFlags = RuntimeHelpers.updateChangedFlags(1);
        SizeModifier.DownloadItemRow(this.owner, this.id, this.name, this.timestamp, this.first, this.second, this.third, this.fourth, this.fifth, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
