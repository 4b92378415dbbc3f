/*
 * Drives the real activities under Robolectric from the launcher list to the checked quiz. The
 * steps pass data only through the singleton controllers, as the app does. Each test fills those
 * controllers, or reaches them by clicks, before building the activity that reads them. Clicks are
 * recorded rather than launched, so each next activity is built by hand from the captured intent.
 */
package obrilor.learnenglish.englishgrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import obrilor.learnenglish.englishgrammar.activity.LessionActivity;
import obrilor.learnenglish.englishgrammar.activity.MainActivity;
import obrilor.learnenglish.englishgrammar.activity.SubCategoryActivity;
import obrilor.learnenglish.englishgrammar.constant.constant;
import obrilor.learnenglish.englishgrammar.controller.LessionController;
import obrilor.learnenglish.englishgrammar.controller.SubCategoryController;
import obrilor.learnenglish.englishgrammar.model.CategoryItem;
import obrilor.learnenglish.englishgrammar.model.LessionItem;

/** The app from the launcher to the checked quiz. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Q1 has three options with index 1 right, and Q2 two options with index 0 right. Q3 and Q4
     * have one answer each, so they are typed questions. org.json accepts the unquoted keys and
     * single quotes.
     */
    private static final String LESSON = "[{questionTitle:'Q1', anwers:['go','goes','going'], correctAnswer:1},"
            + "{questionTitle:'Q2', anwers:['do','does'], correctAnswer:0},"
            + "{questionTitle:'Q3', anwers:['went'], correctAnswer:0},"
            + "{questionTitle:'Q4', anwers:['went'], correctAnswer:0}]";

    private static View row(ListView list, int position) {
        // Idling the main looper lets pending layout run first. Otherwise getChildAt can return
        // null or a stale row.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts laid-out children, so a position matches a row only while every row up
        // to it is on screen.
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row, int id) {
        // Compares the icon by the resource id it was created from, not by pixels.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static SubCategoryActivity openCategory(Intent intent) {
        // setup drives create, start and resume, so onCreate has read the controllers before this
        // returns.
        return Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
    }

    private static LessionActivity openLesson() throws Exception {
        // Loads the lesson into the singleton, as a lesson row tap would, before the activity
        // reads it.
        LessionController.getInstance().setJsonData(new JSONArray(LESSON));
        return Robolectric.buildActivity(LessionActivity.class,
                new Intent().putExtra(constant.s_title, "Lesson")).setup().get();
    }

    @Test
    public void startListsCategoriesAndATapOpensItsLessons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.getListView();
        // The bundled data.json has two categories, and the second is Articles.
        assertEquals(2, list.getCount());
        assertEquals("Articles", text(row(list, 1), R.id.item));

        // The click stores Articles' children in SubCategoryController and records the intent
        // instead of launching it.
        list.performItemClick(row(list, 1), 1, 1);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), started.getComponent().getClassName());

        // The captured intent carries only the title. The list comes from the controller the click
        // filled.
        SubCategoryActivity sub = openCategory(started);
        assertEquals("Articles", sub.getTitle().toString());
        assertEquals(2, sub.getListView().getCount());
        assertEquals("The", text(row(sub.getListView(), 1), R.id.item));
    }

    @Test
    public void lessonRowOpensTheLesson() {
        // Clicking position 0 without a view loads the first category's children. The empty intent
        // below then opens them with no title.
        Robolectric.buildActivity(MainActivity.class).setup().get().getListView().performItemClick(null, 0, 0);
        SubCategoryActivity sub = openCategory(new Intent());
        // Row 1 of that category is the Past simple lesson. Its tap parses the lesson file into
        // LessionController and records the start.
        row(sub.getListView(), 1).performClick();

        Intent started = shadowOf(sub).getNextStartedActivity();
        assertEquals(LessionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Past simple", started.getStringExtra(constant.s_title));
        assertEquals(3, LessionController.getInstance().getLessionItems().size());
        // The lesson has three questions, and the third is the typed one answered by went.
        assertEquals("went", LessionController.getInstance().getLessionItems().get(2).getAnswer()[0]);
    }

    @Test
    public void lessonFileMissingOrNotAnArrayShowsErrorAndOpensNothing() throws Exception {
        ArrayList<CategoryItem> lessons = new ArrayList<>();
        // missing.json cannot be opened. data.json opens, but it is an object rather than an array
        // of questions, so both rows must fail.
        for (String file : new String[] {"missing.json", "data.json"}) {
            CategoryItem item = new CategoryItem();
            item.setJsonObject(new JSONObject().put(constant.s_display, file).put(constant.s_filename, file));
            lessons.add(item);
        }
        SubCategoryController.getInstance().setCategoryItems(lessons);
        SubCategoryActivity sub = openCategory(new Intent());
        for (int i = 0; i < 2; i++) {
            // Clearing the toasts makes each row's assertion see only its own message.
            ShadowToast.reset();
            row(sub.getListView(), i).performClick();
            assertEquals(sub.getString(R.string.load_data_error), ShadowToast.getTextOfLatestToast());
            // No intent is recorded, so a failed load starts nothing.
            assertNull(shadowOf(sub).getNextStartedActivity());
        }
    }

    @Test
    public void answeringStoresThePickAndTheTypedText() throws Exception {
        LessionActivity lesson = openLesson();
        assertEquals("Lesson", lesson.getTitle().toString());
        ListView list = lesson.getListView();
        LessionItem first = LessionController.getInstance().getLessionItems().get(0);

        row(list, 0).findViewById(R.id.icon1).performClick();
        // icon1 stands for option 0.
        assertEquals(0, first.getAnswerChoice());
        assertEquals(R.mipmap.a_red, icon(row(list, 0), R.id.icon1));
        row(list, 0).findViewById(R.id.icon3).performClick();
        assertEquals(2, first.getAnswerChoice());
        // A second pick moves the mark. Only one option is shown red at a time, and the old one
        // goes back to gray.
        assertEquals(R.mipmap.a_gray, icon(row(list, 0), R.id.icon1));
        assertEquals(R.mipmap.c_red, icon(row(list, 0), R.id.icon3));

        ((TextView) row(list, 2).findViewById(R.id.et)).setText("went");
        // Setting the text writes through to the item at once, with no check step.
        assertEquals("went", LessionController.getInstance().getLessionItems().get(2).getAnswerText());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void checkColoursRightAndWrongAnswers() throws Exception {
        LessionActivity lesson = openLesson();
        ListView list = lesson.getListView();
        // Option 1 is right for Q1 and wrong for Q2, whose right answer is 0.
        row(list, 0).findViewById(R.id.icon2).performClick();
        row(list, 1).findViewById(R.id.icon2).performClick();
        ((TextView) row(list, 2).findViewById(R.id.et)).setText(" WENT ");
        ((TextView) row(list, 3).findViewById(R.id.et)).setText("gone");

        lesson.findViewById(R.id.check).performClick();
        View right = row(list, 0), wrong = row(list, 1);
        assertEquals(Color.GREEN, ((TextView) right.findViewById(R.id.tv2)).getCurrentTextColor());
        assertEquals(R.mipmap.b_green, icon(right, R.id.icon2));
        // A wrong pick shows the right option in green and the pick in red.
        assertEquals(Color.GREEN, ((TextView) wrong.findViewById(R.id.tv1)).getCurrentTextColor());
        assertEquals(R.mipmap.a_green, icon(wrong, R.id.icon1));
        assertEquals(Color.RED, ((TextView) wrong.findViewById(R.id.tv2)).getCurrentTextColor());
        assertEquals(R.mipmap.b_red, icon(wrong, R.id.icon2));
        assertEquals(Color.GREEN, ((TextView) row(list, 2).findViewById(R.id.et)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) row(list, 3).findViewById(R.id.et)).getCurrentTextColor());
    }
}
