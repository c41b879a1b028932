package app.calllog;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notifications list's day headers. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsListTest {

    @Test
    public void aReusedDayHeaderShowsItsNewDay() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_Zentevo);
        NotificationsAdapter adapter = new NotificationsAdapter();
        adapter.submitList(Arrays.asList(new ListItem.HeaderItem("TODAY"), new ListItem.HeaderItem("YESTERDAY")));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // A header taken back from the recycled pool is bound to another day.
        adapter.bindViewHolder(holder, 1);
        assertEquals("YESTERDAY", ((NotificationsAdapter.NotificationDateViewHolder) holder).getBinding().titleText.getText().toString());
    }
}
