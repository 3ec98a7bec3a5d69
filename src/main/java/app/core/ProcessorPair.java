/*
 * Plain holder that groups a StreamProcessor with a CohttpServer and adds no behaviour.
 */
package app.core;

public final class ProcessorPair {
    public final StreamProcessor processor;
    public final CohttpServer options;

    public ProcessorPair(StreamProcessor processor, CohttpServer options) {
        this.processor = processor;
        this.options = options;
    }
}
