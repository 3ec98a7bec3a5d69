// Shrunk holder of Compose's rememberSaveable(vararg inputs, init) with the auto saver and key.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;

public final class RememberSaveables {
    private RememberSaveables() {
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        // Typed so that the plain form is chosen (not the MutableState-saver form of the same name).
        Saver<Object, Object> saver = SaverKt.autoSaver();
        Function0<Object> initializer = init;
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, initializer, composer, 0, 4);
    }
}
