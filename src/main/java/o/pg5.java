/*
 * Single-method interface mapping a k41 to an Object; implementations may throw
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface pg5 {

    Object h(k41 record) throws GeneralSecurityException;
}
