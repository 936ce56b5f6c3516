package unnamed;

import java.text.DecimalFormat;

// FileInfo2's member that nothing calls, moved here as it was; this file is out of the build.
final class FileInfo2Uncalled {
   public long fileSizeBytes;

   public final String getFormattedFileSize() {
      // Formats the size with two decimal places.
      return AppUtils4.formatFileSize(fileSizeBytes, new DecimalFormat("0.00"), true);
   }
}
