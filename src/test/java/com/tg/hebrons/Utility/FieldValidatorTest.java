/*
 * Checks FieldValidator's required and email checks on real EditText widgets under Robolectric,
 * covering both the return value and the error text each check leaves on the field. field makes an
 * EditText with the application as context and sets the given text.
 */
package com.tg.hebrons.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FieldValidatorTest {

    private EditText field(String text) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText(text);
        return editText;
    }

    @Test
    public void requiredFieldRefusesBlankAndClearsTheErrorOnceFilled() {
        // Three spaces are refused, so whitespace alone counts as empty.
        EditText editText = field("   ");
        assertFalse(FieldValidator.validateRequired(editText));
        assertEquals("Field required", editText.getError().toString());

        editText.setText(" ravi ");
        assertTrue(FieldValidator.validateRequired(editText));
        // A passing check clears the error it set before, leaving getError null.
        assertNull(editText.getError());
    }

    @Test
    public void emailMustMatchTheWholePattern() {
        // Refused for lacking the part after a dot, while the spaced address below passes, so
        // surrounding spaces are ignored.
        EditText editText = field("ravi@example");
        assertFalse(FieldValidator.validateEmail(editText, true));
        assertEquals("invalid email", editText.getError().toString());
        assertTrue(FieldValidator.validateEmail(field(" ravi@example.com "), true));
        // With false, a non-empty bad address still fails but an empty field passes.
        assertFalse(FieldValidator.validateEmail(field("not an e-mail"), false));
        assertTrue(FieldValidator.validateEmail(field(""), false));
    }
}
