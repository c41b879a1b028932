package app.adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text binding adapters that the bindings call: they hand over to the data binding library's
 * TextViewBindingAdapter, which sets text only when it changed and reports edits back.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextValue(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
