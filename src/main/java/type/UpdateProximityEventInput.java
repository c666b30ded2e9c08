/*
 * Holds the fields of a proximity-event update and writes them as GraphQL input through Apollo's
 * marshaller. id is required and always written. The other four fields use Input wrappers, so
 * unset ones are left out and ones set to null are written as explicit nulls, which lets an update
 * name only the fields it chooses. Instances come from Builder, whose build() rejects a missing id
 * before calling the package-private constructor.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Update ProximityEvent Input
 */
public final class UpdateProximityEventInput implements InputType {
  /**
   * This is the only field kept as a plain value, so it has no absent state and is always present
   * once built.
   */
  private final @Nonnull String id;

  private final Input<String> deviceId;

  private final Input<String> connectedDeviceId;

  /**
   * Boxed Double and Long hold null alongside the defined flag and match the writeDouble and
   * writeLong calls in the marshaller.
   */
  private final Input<Double> distance;

  private final Input<Long> time;

  UpdateProximityEventInput(@Nonnull String id, Input<String> deviceId,
      Input<String> connectedDeviceId, Input<Double> distance, Input<Long> time) {
    this.id = id;
    this.deviceId = deviceId;
    this.connectedDeviceId = connectedDeviceId;
    this.distance = distance;
    this.time = time;
  }

  public @Nonnull String id() {
    return this.id;
  }

  public @Nullable String deviceId() {
    return this.deviceId.value;
  }

  public @Nullable String connectedDeviceId() {
    return this.connectedDeviceId.value;
  }

  public @Nullable Double distance() {
    return this.distance.value;
  }

  public @Nullable Long time() {
    return this.time.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, unlike the optional fields, because build() has already checked
        // that id is not null.
        writer.writeString("id", UpdateProximityEventInput.this.id);
        // For example, builder().id(x).distance(null).build() writes id and distance = null and
        // leaves out deviceId, connectedDeviceId and time.
        if (UpdateProximityEventInput.this.deviceId.defined) {
          writer.writeString("deviceId", UpdateProximityEventInput.this.deviceId.value);
        }
        if (UpdateProximityEventInput.this.connectedDeviceId.defined) {
          writer.writeString("connectedDeviceId", UpdateProximityEventInput.this.connectedDeviceId.value);
        }
        if (UpdateProximityEventInput.this.distance.defined) {
          writer.writeDouble("distance", UpdateProximityEventInput.this.distance.value);
        }
        if (UpdateProximityEventInput.this.time.defined) {
          writer.writeLong("time", UpdateProximityEventInput.this.time.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Has no default, unlike the optional fields, so it stays null until id(...) is called.
     */
    private @Nonnull String id;

    private Input<String> deviceId = Input.absent();

    private Input<String> connectedDeviceId = Input.absent();

    private Input<Double> distance = Input.absent();

    private Input<Long> time = Input.absent();

    Builder() {
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    /**
     * fromNullable marks the field as defined even for null, so passing null sends an explicit
     * null rather than leaving the field out.
     */
    public Builder deviceId(@Nullable String deviceId) {
      this.deviceId = Input.fromNullable(deviceId);
      return this;
    }

    public Builder connectedDeviceId(@Nullable String connectedDeviceId) {
      this.connectedDeviceId = Input.fromNullable(connectedDeviceId);
      return this;
    }

    public Builder distance(@Nullable Double distance) {
      this.distance = Input.fromNullable(distance);
      return this;
    }

    public Builder time(@Nullable Long time) {
      this.time = Input.fromNullable(time);
      return this;
    }

    public UpdateProximityEventInput build() {
      // Fails with the message "id == null" if id(...) was never called or was given null. The
      // optional fields need no check because they default to absent.
      Utils.checkNotNull(id, "id == null");
      return new UpdateProximityEventInput(id, deviceId, connectedDeviceId, distance, time);
    }
  }
}
