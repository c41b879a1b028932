/*
 * Shows a web page inside the app: navigation arguments supply the URL and a header title, and the
 * WebView loads the URL with the session's auth token sent as a cookie header. A loader overlay is
 * shown while a page loads and hidden when it finishes, and the back button moves up the
 * navigation stack.
 */
package com.dalledex.zentevo.fragments;

import android.webkit.WebSettings;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import com.dalledex.zentevo.model.OtpResponse;

import app.common.AppSession;
import app.databinding.FragmentWebBinding;
import app.zentevo.screens.WebFragmentArgs;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WebFragment extends Fragment {
	public FragmentWebBinding binding;
	/**
	 * Parsed from the fragment's arguments on first getValue; ArgumentsProvider throws if the
	 * fragment was opened without arguments.
	 */
	public final NavArgsLazy navArgs  = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebFragmentArgs.class), new ArgumentsProvider(this));

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		binding = FragmentWebBinding.inflate(inflater, container, false);
		// Cache and history are cleared and caching turned off, so every load fetches the page
		// fresh instead of reusing content from an earlier session.
		binding.webView.clearCache(true);
		binding.webView.clearHistory();
		binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		binding.setTitle(((WebFragmentArgs) navArgs.getValue()).getHeader());
		binding.webView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				((FrameLayout) binding.loader.rootView).setVisibility(View.GONE);
				binding.webView.setVisibility(View.VISIBLE);
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				((FrameLayout) binding.loader.rootView).setVisibility(View.VISIBLE);
			}
		});
		binding.webView.getSettings().setJavaScriptEnabled(true);

		OtpResponse otpResponse = AppSession.otpResponse;
		// When no OTP response is stored, stringPlus appends the text null, so the header value
		// becomes auth_token=null.
		binding.webView.loadUrl(((WebFragmentArgs) navArgs.getValue()).getUrl(), MapsKt.mapOf(new Pair<>("cookie", Intrinsics.stringPlus("auth_token=", otpResponse == null ? null : otpResponse.getAuthToken()))));
		binding.backButton.setOnClickListener((new View.OnClickListener() {
			public final void onClick(View it) {
				FragmentKt.findNavController(WebFragment.this).navigateUp();
			}
		}));
		View root = binding.getRoot();
		return root;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Destroying the WebView with the view releases its resources; a later onCreateView
		// inflates a new binding and WebView.
		binding.webView.destroy();
	}
}
