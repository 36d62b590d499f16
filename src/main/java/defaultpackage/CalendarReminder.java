package defaultpackage;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Puts reminder events into the system calendar (needs the calendar read and write permissions).
 */
public final class CalendarReminder {

    /**
     * Also used as the calendar's name, display name and owner when one is made.
     */
    public static final String ACCOUNT_NAME = "tiger_step";
    /**
     * The event repeats daily for a week; after that the settings page offers the reminder again.
     */
    public static final String RRULE = "FREQ=DAILY;COUNT=7";

    /**
     * Adds the event, repeated daily for a week, with an alert at its start, to the first calendar
     * (a local one is made when there is none). Returns whether the event and its alert were stored.
     */
    public static boolean addEvent(Context context, String title, String description, long startMillis, long endMillis) {
        ContentResolver resolver = context.getContentResolver();
        long calendarId = findCalendarId(resolver);
        // With no calendar at all, a local one is made.
        if (calendarId < 0) {
            calendarId = addLocalCalendar(resolver);
        }
        if (calendarId < 0) {
            return false;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, startMillis);
        // A repeating event takes a duration in place of its end.
        event.put(CalendarContract.Events.DURATION, "P" + (endMillis - startMillis) / 1000 + "S");
        event.put(CalendarContract.Events.RRULE, RRULE);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The calendar provider refuses events without a time zone.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return false;
        }
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // An alert 0 minutes before the start, i.e. at the start.
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // If this insert fails, the event stays stored but the result is false.
        return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
    }

    /**
     * The id of the first calendar, or -1.
     */
    public static long findCalendarId(ContentResolver resolver) {
        // The first calendar the provider lists, of any account.
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        // The provider can return a null cursor; that counts as no calendar.
        if (cursor == null) {
            return -1;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    /**
     * Makes a calendar of a local account; returns its id, or -1.
     */
    public static long addLocalCalendar(ContentResolver resolver) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Calendars can only be inserted as a sync adapter, naming the account in the URI.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri calendarUri = resolver.insert(uri, values);
        // parseId reads the new row's id from the last path segment.
        return calendarUri == null ? -1 : ContentUris.parseId(calendarUri);
    }
}
