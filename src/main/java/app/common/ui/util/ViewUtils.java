package app.common.ui.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small view helpers shared by the part list, the quiz screens and their listeners.
 */
public final class ViewUtils {

    /**
     * Only static helpers here; the private constructor keeps the class from being created.
     */
    private ViewUtils() {
    }

    /** Appends the view's text, then the separator. */
    public static void appendText(TextView view, StringBuilder builder, String separator) {
        // The text is copied as it is at this call, so later changes to the view do not change the
        // builder.
        builder.append(view.getText());
        builder.append(separator);
    }

    /** Appends the view's text, then the suffix, and returns the whole text built. */
    public static String appendTextAndBuild(TextView view, StringBuilder builder, String suffix) {
        appendText(view, builder, suffix);
        return builder.toString();
    }

    /** Whether the view shows exactly this text. */
    public static boolean textMatches(TextView view, String text) {
        // Compares plain characters only, so styled text matches its plain string; a null text
        // never matches.
        return Intrinsics.areEqual(view.getText().toString(), text);
    }

    public static void openActivity(Activity from, Class<?> screen) {
        from.startActivity(new Intent(from, screen));
    }

    /** Checks the named reference for null, then opens the screen. */
    public static void checkAndOpenActivity(Object reference, String name, Activity from, Class<?> screen) {
        // Throws, naming the parameter, when reference is null, so no screen opens then.
        Intrinsics.checkNotNullParameter(reference, name);
        openActivity(from, screen);
    }

    /** Sets the text colour, given as "#RRGGBB", and the style on the view's typeface. */
    public static void applyTextStyle(String color, TextView view, int style) {
        // An unparsable colour throws before the typeface is touched.
        view.setTextColor(Color.parseColor(color));
        view.setTypeface(view.getTypeface(), style);
    }

    /** Appends the bar's maximum and shows the built text, such as "3/10". */
    public static void setProgressText(ProgressBar bar, StringBuilder builder, TextView view) {
        // The builder should already hold the position and slash: "3/" with a maximum of 10 shows
        // "3/10".
        builder.append(bar.getMax());
        view.setText(builder.toString());
    }

    /** The item at position + offset, which must not be null; the message names the expression. */
    public static Object getItemAt(int position, int offset, List<?> list, String message) {
        // The index is position + offset: position 1 with offset -1 reads item 0; outside 0 to
        // size - 1, get throws.
        Object item = list.get(position + offset);
        Intrinsics.checkNotNullExpressionValue(item, message);
        return item;
    }
}
