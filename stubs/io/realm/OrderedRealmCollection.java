// Stand-in for Realm's ordered collection of stored rows (Realm's core cannot load on the JVM).
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
