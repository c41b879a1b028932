/*
 * Builds the settings screen and wires each control to a view model or a local action: reset and
 * logout run coroutines on SettingsViewModel, whose LiveData values resetEnabled, errorMessage and
 * targetActivity feed back into the reset button state, the shared app bar title and activity
 * launches. Two view models are used, the activity-scoped AppBarViewModel held in
 * settingsViewModel and the fragment-scoped SettingsViewModel in dbViewModel, both resolved
 * lazily. A hidden debug option, revealed by tapping the version label, copies the SQLite database
 * files to app-specific external storage, requesting the storage permission first where needed and
 * resuming from the permission callback.
 */
package com.dalledex.zentevo.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.analytics.AnalyticsTracker;
import app.common.CommonUtilities;
import app.common.RemoteConfigSetup;
import app.common.ViewClickUtil;
import app.databinding.FragmentSettingsBinding;
import app.zentevo.screens.BindingInflater;
import app.viewmodel.AppBarViewModel;
import app.viewmodel.LogoutCoroutine;
import app.viewmodel.ResetAppCoroutine;
import app.viewmodel.SettingsViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.Dispatchers;

public final class SettingsFragment extends Fragment {
	/**
	 * Tags the storage permission request made in dumpData so onRequestPermissionsResult can pick
	 * out its answer; the constructor sets it to 1.
	 */
	public final int storagePermissionRequestCode ;
	/**
	 * Assigned in onCreateView; the listeners and observers below read their views through it.
	 */
	public FragmentSettingsBinding binding;
	/**
	 * Counts taps on the version label; nothing here resets it, so the count carries over when the
	 * view of the same fragment instance is recreated.
	 */
	public int debugTapCount ;
	/**
	 * Resolves to the AppBarViewModel kept in the host activity's store, so the app bar state it
	 * holds is shared with the activity.
	 */
	public final Lazy settingsViewModel ;
	/**
	 * Resolves to a SettingsViewModel kept in this fragment's own store, created on first getValue
	 * and reused afterwards.
	 */
	public final Lazy dbViewModel ;

