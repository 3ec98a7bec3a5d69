/*
 * Function reference object for createSegment, used as a two-argument function that turns a
 * segment id and a previous segment into a new SemaphoreSegment.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements Function2 {

    /**
     * Shared instance; the name and signature strings identify the referenced createSegment to the
     * reference base.
     */
    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SemaphoreSupport.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The id arrives boxed as any Number and is read as a long.
        long id = ((Number) p0).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p1;
        return new SemaphoreSegment(id, previous, 0);
    }
}
