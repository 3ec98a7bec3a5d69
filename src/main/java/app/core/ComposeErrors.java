// Shrunk holder of Compose UI's missing-local failure (CompositionLocals' noLocalProvidedFor).
package app.core;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    /** Fails as Compose does when a composition local that has no default is read without a provider. */
    public static Void throwMissingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    /** The exhausted when-branch of a composable: closes the replace group and hands back the exception to throw. */
    public static kotlin.NoWhenBranchMatchedException noWhenBranch(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
}
