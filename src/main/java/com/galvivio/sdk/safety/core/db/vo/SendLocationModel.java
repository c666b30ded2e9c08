package com.galvivio.sdk.safety.core.db.vo;

/**
 * A stored row as read back for upload; Gson turns a list of them into the MQTT payload.
 */
public class SendLocationModel extends LocationModel {
}
