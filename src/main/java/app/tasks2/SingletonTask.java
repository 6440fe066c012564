package app.tasks2;

import android.os.AsyncTask;

/**
 * The one background task of its kind: ActionBarHelper.obtainTaskHolder cancels a running one or
 * reuses a pending one before a new one is installed here. It carries the text it works on.
 */
public class SingletonTask extends AsyncTask<Object, Object, Object> {
    public static SingletonTask instance;

    public String text;

    @Override
    protected Object doInBackground(Object... params) {
        return text;
    }
}
