package app.core;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import com.velranix.app.data.dto.MovieCover;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.SeriesEpisode;
import com.velranix.app.data.dto.SeriesSeason;
import com.velranix.app.data.dto.StreamfreeStreamDto;
import com.velranix.app.data.dto.StreamfreeTeamDto;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import app.core.*;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import com.google.common.collect.ImmutableList;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public abstract class PlayerSheetsKt {

    /**
     * Seven speeds offered by showPlaybackSpeedSheet, shown in this order from slowest to fastest;
     * the sheet compares each one with the current speed by exact float equality.
     */
    public static final List<Float> PLAYBACK_SPEEDS = lj0.H0(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 1.75F, 2.0F});
    /**
     * Five sleep-timer choices offered by showSleepTimerSheet in this order, where 0 is the entry
     * that turns the timer off.
     */
    public static final List<Integer> SLEEP_TIMER_MINUTES = lj0.H0(new Integer[]{0, 15, 30, 45, 60});

    /**
     * Lists each supported track of the supported audio groups as a row, or shows a message when
     * player or tracks is null. The option list depends on tracks alone, while the row-content
     * lambda depends on that list and the player instance and also receives onDismiss.
     */
    public static final void AudioTrackSheet(ExoPlayer player, Tracks tracks, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1201589162);
        // 0x93 selects bit 0 plus the same-bit of slots 0, 1 and 2 (2, 16 and 128), so 146 means
        // all three report same. For example, a new tracks instance contributes 32 instead of 16,
        // bit 16 is then absent unless changed already carries it, and the body runs.
        if (((changed | (composer.changedInstance(player) ? 4 : 2) | (composer.changedInstance(tracks) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(619021865);
            Modifier companion = hb4.b;
            // Early exit: the message is shown, then the inner replace group and the restart group
            // are both closed here, because the return bypasses the closing calls further down. A
            // restart lambda is still registered so the runtime can rerun this composable once
            // player and tracks arrive.
            if (player == null || tracks == null) {
                Modifier paddedModifier = uc8.O(companion, 24);
                composer.startReplaceGroup(-1749472407);
                long textColor = ((ua5) composer.consume(xt3.a)).j;
                composer.endReplaceGroup();
                e67.b("No audio tracks available", paddedModifier, sj0.c(textColor, 0.65F, 0.0F, 0.0F, 0.0F, 14), 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new AudioTrackSheetUpdate(player, tracks, onDismiss, changed, 0));
                }
                return;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // The option list is cached under a key of tracks only (equality through
            // composer.changed). A new Tracks value rebuilds it; a new player with the same tracks
            // reuses the stored list.
            boolean tracksChanged = composer.changed(tracks);
            Object remembered = composer.rememberedValue();
            Object empty = vq0.a;
            if (tracksChanged || remembered == empty) {
                List builder = ke.d0();
                Iterable groups = tracks.getGroups();
                ArrayList audioGroups = new ArrayList<>();
                for (Object item : groups) {
                    Tracks.Group group = (Tracks.Group) item;
                    // Type 1 is the Media3 audio track type. Groups whose isSupported() is false
                    // are dropped whole, and inside kept groups each index is checked again with
                    // isTrackSupported before it becomes a row.
                    if (group.getMediaTrackGroup().type == 1 && group.isSupported()) {
                        audioGroups.add(item);
                    }
                }
                for (Tracks.Group group : (ArrayList<Tracks.Group>) audioGroups) {
                    int length = group.length;
                    for (int index = 0; index < length; index++) {
                        if (group.isTrackSupported(index)) {
                            Format format = group.getTrackFormat(index);
                            // The second argument to ep6.f is the number of rows built so far,
                            // which is the new row's zero-based position in the sheet. The first
                            // kept track gets 0 even when it sits at index 2 of its group.
                            String label = ep6.f(format, builder.size());
                            // Each row keeps its label, the group it came from and the index
                            // inside that group, so the list content can refer back to that exact
                            // track.
                            builder.add(new je7(label, group, Integer.valueOf(index)));
                        }
                    }
                }
                // The stored value is ke.R applied to builder, and that stored value, not builder
                // itself, is what the list receives on this and later runs.
                remembered = ke.R(builder);
                composer.updateRememberedValue(remembered);
            }
            List options = (List) remembered;
            composer.endReplaceGroup();
            Modifier listModifier = uc8.P(il6.g(companion, 1.0F), 16, 8);
            composer.startReplaceGroup(-1746271574);
            // changedInstance compares by identity, so a rebuilt option list or a different player
            // recreates the content lambda. onDismiss is captured by the lambda but is not one of
            // its keys.
            boolean contentChanged = composer.changedInstance(options) | composer.changedInstance(player);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new AudioTrackListContent(options, player, onDismiss, 12);
                composer.updateRememberedValue(content);
            }
            Function1 listContent = (Function1) content;
            composer.endReplaceGroup();
            // The list is emitted with the remembered content lambda; the flags 6 and 510 are
            // passed through unchanged.
            fa8.b(listModifier, null, null, null, null, null, false, null, listContent, composer, 6, 510);
        }
        // When endRestartGroup returns a scope, the lambda given to updateScope reruns this
        // composable with the same arguments and changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AudioTrackSheetUpdate(player, tracks, onDismiss, changed, 1));
        }
    }

    /**
     * Full-width episode row: a thumbnail box holding the image, a two-color overlay, a centered
     * play icon and, for the selected row, a corner mark, followed by a weighted text column with
     * the card title and a season, episode and duration line. The whole row is clickable through
     * onClick, and its background depends on selected.
     */
    public static final void EpisodeContent(SeriesEpisode episode, String imageUrl, boolean selected, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(365128656);
        int dirty;
        // Slot 0 for episode: when the caller left the slot unset, bit 8 of changed chooses
        // between composer.changed (equality) and changedInstance (identity). The slot then holds
        // 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(episode) : composer.changedInstance(episode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(imageUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the same-bits of slots 0 to 3 (2, 16, 128 and 1024), which sum to
        // 1170. Any slot reporting changed removes its bit and forces the body to run.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long accent = e77.b(composer);
            Modifier companion = hb4.b;
            Modifier cardModifier = qz7.m(il6.g(companion, 1.0F), d06.b(14));
            composer.startReplaceGroup(-1298669462);
            long background;
            // A selected row's background comes from the accent with factor 0.14. Other rows use
            // the jk0.a local with factor 0.45, both through sj0.c.
            if (selected) {
                background = sj0.c(accent, 0.14F, 0.0F, 0.0F, 0.0F, 14);
            } else {
                background = sj0.c(gk0.r(composer.consume(jk0.a)), 0.45F, 0.0F, 0.0F, 0.0F, 14);
            }
            composer.endReplaceGroup();
            Shape rectangle = k41.i;
            // The click modifier wraps the clipped, backgrounded card, and the padding is added
            // after it. The 10 of padding therefore lies inside the clickable area.
            Modifier clickable = qj8.s(pw7.o(cardModifier, background, rectangle), false, null, onClick, 15);
            float padding = 10;
            Modifier rowModifier = uc8.O(clickable, padding);
            Alignment.Vertical centerVertically = pb2.E;
            MeasurePolicy rowPolicy = h06.a(wt.a, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = pf3.i0(composer, rowModifier);
            Function0 nodeFactory = rq0.b;
            // Each layout node follows the same sequence: startReusableNode; createNode when
            // inserting or useNode when reusing; then the measure policy, composition locals, key
            // hash, deactivation hook and materialized modifier are set. Here three nodes open in
            // turn (row, thumbnail box, text column), and the endNode calls further down must keep
            // that nesting.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = rq0.d;
            ep6.n(rowLocals, composer, setLocalMap);
            Function2 setKeyHash = rq0.f;
            ep6.i(composer, rowHash, setKeyHash);
            l3 onDeactivated = rq0.g;
            ep6.k(composer, onDeactivated);
            Function2 setModifier = rq0.c;
            ep6.n(rowMaterialized, composer, setModifier);
            // The thumbnail uses 112 and the factor 1.7777778, which is 16 divided by 9. That
            // matches the 480 by 270 size requested from PosterImage, also 16:9, and the
            // placeholder color comes from the jk0.a local.
            Modifier thumbModifier = pw7.o(qz7.m(th7.E(il6.r(companion, 112), 1.7777778F), d06.b(padding)),
                    gk0.r(composer.consume(jk0.a)), rectangle);
            MeasurePolicy boxPolicy = d60.d(pb2.b, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = pf3.i0(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(boxPolicy, composer, setMeasurePolicy);
            ep6.n(boxLocals, composer, setLocalMap);
            ep6.i(composer, boxHash, setKeyHash);
            ep6.k(composer, onDeactivated);
            ep6.n(boxMaterialized, composer, setModifier);
            composer.startReplaceGroup(-253240135);
            // The image is requested only when imageUrl is non-null and iv6.Q returns false for
            // it. Otherwise the box keeps only its placeholder color, overlay and icons.
            if (imageUrl != null && !iv6.Q(imageUrl)) {
                String displayTitle = episode.getDisplayTitle();
                Modifier imageModifier = il6.e(companion, 1.0F);
                ImageKind kind = ImageKind.MOVIE;
                Integer width = 480;
                Integer height = 270;
                // dirty >> 3 & 0xe moves imageUrl's slot (bits 4 to 6) into PosterImage's first
                // slot (bits 1 to 3). A changed URL (32) arrives as 4, an unchanged one (16)
                // arrives as 2, and the constant supplies the remaining slots.
                PosterImageKt.PosterImage(imageUrl, null, displayTitle, imageModifier, hv0.a, false, 0L, width, height, kind,
                        composer, dirty >> 3 & 0xe | 0x36c06c00, 98);
            }
            composer.endReplaceGroup();
            Modifier overlayModifier = il6.e(companion, 1.0F);
            // The overlay runs between two colors: fully transparent sj0.g first, then the th7.S
            // shade at factor 0.55.
            Color[] gradientColors = new Color[2];
            long transparent = sj0.g;
            gradientColors[0] = sj0.box(transparent);
            long shade = sj0.c(th7.S(composer), 0.55F, 0.0F, 0.0F, 0.0F, 14);
            gradientColors[1] = sj0.box(shade);
            d60.a(pw7.n(overlayModifier, yx.w(lj0.H0(gradientColors), 0.0F, 0.0F, 14), null, 6), composer, 0);
            ImageVector playIcon = zn2.B();
            long iconTint = th7.Y(composer);
            Alignment center = pb2.y;
            n60 boxScope = n60.a;
            uh2.a(playIcon, null, il6.n(boxScope.a(companion, center), 28), iconTint, composer, 48, 0);
            composer.startReplaceGroup(-253205952);
            // The mark is drawn only for the selected row, at the pb2.w alignment inside the box
            // with 6 of padding, tinted with the accent.
            if (selected) {
                uh2.a(do5.C(), null, il6.n(uc8.O(boxScope.a(companion, pb2.w), 6), 18), accent, composer, 48, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            hp6.a(composer, il6.r(companion, 12));
            if (!(1.0F > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the text column the row's width left over after the
            // thumbnail and the 12-wide gap before it.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(columnPolicy, composer, setMeasurePolicy);
            ep6.n(columnLocals, composer, setLocalMap);
            ep6.i(composer, columnHash, setKeyHash);
            ep6.k(composer, onDeactivated);
            ep6.n(columnMaterialized, composer, setModifier);
            // The title's font weight switches with selected, m22.z when selected and m22.y
            // otherwise. The remaining arguments are fixed.
            e67.b(episode.getCardTitle(), null, th7.W(composer), 0L, selected ? m22.z : m22.y, null, 0L, null, null, 0L, 2,
                    false, 2, 0, null, null, composer, 0, 3120, 120794);
            List metaParts = ke.d0();
            // The season and episode part is added only when the season number is above 0. For
            // example, se 2 and ep 5 add "S2E5", while se 0 leaves only the duration, if there is
            // one.
            if (episode.getSe() > 0) {
                metaParts.add("S" + episode.getSe() + "E" + episode.getEp());
            }
            String formattedDuration = episode.getFormattedDuration();
            if (formattedDuration != null) {
                metaParts.add(formattedDuration);
            }
            // kj0.m1 combines the parts with " · " between them. The meta line and the 4-high gap
            // above it are composed only when iv6.Q(meta) is false, which depends on what the
            // parts produced, such as season 0 with no duration.
            String meta = kj0.m1(ke.R(metaParts), " \u00b7 ", null, null, null, 62);
            composer.startReplaceGroup(-1807377036);
            if (!iv6.Q(meta)) {
                hp6.a(composer, il6.i(companion, 4));
                e67.b(meta, null, sj0.c(th7.W(composer), 0.65F, 0.0F, 0.0F, 0.0F, 14), vq6.k(12), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endReplaceGroup();
            // Closes the text column first and then the row; the thumbnail box was already closed
            // before the gap.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodeCardUpdate(episode, imageUrl, selected, onClick, changed, 1));
        }
    }

    /**
     * A column holding an optional row of season chips, shown only for more than one season, above
     * one of three bodies: a loading indicator, a horizontal episode row or a vertical episode
     * list. Chip selection compares each season's getSe() with selectedSeason, so selectedSeason
     * holds a season number rather than a list index. fillHeight adds il6.c to the column and
     * body; when it is false, the indicator box and vertical list use il6.i(…, 420) instead and
     * the horizontal row adds nothing.
     */
    public static final void SeasonsAndEpisodes(List seasons, int selectedSeason, List episodes,
            SeriesEpisode currentEpisode, boolean loading, String imageUrl, boolean fillHeight, boolean horizontal,
            Function1 onSelectSeason, Function1 onSelectEpisode, Composer composer, int changed) {
        Alignment.Vertical centerVertically = pb2.D;
        composer.startRestartGroup(-27597360);
        int dirty;
        // Ten parameters fill slots 0 to 9 (bits 1-3, 4-6, … 28-30). For each slot the caller's
        // bits win when set, otherwise it is measured here; currentEpisode in slot 3 chooses
        // identity or equality from bit 12 of changed, as episode does in the card composables.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(seasons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedSeason) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(episodes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(currentEpisode) : composer.changedInstance(currentEpisode)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(loading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(imageUrl) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(fillHeight) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(horizontal) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onSelectSeason) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onSelectEpisode) ? 536870912 : 268435456;
        }
        // 0x12492493 is bit 0 plus the same-bit of all ten slots, and 306783378 (0x12492492) is
        // those ten bits alone. The body is skipped only when every parameter reports same and the
        // composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = hb4.b;
            Modifier columnModifier = il6.g(companion, 1.0F).then(fillHeight ? il6.c(companion, 1.0F) : companion);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, columnModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = rq0.d;
            ep6.n(columnLocals, composer, setLocalMap);
            Function2 setKeyHash = rq0.f;
            ep6.i(composer, columnHash, setKeyHash);
            l3 onDeactivated = rq0.g;
            ep6.k(composer, onDeactivated);
            Function2 setModifier = rq0.c;
            ep6.n(columnMaterialized, composer, setModifier);
            composer.startReplaceGroup(-684437869);
            int seasonCount = seasons.size();
            Object empty = vq0.a;
            Modifier base;
            // With one season, or none, the chip row is not emitted at all, so the body sits
            // directly under the column's top edge.
            if (seasonCount > 1) {
                Modifier scrollModifier = og6.g0(il6.g(companion, 1.0F), og6.e0(composer), false);
                float spacing = 8;
                Modifier chipsModifier = uc8.P(scrollModifier, 16, spacing);
                MeasurePolicy rowPolicy = h06.a(wt.g(spacing), centerVertically, composer, 6);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = pf3.i0(composer, chipsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ep6.n(rowPolicy, composer, setMeasurePolicy);
                ep6.n(rowLocals, composer, setLocalMap);
                ep6.i(composer, rowHash, setKeyHash);
                ep6.k(composer, onDeactivated);
                ep6.n(rowMaterialized, composer, setModifier);
                composer.startReplaceGroup(-2087052481);
                for (SeriesSeason season : (List<SeriesSeason>) seasons) {
                    // A season is selected when its number equals selectedSeason; several seasons
                    // with the same number would all show selected.
                    boolean isSelected = season.getSe() == selectedSeason;
                    composer.startReplaceGroup(-1633490746);
                    // (0xe000000 & dirty) == 67108864 means slot 8, onSelectSeason, reports
                    // changed; that or a new season instance rebuilds this chip's click lambda.
                    // Every chip uses the same group key, visited in list order, so each cached
                    // lambda belongs to a position in seasons.
                    boolean clickChanged = (0xe000000 & dirty) == 67108864 | composer.changedInstance(season);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new SeasonClick(onSelectSeason, 3, season);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.endReplaceGroup();
                    // The chip label is a composable lambda from qm8.W under a fixed key, given
                    // the season it labels.
                    ComposableLambdaImpl label = qm8.W(-1139419371, new SeasonChipLabel(5, season), composer);
                    composer.startReplaceGroup(-1749472407);
                    ProvidableCompositionLocal localColors = xt3.a;
                    long onBackground = ((ua5) composer.consume(localColors)).j;
                    composer.endReplaceGroup();
                    long chipColor = sj0.c(onBackground, 0.08F, 0.0F, 0.0F, 0.0F, 14);
                    composer.startReplaceGroup(-1749472407);
                    long labelColor = ((ua5) composer.consume(localColors)).j;
                    composer.endReplaceGroup();
                    // Chip colors come from field j of the xt3.a local at factor 0.08, the same
                    // field unmodified, the accent and sj0.d. bh0.a receives isSelected, the
                    // cached click and the label.
                    bh0.a(isSelected, onClick, label, null, false, null,
                            kv1.a(chipColor, labelColor, e77.b(composer), sj0.d, composer, 3452), null, null, composer, 384,
                            3832);
                }
                base = companion;
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                base = companion;
            }
            composer.endReplaceGroup();
            // loading is checked before horizontal, so while it is true neither episode list is
            // composed and the episodes parameter is not read.
            if (loading) {
                composer.startReplaceGroup(258346954);
                Modifier boxModifier = il6.g(base, 1.0F).then(fillHeight ? il6.c(base, 1.0F) : il6.i(base, 420));
                MeasurePolicy boxPolicy = d60.d(pb2.y, false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = pf3.i0(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ep6.n(boxPolicy, composer, setMeasurePolicy);
                ep6.n(boxLocals, composer, setLocalMap);
                ep6.i(composer, boxHash, setKeyHash);
                ep6.k(composer, onDeactivated);
                ep6.n(boxMaterialized, composer, setModifier);
                sp2.k(56, 48, 1, composer, null);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (horizontal) {
                composer.startReplaceGroup(258816015);
                Modifier rowModifier = il6.g(base, 1.0F).then(fillHeight ? il6.c(base, 1.0F) : base);
                float horizontalPadding = 16;
                float verticalPadding = 10;
                PaddingValues contentPadding = uc8.j(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                Arrangement.HorizontalOrVertical arrangement = wt.g(12);
                composer.startReplaceGroup(-1224400529);
                // Row lambda keys: slot 9 onSelectEpisode reporting changed, a new episodes
                // instance, slot 3 currentEpisode reporting changed (or, when bit 12 asks for
                // identity, a new instance), and slot 5 imageUrl reporting changed. selectedSeason
                // and onSelectSeason are not captured.
                boolean contentChanged = (0x70000000 & dirty) == 536870912 | (composer.changedInstance(episodes)
                        | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(currentEpisode))
                        | (dirty & 0x70000) == 131072);
                Object content = composer.rememberedValue();
                if (contentChanged || content == empty) {
                    // The final argument 0 picks this branch's form of EpisodeListContent; the
                    // vertical branch passes 1 with the same captured values.
                    content = new EpisodeListContent(episodes, currentEpisode, imageUrl, onSelectEpisode, 0);
                    composer.updateRememberedValue(content);
                }
                Function1 listContent = (Function1) content;
                composer.endReplaceGroup();
                fa8.c(rowModifier, null, contentPadding, arrangement, centerVertically, null, false, null, listContent,
                        composer, 221568, 458);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(260214611);
                Modifier listModifier = il6.g(base, 1.0F).then(fillHeight ? il6.c(base, 1.0F) : il6.i(base, 420));
                float horizontalPadding = 16;
                float verticalPadding = 8;
                PaddingValues contentPadding = uc8.j(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                Arrangement.HorizontalOrVertical arrangement = wt.g(10);
                composer.startReplaceGroup(-1224400529);
                // The same four keys as the horizontal branch, tested in a different order. Both
                // use group key -1224400529 but sit inside different outer replace groups, so
                // their caches are kept apart.
                boolean contentChanged = composer.changedInstance(episodes)
                        | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(currentEpisode))
                        | (dirty & 0x70000) == 131072 | (dirty & 0x70000000) == 536870912;
                Object content = composer.rememberedValue();
                if (contentChanged || content == empty) {
                    EpisodeListContent episodeList = new EpisodeListContent(episodes, currentEpisode, imageUrl,
                            onSelectEpisode, 1);
                    composer.updateRememberedValue(episodeList);
                    content = episodeList;
                }
                Function1 listContent = (Function1) content;
                composer.endReplaceGroup();
                fa8.b(listModifier, null, contentPadding, arrangement, null, null, false, null, listContent, composer,
                        24960, 490);
                composer.endReplaceGroup();
            }
            // Closes the outer column; the chip row, when present, was already closed inside its
            // own branch.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeasonsAndEpisodesUpdate(seasons, selectedSeason, episodes, currentEpisode, loading, imageUrl,
                    fillHeight, horizontal, onSelectSeason, onSelectEpisode, changed));
        }
    }

    /**
     * A 208-wide episode card: a thumbnail box holding the image, a three-stop overlay, a
     * selection tint and mark, a play icon whose size grows from 30 to 36 when selected, and the
     * title and meta text aligned with pb2.A inside the box. When selected, the clipped card also
     * gets k41.m with 2 and the accent.
     */
    public static final void FeaturedEpisode(SeriesEpisode episode, String imageUrl, boolean selected, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1988577823);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(episode) : composer.changedInstance(episode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(imageUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long accent = e77.b(composer);
            float padding = 10;
            RoundedCornerShape shape = d06.b(padding);
            Modifier companion = hb4.b;
            // Clip and selection modifier come before the click modifier, so the clickable area
            // matches the clipped card.
            Modifier cardModifier = qj8.s(qz7.m(il6.r(companion, 208), shape)
                    .then(selected ? k41.m(companion, 2, accent, shape) : companion), false, null, onClick, 15);
            Arrangement.Vertical verticalArrangement = wt.c;
            Alignment.Horizontal start = pb2.G;
            MeasurePolicy columnPolicy = qk0.a(verticalArrangement, start, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, cardModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = rq0.d;
            ep6.n(columnLocals, composer, setLocalMap);
            Function2 setKeyHash = rq0.f;
            ep6.i(composer, columnHash, setKeyHash);
            l3 onDeactivated = rq0.g;
            ep6.k(composer, onDeactivated);
            Function2 setModifier = rq0.c;
            ep6.n(columnMaterialized, composer, setModifier);
            // The thumbnail spans the card's width with factor 1.7777778 (16/9), the same ratio as
            // the 480 by 270 image size requested below.
            Modifier thumbModifier = qz7.m(th7.E(il6.g(companion, 1.0F), 1.7777778F), shape);
            long placeholder = gk0.r(composer.consume(jk0.a));
            Shape rectangle = k41.i;
            Modifier thumbBackground = pw7.o(thumbModifier, placeholder, rectangle);
            MeasurePolicy boxPolicy = d60.d(pb2.b, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = pf3.i0(composer, thumbBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(boxPolicy, composer, setMeasurePolicy);
            ep6.n(boxLocals, composer, setLocalMap);
            ep6.i(composer, boxHash, setKeyHash);
            ep6.k(composer, onDeactivated);
            ep6.n(boxMaterialized, composer, setModifier);
            composer.startReplaceGroup(-1525658278);
            if (imageUrl != null && !iv6.Q(imageUrl)) {
                String displayTitle = episode.getDisplayTitle();
                Modifier imageModifier = il6.e(companion, 1.0F);
                ImageKind kind = ImageKind.MOVIE;
                Integer width = 480;
                Integer height = 270;
                // Same flag mapping as EpisodeContent: dirty >> 3 & 0xe turns imageUrl's slot 1
                // into PosterImage's slot 0.
                PosterImageKt.PosterImage(imageUrl, null, displayTitle, imageModifier, hv0.a, false, 0L, width, height, kind,
                        composer, dirty >> 3 & 0xe | 0x36c06c00, 98);
            }
            composer.endReplaceGroup();
            Modifier overlayModifier = il6.e(companion, 1.0F);
            // Stops 0 and 0.5 are both transparent, so the first half of the overlay adds nothing
            // and only the span from 0.5 to 1 moves toward the th7.S shade at factor 0.85.
            Pair[] gradientStops = new Pair[3];
            Float firstStop = 0.0F;
            long transparent = sj0.g;
            Color firstColor = sj0.box(transparent);
            gradientStops[0] = new Pair(firstStop, firstColor);
            Float middleStop = 0.5F;
            Color middleColor = sj0.box(transparent);
            gradientStops[1] = new Pair(middleStop, middleColor);
            Float lastStop = 1.0F;
            long shade = sj0.c(th7.S(composer), 0.85F, 0.0F, 0.0F, 0.0F, 14);
            Color lastColor = sj0.box(shade);
            gradientStops[2] = new Pair(lastStop, lastColor);
            d60.a(pw7.n(overlayModifier, yx.x(gradientStops), null, 6), composer, 0);
            composer.startReplaceGroup(-1525629992);
            n60 boxScope = n60.a;
            // A selected card gets an accent tint over the whole thumbnail at factor 0.22 and a
            // 20-size mark at pb2.w with 8 padding. Both are emitted after the overlay and before
            // the play icon and text.
            if (selected) {
                d60.a(pw7.o(il6.e(companion, 1.0F), sj0.c(accent, 0.22F, 0.0F, 0.0F, 0.0F, 14), rectangle), composer, 0);
                uh2.a(do5.C(), null, il6.n(uc8.O(boxScope.a(companion, pb2.w), 8), 20), accent, composer, 48, 0);
            }
            composer.endReplaceGroup();
            ImageVector playIcon = zn2.B();
            long iconTint = th7.Y(composer);
            uh2.a(playIcon, null, il6.n(boxScope.a(companion, pb2.y), selected ? 36 : 30), iconTint, composer, 48, 0);
            Modifier textModifier = uc8.O(boxScope.a(companion, pb2.A), padding);
            MeasurePolicy textPolicy = qk0.a(verticalArrangement, start, composer, 0);
            int textHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = pf3.i0(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(textPolicy, composer, setMeasurePolicy);
            ep6.n(textLocals, composer, setLocalMap);
            ep6.i(composer, textHash, setKeyHash);
            ep6.k(composer, onDeactivated);
            ep6.n(textMaterialized, composer, setModifier);
            String cardTitle = episode.getCardTitle();
            long titleColor = th7.Y(composer);
            FontWeight titleWeight = m22.z;
            // The title uses th7.Y for color, size 13 and m22.z weight whether or not the card is
            // selected; only the icon, tint and mark react to selected.
            e67.b(cardTitle, null, titleColor, vq6.k(13), titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, 199680, 3120, 120786);
            List metaParts = ke.d0();
            // Same meta rule as EpisodeContent: "S" plus season plus "E" plus episode only for a
            // season above 0, then the formatted duration if present.
            if (episode.getSe() > 0) {
                metaParts.add("S" + episode.getSe() + "E" + episode.getEp());
            }
            String formattedDuration = episode.getFormattedDuration();
            if (formattedDuration != null) {
                metaParts.add(formattedDuration);
            }
            String meta = kj0.m1(ke.R(metaParts), " \u00b7 ", null, null, null, 62);
            composer.startReplaceGroup(863842762);
            // The meta line is shown only when iv6.Q(meta) is false, in th7.Y at factor 0.8 and
            // size 11.
            if (!iv6.Q(meta)) {
                e67.b(meta, null, sj0.c(th7.Y(composer), 0.8F, 0.0F, 0.0F, 0.0F, 14), vq6.k(11), null, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            }
            composer.endReplaceGroup();
            // Three closes in order: the text column, the thumbnail box, then the outer card
            // column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodeCardUpdate(episode, imageUrl, selected, onClick, changed, 0));
        }
    }

    /**
     * Channel list filling its parent, in three states checked in order: an indicator when loading
     * with no channels, a "No channels" message when not loading and empty, and otherwise the
     * list. While loading continues over a non-empty list, a small indicator badge is added at
     * pb2.c on top of the rows, so a refresh keeps the old rows visible.
     */
    public static final void ChannelList(List channels, boolean loading, Function1 onSelectChannel, Composer composer, int changed) {
        Alignment center = pb2.y;
        composer.startRestartGroup(-1172771508);
        // All three slots are measured here and OR-ed onto changed, whatever bits the caller set.
        int dirty = changed | (composer.changedInstance(channels) ? 4 : 2) | (composer.changed(loading) ? 32 : 16)
                | (composer.changedInstance(onSelectChannel) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = hb4.b;
            Modifier fillModifier = il6.e(companion, 1.0F);
            float spacing = 8;
            Modifier boxModifier = uc8.P(fillModifier, 16, spacing);
            Alignment topStart = pb2.b;
            MeasurePolicy boxPolicy = d60.d(topStart, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = pf3.i0(composer, boxModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = rq0.d;
            ep6.n(boxLocals, composer, setLocalMap);
            Function2 setKeyHash = rq0.f;
            ep6.i(composer, boxHash, setKeyHash);
            l3 onDeactivated = rq0.g;
            ep6.k(composer, onDeactivated);
            Function2 setModifier = rq0.c;
            ep6.n(boxMaterialized, composer, setModifier);
            // Loading with an empty list wins, so the "No channels" branch is reached only when
            // loading is false.
            if (loading && channels.isEmpty()) {
                composer.startReplaceGroup(-2111993507);
                Modifier centerModifier = il6.e(companion, 1.0F);
                MeasurePolicy centerPolicy = d60.d(center, false);
                int centerHash = composer.getCompoundKeyHash();
                CompositionLocalMap centerLocals = composer.getCurrentCompositionLocalMap();
                Modifier centerMaterialized = pf3.i0(composer, centerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ep6.n(centerPolicy, composer, setMeasurePolicy);
                ep6.n(centerLocals, composer, setLocalMap);
                ep6.i(composer, centerHash, setKeyHash);
                ep6.k(composer, onDeactivated);
                ep6.n(centerMaterialized, composer, setModifier);
                sp2.k(56, 48, 1, composer, null);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (channels.isEmpty()) {
                composer.startReplaceGroup(-2111712957);
                Modifier centerModifier = il6.e(companion, 1.0F);
                MeasurePolicy centerPolicy = d60.d(center, false);
                int centerHash = composer.getCompoundKeyHash();
                CompositionLocalMap centerLocals = composer.getCurrentCompositionLocalMap();
                Modifier centerMaterialized = pf3.i0(composer, centerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ep6.n(centerPolicy, composer, setMeasurePolicy);
                ep6.n(centerLocals, composer, setLocalMap);
                ep6.i(composer, centerHash, setKeyHash);
                ep6.k(composer, onDeactivated);
                ep6.n(centerMaterialized, composer, setModifier);
                composer.startReplaceGroup(-1749472407);
                long textColor = ((ua5) composer.consume(xt3.a)).j;
                composer.endReplaceGroup();
                e67.b("No channels", null, sj0.c(textColor, 0.55F, 0.0F, 0.0F, 0.0F, 14), vq6.k(14), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2111239370);
                Modifier listModifier = il6.e(companion, 1.0F);
                composer.startReplaceGroup(-1633490746);
                // (dirty & 0x380) == 256 means slot 2, onSelectChannel, reports changed; that or a
                // new channels instance rebuilds the row lambda, ItemListRenderer kind 1. loading
                // is not captured, so the badge below can change without rebuilding the lambda.
                boolean contentChanged = (dirty & 0x380) == 256 | composer.changedInstance(channels);
                Object content = composer.rememberedValue();
                if (contentChanged || content == vq0.a) {
                    content = new ItemListRenderer(1, channels, onSelectChannel);
                    composer.updateRememberedValue(content);
                }
                Function1 listContent = (Function1) content;
                composer.endReplaceGroup();
                fa8.b(listModifier, null, null, null, null, null, false, null, listContent, composer, 6, 510);
                // The badge node is emitted after the list inside the outer box and opened and
                // closed within this if, so it exists only while loading is true.
                if (loading) {
                    Alignment topCenter = pb2.c;
                    Modifier badgeModifier = qz7.m(uc8.S(n60.a.a(companion, topCenter), 0.0F, 12, 0.0F, 0.0F, 13), d06.a(100));
                    composer.startReplaceGroup(-1643943403);
                    long primary = ((ua5) composer.consume(xt3.a)).a;
                    composer.endReplaceGroup();
                    Modifier badgeBackground = uc8.O(pw7.o(badgeModifier, sj0.c(primary, 0.45F, 0.0F, 0.0F, 0.0F, 14), k41.i),
                            spacing);
                    MeasurePolicy badgePolicy = d60.d(topStart, false);
                    int badgeHash = composer.getCompoundKeyHash();
                    CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = pf3.i0(composer, badgeBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ep6.n(badgePolicy, composer, setMeasurePolicy);
                    ep6.n(badgeLocals, composer, setLocalMap);
                    ep6.i(composer, badgeHash, setKeyHash);
                    ep6.k(composer, onDeactivated);
                    ep6.n(badgeMaterialized, composer, setModifier);
                    sp2.k(28, 48, 1, composer, null);
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelListUpdate(channels, loading, onSelectChannel, changed, 3));
        }
    }

    /**
     * Overlay panel for browsing channels by category: a full-size scrim whose click calls
     * onDismiss, and a panel aligned with pb2.B whose own click handler does nothing. The panel
     * holds a "Channels" title, category chips and the selected category's channels, and loading
     * replaces chips and channels with an indicator.
     */
    public static final void ChannelBrowserSheet(boolean loading, List categories, int selectedCategory,
            Function1 onSelectCategory, Function1 onLoadCategory, Function1 onSelectChannel, Function0 onDismiss, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(1903908586);
        // the modifier parameter is always treated as defaulted (0xc00000)
        int dirty = changed | (composer.changed(loading) ? 4 : 2) | (composer.changedInstance(categories) ? 32 : 16)
                | (composer.changed(selectedCategory) ? 256 : 128) | (composer.changedInstance(onSelectCategory) ? 2048 : 1024)
                | (composer.changedInstance(onLoadCategory) ? 16384 : 8192) | (composer.changedInstance(onSelectChannel) ? 131072 : 65536) | 0xc00000;
        Modifier resolvedModifier;
        // 0x492493 checks bit 0 and the same-bit of slots 0 to 7, and 4793490 is 0x492492, those
        // same-bits without bit 0.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            // The accent is read once here and shared by the chip lambda, which also uses it as
            // one of its keys.
            long accent = e77.b(composer);
            Modifier companion = hb4.b;
            Modifier rootModifier = fp6.p(il6.e(companion, 1.0F), 40.0F);
            MeasurePolicy rootPolicy = d60.d(pb2.b, false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = pf3.i0(composer, rootModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(rootPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = rq0.d;
            ep6.n(rootLocals, composer, setLocalMap);
            Function2 setKeyHash = rq0.f;
            ep6.i(composer, rootHash, setKeyHash);
            l3 onDeactivated = rq0.g;
            ep6.k(composer, onDeactivated);
            Function2 setModifier = rq0.c;
            ep6.n(rootMaterialized, composer, setModifier);
            Modifier scrimModifier = pw7.o(il6.e(companion, 1.0F), th7.Z(composer), k41.i);
            composer.startReplaceGroup(1849434622);
            Object rememberedScrimSource = composer.rememberedValue();
            Object empty = vq0.a;
            // Scrim and panel each get their own interaction source from separate replace groups
            // that share the key 1849434622. When no value is remembered yet, hk0.t(composer)
            // supplies one.
            MutableInteractionSource scrimInteraction = (MutableInteractionSource) (rememberedScrimSource == empty ? hk0.t(composer) : rememberedScrimSource);
            composer.endReplaceGroup();
            // The scrim fills the root box and is emitted before the panel, which sits over it;
            // clicks outside the panel land on the scrim and call onDismiss.
            d60.a(qj8.r(scrimModifier, scrimInteraction, null, false, null, onDismiss, 28), composer, 0);
            Alignment bottomCenter = pb2.B;
            Modifier panelModifier = il6.g(n60.a.a(companion, bottomCenter), 1.0F);
            Color[] gradientColors = new Color[3];
            long transparent = sj0.g;
            gradientColors[0] = sj0.box(transparent);
            long middleShade = sj0.c(th7.S(composer), 0.82F, 0.0F, 0.0F, 0.0F, 14);
            gradientColors[1] = sj0.box(middleShade);
            long bottomShade = sj0.c(th7.S(composer), 0.94F, 0.0F, 0.0F, 0.0F, 14);
            gradientColors[2] = sj0.box(bottomShade);
            // Three colors: transparent, the th7.S shade at factor 0.82, then the same shade at
            // 0.94, as the panel's background.
            Modifier panelBackground = pw7.n(panelModifier, yx.w(lj0.H0(gradientColors), 0.0F, 0.0F, 14), null, 6);
            composer.startReplaceGroup(1849434622);
            Object rememberedPanelSource = composer.rememberedValue();
            MutableInteractionSource panelInteraction = (MutableInteractionSource) (rememberedPanelSource == empty ? hk0.t(composer) : rememberedPanelSource);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedClick = composer.rememberedValue();
            if (rememberedClick == empty) {
                // EmptyClick(2) takes no inputs, so it is created once and reused on later runs
                // without keys.
                rememberedClick = new EmptyClick(2);
                composer.updateRememberedValue(rememberedClick);
            }
            // swallows clicks on the panel so they don't reach the dismissing scrim
            Function0 consumeClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            Modifier contentModifier = uc8.S(qj8.r(panelBackground, panelInteraction, null, false, null, consumeClick, 28), 0.0F,
                    28, 0.0F, 18, 5);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(columnPolicy, composer, setMeasurePolicy);
            ep6.n(columnLocals, composer, setLocalMap);
            ep6.i(composer, columnHash, setKeyHash);
            ep6.k(composer, onDeactivated);
            ep6.n(columnMaterialized, composer, setModifier);
            long titleColor = th7.W(composer);
            FontWeight bold = m22.A;
            long titleSize = vq6.k(18);
            e67.b("Channels", uc8.Q(companion, 20, 0.0F, 2), titleColor, titleSize, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 199734, 0, 131024);
            float gap = 12;
            hp6.a(composer, il6.i(companion, gap));
            // While loading, only the title and indicator are emitted, and categories, the
            // selection and all callbacks go unread.
            if (loading) {
                composer.startReplaceGroup(2139245979);
                Alignment.Horizontal centerHorizontally = pb2.H;
                sp2.k(48, 48, 0, composer, uc8.O(new HorizontalAlignElement(centerHorizontally), 24));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2139626566);
                float horizontalPadding = 16;
                PaddingValues chipsPadding = uc8.i(horizontalPadding, 0.0F, 2);
                Arrangement.HorizontalOrVertical chipsArrangement = wt.g(10);
                composer.startReplaceGroup(-1224400529);
                // Chip lambda keys: a new categories instance, slot 2 selectedCategory reporting
                // changed, a new accent value, slot 3 onSelectCategory reporting changed, or slot
                // 4 onLoadCategory reporting changed. CategoryClick captures all five.
                boolean chipsChanged = composer.changedInstance(categories) | (dirty & 0x380) == 256 | composer.changed(accent)
                        | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384;
                Object rememberedChips = composer.rememberedValue();
                if (chipsChanged || rememberedChips == empty) {
                    CategoryClick chips = new CategoryClick(categories, selectedCategory, accent, onSelectCategory,
                            onLoadCategory);
                    composer.updateRememberedValue(chips);
                    rememberedChips = chips;
                }
                Function1 chipsContent = (Function1) rememberedChips;
                composer.endReplaceGroup();
                fa8.c(null, null, chipsPadding, chipsArrangement, null, null, false, null, chipsContent, composer, 24960,
                        491);
                hp6.a(composer, il6.i(companion, 14));
                // kj0.i1 looks up selectedCategory in categories. When it yields null, channels
                // falls back to sn1.a and the list branch below runs with that list.
                PlayerChannelCategory category = (PlayerChannelCategory) kj0.i1(selectedCategory, categories);
                List channels;
                if (category != null) {
                    channels = category.channels;
                } else {
                    channels = null;
                }
                if (channels == null) {
                    channels = sn1.a;
                }
                // The 120 indicator box appears only for a category that exists, is loading and
                // has no channels yet. A loading category that already has channels shows them.
                if (category != null && category.loading && channels.isEmpty()) {
                    composer.startReplaceGroup(2141189307);
                    Modifier loadingModifier = il6.i(il6.g(companion, 1.0F), 120);
                    MeasurePolicy loadingPolicy = d60.d(pb2.y, false);
                    int loadingHash = composer.getCompoundKeyHash();
                    CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                    Modifier loadingMaterialized = pf3.i0(composer, loadingModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ep6.n(loadingPolicy, composer, setMeasurePolicy);
                    ep6.n(loadingLocals, composer, setLocalMap);
                    ep6.i(composer, loadingHash, setKeyHash);
                    ep6.k(composer, onDeactivated);
                    ep6.n(loadingMaterialized, composer, setModifier);
                    sp2.k(48, 48, 1, composer, null);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2141598104);
                    PaddingValues listPadding = uc8.i(horizontalPadding, 0.0F, 2);
                    Arrangement.HorizontalOrVertical listArrangement = wt.g(gap);
                    composer.startReplaceGroup(-1633490746);
                    // Row lambda keys: a new channels instance or slot 5, onSelectChannel,
                    // reporting changed. ItemListRenderer gets kind 2 here, kind 1 in ChannelList
                    // and kind 0 in RelatedTitles.
                    boolean listChanged = composer.changedInstance(channels) | (dirty & 0x70000) == 131072;
                    Object rememberedList = composer.rememberedValue();
                    if (listChanged || rememberedList == empty) {
                        rememberedList = new ItemListRenderer(2, channels, onSelectChannel);
                        composer.updateRememberedValue(rememberedList);
                    }
                    Function1 channelRow = (Function1) rememberedList;
                    composer.endReplaceGroup();
                    fa8.c(null, null, listPadding, listArrangement, null, null, false, null, channelRow, composer, 24960,
                            491);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
            // After a full run the restart lambda receives companion as the modifier; after a skip
            // it receives the modifier that was passed in.
            resolvedModifier = companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategorizedUpdate(loading, categories, selectedCategory, onSelectCategory, onLoadCategory,
                    onSelectChannel, onDismiss, resolvedModifier, changed));
        }
    }

    /**
     * Paged channel browser: a "Channels" title, a scrollable tab row of categories driven by
     * tabsState, and a pager with one page per category rendered by ChannelPageContent. Two
     * effects keep pager and tabs in step with the selection: a scroll effect tied to the selected
     * index and category count, and a sync effect on pagerState that reads the selection,
     * categories and callbacks through state holders. While loading, or with no categories, an
     * indicator takes the place of tabs and pager.
     */
    public static final void CategorizedChannels(boolean loading, List categories, int selectedCategory,
            Function1 onSelectCategory, Function1 onLoadCategory, Function1 onSelectChannel, Composer composer, int changed) {
        composer.startRestartGroup(-1427745980);
        int dirty = changed | (composer.changed(loading) ? 4 : 2) | (composer.changedInstance(categories) ? 32 : 16)
                | (composer.changed(selectedCategory) ? 256 : 128) | (composer.changedInstance(onSelectCategory) ? 2048 : 1024)
                | (composer.changedInstance(onLoadCategory) ? 16384 : 8192) | (composer.changedInstance(onSelectChannel) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long accent = e77.b(composer);
            // The coroutine scope comes from pf3.E on the first run and is reused afterward, so
            // the tab content receives the same scope across recompositions.
            Object rememberedScope = composer.rememberedValue();
            Object empty = vq0.a;
            if (rememberedScope == empty) {
                rememberedScope = pf3.E(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            LazyListState tabsState = lz2.a(composer);
            // A negative selection starts the pager at page 0, e.g. -1 gives 0 and 3 stays 3.
            // Values beyond the last page pass through unchanged.
            int initialPage = selectedCategory < 0 ? 0 : selectedCategory;
            composer.startReplaceGroup(5004770);
            boolean categoriesChanged = composer.changedInstance(categories);
            Object rememberedCount = composer.rememberedValue();
            if (categoriesChanged || rememberedCount == empty) {
                // The page count is supplied as a lambda over categories (ListSizeProvider kind
                // 2), recreated only when the categories instance changes, rather than as a fixed
                // number.
                rememberedCount = new ListSizeProvider(categories, 2);
                composer.updateRememberedValue(rememberedCount);
            }
            Function0 pageCount = (Function0) rememberedCount;
            composer.endReplaceGroup();
            PagerState pagerState = w25.b(initialPage, pageCount, composer, 0, 2);
            // co6.t wraps these four values in MutableState holders. The sync effect below
            // receives the holders, not the raw values, and its keys are the holders plus
            // pagerState.
            MutableState currentSelected = co6.t(selectedCategory, composer);
            MutableState currentCategories = co6.t(categories, composer);
            MutableState currentOnSelect = co6.t(onSelectCategory, composer);
            MutableState currentOnLoad = co6.t(onLoadCategory, composer);
            Integer selectedKey = selectedCategory;
            Integer sizeKey = categories.size();
            composer.startReplaceGroup(-1224400529);
            boolean categoriesInstanceChanged = composer.changedInstance(categories);
            int selectedBits = dirty & 0x380;
            // Scroll lambda keys: a new categories instance, slot 2 selectedCategory reporting
            // changed, or a different pagerState or tabsState. pf3.i then receives selectedKey and
            // sizeKey with it, e.g. selecting category 2 of 5 passes 2 and 5.
            boolean scrollChanged = categoriesInstanceChanged | selectedBits == 256 | composer.changed(pagerState)
                    | composer.changed(tabsState);
            Object rememberedScroll = composer.rememberedValue();
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new CategoryScrollEffect(categories, selectedCategory, pagerState, tabsState, null);
                composer.updateRememberedValue(rememberedScroll);
            }
            Function2 scrollEffect = (Function2) rememberedScroll;
            composer.endReplaceGroup();
            pf3.i(selectedKey, sizeKey, scrollEffect, composer);
            composer.startReplaceGroup(-1224400529);
            boolean syncChanged = composer.changed(pagerState) | composer.changed(currentCategories) | composer.changed(currentSelected)
                    | composer.changed(currentOnSelect) | composer.changed(currentOnLoad);
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                rememberedSync = new PagerSyncEffect(pagerState, currentCategories, currentSelected, currentOnSelect,
                        currentOnLoad, null, 13);
                composer.updateRememberedValue(rememberedSync);
            }
            Function2 syncEffect = (Function2) rememberedSync;
            composer.endReplaceGroup();
            // pf3.j is given pagerState and the sync lambda built above.
            pf3.j(pagerState, composer, syncEffect);
            Modifier companion = hb4.b;
            Modifier fillModifier = il6.e(il6.g(companion, 1.0F), 1.0F);
            float spacing = 8;
            Modifier columnModifier = uc8.S(fillModifier, 0.0F, 0.0F, 0.0F, spacing, 7);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, columnModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = rq0.d;
            ep6.n(columnLocals, composer, setLocalMap);
            Function2 setKeyHash = rq0.f;
            ep6.i(composer, columnHash, setKeyHash);
            l3 onDeactivated = rq0.g;
            ep6.k(composer, onDeactivated);
            Function2 setModifier = rq0.c;
            ep6.n(columnMaterialized, composer, setModifier);
            composer.startReplaceGroup(-1749472407);
            long titleColor = ((ua5) composer.consume(xt3.a)).j;
            composer.endReplaceGroup();
            Modifier titleWidth = il6.g(companion, 1.0F);
            float horizontalPadding = 16;
            Modifier titleModifier = uc8.P(titleWidth, horizontalPadding, spacing);
            FontWeight bold = m22.A;
            e67.b("Channels", titleModifier, titleColor, vq6.k(18), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199734, 0, 131024);
            // Tabs and pager need both loading false and at least one category; loading with
            // categories already present still shows the indicator.
            if (!loading && !categories.isEmpty()) {
                composer.startReplaceGroup(26395969);
                PaddingValues tabsPadding = uc8.i(horizontalPadding, 0.0F, 2);
                Arrangement.HorizontalOrVertical tabsArrangement = wt.g(spacing);
                composer.startReplaceGroup(-1224400529);
                // Tab lambda keys: categories, slot 2 selectedCategory, slot 3 onSelectCategory,
                // the coroutine scope, pagerState, tabsState and accent, which are the values
                // CategoryTabsContent captures.
                boolean tabsChanged = composer.changedInstance(categories) | selectedBits == 256 | (dirty & 0x1c00) == 2048
                        | composer.changedInstance(coroutineScope) | composer.changed(pagerState) | composer.changed(tabsState) | composer.changed(accent);
                Object rememberedTabs = composer.rememberedValue();
                if (tabsChanged || rememberedTabs == empty) {
                    CategoryTabsContent tabs = new CategoryTabsContent(categories, selectedCategory, onSelectCategory,
                            coroutineScope, pagerState, tabsState, accent);
                    composer.updateRememberedValue(tabs);
                    rememberedTabs = tabs;
                }
                Function1 tabsContent = (Function1) rememberedTabs;
                composer.endReplaceGroup();
                // The tab row is given tabsState, the same state the scroll effect and the tab
                // content also receive.
                fa8.c(null, tabsState, tabsPadding, tabsArrangement, null, null, false, null, tabsContent, composer, 24960,
                        489);
                Modifier pagerModifier = tk0.c(il6.g(companion, 1.0F));
                composer.startReplaceGroup(5004770);
                boolean keysChanged = composer.changedInstance(categories);
                Object rememberedKey = composer.rememberedValue();
                if (keysChanged || rememberedKey == empty) {
                    // Each page's key comes from PageKey built over categories (kind 1), rebuilt
                    // whenever the categories instance changes.
                    rememberedKey = new PageKey(categories, 1);
                    composer.updateRememberedValue(rememberedKey);
                }
                Function1 pageKey = (Function1) rememberedKey;
                composer.endReplaceGroup();
                // og6.g receives the page content (ChannelPageContent kind 2 with categories and
                // onSelectChannel), the page-key lambda, the tk0.c modifier and pagerState, the
                // same pagerState the tab content gets.
                og6.g(0.0F, 1, 24576, 15340, null, null,
                        qm8.W(-975753825, new ChannelPageContent(2, categories, onSelectChannel), composer), composer,
                        pageKey, null, null, pagerModifier, null, null, pagerState, null, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(26071771);
                Modifier loadingModifier = tk0.c(il6.g(companion, 1.0F));
                MeasurePolicy loadingPolicy = d60.d(pb2.y, false);
                int loadingHash = composer.getCompoundKeyHash();
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = pf3.i0(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ep6.n(loadingPolicy, composer, setMeasurePolicy);
                ep6.n(loadingLocals, composer, setLocalMap);
                ep6.i(composer, loadingHash, setKeyHash);
                ep6.k(composer, onDeactivated);
                ep6.n(loadingMaterialized, composer, setModifier);
                sp2.k(64, 48, 1, composer, null);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategorizedChannelsUpdate(loading, categories, selectedCategory, onSelectCategory,
                    onLoadCategory, onSelectChannel, changed));
        }
    }

    /**
     * A column with a title ("More" when relatedOnly, otherwise "Episodes & More"), a tab row when
     * there are two tabs, and the body of the selected tab: SeasonsAndEpisodes for "Episodes",
     * RelatedTitles for anything else. The tab index lives in a remembered MutableIntState
     * starting at 0 that belongs to this composable.
     */
    public static final void SeriesDetailDrawer(boolean relatedOnly, List seasons, int selectedSeason, List episodes,
            SeriesEpisode currentEpisode, boolean episodesLoading, List related, String imageUrl, boolean fillHeight,
            boolean horizontal, Function1 onSelectSeason, Function1 onSelectEpisode, Function1 onOpenRelated, Composer composer, int changed) {
        composer.startRestartGroup(-1767123375);
        int dirty;
        // Thirteen parameters do not fit one int's ten slots, so slots 0 to 9 go in dirty and the
        // three callbacks go in callbackDirty, measured below without regard to caller bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(relatedOnly) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(seasons) ? 32 : 16;
        }
        int unchangedFlag = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedSeason) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(episodes) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(currentEpisode) : composer.changedInstance(currentEpisode)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(episodesLoading) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(related) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(imageUrl) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(fillHeight) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(horizontal) ? 536870912 : 268435456;
        }
        int callbackDirty = (composer.changedInstance(onSelectSeason) ? 4 : 2) | (composer.changedInstance(onSelectEpisode) ? 32 : 16)
                | (composer.changedInstance(onOpenRelated) ? 256 : unchangedFlag);
        // Skipping needs all ten same-bits in dirty, the three in callbackDirty (0x93 masked, 146
        // expected) and permission from the composer.
        if ((dirty & 0x12492493) == 306783378 && (callbackDirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object rememberedTab = composer.rememberedValue();
            if (rememberedTab == vq0.a) {
                // The tab state is created once from v35(0) and has no keys, so the chosen tab
                // persists while the other arguments change.
                rememberedTab = new v35(0);
                composer.updateRememberedValue(rememberedTab);
            }
            MutableIntState selectedTab = (MutableIntState) rememberedTab;
            composer.endReplaceGroup();
            // With relatedOnly true the list is just "More Like This", so index 0 leads to related
            // titles and the tab row is hidden because it needs more than one tab. With
            // relatedOnly false, index 0 is "Episodes" and index 1 is "More Like This".
            List tabsBuilder = ke.d0();
            if (!relatedOnly) {
                tabsBuilder.add("Episodes");
            }
            tabsBuilder.add("More Like This");
            List tabs = ke.R(tabsBuilder);
            Modifier companion = hb4.b;
            Modifier columnModifier = uc8.S(il6.g(companion, 1.0F).then(fillHeight ? il6.e(companion, 1.0F) : companion), 0.0F,
                    0.0F, 0.0F, 12, 7);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, columnModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(columnPolicy, composer, rq0.e);
            ep6.n(columnLocals, composer, rq0.d);
            ep6.i(composer, columnHash, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(columnMaterialized, composer, rq0.c);
            String title = relatedOnly ? "More" : "Episodes & More";
            composer.startReplaceGroup(-1749472407);
            ProvidableCompositionLocal localColors = xt3.a;
            long titleColor = ((ua5) composer.consume(localColors)).j;
            composer.endReplaceGroup();
            FontWeight bold = m22.A;
            long titleSize = vq6.k(20);
            e67.b(title, uc8.P(companion, 20, 4), titleColor, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199728, 0, 131024);
            composer.startReplaceGroup(810417786);
            if (tabs.size() > 1) {
                int selectedIndex = selectedTab.getIntValue();
                long transparent = sj0.g;
                composer.startReplaceGroup(-1749472407);
                long contentColor = ((ua5) composer.consume(localColors)).j;
                composer.endReplaceGroup();
                // The tab row l17.a receives the stored index, a transparent container color, the
                // j field of the xt3.a local, and a SeasonsTabContent lambda holding the tabs and
                // the selectedTab state.
                l17.a(selectedIndex, null, transparent, contentColor, 16, null, xo0.a,
                        qm8.W(-641990654, new SeasonsTabContent(tabs, 4, selectedTab), composer), composer, 14180736);
            }
            composer.endReplaceGroup();
            // The body is chosen by text: kj0.i1 fetches the tab at the stored index and tp2.g
            // compares it with "Episodes". Any other outcome, including whatever kj0.i1 gives for
            // an index past the list, selects RelatedTitles.
            if (tp2.g((String) kj0.i1(selectedTab.getIntValue(), tabs), "Episodes")) {
                composer.startReplaceGroup(810452705);
                int shifted = dirty >> 3;
                // dirty >> 3 shifts seasons, selectedSeason, episodes, currentEpisode and
                // episodesLoading from slots 1 to 5 into SeasonsAndEpisodes' slots 0 to 4. Masks
                // 0x3fe, 0x1c00 and 0xe000 keep those slots, and SeriesEpisode.$stable << 9 is
                // OR-ed in; a changed seasons list sets 32 here, which arrives as 4, slot 0
                // changed.
                int episodesFlags = shifted & 0xe000 | (shifted & 0x3fe | SeriesEpisode.$stable << 9 | shifted & 0x1c00);
                // dirty >> 6 moves imageUrl, fillHeight and horizontal from slots 7, 8 and 9 down
                // to slots 5, 6 and 7, kept by masks 0x70000, 0x380000 and 0x1c00000.
                int shiftedMore = dirty >> 6;
                // Shifting callbackDirty by 24 moves onSelectSeason and onSelectEpisode from its
                // slots 0 and 1 into slots 8 and 9, kept by 0xe000000 and 0x70000000.
                int callbackFlags = callbackDirty << 24;
                SeasonsAndEpisodes(seasons, selectedSeason, episodes, currentEpisode, episodesLoading, imageUrl, fillHeight,
                        horizontal, onSelectSeason, onSelectEpisode, composer,
                        episodesFlags | 0x70000 & shiftedMore | 0x380000 & shiftedMore | shiftedMore & 0x1c00000
                                | 0xe000000 & callbackFlags | callbackFlags & 0x70000000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(810469231);
                // dirty >> 18 & 0xe moves related from slot 6 to slot 0, and dirty >> 21 & 0x70
                // moves fillHeight from slot 8 to slot 1, while onOpenRelated stays in
                // callbackDirty's slot 2 (0x380). For example, a changed fillHeight, 67108864 in
                // dirty, arrives as 32.
                RelatedTitles(related, fillHeight, onOpenRelated, composer,
                        callbackDirty & 0x380 | (dirty >> 18 & 0xe | dirty >> 21 & 0x70));
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeriesDetailUpdate(relatedOnly, seasons, selectedSeason, episodes, currentEpisode,
                    episodesLoading, related, imageUrl, fillHeight, horizontal, onSelectSeason, onSelectEpisode,
                    onOpenRelated, changed));
        }
    }

    /**
     * Shared list for the simple choice sheets: the options list and title go into an
     * OptionListContent lambda (kind 4) rendered by fa8.b. Only the options slot is measured here;
     * title's slot comes from changed, which both callers in this class set to 6, so title is
     * never compared.
     */
    public static final void OptionSheet(String title, ArrayList options, Composer composer, int changed) {
        composer.startRestartGroup(-453462685);
        // Mask 0x13 checks bit 0 and the same-bits of title (2) and options (16). Since both
        // callers build a new list on each run, changedInstance reports a change and the body runs
        // every time they do.
        if ((((composer.changedInstance(options) ? 32 : 16) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier listModifier = uc8.P(il6.g(hb4.b, 1.0F), 16, 8);
            composer.startReplaceGroup(-1633490746);
            boolean optionsChanged = composer.changedInstance(options);
            Object content = composer.rememberedValue();
            if (optionsChanged || content == vq0.a) {
                content = new OptionListContent(options, 4, title);
                composer.updateRememberedValue(content);
            }
            Function1 listContent = (Function1) content;
            composer.endReplaceGroup();
            fa8.b(listModifier, null, null, null, null, null, false, null, listContent, composer, 6, 510);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionSheetUpdate(title, options, changed, 17));
        }
    }

    /**
     * Resolution picker with two ways of building options. A non-empty resolutions list gives one
     * ApiResolution per height; an empty one gives an AutoResolution entry plus a TrackResolution
     * for each supported video track with a positive height, deduplicated and sorted with
     * HeightComparator. The content lambda also learns whether a track selection override in the
     * player currently targets a video group.
     */
    public static final void ResolutionSheet(List resolutions, int selectedHeight, ExoPlayer player, Tracks tracks,
            Function1 onSelectResolution, Function0 onSelectTrack, Composer composer, int changed) {
        composer.startRestartGroup(160378265);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(resolutions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // selectedHeight's slot 1 respects the caller's bits, player and tracks (slots 2 and 3)
        // are measured by identity unconditionally, and onSelectTrack has no slot.
        dirty = ((changed & 0x30) == 0 ? dirty | (composer.changed(selectedHeight) ? 32 : 16) : dirty)
                | (composer.changedInstance(player) ? 256 : 128) | (composer.changedInstance(tracks) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelectResolution) ? 16384 : 8192;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An empty resolutions list switches the option builder below to the player's own
            // tracks.
            boolean noApiResolutions = ((Collection) resolutions).isEmpty();
            TrackSelectionParameters parameters = player != null ? player.getTrackSelectionParameters() : null;
            composer.startReplaceGroup(-1633490746);
            // The override flag is keyed on the parameters object read above and on tracks; the
            // search itself reads the parameters from the player again.
            boolean overrideChanged = composer.changed(parameters) | composer.changed(tracks);
            Object rememberedOverride = composer.rememberedValue();
            Object empty = vq0.a;
            if (overrideChanged || rememberedOverride == empty) {
                // whether a track selection override currently targets a video track group
                boolean found = false;
                // break search leaves every nested loop at the first match. Overrides are visited
                // in the order of overrides.values(), and for each one every group in tracks is
                // tried.
                search:
                if (player != null) {
                    TrackSelectionParameters currentParameters = player.getTrackSelectionParameters();
                    if (currentParameters != null) {
                        Collection overrides = currentParameters.overrides.values();
                        if (!overrides.isEmpty()) {
                            for (TrackSelectionOverride override : (Collection<TrackSelectionOverride>) overrides) {
                                if (tracks != null) {
                                    ImmutableList groups = tracks.getGroups();
                                    if (groups != null && !groups.isEmpty()) {
                                        for (Tracks.Group group : (Iterable<Tracks.Group>) groups) {
                                            TrackGroup trackGroup = group.getMediaTrackGroup();
                                            // A match needs tp2.g to hold between this group's
                                            // media track group and the override's, and the group
                                            // to have type 2, the Media3 video type. An override
                                            // that touches only an audio group leaves found false.
                                            if (tp2.g(trackGroup, override.mediaTrackGroup) && group.getMediaTrackGroup().type == 2) {
                                                found = true;
                                                break search;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A null player, null parameters, an empty override map, null tracks or empty
                // groups all leave false, which is boxed and stored.
                rememberedOverride = found;
                composer.updateRememberedValue(rememberedOverride);
            }
            boolean hasVideoOverride = (Boolean) rememberedOverride;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // Options are keyed on tracks and resolutions by equality, so an equal resolutions
            // list in a new instance reuses the cached options.
            boolean optionsChanged = composer.changed(tracks) | composer.changed(resolutions);
            Object rememberedOptions = composer.rememberedValue();
            if (optionsChanged || rememberedOptions == empty) {
                if (!noApiResolutions) {
                    // resolutions passes through kj0.Z0, then kj0.v1 with bn4.c, before labelling.
                    // Each height h becomes h + "p", plus " HD" at 720 and above: 1080 gives
                    // "1080p HD", 720 "720p HD" and 480 "480p".
                    Iterable heights = (Iterable) kj0.v1((Iterable) kj0.Z0((Iterable) resolutions), bn4.c);
                    ArrayList apiOptions = new ArrayList<>(mj0.N0(heights, 10));
                    for (Number number : (Iterable<Number>) heights) {
                        int height = number.intValue();
                        apiOptions.add(new ApiResolution(height, height + "p" + (height >= 720 ? " HD" : "")));
                    }
                    rememberedOptions = apiOptions;
                } else {
                    // AutoResolution.INSTANCE is added before any track, so it also wins the
                    // "auto" key in the dedupe below.
                    ArrayList trackOptions = lj0.I0(new Object[]{AutoResolution.INSTANCE});
                    if (tracks != null) {
                        Iterable groups = tracks.getGroups();
                        if (groups != null) {
                            ArrayList videoGroups = new ArrayList<>();
                            for (Object item : groups) {
                                Tracks.Group group = (Tracks.Group) item;
                                // Type 2 is the Media3 video track type; groups that fail
                                // isSupported() are dropped before any index is read.
                                if (group.getMediaTrackGroup().type == 2 && group.isSupported()) {
                                    videoGroups.add(item);
                                }
                            }
                            Iterator iterator = videoGroups.iterator();
                            while (iterator.hasNext()) {
                                Tracks.Group group = (Tracks.Group) iterator.next();
                                int length = group.length;
                                for (int index = 0; index < length; index++) {
                                    int height;
                                    // Tracks that fail isTrackSupported(index) or report a height of 0 or less
                                    // are left out. No "0p" entry can appear.
                                    if (group.isTrackSupported(index) && (height = group.getTrackFormat(index).height) > 0) {
                                        // Each entry holds its label, the group and index it came
                                        // from, and the height used for the dedupe key and the
                                        // later sorting.
                                        trackOptions.add(new TrackResolution(height + "p" + (height >= 720 ? " HD" : ""),
                                                group, index, height));
                                    }
                                }
                            }
                        }
                    }
                    // Dedupe keeps the first option per key: "auto" for AutoResolution, "api_"
                    // plus height for ApiResolution, and "h_" plus height for TrackResolution. Two
                    // 720-high tracks in different groups both give "h_720", so only the one met
                    // first in group-then-index order remains; any other type throws
                    // NoWhenBranchMatchedException.
                    HashSet seenKeys = new HashSet<>();
                    ArrayList uniqueOptions = new ArrayList<>();
                    for (Object item : trackOptions) {
                        Object option = item;
                        String key;
                        if (option instanceof AutoResolution) {
                            key = "auto";
                        } else if (option instanceof ApiResolution) {
                            key = "api_" + ((ApiResolution) option).height;
                        } else {
                            if (!(option instanceof TrackResolution)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            key = "h_" + ((TrackResolution) option).height;
                        }
                        if (seenKeys.add(key)) {
                            uniqueOptions.add(item);
                        }
                    }
                    // kj0.v1 orders the remaining options with HeightComparator(21). The API path
                    // skips this dedupe and is ordered with bn4.c instead.
                    rememberedOptions = kj0.v1(uniqueOptions, new HeightComparator(21));
                }
                composer.updateRememberedValue(rememberedOptions);
            }
            List options = (List) rememberedOptions;
            composer.endReplaceGroup();
            Modifier listModifier = uc8.P(il6.g(hb4.b, 1.0F), 16, 8);
            composer.startReplaceGroup(-1224400529);
            // Content keys: a new options instance, slot 1 selectedHeight reporting changed, slot
            // 4 onSelectResolution reporting changed, a new hasVideoOverride value, or a new
            // player. onSelectTrack is captured but is not a key.
            boolean contentChanged = composer.changedInstance(options) | (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384
                    | composer.changed(hasVideoOverride) | composer.changedInstance(player);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                ResolutionListContent listContent = new ResolutionListContent(options, selectedHeight, onSelectResolution,
                        hasVideoOverride, player, onSelectTrack);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            Function1 contentLambda = (Function1) content;
            composer.endReplaceGroup();
            fa8.b(listModifier, null, null, null, null, null, false, null, contentLambda, composer, 6, 510);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResolutionSheetUpdate(resolutions, selectedHeight, player, tracks, onSelectResolution,
                    onSelectTrack, changed));
        }
    }

    /**
     * Related titles as a row rendered by fa8.c with ItemListRenderer kind 0, or "No related
     * titles yet" when the list is empty. fillHeight only adds il6.c to the column, and an empty
     * list returns early after closing its replace group and the restart group itself.
     */
    public static final void RelatedTitles(List related, boolean fillHeight, Function1 onOpenRelated, Composer composer,
            int changed) {
        composer.startRestartGroup(489961308);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(related) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fillHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenRelated) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the same-bits of related, fillHeight and onOpenRelated; 146 means
        // all three report same.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1593580100);
            boolean isEmpty = related.isEmpty();
            Modifier companion = hb4.b;
            if (isEmpty) {
                composer.startReplaceGroup(-1749472407);
                long onBackground = ((ua5) composer.consume(xt3.a)).j;
                composer.endReplaceGroup();
                long textColor = sj0.c(onBackground, 0.65F, 0.0F, 0.0F, 0.0F, 14);
                e67.b("No related titles yet", uc8.O(companion, 24), textColor, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 54, 0, 131064);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RelatedUpdate(related, fillHeight, onOpenRelated, changed, 0));
                }
                return;
            }
            composer.endReplaceGroup();
            Modifier columnModifier = il6.g(companion, 1.0F).then(fillHeight ? il6.c(companion, 1.0F) : companion);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, columnModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(columnPolicy, composer, rq0.e);
            ep6.n(columnLocals, composer, rq0.d);
            ep6.i(composer, columnHash, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(columnMaterialized, composer, rq0.c);
            float horizontalPadding = 16;
            float verticalPadding = 8;
            PaddingValues contentPadding = uc8.j(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            Arrangement.HorizontalOrVertical arrangement = wt.g(12);
            Modifier rowModifier = il6.g(companion, 1.0F);
            composer.startReplaceGroup(-1633490746);
            // Row lambda keys: a new related instance or slot 2, onOpenRelated, reporting changed.
            // fillHeight is not captured by the lambda.
            boolean contentChanged = composer.changedInstance(related) | (dirty & 0x380) == 256;
            Object content = composer.rememberedValue();
            if (contentChanged || content == vq0.a) {
                content = new ItemListRenderer(0, related, onOpenRelated);
                composer.updateRememberedValue(content);
            }
            Function1 rowContent = (Function1) content;
            composer.endReplaceGroup();
            fa8.c(rowModifier, null, contentPadding, arrangement, null, null, false, null, rowContent, composer, 24966, 490);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RelatedUpdate(related, fillHeight, onOpenRelated, changed, 1));
        }
    }

    /**
     * A 118-wide clickable card: a poster box with factor 0.6666667 (2/3) holding the cover
     * requested at 240 by 360, also 2:3, then a 6 gap and the title. A missing cover passes a null
     * URL to PosterImage.
     */
    public static final void RelatedCard(MovieSubject subject, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2108776182);
        // Mask 0x13 checks bit 0 and the same-bits of subject (2, compared by equality) and
        // onClick (16, by identity).
        if (((changed | (composer.changed(subject) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float cardWidth = 118;
            Modifier companion = hb4.b;
            Modifier widthModifier = il6.r(companion, cardWidth);
            float cornerRadius = 12;
            Modifier clipped = qz7.m(widthModifier, d06.b(cornerRadius));
            Modifier clickable = qj8.s(clipped, false, null, onClick, 15);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, clickable);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = rq0.d;
            ep6.n(columnLocals, composer, setLocalMap);
            Function2 setKeyHash = rq0.f;
            ep6.i(composer, columnHash, setKeyHash);
            l3 onDeactivated = rq0.g;
            ep6.k(composer, onDeactivated);
            Function2 setModifier = rq0.c;
            ep6.n(columnMaterialized, composer, setModifier);
            Modifier posterModifier = pw7.o(qz7.m(th7.E(il6.g(companion, 1.0F), 0.6666667F), d06.b(cornerRadius)),
                    gk0.r(composer.consume(jk0.a)), k41.i);
            MeasurePolicy boxPolicy = d60.d(pb2.b, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = pf3.i0(composer, posterModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(boxPolicy, composer, setMeasurePolicy);
            ep6.n(boxLocals, composer, setLocalMap);
            ep6.i(composer, boxHash, setKeyHash);
            ep6.k(composer, onDeactivated);
            ep6.n(boxMaterialized, composer, setModifier);
            MovieCover cover = subject.getCover();
            String posterUrl = cover != null ? cover.getDisplayUrl() : null;
            String title = subject.getTitle();
            Modifier imageModifier = il6.e(companion, 1.0F);
            ImageKind kind = ImageKind.MOVIE;
            Integer width = 240;
            Integer height = 360;
            PosterImageKt.PosterImage(posterUrl, null, title, imageModifier, hv0.a, false, 0L, width, height, kind, composer,
                    918580224, 98);
            composer.endNode();
            hp6.a(composer, il6.i(companion, 6));
            String rawTitle = subject.getTitle();
            // A null title becomes an empty label for the text, while PosterImage above receives
            // the raw title, null included.
            String label = rawTitle == null ? "" : rawTitle;
            composer.startReplaceGroup(-1749472407);
            long textColor = ((ua5) composer.consume(xt3.a)).j;
            composer.endReplaceGroup();
            FontWeight labelWeight = m22.y;
            e67.b(label, null, textColor, vq6.k(12), labelWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                    composer, 199680, 3120, 120786);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RelatedCardUpdate(subject, onClick, changed, 1));
        }
    }

    /**
     * Full-width selectable row: the label takes the weighted width, w30.a shows an 18-size
     * indicator while loading, and an accent mark appears when selected. Selected rows also get an
     * accent background at factor 0.12 and font weight m22.z, others m22.x on sj0.g.
     */
    public static final void showToggleRow(String label, boolean selected, boolean loading, Function0 onClick, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-112919971);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed) | (composer.changed(selected) ? 32 : 16);
        int loadingDefault = defaults & 4;
        // Bit 4 of defaults means loading was not supplied. Its slot is then set to 0x180, which
        // contains the same-bit 128, so a defaulted loading never blocks skipping.
        if (loadingDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.changed(loading) ? 256 : 128;
        }
        // onClick's slot is measured unconditionally, while label's slot respects the caller's
        // bits.
        dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (loadingDefault != 0) {
                // The default is applied only when the body runs. The restart lambda still
                // receives defaults, so a rerun applies it again rather than relying on the local
                // value.
                loading = false;
            }
            long accent = e77.b(composer);
            Modifier companion = hb4.b;
            Modifier fillWidth = il6.g(companion, 1.0F);
            float padding = 12;
            Modifier clickable = qj8.s(qz7.m(fillWidth, d06.b(padding)), false, null, onClick, 15);
            long background;
            if (selected) {
                background = sj0.c(accent, 0.12F, 0.0F, 0.0F, 0.0F, 14);
            } else {
                background = sj0.g;
            }
            Modifier rowModifier = uc8.P(pw7.o(clickable, background, k41.i), padding, 14);
            Alignment.Vertical centerVertically = pb2.E;
            MeasurePolicy rowPolicy = h06.a(wt.a, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = pf3.i0(composer, rowModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(rowPolicy, composer, rq0.e);
            ep6.n(rowLocals, composer, rq0.d);
            ep6.i(composer, rowHash, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(rowMaterialized, composer, rq0.c);
            if (!(1.0F > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            FontWeight fontWeight = selected ? m22.z : m22.x;
            composer.startReplaceGroup(-1749472407);
            long textColor = ((ua5) composer.consume(xt3.a)).j;
            composer.endReplaceGroup();
            // dirty & 0xe forwards label's slot as the text composable's first slot.
            e67.b(label, weight, textColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe, 0, 131032);
            composer.startReplaceGroup(-1993738555);
            if (loading) {
                // The indicator and its 8-wide gap are composed only while loading, ahead of the
                // selection mark.
                w30.a(null, 18, 11, composer, 432, 1);
                hp6.a(composer, il6.r(companion, 8));
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1993734070);
            if (selected) {
                uh2.a(do5.C(), null, null, accent, composer, 48, 4);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRowUpdate(label, selected, loading, onClick, changed, defaults));
        }
    }

    /**
     * Builds one option per entry of SLEEP_TIMER_MINUTES, each holding a label, a selected flag
     * and a cached click lambda, and shows them through OptionSheet under the title "Sleep timer".
     */
    public static final void showSleepTimerSheet(int selectedMinutes, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(659149899);
        // Mask 0x13 checks bit 0 and the same-bits of slots 0 and 1; only selectedMinutes is
        // measured here, and slot 1's bit must come from changed.
        if ((((composer.changed(selectedMinutes) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(2082866421);
            // The option list is rebuilt on every run. Only each option's click lambda is cached,
            // keyed on its minutes and onSelect.
            Iterable minuteOptions = (Iterable) PlayerSheetsKt.SLEEP_TIMER_MINUTES;
            ArrayList options = new ArrayList<>(mj0.N0(minuteOptions, 10));
            for (Number number : (Iterable<Number>) minuteOptions) {
                int minutes = number.intValue();
                // 0 becomes "Off" and any other value n becomes "n min", e.g. 30 gives "30 min".
                // Exactly one row is selected when selectedMinutes is one of the five values, and
                // none otherwise.
                String label = minutes == 0 ? "Off" : minutes + " min";
                Boolean isSelected = minutes == selectedMinutes;
                composer.startReplaceGroup(-1633490746);
                // The five replace groups share one key and are visited in list order, so each
                // position keeps its own cached lambda across runs.
                boolean minutesChanged = composer.changed(minutes) | composer.changedInstance(onSelect);
                Object rememberedClick = composer.rememberedValue();
                if (minutesChanged || rememberedClick == vq0.a) {
                    rememberedClick = new SleepTimerClick(minutes, 3, onSelect);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composer.endReplaceGroup();
                // Each option is built as (label, selected flag, click), the shape OptionSheet's
                // content receives from both option sheets.
                options.add(new je7(label, isSelected, onClick));
            }
            composer.endReplaceGroup();
            // Passing 6 marks the constant title's slot as same, so OptionSheet compares only the
            // new options list.
            OptionSheet("Sleep timer", options, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SleepTimerUpdate(selectedMinutes, changed, onSelect));
        }
    }

    /**
     * Source picker: a list rendered from SourceListContent kind 0 with sources, selectedIndex and
     * onSelect. It is rebuilt when the sources instance changes or when slot 1 (selectedIndex) or
     * slot 2 (onSelect) reports changed.
     */
    public static final void showSourceSheet(List sources, int selectedIndex, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(895063545);
        int dirty = changed | (composer.changedInstance(sources) ? 4 : 2) | (composer.changed(selectedIndex) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier listModifier = uc8.P(il6.g(hb4.b, 1.0F), 16, 8);
            composer.startReplaceGroup(-1746271574);
            boolean contentChanged = composer.changedInstance(sources) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object content = composer.rememberedValue();
            if (contentChanged || content == vq0.a) {
                content = new SourceListContent(sources, selectedIndex, onSelect, 0);
                composer.updateRememberedValue(content);
            }
            Function1 listContent = (Function1) content;
            composer.endReplaceGroup();
            fa8.b(listModifier, null, null, null, null, null, false, null, listContent, composer, 6, 510);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SourceSheetUpdate(sources, selectedIndex, onSelect, changed, 8));
        }
    }

    /**
     * Builds one option per speed in PLAYBACK_SPEEDS and shows them through OptionSheet under the
     * title "Playback speed".
     */
    public static final void showPlaybackSpeedSheet(float selectedSpeed, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1001884325);
        int dirty = (composer.changed(selectedSpeed) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-738156325);
            Iterable speeds = (Iterable) PlayerSheetsKt.PLAYBACK_SPEEDS;
            ArrayList options = new ArrayList<>(mj0.N0(speeds, 10));
            for (Number number : (Iterable<Number>) speeds) {
                float speed = number.floatValue();
                // 1.0 becomes "Normal", and any other speed its float string plus "x", e.g. 0.5
                // gives "0.5x", 1.25 "1.25x" and 2.0 "2.0x".
                String label = speed == 1.0F ? "Normal" : speed + "x";
                // Exact float equality: a selectedSpeed of 1.25 marks the fourth row, while 1.3
                // marks none.
                Boolean isSelected = speed == selectedSpeed;
                composer.startReplaceGroup(-1633490746);
                // Click lambda keys: slot 1 onSelect reporting changed, or a changed speed at this
                // position. The speed list is constant, so only onSelect rebuilds these lambdas.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changed(speed);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == vq0.a) {
                    rememberedClick = new SpeedOptionClick(onSelect, speed);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composer.endReplaceGroup();
                options.add(new je7(label, isSelected, onClick));
            }
            composer.endReplaceGroup();
            OptionSheet("Playback speed", options, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaybackSpeedUpdate(selectedSpeed, onSelect, changed, 0));
        }
    }

    /**
     * Live events browser: an "Events" title, category tabs, and the selected category's streams,
     * with a remembered time value that is handed to the stream list. An empty categories list
     * shows only an indicator and returns early; a selected category that is loading with no
     * streams shows the indicator under the tabs, and an empty category shows the
     * streamfree_no_events string.
     */
    public static final void showEventsList(List categories, int selectedCategory, String currentStream,
            Function1 onSelectCategory, Function1 onSelectStream, Composer composer, int changed) {
        Alignment center = pb2.y;
        composer.startRestartGroup(-366019505);
        // The marker, taken right after the restart group starts, lets the early return close
        // every group opened since then with one call.
        int groupMarker = composer.getCurrentMarker();
        int dirty = changed | (composer.changedInstance(categories) ? 4 : 2) | (composer.changed(selectedCategory) ? 32 : 16)
                | (composer.changed(currentStream) ? 256 : 128) | (composer.changedInstance(onSelectCategory) ? 2048 : 1024)
                | (composer.changedInstance(onSelectStream) ? 16384 : 8192);
        // 0x2493 checks bit 0 and the same-bits of all five slots (2, 16, 128, 1024 and 8192),
        // which sum to 9362.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long accent = e77.b(composer);
            composer.startReplaceGroup(1849434622);
            Object rememberedNow = composer.rememberedValue();
            Object empty = vq0.a;
            // The time state is created once, from StreamUtils.nowMillis() at first composition;
            // EventsEffect receives the same holder below.
            if (rememberedNow == empty) {
                long now = StreamUtils.nowMillis();
                rememberedNow = SnapshotLongStateKt.mutableLongStateOf(now);
                composer.updateRememberedValue(rememberedNow);
            }
            MutableLongState nowState = (MutableLongState) rememberedNow;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            Object rememberedTicker = composer.rememberedValue();
            if (rememberedTicker == empty) {
                rememberedTicker = new EventsEffect(nowState, null, 0);
                composer.updateRememberedValue(rememberedTicker);
            }
            Function2 ticker = (Function2) rememberedTicker;
            composer.endReplaceGroup();
            // pf3.j is given the constant mj7.a and the effect lambda, which is created once and
            // never rebuilt.
            pf3.j(mj7.a, composer, ticker);
            // kj0.i1 looks up selectedCategory in categories; a null result leaves category null
            // and categoryStreams set to sn1.a.
            EventCategory category = (EventCategory) kj0.i1(selectedCategory, categories);
            List streams;
            if (category != null) {
                streams = category.streams;
            } else {
                streams = null;
            }
            List categoryStreams = streams == null ? sn1.a : streams;
            Modifier companion = hb4.b;
            Modifier fillModifier = il6.e(il6.g(companion, 1.0F), 1.0F);
            float spacing = 8;
            Modifier columnModifier = uc8.S(fillModifier, 0.0F, 0.0F, 0.0F, spacing, 7);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, columnModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = rq0.d;
            ep6.n(columnLocals, composer, setLocalMap);
            Function2 setKeyHash = rq0.f;
            ep6.i(composer, columnHash, setKeyHash);
            l3 onDeactivated = rq0.g;
            ep6.k(composer, onDeactivated);
            Function2 setModifier = rq0.c;
            ep6.n(columnMaterialized, composer, setModifier);
            composer.startReplaceGroup(2044715252);
            composer.startReplaceGroup(-1749472407);
            ProvidableCompositionLocal localColors = xt3.a;
            long titleColor = ((ua5) composer.consume(localColors)).j;
            composer.endReplaceGroup();
            float horizontalPadding = 16;
            Modifier titleModifier = uc8.P(companion, horizontalPadding, spacing);
            FontWeight bold = m22.A;
            e67.b("Events", titleModifier, titleColor, vq6.k(18), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199734, 0, 131024);
            composer.startReplaceGroup(-1458057197);
            if (categories.isEmpty()) {
                Modifier loadingModifier = tk0.c(il6.g(companion, 1.0F));
                MeasurePolicy loadingPolicy = d60.d(center, false);
                int loadingHash = composer.getCompoundKeyHash();
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = pf3.i0(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ep6.n(loadingPolicy, composer, setMeasurePolicy);
                ep6.n(loadingLocals, composer, setLocalMap);
                ep6.i(composer, loadingHash, setKeyHash);
                ep6.k(composer, onDeactivated);
                ep6.n(loadingMaterialized, composer, setModifier);
                sp2.k(64, 48, 1, composer, null);
                composer.endNode();
                // endToMarker closes the replace groups and the column node opened since the
                // marker, which the normal path closes one by one. The restart group still needs
                // its own end call after it.
                composer.endToMarker(groupMarker);
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new EventsListUpdate(categories, selectedCategory, currentStream, onSelectCategory,
                            onSelectStream, changed, 0));
                }
                return;
            }
            composer.endReplaceGroup();
            PaddingValues tabsPadding = uc8.i(horizontalPadding, 0.0F, 2);
            Arrangement.HorizontalOrVertical tabsArrangement = wt.g(spacing);
            composer.startReplaceGroup(-1224400529);
            // Tab keys: a new categories instance, slot 1 selectedCategory reporting changed, slot
            // 3 onSelectCategory reporting changed, or a new accent value.
            boolean tabsChanged = composer.changedInstance(categories) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048
                    | composer.changed(accent);
            Object rememberedTabs = composer.rememberedValue();
            if (tabsChanged || rememberedTabs == empty) {
                rememberedTabs = new EventCategoryTabs(categories, selectedCategory, onSelectCategory, accent);
                composer.updateRememberedValue(rememberedTabs);
            }
            Function1 tabsContent = (Function1) rememberedTabs;
            composer.endReplaceGroup();
            fa8.c(null, null, tabsPadding, tabsArrangement, null, null, false, null, tabsContent, composer, 24960, 491);
            // A category that is loading with no streams shows the indicator. A loading category
            // that already has streams falls through to the list, and a non-loading empty one
            // shows the message.
            if (category != null && category.loading && categoryStreams.isEmpty()) {
                composer.startReplaceGroup(2046095960);
                Modifier loadingModifier = tk0.c(il6.g(companion, 1.0F));
                MeasurePolicy loadingPolicy = d60.d(center, false);
                int loadingHash = composer.getCompoundKeyHash();
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = pf3.i0(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ep6.n(loadingPolicy, composer, setMeasurePolicy);
                ep6.n(loadingLocals, composer, setLocalMap);
                ep6.i(composer, loadingHash, setKeyHash);
                ep6.k(composer, onDeactivated);
                ep6.n(loadingMaterialized, composer, setModifier);
                sp2.k(56, 48, 1, composer, null);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (categoryStreams.isEmpty()) {
                composer.startReplaceGroup(2046438014);
                Modifier emptyModifier = tk0.c(il6.g(companion, 1.0F));
                MeasurePolicy emptyPolicy = d60.d(center, false);
                int emptyHash = composer.getCompoundKeyHash();
                CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = pf3.i0(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ep6.n(emptyPolicy, composer, setMeasurePolicy);
                ep6.n(emptyLocals, composer, setLocalMap);
                ep6.i(composer, emptyHash, setKeyHash);
                ep6.k(composer, onDeactivated);
                ep6.n(emptyMaterialized, composer, setModifier);
                String emptyText = g52.n(R.string.streamfree_no_events, composer);
                composer.startReplaceGroup(-1749472407);
                long textColor = ((ua5) composer.consume(localColors)).j;
                composer.endReplaceGroup();
                e67.b(emptyText, null, sj0.c(textColor, 0.65F, 0.0F, 0.0F, 0.0F, 14), vq6.k(14), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2046959837);
                Modifier listModifier = uc8.P(tk0.c(il6.g(companion, 1.0F)), horizontalPadding, spacing);
                Arrangement.HorizontalOrVertical listArrangement = wt.g(spacing);
                composer.startReplaceGroup(-1224400529);
                // Stream list keys: a new categoryStreams instance, slot 2 currentStream reporting
                // changed, or slot 4 onSelectStream reporting changed. nowState is captured too,
                // but it is the same remembered holder on each run.
                boolean listChanged = composer.changedInstance(categoryStreams) | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384;
                Object rememberedList = composer.rememberedValue();
                if (listChanged || rememberedList == empty) {
                    ContentLambda listContent = new ContentLambda(categoryStreams, currentStream, onSelectStream, nowState,
                            5);
                    composer.updateRememberedValue(listContent);
                    rememberedList = listContent;
                }
                Function1 streamList = (Function1) rememberedList;
                composer.endReplaceGroup();
                fa8.b(listModifier, null, null, listArrangement, null, null, false, null, streamList, composer, 24576, 494);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EventsListUpdate(categories, selectedCategory, currentStream, onSelectCategory, onSelectStream,
                    changed, 1));
        }
    }

    /**
     * One event row: a 52 thumbnail from the stream's thumbnail URL, then a title and a status
     * line. The title comes from StreamUtils.matchTitle with both team names and the stream name;
     * the status line shows a countdown for upcoming matches, "LIVE" for live ones, or the league
     * otherwise.
     */
    public static final void StreamItem(StreamfreeStreamDto stream, boolean selected, long now, Function0 onClick,
            Composer composer, int changed) {
        Integer thumbSize = 128;
        composer.startRestartGroup(989981532);
        int dirty = changed | (composer.changed(stream) ? 4 : 2) | (composer.changed(selected) ? 32 : 16);
        // Mask 0x493 covers bit 0 and the same-bits of stream, selected, now and onClick; 1170
        // means all four report same.
        if ((((composer.changed(now) ? 256 : 128) | dirty | (composer.changedInstance(onClick) ? 2048 : 1024)) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long accent = e77.b(composer);
            boolean upcoming = StreamUtils.isUpcoming(stream.getMatchTimestamp(), now);
            boolean live = StreamUtils.isStreamLive(stream, now);
            StreamfreeTeamDto team1 = stream.getTeam1();
            String team1Name = team1 != null ? team1.getName() : null;
            StreamfreeTeamDto team2 = stream.getTeam2();
            String title = StreamUtils.matchTitle(team1Name, team2 != null ? team2.getName() : null, stream.getName());
            String subtitle = "";
            // A null title becomes an empty string first, so iv6.Q always gets a string. When
            // iv6.Q holds, the stream name replaces it, again with null turned into an empty
            // string; a null matchTitle with name "Final" ends as "Final".
            if (title == null) {
                title = "";
            }
            if (iv6.Q(title)) {
                title = stream.getName();
                if (title == null) {
                    title = "";
                }
            }
            Long matchTimestamp = stream.getMatchTimestamp();
            // Upcoming is tested before live, so a stream both helpers flag shows the countdown.
            // The countdown formats matchTimestamp - now, e.g. 5000 when the timestamp is 5000
            // ahead; an upcoming stream with no timestamp falls through to "LIVE" if live, else to
            // the league.
            if (upcoming && matchTimestamp != null) {
                subtitle = StreamUtils.formatElapsed(matchTimestamp - now);
            } else if (live) {
                subtitle = "LIVE";
            } else {
                String league = stream.getLeague();
                if (league != null) {
                    subtitle = league;
                }
            }
            Modifier companion = hb4.b;
            Modifier fillWidth = il6.g(companion, 1.0F);
            float cornerRadius = 12;
            Modifier clipped = qz7.m(fillWidth, d06.b(cornerRadius));
            composer.startReplaceGroup(-2110458285);
            long background;
            if (selected) {
                background = sj0.c(accent, 0.12F, 0.0F, 0.0F, 0.0F, 14);
            } else {
                composer.startReplaceGroup(-1749472407);
                long onBackground = ((ua5) composer.consume(xt3.a)).j;
                composer.endReplaceGroup();
                background = sj0.c(onBackground, 0.06F, 0.0F, 0.0F, 0.0F, 14);
            }
            composer.endReplaceGroup();
            Shape rectangle = k41.i;
            Modifier clickable = qj8.s(pw7.o(clipped, background, rectangle), false, null, onClick, 15);
            float padding = 10;
            Modifier rowModifier = uc8.O(clickable, padding);
            Alignment.Vertical centerVertically = pb2.E;
            MeasurePolicy rowPolicy = h06.a(wt.a, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = pf3.i0(composer, rowModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = rq0.d;
            ep6.n(rowLocals, composer, setLocalMap);
            Function2 setKeyHash = rq0.f;
            ep6.i(composer, rowHash, setKeyHash);
            l3 onDeactivated = rq0.g;
            ep6.k(composer, onDeactivated);
            Function2 setModifier = rq0.c;
            ep6.n(rowMaterialized, composer, setModifier);
            // The thumbnail box uses il6.n with 52, clipped with radius 10 and tinted from the j
            // field of the xt3.a local at factor 0.1.
            Modifier thumbModifier = qz7.m(il6.n(companion, 52), d06.b(padding));
            composer.startReplaceGroup(-1749472407);
            ProvidableCompositionLocal localColors = xt3.a;
            long thumbBase = ((ua5) composer.consume(localColors)).j;
            composer.endReplaceGroup();
            Modifier thumbBackground = pw7.o(thumbModifier, sj0.c(thumbBase, 0.1F, 0.0F, 0.0F, 0.0F, 14), rectangle);
            MeasurePolicy boxPolicy = d60.d(pb2.b, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = pf3.i0(composer, thumbBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(boxPolicy, composer, setMeasurePolicy);
            ep6.n(boxLocals, composer, setLocalMap);
            ep6.i(composer, boxHash, setKeyHash);
            ep6.k(composer, onDeactivated);
            ep6.n(boxMaterialized, composer, setModifier);
            String thumbnailUrl = stream.getThumbnailUrl();
            Modifier imageModifier = il6.e(companion, 1.0F);
            ImageKind kind = ImageKind.CHANNEL;
            // thumbSize, 128, is passed for both width and height, with ImageKind.CHANNEL instead
            // of the MOVIE kind used by the episode and related cards.
            PosterImageKt.PosterImage(thumbnailUrl, null, title, imageModifier, hv0.a, false, 0L, thumbSize, thumbSize, kind,
                    composer, 918580224, 98);
            composer.endNode();
            hp6.a(composer, il6.r(companion, cornerRadius));
            if (!(1.0F > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(columnPolicy, composer, setMeasurePolicy);
            ep6.n(columnLocals, composer, setLocalMap);
            ep6.i(composer, columnHash, setKeyHash);
            ep6.k(composer, onDeactivated);
            ep6.n(columnMaterialized, composer, setModifier);
            composer.startReplaceGroup(-1749472407);
            long titleColor = ((ua5) composer.consume(localColors)).j;
            composer.endReplaceGroup();
            FontWeight titleWeight = selected ? m22.z : m22.y;
            e67.b(title, null, titleColor, vq6.k(14), titleWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                    composer, 3072, 3120, 120786);
            composer.startReplaceGroup(-81774583);
            // The status line is emitted only when iv6.Q(subtitle) is false. Its color is the
            // fixed value from v80.g for live streams, the accent for upcoming ones, and otherwise
            // the k field of the xt3.a local.
            if (!iv6.Q(subtitle)) {
                long subtitleColor = accent;
                composer.startReplaceGroup(-81771146);
                if (live) {
                    subtitleColor = v80.g(4293212469L);
                } else if (!upcoming) {
                    composer.startReplaceGroup(-1369083979);
                    subtitleColor = ((ua5) composer.consume(localColors)).k;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                e67.b(subtitle, null, subtitleColor, vq6.k(12), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 3072, 3120, 120818);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart goes through PlayerOverlayLambda with the same four arguments and changed.
            scope.updateScope(new PlayerOverlayLambda(stream, selected, now, onClick, changed));
        }
    }

    /**
     * Subtitle picker drawing from two sources. External subtitles come from
     * HideOptionKt.findMatchingTracks(selectedUrl, availableSubtitles); when that returns any,
     * they are offered and embedded tracks are not scanned. Otherwise the supported text tracks of
     * tracks are listed, one per distinct language-and-label key, and an off state is derived from
     * whichever source is in use; everything then goes to SubtitleSelectUpdate with the player and
     * both callbacks.
     */
    public static final void showSubtitleSheet(ExoPlayer player, Tracks tracks, List availableSubtitles, String selectedUrl,
            Function1 onSelectUrl, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1104884808);
        int dirty = changed | (composer.changedInstance(player) ? 4 : 2) | (composer.changedInstance(tracks) ? 32 : 16)
                | (composer.changedInstance(availableSubtitles) ? 256 : 128) | (composer.changed(selectedUrl) ? 2048 : 1024)
                | (composer.changedInstance(onSelectUrl) ? 16384 : 8192);
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            boolean subtitlesChanged = composer.changed(availableSubtitles);
            int urlBits = dirty & 0x1c00;
            // External matches are keyed on availableSubtitles by equality and on slot 3
            // selectedUrl reporting changed.
            boolean matchesChanged = subtitlesChanged | urlBits == 2048;
            Object rememberedMatches = composer.rememberedValue();
            Object empty = vq0.a;
            if (matchesChanged || rememberedMatches == empty) {
                rememberedMatches = HideOptionKt.findMatchingTracks(selectedUrl, availableSubtitles);
                composer.updateRememberedValue(rememberedMatches);
            }
            List externalSubtitles = (List) rememberedMatches;
            composer.endReplaceGroup();
            boolean noExternal = ((Collection) externalSubtitles).isEmpty();
            boolean hasExternal = !noExternal;
            composer.startReplaceGroup(-1633490746);
            // Embedded tracks are keyed on tracks by equality and on hasExternal. With external
            // matches present, or with null tracks, the value stays sn1.a.
            boolean embeddedChanged = composer.changed(tracks) | composer.changed(hasExternal);
            Object rememberedEmbedded = composer.rememberedValue();
            if (embeddedChanged || rememberedEmbedded == empty) {
                rememberedEmbedded = sn1.a;
                if (noExternal && tracks != null) {
                    AbstractCollection seenKeys = new LinkedHashSet<>();
                    ArrayList embedded = new ArrayList<>();
                    Iterable groups = tracks.getGroups();
                    ArrayList textGroups = new ArrayList<>();
                    for (Object item : groups) {
                        Tracks.Group group = (Tracks.Group) item;
                        // Only groups with type code 3 that pass isSupported() are scanned. Inside them,
                        // only indices passing isTrackSupported(index) are used.
                        if (group.getMediaTrackGroup().type == 3 && group.isSupported()) {
                            textGroups.add(item);
                        }
                    }
                    for (Tracks.Group group : (ArrayList<Tracks.Group>) textGroups) {
                        int length = group.length;
                        for (int index = 0; index < length; index++) {
                            if (group.isTrackSupported(index)) {
                                Format format = group.getTrackFormat(index);
                                String language = format.language;
                                String label = format.label;
                                String fallback = null;
                                // prefer the track label, then its language, else a numbered name
                                resolve: {
                                    if (label != null) {
                                        if (iv6.Q(label)) {
                                            label = null;
                                        }
                                        if (label != null) {
                                            break resolve;
                                        }
                                    }
                                    if (language != null && !iv6.Q(language)) {
                                        fallback = language;
                                    }
                                    if (fallback == null) {
                                        // The number is the count of tracks already kept plus one,
                                        // so with two kept tracks an unnamed, language-less track
                                        // becomes "Track 3". These numbered names never repeat, so
                                        // such tracks never collide in the dedupe below.
                                        label = "Track " + (embedded.size() + 1);
                                    } else {
                                        label = fallback;
                                    }
                                }
                                String languageKey;
                                // The lower-cased language, run through iv6.i0 with '-', forms the
                                // language part of the key. A null language gives the empty
                                // literal instead.
                                if (language != null) {
                                    String lowerLanguage = language.toLowerCase(Locale.ROOT);
                                    languageKey = iv6.i0(lowerLanguage, '-', lowerLanguage);
                                } else {
                                    languageKey = "";
                                }
                                String lowerLabel = label.toLowerCase(Locale.ROOT);
                                // The key is languageKey, a '|' and the lower-cased label.
                                // LinkedHashSet.add returns false for a repeat, so a later track
                                // with the same pair is dropped; "English" and "english" with the
                                // same language collapse into one row.
                                if (seenKeys.add(languageKey + "|" + lowerLabel)) {
                                    // Stored as (group, index, label); the selection scan below
                                    // reads the group from entry.a and the index from entry.b.
                                    embedded.add(new je7(group, Integer.valueOf(index), label));
                                }
                            }
                        }
                    }
                    rememberedEmbedded = embedded;
                }
                composer.updateRememberedValue(rememberedEmbedded);
            }
            List embeddedTracks = (List) rememberedEmbedded;
            composer.endReplaceGroup();
            boolean embeddedSelected = false;
            // The scan stops at the first kept track whose group has isTrackSelected(index) set. Tracks dropped
            // as duplicates are never checked.
            for (Object item : embeddedTracks) {
                je7 entry = (je7) item;
                Tracks.Group group = (Tracks.Group) entry.a;
                int index = ((Number) entry.b).intValue();
                if (group.isTrackSelected(index)) {
                    embeddedSelected = true;
                    break;
                }
            }
            // With external matches, off is selected when selectedUrl is null or iv6.Q holds for
            // it. Without them, off is selected when no kept embedded track is selected, which
            // includes the case with no embedded tracks at all.
            boolean offSelected = hasExternal ? selectedUrl == null || iv6.Q(selectedUrl) : !embeddedSelected;
            Modifier listModifier = uc8.P(il6.g(hb4.b, 1.0F), 16, 8);
            composer.startReplaceGroup(-1224400529);
            // Content keys: offSelected, slot 4 onSelectUrl reporting changed, a new player,
            // hasExternal, a new external list, slot 3 selectedUrl reporting changed, or a new
            // embedded list. onDismiss is captured but is not a key.
            boolean contentChanged = composer.changed(offSelected) | (dirty & 0xe000) == 16384 | composer.changedInstance(player)
                    | composer.changed(hasExternal) | composer.changedInstance(externalSubtitles) | urlBits == 2048
                    | composer.changedInstance(embeddedTracks);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                SubtitleSelectUpdate listContent = new SubtitleSelectUpdate(hasExternal, externalSubtitles, embeddedTracks,
                        offSelected, onSelectUrl, player, onDismiss, selectedUrl);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            Function1 contentLambda = (Function1) content;
            composer.endReplaceGroup();
            fa8.b(listModifier, null, null, null, null, null, false, null, contentLambda, composer, 6, 510);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubtitleSheetUpdate(player, tracks, availableSubtitles, selectedUrl, onSelectUrl, onDismiss,
                    changed));
        }
    }

    // The names the restart lambdas EpisodeContent and ContentRenderer call these composables by.
    public static final void showFeaturedEpisode(SeriesEpisode episode, String imageUrl, boolean selected, Function0 onClick,
            Composer composer, int changed) {
        // changed is passed through untouched, so the caller's slot bits mean the same here as in
        // FeaturedEpisode.
        FeaturedEpisode(episode, imageUrl, selected, onClick, composer, changed);
    }

    public static final void showEpisodeCard(SeriesEpisode episode, String imageUrl, boolean selected, Function0 onClick,
            Composer composer, int changed) {
        // Forwards all arguments and changed untouched to EpisodeContent.
        EpisodeContent(episode, imageUrl, selected, onClick, composer, changed);
    }

    public static final void showRelatedTitles(List related, boolean fillHeight, Function1 onOpenRelated, Composer composer,
            int changed) {
        // Forwards all arguments and changed untouched to RelatedTitles.
        RelatedTitles(related, fillHeight, onOpenRelated, composer, changed);
    }

    /** A category page of the channel browser's list (ListPageContent kind 2): ListPageContentJoins.kt's ListPageParts. */
    public static void showChannelList(List channels, boolean isLoading, kotlin.jvm.functions.Function1 onItemClick, Composer composer, int changed) {
        // Arguments and changed are forwarded unchanged; no group is opened here.
        ListPageParts.showChannelList(channels, isLoading, onItemClick, composer, changed);
    }

    /** A movie's card (ListPageContent kind 3): ListPageContentJoins.kt's ListPageParts. */
    public static void movieCard(MovieSubject subject, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        // Arguments and changed are forwarded unchanged; no group is opened here.
        ListPageParts.movieCard(subject, onClick, composer, changed);
    }
}
