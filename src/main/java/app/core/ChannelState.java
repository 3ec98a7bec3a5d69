/*
 * Per-setting record of which tracks are visible and enabled, the latest timestamp seen for each
 * track, and a list of history timestamps per track. applyUpdate folds in a FilterUpdate: it
 * resolves the track id from the update's source and changes only the fields the update carries.
 * Timestamps are stored divided by 1000. The HISTORY_DEDUP configuration flag, read for settingKey
 * on each call, decides whether history entries are deduplicated and whether a primary source can
 * reset them.
 */
package app.core;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class ChannelState {

    public final SettingsHolder settings;
    public final String settingKey;
    public final boolean isNew;
    public PendingResult pending;

    public final BitSet visibleFlags;
    public final BitSet enabledFlags;
    public final CompactMap /* <Integer, Long> */ timestamps;
    public final CompactMap /* <Integer, List<Long>> */ history;

    /**
     * Fresh state: everything starts empty, isNew is true, and pending is left null.
     */
    public ChannelState(SettingsHolder settings, String settingKey) {
        this.settings = settings;
        this.settingKey = settingKey;
        isNew = true;
        visibleFlags = new BitSet();
        enabledFlags = new BitSet();
        timestamps = new CompactMap(0);
        history = new CompactMap(0);
    }

    /**
     * Restores saved state with isNew false. Each track in sourceHistory holds one Long, which
     * becomes a one-element history list; for example, {3 → 42} gives history {3 → [42]}.
     */
    public ChannelState(
            SettingsHolder settings,
            String settingKey,
            PendingResult pending,
            BitSet visibleFlags,
            BitSet enabledFlags,
            CompactMap /* <Integer, Long> */ timestamps,
            CompactMap /* <Integer, Long> */ sourceHistory) {
        this.settings = settings;
        this.settingKey = settingKey;
        this.visibleFlags = visibleFlags;
        this.enabledFlags = enabledFlags;
        this.timestamps = timestamps;
        this.history = new CompactMap(0); // Create a history based on the source history.
        for (Integer track : (Iterable<Integer>) sourceHistory.keySet()) {
            List<Long> trackHistory = new ArrayList<>();
            trackHistory.add((Long) sourceHistory.get(track));
            this.history.put(track, trackHistory);
        }
        this.isNew = false;
        this.pending = pending;
    }

    public void applyUpdate(FilterUpdate update) {
        ServiceContext service = (ServiceContext) settings.service;
        int trackTypeId;
        switch (update.type) {
            case 0:
                // Type 0 takes the id from a PrimarySource, and any other type takes it from a
                // SecondarySource. The same id indexes both BitSets and both maps.
                trackTypeId = ((PrimarySource) update.source).getTrackId();
                break;
            default:
                trackTypeId = ((SecondarySource) update.source).getTrackId();
                break;
        }
        // A null field means the update leaves that value untouched.
        if (update.enabled != null) {
            enabledFlags.set(trackTypeId, update.enabled);
        }
        if (update.visible != null) {
            visibleFlags.set(trackTypeId, update.visible);
        }
        if (update.timestamp != null) {
            Long existingTimestamp = (Long) timestamps.get(trackTypeId);
            // Only a strictly newer value replaces the stored one. With 7000 stored, an update of
            // 7_500_000 becomes 7500 and is kept, while 6_999_000 becomes 6999 and is dropped.
            long newTimestamp = update.timestamp / 1000L;
            if (existingTimestamp == null || newTimestamp > existingTimestamp) {
                timestamps.put(trackTypeId, newTimestamp);
            }
        }
        if (update.historyTimestamp != null) {
            List<Long> trackHistory = (List<Long>) history.get(trackTypeId);
            if (trackHistory == null) {
                trackHistory = new ArrayList<>();
                history.put(trackTypeId, trackHistory);
            }
            // After this clear, a non-primary update leaves exactly the one entry added below.
            if (update.type != 0) {
                trackHistory.clear();
            }
            // With the flag on, a resetting primary source starts the history over.
            FlagGate.load();
            if (service.config.getBoolean(settingKey, ConfigFlags.HISTORY_DEDUP)) {
                if (update.type == 0 && ((PrimarySource) update.source).resetsHistory()) {
                    trackHistory.clear();
                }
            }
            // With the flag on, duplicate entries are skipped.
            FlagGate.load();
            // The flag is read again here rather than reused from the check above.
            if (service.config.getBoolean(settingKey, ConfigFlags.HISTORY_DEDUP)) {
                long trackHistoryValue = update.historyTimestamp / 1000L;
                // For example, with history [5, 8], an update of 8000 adds nothing; without the
                // flag the history would become [5, 8, 8].
                if (!trackHistory.contains(trackHistoryValue)) {
                    trackHistory.add(trackHistoryValue);
                }
            } else {
                trackHistory.add(update.historyTimestamp / 1000L);
            }
        }
    }
}
