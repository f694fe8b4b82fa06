/*
 * Holds one page of question records split into four lists, each with its own nested element
 * class, filled field by field through setters and read back through getters. Three of the nested
 * classes, JiandaBean, PanduanBean and DanxuanBean, declare identical fields: creation time,
 * delete flag, numeric id, question type, stAnswer, stContent, stId, score, four option strings a
 * to d, stType and a String answer. DuoxuanBean adds a fifth option and keeps answer as a list of
 * strings. No method checks or converts values, and every getter returns the stored field, so the
 * lists it hands out are the bean's own.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * None of the four list fields has an initializer, so each getter returns null until the matching
 * setter has run; a caller iterating a category that was never set gets a NullPointerException.
 */
public class PageBean {

    /**
     * Elements are DanxuanBean, whose answer is a single string; the list object is shared with
     * whoever called the setter or getter.
     */
    private List<DanxuanBean> danxuan;

    /**
     * Elements are DuoxuanBean, the only kind here with a fifth option and a list-valued answer.
     */
    private List<DuoxuanBean> duoxuan;

    /**
     * Elements are PanduanBean, which has the same fields as DanxuanBean and JiandaBean.
     */
    private List<PanduanBean> panduan;

    /**
     * Elements are JiandaBean; like the other three lists it is null by default rather than empty.
     */
    private List<JiandaBean> jianda;

    public List<DanxuanBean> getDanxuan() {
        return danxuan;
    }

    /**
     * Stores the argument as is, with no copy and no null check, so later changes to the caller's
     * list show through getDanxuan.
     */
    public void setDanxuan(List<DanxuanBean> danxuan) {
        this.danxuan = danxuan;
    }

    public List<DuoxuanBean> getDuoxuan() {
        return duoxuan;
    }

    /**
     * Same pass-through as setDanxuan: passing null puts this category back in the unset state.
     */
    public void setDuoxuan(List<DuoxuanBean> duoxuan) {
        this.duoxuan = duoxuan;
    }

    public List<PanduanBean> getPanduan() {
        return panduan;
    }

    public void setPanduan(List<PanduanBean> panduan) {
        this.panduan = panduan;
    }

    public List<JiandaBean> getJianda() {
        return jianda;
    }

    public void setJianda(List<JiandaBean> jianda) {
        this.jianda = jianda;
    }

    /**
     * Question record with options a to d and a single String answer; its fields, types and
     * defaults match PanduanBean and DanxuanBean exactly, but nothing ties the three classes
     * together, so editing one leaves the others unchanged.
     */
    public static class JiandaBean {
        private String createTime;
        private String delFlag;
        /**
         * id is an int and reads 0 when unset, while stId below is a String and reads null, so the
         * two identifiers have different defaults and cannot be compared directly.
         */
        private int id;
        private String questionType;
        private String stAnswer;
        private String stContent;
        private String stId;
        /**
         * Score is a plain int: an unset score reads as 0, not as absent.
         */
        private int stScore;
        /**
         * Four option slots, stSelecta to stSelectd; this class has no stSelecte, so a fifth
         * option cannot be stored here.
         */
        private String stSelecta;
        private String stSelectb;
        private String stSelectc;
        private String stSelectd;
        private String stType;
        /**
         * The only field with an initial value: getAnswer returns an empty string until setAnswer
         * is called, so callers can test its length without a null check unless setAnswer(null)
         * was used.
         */
        private String answer="";

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getStAnswer() {
            return stAnswer;
        }

        public void setStAnswer(String stAnswer) {
            this.stAnswer = stAnswer;
        }

        public String getStContent() {
            return stContent;
        }

        public void setStContent(String stContent) {
            this.stContent = stContent;
        }

        public String getStId() {
            return stId;
        }

        public void setStId(String stId) {
            this.stId = stId;
        }

        public int getStScore() {
            return stScore;
        }

        public void setStScore(int stScore) {
            this.stScore = stScore;
        }

        public String getStSelecta() {
            return stSelecta;
        }

        public void setStSelecta(String stSelecta) {
            this.stSelecta = stSelecta;
        }

        public String getStSelectb() {
            return stSelectb;
        }

        public void setStSelectb(String stSelectb) {
            this.stSelectb = stSelectb;
        }

        public String getStSelectc() {
            return stSelectc;
        }

        public void setStSelectc(String stSelectc) {
            this.stSelectc = stSelectc;
        }

        public String getStSelectd() {
            return stSelectd;
        }

        public void setStSelectd(String stSelectd) {
            this.stSelectd = stSelectd;
        }

        public String getStType() {
            return stType;
        }

        public void setStType(String stType) {
            this.stType = stType;
        }

        public String getAnswer() {
            return answer;
        }

        /**
         * Overwrites the answer with whatever is passed, including null, which replaces the
         * empty-string default.
         */
        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }

    /**
     * Same fields, types and defaults as JiandaBean, including four options and an answer that
     * starts empty.
     */
    public static class PanduanBean {
        private String createTime;
        private String delFlag;
        private int id;
        private String questionType;
        private String stAnswer;
        private String stContent;
        private String stId;
        private int stScore;
        private String stSelecta;
        private String stSelectb;
        private String stSelectc;
        private String stSelectd;
        private String stType;
        /**
         * Starts as an empty string, as in the other single-answer classes; setAnswer may replace
         * it with null.
         */
        private String answer="";
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getStAnswer() {
            return stAnswer;
        }

        public void setStAnswer(String stAnswer) {
            this.stAnswer = stAnswer;
        }

        public String getStContent() {
            return stContent;
        }

        public void setStContent(String stContent) {
            this.stContent = stContent;
        }

