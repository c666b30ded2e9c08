/*
 * requireNonNull throws NullPointerException with the given message or returns its argument for
 * chaining. isClassPresent reports whether Class.forName can load the named class, which also
 * initializes it.
 */
package com.galvivio.sdk.safety.core.utils;

public final class Preconditions {
    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    // This method used to check does class is present are not
    public static boolean isClassPresent(String name) {
        boolean classPresent = true;
        try {
            Class.forName(name);
        } catch (ClassNotFoundException classNotFoundException) {
            classPresent = false;
        }
        return classPresent;
    }


}
