package com.galvivio.sdk.safety.internal.callbacks;

/**
 * Told once the token has been fetched and the device registered, or of the error that stopped it.
 */
public interface IAuthListener {

    void onSuccess();

    void onError(String errorName, String code, String message);
}
