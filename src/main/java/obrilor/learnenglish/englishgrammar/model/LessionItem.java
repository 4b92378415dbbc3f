/*
 * Holds one question parsed from a lesson file, together with the user's current answer. The
 * adapters read and write the answer state, and setJsonObject fills the fixed part.
 */
package obrilor.learnenglish.englishgrammar.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obrilor.learnenglish.englishgrammar.constant.constant;

/**
 * One quiz question with the user's answer. Several answers make a multiple-choice question; a
 * single answer is typed.
 */
public class LessionItem {
    private String question;
    private String[] answer;
    private int correctAnswer;
    /**
     * -1 means nothing picked. Otherwise it is an index into answer; in AppTest, icon1 gives 0 and
     * icon3 gives 2.
     */
    private int answerChoice = -1;
    /**
     * Empty until the user types, so a typed question starts with no text rather than null.
     */
    private String answerText = "";

    public void setJsonObject(JSONObject jsonObject) throws JSONException {
        question = jsonObject.getString(constant.s_question);
        JSONArray anwers = jsonObject.getJSONArray(constant.s_anwers);
        // Copies the JSON array into a plain array sized to it. An empty array gives a zero-length
        // answer.
        answer = new String[anwers.length()];
        for (int i = 0; i < anwers.length(); i++)
            answer[i] = anwers.getString(i);
        // Index of the right entry in answer. For a single-answer question, the tests use 0.
        correctAnswer = jsonObject.getInt(constant.s_correctanswer);
    }

    public String getQuestion() {
        return question;
    }

    public String[] getAnswer() {
        return answer;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }

    public int getAnswerChoice() {
        return answerChoice;
    }

    public void setAnswerChoice(int answerChoice) {
        this.answerChoice = answerChoice;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }
}
