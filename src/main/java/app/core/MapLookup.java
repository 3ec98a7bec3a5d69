/*
 * Function0 that, on every invoke, returns a FocusRequester from two maps held by reference, so
 * entries added or removed after construction are seen by later calls. The key, id and variant are
 * fixed at construction, and the result is null when neither map has a match.
 */
package app.core;

import java.util.Map;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

/**
 * Resolves a FocusRequester by name from byName first, then by id from byId. This class only
 * reads the maps and never writes to them.
 */
public final class MapLookup implements Function0 {
    /**
     * Each branch of invoke runs the same lookup, so variant, including values outside 0 to 3,
     * does not change the result.
     */
    public final int variant;
    public final String key;
    /**
     * Keyed by boxed Integer: a map filled with Long or String ids finds nothing, because id is
     * boxed with Integer.valueOf.
     */
    public final Map byId;
    public final int id;
    public final Map byName;

    /**
     * The maps are stored as given, not copied.
     */
    public MapLookup(String key, Map byId, int id, Map byName, int variant) {
        this.variant = variant;
        this.key = key;
        this.byId = byId;
        this.id = id;
        this.byName = byName;
    }

    @Override
    public final Object invoke() {
        // Assigned on every path of every branch, so the single return below always has a value,
        // possibly null.
        FocusRequester focusRequesterTarget;
        // Prefer a lookup by name, falling back to the numeric id
        switch (this.variant) {
            case 0: {
                String name = this.key;
                // A null key skips byName entirely, so byName.get is never called with null.
                if (name != null) {
                    FocusRequester found = (FocusRequester) this.byName.get(name);
                    // Map.get returns null both for a missing name and for a name mapped to null,
                    // so either case falls back to byId.
                    if (found != null) {
                        focusRequesterTarget = found;
                        break;
                    } else {
                        // The id is boxed on each call, and keys match through equals, so a
                        // separately boxed equal Integer key in byId is still found.
                        focusRequesterTarget = (FocusRequester) this.byId.get(Integer.valueOf(this.id));
                        break;
                    }
                } else {
                    focusRequesterTarget = (FocusRequester) this.byId.get(Integer.valueOf(this.id));
                    break;
                }
            }
            case 1: {
                String name = this.key;
                if (name != null) {
                    FocusRequester found = (FocusRequester) this.byName.get(name);
                    if (found != null) {
                        focusRequesterTarget = found;
                        break;
                    } else {
                        focusRequesterTarget = (FocusRequester) this.byId.get(Integer.valueOf(this.id));
                        break;
                    }
                } else {
                    focusRequesterTarget = (FocusRequester) this.byId.get(Integer.valueOf(this.id));
                    break;
                }
            }
            case 2: {
                String name = this.key;
                if (name != null) {
                    FocusRequester found = (FocusRequester) this.byName.get(name);
                    if (found != null) {
                        focusRequesterTarget = found;
                        break;
                    } else {
                        focusRequesterTarget = (FocusRequester) this.byId.get(Integer.valueOf(this.id));
                        break;
                    }
                } else {
                    focusRequesterTarget = (FocusRequester) this.byId.get(Integer.valueOf(this.id));
                    break;
                }
            }
            case 3: {
                String name = this.key;
                if (name != null) {
                    FocusRequester found = (FocusRequester) this.byName.get(name);
                    if (found != null) {
                        focusRequesterTarget = found;
                        break;
                    } else {
                        focusRequesterTarget = (FocusRequester) this.byId.get(Integer.valueOf(this.id));
                        break;
                    }
                } else {
                    focusRequesterTarget = (FocusRequester) this.byId.get(Integer.valueOf(this.id));
                    break;
                }
            }
            default: {
                String name = this.key;
                if (name != null) {
                    FocusRequester found = (FocusRequester) this.byName.get(name);
                    if (found != null) {
                        focusRequesterTarget = found;
                        break;
                    } else {
                        focusRequesterTarget = (FocusRequester) this.byId.get(Integer.valueOf(this.id));
                        break;
                    }
                } else {
                    focusRequesterTarget = (FocusRequester) this.byId.get(Integer.valueOf(this.id));
                    break;
                }
            }
        }
        // With key "search", byName {"search"=A}, byId {3=B} and id 3, this returns A; key "other"
        // or a null key returns B; id 4 with no name match returns null.
        return focusRequesterTarget;
    }
}
