/*
 * Pairs an upload clip with the list of projects it targets; equality, hashing and the text form
 * use both fields.
 */
package unnamed;

import java.util.List;

public final class UploadClipWithProjects {
   public final UploadClip uploadClip;
   public final List targetProjects;

   public UploadClipWithProjects(UploadClip uploadClip, List targetProjects) {
      this.uploadClip = uploadClip;
      this.targetProjects = targetProjects;
   }

   public final List getTargetProjects() {
      return this.targetProjects;
   }

   public final UploadClip getUploadClip() {
      return this.uploadClip;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UploadClipWithProjects)) {
         return false;
      } else {
         UploadClipWithProjects that = (UploadClipWithProjects) other;
         // Intrinsics.areEqual is a null-safe equals, so two null clips count as equal.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uploadClip, that.uploadClip)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.targetProjects, that.targetProjects);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 × the clip's hash + the projects' hash: clip hash 2 and project hash 5 give
      // 67.
      return this.targetProjects.hashCode() + this.uploadClip.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "UploadClipWithProjects(uploadClip=" + this.uploadClip + ", targetProjects=" + this.targetProjects + ")";
   }
}
