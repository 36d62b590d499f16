package com.dormelin.tiger_clean.bean.db;

/**
 * One quiz question with up to four answers; correct_answer is the letter "A" to "D".
 * Entity of the greenDAO table "QUESTION_BEAN" (read from the question database).
 */
public class QuestionBean {

    public Long id;
    public String questions;
    /**
     * The field names give greenDAO's column names (ANSWER_A and so on). They must match the
     * copied question database, so renaming one breaks reading it.
     */
    public String answer_a;
    public String answer_b;
    public String answer_c;
    public String answer_d;
    /**
     * This holds one letter that picks the right answer field; for example, "C" means answer_c is
     * correct.
     */
    public String correct_answer;

    /**
     * greenDAO's generated DAO calls this with the columns in this order, so the parameters must
     * stay in step with the fields.
     */
    public QuestionBean(Long id, String questions, String answer_a, String answer_b,
                        String answer_c, String answer_d, String correct_answer) {
        this.id = id;
        this.questions = questions;
        this.answer_a = answer_a;
        this.answer_b = answer_b;
        this.answer_c = answer_c;
        this.answer_d = answer_d;
        this.correct_answer = correct_answer;
    }

    public QuestionBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestions() {
        return this.questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getAnswer_a() {
        return this.answer_a;
    }

    public void setAnswer_a(String answer_a) {
        this.answer_a = answer_a;
    }

    public String getAnswer_b() {
        return this.answer_b;
    }

    public void setAnswer_b(String answer_b) {
        this.answer_b = answer_b;
    }

    public String getAnswer_c() {
        return this.answer_c;
    }

    public void setAnswer_c(String answer_c) {
        this.answer_c = answer_c;
    }

    public String getAnswer_d() {
        return this.answer_d;
    }

    public void setAnswer_d(String answer_d) {
        this.answer_d = answer_d;
    }

    public String getCorrect_answer() {
        return this.correct_answer;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    @Override
    public String toString() {
        return "QuestionBean{id=" + id + ", questions=" + questions + ", correct_answer="
                + correct_answer + "}";
    }
}
