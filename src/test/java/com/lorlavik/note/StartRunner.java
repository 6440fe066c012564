package com.lorlavik.note;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app the way the host does, inside Robolectric: the Application named by the manifest
 * (Robolectric creates it before the test), then the MAIN/LAUNCHER activity resolved through the
 * package manager, letting the main looper run and following every activity the app starts. It
 * prints what the last screen shows, or where the start stopped and why.
 */
public final class StartRunner {

    /** How the start ended. */
    public enum Outcome {
        /** The last activity got through create/start/resume and the looper ran out. */
        SHOWN,
        /** Stopped at a resource id hidden by np.NPFog (expected: no resource is made for it). */
        HIDDEN_ID,
        /** The activity to start is named by the manifest but its class is not in the build yet. */
        NOT_BUILT,
        /** Any other exception. */
        FAULT
    }

    public static final class Report {
        public final List<String> activities = new ArrayList<>();
        public String application;
        public String launcher;
        public Outcome outcome;
        public Throwable error;
        /** The hidden NPFog.d argument the start stopped at, if any. */
        public Integer hiddenId;
        /** First stack frame in the app's own code. */
        public StackTraceElement projectFrame;
        public Activity lastActivity;
        public final StringBuilder text = new StringBuilder();

        void line(String s) {
            text.append(s).append('\n');
            System.out.println(s);
        }

        /** The activity class the start stopped in (or showed last). */
        public String lastActivityName() {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    private static final int MAX_HOPS = 8;
    private static final Path SOURCES = Paths.get("src/main/java");
    private static final Path TEST_SOURCES = Paths.get("src/test/java");

    private StartRunner() {
    }

    /**
     * NoteApplication.onCreate puts its own SafeInstrumentation into the ActivityThread, as it does
     * on a device. Robolectric's teardown needs its own one back: call this in an @After.
     */
    public static void restoreHostInstrumentation() {
        ReflectionHelpers.setField(RuntimeEnvironment.getActivityThread(), "mInstrumentation",
                InstrumentationRegistry.getInstrumentation());
    }

    /** Resolves the launcher like the host and runs the start from it. */
    public static Report runLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Report report = new Report();
        report.application = app.getClass().getName();
        report.line("[start] application: " + report.application);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            report.outcome = Outcome.FAULT;
            report.line("[start] STOPPED: the manifest has no MAIN/LAUNCHER activity");
            return report;
        }
        String name = found.get(0).activityInfo.name;
        report.launcher = name;
        report.line("[start] launcher: " + name);
        Intent intent = new Intent(main).setPackage(null)
                .setComponent(new ComponentName(app.getPackageName(), name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return follow(report, intent);
    }

    /** Starts one activity by intent (component set) and follows what it starts. */
    public static Report runIntent(Intent intent) {
        Report report = new Report();
        report.application = RuntimeEnvironment.getApplication().getClass().getName();
        report.line("[start] application: " + report.application);
        return follow(report, intent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Report follow(Report report, Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        for (int hop = 0; hop < MAX_HOPS && intent != null; hop++) {
            String name = intent.getComponent().getClassName();
            report.activities.add(name);
            report.line("[start] activity: " + name
                    + (intent.getAction() != null ? " (action " + intent.getAction() + ")" : ""));
            Class<? extends Activity> cls;
            try {
                cls = (Class<? extends Activity>) Class.forName(name);
            } catch (ClassNotFoundException | NoClassDefFoundError e) {
                report.outcome = Outcome.NOT_BUILT;
                report.error = e;
                report.line("[start] STOPPED: " + name + " is named by the manifest but is not in the"
                        + " build yet (its source does not compile; see build/excluded.txt)");
                return report;
            }
            ActivityController controller = Robolectric.buildActivity(cls, intent);
            report.lastActivity = (Activity) controller.get();
            try {
                controller.setup();
                runLooper();
            } catch (Throwable t) {
                stopped(report, t);
                return report;
            }
            Activity activity = report.lastActivity;
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null
                    && app.getPackageName().equals(next.getComponent().getPackageName())) {
                report.line("[start] " + simple(name) + " started "
                        + simple(next.getComponent().getClassName())
                        + (activity.isFinishing() ? " and finished" : ""));
                intent = next;
                continue;
            }
            if (next != null) {
                report.line("[start] " + simple(name) + " asked the host for " + next);
            }
            report.outcome = Outcome.SHOWN;
            report.line("[start] screen of " + simple(name) + ":");
            printScreen(report, activity.getWindow().getDecorView(), "  ");
            return report;
        }
        report.outcome = Outcome.SHOWN;
        return report;
    }

    /** Lets the main looper run what is posted, including delayed tasks (the splash countdown). */
    private static void runLooper() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static void stopped(Report report, Throwable t) {
        report.error = t;
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        report.projectFrame = projectFrame(root);
        Integer hidden = hiddenId(root, report.projectFrame);
        report.hiddenId = hidden;
        report.outcome = hidden != null ? Outcome.HIDDEN_ID : Outcome.FAULT;
        report.line("[start] STOPPED in " + simple(report.lastActivityName()) + ": "
                + root.getClass().getName() + ": " + root.getMessage());
        report.line("[start]   at " + (report.projectFrame != null ? report.projectFrame : "(no app frame)"));
        if (hidden != null) {
            report.line("[start]   expected stop: hidden resource id NPFog.d(" + hidden + ") = 0x"
                    + Integer.toHexString(hidden) + " (no resource is made for a hidden id)");
        } else {
            report.line("[start]   FAULT (not a hidden id)");
        }
    }

    /** The first frame of the app's own code (not Android, AndroidX, libraries or stand-ins). */
    static StackTraceElement projectFrame(Throwable t) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (isProject(e)) {
                return e;
            }
        }
        return null;
    }

