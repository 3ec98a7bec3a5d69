/*
 * Abstract base that supplies a Random through getRandom and passes 0 to KeyHolder.
 */
package app.core;

import java.util.Random;

public abstract class RandomSource extends KeyHolder {
    public abstract Random getRandom();

    public RandomSource() {
        super(0);
    }
}
