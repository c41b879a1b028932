package app.calllog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CallDateItem;
import app.model.CallListItem;
import app.model.CallLogItem;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.CallLogsUIData;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The all-calls list shows each day's header above that day's calls. */
@RunWith(RobolectricTestRunner.class)
public class AllCallsListTest {

    @Test
    public void showsTodaysHeaderAboveItsCalls() {
        String now = String.valueOf(System.currentTimeMillis());
        ArrayList<CallListItem> items = new ArrayList<>();
        CallDateItem today = new CallDateItem();
        today.date = "16 Dec 2026";
        today.dateTime = now;
        items.add(today);
        items.add(call("c1", "Asha", "missed", now));
        items.add(call("c2", "Ravi", "completed", now));
        RecyclerView list = shown(items);

        assertEquals(3, list.getChildCount());
        assertEquals("TODAY", ((TextView) list.getChildAt(0).findViewById(R.id.date)).getText().toString());
        assertEquals("Asha", ((TextView) list.getChildAt(1).findViewById(R.id.cp_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.divider).getVisibility());
    }

    @Test
    public void aCallWhoseRecordingFileIsGoneShowsWithPlaybackOff() {
        ArrayList<CallListItem> items = new ArrayList<>();
        items.add(call("c1", "Asha", "completed", String.valueOf(System.currentTimeMillis()), "/no/such/recording.aac"));
        RecyclerView list = shown(items);

        assertEquals("Asha", ((TextView) list.getChildAt(0).findViewById(R.id.cp_name)).getText().toString());
        assertFalse(list.getChildAt(0).findViewById(R.id.play_pause_btn).isEnabled());
    }

    private static RecyclerView shown(ArrayList<CallListItem> items) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        list.setAdapter(new CallLogsAdapter(items));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static CallLogItem call(String id, String cpName, String status, String dateTime) {
        return call(id, cpName, status, dateTime, null);
    }

    private static CallLogItem call(String id, String cpName, String status, String dateTime, String recording) {
        CallLogItem item = new CallLogItem();
        item.callLog = new CallLogsUIData(id, dateTime, 7L, "9876543210", "16 Dec 2026", 30L, recording, "incoming",
                status, cpName, "Acme Realty");
        return item;
    }
}
