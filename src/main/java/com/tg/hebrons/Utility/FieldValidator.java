/*
 * Static checks for text fields: each trims the text, clears the field's old error, sets a new
 * error message on failure and returns whether the text passed; validateEmail builds on
 * validatePattern, which builds on validateRequired.
 */
package com.tg.hebrons.Utility;

import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

public class FieldValidator
{
    public static boolean validateRequired(TextView editText)
    {
        boolean textIsValid = true;

        String text = editText.getText().toString().trim();
        // Cleared first, so a message left by an earlier failed check disappears once the text
        // becomes valid.
        editText.setError(null);

        if (text.length() == 0) {
            editText.setError("Field required");
            System.out.println("edit length" + text.length());
            textIsValid = false;

        }

        return textIsValid;
    }

    /**
     * When required is false, empty text is valid and any other text must match the pattern. When
     * required is true, empty text gets "Field required". A mismatch gets errorMessage.
     */
    public static boolean validatePattern(EditText editText, String pattern, String errorMessage, boolean required)
    {
        boolean textIsValid = false;

        String text = editText.getText().toString().trim();
        editText.setError(null);

        // With required false, whitespace-only text trims to empty and is valid; with required
        // true it fails in validateRequired, which sets its own message.
        if (!required || validateRequired(editText)) {
            if (text.length() > 0 && !Pattern.matches(pattern, text)) {
                editText.setError(errorMessage);
            } else {
                textIsValid = true;
            }
        }

        return textIsValid;
    }

    public static boolean validateEmail(EditText editText, boolean required)
    {
        return FieldValidator.validatePattern(
                editText, "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$", "invalid email", required);
    }
}
