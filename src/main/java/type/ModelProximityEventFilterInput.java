/*
 * Builds a nested filter for proximity-event queries and writes it out as GraphQL input fields
 * through Apollo's marshaller. Callers set fields on the Builder, where every field starts absent,
 * and build() hands the eight Input wrappers to an immutable instance. Each field has three
 * states: never set, which leaves it out of the output; set to null, which writes an explicit
 * null; or set to a value, which is written by that value's own marshaller. The and, or and not
 * fields hold more instances of this same type, so marshalling walks the whole filter tree
 * depth-first.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Filter input for querying proximity events.
 */
public final class ModelProximityEventFilterInput implements InputType {
  /**
   * Each field is an Input wrapper, not a bare value, so that "not set" and "set to null" stay
   * distinct until marshalling.
   */
  private final Input<ModelIDInput> id;

  private final Input<ModelStringInput> deviceId;

  private final Input<ModelStringInput> connectedDeviceId;

  private final Input<ModelFloatInput> distance;

  private final Input<ModelIntInput> time;

  /**
   * Sub-filters joined by and/or; each element is marshalled by its own marshaller, so nested
   * filters can go as deep as the caller built them.
   */
  private final Input<List<ModelProximityEventFilterInput>> and;

  private final Input<List<ModelProximityEventFilterInput>> or;

  private final Input<ModelProximityEventFilterInput> not;

  /**
   * Package-private, so code outside the package can only get instances from Builder.build(),
   * which never passes a null wrapper.
   */
  ModelProximityEventFilterInput(Input<ModelIDInput> id, Input<ModelStringInput> deviceId,
      Input<ModelStringInput> connectedDeviceId, Input<ModelFloatInput> distance,
      Input<ModelIntInput> time, Input<List<ModelProximityEventFilterInput>> and,
      Input<List<ModelProximityEventFilterInput>> or,
      Input<ModelProximityEventFilterInput> not) {
    this.id = id;
    this.deviceId = deviceId;
    this.connectedDeviceId = connectedDeviceId;
    this.distance = distance;
    this.time = time;
    this.and = and;
    this.or = or;
    this.not = not;
  }

  /**
   * Returns null both when id was never set and when it was set to null; only the marshalled
   * output tells the two apart. The same holds for every accessor below.
   */
  public @Nullable ModelIDInput id() {
    return this.id.value;
  }

  public @Nullable ModelStringInput deviceId() {
    return this.deviceId.value;
  }

  public @Nullable ModelStringInput connectedDeviceId() {
    return this.connectedDeviceId.value;
  }

  public @Nullable ModelFloatInput distance() {
    return this.distance.value;
  }

  public @Nullable ModelIntInput time() {
    return this.time.value;
  }

  public @Nullable List<ModelProximityEventFilterInput> and() {
    return this.and.value;
  }

  public @Nullable List<ModelProximityEventFilterInput> or() {
    return this.or.value;
  }

  public @Nullable ModelProximityEventFilterInput not() {
    return this.not.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Fields are written in declaration order. A field whose Input is not defined is skipped
    // entirely, and a defined field holding null is written as a null object.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // For example, builder().deviceId(x).build() writes only the deviceId key, and
        // builder().deviceId(null).build() writes deviceId as null.
        if (ModelProximityEventFilterInput.this.id.defined) {
          writer.writeObject("id", ModelProximityEventFilterInput.this.id.value != null ? ModelProximityEventFilterInput.this.id.value.marshaller() : null);
        }
        if (ModelProximityEventFilterInput.this.deviceId.defined) {
          writer.writeObject("deviceId", ModelProximityEventFilterInput.this.deviceId.value != null ? ModelProximityEventFilterInput.this.deviceId.value.marshaller() : null);
        }
        if (ModelProximityEventFilterInput.this.connectedDeviceId.defined) {
          writer.writeObject("connectedDeviceId", ModelProximityEventFilterInput.this.connectedDeviceId.value != null ? ModelProximityEventFilterInput.this.connectedDeviceId.value.marshaller() : null);
        }
        if (ModelProximityEventFilterInput.this.distance.defined) {
          writer.writeObject("distance", ModelProximityEventFilterInput.this.distance.value != null ? ModelProximityEventFilterInput.this.distance.value.marshaller() : null);
        }
        if (ModelProximityEventFilterInput.this.time.defined) {
          writer.writeObject("time", ModelProximityEventFilterInput.this.time.value != null ? ModelProximityEventFilterInput.this.time.value.marshaller() : null);
        }
        if (ModelProximityEventFilterInput.this.and.defined) {
          // A null list is written as null. Otherwise the writer calls this ListWriter, which
          // emits each sub-filter as an object by recursing into that item's marshaller.
          writer.writeList("and", ModelProximityEventFilterInput.this.and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ModelProximityEventFilterInput $item : ModelProximityEventFilterInput.this.and.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        if (ModelProximityEventFilterInput.this.or.defined) {
          writer.writeList("or", ModelProximityEventFilterInput.this.or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ModelProximityEventFilterInput $item : ModelProximityEventFilterInput.this.or.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        // not holds a single nested filter rather than a list, so it is written with writeObject,
        // like the comparison fields.
        if (ModelProximityEventFilterInput.this.not.defined) {
          writer.writeObject("not", ModelProximityEventFilterInput.this.not.value != null ? ModelProximityEventFilterInput.this.not.value.marshaller() : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Every builder field starts absent, so a setter that is never called leaves its key out of
     * the serialized input.
     */
    private Input<ModelIDInput> id = Input.absent();

    private Input<ModelStringInput> deviceId = Input.absent();

    private Input<ModelStringInput> connectedDeviceId = Input.absent();

    private Input<ModelFloatInput> distance = Input.absent();

    private Input<ModelIntInput> time = Input.absent();

    private Input<List<ModelProximityEventFilterInput>> and = Input.absent();

    private Input<List<ModelProximityEventFilterInput>> or = Input.absent();

    private Input<ModelProximityEventFilterInput> not = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field as defined even when the argument is null, so calling a
     * setter with null writes an explicit null instead of leaving the key out.
     */
    public Builder id(@Nullable ModelIDInput id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder deviceId(@Nullable ModelStringInput deviceId) {
      this.deviceId = Input.fromNullable(deviceId);
      return this;
    }

    public Builder connectedDeviceId(@Nullable ModelStringInput connectedDeviceId) {
      this.connectedDeviceId = Input.fromNullable(connectedDeviceId);
      return this;
    }

    public Builder distance(@Nullable ModelFloatInput distance) {
      this.distance = Input.fromNullable(distance);
      return this;
    }

    public Builder time(@Nullable ModelIntInput time) {
      this.time = Input.fromNullable(time);
      return this;
    }

    public Builder and(@Nullable List<ModelProximityEventFilterInput> and) {
      this.and = Input.fromNullable(and);
      return this;
    }

    public Builder or(@Nullable List<ModelProximityEventFilterInput> or) {
      this.or = Input.fromNullable(or);
      return this;
    }

    public Builder not(@Nullable ModelProximityEventFilterInput not) {
      this.not = Input.fromNullable(not);
      return this;
    }

    /**
     * build() checks nothing, so any mix of fields, including none, gives an instance, and an
     * empty filter marshals to no fields at all. The builder can be called again and will pass the
     * same wrappers to each new instance.
     */
    public ModelProximityEventFilterInput build() {
      return new ModelProximityEventFilterInput(id, deviceId, connectedDeviceId, distance, time, and, or, not);
    }
  }
}
