/*
 * Defines the createProximityEvent GraphQL mutation for an Apollo client: it holds the mutation
 * text, wraps one CreateProximityEventInput as the operation's variables, and parses the server's
 * reply. The caller builds the mutation with the constructor or with Builder, and the client reads
 * queryDocument(), variables() and responseFieldMapper(). On the way out, Variables.marshaller
 * writes the input under "input". On the way back, Data.Mapper reads the createProximityEvent
 * object and hands its fields to CreateProximityEvent.Mapper. The marshallers do the reverse and
 * write a parsed Data back through a ResponseWriter.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CreateProximityEventInput;

/**
 * createProximityEvent(input: CreateProximityEventInput!): one proximity record sent to the server.
 */
public final class CreateProximityEventMutation implements Mutation<CreateProximityEventMutation.Data, CreateProximityEventMutation.Data, CreateProximityEventMutation.Variables> {
  /**
   * The fields selected here must match CreateProximityEvent.$responseFields, its Mapper and its
   * marshaller. A field added only to this text is never read into the result.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateProximityEvent($input: CreateProximityEventInput!) {\n"
      + "  createProximityEvent(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    deviceId\n"
      + "    connectedDeviceId\n"
      + "    distance\n"
      + "    time\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "29a404c4b3bd7f437ea531c7490aa9e43f7e5b979a9a7e43dde19f3bbd3fc140";

  /**
   * Returns the same name as the one in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateProximityEvent";
    }
  };

  private final CreateProximityEventMutation.Variables variables;

  /**
   * Checking here makes a missing input fail when the mutation is built, not later when the
   * variables are marshalled.
   */
  public CreateProximityEventMutation(@Nonnull CreateProximityEventInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateProximityEventMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  /**
   * Data is both the raw and the wrapped type, so the parsed value is returned unchanged.
   */
  @Override
  public CreateProximityEventMutation.Data wrapData(CreateProximityEventMutation.Data data) {
    return data;
  }

  @Override
  public CreateProximityEventMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateProximityEventMutation.Data> responseFieldMapper() {
    // Each call gets a fresh mapper, and that mapper holds a single nested
    // CreateProximityEvent.Mapper that it reuses.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * input starts as null. Calling build() without input() fails its null check, so no mutation is
   * created.
   */
  public static final class Builder {
    private @Nonnull CreateProximityEventInput input;

    Builder() {
    }

    public Builder input(@Nonnull CreateProximityEventInput input) {
      this.input = input;
      return this;
    }

    public CreateProximityEventMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new CreateProximityEventMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull CreateProximityEventInput input;

    /**
     * The LinkedHashMap keeps the order in which entries were put. Being transient, it is left out
     * of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull CreateProximityEventInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "input" matches $input in the mutation text. The input object writes its own
          // fields through its marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional (true) object field: the reply's createProximityEvent may be absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createProximityEvent", "createProximityEvent", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable CreateProximityEvent createProximityEvent;

    public Data(@Nullable CreateProximityEvent createProximityEvent) {
      this.createProximityEvent = createProximityEvent;
    }

    public @Nullable CreateProximityEvent createProximityEvent() {
      return this.createProximityEvent;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when no event was parsed. Otherwise the nested object writes its own
          // fields.
          writer.writeObject($responseFields[0], createProximityEvent != null ? createProximityEvent.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateProximityEvent.Mapper createProximityEventFieldMapper = new CreateProximityEvent.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper fills the six scalar fields from the object's reader.
        final CreateProximityEvent createProximityEvent = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateProximityEvent>() {
          @Override
          public CreateProximityEvent read(ResponseReader reader) {
            return createProximityEventFieldMapper.map(reader);
          }
        });
        return new Data(createProximityEvent);
      }
    }
  }

  public static class CreateProximityEvent {
    /**
     * The marshaller and the Mapper both refer to these entries by index. Their order has to stay
     * in step with the indices used in both places. __typename and id are declared required
     * (false); the other four are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deviceId", "deviceId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("connectedDeviceId", "connectedDeviceId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("distance", "distance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("time", "time", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String id;

    final @Nullable String deviceId;

    final @Nullable String connectedDeviceId;

    /**
     * The distance value as the server returns it; null when the reply carries none. The same
     * holds for time.
     */
    final @Nullable Double distance;

    final @Nullable Long time;

    public CreateProximityEvent(@Nonnull String __typename, @Nonnull String id,
        @Nullable String deviceId, @Nullable String connectedDeviceId, @Nullable Double distance,
        @Nullable Long time) {
      this.__typename = __typename;
      this.id = id;
      this.deviceId = deviceId;
      this.connectedDeviceId = connectedDeviceId;
      this.distance = distance;
      this.time = time;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the six fields using the same indices the Mapper reads them with.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], deviceId);
          writer.writeString($responseFields[3], connectedDeviceId);
          writer.writeDouble($responseFields[4], distance);
          writer.writeLong($responseFields[5], time);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreateProximityEvent> {
      @Override
      public CreateProximityEvent map(ResponseReader reader) {
        // __typename and id are read as required fields; the other four may come back null.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String deviceId = reader.readString($responseFields[2]);
        final String connectedDeviceId = reader.readString($responseFields[3]);
        final Double distance = reader.readDouble($responseFields[4]);
        final Long time = reader.readLong($responseFields[5]);
        return new CreateProximityEvent(__typename, id, deviceId, connectedDeviceId, distance, time);
      }
    }
  }
}
