/*
 * A p15 whose q answer comes from calling settings.C0().k() on every call, with no cached result.
 */
package app.core;

import androidx.compose.ui.layout.MeasureResult;
import app.core.p15;
import app.core.uc3;

public final class ReadinessCheck implements p15 {
    public MeasureResult owner;
    public final uc3 settings;

    public ReadinessCheck(MeasureResult owner, uc3 settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final boolean q() {
        return this.settings.C0().k();
    }
}
