/*
 * Abstract base extending w26 that adds four raw ArrayList fields; none is assigned here, so each
 * stays null until a subclass sets it.
 */
package app.core;

import java.util.ArrayList;

public abstract class MediaListHolder extends w26 {

    public ArrayList primaryList;
    public ArrayList secondaryList;
    public ArrayList tertiaryList;
    public ArrayList quaternaryList;
}