	public SettingsFragment() {
		storagePermissionRequestCode = 1;
		// The store, creation extras and factory producers run only when the lazy is first
		// resolved, so requireActivity is not called here, before the fragment is attached.
		settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppBarViewModel.class), new ActivityViewModelStore(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityViewModelFactory(this));
		Fragment fragment = this;
		FragmentOwner owner = new FragmentOwner(fragment);
		// A null factory producer makes createViewModelLazy fall back to the fragment's default
		// factory; FragmentOwner feeds ViewModelStoreProducer so that the store used is this
		// fragment's own.
		dbViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProducer(owner), () -> getDefaultViewModelCreationExtras(), null);
	}

	/**
	 * Streams one file into another, creating or overwriting the destination; any IOException from
	 * opening, reading or writing propagates to the caller.
	 */
	public final void copyFile(String sourcePath, String destFilePath) throws IOException {
		InputStream input = new FileInputStream(new File(sourcePath));
		// The nested try blocks close the output before the input, and still close the input when
		// opening the output throws.
		try {
			OutputStream output = new FileOutputStream(destFilePath);
			try {
				byte[] buf = new byte[8192];
				// read returns -1 at end of file, which ends the loop; a 20,000-byte file is
				// copied in chunks of 8192, 8192 and 3616 bytes.
				for (int len = input.read(buf); len >= 0; len = input.read(buf))
					output.write(buf, 0, len);
			} finally {
				output.close();
			}
		} finally {
			input.close();
		}
	}

	/**
	 * Copies the database file and its -shm and -wal companions into the app's external files
	 * directory, requesting storage permission first when it is not held.
	 */
	public final void dumpData() {
		// The permission lookup only happens below KitKat; from KitKat on appPermitted is true at
		// once, since writing to the app's own external files directory needs no permission there.
		boolean appPermitted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
		if (!appPermitted) {
			// The answer arrives in onRequestPermissionsResult, which calls dumpData again once
			// the permission is granted.
			ActivityCompat.requestPermissions(requireActivity(),
					new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"},
					storagePermissionRequestCode);
		} else { // We have permission to export data
			try {
				// fetch db file and copy
				String dbName = "cp-sourcing-db";
				// getDatabasePath only builds a path, so dbName must match the name the database
				// was created with for the copy to find the file.
				String dbPath = requireActivity().getDatabasePath(dbName).getPath();
				
				File dir = requireActivity().getExternalFilesDir(null);
				String path_db = dir == null ? null : dir.getAbsolutePath();
				// With dbName as set above this yields the external files directory followed by
				// /backup_cp-sourcing-db.
				String outFileName = path_db + "/backup_" + dbName;
				
				copyFile(dbPath, outFileName);
				
				// fetch shm file and copy
				dbPath = requireActivity().getDatabasePath(dbName + "-shm").getPath();
				
				dir = requireActivity().getExternalFilesDir(null);
				path_db = dir == null ? null : dir.getAbsolutePath();
				outFileName = path_db + "/backup_" + dbName + "-shm";
				
				copyFile(dbPath, outFileName);
				
				// fetch wal file and copy
				dbPath = requireActivity().getDatabasePath(dbName + "-wal").getPath();

				dir = requireActivity().getExternalFilesDir(null);
				path_db = dir == null ? null : dir.getAbsolutePath();
				outFileName = path_db + "/backup_" + dbName + "-wal";

				// The -wal file is copied as well because under SQLite write-ahead logging recent
				// commits can still sit there instead of in the main file.
				copyFile(dbPath, outFileName);
				
				Toast.makeText(requireActivity(), "Data dump successful.", Toast.LENGTH_LONG).show();
			} catch(Exception e) {
				// Any failure lands here after the earlier copies have already finished; a missing
				// -wal file, for example, throws FileNotFoundException after the main and -shm
				// copies exist, leaving a partial set.
				AnalyticsTracker.logException(e);
				Toast.makeText(requireActivity(), "Data dump failed. ", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		}
	}

	/**
	 * The first call creates the SettingsViewModel in this fragment's store through the lazy;
	 * later calls return that same instance.
	 */
	public final SettingsViewModel getDbViewModel() {
		return (SettingsViewModel) dbViewModel.getValue();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates fragment_settings without attaching it to container, since the fragment manager
		// adds the returned root view itself.
		FragmentSettingsBinding inflateBinding = (FragmentSettingsBinding) BindingInflater.inflateBinding(inflater, "inflater", inflater, com.dalledex.zentevo.R.layout.fragment_settings, container, false, "inflate(inflater, R.layout.fragment_settings, container, false)");
		binding = inflateBinding;
		// Lets LiveData used in the layout's binding expressions update the views while this
		// fragment is active.
		binding.setLifecycleOwner(this);
		((AppBarViewModel)settingsViewModel.getValue()).setVisible(false);
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final ImageView imageView = binding.backBtn;
		Intrinsics.checkNotNullExpressionValue(imageView, "binding.backBtn");
		final class BackClickListener extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				View it = (View)o;
				Intrinsics.checkNotNullParameter(it, "it");
				FragmentKt.findNavController(SettingsFragment.this).navigateUp();
				return Unit.INSTANCE;
			}
			BackClickListener() {
				super(1);
			}
		}
		ViewClickUtil.setDebouncedOnClickListener(imageView, 0, new BackClickListener(), 1);
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		MaterialButton materialButton = binding.resetBtn;
		Intrinsics.checkNotNullExpressionValue(materialButton, "binding.resetBtn");
		// Registers the reset button with this fragment's lifecycle for the progress-button
		// library, which the resetEnabled observer below needs when it shows or hides progress.
		com.github.razir.progressbutton.ProgressButtonHolderKt.bindProgressButton(this, materialButton);
		// defaultVisible is read from the AppBarViewModel class rather than an instance; its value
		// sets the reset button's activated state, which the reset click handler checks.
		AppBarViewModel.defaultVisible.observe(getViewLifecycleOwner(), new Observer() {
			public final void onChanged(Object p0) {
				Boolean bool = (Boolean)p0;
				FragmentSettingsBinding binding2 = binding;
				if (binding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				Intrinsics.checkNotNullExpressionValue(bool, "it");
				boolean bool2 = bool;
				binding2.resetBtn.setActivated(bool);
				FragmentSettingsBinding binding3 = binding;
				if (binding3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				MaterialButton button = binding3.resetBtn;
				// True gives a colorAccent background with white text; false gives a light_grey
				// background with light_blue_black text.
				int j = bool2 ? com.dalledex.zentevo.R.color.colorAccent : com.dalledex.zentevo.R.color.light_grey;
				int k = bool ? com.dalledex.zentevo.R.color.white : com.dalledex.zentevo.R.color.light_blue_black;
				Fragment fragment = SettingsFragment.this;
				button.setBackgroundColor(fragment.requireContext().getColor(j));
				button.setTextColor(fragment.requireContext().getColor(k));
			}
		});
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final MaterialButton materialButton2 = binding.resetBtn;
		Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.resetBtn");
		final class ResetClickListener extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				View it = (View)o;
				Intrinsics.checkNotNullParameter(it, "view");
				// An activated button starts the reset; otherwise only the check_internet message
				// is shown in a snackbar anchored to the bottom navigation view.
				if (it.isActivated()) {
					SettingsViewModel settingsViewModel2 = getDbViewModel();
					// Setting resetEnabled to false first disables the button and shows its
					// progress through the observer below, so it cannot be clicked again while the
					// reset runs.
					settingsViewModel2.resetEnabled.setValue(Boolean.FALSE);
					// Launched in GlobalScope on the IO dispatcher, so the reset keeps running
					// after this fragment or its view model is gone.
					BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetAppCoroutine(settingsViewModel2, null));
				} else {
					CommonUtilities.Companion companion2 = CommonUtilities.Companion;
					FragmentActivity requireActivity = requireActivity();
					Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
					String string = getString(com.dalledex.zentevo.R.string.check_internet);
					Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.check_internet)");
					companion2.createSnackbar2(requireActivity, string, 0, requireActivity.findViewById(com.dalledex.zentevo.R.id.bottom_nav_view)).show();
				}
				return Unit.INSTANCE;
			}
			ResetClickListener() {
				super(1);
			}
		}
		ViewClickUtil.setDebouncedOnClickListener(materialButton2, 0, new ResetClickListener(), 1);
		getDbViewModel().resetEnabled.observe(getViewLifecycleOwner(), new Observer() {
			public final void onChanged(Object p0) {
				Boolean bool = (Boolean)p0;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				MaterialButton button = binding.resetBtn;
				Intrinsics.checkNotNullExpressionValue(bool, "it");
				boolean bool2 = (Boolean)p0;
				button.setEnabled(bool2);
				// True re-enables the button and restores the reset_now label; false disables it
				// and replaces the label with an AccentProgressStyle progress indicator.
				if (bool2) {
					MaterialButton button2 = (MaterialButton)button;
					Intrinsics.checkParameterIsNotNull(button2, "$this$hideProgress");
					Intrinsics.checkParameterIsNotNull(button2, "$this$hideDrawable");
					String text = button2.getContext().getString(com.dalledex.zentevo.R.string.reset_now);
					com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress((Button)button2, text);
				} else {
					MaterialButton button2 = (MaterialButton)button;
					com.github.razir.progressbutton.DrawableButtonExtensionsKt.showProgress((Button)button2, AccentProgressStyle.INSTANCE);
				}
			}
		});
		// Error messages from SettingsViewModel appear as the shared app bar's title; postValue
		// accepts the update from any thread and delivers it on the main thread.
		getDbViewModel().errorMessage.observe(getViewLifecycleOwner(), new Observer() {
			public final void onChanged(Object obj) {
				((AppBarViewModel) settingsViewModel.getValue()).title.postValue((String) obj);
			}
		});
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final TextView textView = binding.logoutTv;
		Intrinsics.checkNotNullExpressionValue(textView, "binding.logoutTv");
		final class LogoutClickListener extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				View it = (View)o;
				Intrinsics.checkNotNullParameter(it, "it");
				SettingsViewModel viewModel = getDbViewModel();
				CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
				// viewModelScope ties the logout coroutine to SettingsViewModel, so it is
				// cancelled if that view model is cleared.
				BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LogoutCoroutine(viewModel, null));
				return Unit.INSTANCE;
			}
			LogoutClickListener() {
				super(1);
			}
		}
		ViewClickUtil.setDebouncedOnClickListener(textView, 0, new LogoutClickListener(), 1);
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final TextView textView2 = binding.downloadDb;
		Intrinsics.checkNotNullExpressionValue(textView2, "binding.downloadDb");
		final class DownloadClickListener extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				View it = (View)o;
				Intrinsics.checkNotNullParameter(it, "it");
				dumpData();
				return Unit.INSTANCE;
			}
			DownloadClickListener() {
				super(1);
			}
		}
		ViewClickUtil.setDebouncedOnClickListener(textView2, 0, new DownloadClickListener(), 1);
		// FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK removes the activities of the
		// current task, so pressing back from the started activity does not return to settings.
		getDbViewModel().targetActivity.observe(getViewLifecycleOwner(), new Observer() {
			public final void onChanged(Object p0) {
				Class cls = (Class)p0;
				Intent intent = new Intent(requireContext(), cls);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				requireContext().startActivity(intent);
			}
		});
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView viewNetworkCalls = binding.viewNetworkCalls;
		Intrinsics.checkNotNullExpressionValue(viewNetworkCalls, "binding.viewNetworkCalls");
		final class NetworkCallsClickListener extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				View it = (View)o;
				Intrinsics.checkNotNullParameter(it, "it");
				requireContext();
				Intent intent = new Intent();
				startActivity(intent);
				return Unit.INSTANCE;
			}
			NetworkCallsClickListener() {
				super(1);
			}
		}
		ViewClickUtil.setDebouncedOnClickListener(viewNetworkCalls, 0, new NetworkCallsClickListener(), 1);
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView versionLabel = binding.versionLabel;
		Intrinsics.checkNotNullExpressionValue(versionLabel, "binding.versionLabel");
		// Five taps on the version label reveal the database dump option when debug mode is enabled remotely.
		final class VersionClickListener extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				boolean remoteConfig;
				View it = (View)o;
				Intrinsics.checkNotNullParameter(it, "it");
				// The counter rises on every tap, so only the fifth tap can reveal the option; if
				// the remote flag is off at that tap, later taps pass 5 and never match again for
				// this fragment instance.
				debugTapCount = debugTapCount + 1;
				Context requireContext = requireContext();
				Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
				// The remote config is read on each tap, so the current value of enable_debug_mode
				// is the one that decides.
				FirebaseRemoteConfig remoteConfig2 = RemoteConfigSetup.getRemoteConfig(requireContext);
				remoteConfig = remoteConfig2.getBoolean("enable_debug_mode");
				if (remoteConfig && debugTapCount == 5) {
					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					binding.downloadDb.setVisibility(View.VISIBLE);
				}
				return Unit.INSTANCE;
			}
			VersionClickListener() {
				super(1);
			}
		}
		ViewClickUtil.setDebouncedOnClickListener(versionLabel, 0, new VersionClickListener(), 1);
		FragmentSettingsBinding root = binding;
		if (root == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		return root.getRoot();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// checkNotNullParameter throws if either array is null.
		Intrinsics.checkNotNullParameter(permissions, "permissions");
		Intrinsics.checkNotNullParameter(grantResults, "grantResults");
		// Results for any other request code are ignored.
		boolean bool = requestCode == storagePermissionRequestCode;
		if (bool) {
			// An empty grantResults, as when the request is cancelled, counts as denial and shows
			// the reminder toast.
			boolean notEmpty = !(grantResults.length == 0);
			if (notEmpty && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Calling dumpData again repeats its permission check, which now passes, and runs
				// the copy.
				dumpData();
			}
			else {
				Toast.makeText(requireActivity(), "Please grant storage permission.", Toast.LENGTH_LONG).show();
			}
		}
	}
}
