/*
 * Immutable interval entry that holds key and type functions, a creator and composable content.
 * Only key and type are exposed through the interface getters; creator and content are read
 * through the public fields.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class KeyedType implements IntervalEntry {

    public final BinaryFunction creator;

    public final UnaryFunction key;

    public final UnaryFunction type;

    public final ComposableLambdaImpl content;

    public KeyedType(UnaryFunction key, BinaryFunction creator, UnaryFunction type, ComposableLambdaImpl content) {
        this.key = key;
        this.creator = creator;
        this.type = type;
        this.content = content;
    }

    @Override
    public final UnaryFunction getKey() {
        return this.key;
    }

    @Override
    public final UnaryFunction getType() {
        return this.type;
    }
}
