package app.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A form field's checks as the forms build their fields. */
class CountryFormStateTest {

    @Test
    fun aRequiredFieldLeftBlankIsFlaggedUntilFilled() {
        val field = CountryFormState(isRequired = true)
        field.setText("  ")
        assertEquals("This field is required", field.errorText)
        field.setText("Asha")
        assertNull(field.errorText)
    }

    @Test
    fun aMalformedEmailGetsTheFieldsMessageAndABlankOptionalOneNone() {
        val field = CountryFormState(pattern = Regex("[^@ ]+@[^@ ]+\\.[a-z]+"), inputErrorMsg = "Please enter a valid email address")
        field.setText("asha@")
        assertEquals("Please enter a valid email address", field.errorText)
        field.setText("")
        assertNull(field.errorText)
    }

    @Test
    fun theValidatorsMessageShowsAndAnEmptyAnswerMeansValid() {
        val field = CountryFormState(validator = { if (it.length == 10) "" else "Please enter a valid phone number" })
        field.setText("98765")
        assertEquals("Please enter a valid phone number", field.errorText)
        field.setText("9876543210")
        assertNull(field.errorText)
    }

    @Test
    fun withValidationOffTheTextIsTakenAsItIs() {
        val field = CountryFormState(isRequired = true)
        field.validate = false
        field.setText("")
        assertNull(field.errorText)
    }

    @Test
    fun theJavaFormTakesTheDefaultsItsMaskAsksFor() {
        // As the event form builds its partner field: only isSearchField, the icon and validate given.
        val field = CountryFormState(null, null, false, 42, null, null, false, null, true, null, 755)
        assertFalse(field.focusable)
        assertEquals(42, field.endIconId)
        assertTrue(field.validate)
        // As the firm form builds its name field: only isRequired given.
        val name = CountryFormState(null, null, false, null, null, null, true, null, false, null, 959)
        assertTrue(name.focusable)
        assertTrue(name.validate)
        name.setText("")
        assertEquals("This field is required", name.errorText)
    }

    @Test
    fun aPickedCountryCodeIsShownAndKept() {
        val country = CountryFormState(default = "+91", isSearchField = false)
        assertEquals("+91", country.countryCode)
        country.setCountryCode("+971")
        assertEquals("+971", country.text)
        assertEquals("+971", country.countryCode)
    }
}
