/*
 * Collects event entries. addEvent wraps an int code and its arguments in an Issue and appends it
 * to events. The remaining methods only test or hand out the events and completedEvents lists, and
 * nothing here moves entries between lists or removes them.
 */
package app.core;

import java.util.ArrayList;

/**
 * Holds five lists; {@link #addEvent} appends a new entry to the event list.
 */
public class EventBuffer2 {

    public int mode;

    public final ArrayList listeners = new ArrayList();

    public final ArrayList handlers = new ArrayList();

    public final ArrayList getCompletedEvents = new ArrayList();

    public final ArrayList events = new ArrayList();

    public final ArrayList completedEvents = new ArrayList();


    public final void addEvent(int i, Object... args) {
        Issue event = new Issue(i, args);
        this.events.add(event);
    }

    public boolean hasCompletedEvents() {
        return !completedEvents.isEmpty();
    }

    public boolean hasEvents() {
        return !events.isEmpty();
    }

    /**
     * Returns the live list rather than a copy, so entries a caller adds or removes change what
     * hasCompletedEvents reports.
     */
    public ArrayList getCompletedEventList() {
        return completedEvents;
    }

    public ArrayList getEventList() {
        return events;
    }

}
