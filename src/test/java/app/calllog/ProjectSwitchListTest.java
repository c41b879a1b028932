package app.calllog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.dbEntities.Project;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The project switcher lists the projects and keeps one checked: the last one picked. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSwitchListTest {

    @Test
    public void pickingAnotherProjectMovesTheCheckAndReportsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        List<String> picked = new ArrayList<>();
        ProjectSwitchAdapter adapter = new ProjectSwitchAdapter(
                (type, project, position) -> picked.add(project.getName() + "@" + position));
        list.setAdapter(adapter);
        adapter.projects = Arrays.asList(new Project(1L, "Skyline", null), new Project(2L, "Lakeview", null));
        adapter.notifyDataSetChanged();
        layout(list);
        assertEquals("Lakeview", row(list, 1).getText().toString());

        idle(Duration.ofSeconds(2));
        row(list, 0).performClick();
        idle(Duration.ofSeconds(2));
        row(list, 1).performClick();

        assertFalse(row(list, 0).isChecked());
        assertTrue(row(list, 1).isChecked());
        assertEquals(Arrays.asList("Skyline@0", "Lakeview@1"), picked);
    }

    private static CheckedTextView row(RecyclerView list, int position) {
        return (CheckedTextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView list) {
        idle(Duration.ZERO);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