        public String getStId() {
            return stId;
        }

        public void setStId(String stId) {
            this.stId = stId;
        }

        public int getStScore() {
            return stScore;
        }

        public void setStScore(int stScore) {
            this.stScore = stScore;
        }

        public String getStSelecta() {
            return stSelecta;
        }

        public void setStSelecta(String stSelecta) {
            this.stSelecta = stSelecta;
        }

        public String getStSelectb() {
            return stSelectb;
        }

        public void setStSelectb(String stSelectb) {
            this.stSelectb = stSelectb;
        }

        public String getStSelectc() {
            return stSelectc;
        }

        public void setStSelectc(String stSelectc) {
            this.stSelectc = stSelectc;
        }

        public String getStSelectd() {
            return stSelectd;
        }

        public void setStSelectd(String stSelectd) {
            this.stSelectd = stSelectd;
        }

        public String getStType() {
            return stType;
        }

        public void setStType(String stType) {
            this.stType = stType;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }

    /**
     * Question record that differs from the other three in two ways: it carries a fifth option,
     * stSelecte, and stores answer as a List of strings, so more than one string can be held at
     * once.
     */
    public static class DuoxuanBean {
        private String createTime;
        private String delFlag;
        private int id;
        private String questionType;
        private String stAnswer;
        private String stContent;
        private String stId;
        private int stScore;
        private String stSelecta;
        private String stSelectb;
        private String stSelectc;
        private String stSelectd;
        /**
         * Fifth option slot, present only in this class; its accessors sit at the end of the class
         * rather than next to the other options.
         */
        private String stSelecte;
        private String stType;

        /**
         * Each instance gets its own empty ArrayList, so getAnswer returns an empty list rather
         * than null, and two records never share an answer list unless setAnswer hands the same
         * one to both.
         */
        private List<String> answer = new ArrayList<>();
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getStAnswer() {
            return stAnswer;
        }

        public void setStAnswer(String stAnswer) {
            this.stAnswer = stAnswer;
        }

        public String getStContent() {
            return stContent;
        }

        public void setStContent(String stContent) {
            this.stContent = stContent;
        }

        public String getStId() {
            return stId;
        }

        public void setStId(String stId) {
            this.stId = stId;
        }

        public int getStScore() {
            return stScore;
        }

        public void setStScore(int stScore) {
            this.stScore = stScore;
        }

        public String getStSelecta() {
            return stSelecta;
        }

        public void setStSelecta(String stSelecta) {
            this.stSelecta = stSelecta;
        }

        public String getStSelectb() {
            return stSelectb;
        }

        public void setStSelectb(String stSelectb) {
            this.stSelectb = stSelectb;
        }

        public String getStSelectc() {
            return stSelectc;
        }

        public void setStSelectc(String stSelectc) {
            this.stSelectc = stSelectc;
        }

        public String getStSelectd() {
            return stSelectd;
        }

        public void setStSelectd(String stSelectd) {
            this.stSelectd = stSelectd;
        }

        public String getStType() {
            return stType;
        }

        public void setStType(String stType) {
            this.stType = stType;
        }

        /**
         * Returns the live list, so adding or removing through the result changes this record
         * directly.
         */
        public List<String> getAnswer() {
            return answer;
        }

        /**
         * Replaces the list reference without copying; after setAnswer(null), getAnswer returns
         * null and an in-place add on its result throws NullPointerException.
         */
        public void setAnswer(List<String> answer) {
            this.answer = answer;
        }

        /**
         * Pairs with the stSelecte field; null until set, as with the other option fields.
         */
        public String getStSelecte() {
            return stSelecte;
        }

        public void setStSelecte(String stSelecte) {
            this.stSelecte = stSelecte;
        }
    }

    /**
     * Same fields, types and defaults as JiandaBean and PanduanBean; the answer is one string,
     * starting empty.
     */
    public static class DanxuanBean {
        private String createTime;
        private String delFlag;
        private int id;
        private String questionType;
        private String stAnswer;
        private String stContent;
        private String stId;
        private int stScore;
        private String stSelecta;
        private String stSelectb;
        private String stSelectc;
        private String stSelectd;
        private String stType;
        /**
         * Empty by default like the other String answers, so before setAnswer the value reads as
         * an empty string rather than null.
         */
        private String answer="";

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getStAnswer() {
            return stAnswer;
        }

        public void setStAnswer(String stAnswer) {
            this.stAnswer = stAnswer;
        }

        public String getStContent() {
            return stContent;
        }

        public void setStContent(String stContent) {
            this.stContent = stContent;
        }

        public String getStId() {
            return stId;
        }

        public void setStId(String stId) {
            this.stId = stId;
        }

        public int getStScore() {
            return stScore;
        }

        public void setStScore(int stScore) {
            this.stScore = stScore;
        }

        public String getStSelecta() {
            return stSelecta;
        }

        public void setStSelecta(String stSelecta) {
            this.stSelecta = stSelecta;
        }

        public String getStSelectb() {
            return stSelectb;
        }

        public void setStSelectb(String stSelectb) {
            this.stSelectb = stSelectb;
        }

        public String getStSelectc() {
            return stSelectc;
        }

        public void setStSelectc(String stSelectc) {
            this.stSelectc = stSelectc;
        }

        public String getStSelectd() {
            return stSelectd;
        }

        public void setStSelectd(String stSelectd) {
            this.stSelectd = stSelectd;
        }

        public String getStType() {
            return stType;
        }

        public void setStType(String stType) {
            this.stType = stType;
        }

        public String getAnswer() {
            return answer;
        }

        /**
         * Stores the value as given; no check ties it to the option fields or to stAnswer.
         */
        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
