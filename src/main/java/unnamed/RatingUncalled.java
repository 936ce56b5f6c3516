/*
 * Rebuilds a rating from a Bundle. FIELD_TYPE picks one of four rating classes: 0 is LineVelocity,
 * 1 PercentRating, 2 StarRating and 3 FlagsBundle. Each case checks the type again, reads its own
 * keys with defaults, checks ranges and returns a new instance. A missing type reads as -1 and,
 * like any other unknown value, reaches the error path.
 */
package unnamed;

import android.os.Bundle;
import java.lang.invoke.VarHandle;

// Members of Rating that nothing calls, moved here unchanged; this file stays out of the build.
abstract class RatingUncalled {
    public static Rating fromBundle(Bundle bundle) {
        String key;
        int i2 = bundle.getInt(FIELD_TYPE, -1);
        boolean z = false;
        switch (i2) {
            case 0:
                key = LineVelocity.hasRatingKeyField;
                com.google.common.base.Preconditions.checkArgument(bundle.getInt(FIELD_TYPE, -1) == 0);
                // When hasRating is false or absent, the result is unrated with isRated false, and
                // any stored isRated is ignored.
                if (bundle.getBoolean(LineVelocity.hasRatingKeyField, false)) {
                    boolean isRated = bundle.getBoolean(LineVelocity.isRatedKeyField, false);
                    LineVelocity rated = new LineVelocity();
                    rated.hasRating = true;
                    rated.isRated = isRated;
                    // The fence orders the field writes before the new instance can be published.
                    VarHandle.storeStoreFence();
                    return rated;
                }
                LineVelocity unrated = new LineVelocity();
                unrated.hasRating = false;
                unrated.isRated = false;
                VarHandle.storeStoreFence();
                return unrated;
            case 1:
                key = PercentRating.percentKey;
                com.google.common.base.Preconditions.checkArgument(bundle.getInt(FIELD_TYPE, -1) == 1);
                float f = bundle.getFloat(PercentRating.percentKey, -1.0f);
                // -1 marks an unset percent and is also the default for an absent key, so it skips
                // the range check; any other value must lie in [0, 100], e.g. 100.5 is refused.
                if (f == -1.0f) {
                    PercentRating unsetPercent = new PercentRating();
                    unsetPercent.percent = -1.0f;
                    VarHandle.storeStoreFence();
                    return unsetPercent;
                } else {
                    PercentRating percentRating = new PercentRating();
                    Preconditions.requireArgument("percent must be in the range of [0, 100]", f >= 0.0f && f <= 100.0f);
                    percentRating.percent = f;
                    VarHandle.storeStoreFence();
                    return percentRating;
                }
            case 2:
                key = StarRating.maxStarsKey;
                com.google.common.base.Preconditions.checkArgument(bundle.getInt(FIELD_TYPE, -1) == 2);
                // maxStars defaults to 5 when absent and must be positive even when the rating is
                // unset.
                int i3 = bundle.getInt(StarRating.maxStarsKey, 5);
                float f2 = bundle.getFloat(StarRating.starRatingKey, -1.0f);
                if (f2 == -1.0f) {
                    StarRating unsetStars = new StarRating();
                    Preconditions.requireArgument("maxStars must be a positive integer", i3 > 0);
                    unsetStars.maxStars = i3;
                    unsetStars.starRating = -1.0f;
                    VarHandle.storeStoreFence();
                    return unsetStars;
                } else {
                    StarRating stars = new StarRating();
                    Preconditions.requireArgument("maxStars must be a positive integer", i3 > 0);
                    // z is still false here, so it becomes the range result: with maxStars 5, a
                    // rating of 5.0 passes and 5.5 is refused.
                    if (f2 >= 0.0f && f2 <= i3) {
                        z = true;
                    }
                    Preconditions.requireArgument("starRating is out of range [0, maxStars]", z);
                    stars.maxStars = i3;
                    stars.starRating = f2;
                    VarHandle.storeStoreFence();
                    return stars;
                }
            case 3:
                key = FlagsBundle.flagOneKey;
                // z starts false and serves as the type check for this case.
                if (bundle.getInt(FIELD_TYPE, -1) == 3) {
                    z = true;
                }
                com.google.common.base.Preconditions.checkArgument(z);
                // As in case 0, a cleared first flag forces the second flag to false whatever the
                // bundle holds.
                if (bundle.getBoolean(FlagsBundle.flagOneKey, false)) {
                    boolean flagTwo = bundle.getBoolean(FlagsBundle.flagTwoKey, false);
                    FlagsBundle flagged = new FlagsBundle();
                    flagged.flagOne = true;
                    flagged.flagTwo = flagTwo;
                    VarHandle.storeStoreFence();
                    return flagged;
                }
                FlagsBundle cleared = new FlagsBundle();
                cleared.flagOne = false;
                cleared.flagTwo = false;
                VarHandle.storeStoreFence();
                return cleared;
            default:
                // The message carries the unrecognised type value; the null return is reached only
                // if the helper returns.
                ThrowHelpers.error(CommonUtils.concatIntString(i2, "Unknown RatingType: "));
                return null;
        }
    }
}
