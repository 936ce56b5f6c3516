/*
 * An mDNS question built on jmDNS types that matches every entry and answers for a service type
 * name. addAnswers stops early when answeredByLocalHost returns true. It hands off to a PTR
 * ServiceTypeResponse when A has the name as a key, and otherwise adds service answers for every
 * value in z.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

import javax.jmdns.impl.constants.DNSRecordClass;
import javax.jmdns.impl.constants.DNSRecordType;

public final class ServiceTypeQuestion extends DnsQuestionBase {

    public ServiceTypeQuestion(String name, DNSRecordType aRecordType, DNSRecordClass aRecordClass, boolean aUnique) {
        super(name, aRecordType, aRecordClass, aUnique);
    }

    @Override
    public final boolean matchesEntry(DnsEntry dnsQuestion) {
        // Returns true for every entry, so matching never filters by name, type or class.
        return true;
    }

    @Override
    public final void addAnswers(javax.jmdns.impl.c jmDNSImpl, HashSet dns) {
        if (answeredByLocalHost(jmDNSImpl, dns)) {
            return;
        }

        // Lookups here and in isOnlyResponder use the name in lower case, so they find only keys
        // stored in lower case.
        if (jmDNSImpl.A.containsKey(getName().toLowerCase())) {
            ServiceTypeResponse serviceTypeResponse = new ServiceTypeResponse(getName(), DNSRecordType.TYPE_PTR, getRecordClass(), unique, 3);
            serviceTypeResponse.addAnswers(jmDNSImpl, dns);
            return;
        }
        for (ServiceInfoBase serviceInfo : (Collection<ServiceInfoBase>) jmDNSImpl.z.values()) {
            this.addServiceAnswers(jmDNSImpl, dns, (javax.jmdns.impl.d) serviceInfo);
        }
    }

    @Override
    public final boolean isOnlyResponder(javax.jmdns.impl.c jmDNSImpl) {
        String loname = getName().toLowerCase();
        return jmDNSImpl.B.c.equals(loname) || jmDNSImpl.z.containsKey(loname);
    }
}
