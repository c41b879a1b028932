package app.calllog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.Call;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A partner's call list shows three calls until it is expanded, and a new list from the database
 * updates the rows whose call changed.
 */
@RunWith(RobolectricTestRunner.class)
public class CallListDiffTest {

    @Test
    public void showsThreeCallsAndUpdatesAChangedCall() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_Zentevo);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        CpCallLogsAdapter adapter = new CpCallLogsAdapter();
        list.setAdapter(adapter);

        List<Call> calls = Arrays.asList(call("a", 65L), call("b", 5L), call("c", 3725L), call("d", 10L));
        submit(adapter, list, calls);
        assertEquals(3, list.getChildCount());
        assertEquals("1m 5s", title(list, 0));
        assertEquals("1h 2m 5s", title(list, 2));

        // The same call b comes back from the database with its final duration.
        Call b = calls.get(1);
        Call updated = new Call(b.getId(), 42L, b.getCpId(), b.getTime(), b.getPhone(), 125L,
                b.getAction(), b.getStatus(), b.getRecordingUri());
        submit(adapter, list, Arrays.asList(calls.get(0), updated, calls.get(2), calls.get(3)));
        assertEquals("2m 5s", title(list, 1));

        adapter.expanded = true;
        adapter.notifyDataSetChanged();
        layout(list);
        assertEquals(4, list.getChildCount());
    }

    private static Call call(String id, long durationSeconds) {
        return new Call(id, null, 7L, 1_700_000_000_000L, "9876543210", durationSeconds, "outgoing", "completed", null);
    }

    private static String title(RecyclerView list, int position) {
        AudioViewHolder holder = (AudioViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals(View.GONE, holder.binding.playPauseBtn.getVisibility());
        return holder.binding.title.getText().toString();
    }

    private static void submit(CpCallLogsAdapter adapter, RecyclerView list, List<Call> calls) {
        boolean[] done = {false};
        adapter.submitList(calls, () -> done[0] = true);
        // The diff runs on a background thread and is applied on the main looper.
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done[0]);
        layout(list);
    }

    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
