/*
 * Repeating mDNS query task with two modes set by the constructor. Mode 0 resolves one
 * ServiceInfoImpl by asking for its SRV and TXT records, and also for A and AAAA records of
 * info.r() when that is non-empty; mode 1 asks for PTR records of a service type string. schedule
 * runs the task every 225 ms on a Timer. Each run builds a DnsOutgoing from appendQuestions, adds
 * cached answers from appendAnswers when jmdns.B.n.isAnnounced() is true, and passes any non-empty
 * result to jmdns.j0. After three sends, or once e0() or d0() is true, the task cancels itself.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Timer;

import javax.jmdns.impl.DNSCache;
import javax.jmdns.impl.JmDNSImpl;
import javax.jmdns.impl.ServiceInfoImpl;
import javax.jmdns.impl.constants.DNSRecordClass;
import javax.jmdns.impl.constants.DNSRecordType;

public final class ServiceResolverTask extends DNSTask {
   public final Logger logger = LoggerFactory.getLogger(ServiceResolverTask.class);
   /**
    * Counts the runs that reached the limit check. It is incremented even on the run that fails
    * the check, so a finished task shows 4.
    */
   public int count = 0;
   /**
    * 0 for service-info resolution and 1 for service-type resolution. target is a ServiceInfoImpl
    * in mode 0 and a String in mode 1, and every cast in this class relies on that pairing.
    */
   public int mode;
   public Object target;

   public ServiceResolverTask(JmDNSImpl jmdnsImpl, ServiceInfoImpl info) {
      this(jmdnsImpl);
      this.mode = 0;
      this.target = info;
      info.u(this.dns);
      JmDNSImpl jmdns = this.dns;
      DnsEntry question = DnsQuestion.newQuestion(info.g(), DNSRecordType.TYPE_ANY, DNSRecordClass.CLASS_IN, false);
      DNSCache cache = jmdns.y;
      long now = System.currentTimeMillis();
      // Registers info in jmdns.v; cancel removes it again unless info.G is set.
      jmdns.v.add(info);
      // Hand already cached, still valid records for this service to the new listener
      for (DnsEntry entry : cache.getDNSEntryList(question.getName().toLowerCase())) {
         // The list is fetched by the lower-cased name, but the later equals test is
         // case-sensitive, so only entries whose name exactly equals the question name are passed
         // on.
         if (entry != null && (question.getRecordType() == DNSRecordType.TYPE_ANY || entry.getRecordType() == question.getRecordType()) && question.matches(entry) && question.getName().equals(entry.getName()) && !entry.isExpired(now)) {
            info.v(cache, now, entry);
         }
      }
   }

   public ServiceResolverTask(JmDNSImpl jmdnsImpl, String type) {
      this(jmdnsImpl);
      this.mode = 1;
      this.target = type;
   }

   public ServiceResolverTask(JmDNSImpl jmdnsImpl) {
      super(jmdnsImpl);
   }

   @Override
   public boolean cancel() {
      boolean cancelled;
      switch (this.mode) {
         case 0:
            cancelled = super.cancel();
            ServiceInfoImpl info = (ServiceInfoImpl) this.target;
            if (!info.G) {
               this.dns.v.remove(info);
            }

            return cancelled;
         default:
            return super.cancel();
      }
   }

   public final void schedule(Timer timer) {
      JmDNSImpl jmdns = this.dns;
      if (!jmdns.e0() && !jmdns.d0()) {
         // The first run comes after 225 ms and then every 225 ms; nothing is scheduled once e0()
         // or d0() is true.
         timer.schedule(this, 225L, 225L);
      }
   }

   @Override
   public final String describe() {
      JmDNSImpl jmdns = this.dns;
      String name = jmdns != null ? jmdns.J : "";
      switch (this.mode) {
         case 0:
            return "ServiceInfoResolver(" + name + ")";
         default:
            return "ServiceResolver(" + name + ")";
      }
   }

   @Override
   public final void run() {
      Logger logger = this.logger;
      JmDNSImpl jmdns = this.dns;
      try {
         if (!jmdns.e0() && !jmdns.d0()) {
            // Counts 0, 1 and 2 send queries, at about 225, 450 and 675 ms after scheduling; the
            // fourth run cancels the task.
            if (this.count++ < 3) {
               String name = this.describe();
               String action;
               switch (this.mode) {
                  case 0: {
                     ServiceInfoImpl info = (ServiceInfoImpl) this.target;
                     action = "querying service info: ".concat(info != null ? info.g() : "null");
                     break;
                  }
                  default:
                     action = "querying service";
                     break;
               }
               logger.debug("{}.run() JmDNS {}", name, action);
               DnsOutgoing out = this.appendQuestions(new DnsOutgoing(0));
               if (jmdns.B.n.isAnnounced()) {
                  out = this.appendAnswers(out);
               }

               if (!out.isEmpty()) {
                  jmdns.j0(out);
               }
               return;
            }

            this.cancel();
            return;
         }

         this.cancel();
      } catch (Throwable e) {
         logger.warn("{}.run() exception ", this.describe(), e);
         jmdns.g0();
      }
   }

   public final DnsOutgoing appendQuestions(DnsOutgoing out) throws IOException {
      Object target = this.target;
      switch (this.mode) {
         case 0: {
            ServiceInfoImpl info = (ServiceInfoImpl) target;
            // When info.k() is true, no question is added and out comes back unchanged.
            if (!info.k()) {
               // addQuestion returns the DnsOutgoing to keep writing into, so each result replaces
               // out.
               out = this.addQuestion(this.addQuestion(out, DnsQuestion.newQuestion(info.g(), DNSRecordType.TYPE_SRV, DNSRecordClass.CLASS_IN, false)),
                     DnsQuestion.newQuestion(info.g(), DNSRecordType.TYPE_TXT, DNSRecordClass.CLASS_IN, false));
               if (!info.r().isEmpty()) {
                  out = this.addQuestion(this.addQuestion(out, DnsQuestion.newQuestion(info.r(), DNSRecordType.TYPE_A, DNSRecordClass.CLASS_IN, false)),
                        DnsQuestion.newQuestion(info.r(), DNSRecordType.TYPE_AAAA, DNSRecordClass.CLASS_IN, false));
               }
            }
            return out;
         }
         default:
            return this.addQuestion(out, DnsQuestion.newQuestion((String) target, DNSRecordType.TYPE_PTR, DNSRecordClass.CLASS_IN, false));
      }
   }

   public final DnsOutgoing appendAnswers(DnsOutgoing out) throws IOException {
      JmDNSImpl jmdns = this.dns;
      switch (this.mode) {
         case 0: {
            ServiceInfoImpl info = (ServiceInfoImpl) this.target;
            if (!info.k()) {
               long now = System.currentTimeMillis();
               DNSCache cache = jmdns.y;
               out = this.addAnswer(this.addAnswer(out, (DnsRecord) cache.getDNSEntry(info.g(), DNSRecordType.TYPE_SRV, DNSRecordClass.CLASS_IN), now),
                     (DnsRecord) jmdns.y.getDNSEntry(info.g(), DNSRecordType.TYPE_TXT, DNSRecordClass.CLASS_IN), now);
               if (!info.r().isEmpty()) {
                  for (DnsEntry entry : jmdns.y.getDNSEntryList(info.r(), DNSRecordType.TYPE_A, DNSRecordClass.CLASS_IN)) {
                     out = this.addAnswer(out, (DnsRecord) entry, now);
                  }

                  for (DnsEntry entry : jmdns.y.getDNSEntryList(info.r(), DNSRecordType.TYPE_AAAA, DNSRecordClass.CLASS_IN)) {
                     out = this.addAnswer(out, (DnsRecord) entry, now);
                  }
               }
            }
            return out;
         }
         default: {
            long now = System.currentTimeMillis();
            // Adds one PTR record for each entry of jmdns.z, from its type name to its qualified
            // name, with TTL DnsConstants.DNS_TTL.
            for (ResourceEntry entry : (Collection<ResourceEntry>) jmdns.z.values()) {
               out = this.addAnswer(out, new PointerRecord(entry.getTypeName(), DNSRecordClass.CLASS_IN, false, DnsConstants.DNS_TTL, entry.getQualifiedName()), now);
            }
            return out;
         }
      }
   }

   @Override
   public final String toString() {
      return this.describe() + " count: " + this.count;
   }
}
