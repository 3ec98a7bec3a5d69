package app.core;

import app.core.ja1;

/**
 * Adds no members of its own to ja1.
 */
public interface ContentSource extends ja1 {
}
