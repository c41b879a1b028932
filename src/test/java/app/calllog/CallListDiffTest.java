package app.calllog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.dbEntities.Call;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A partner's call list (LimitedListAdapter with the call diff rules) shows three calls until it
 * is expanded, and a new list updates only the rows whose call changed.
 */
@RunWith(RobolectricTestRunner.class)
public class CallListDiffTest {

    /** Rows are plain views: the test watches the adapter's notifications, not the row layout. */
    static final class CallRows extends LimitedListAdapter<Call, RecyclerView.ViewHolder> {
        CallRows() {
            super(CallDiffCallbacks.callbacks);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Test
    public void showsThreeUntilExpandedAndRebindsOnlyTheChangedCall() {
        CallRows adapter = new CallRows();
        List<String> changes = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                changes.add("changed " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("inserted " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changes.add("removed " + positionStart + "+" + itemCount);
            }
        });
        List<Call> calls = Arrays.asList(call("a", null), call("b", null), call("c", null), call("d", null));
        submit(adapter, calls);
        assertEquals(3, adapter.getItemCount());
        adapter.expanded = true;
        assertEquals(4, adapter.getItemCount());
        changes.clear();

        // The recording of call b has been uploaded: same call, new content.
        Call b = calls.get(1);
        Call uploaded = new Call(b.getId(), b.getServerId(), b.getCpId(), b.getTime(), b.getPhone(),
                b.getDuration(), b.getAction(), b.getStatus(), "https://files.example/b.mp3");
        submit(adapter, Arrays.asList(calls.get(0), uploaded, calls.get(2), calls.get(3)));

        assertEquals(Arrays.asList("changed 1+1"), changes);
        assertEquals("https://files.example/b.mp3", adapter.getCurrentList().get(1).getRecordingUri());
    }

    private static Call call(String id, String recordingUri) {
        return new Call(id, null, 7L, 1_700_000_000_000L, "9876543210", 65L, "outgoing", "completed", recordingUri);
    }

    private static void submit(CallRows adapter, List<Call> calls) {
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
        assertEquals(true, done[0]);
    }
}
