/*
 * On a(), this calls a() through the fragment's saved state registry controller and only then
 * hands the fragment to tp2.B.
 */
package app.core;

import app.core.n32;
import app.core.p32;
import app.core.tp2;

public final class SavedStateCleanup extends n32 {
    public final p32 fragment;
    public SavedStateCleanup(p32 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void a() {
        p32 fragment = this.fragment;
        fragment.mSavedStateRegistryController.a.a();
        tp2.B(fragment);
    }
}
