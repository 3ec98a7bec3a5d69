/*
 * One-method contract that builds a ComposeFlowUtils from KeyParameters and may throw
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface KeyTemplateFactory {
   ComposeFlowUtils createKey(KeyParameters seedData) throws GeneralSecurityException;
}
