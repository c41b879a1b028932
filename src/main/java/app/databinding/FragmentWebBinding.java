/*
 * Abstract binding for the fragment_web layout. It exposes the back button, the nested loader
 * binding, the web view and a title variable. WebViewBinding implements setTitle, and inflate
 * creates the binding from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

import viewbinding.LoaderBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentWebBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView backButton;

  public final LoaderBinding loader;

  public final WebView webView;

  /**
   * Set through setTitle in WebViewBinding, which also marks the title dirty so the title text
   * view updates on the next pass.
   */
  public String mTitle;

  public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout header, LoaderBinding loader, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loader = loader;
    this.webView = webView;
  }

  public abstract void setTitle(String title);

  /** Inflates fragment_web and returns its binding. */
  public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // root serves as the parent of the inflated layout; with attachToRoot true, the inflated view
    // is also added to it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_web, root, attachToRoot);
  }
}
