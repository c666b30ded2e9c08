/*
 * Wraps one Double as an equality test. When Apollo serialises the enclosing filter, marshal
 * writes it as the nested field eq through writeDouble.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Condition on one Float field of a ProximityEvent filter; ModelProximityEventFilterInput writes it
 * through marshaller().
 */
public final class ModelFloatInput implements InputType {
  private final Input<Double> eq;

  public ModelFloatInput(@Nullable Double eq) {
    // Input.fromNullable marks the value defined even when it is null, so a null argument still
    // makes marshal write eq, with a null value.
    this.eq = Input.fromNullable(eq);
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (ModelFloatInput.this.eq.defined) {
          writer.writeDouble("eq", ModelFloatInput.this.eq.value);
        }
      }
    };
  }
}
