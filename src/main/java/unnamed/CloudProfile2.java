/*
 * Immutable profile record of name, email and an optional bitmap, with value equality over all
 * three fields.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class CloudProfile2 {
	public final String name;

	public final String email;

	public final Bitmap profileImage;

	/**
	 * name and email must not be null, because equals and hashCode call methods on them directly
	 * and would throw NullPointerException.
	 */
	public CloudProfile2(String name, String email, Bitmap profileImage) {
		this.name = name;
		this.email = email;
		this.profileImage = profileImage;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;

		if (!(other instanceof CloudProfile2)) return false;

		CloudProfile2 other_ = (CloudProfile2) other;
		if (!this.name.equals(other_.name)) return false;
		if (!this.email.equals(other_.email)) return false;
		// Intrinsics.areEqual accepts null on either side, so two profiles that both lack an image
		// compare equal here.
		return Intrinsics.areEqual(this.profileImage, other_.profileImage);
	}

	@Override
	public final int hashCode() {
		int hash = this.name.hashCode();
		hash = (hash * 31 + this.email.hashCode()) * 31;
		Bitmap bitmap = this.profileImage;
		// A null image contributes 0, matching the null-safe comparison in equals.
		return hash + (bitmap == null ? 0 : bitmap.hashCode());
	}

	@Override
	public final String toString() {
		return "CloudProfile(name=" + this.name + ", email=" + this.email + ", profileImage=" + this.profileImage + ")";
	}
}
