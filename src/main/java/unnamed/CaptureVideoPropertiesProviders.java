/*
 * Holds fifteen public, mutable ValueProvider fields and gives them value semantics: equals
 * compares every field in declaration order, hashCode folds the same fields into one int, and
 * toString prints each as name=value. There is no constructor or setter here, so fields start null
 * and callers assign them directly. equals and hashCode call methods on this object's fields and
 * throw NullPointerException until all fifteen are set, while toString prints unset fields as
 * null. Because the fields stay mutable, changing one after the object is used as a hash key
 * changes its hash.
 */
package unnamed;

public final class CaptureVideoPropertiesProviders {
   /**
    * All three overridden methods read every field, so a new field must be added to equals,
    * hashCode and toString together, or equal objects may stop hashing alike.
    */
   public ValueProvider isHFlipProvider;
   public ValueProvider isVFlipProvider;
   public ValueProvider orientationProvider;
   public ValueProvider isStealthModeProvider;
   public ValueProvider aspectRatioProvider;
   public ValueProvider isBakedLUTProvider;
   public ValueProvider isRecordingProvider;
   public ValueProvider isRecordRunProvider;
   public ValueProvider isCompressedProvider;
   public ValueProvider playbackFPSProvider;
   public ValueProvider captureFPSProvider;
   public ValueProvider isAudioPresentProvider;
   public ValueProvider audioSampleRate;
   public ValueProvider isTimelapseProvider;
   public ValueProvider isOffspeedProvider;

   @Override
   public boolean equals(Object other) {
      // Identity short-circuit: the same instance is equal without touching any field, so this
      // holds even while fields are null.
      if (this != other) {
         // Any other type, and null, falls through to false; the && chain stops at the first
         // unequal field.
         if (other instanceof CaptureVideoPropertiesProviders) {
            CaptureVideoPropertiesProviders providers = (CaptureVideoPropertiesProviders)other;
            if (this.isHFlipProvider.equals(providers.isHFlipProvider)
               && this.isVFlipProvider.equals(providers.isVFlipProvider)
               && this.orientationProvider.equals(providers.orientationProvider)
               && this.isStealthModeProvider.equals(providers.isStealthModeProvider)
               && this.aspectRatioProvider.equals(providers.aspectRatioProvider)
               && this.isBakedLUTProvider.equals(providers.isBakedLUTProvider)
               && this.isRecordingProvider.equals(providers.isRecordingProvider)
               && this.isRecordRunProvider.equals(providers.isRecordRunProvider)
               && this.isCompressedProvider.equals(providers.isCompressedProvider)
               && this.playbackFPSProvider.equals(providers.playbackFPSProvider)
               && this.captureFPSProvider.equals(providers.captureFPSProvider)
               && this.isAudioPresentProvider.equals(providers.isAudioPresentProvider)
               && this.audioSampleRate.equals(providers.audioSampleRate)
               && this.isTimelapseProvider.equals(providers.isTimelapseProvider)
               && this.isOffspeedProvider.equals(providers.isOffspeedProvider)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Seeds the hash from the first field times 31; each HashCodes.combine call then merges the
      // next field into the running result with multiplier 31.
      int result = this.isHFlipProvider.hashCode() * 31;
      result = HashCodes.combine(this.isVFlipProvider, result, 31);
      result = HashCodes.combine(this.orientationProvider, result, 31);
      result = HashCodes.combine(this.isStealthModeProvider, result, 31);
      result = HashCodes.combine(this.aspectRatioProvider, result, 31);
      result = HashCodes.combine(this.isBakedLUTProvider, result, 31);
      result = HashCodes.combine(this.isRecordingProvider, result, 31);
      result = HashCodes.combine(this.isRecordRunProvider, result, 31);
      result = HashCodes.combine(this.isCompressedProvider, result, 31);
      result = HashCodes.combine(this.playbackFPSProvider, result, 31);
      result = HashCodes.combine(this.captureFPSProvider, result, 31);
      result = HashCodes.combine(this.isAudioPresentProvider, result, 31);
      result = HashCodes.combine(this.audioSampleRate, result, 31);
      result = HashCodes.combine(this.isTimelapseProvider, result, 31);
      // The last field is added straight to the result rather than passed through combine, so no
      // multiplier is applied to it here.
      return this.isOffspeedProvider.hashCode() + result;
   }

   @Override
   public String toString() {
      // String concatenation prints null fields as null, so toString works on a partly filled
      // instance.
      return "CaptureVideoPropertiesProviders(isHFlipProvider="
         + this.isHFlipProvider
         + ", isVFlipProvider="
         + this.isVFlipProvider
         + ", orientationProvider="
         + this.orientationProvider
         + ", isStealthModeProvider="
         + this.isStealthModeProvider
         + ", aspectRatioProvider="
         + this.aspectRatioProvider
         + ", isBakedLUTProvider="
         + this.isBakedLUTProvider
         + ", isRecordingProvider="
         + this.isRecordingProvider
         + ", isRecordRunProvider="
         + this.isRecordRunProvider
         + ", isCompressedProvider="
         + this.isCompressedProvider
         + ", playbackFPSProvider="
         + this.playbackFPSProvider
         + ", captureFPSProvider="
         + this.captureFPSProvider
         + ", isAudioPresentProvider="
         + this.isAudioPresentProvider
         + ", audioSampleRate="
         + this.audioSampleRate
         + ", isTimelapseProvider="
         + this.isTimelapseProvider
         + ", isOffspeedProvider="
         + this.isOffspeedProvider
         + ")";
   }
}
