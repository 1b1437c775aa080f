// Stand-in for the Realm database (its core cannot load on the JVM): rows kept in memory for the
// life of the process.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class n {
    private static final n instance = new n();
    private final List<Object> rows = new ArrayList<>();

    public static n getDefaultInstance() {
        return instance;
    }

    public <E> E copyToRealm(E row) {
        rows.add(row);
        return row;
    }

    public void deleteAll() {
        rows.clear();
    }

    /** The stored rows of this class, in the order they were stored. */
    public <E> OrderedRealmCollection<E> allObjects(Class<E> type) {
        Results<E> results = new Results<>();
        for (Object row : rows)
            if (type.isInstance(row))
                results.add(type.cast(row));
        return results;
    }

    private static class Results<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    }
}
