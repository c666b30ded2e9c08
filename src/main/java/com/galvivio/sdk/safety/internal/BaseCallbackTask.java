/*
 * Declares an empty abstract generic base class with no members.
 */
package com.galvivio.sdk.safety.internal;

public abstract class BaseCallbackTask<T> {

}
