package app.scout.core.ui.validation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Takes a start and an end date written with DATE_FORMAT; fails when the end comes before the
 * start. A date that cannot be read is left to the no-data check.
 */
public class TimePeriodValidator {
    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    };

    private final String message;

    public TimePeriodValidator(String message) {
        this.message = message;
    }

    public boolean isValid(List<String> values) {
        Date start = parse(values.get(0));
        Date end = parse(values.get(1));
        return start == null || end == null || !end.before(start);
    }

    private Date parse(String value) {
        try {
            return DATE_FORMAT.get().parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public final String getMessage() {
        return this.message;
    }
}
