/*
 * Base binding for a layout with a TextInputLayout and a TextInputEditText. Its constructor hands
 * only the binding component, root and local field count to ViewDataBinding and keeps no view
 * references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class TextInputBase extends ViewDataBinding {
  public TextInputBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout customTextInput, TextInputEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
