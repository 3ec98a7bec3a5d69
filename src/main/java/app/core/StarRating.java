/*
 * A star rating that holds a positive star count and a rating in the range from zero to that
 * count, or the unrated sentinel. It writes its type tag and both values into a Bundle, and
 * equality and hashing use the same two fields.
 */
package app.core;

import android.os.Bundle;

import java.util.Arrays;

public final class StarRating extends Rating {
    /**
     * Bundle keys are the base-36 strings of 1 and 2, that is "1" and "2".
     */
    public static final String FIELD_MAX_STARS;
    public static final String FIELD_RATING;
    public final int maxStars;
    public final float rating;

    static {
        int sdkInt = Constants.SDK_INT;
        FIELD_MAX_STARS = Integer.toString(1, 36);
        FIELD_RATING = Integer.toString(2, 36);
    }

    public StarRating(int maxStars) {
        CheckUtils.checkArgument(maxStars > 0, "maxStars must be a positive integer");
        this.maxStars = maxStars;
        // -1 marks an unrated value; isRated compares against it.
        this.rating = -1.0f;
    }

    @Override
    public final boolean isRated() {
        return this.rating != -1.0f;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Type tag 2 lets a reader of the Bundle recognize a star rating.
        bundle.putInt(Rating.FIELD_RATING_TYPE, 2);
        bundle.putInt(FIELD_MAX_STARS, this.maxStars);
        bundle.putFloat(FIELD_RATING, this.rating);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StarRating)) {
            return false;
        }
        StarRating starRating = (StarRating) obj;
        // Exact float comparison, so 3.0 and 3.0000001 count as different ratings; hashCode uses
        // the same fields.
        return this.maxStars == starRating.maxStars && this.rating == starRating.rating;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxStars), Float.valueOf(this.rating)});
    }

    public StarRating(int maxStars, float starRating) {
        boolean inRange = false;
        CheckUtils.checkArgument(maxStars > 0, "maxStars must be a positive integer");
        // Both ends are inclusive: for maxStars 5, the values 0 and 5 pass and 5.5 fails. NaN
        // fails both comparisons and is rejected.
        if (starRating >= 0.0f && starRating <= maxStars) {
            inRange = true;
        }
        CheckUtils.checkArgument(inRange, "starRating is out of range [0, maxStars]");
        this.maxStars = maxStars;
        this.rating = starRating;
    }
}
