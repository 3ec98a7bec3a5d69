package app.core;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shrunk name of a merged collector group (SwitchedFlow's per-kind mapping): reads one flag from
 * the emitted Preferences and hands it downstream. Written kinds are UiHintsStore's (19 search
 * remote hint seen, 20 recent delete hint seen, 21 onboarding done by either key, 22 live TV
 * layout tutorial done); a missing flag reads false.
 */
public final class nh5 implements FlowCollector {
    private static final Preferences.Key<Boolean> SEARCH_REMOTE_HINT_SEEN = PreferencesKeys.booleanKey("search_remote_hint_seen");
    private static final Preferences.Key<Boolean> RECENT_DELETE_HINT_SEEN = PreferencesKeys.booleanKey("recent_delete_hint_seen");
    private static final Preferences.Key<Boolean> ONBOARDING_COMPLETED = PreferencesKeys.booleanKey("onboarding_completed");
    private static final Preferences.Key<Boolean> ONBOARDING_LANGUAGE_DONE = PreferencesKeys.booleanKey("onboarding_language_done");
    private static final Preferences.Key<Boolean> LIVE_TV_LAYOUT_TUTORIAL_DONE = PreferencesKeys.booleanKey("live_tv_layout_tutorial_done");

    public final FlowCollector downstream;
    public final int kind;

    public nh5(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Preferences prefs = (Preferences) value;
        boolean flag;
        switch (kind) {
            case 19:
                flag = isSet(prefs, SEARCH_REMOTE_HINT_SEEN);
                break;
            case 20:
                flag = isSet(prefs, RECENT_DELETE_HINT_SEEN);
                break;
            case 21:
                flag = isSet(prefs, ONBOARDING_COMPLETED) || isSet(prefs, ONBOARDING_LANGUAGE_DONE);
                break;
            case 22:
                flag = isSet(prefs, LIVE_TV_LAYOUT_TUTORIAL_DONE);
                break;
            default:
                throw new IllegalStateException("nh5 kind " + kind + " is not written");
        }
        return downstream.emit(Boolean.valueOf(flag), continuation);
    }

    private static boolean isSet(Preferences prefs, Preferences.Key<Boolean> key) {
        return Boolean.TRUE.equals(prefs.get(key));
    }
}
