/*
 * Builds fixed option lists through three static methods, each of which allocates new lists on
 * every call. Callers may therefore change a returned list without affecting later calls. The
 * first returns 18 plain strings. The other two turn string lists into BannerBean objects in the
 * same order, setting only each bean's name.
 */
package pelnetro.vocationaleducation.home.page.bean;

import java.util.ArrayList;
import java.util.List;

public class UplaodDataProvider {
    public static List<String> GetTenNumberList() {
        List<String> dataList = new ArrayList<>();
        dataList.add("应用电子技术教育");
        dataList.add("农艺教育");
        dataList.add("园艺教育");
        dataList.add("烹饪与营养教育");
        dataList.add("旅游管理与服务教育");
        dataList.add("应用生物教育");
        dataList.add("汽车维修工程教育");
        dataList.add("水产养殖教育");
        dataList.add("文秘教育");
        dataList.add("机械制造工艺教育");
        dataList.add("建筑工程教育");
        dataList.add("食品工艺教育");
        dataList.add("服装设计与工艺教育");
        dataList.add("财务会计教育");
        dataList.add("机电技术教育");
        dataList.add("职业技术教育类");
        dataList.add("电气技术教育");
        // The last entry begins with a space, so an exact string comparison against it must
        // include that space.
        dataList.add(" 食品营养与检验教育");

        return dataList;
    }
    public static List<BannerBean> GetProblemList() {
        List<String> dataList = new ArrayList<>();
        List<BannerBean> dataLists = new ArrayList<>();
        dataList.add("闪退");
        dataList.add("卡顿");
        dataList.add("死机");
        dataList.add("黑屏");
        dataList.add("软件使用");
        dataList.add("购买问题");
        dataList.add("学员问题");
        dataList.add("账号问题");

        // Copies each of the 8 strings into a new BannerBean via setName, keeping order; for
        // example i = 0 yields a bean named with the first entry.
        for (int i = 0 ;i<dataList.size();i++){
            BannerBean bannerBean = new BannerBean();

            bannerBean.setName(dataList.get(i));
            dataLists.add(bannerBean);
        }




        return dataLists;
    }

    public static List<BannerBean> getMoneyType() {
        List<String> dataList = new ArrayList<>();
        List<BannerBean> dataLists = new ArrayList<>();
        // Amounts are kept as strings, so a caller needing numbers must parse them; the list holds
        // 7 values.
        dataList.add("10");
        dataList.add("20");
        dataList.add("30");
        dataList.add("50");
        dataList.add("100");
        dataList.add("200");
        dataList.add("500");
        // Same copy loop as GetProblemList; for example i = 4 produces a bean whose name is "100".
        for (int i = 0 ;i<dataList.size();i++){
            BannerBean bannerBean1 = new BannerBean();

            bannerBean1.setName(dataList.get(i));
            dataLists.add(bannerBean1);
        }

        return dataLists;
    }

}
