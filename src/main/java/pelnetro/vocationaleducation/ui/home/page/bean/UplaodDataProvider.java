/*
 * Static factories that build fixed lists of labels each time they are called: one plain list of
 * strings and two lists of BannerBean, where each label becomes the bean's name. Every call
 * creates new ArrayLists, so a caller may modify its result without affecting other calls.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.entity.BannerBean;

public class UplaodDataProvider {

    /**
     * Returns 18 strings in insertion order as a plain list; unlike the two methods below, nothing
     * is wrapped in BannerBean.
     */
    public static List<String> GetTenNumberList() {
        List<String> mDatas=new ArrayList<>();

        mDatas.add("应用电子技术教育");
        mDatas.add("农艺教育");
        mDatas.add("园艺教育");
        mDatas.add("烹饪与营养教育");
        mDatas.add("旅游管理与服务教育");
        mDatas.add("应用生物教育");
        mDatas.add("汽车维修工程教育");
        mDatas.add("水产养殖教育");
        mDatas.add("文秘教育");
        mDatas.add("机械制造工艺教育");
        mDatas.add("建筑工程教育");
        mDatas.add("食品工艺教育");
        mDatas.add("服装设计与工艺教育");
        mDatas.add("财务会计教育");
        mDatas.add("机电技术教育");
        mDatas.add("职业技术教育类");
        mDatas.add("电气技术教育");
        mDatas.add(" 食品营养与检验教育");

        return mDatas;
    }

    /**
     * Eight labels are collected first, then the loop creates one BannerBean per label in the same
     * order, setting only its name.
     */
    public static List<BannerBean> GetProblemList() {
        List<String> mDatas=new ArrayList<>();
        List<BannerBean> bannerList=new ArrayList<>();
        mDatas.add("闪退");
        mDatas.add("卡顿");
        mDatas.add("死机");
        mDatas.add("黑屏");
        mDatas.add("软件使用");
        mDatas.add("购买问题");
        mDatas.add("学员问题");
        mDatas.add("账号问题");

        for (int i=0;i<mDatas.size();i++){
            BannerBean bannerBean=new BannerBean();
            bannerBean.setName(mDatas.get(i));
            bannerList.add(bannerBean);
        }

        return bannerList;
    }


    /**
     * The seven amounts, from "10" to "500", are kept as strings rather than numbers, so a caller
     * needing arithmetic has to parse each name.
     */
    public static List<BannerBean> getMoneyType() {
        List<String> mDatas=new ArrayList<>();
        List<BannerBean> bannerList=new ArrayList<>();
        mDatas.add("10");
        mDatas.add("20");
        mDatas.add("30");
        mDatas.add("50");
        mDatas.add("100");
        mDatas.add("200");
        mDatas.add("500");

        for (int i=0;i<mDatas.size();i++){
            BannerBean bannerBean=new BannerBean();
            bannerBean.setName(mDatas.get(i));
            bannerList.add(bannerBean);
        }

        return bannerList;
    }
}
