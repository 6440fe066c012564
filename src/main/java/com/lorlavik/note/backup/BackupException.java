/*
 * Checked exception for backup and restore failures that carries an integer code with its message;
 * the code is one of the four constants or -1.
 */
package com.lorlavik.note.backup;

import androidx.annotation.Keep;

import np.NPFog;

@Keep
public class BackupException extends Exception {

  public static final int CODE_PARSE_FILE_FAILURE =
      NPFog.d(4838964);
  public static final int CODE_NO_LOCAL_BACKUP =
      NPFog.d(4838965);
  public static final int CODE_RESTORE_NOT_FOUNT_BACKUP_FILE =
      NPFog.d(4838963);
  public static final int CODE_NO_NOTE =
      NPFog.d(4838966);

  int code;
  String message;

  public BackupException(int code, String message) {
    super(message);
    this.code = code;
    this.message = message;
  }

  public BackupException(String message) {
    super(message);
    // -1 marks an exception created with a message only.
    this.code = -1;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  @Override
  public String getMessage() {
    return message;
  }
}
