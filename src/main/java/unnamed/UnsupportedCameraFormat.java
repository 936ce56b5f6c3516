/*
 * Value holding a camera name, whose equality and hash depend only on cameraName; toString wraps
 * the name with an UnsupportedFormat(camera= prefix through TextUtils2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

        public final class UnsupportedCameraFormat extends BaseSpec {
            public String cameraName;

            public final String getCameraName() {
                return cameraName;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof UnsupportedCameraFormat)) return false;
                UnsupportedCameraFormat unsupportedCameraFormat = (UnsupportedCameraFormat) o;
                // areEqual lets two instances whose names are both null compare equal.
                if (!Intrinsics.areEqual(this.cameraName, unsupportedCameraFormat.cameraName)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Calls hashCode on cameraName directly, so the name must be non-null before
                // hashing.
                return cameraName.hashCode();
            }

            @Override
            public final String toString() {
                return TextUtils2.buildThree("UnsupportedFormat(camera=", cameraName, ")");
            }
        }
