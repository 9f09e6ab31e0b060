package app.period;

import java.time.Period;

/**
 * Reads a Play Billing period (ISO 8601, e.g. "P3D", "P1W", "P1M") as a whole number of days, as
 * the paywalls show a free trial ("%d-day free trial"). A product without a trial has an empty
 * period: 0 days.
 */
public final class SubscriptionPeriodParser {
    public final int days;

    private SubscriptionPeriodParser(int days) {
        this.days = days;
    }

    public static SubscriptionPeriodParser parse(String period) {
        if (period == null || period.isEmpty()) {
            return new SubscriptionPeriodParser(0);
        }
        // Text that is not an ISO 8601 period throws DateTimeParseException.
        Period parsed = Period.parse(period);
        // Worked example: "P1W" parses as 7 days, "P1M" gives 30 and "P1Y2M" gives 365 + 60 = 425.
        return new SubscriptionPeriodParser(parsed.getYears() * 365 + parsed.getMonths() * 30 + parsed.getDays());
    }
}
