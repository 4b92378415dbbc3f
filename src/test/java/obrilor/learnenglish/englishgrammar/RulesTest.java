/*
 * Checks how the controllers turn JSON arrays into items. It covers skipping non-object entries,
 * recursive children, and the lesson list being replaced or emptied.
 */
package obrilor.learnenglish.englishgrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import obrilor.learnenglish.englishgrammar.controller.CategoryController;
import obrilor.learnenglish.englishgrammar.controller.LessionController;
import obrilor.learnenglish.englishgrammar.model.CategoryItem;

/** The parsing rules the lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void categoriesReadTheirChildrenAndSkipEntriesThatAreNotObjects() throws Exception {
        CategoryController controller = new CategoryController();
        // Both the number 1 and the string 'x' are skipped, so only one category with one child is
        // left.
        controller.setJsonData(new JSONArray(
                "[1, {display:'Tenses', children:['x', {display:'Past', fileName:'past.json'}]}]"));
        assertEquals(1, controller.getCategoryItems().size());
        CategoryItem category = controller.getCategoryItems().get(0);
        assertEquals("Tenses", category.toString());
        // The category has no fileName, so its path is null.
        assertNull(category.getPath());
        assertEquals(1, category.getChildren().size());
        assertEquals("Past", category.getChildren().get(0).getDisplay());
        assertEquals("past.json", category.getChildren().get(0).getPath());
    }

    @Test
    public void aNewLessonReplacesTheOldItemsAndSkipsEntriesThatAreNotObjects() throws Exception {
        LessionController controller = LessionController.getInstance();
        controller.setJsonData(new JSONArray("[{questionTitle:'Old', anwers:['a','b'], correctAnswer:0}]"));
        // The answer is set on the old item so the test can show that the next load starts from
        // fresh items.
        controller.getLessionItems().get(0).setAnswerChoice(1);
        controller.setJsonData(new JSONArray("['x', {questionTitle:'New', anwers:['a','b'], correctAnswer:1}]"));
        assertEquals(1, controller.getLessionItems().size());
        assertEquals("New", controller.getLessionItems().get(0).getQuestion());
        // -1 proves the new item is a fresh object, not the old one reused with its pick.
        assertEquals(-1, controller.getLessionItems().get(0).getAnswerChoice());
        controller.setJsonData(null);
        // Null data leaves an empty list rather than the previous lesson.
        assertEquals(0, controller.getLessionItems().size());
    }
}
