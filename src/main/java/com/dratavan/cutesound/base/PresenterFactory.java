package com.dratavan.cutesound.base;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Creates the presenter that a screen names with its presenter annotation
 * (@RequiresPresenter(X.class) or @CreatePresenter(X.class), from any of the library's
 * annotation packages). The presenter class needs a public no-argument constructor.
 */
final class PresenterFactory {

    private PresenterFactory() {
    }

    @SuppressWarnings("unchecked")
    static <P> P create(Class<?> viewClass) {
        for (Class<?> c = viewClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Annotation annotation : c.getDeclaredAnnotations()) {
                String name = annotation.annotationType().getSimpleName();
                if (!"RequiresPresenter".equals(name) && !"CreatePresenter".equals(name)) {
                    continue;
                }
                try {
                    Method value = annotation.annotationType().getMethod("value");
                    Class<?> presenterClass = (Class<?>) value.invoke(annotation);
                    return (P) presenterClass.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("cannot create presenter for " + viewClass.getName(), e);
                }
            }
        }
        return null;
    }
}
