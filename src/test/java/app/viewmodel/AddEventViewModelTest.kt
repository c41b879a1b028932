package app.viewmodel

import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.EventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The event form's rules: required fields and their texts, and the reminder that follows the event type. */
@RunWith(RobolectricTestRunner::class)
class AddEventViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun open() {
        // MainApplication opens the database before any screen builds a view model.
        AppDatabase.getInstance(context)
    }

    @Test
    fun anEmptyFormNamesEveryMissingFieldAndAFilledOnePasses() {
        val viewModel = AddEventViewModel(context, EventType.F2F)
        assertFalse(viewModel.validateInputs())
        assertEquals(
            mapOf("channelPartner" to "Please select a channel partner", "time" to "Please select a date and time for event"),
            viewModel.errors.value
        )
        viewModel.channelPartnerId = 4L
        viewModel.eventDate.value = Date()
        assertTrue(viewModel.validateInputs())
        assertEquals(emptyMap<String, String>(), viewModel.errors.value)
    }

    @Test
    fun onlyASiteVisitNeedsAProject() {
        val viewModel = AddEventViewModel(context, EventType.SITE_VISIT)
        viewModel.channelPartnerId = 4L
        viewModel.eventDate.value = Date()
        assertFalse(viewModel.validateInputs())
        assertEquals(mapOf("project" to "Please select a project"), viewModel.errors.value)
        viewModel.eventType.value = EventType.FOLLOW_UP
        assertTrue(viewModel.validateInputs())
    }

    @Test
    fun theReminderStartsAtTheTypesFirstOptionAndResetsWhenTheTypeChanges() {
        val viewModel = AddEventViewModel(context, EventType.FOLLOW_UP)
        viewModel.reminderOffset.observeForever { }
        assertEquals(5 * 60000L, viewModel.reminderOffset.value)
        viewModel.setReminderOffset(60 * 60000L)
        assertEquals(60 * 60000L, viewModel.reminderOffset.value)
        viewModel.eventType.value = EventType.SITE_VISIT
        assertEquals(60 * 60000L, viewModel.reminderOffset.value)
        assertEquals(listOf("1 Hour", "2 Hours", "4 Hours"), viewModel.eventConfig.value!!.reminderOptions.map { it.name })
    }

    @Test
    fun aPickedDateShowsFormattedWithNoError() {
        val viewModel = AddEventViewModel(context, EventType.F2F)
        viewModel.dateField.observeForever { }
        viewModel.eventDate.value = Date(0)
        val field = viewModel.dateField.value!!
        assertEquals(viewModel.dateFormat.format(Date(0)), field.text)
        assertEquals(null, field.errorText)
        assertFalse(field.focusable)
    }
}