    private static boolean isProject(StackTraceElement e) {
        String c = e.getClassName();
        if (c.startsWith("java.") || c.startsWith("jdk.") || c.startsWith("sun.")
                || c.startsWith("android.") || c.startsWith("androidx.")
                || c.startsWith("com.android.") || c.startsWith("org.robolectric.")
                || c.startsWith("com.google.android.material.") || c.startsWith("org.junit.")
                || c.startsWith("np.") || c.startsWith("com.lorlavik.note.StartRunner")
                || c.startsWith("kotlin.") || c.startsWith("kotlinx.")) {
            return false;
        }
        return source(e) != null;
    }

    /**
     * The NPFog.d argument behind the stop: a Resources.NotFoundException for an id that is an
     * NPFog.d literal, or a null view whose value came from findViewById(NPFog.d(...)).
     */
    static Integer hiddenId(Throwable root, StackTraceElement first) {
        if (root instanceof Resources.NotFoundException) {
            Matcher m = Pattern.compile("#0x([0-9a-fA-F]+)").matcher(String.valueOf(root.getMessage()));
            if (m.find()) {
                int id = (int) Long.parseLong(m.group(1), 16);
                return isNpFogLiteral(id) ? id : null;
            }
            return null;
        }
        if (!(root instanceof NullPointerException) && !(root instanceof ClassCastException)) {
            return null;
        }
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\"(?:this\\.)?([A-Za-z_$][\\w$]*)\" is null")
                .matcher(String.valueOf(root.getMessage()));
        if (m.find()) {
            names.add(m.group(1));
        }
        for (StackTraceElement e : root.getStackTrace()) {
            List<String> lines = source(e);
            if (lines == null || e.getLineNumber() <= 0 || e.getLineNumber() > lines.size()) {
                continue;
            }
            String line = lines.get(e.getLineNumber() - 1);
            Matcher direct = Pattern.compile("NPFog\\.d\\((\\d+)\\)").matcher(line);
            if (direct.find()) {
                return Integer.parseInt(direct.group(1));
            }
            Matcher words = Pattern.compile("[A-Za-z_$][\\w$]*").matcher(line);
            while (words.find()) {
                names.add(words.group());
            }
            for (int i = e.getLineNumber() - 2; i >= 0 && i >= e.getLineNumber() - 200; i--) {
                for (String n : names) {
                    Matcher a = Pattern.compile("\\b" + Pattern.quote(n)
                            + "\\s*=[^=].*NPFog\\.d\\((\\d+)\\)").matcher(lines.get(i));
                    if (a.find()) {
                        return Integer.parseInt(a.group(1));
                    }
                }
            }
            names.clear();
        }
        return null;
    }

    private static boolean isNpFogLiteral(int id) {
        try (java.util.stream.Stream<Path> files = Files.walk(SOURCES)) {
            String lit = "NPFog.d(" + id + ")";
            return files.filter(p -> p.toString().endsWith(".java")).anyMatch(p -> {
                try {
                    return new String(Files.readAllBytes(p), StandardCharsets.UTF_8).contains(lit);
                } catch (IOException e) {
                    return false;
                }
            });
        } catch (IOException e) {
            return false;
        }
    }

    private static List<String> source(StackTraceElement e) {
        String c = e.getClassName();
        int inner = c.indexOf('$');
        if (inner >= 0) {
            c = c.substring(0, inner);
        }
        Path p = SOURCES.resolve(c.replace('.', '/') + ".java");
        if (!Files.isRegularFile(p)) {
            p = TEST_SOURCES.resolve(c.replace('.', '/') + ".java");
        }
        if (!Files.isRegularFile(p) || c.endsWith("Test") || c.equals(StartRunner.class.getName())) {
            return null;
        }
        try {
            return Files.readAllLines(p, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            return null;
        }
    }

    private static void printScreen(Report report, View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                s.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                s.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            s.append(" \"").append(((TextView) v).getText()).append('"');
        }
        report.line(s.toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printScreen(report, g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String simple(String name) {
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }
}
