package app.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickTest {

    @Test
    public void aDoubleTapRunsTheActionOnceAndALaterTapAgain() {
        View button = new View(RuntimeEnvironment.getApplication());
        AtomicInteger runs = new AtomicInteger();
        // As the screens call it: interval left to the default (mask bit 1), i.e. one second.
        ViewClickUtil.setDebouncedOnClickListener(button, 0, view -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        }, 1);
        idle(Duration.ofSeconds(2));

        button.performClick();
        idle(Duration.ofMillis(300));
        button.performClick();
        assertEquals(1, runs.get());

        idle(Duration.ofMillis(700));
        button.performClick();
        assertEquals(2, runs.get());
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
