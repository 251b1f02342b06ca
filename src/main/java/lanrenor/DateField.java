/*
 * Date field with a dd/mm/yyyy mask. After content is stored, any non-blank value that fails
 * strict day-month-year parsing is discarded.
 */
package lanrenor;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateField extends MaskedField {

    public DateField() {
        super();
        setMask("##/##/####");
    }

    @Override
    public void setConteudo(final String string) {
        super.setConteudo(string);
        // Blank content passes; an invalid date is cleared rather than rejected, so the field ends
        // up empty.
        if (!super.asString().trim().equals("") && !isValidDate(super.asString())) {
            super.clear();
        }
    }

    private boolean isValidDate(final String data) {
        try {
            final SimpleDateFormat format = new SimpleDateFormat("ddMMyyyy");
            // Non-lenient parsing rejects impossible dates such as 31022021 instead of rolling
            // them forward into March.
            format.setLenient(false);
            format.parse(data);
            return true;
        } catch (final ParseException e) {
            return false;
        }
    }
}
