/*
 * Builds string keys from an index and an item, with kind choosing the item type and the key
 * format. Most formats append the index, which keeps keys distinct by position. Kinds 2, 7, 11, 12
 * and 13 build the key from the item alone, so two items with the same id there give the same key.
 * Unsupported kinds fail only when invoke is called, not at construction.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.font.FontWeight;

import com.velranix.app.core.cache.ContinueWatchingEntity;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.MovieTab;
import com.velranix.app.data.dto.RadioDto;
import com.velranix.app.data.dto.SeriesEpisode;
import com.velranix.app.data.dto.SeriesSeason;
import com.velranix.app.data.dto.SeriesStaff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class StateKeyFactory implements Function2
{
    public final int kind;

    public StateKeyFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * o must be a boxed Integer index and o2 the item. The (int) casts unbox it and throw
     * ClassCastException for any other type.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final int intValue = (int)o;
                final String s = (String)o2;
                // For example, name "Drama" at index 3 gives details_category_Drama_3.
                tp2.p(s, "name");
                return "details_category_" + s + "_" + intValue;
            }
            case 1: {
                final int intValue = (int)o;
                final SeriesEpisode seriesEpisode = (SeriesEpisode)o2;
                tp2.p(seriesEpisode, "episode");
                String s;
                // resourceId is used unless it is null or iv6.Q reports it. Otherwise se, ep and
                // episode are joined, so se 1, ep 2, episode 5 at index 0 gives
                // details_episode_1_2_5_0.
                if ((s = seriesEpisode.getResourceId()) == null || iv6.Q(s)) {
                    s = null;
                }
                if (s == null) {
                    s = seriesEpisode.getSe() + "_" + seriesEpisode.getEp() + "_" + seriesEpisode.getEpisode();
                }
                return "details_episode_" + s + "_" + intValue;
            }
            case 2: {
                ((Integer)o).intValue();
                // The index is unboxed and dropped, so the key depends only on the season's se.
                final SeriesSeason seriesSeason = (SeriesSeason)o2;
                tp2.p(seriesSeason, "season");
                return UtilityHelpers.concatWithInt(seriesSeason.getSe(), "details_season_");
            }
            case 3: {
                final int intValue = (int)o;
                final SeriesStaff seriesStaff = (SeriesStaff)o2;
                tp2.p(seriesStaff, "staff");
                String staffId;
                // staffId is used when it is non-null and not flagged by iv6.Q. Otherwise the name
                // is used, or an empty string, so a nameless staff entry at index 4 gives cast__4.
                if ((staffId = seriesStaff.getStaffId()) != null && !iv6.Q(staffId)) {
                    return "cast_" + staffId + "_" + intValue;
                }
                staffId = seriesStaff.getName();
                if (staffId == null) {
                    staffId = "";
                }
                return "cast_" + staffId + "_" + intValue;
            }
            case 4: {
                final int intValue = (int)o;
                final MovieTab movieTab = (MovieTab)o2;
                tp2.p(movieTab, "tab");
                final String tabId = movieTab.getTabId();
                String name;
                // Falls back to the name only when tabId is null, not when it is empty. A null
                // name prints as null, giving for example sidebar_null_2.
                if (tabId == null) {
                    name = movieTab.getName();
                }
                else {
                    name = tabId;
                }
                return "sidebar_" + name + "_" + intValue;
            }
            case 6: {
                final int intValue = (int)o;
                final MovieSubject movieSubject = (MovieSubject)o2;
                tp2.p(movieSubject, "movie");
                return "movie_" + CheckUtils.stableId(movieSubject) + "_" + intValue;
            }
            case 7: {
                final int intValue = (int)o;
                final MyStuffItem myStuffItem = (MyStuffItem)o2;
                tp2.p(myStuffItem, "item");
                // Only subjectId is returned; the index is ignored.
                return myStuffItem.subjectId;
            }
            case 10: {
                final int intValue = (int)o;
                final RadioDto radioDto = (RadioDto)o2;
                tp2.p(radioDto, "radio");
                // Returns source_url plus the index, whereas kind 13 returns source_url alone for
                // the same RadioDto.
                return radioDto.getSource_url() + "_" + intValue;
            }
            case 11: {
                final int intValue = (int)o;
                final ContinueWatchingEntity continueWatchingEntity = (ContinueWatchingEntity)o2;
                tp2.p(continueWatchingEntity, "entry");
                return continueWatchingEntity.getSubjectId();
            }
            case 12: {
                final int intValue = (int)o;
                final ChannelEntity channelEntity = (ChannelEntity)o2;
                tp2.p(channelEntity, "ch");
                return UtilityHelpers.concatWithInt(channelEntity.id, "ch_");
            }
            case 13: {
                final int intValue = (int)o;
                final RadioDto radioDto = (RadioDto)o2;
                tp2.p(radioDto, "radio");
                return radioDto.getSource_url();
            }
            // Reached by kinds 5, 8, 9 and any kind above 13 or below 0.
            default:
                throw new IllegalArgumentException("StateKeyFactory kind " + this.kind);
        }
    }

    /**
     * arity is accepted and ignored; only kind is stored, as in the one-argument constructor.
     */
    public StateKeyFactory(final int arity, final int kind) {
        this.kind = kind;
    }
}
