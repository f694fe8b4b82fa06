/*
 * Holds one question record, with its text, creation times and the ids of the people and catalog
 * involved, as mutable fields with plain getters and setters and no logic. Some ids are ints that
 * default to 0, while others are Object and come back as stored, so callers must handle both
 * forms.
 */
package pelnetro.vocationaleducation.entity;

public class QuestionInfo {

    private int id;
    /**
     * createTime is a String and simpleCreateTime an Object. They are separate fields, and nothing
     * here derives one from the other.
     */
    private String createTime;
    private Object simpleCreateTime;
    private String questionContent;
    private int catalogId;
    /**
     * Object-typed, unlike userId and teacherId, so it may hold any value or null and needs a cast
     * before use.
     */
    private Object answeringId;
    /**
     * An unset userId or teacherId reads as 0, which cannot be told apart from an id of 0.
     */
    private int userId;
    private Object studentId;
    private int teacherId;
    /**
     * Stored apart from questionContent; nothing here requires teacherId to be set when this field
     * is filled.
     */
    private String teacherContent;
    private Object studentName;
    private Object className;
    private Object gradeName;
    /**
     * Kept independently of catalogId; changing one does not update the other.
     */
    private String catalogName;
    /**
     * A String, so any display check on it must compare text.
     */
    private String isDisplay;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getSimpleCreateTime() {
        return simpleCreateTime;
    }

    public void setSimpleCreateTime(Object simpleCreateTime) {
        this.simpleCreateTime = simpleCreateTime;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public Object getAnsweringId() {
        return answeringId;
    }

    public void setAnsweringId(Object answeringId) {
        this.answeringId = answeringId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Object getStudentId() {
        return studentId;
    }

    public void setStudentId(Object studentId) {
        this.studentId = studentId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherContent() {
        return teacherContent;
    }

    public void setTeacherContent(String teacherContent) {
        this.teacherContent = teacherContent;
    }

    public Object getStudentName() {
        return studentName;
    }

    public void setStudentName(Object studentName) {
        this.studentName = studentName;
    }

    public Object getClassName() {
        return className;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public Object getGradeName() {
        return gradeName;
    }

    public void setGradeName(Object gradeName) {
        this.gradeName = gradeName;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(String isDisplay) {
        this.isDisplay = isDisplay;
    }
}
