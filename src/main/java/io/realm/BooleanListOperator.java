/*
 * Types a native list's elements as Boolean for the shared list operator. Reads cast the stored
 * value at an index to Boolean. The check hook admits null or any Boolean and rejects every other
 * type. The three write overrides unbox the value to a primitive before passing it on.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

// Operator for a managed list holding Boolean values.
final class BooleanListOperator extends m {

    BooleanListOperator(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public Object b(int index) {
        // Routes through the typed getter so both reads share one cast.
        return a(index);
    }

    public Boolean a(int index) {
        return (Boolean) b.f(index);
    }

    @Override
    protected void a(Object element) {
        if (element == null) {
            return;
        }
        if (!(element instanceof Boolean)) {
            throw new IllegalArgumentException (String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.lang.Boolean", element.getClass().getName()));
        }
    }

    @Override
    public void b(Object element) {
        b.a(((Boolean) element).booleanValue());
    }

    @Override
    public void a(int index, Object element) {
        b.a(index, ((Boolean) element).booleanValue());
    }

    @Override
    protected void b(int index, Object element) {
        b.b(index, ((Boolean) element).booleanValue());
    }
}
