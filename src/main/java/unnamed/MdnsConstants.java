package unnamed;

/** Constants for mDNS network operations. */
public abstract class MdnsConstants {

  /** IPv4 multicast address used for mDNS messages. */
  public static final String ipv4Address = System.getProperty("net.mdns.ipv4", "224.0.0.251");

  /** IPv6 multicast address used for mDNS messages. */
  public static final String ipv6Address = System.getProperty("net.mdns.ipv6", "FF02::FB");

  /** Port used for mDNS messages. */
  public static final int port = Integer.getInteger("net.mdns.port", 5353);

  /** Time-To-Live in seconds, read from the net.dns.ttl property. */
  public static final int ttlSeconds = Integer.getInteger("net.dns.ttl", 3600);

  /** Half of the TTL, in milliseconds. */
  public static final int refreshIntervalMillis = ttlSeconds * 500;
}
