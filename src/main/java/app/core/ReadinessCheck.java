package app.core;

import app.core.bg3;
import app.core.p15;
import app.core.uc3;

public final class ReadinessCheck implements p15 {
    public bg3 owner;
    public final uc3 settings;

    public ReadinessCheck(bg3 owner, uc3 settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final boolean q() {
        return this.settings.C0().k();
    }
}
