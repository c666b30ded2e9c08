/*
 * Empty generic base type; its type parameter carries no fields or methods.
 */
package com.galvivio.sdk.safety;

public abstract class SafetyTask<T> {
}
