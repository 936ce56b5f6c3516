/*
 * Groups X509 certificates by subject principal, keeping insertion order both for subjects and for
 * the certificates under each subject. Equality and hashing depend only on that grouping.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import kotlin.jvm.internal.Intrinsics;

public final class CertificatesBySubject {

    public final LinkedHashMap certificatesBySubject;

    public CertificatesBySubject(X509Certificate... certificateArray) {

        LinkedHashMap certificatesBySubject = new LinkedHashMap();

        for (X509Certificate certificate : certificateArray) {

            X500Principal subject = certificate.getSubjectX500Principal();

            // The first certificate seen for a subject creates its set; a certificate passed twice
            // collapses into one set entry.
            Object obj = certificatesBySubject.get(subject);

            if (obj == null) {

                obj = new LinkedHashSet();

                certificatesBySubject.put(subject, obj);
            }

            ((Set) obj).add(certificate);
        }

        this.certificatesBySubject = certificatesBySubject;
    }

    @Override
    public final boolean equals(Object other) {

        // Equal when the other object is a CertificatesBySubject with an equal map; map and set
        // equality ignore insertion order, so the same certificates given in another order compare
        // equal.
        return (other == this)

                || ((other instanceof CertificatesBySubject)

                && (Intrinsics.areEqual(((CertificatesBySubject) other).certificatesBySubject, this.certificatesBySubject)));
    }

    @Override
    public final int hashCode() {

        return this.certificatesBySubject.hashCode();
    }
}
