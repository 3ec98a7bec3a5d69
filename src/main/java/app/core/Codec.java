/*
 * Declares two int-to-int mappings, decode and encode, with no default behaviour.
 */
package app.core;

public interface Codec {
    int decode(int input);
    int encode(int input);
}
