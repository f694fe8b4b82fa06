/*
 * Maps the shared-resource detail: the resource's icon, name, price, purchase flag, kind and file
 * paths, the teacher's name, avatar and resource count, and an introduction. It is read through
 * getters only. The detail tabs each take the fields they show from the same received instance.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.entity;

import java.util.List;

/**
 * 共享资源详情 (appRes/selectOne), 同时作为 EventBus 事件发给详情页的各个页签
 */
public class ShareFileDetail {
    private String resIco;
    private String createTimeStr;
    private String rname;
    /**
     * price and isRed are ints, so absent keys read as 0. For isRed, 0 is the not-purchased value.
     */
    private int price;
    //1 已购买, 0 未购买
    private int isRed;
    //图片 / 视频 / 文档
    private String type;
    //文件路径
    private List<String> resList;
    //讲师详情: 讲师, 头像, 讲师的共享资源数
    private String teacherName;
    /**
     * teacherIco holds a relative path. ShareResTeacherFragment puts an image host in front of it
     * before loading.
     */
    private String teacherIco;
    private int resNum;
    //课件介绍
    private String resIntro;

    public String getResIco() {
        return resIco;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getRname() {
        return rname;
    }

    public int getPrice() {
        return price;
    }

    public int getIsRed() {
        return isRed;
    }

    public String getType() {
        return type;
    }

    public List<String> getResList() {
        return resList;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherIco() {
        return teacherIco;
    }

    public int getResNum() {
        return resNum;
    }

    public String getResIntro() {
        return resIntro;
    }
}
