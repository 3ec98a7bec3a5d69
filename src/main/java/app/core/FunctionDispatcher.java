/*
 * One Function1 class serves many unrelated single-argument callbacks, chosen by the kind given at
 * construction. They cover focus-property and graphics-layer setup for Compose modifiers, integer
 * negation and identity, and small mappers for seasons, episodes, subtitles, tabs, sections,
 * subjects and map entries. invoke casts its argument to the type the kind expects, so an argument
 * of the wrong type throws ClassCastException. The class holds no state besides the kind.
 */
package app.core;

import com.velranix.app.core.cache.MovieTabsCacheDao_Impl;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.MovieSubtitle;
import com.velranix.app.data.dto.MovieTab;
import com.velranix.app.data.dto.MovieTabResolver;
import com.velranix.app.data.dto.SeriesEpisode;
import com.velranix.app.data.dto.SeriesSeason;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import app.core.mj7;
import app.core.tp2;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class FunctionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 28 each have a case, and any other value takes the
     * default map-entry branch.
     */
    public final int kind;

    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (this.kind) {
            case 0: {
                // Up and down focus moves get FocusRequester.Default; left and right are not
                // touched here, unlike kind 5.
                FocusProperties p6 = (FocusProperties) invoke;
                tp2.p(p6, "$this$focusProperties");
                FocusRequester d3 = FocusRequester.Companion.getDefault();
                p6.setUp(d3);
                p6.setDown(d3);
                return mj7.a;
            }

            case 1:
                // Kinds 1 to 4 are identical. Negation wraps for Integer.MIN_VALUE, which comes
                // back unchanged, and a null argument throws NullPointerException on unboxing.
                return -((Integer) invoke).intValue();

            case 2:
                return -((Integer) invoke).intValue();

            case 3:
                return -((Integer) invoke).intValue();

            case 4:
                return -((Integer) invoke).intValue();

            case 5: {
                FocusProperties p4 = (FocusProperties) invoke;
                tp2.p(p4, "$this$focusProperties");
                FocusRequester d2 = FocusRequester.Companion.getDefault();
                p4.setUp(d2);
                p4.setDown(d2);
                p4.setLeft(d2);
                p4.setRight(d2);
                return mj7.a;
            }

            case 6: {
                GraphicsLayerScope layer = (GraphicsLayerScope) invoke;
                tp2.p(layer, "$this$graphicsLayer");
                // The graphics-layer kinds (6 to 9, 12 to 14, 16 to 18) all turn clipping off, so
                // drawing is not cut at the layer bounds.
                layer.setClip(false);
                return mj7.a;
            }

            case 7: {
                GraphicsLayerScope layer = (GraphicsLayerScope) invoke;
                tp2.p(layer, "$this$graphicsLayer");
                layer.setClip(false);
                return mj7.a;
            }

            case 8: {
                GraphicsLayerScope layer = (GraphicsLayerScope) invoke;
                tp2.p(layer, "$this$graphicsLayer");
                layer.setClip(false);
                return mj7.a;
            }

            case 9: {
                GraphicsLayerScope layer = (GraphicsLayerScope) invoke;
                tp2.p(layer, "$this$graphicsLayer");
                layer.setClip(false);
                return mj7.a;
            }

            case 10: {
                FocusProperties p = (FocusProperties) invoke;
                tp2.p(p, "$this$focusProperties");
                p.setCanFocus(false);
                return mj7.a;
            }

            case 11: {
                Integer value = (Integer) invoke;
                // Returns the same Integer; the intValue call makes a null argument fail with
                // NullPointerException rather than pass through.
                value.intValue();
                return value;
            }

            case 12: {
                GraphicsLayerScope layer = (GraphicsLayerScope) invoke;
                tp2.p(layer, "$this$graphicsLayer");
                layer.setClip(false);
                return mj7.a;
            }

            case 13: {
                GraphicsLayerScope layer = (GraphicsLayerScope) invoke;
                tp2.p(layer, "$this$graphicsLayer");
                layer.setClip(false);
                return mj7.a;
            }

            case 14: {
                GraphicsLayerScope layer = (GraphicsLayerScope) invoke;
                tp2.p(layer, "$this$graphicsLayer");
                layer.setClip(false);
                return mj7.a;
            }

            case 15: {
                SeriesSeason season = (SeriesSeason) invoke;
                tp2.p(season, "season");
                return UtilityHelpers.withPrefix(season.getSe(), "player_season_");
            }

            case 16: {
                GraphicsLayerScope layer = (GraphicsLayerScope) invoke;
                tp2.p(layer, "$this$graphicsLayer");
                layer.setClip(false);
                return mj7.a;
            }

            case 17: {
                GraphicsLayerScope layer = (GraphicsLayerScope) invoke;
                tp2.p(layer, "$this$graphicsLayer");
                layer.setClip(false);
                return mj7.a;
            }

            case 18: {
                GraphicsLayerScope layer = (GraphicsLayerScope) invoke;
                tp2.p(layer, "$this$graphicsLayer");
                layer.setClip(false);
                return mj7.a;
            }

            case 19: {
                SeriesEpisode episode = (SeriesEpisode) invoke;
                tp2.p(episode, "it");
                List<MovieSubtitle> extCaptions = episode.getExtCaptions();
                // An episode with no external captions yields an empty list instead of null;
                // otherwise a list is built from the captions through CollectionsKt2.toList.
                return CollectionsKt2.toList((Iterable) (extCaptions == null ? EmptyLists.INSTANCE : extCaptions));
            }

            case 20: {
                MovieSubtitle p2 = (MovieSubtitle) invoke;
                tp2.p(p2, "it");
                String text = p2.getPlaybackUrl();
                // False for a null URL or one StringHelpers.isBlank reports as blank; true
                // otherwise.
                return !(text == null || StringHelpers.isBlank(text));
            }

            case 21: {
                MovieSubtitle subtitle = (MovieSubtitle) invoke;
                tp2.p(subtitle, "it");
                // Returns the URL unchecked, so a null URL comes back as null.
                return subtitle.getPlaybackUrl();
            }

            case 22:
                return MovieTabResolver.normalizeLabel((String) invoke);

            case 23:
                // Kinds 23 and 24 only cast the argument to a SQLite connection and forward it to
                // the cache DAO's static readers.
                return MovieTabsCacheDao_Impl.readCachedTabs((SQLiteConnection) invoke);

            case 24:
                return MovieTabsCacheDao_Impl.queryCachedTabs((SQLiteConnection) invoke);

            case 25: {
                MovieTab tab = (MovieTab) invoke;
                tp2.p(tab, "t");
                String name = tab.getName();
                // A null tab name becomes "?" before it is joined with "#" and the tab id; kind 26
                // does the same join without that substitution.
                return BuilderAppendHelper.concat(name == null ? "?" : name, "#", tab.getTabId());
            }

            case 26: {
                MovieTab tab = (MovieTab) invoke;
                tp2.p(tab, "it");
                return BuilderAppendHelper.concat(tab.getName(), "#", tab.getTabId());
            }

            case 27: {
                MovieSection section = (MovieSection) invoke;
                tp2.p(section, "s");
                // Plain concatenation of title and movie count: title Drama with 3 movies gives
                // Drama:3.
                return section.title + ":" + section.movies.size();
            }

            case 28: {
                MovieSubject subject = (MovieSubject) invoke;
                tp2.p(subject, "it");
                String title = subject.getTitle();
                // The title goes through StringHelpers.take with a limit of 40; a missing title
                // becomes "?".
                return title != null ? StringHelpers.take(40, title) : "?";
            }

            default: {
                // Reached by any kind not matched above, so the argument must be a Map.Entry. Its
                // key is cast to String, so a non-String key throws ClassCastException. Key a with
                // value 1 gives a=1.
                Map.Entry entry = (Map.Entry) invoke;
                tp2.p(entry, "<destruct>");
                return (String) entry.getKey() + "=" + entry.getValue();
            }
        }
    }
}
