/*
 * Generic record for one detail entry with author, counters, flags, images and its comments; the
 * type parameter T only fixes the element type of commentsLives, so one class can carry different
 * comment shapes. It has no logic beyond getter and setter pairs.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.util.List;

public class DetailsInfo<T> {
    private String type;
    /**
     * id is the only int field; identifiers such as catalogId and userId are strings.
     */
    private int id;
    private String content;
    private String catalogId;
    /**
     * createTime and createTimeString are separate strings, each set on its own; neither is
     * derived from the other here.
     */
    private String createTime;
    private String createTimeString;

    private String sysIco;
    private String sysRelName;
    /**
     * Counts are held as strings, so adding to them needs parsing and a null value must be handled
     * first.
     */
    private String commentNum;
    private String thumbUpNum;
    private String nameString;
    /**
     * Flags are strings, not booleans; an unset flag reads as null.
     */
    private String isThumbUp;
    private String isComment;
    /**
     * commentsLive is a single string, separate from the commentsLives list below.
     */
    private String commentsLive;
    /**
     * images is one string, separate from imgStringList; setting one leaves the other as it was.
     */
    private String images;
    private String userId;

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

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getThumbUpNum() {
        return thumbUpNum;
    }

    public void setThumbUpNum(String thumbUpNum) {
        this.thumbUpNum = thumbUpNum;
    }

    public String getNameString() {
        return nameString;
    }

    public void setNameString(String nameString) {
        this.nameString = nameString;
    }

    public String getCommentsLive() {
        return commentsLive;
    }

    public void setCommentsLive(String commentsLive) {
        this.commentsLive = commentsLive;
    }

    public String getImages() {
        return images;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public List<?> getImgStringList() {
        return imgStringList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setImgStringList(List<?> imgStringList) {
        this.imgStringList = imgStringList;
    }

    /**
     * Wildcard list: any list can be stored, and elements come back only as Object.
     */
    private List<?> imgStringList;
    /**
     * Element type fixed by T; the setter keeps the caller's list reference, not a copy.
     */
    private List<T> commentsLives;

    public List<T> getCommentsLives() {
        return commentsLives;
    }

    public void setCommentsLives(List<T> commentsLives) {
        this.commentsLives = commentsLives;
    }


}
