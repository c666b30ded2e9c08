/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.galvivio.sdk.safety.internal;

public abstract class BaseConfig {

}
