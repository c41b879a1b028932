package com.dalledex.zentevo;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.LocalServer;
import app.common.PrefsStore;

import com.dalledex.zentevo.activity.MainActivity;
import com.dalledex.zentevo.database.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in as a user does it, from the company-code screen to the events list, against the
 * backend stand-in. The setup gate is met first the way a user meets it: permissions granted,
 * overlay and battery allowed, the companion calling app installed.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String PHONE = "9876543210";
    private StubServer server;
    private NavController nav;
    private MainActivity activity;

    @Before
    public void startAndPassTheGate() throws Exception {
        // The session and the singletons live in memory for the process; each test starts signed
        // out, on its own database.
        app.common.AppSession.otpResponse = null;
        app.common.AppSession.metadata = null;
        app.common.AppSession.tenantDomain = null;
        for (Class<?> cls : new Class<?>[]{com.dalledex.zentevo.database.AppDatabase.class, app.common.PrefsStore.class,
                app.repository.CpRepository.class, app.repository.CallRepository.class,
                app.repository.CallLogRepository.class, app.repository.NoteRepository.class, app.repository.OfflineActionRepository.class,
                app.repository.EventRepository.class, app.repository.ProjectRepository.class, app.repository.CpProjectRepository.class,
                app.repository.CpFirmRepository.class, app.repository.PostRepository.class,
                app.common.NotificationScheduler.class, app.common.AppNotifier.class}) {
            for (java.lang.reflect.Field field : cls.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == cls) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // Taken at once for this test's application: a thread of the previous test that is still
        // running would otherwise make them again on its own application's files (signed in).
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.getInstance(app);
        AppDatabase.getInstance(app);
        server = StubServer.start(0);
        System.setProperty(LocalServer.PROPERTY, server.baseUrl());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        PackageInfo companion = new PackageInfo();
        companion.packageName = "com.dalledex.calls";
        companion.applicationInfo = new ApplicationInfo();
        companion.applicationInfo.packageName = companion.packageName;
        shadowOf(app.getPackageManager()).installPackage(companion);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment_container);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.companyCode);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void companyCodePhoneAndOtpLeadToTheSeededEvents() throws Exception {
        signInToOtp();
        enterOtp(server.lastOtp(PHONE));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.eventsListFragment);
        // The CPs, with their events, come with the sync that the sign-in starts: no worker is run here.
        // The list loads after the sync, through the filtered fetch and the projects query: give it twice the time.
        for (int i = 0; i < 100 && !screenShows("Ravi Kumar"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        waitFor(() -> screenShows("Ravi Kumar"));
        // With both the CPs and the calls synced, the loader above the list is gone.
        waitFor(() -> !activity.findViewById(R.id.sync_loader).isShown());
    }

    @Test
    public void aWrongCompanyCodeIsRefused() throws Exception {
        ((EditText) view(R.id.cc_editText)).setText("NOPE");
        click(R.id.nextImageButton);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(R.id.companyCode, nav.getCurrentDestination().getId());
    }

    @Test
    public void aWrongOtpIsRefused() throws Exception {
        signInToOtp();
        String otp = server.lastOtp(PHONE);
        enterOtp(otp.equals("0000") ? "1111" : "0000");
        waitFor(() -> view(R.id.verify_otp_button).isEnabled());
        assertEquals(R.id.otpFragment, nav.getCurrentDestination().getId());
    }

    private void signInToOtp() throws Exception {
        ((EditText) view(R.id.cc_editText)).setText(server.companyCode());
        click(R.id.nextImageButton);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.loginFragment);
        ((EditText) view(R.id.login_editText)).setText(PHONE);
        click(R.id.trigger_otp_button);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.otpFragment);
    }

    private void enterOtp(String otp) {
        int[] boxes = {R.id.otp_one, R.id.otp_two, R.id.otp_three, R.id.otp_four};
        for (int i = 0; i < 4; i++) {
            ((EditText) view(boxes[i])).setText(otp.substring(i, i + 1));
        }
        click(R.id.verify_otp_button);
    }

    /** A tap some time after the last one, as a user's: the buttons drop taps within a second. */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        view(id).performClick();
    }

    private android.view.View view(int id) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    private boolean screenShows(String text) {
        return contains(activity.getWindow().getDecorView(), text);
    }

    private static boolean contains(android.view.View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The app's network and database work runs on its own threads; the main looper takes the results. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
