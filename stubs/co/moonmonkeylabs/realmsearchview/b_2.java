// Stand-in for realm-searchview's search list adapter (not served). filter(text) fills the results e
// with the stored rows of the subclass's type argument whose filterKey field contains the text
// (starts with it unless useContains), compared with the given Case. No sorting or base predicate.
package co.moonmonkeylabs.realmsearchview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import io.realm.Case;
import io.realm.aa;
import io.realm.n;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public abstract class b_2<T> extends RecyclerView.Adapter<aa> {
    protected List<T> e = new ArrayList<>();
    private final n realm;
    private final String filterKey;
    private final boolean useContains;
    private final Case casing;

    public b_2(Context context, n realm, String filterKey, boolean useContains, Case casing,
               Object sortOrder, String sortKey, String basePredicate) {
        this.realm = realm;
        this.filterKey = filterKey;
        this.useContains = useContains;
        this.casing = casing;
    }

    public abstract aa b(ViewGroup parent, int viewType);

    public abstract void a(aa holder, int position);

    @Override
    public aa onCreateViewHolder(ViewGroup parent, int viewType) {
        return b(parent, viewType);
    }

    @Override
    public void onBindViewHolder(aa holder, int position) {
        a(holder, position);
    }

    @SuppressWarnings("unchecked")
    public void filter(String text) {
        Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        List<T> results = new ArrayList<>();
        try {
            Field field = type.getDeclaredField(filterKey);
            field.setAccessible(true);
            for (T row : realm.allObjects(type)) {
                String value = (String) field.get(row);
                if (value != null && matches(value, text))
                    results.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(filterKey, e);
        }
        e = results;
        notifyDataSetChanged();
    }

    private boolean matches(String value, String text) {
        if (casing == Case.INSENSITIVE) {
            value = value.toLowerCase();
            text = text.toLowerCase();
        }
        return useContains ? value.contains(text) : value.startsWith(text);
    }
}
