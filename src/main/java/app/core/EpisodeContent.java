/*
 * Compose callback that draws one SeriesEpisode with its title, enabled flag and click handler. It
 * uses the featured layout when variant is 0 and the card layout otherwise. The caller chooses the
 * variant, and stage carries the change mask passed to both renderers.
 */
package app.core;

import com.velranix.app.data.dto.SeriesEpisode;
import androidx.compose.runtime.Composer;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EpisodeContent implements Function2 {
    public final int variant;
    public final SeriesEpisode episode;
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final int stage;

    public EpisodeContent(SeriesEpisode seriesEpisode, String title, boolean enabled, Function0 onClick, int stage, int variant) {
        this.variant = variant;
        this.episode = seriesEpisode;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.stage = stage;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                // The incoming change value is cast to Integer and read, but it does not reach the
                // renderer.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // stage | 1 sets the low bit before tp2.c0, so a stage of 6 is passed as 7.
                PlayerSheetsKt.showFeaturedEpisode(this.episode, this.title, this.enabled, this.onClick, composer, tp2.c0(this.stage | 1));
                return mj7.a;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                PlayerSheetsKt.showEpisodeCard(this.episode, this.title, this.enabled, this.onClick, composer, tp2.c0(this.stage | 1));
                return mj7.a;
            }
        }
    }
}
