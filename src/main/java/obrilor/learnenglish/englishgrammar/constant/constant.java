/*
 * Holds the shared string constants: the server base address for the grammar section and the data
 * file under it, plus key names used by other code. CategoryOfflineAdapter uses s_title as the
 * intent extra for the lesson title.
 */
package obrilor.learnenglish.englishgrammar.constant;

public class constant {
    public static final String s_grannar = "grammar";
    /**
     * url_server joins a fixed base, s_grannar and a slash, and url_data adds "data.json" to that.
     */
    public static final String url_server = "http://lessons-host.example/appdata/LearnEnglish/"+s_grannar+"/";

    public static final String url_data = url_server+"data.json";

    public static final String s_category = "category";
    public static final String s_lession_count = "lession_count";
    public static final String s_title = "lession_title";
    public static final String s_children = "children";

    public static final String s_display = "display";
    public static final String s_filename = "fileName";

    public static final String s_question = "questionTitle";
    public static final String s_anwers = "anwers";
    public static final String s_correctanswer = "correctAnswer";

    public static final String s_result_back = "result_back";
}
