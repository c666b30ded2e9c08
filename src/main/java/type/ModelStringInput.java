/*
 * Wraps one String as an equality test. When Apollo serialises the enclosing filter, marshal
 * writes it as the nested field eq through writeString.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Condition on one String field of a ProximityEvent filter; ModelProximityEventFilterInput writes it
 * through marshaller().
 */
public final class ModelStringInput implements InputType {
  private final Input<String> eq;

  public ModelStringInput(@Nullable String eq) {
    // Input.fromNullable marks the value defined even when it is null, so a null argument still
    // makes marshal write eq, with a null value.
    this.eq = Input.fromNullable(eq);
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (ModelStringInput.this.eq.defined) {
          writer.writeString("eq", ModelStringInput.this.eq.value);
        }
      }
    };
  }
}
