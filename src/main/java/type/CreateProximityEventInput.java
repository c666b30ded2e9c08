/*
 * Holds the input for creating a proximity event and writes it as a GraphQL input object through
 * Apollo's marshaller. Each of the four fields starts absent in the Builder. A setter makes its
 * field defined, even when given null, because it uses Input.fromNullable. marshal writes only the
 * defined fields, so a field that was never set is left out, while one set to null is sent as
 * null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Create ProximityEvent Input
 */
public final class CreateProximityEventInput implements InputType {
  private final Input<String> deviceId;

  private final Input<String> connectedDeviceId;

  private final Input<Double> distance;

  private final Input<Long> time;

  /**
   * This constructor is package-private, so code outside package type has to go through builder().
   */
  CreateProximityEventInput(Input<String> deviceId, Input<String> connectedDeviceId,
      Input<Double> distance, Input<Long> time) {
    this.deviceId = deviceId;
    this.connectedDeviceId = connectedDeviceId;
    this.distance = distance;
    this.time = time;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The defined check keeps fields that were never set out of the written object.
        if (CreateProximityEventInput.this.deviceId.defined) {
          writer.writeString("deviceId", CreateProximityEventInput.this.deviceId.value);
        }
        if (CreateProximityEventInput.this.connectedDeviceId.defined) {
          writer.writeString("connectedDeviceId", CreateProximityEventInput.this.connectedDeviceId.value);
        }
        if (CreateProximityEventInput.this.distance.defined) {
          // distance and time are boxed, so a field set to null passes null on to writeDouble or
          // writeLong.
          writer.writeDouble("distance", CreateProximityEventInput.this.distance.value);
        }
        if (CreateProximityEventInput.this.time.defined) {
          writer.writeLong("time", CreateProximityEventInput.this.time.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> deviceId = Input.absent();

    private Input<String> connectedDeviceId = Input.absent();

    private Input<Double> distance = Input.absent();

    private Input<Long> time = Input.absent();

    Builder() {
    }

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

    /**
     * build() takes the current Input references, so setters called afterwards affect only later
     * builds. One Builder can therefore make several instances.
     */
    public CreateProximityEventInput build() {
      return new CreateProximityEventInput(deviceId, connectedDeviceId, distance, time);
    }
  }
}
