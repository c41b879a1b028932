package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Each mapped layout whose binding is in the build inflates, and its binding (the class that
 * DataBinderMapperImpl names for the layout's root tag) finds every view it keeps and binds.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Layout name, binding class, as paired in DataBinderMapperImpl. fragment_calls_list is not
     * here: its no_data include is bound through DataBindingUtil, which needs the mapper.
     */
    private static final String[][] MAPPED = {
        {"activity_main", "MainBindingImpl"},
        {"checkbox_list_item", "ReasonCheckBoxBindingImpl"},
        {"cp_firm_search", "CpSearchBindingImpl"},
        {"cp_search_item", "ContactDetailBinding"},
        {"cp_status_filter_item", "ResultsCountBinding"},
        {"custom_date_time_field", "TextInputBinding"},
        {"custom_search_field", "SpinnerFieldBinding"},
        {"custom_spinner", "SpinnerFieldAltBinding"},
        {"edit_layout", "FirmSummaryBinding"},
        {"event_failed_overlay", "PendingFollowUpBindingImpl"},
        {"event_successful_overlay", "VisitTypeBindingImpl"},
        {"event_list_item", "EventCardBindingImpl"},
        {"events_section", "EventsBindingImpl"},
        {"expandable_list_child", "TickLabelBindingImpl"},
        {"expandable_list_group_header", "GroupHeaderBindingImpl"},
        {"fragment_add_new_event", "EventOptionsBinding"},
        {"fragment_company_code", "ContactCaptureBinding"},
        {"fragment_cp", "ProjectListBinding"},
        {"fragment_cp_not_interested", "ReasonsSheetBindingImpl"},
        {"fragment_cp_search", "SearchBindingImpl"},
        {"fragment_dialog_add_note", "NoteEditBindingImpl"},
        {"fragment_dialog_mark_done", "NoteInputBindingImpl"},
        {"fragment_event_filter", "DateFilterBinding"},
        {"fragment_events_list", "EventsListBindingImpl"},
        {"fragment_login", "LoginBinding"},
        {"fragment_maps", "CurrentLocationBinding"},
        {"fragment_more", "NavMenuBindingImpl"},
        {"fragment_multi_select", "OptionsSheetBinding"},
        {"fragment_notifications", "NotificationsBindingImpl"},
        {"fragment_otp", "OtpFragmentBindingImpl"},
        {"fragment_permissions", "ActionPanelBindingImpl"},
        {"fragment_project_list", "FilterBindingImpl"},
        {"fragment_project_switch", "ProjectSelectionBindingImpl"},
        {"fragment_search_locality", "LocalitySearchBindingImpl"},
        {"fragment_settings", "SettingsBinding"},
        {"fragment_single_select", "OptionsBinding"},
        {"fragment_web", "WebViewBinding"},
        {"mark_fu_done_overlay", "ScheduledFollowUpBinding"},
        {"no_data", "NoDataBinding"},
        {"note_item", "EventItemBindingImpl"},
        {"post_date_item", "PostsSectionBindingImpl"},
        {"post_item", "ContactItemBinding"},
        {"project_selector", "ResultsBindingImpl"},
        {"reschedule_overlay", "RescheduleBindingImpl"},
        {"single_select_item", "RadioOptionBindingImpl"},
    };

    @Test
    public void everyMappedLayoutInflatesWithItsViewsBound() throws Exception {
        StringBuilder failures = new StringBuilder();
        for (String[] pair : MAPPED) {
            try {
                bindAndCheck(pair[0], pair[1], "layout/" + pair[0] + "_0");
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.append(pair[0]).append(": ").append(cause).append('\n');
            }
        }
        assertEquals("", failures.toString());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeMainLayoutBindsTheDrawerVariant() throws Exception {
        DrawerHomeBinding binding = (DrawerHomeBinding) bindAndCheck("activity_main", "DrawerHomeBindingImpl",
                "layout-land/activity_main_0");
        assertNotNull(binding.drawerLayout);
    }

    private ViewDataBinding bindAndCheck(String layout, String bindingClass, String tag) throws Exception {
        // Inflated in an activity, as the screens are: activity_main hosts the navigation fragment.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_Zentevo);
        Context context = controller.setup().get();
        int layoutId = R.layout.class.getField(layout).getInt(null);
        View root = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        assertEquals(layout, tag, root.getTag());

        ViewDataBinding binding = (ViewDataBinding) Class.forName("app.databinding." + bindingClass)
                .getConstructor(DataBindingComponent.class, View.class)
                .newInstance(null, root);
        if (binding instanceof FilterChipBinding) {
            // post_item shows the drawable whose id the list passes in; there is no default.
            ((FilterChipBinding) binding).setChipPosition(R.drawable.ic_calendar);
        }
        binding.executePendingBindings();

        assertSame(layout, root, binding.getRoot());
        assertFalse(layout, binding.hasPendingBindings());
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean isView = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType())
                        || androidx.viewbinding.ViewBinding.class.isAssignableFrom(field.getType());
                if (isView && Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                        && !isAbsentInVariant(bindingClass, field.getName())) {
                    field.setAccessible(true);
                    assertNotNull(layout + ": " + c.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
        return binding;
    }

    /** activity_main's two variants each leave the other's views out (the bindings pass null). */
    private static boolean isAbsentInVariant(String bindingClass, String field) {
        if (bindingClass.equals("MainBindingImpl")) {
            return field.equals("drawerLayout");
        }
        if (bindingClass.equals("DrawerHomeBindingImpl")) {
            return field.equals("loadingText") || field.equals("serviceDownLayout") || field.equals("syncProgressLayout");
        }
        return false;
    }
}
