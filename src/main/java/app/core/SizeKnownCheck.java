package app.core;

public final class SizeKnownCheck implements NoArgFunction {
    public final int $kind;
    public final SizeState $size;

    public SizeKnownCheck(SizeState size, int kind) {
        this.$kind = kind;
        this.$size = size;
    }

    // True when the packed size, sign bits masked off, differs from the unspecified sentinel.
    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return (this.$size.getPackedValue() & 0x7fffffff7fffffffL) != 9205357640488583168L;
            default:
                return (this.$size.getPackedValue() & 0x7fffffff7fffffffL) != 9205357640488583168L;
        }
    }
}
