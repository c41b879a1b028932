package app.calllog;

import static org.junit.Assert.assertEquals;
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
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);

        String now = String.valueOf(System.currentTimeMillis());
        ArrayList<CallListItem> items = new ArrayList<>();
        CallDateItem today = new CallDateItem();
        today.date = "16 Dec 2026";
        today.dateTime = now;
        items.add(today);
        items.add(call("c1", "Asha", "missed", now));
        items.add(call("c2", "Ravi", "completed", now));
        list.setAdapter(new CallLogsAdapter(items));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getChildCount());
        assertEquals("TODAY", ((TextView) list.getChildAt(0).findViewById(R.id.date)).getText().toString());
        assertEquals("Asha", ((TextView) list.getChildAt(1).findViewById(R.id.cp_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.divider).getVisibility());
    }

    private static CallLogItem call(String id, String cpName, String status, String dateTime) {
        CallLogItem item = new CallLogItem();
        item.callLog = new CallLogsUIData(id, dateTime, 7L, "9876543210", "16 Dec 2026", 30L, null, "incoming",
                status, cpName, "Acme Realty");
        return item;
    }
}
