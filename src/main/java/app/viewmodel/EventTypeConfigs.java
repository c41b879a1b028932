/*
 * Maps each event type to its indicator color, label string and three reminder options, building a
 * new EventConfig on every call.
 */
package app.viewmodel;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.EventType;

public final class EventTypeConfigs {
    /**
     * Options are listed from shortest to longest, and the first one becomes the default reminder
     * in AddEventViewModel. For example, "20 mins" is 20 × 60000 = 1,200,000 ms. Any other
     * constant throws NoWhenBranchMatchedException, and a null type throws NullPointerException
     * from the switch.
     */
    public static final EventConfig getConfig(EventType eventType) {
        EventConfig eventConfig;
        // Reminder options are in milliseconds
        switch (eventType) {
            case FOLLOW_UP:
                eventConfig = new EventConfig(R.color.follow_up_indicator, R.string.follow_up, kotlin.collections.CollectionsKt.listOf(new NameValueOption[]{new NameValueOption("5 mins", 5 * 60000L), new NameValueOption("20 mins", 20 * 60000L), new NameValueOption("1 Hour", 60 * 60000L)}));
                break;
            case F2F:
                eventConfig = new EventConfig(R.color.face_to_face_indicator, R.string.face_2_face, kotlin.collections.CollectionsKt.listOf(new NameValueOption[]{new NameValueOption("30 mins", 30 * 60000L), new NameValueOption("1 Hour", 60 * 60000L), new NameValueOption("2 Hours", 120 * 60000L)}));
                break;
            case SITE_VISIT:
                eventConfig = new EventConfig(R.color.visit_proposed_indicator, R.string.visit_proposed, kotlin.collections.CollectionsKt.listOf(new NameValueOption[]{new NameValueOption("1 Hour", 60 * 60000L), new NameValueOption("2 Hours", 120 * 60000L), new NameValueOption("4 Hours", 240 * 60000L)}));
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return eventConfig;
    }
}
