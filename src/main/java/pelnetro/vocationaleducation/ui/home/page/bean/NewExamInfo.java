/*
 * Holds one post-like record with a generic payload field, plain getters and setters, and no logic
 * of its own. Several values appear in two forms, such as a raw and a formatted creation time, an
 * image string and an image list, and a typed and a string comments field. Those pairs are
 * independent fields: setting one never updates its partner, so the code that fills the record
 * must keep each pair consistent itself. The int counters default to 0 and every other field
 * defaults to null.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.util.List;

/**
 * T is the type of commentsLive only; no other field depends on it, and an unparameterised use
 * leaves it as Object.
 */
public class NewExamInfo<T> {


    private int id;
    private String userId;
    private String content;
    private String catalogId;
    private String createTime;
    private String createTimeString;
    private String type;
    private String sysIco;
    private String sysRelName;
    /**
     * commentNum and thumbUpNum are ints that start at 0. They are not tied to isComment or
     * isThumbUp, so changing a count does not change those flags.
     */
    private int commentNum;
    private int thumbUpNum;
    private String nameString;
    /**
     * commentsLive (type T) and commentsLives (String) are separate fields; the bean does not
     * convert between them.
     */
    private T commentsLive;
    private String commentsLives;
    /**
     * images is a single String and imgStringList is a list; nothing here splits the string or
     * joins the list, so each must be set on its own.
     */
    private String images;
    private String isComment;
    private String isThumbUp;
    private List<String> imgStringList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeString() {
        return createTimeString;
    }

    public void setCreateTimeString(String createTimeString) {
        this.createTimeString = createTimeString;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSysIco() {
        return sysIco;
    }

    public void setSysIco(String sysIco) {
        this.sysIco = sysIco;
    }

    public String getSysRelName() {
        return sysRelName;
    }

    public void setSysRelName(String sysRelName) {
        this.sysRelName = sysRelName;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getThumbUpNum() {
        return thumbUpNum;
    }

    public void setThumbUpNum(int thumbUpNum) {
        this.thumbUpNum = thumbUpNum;
    }

    public String getNameString() {
        return nameString;
    }

    public void setNameString(String nameString) {
        this.nameString = nameString;
    }

    /**
     * Returns the stored value as type T; with a raw NewExamInfo this comes back as Object and
     * must be cast by the caller.
     */
    public T getCommentsLive() {
        return commentsLive;
    }

    public void setCommentsLive(T commentsLive) {
        this.commentsLive = commentsLive;
    }

    public String getCommentsLives() {
        return commentsLives;
    }

    public void setCommentsLives(String commentsLives) {
        this.commentsLives = commentsLives;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getIsThumbUp() {
        return isThumbUp;
    }

    public void setIsThumbUp(String isThumbUp) {
        this.isThumbUp = isThumbUp;
    }

    /**
     * Returns the same list reference that was stored, so changing the returned list also changes
     * this bean's contents.
     */
    public List<String> getImgStringList() {
        return imgStringList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setImgStringList(List<String> imgStringList) {
        this.imgStringList = imgStringList;
    }
}
