/*
 * Holds a KeyMaterial with its KeyTemplateFactory; field names run opposite to the constructor's
 * argument order.
 */
package app.core;

public final class PairHolder {
    public final KeyTemplateFactory second;
    public final KeyMaterial first;

    public PairHolder(KeyMaterial keyMaterial, KeyTemplateFactory keyTemplateFactory) {
        this.second = keyTemplateFactory;
        this.first = keyMaterial;
    }
}
