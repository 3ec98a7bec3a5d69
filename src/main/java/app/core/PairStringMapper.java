/*
 * Single-method contract that combines two strings into one.
 */
package app.core;

public interface PairStringMapper {
    String merge(String str, String str2);

}
