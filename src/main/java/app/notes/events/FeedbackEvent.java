package app.notes.events;

/**
 * Posted on the event bus when the feedback mail is about to be opened.
 */
public class FeedbackEvent {
}
