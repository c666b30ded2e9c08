/*
 * Wraps one Integer as an equality test. When Apollo serialises the enclosing filter, marshal
 * writes it as the nested field eq through writeInt.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Condition on one Int field of a ProximityEvent filter; ModelProximityEventFilterInput writes it
 * through marshaller().
 */
public final class ModelIntInput implements InputType {
  private final Input<Integer> eq;

  public ModelIntInput(@Nullable Integer eq) {
    // Input.fromNullable marks the value defined even when it is null, so a null argument still
    // makes marshal write eq, as null.
    this.eq = Input.fromNullable(eq);
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (ModelIntInput.this.eq.defined) {
          writer.writeInt("eq", ModelIntInput.this.eq.value);
        }
      }
    };
  }
}
