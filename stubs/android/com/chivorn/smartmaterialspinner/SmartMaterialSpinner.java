// Stand-in for the SmartMaterialSpinner widget (not served by any registry here): a plain spinner
// that shows the items handed to setItem, each by its toString().
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

public class SmartMaterialSpinner extends AppCompatSpinner {

  public SmartMaterialSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setItem(List<?> items) {
    ArrayAdapter<Object> adapter = new ArrayAdapter<>(getContext(),
        android.R.layout.simple_spinner_item, new ArrayList<Object>(items));
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    setAdapter(adapter);
  }
}
