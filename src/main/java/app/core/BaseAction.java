/*
 * Abstract mv5 subtype that declares no members of its own.
 */
package app.core;

import app.core.mv5;

public abstract class BaseAction extends mv5 {
}
