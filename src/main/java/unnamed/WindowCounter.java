/*
 * Holds a stream id with total and acknowledged counts; addCounts updates them under the object's
 * lock, and getUnacknowledged reads them under the same lock. computeSolarEvents reuses the same
 * fields to store two event times in milliseconds and a 0/1 flag instead of counts. kind is fixed
 * by the constructor used and only changes what toString prints.
 */
package unnamed;

public final class WindowCounter {
   public static WindowCounter instance;
   /**
    * Built with the three-argument constructor, so its kind is 0 and toString falls back to the
    * Object form.
    */
   public static final WindowCounter SENTINEL = new WindowCounter(-3, -9223372036854775807L, -1L);
   // selects the toString format; 2 for stream window counters
   public final int kind;
   public int streamId;
   public long total;
   public long acknowledged;

   public WindowCounter(int streamId) {
      this.kind = 2;
      this.streamId = streamId;
   }

   public WindowCounter(int streamId, long total, long acknowledged) {
      this.kind = 0;
      this.streamId = streamId;
      this.total = total;
      this.acknowledged = acknowledged;
   }

   public WindowCounter() {
      this.kind = 1;
   }

   /**
    * Bit 1 of mask zeroes total and bit 2 zeroes acknowledged before the checks, so mask 3 adds
    * nothing. Both amounts must be non-negative, and afterwards acknowledged may not exceed total.
    */
   public static void addCounts(WindowCounter holder, long total, long acknowledged, int mask) {
      if ((mask & 1) != 0) {
         total = 0L;
      }

      if ((mask & 2) != 0) {
         acknowledged = 0L;
      }

      synchronized (holder) {
         if (total < 0L) {
            throw new IllegalStateException("Check failed.".toString());
         } else if (acknowledged >= 0L) {
            long newTotal = holder.total + total;
            // Both fields are written before the final check. For example, with total 10 and
            // acknowledged 8, adding 0 and 5 stores 13 as acknowledged and then throws.
            holder.total = newTotal;
            holder.acknowledged += acknowledged;
            if (holder.acknowledged > newTotal) {
               throw new IllegalStateException("Check failed.".toString());
            }
         } else {
            throw new IllegalStateException("Check failed.".toString());
         }
      }
   }

   public void computeSolarEvents(double latitude, double longitude, long timestamp) {
      // n is the fractional day count since the fixed epoch offset; the following lines derive, in
      // turn, the anomaly, ecliptic longitude, transit and declination.
      float n = (float)(timestamp - 946728000000L) / 8.64E7F;
      float M = 0.01720197F * n + 6.24006F;
      double c = Math.sin(M) * 0.03341960161924362
         + (double)M
         + Math.sin(2.0F * M) * 0.00034906598739326
         + Math.sin(3.0F * M) * 5.236000106378924E-6;
      double lw = Math.PI;
      double lambda = c + 1.796593063 + lw;
      double west = -longitude / 360.0;
      double jStar = Math.round(n - 9.0E-4F - west) + 9.0E-4F + west;
      double Jtransit = jStar + Math.sin(M) * 0.0053 + Math.sin(2.0 * lambda) * -0.0069;
      double delta = Math.asin(Math.sin(0.4092797040939331) * Math.sin(lambda));
      double fi = 0.01745329238474369 * latitude;
      double omega = (Math.sin(-0.10471975803375244) - Math.sin(delta) * Math.sin(fi)) / (Math.cos(delta) * Math.cos(fi));
      // An omega at or above 1 means the threshold altitude is never reached that day, giving flag
      // 1 and times of -1. At or below -1 it is never left, giving flag 0.
      if (omega >= 1.0) {
         this.streamId = 1;
         this.total = -1L;
         this.acknowledged = -1L;
      } else if (omega <= -1.0) {
         this.streamId = 0;
         this.total = -1L;
         this.acknowledged = -1L;
      } else {
         double w0 = (float)(Math.acos(omega) / 6.283185307179586);
         this.total = Math.round((Jtransit + w0) * 8.64E7) + 946728000000L;
         this.acknowledged = Math.round((Jtransit - w0) * 8.64E7) + 946728000000L;
         // The flag is 0 when timestamp lies strictly between the earlier time (acknowledged) and
         // the later one (total); otherwise it is 1.
         if (this.acknowledged < timestamp && this.total > timestamp) {
            this.streamId = 0;
         } else {
            this.streamId = 1;
         }
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 2:
            return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged="
               + this.getUnacknowledged() + ")";
         default:
            return super.toString();
      }
   }

   public synchronized long getUnacknowledged() {
      return this.total - this.acknowledged;
   }
}
