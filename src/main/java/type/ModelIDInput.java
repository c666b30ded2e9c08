/*
 * Wraps one ID as an equality test. When Apollo serialises the enclosing filter, marshal writes it
 * as the nested field eq, and writeString sends the ID as text.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Condition on one ID field of a ProximityEvent filter; ModelProximityEventFilterInput writes it
 * through marshaller().
 */
public final class ModelIDInput implements InputType {
  private final Input<String> eq;

  public ModelIDInput(@Nullable String eq) {
    // Input.fromNullable marks the value defined even when it is null, so a null argument still
    // makes marshal write eq, as null.
    this.eq = Input.fromNullable(eq);
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (ModelIDInput.this.eq.defined) {
          writer.writeString("eq", ModelIDInput.this.eq.value);
        }
      }
    };
  }
}
