/*
 * Adds time-to-live bookkeeping to a DnsEntry. Each record stamps its creation time, works out
 * when it expires, and shows its remaining life in its text form. Two records are equal only when
 * the base entry matches and the subclass's sameValue agrees. Subclasses supply value comparison,
 * query handling, serialization and service conversion.
 */
package unnamed;

import java.net.InetAddress;
import java.util.Random;

import javax.jmdns.impl.ServiceEventImpl;
import javax.jmdns.impl.constants.DNSRecordClass;
import javax.jmdns.impl.constants.DNSRecordType;

public abstract class DnsRecord extends DnsEntry {

  public final RecordLogger logger = RecordLoggerFactory.forClass(DnsRecord.class);

  public InetAddress address;

  public int ttl;

  public long created;

  public final int jitter;

  public int expiry;

  public DnsRecord(
      final String name,
      final DNSRecordType type,
      final DNSRecordClass recordClass,
      final boolean unique,
      final int ttl
  ) {
    super(name, type, recordClass, unique);
    this.ttl = ttl;
    this.created = System.currentTimeMillis();
    this.jitter = new Random().nextInt(3);
    // jitter is 0, 1 or 2, so expiry starts at 80, 81 or 82.
    this.expiry = this.jitter + 80;
  }

  /**
   * Check if two records have the same data.
   *
   * @param other the record to compare with.
   *
   * @return <code>true</code> if the two records have the same data, <code>false</code> otherwise.
   */
  public abstract boolean sameValue(DnsRecord other);

  @Override
  public final boolean isExpired(final long now) {
    // With 100 as the divisor, the expiry is created plus ttl seconds in milliseconds; a ttl of
    // 120 expires 120000 ms after creation.
    return this.expiryTime(1000 / 10) <= now;
  }

  @Override
  public void appendValue(final StringBuilder sb) {
    final long now = System.currentTimeMillis();
    // Whole seconds left, floored at 0: with 45.5 s left and a ttl of 120, the text reads ttl:
    // '45/120'.
    final int remainingSeconds =
        (int) Math.max(0L, (this.expiryTime(1000 / 10) - now) / 1000L);
    sb.append(" ttl: '");
    sb.append(remainingSeconds);
    sb.append('/');
    sb.append(this.ttl);
    sb.append('\'');
  }

  public abstract boolean handleQuery(final javax.jmdns.impl.c dns);

  public abstract boolean isValid();

  @Override
  public final boolean equals(final Object other) {
    return (other instanceof DnsRecord) && super.equals(other) && this.sameValue(
        (DnsRecord) other);
  }

  public final long expiryTime(final int divisor) {
    return (long) divisor * this.ttl * 10L + this.created;
  }

  public abstract javax.jmdns.impl.d createServiceInfo(boolean persistent);

  public abstract boolean suppressedBy(javax.jmdns.impl.c msg);

  public abstract ServiceEventImpl toServiceEvent(final javax.jmdns.impl.c dnsCache);

  public abstract void writeTo(RecordWriter writer);
}
