/*
 * Value holder that pairs a slide offset function with an animation spec. It is compared, hashed
 * and printed by both fields.
 */
package unnamed;

public final class SlideSpec {
	public final UnaryFunction slideOffset;
	public final ContentProvider animationSpec;

	/**
	 * The constructor takes the animation spec first, but equals, hashCode and toString all begin
	 * with slideOffset.
	 */
	public SlideSpec(ContentProvider animationSpec, UnaryFunction slideOffset) {
		this.slideOffset = slideOffset;
		this.animationSpec = animationSpec;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof SlideSpec) {
				SlideSpec slideSpec = (SlideSpec) obj;
				if (this.slideOffset.equals(slideSpec.slideOffset) && this.animationSpec.equals(slideSpec.animationSpec)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times the offset's hash plus the spec's hash. A null field throws here
		// and in equals.
		int hashCode = this.slideOffset.hashCode() * 31;
		return this.animationSpec.hashCode() + hashCode;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Slide(slideOffset=");
		sb.append(this.slideOffset);
		sb.append(", animationSpec=");
		sb.append(this.animationSpec);
		sb.append(")");
		return sb.toString();
	}
}
