// Click action of a series episode row (ComposeRouteContent case 4): hands the episode to onEpisodeClick.
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EpisodeClickFactory implements Function0 {
    public final Function1 onEpisodeClick;
    public final Object episode;
    public final int kind;

    public EpisodeClickFactory(Function1 onEpisodeClick, Object episode, int kind) {
        this.onEpisodeClick = onEpisodeClick;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.onEpisodeClick.invoke(this.episode);
    }
}
