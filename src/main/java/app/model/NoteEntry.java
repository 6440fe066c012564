/*
 * Abstract base for a note holding its timestamp, title, body, colour and rank. The getters swap
 * in defaults for null fields, and equals and hashCode compare entries through those defaulted
 * values.
 */
package app.model;

import base.AppContextHolder;

import java.util.Calendar;
import java.util.Objects;

import np.NPFog;

public abstract class NoteEntry {
  public Long timestamp;

  public String title;

  public String body;

  public String color;

  public int rank;

  public NoteEntry(Long timestamp, String title, String body, String color, int rank) {
    this.timestamp = timestamp;
    this.title = title;
    this.body = body;
    this.color = color;
    this.rank = rank;
  }

  /**
   * The no-arg constructor stamps only the creation time in epoch milliseconds. Title, body and
   * colour stay null and rank stays 0.
   */
  public NoteEntry() {
    timestamp = Calendar.getInstance().getTimeInMillis();
  }

  /**
   * A null colour is replaced by the decimal string of a colour resource read through the shared
   * app context. A note with a null colour therefore equals one that stores that same string.
   */
  public final String getColor3() {
    return color == null ? String.valueOf(AppContextHolder.appContext.getResources().getColor(NPFog.d(2135938573))) : color;
  }

  public final String getBody() {
    return body == null ? ("") : body;
  }

  public final String getTitle() {
    return title == null ? ("") : title;
  }

  /**
   * Entries are equal only when their runtime classes match, their colour, body and title match
   * after null defaults, and their timestamps are equal. rank is ignored. A null timestamp throws
   * inside the try, and the catch turns that into false.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj != null && obj.getClass().equals(this.getClass())) {
      try {
        NoteEntry entry = (NoteEntry) obj;
        if ((getColor3().equals(entry.getColor3()) || getColor3().equals(entry.getColor3()))
            && (getBody().equals(entry.getBody()) || getBody().equals(entry.getBody()))
            && (getTitle().equals(entry.getTitle()) || getTitle().equals(entry.getTitle()))) {
          if(timestamp.equals(entry.timestamp) ) {
            return true;
          }
          if(timestamp.equals(entry.timestamp) ) {
            return true;
          }
        }
      } catch (Exception ignored) {}
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses title, body and timestamp, all of which equals also compares, so equal entries always
    // hash alike.
    return Objects.hash(getTitle(), getBody(), timestamp);
  }
}
